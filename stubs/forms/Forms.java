package forms;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Stand-in helper shared by the stub servers in stubs/: reads a URL-encoded form (a request body or query). */
public final class Forms {

    private Forms() {
    }

    /** Puts each decoded key=value pair of raw into into; bare: a pair without '=' gives the key an empty value, else such a pair (and an empty key) is dropped. */
    public static Map<String, String> parse(String raw, Map<String, String> into, boolean bare) {
        if (raw == null) return into;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (bare ? pair.isEmpty() : eq < 1) continue;
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return into;
    }
}
