// Stand-in for an SDK internal (renamed in the code) that app/paytm/bridge/StatusCodeMarshaller.java, an R8-merged class, implements or calls:
// a call status: its numeric code (sent as ASCII digits) and a description; STATUSES lists one per code.
package app.paytm.bridge;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class RpcStatus {
    public static final List<RpcStatus> STATUSES = new ArrayList<>();

    static {
        for (int value = 0; value <= 16; value++) {
            STATUSES.add(new RpcStatus(new Code(value), null));
        }
    }

    public static final RpcStatus OK = STATUSES.get(0);
    public static final RpcStatus UNKNOWN = STATUSES.get(2);

    public final Code code;
    public final String description;

    RpcStatus(Code code, String description) {
        this.code = code;
        this.description = description;
    }

    public RpcStatus withDescription(String description) {
        return new RpcStatus(code, description);
    }

    public static final class Code {
        public final int value;
        public final byte[] bytes;

        Code(int value) {
            this.value = value;
            this.bytes = Integer.toString(value).getBytes(StandardCharsets.US_ASCII);
        }
    }
}
