package app.tools;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads the speed test's own location and its list of test servers. serverUrls maps an index to a
 * server's upload url; serverDetails holds, under the same index, latitude, longitude, name,
 * country, country code, sponsor and host. finished is set once loading ends, loaded or not.
 */
public class TransactionWebHolder extends Thread {
    /** Where the configuration and server list are read; a test points it at its own server. */
    public static String baseUrl = "https://www.speedtest.net";

    public volatile boolean finished = false;
    public HashMap<Integer, String> serverUrls = new HashMap<>();
    public HashMap<Integer, List<String>> serverDetails = new HashMap<>();
    public double selfLatitude = 0.0d;
    public double selfLongitude = 0.0d;

    @Override
    public void run() {
        try {
            Matcher client = Pattern.compile("<client [^>]*lat=\"([^\"]*)\" lon=\"([^\"]*)\"").matcher(read(baseUrl + "/speedtest-config.php"));
            if (client.find()) {
                selfLatitude = Double.parseDouble(client.group(1));
                selfLongitude = Double.parseDouble(client.group(2));
            }
            Matcher server = Pattern.compile("<server ([^>]*)/?>").matcher(read(baseUrl + "/speedtest-servers-static.php"));
            int index = 0;
            while (server.find()) {
                String tag = server.group(1);
                List<String> details = new ArrayList<>();
                for (String name : new String[]{"lat", "lon", "name", "country", "cc", "sponsor", "host"}) {
                    details.add(attribute(tag, name));
                }
                serverUrls.put(index, attribute(tag, "url"));
                serverDetails.put(index, details);
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            finished = true;
        }
    }

    private static String attribute(String tag, String name) {
        Matcher m = Pattern.compile("(?:^|\\s)" + name + "=\"([^\"]*)\"").matcher(tag);
        return m.find() ? m.group(1) : "";
    }

    private static String read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
