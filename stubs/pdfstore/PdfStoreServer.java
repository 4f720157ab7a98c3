package pdfstore;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import forms.Forms;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stands in for the PDF book store's server (network.ApiClient's base, setting pdfstore.api.base), which can't
 * be had here. A small working store on localhost with its data in memory: languages, book groups (categories)
 * and books per language (10 a page), sign-in checks by mobile number with an OTP it sends, orders and
 * purchases. api/index.php answers the app's actions; paytm/pgRedirect_app.php (and the UPI path's pgRedirect_gpay.php) opens an order for a book,
 * paytm/response_gpay.php answers the app's report of a UPI result with the order's state,
 * which stays unpaid (no purchase) unless a test calls markPaid, or the book is free; admin/NAME serves a small
 * one-page PDF it makes for each book (files are named FOLDER/NAME, as the app splits them). Replies are JSON lists, as PaymentApi reads them.
 */
public final class PdfStoreServer {
    private final Map<String, String> languages = new LinkedHashMap<>();
    private final Map<String, String[]> groups = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> books = new LinkedHashMap<>();
    private final Map<String, Integer> otps = new LinkedHashMap<>();
    private final Map<String, Set<String>> purchases = new LinkedHashMap<>();
    private final Map<String, String[]> orders = new LinkedHashMap<>();
    private final Random random = new Random();
    private final Gson gson = new Gson();
    /** The payment type the store names: "new" (the app's order page), any other (the app's own payment dialog). */
    public String paymentType = "new";
    private HttpServer server;
    private String base;

    /** Starts on a free localhost port and returns the base URL for the setting pdfstore.api.base. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return base;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** Store data (a test's own). */
    public synchronized void addLanguage(String id, String name) {
        languages.put(id, name);
    }

    public synchronized void addGroup(String id, String languageId, String name) {
        groups.put(id, new String[]{languageId, name});
    }

    public synchronized void addBook(String id, String groupId, String title, int amount, int discountAmount) {
        Map<String, String> b = new LinkedHashMap<>();
        b.put("id", id);
        b.put("category", groupId);
        b.put("title", title);
        b.put("pages", "1");
        b.put("image_url", "");
        b.put("amount", String.valueOf(amount));
        b.put("discount_amount", String.valueOf(discountAmount));
        b.put("free_text", "Free");
        b.put("spdf_filename", "sample/sample_" + id + ".pdf");
        b.put("spdf_filename1", "sample/sample_" + id + ".pdf");
        b.put("filename", "pdf/book_" + id + ".pdf");
        b.put("filename1", "pdf/book_" + id + ".pdf");
        b.put("filename_size", String.valueOf(pdf("book_" + id + ".pdf").length));
        books.put(id, b);
    }

    public synchronized Integer otpFor(String mobile) {
        return otps.get(mobile);
    }

    public synchronized Set<String> purchasesOf(String mobile) {
        return new LinkedHashSet<>(purchases.getOrDefault(mobile, new LinkedHashSet<>()));
    }

    /** The payment provider's confirmation of an order, which only a test gives. */
    public synchronized void markPaid(String orderId) {
        String[] o = orders.get(orderId);
        if (o != null) purchases.computeIfAbsent(o[0], k -> new LinkedHashSet<>()).add(o[1]);
    }

    public synchronized List<String> orderIds() {
        return new ArrayList<>(orders.keySet());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        Forms.parse(exchange.getRequestURI().getRawQuery(), p, true);
        Forms.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p, true);
        String path = exchange.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            if (path.contains("/admin/")) {
                out = pdf(path.substring(path.lastIndexOf('/') + 1));
                type = "application/pdf";
            } else if (path.endsWith("pgRedirect_app.php") || path.endsWith("pgRedirect_gpay.php")) {
                out = gson.toJson(order(p)).getBytes(StandardCharsets.UTF_8);
            } else if (path.endsWith("response_gpay.php")) {
                // The app's report of a UPI result gets the order's own state: only the provider's confirmation (markPaid) buys the book.
                String[] o = orders.get(p.getOrDefault("ORDERID", ""));
                boolean paid = o != null && purchases.getOrDefault(o[0], new LinkedHashSet<>()).contains(o[1]);
                out = gson.toJson(rows(row("ORDERID", p.getOrDefault("ORDERID", ""), "STATUS", paid ? "TXN_SUCCESS" : "PENDING"))).getBytes(StandardCharsets.UTF_8);
            } else {
                out = gson.toJson(dispatch(p)).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (out != null) os.write(out);
        }
    }

    private List<Object> dispatch(Map<String, String> p) {
        String action = p.getOrDefault("action", "");
        List<Object> out = new ArrayList<>();
        switch (action) {
            case "language":
                for (Map.Entry<String, String> l : languages.entrySet()) out.add(row("id", l.getKey(), "language", l.getValue(), "status", "success"));
                return out;
            case "category":
                for (Map.Entry<String, String[]> g : groups.entrySet()) {
                    if (lang(p).isEmpty() || g.getValue()[0].equals(lang(p))) out.add(row("id", g.getKey(), "category", g.getValue()[1]));
                }
                return out;
            case "get_product_list":
            case "my_product_list":
            case "product_list": {
                String cat = p.getOrDefault("category", "0");
                Set<String> mine = purchases.getOrDefault(p.getOrDefault("mobile", ""), new LinkedHashSet<>());
                List<String> wanted = List.of(p.getOrDefault("book_ids", "").split(","));
                int skip = parseInt(p.get("count"));
                for (Map<String, String> b : books.values()) {
                    String[] g = groups.get(b.get("category"));
                    boolean match = action.equals("get_product_list")
                            ? (cat.equals("0") ? g != null && (lang(p).isEmpty() || g[0].equals(lang(p))) : cat.equals(b.get("category")))
                            : action.equals("my_product_list") ? mine.contains(b.get("id")) : wanted.contains(b.get("id"));
                    if (match && skip-- <= 0 && out.size() < 10) out.add(b);
                }
                return out;
            }
            case "check": {
                String mobile = p.getOrDefault("mobile", "");
                Map<String, String> r = row("status", "success", "user_id", mobile,
                        "purchased_books", String.join(",", purchases.getOrDefault(mobile, new LinkedHashSet<>())));
                if ("1".equals(p.get("send_otp"))) {
                    if (!mobile.matches("[6-9]\\d{9}")) return rows(row("status", "failed", "purchased_books", ""));
                    int otp = 1000 + random.nextInt(9000);
                    otps.put(mobile, otp);
                    r.put("otp", String.valueOf(otp));
                }
                return rows(r);
            }
            case "get_payment_type":
                return rows(row("status", "success", "type", paymentType));
            default:
                return rows(row("status", "failed", "msg", "unknown action " + action));
        }
    }

    /** The chosen language; none chosen yet lists every language's books. */
    private static String lang(Map<String, String> p) {
        String l = p.get("language");
        return l == null || l.equals("null") ? "" : l;
    }

    /** An order for one book by a phone number; a free book is bought at once, others wait for payment. */
    private List<Object> order(Map<String, String> p) {
        Map<String, String> b = books.get(p.getOrDefault("productid", ""));
        String mobile = p.getOrDefault("phonenumber", "");
        if (b == null) return rows(row("status", "failed"));
        String id = "PS" + (1000 + orders.size() + 1);
        orders.put(id, new String[]{mobile, b.get("id")});
        if (b.get("amount").equals("0")) markPaid(id);
        return rows(row("token", "", "CALLBACK_URL", base + "paytm/response_gpay.php", "mid", "PDFSTUB", "ORDER_ID", id,
                "TXN_AMOUNT", b.get("amount").equals("0") ? "0" : b.get("discount_amount")));
    }

    /** A one-page PDF whose text names the file. */
    private byte[] pdf(String name) {
        String text = "(" + name.replaceAll("[()\\\\]", "") + ")";
        String stream = "BT /F1 18 Tf 72 720 Td " + text + " Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> row(String... kv) {
        Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) r.put(kv[i], kv[i + 1]);
        return r;
    }

    private static List<Object> rows(Object row) {
        List<Object> out = new ArrayList<>();
        out.add(row);
        return out;
    }

}
