package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the internet speed test's service (its configuration, server list and one test
 * server), on localhost. speedtest-config.php tells the client's location, speedtest-servers-static.php
 * lists this one server (upload url, host for the ping, location, names), speedtest/randomNxN.jpg
 * sends N*N random bytes for the download and speedtest/upload.php takes the upload and answers
 * with the size it read. start() gives the base URL; the app's speed test reads it from
 * TransactionWebHolder.baseUrl.
 */
public final class SpeedTestServer {
    /** The client's and the test server's location. */
    public static final String LAT = "17.3850", LON = "78.4867";
    /** Bytes the downloads sent and the uploads brought in. */
    public static final AtomicLong sent = new AtomicLong(), received = new AtomicLong();
    private static HttpServer server;

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", SpeedTestServer::handle);
            server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String host = "127.0.0.1:" + server.getAddress().getPort();
        byte[] body;
        Matcher random = Pattern.compile("/speedtest/random(\\d+)x(\\d+)\\.jpg").matcher(path);
        if (path.equals("/speedtest-config.php")) {
            body = ("<settings><client ip=\"127.0.0.1\" lat=\"" + LAT + "\" lon=\"" + LON + "\" /></settings>").getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/speedtest-servers-static.php")) {
            body = ("<settings><servers><server url=\"http://" + host + "/speedtest/upload.php\" lat=\"" + LAT + "\" lon=\"" + LON
                    + "\" name=\"Local\" country=\"India\" cc=\"IN\" sponsor=\"Loopback\" id=\"1\" host=\"" + host + "\" /></servers></settings>")
                    .getBytes(StandardCharsets.UTF_8);
        } else if (random.matches()) {
            body = new byte[Integer.parseInt(random.group(1)) * Integer.parseInt(random.group(2))];
            new Random().nextBytes(body);
            sent.addAndGet(body.length);
        } else if (path.equals("/speedtest/upload.php")) {
            long size = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = exchange.getRequestBody()) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    size += n;
                }
            }
            received.addAndGet(size);
            body = ("size=" + size).getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
