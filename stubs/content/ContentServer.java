package content;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import forms.Forms;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the calendar's content server (telugucalendar/stories/getstories.php and
 * telugucalendar/articles/getarticles.php), on localhost. It keeps stories and articles in memory, each
 * under a category, and answers the form post the list screens send: type = category gives one row
 * per category, {Data: "Yes", cat, count (its items), id, image}, in the order the categories were first added
 * (the list screen reads Data on a lone row), or [{"Data":"NoData"}] when there are none; type = story (or article) with catid gives that category's items
 * {id, title, content, image}. It also takes the app's feedback (apps/appfeedback.php: type,
 * feedback URL-encoded by the app, email, vcode, model), keeps it in `feedback` and answers with its
 * number, and the push tokens the home registers (apps/token.php, kept in `tokens`). The rasi palan pages (telugucalendar/rasipalan/getrasi.php: action = the page's title,
 * get_rasi = the sign) answer the palan kept under that title and sign, or an empty reply. The home's
 * slider (services/api/data.php, action = view_slider) answers the slides kept in `slides`, {image, click}
 * in the order added, on one line; the old home's (telugucalendar/jothidarservices/api/data.php) the same
 * slides as {status, image_url, target_url}. start() gives the base URL; the app reads each endpoint's URL from
 * the settings "stories.api", "articles.api", "feedback.api", "rasi.api", "slider.api" and "old.slider.api".
 */
public final class ContentServer {
    /** Items per endpoint ("stories", "articles"): id, catid, cat, image, title, content. */
    public static final Map<String, List<Map<String, String>>> items = new HashMap<>();
    /** Feedback received, oldest first: the posted form with feedback decoded as the app encoded it. */
    public static final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    /** Rasi palan pages, keyed by page title and sign ("ఈరోజు/mesam"). */
    public static final Map<String, String> palans = new java.util.concurrent.ConcurrentHashMap<>();
    /** Push tokens registered (apps/token.php: token, package_name, vCode, vName, device_id), oldest first. */
    public static final List<Map<String, String>> tokens = new CopyOnWriteArrayList<>();
    /** The home's slides (services/api/data.php, action = view_slider): image, click, in the order shown. */
    public static final List<Map<String, String>> slides = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/telugucalendar/stories/getstories.php", e -> handle(e, "stories"));
            server.createContext("/telugucalendar/articles/getarticles.php", e -> handle(e, "articles"));
            server.createContext("/apps/appfeedback.php", ContentServer::handleFeedback);
            server.createContext("/apps/token.php", e -> {
                tokens.add(form(e));
                reply(e, 200, "{\"status\":\"saved\"}");
            });
            server.createContext("/telugucalendar/rasipalan/getrasi.php", e -> {
                Map<String, String> form = form(e);
                reply(e, 200, palans.getOrDefault(form.get("action") + "/" + form.get("get_rasi"), ""));
            });
            server.createContext("/services/api/data.php", e -> slides(e, "{\"image\":%s,\"click\":%s}"));
            server.createContext("/telugucalendar/jothidarservices/api/data.php",
                    e -> slides(e, "{\"status\":\"success\",\"image_url\":%s,\"target_url\":%s}"));
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void add(String kind, int catId, String cat, String image, String title, String content) {
        List<Map<String, String>> list = items.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>());
        Map<String, String> item = new HashMap<>();
        item.put("id", String.valueOf(list.size() + 1));
        item.put("catid", String.valueOf(catId));
        item.put("cat", cat);
        item.put("image", image);
        item.put("title", title);
        item.put("content", content);
        list.add(item);
    }

    /** The slides (action = view_slider), image and click put in each row as the endpoint's format has them. */
    private static void slides(HttpExchange e, String row) throws IOException {
        if (!"view_slider".equals(form(e).get("action"))) {
            reply(e, 400, "bad request");
            return;
        }
        List<String> rows = new ArrayList<>();
        for (Map<String, String> slide : slides) {
            rows.add(String.format(row, quote(slide.get("image")), quote(slide.get("click"))));
        }
        reply(e, 200, "[" + String.join(",", rows) + "]");
    }

    private static void handleFeedback(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (form.getOrDefault("feedback", "").isEmpty() || form.get("type") == null) {
            reply(exchange, 400, "bad request");
            return;
        }
        form.put("feedback", URLDecoder.decode(form.get("feedback"), "UTF-8"));
        feedback.add(form);
        reply(exchange, 200, "{\"status\":\"saved\",\"id\":" + feedback.size() + "}");
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return Forms.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), new HashMap<>(), false);
    }

    private static void reply(HttpExchange exchange, int code, String out) throws IOException {
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void handle(HttpExchange exchange, String kind) throws IOException {
        Map<String, String> form = form(exchange);
        List<Map<String, String>> list = items.getOrDefault(kind, new ArrayList<>());
        List<String> rows = new ArrayList<>();
        int code = 200;
        if ("category".equals(form.get("type"))) {
            Map<String, List<Map<String, String>>> byCat = new LinkedHashMap<>();
            for (Map<String, String> item : list) {
                byCat.computeIfAbsent(item.get("catid"), k -> new ArrayList<>()).add(item);
            }
            for (List<Map<String, String>> cat : byCat.values()) {
                Map<String, String> first = cat.get(0);
                rows.add("{\"Data\":\"Yes\",\"cat\":" + quote(first.get("cat")) + ",\"count\":\"" + cat.size() + "\",\"id\":" + first.get("catid")
                        + ",\"image\":" + quote(first.get("image")) + "}");
            }
        } else if ("story".equals(form.get("type")) || "article".equals(form.get("type"))) {
            for (Map<String, String> item : list) {
                if (item.get("catid").equals(form.get("catid"))) {
                    rows.add("{\"id\":" + item.get("id") + ",\"title\":" + quote(item.get("title")) + ",\"content\":"
                            + quote(item.get("content")) + ",\"image\":" + quote(item.get("image")) + "}");
                }
            }
        } else {
            code = 400;
        }
        reply(exchange, code, code != 200 ? "bad request" : rows.isEmpty() ? "[{\"Data\":\"NoData\"}]" : "[" + String.join(",", rows) + "]");
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }
}
