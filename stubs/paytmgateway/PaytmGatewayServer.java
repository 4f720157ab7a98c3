package paytmgateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the payment gateway's endpoints under ApiUrls.getBaseUrl() (a payment service that
 * is not rebuilt): a small working replacement on localhost that keeps its data in memory. It
 * looks up a card's network from its BIN (api/v1/fetchBinDetail), checks a VPA's form
 * (api/v1/vpa/validate), records each transaction it is asked about (api/v1/processTransaction,
 * transactionStatus) and reports it not paid (PENDING) until a test calls markPaid; a UPI-intent
 * transaction gets the link its app pays, under the transaction's id. start() points
 * the system property paytm.api.base, which ApiUrls reads, at it.
 */
public final class PaytmGatewayServer {
    /** Order id (or UPI transaction id) to its status. */
    private final Map<String, String> transactions = new LinkedHashMap<>();
    private HttpServer server;

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/theia", this::reply);
        server.start();
        System.setProperty("paytm.api.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/theia");
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("paytm.api.base");
    }

    /** A test's own call: the payment of this order (or UPI transaction) went through. */
    public synchronized void markPaid(String id) {
        transactions.put(id, "TXN_SUCCESS");
    }

    public synchronized Map<String, String> transactions() {
        return new LinkedHashMap<>(transactions);
    }

    private void reply(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new LinkedHashMap<>();
        String rawQuery = exchange.getRequestURI().getQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        String answer;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject request = new JSONObject(text.isEmpty() ? "{}" : text);
            JSONObject body = request.optJSONObject("body") == null ? request : request.getJSONObject("body");
            synchronized (this) {
                answer = answer(path, query, body).toString();
            }
        } catch (JSONException e) {
            answer = "{\"body\":{\"resultInfo\":{\"resultStatus\":\"F\",\"resultMsg\":\"Bad request\"}}}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String path, Map<String, String> query, JSONObject body) throws JSONException {
        JSONObject result = new JSONObject();
        JSONObject info = new JSONObject().put("resultStatus", "S");
        if (path.endsWith("/api/v1/fetchBinDetail")) {
            String bin = body.optString("bin");
            String network = bin.startsWith("4") ? "VISA" : bin.matches("5[1-5].*|2[2-7].*") ? "MASTER"
                    : bin.matches("3[47].*") ? "AMEX" : bin.matches("60.*|65.*|8[12].*|508.*") ? "RUPAY" : null;
            if (network == null) {
                info.put("resultStatus", "F").put("resultMsg", "Invalid card number");
            } else {
                result.put("binDetail", new JSONObject().put("bin", bin).put("channelName", network)
                        .put("channelCode", network).put("paymentMode", "CREDIT_CARD"));
            }
        } else if (path.endsWith("/api/v1/vpa/validate")) {
            String vpa = body.optString("vpa");
            result.put("vpa", vpa).put("valid", vpa.matches("[A-Za-z0-9._-]+@[A-Za-z]+"));
        } else {
            // processTransaction and transactionStatus: the transaction is recorded when first seen.
            String id = body.has("transId") ? body.getString("transId") : query.getOrDefault("orderId", body.optString("orderId"));
            String status = transactions.get(id);
            if (status == null) {
                status = "PENDING";
                transactions.put(id, status);
            }
            info.put("resultStatus", status).put("resultMsg", status.equals("TXN_SUCCESS") ? "Txn Success" : "Payment not received");
            result.put("orderId", id);
            if (path.endsWith("/processTransaction") && "UPI_INTENT".equals(body.optString("paymentMode"))) {
                result.put("deepLinkInfo", new JSONObject().put("deepLink", "upi://pay?tr=" + id).put("transId", id).put("cashierRequestId", "CR" + id));
            }
        }
        return new JSONObject().put("body", result.put("resultInfo", info));
    }
}
