/*
 * Runs on its own thread and downloads a fixed series of test images from fileUrl until they run
 * out or timeout seconds pass. As it goes it publishes bytes, elapsed seconds and the running rate
 * in volatile fields for another thread to poll, then writes the final rate and sets finished
 * last.
 */
package speedtasks;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the server's test images from fileUrl for at most timeout seconds and reports the rate
 * in megabits per second, the running one while it lasts and the final one at the end.
 */
public class DownloadTask extends Thread {
    public String fileUrl;
    public int timeout;
    public HttpURLConnection connection;
    public volatile long downloadedBytes;
    public volatile double elapsedTime;
    public int fileCount;
    public volatile double instantDownloadRate;
    public volatile double finalDownloadRate;
    public volatile boolean finished;

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        // Image sizes are fetched in this order. Size 350 becomes fileUrl + "random350x350.jpg",
        // so fileUrl must end with its own separator.
        int[] sizes = {350, 500, 750, 1000, 1500, 2000, 2500, 3000, 3500, 4000};
        byte[] buffer = new byte[10240];
        try {
            outer:
            for (int size : sizes) {
                connection = (HttpURLConnection) new URL(fileUrl + "random" + size + "x" + size + ".jpg").openConnection();
                // fileCount counts connections opened, including one whose download fails or is
                // cut short.
                fileCount++;
                try (InputStream in = connection.getInputStream()) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        downloadedBytes += n;
                        elapsedTime = (System.currentTimeMillis() - start) / 1000.0d;
                        // Rate in megabits per second. For example, 1,000,000 bytes after 2.0 s
                        // gives 8,000,000 bits / 1e6 = 8, and 8 / 2 = 4 Mbps. A zero elapsed time
                        // gives 0 instead of dividing by zero.
                        instantDownloadRate = elapsedTime > 0 ? downloadedBytes * 8 / 1e6d / elapsedTime : 0.0d;
                        // The timeout is checked only after a read returns, so a stalled read can
                        // run past it. Breaking the outer loop skips the remaining sizes.
                        if (elapsedTime >= timeout) {
                            break outer;
                        }
                    }
                } finally {
                    // The disconnect runs on a normal end, on the timeout break and on an
                    // exception alike.
                    connection.disconnect();
                }
            }
        } catch (Exception e) {
            // An exception ends the remaining downloads but still falls through to report the rate
            // for the bytes received so far.
            e.printStackTrace();
        }
        elapsedTime = (System.currentTimeMillis() - start) / 1000.0d;
        finalDownloadRate = elapsedTime > 0 ? downloadedBytes * 8 / 1e6d / elapsedTime : 0.0d;
        // finished is set after finalDownloadRate, so a poller that sees true also sees the final
        // rate.
        finished = true;
    }
}
