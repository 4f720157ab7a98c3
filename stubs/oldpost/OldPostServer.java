package oldpost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import forms.Forms;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the calendar's old-posts feed (oldpost/getpost.php), on localhost. It keeps posts in
 * memory and answers the form post the old-posts screen sends (uid = the last uid it has, 0 at first;
 * app = "tec") with the next PAGE_SIZE older posts, newest first, as a one-line JSON array of
 * {title (URL-encoded), imgurl, uid}; oldpost/getsinglepost.php answers a post's uid with [{des}], its
 * text ([] for an unknown uid). start() gives the base URL; the app reads it from the setting
 * "calendar.feed.base".
 */
public final class OldPostServer {
    public static final int PAGE_SIZE = 10;
    /** Posts by ascending uid: uid, title, imgurl, des. */
    public static final List<Map<String, String>> posts = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/oldpost/getpost.php", OldPostServer::handle);
            server.createContext("/oldpost/getsinglepost.php", OldPostServer::single);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void addPost(int uid, String title, String imgurl, String des) {
        Map<String, String> post = new HashMap<>();
        post.put("des", des);
        post.put("uid", String.valueOf(uid));
        post.put("title", title);
        post.put("imgurl", imgurl);
        posts.add(post);
        posts.sort((a, b) -> Integer.parseInt(a.get("uid")) - Integer.parseInt(b.get("uid")));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = Forms.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), new HashMap<>(), false);
        int code = 200;
        String out;
        int after;
        try {
            after = Integer.parseInt(form.getOrDefault("uid", "0").trim());
        } catch (NumberFormatException e) {
            after = -1;
        }
        if (!"POST".equals(exchange.getRequestMethod()) || after < 0 || !"tec".equals(form.get("app"))) {
            code = 400;
            out = "bad request";
        } else {
            List<String> rows = new ArrayList<>();
            for (int i = posts.size() - 1; i >= 0 && rows.size() < PAGE_SIZE; i--) {
                Map<String, String> post = posts.get(i);
                if (after == 0 || Integer.parseInt(post.get("uid")) < after) {
                    rows.add("{\"title\":\"" + URLEncoder.encode(post.get("title"), "UTF-8") + "\",\"imgurl\":\""
                            + post.get("imgurl").replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"uid\":" + post.get("uid") + "}");
                }
            }
            out = "[" + String.join(",", rows) + "]";
        }
        send(exchange, code, out);
    }

    private static void single(HttpExchange exchange) throws IOException {
        Map<String, String> form = Forms.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), new HashMap<>(), false);
        String uid = form.getOrDefault("uid", "").trim();
        List<String> rows = new ArrayList<>();
        for (Map<String, String> post : posts) {
            if (post.get("uid").equals(uid)) {
                rows.add("{\"des\":\"" + post.get("des").replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
            }
        }
        send(exchange, "POST".equals(exchange.getRequestMethod()) ? 200 : 400, "[" + String.join(",", rows) + "]");
    }

    private static void send(HttpExchange exchange, int code, String out) throws IOException {
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
