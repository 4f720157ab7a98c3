package homam;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the homam API server (api/data.php under Homam_RetrofitInstance.BASE_URL), which
 * can't be had here. A small working replacement on localhost that keeps its data in memory:
 * the languages the services are offered in (action get_lang), sign-in by an OTP sent to a mobile
 * number (get_otp, verify_otp: the OTP is random, kept per number, and returned as the SMS would
 * carry it), and each account's favourite services (bulk_favourite). Replies are JSON arrays, as
 * the app's Retrofit interface expects.
 */
public final class HomamServer {
    private final List<Map<String, Object>> languages = new ArrayList<>();
    private final Map<String, Integer> otps = new LinkedHashMap<>();
    private final Map<String, String> users = new LinkedHashMap<>();
    private final Map<String, List<String>> favourites = new LinkedHashMap<>();
    private final java.util.Random random = new java.util.Random();
    private final Gson gson = new Gson();
    private HttpServer server;

    /** Starts on a free localhost port and returns the base URL to set in Homam_RetrofitInstance. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/data.php", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** Adds a language (a test's own data). */
    public synchronized void addLanguage(String id, String language, String mobile) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("language", language);
        row.put("lang_image", "");
        row.put("mobile", mobile);
        row.put("status", "success");
        row.put("msg", "");
        languages.add(row);
    }

    /** The OTP last sent to a number, as the SMS would show it; null when none was sent. */
    public synchronized Integer otpFor(String mobile) {
        return otps.get(mobile);
    }

    /** Marks a service as a favourite of an account (a test's own data). */
    public synchronized void addFavourite(String userId, String serviceId) {
        favourites.computeIfAbsent(userId, k -> new ArrayList<>()).add(serviceId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(readBody(exchange.getRequestBody()), params);
        Object reply;
        synchronized (this) {
            reply = dispatch(params);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private List<Map<String, Object>> dispatch(Map<String, String> p) {
        String action = p.getOrDefault("action", "");
        if (action.equals("get_lang")) {
            return new ArrayList<>(languages);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        String mobile = p.getOrDefault("mobile", "");
        if (action.equals("get_otp") && mobile.matches("[6-9]\\d{9}")) {
            int otp = 1000 + random.nextInt(9000);
            otps.put(mobile, otp);
            row.put("otp", otp);
            row.put("status", "success");
            return single(row);
        }
        if (action.equals("verify_otp")) {
            Integer sent = otps.get(mobile);
            if (sent != null && String.valueOf(sent).equals(p.get("otp"))) {
                otps.remove(mobile);
                String userId = users.computeIfAbsent(mobile, m -> String.valueOf(users.size() + 1));
                row.put("status", "success");
                row.put("user_id", userId);
                row.put("phone", mobile);
            } else {
                row.put("status", "failed");
                row.put("msg", "invalid otp");
            }
            return single(row);
        }
        if (action.equals("bulk_favourite")) {
            row.put("fav_id", String.join(",", favourites.getOrDefault(p.getOrDefault("user_id", ""), new ArrayList<>())));
            row.put("status", "success");
            return single(row);
        }
        Map<String, Object> unknown = new LinkedHashMap<>();
        unknown.put("status", "failed");
        unknown.put("msg", "unknown action " + action);
        List<Map<String, Object>> reply = new ArrayList<>();
        reply.add(unknown);
        return reply;
    }

    private static List<Map<String, Object>> single(Map<String, Object> row) {
        List<Map<String, Object>> reply = new ArrayList<>();
        reply.add(row);
        return reply;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) buffer.write(chunk, 0, n);
        return buffer.toString(StandardCharsets.UTF_8.name());
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
