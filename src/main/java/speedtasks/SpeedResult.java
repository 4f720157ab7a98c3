/*
 * Runs on its own thread and repeatedly POSTs one random 150 KiB chunk to url for about eight
 * seconds. It counts the bytes of each completed request. computeSpeed can be polled from another
 * thread for the running rate, and at the end run stores the final rate before setting finished.
 */
package speedtasks;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/** Uploads random data to the server's url for a few seconds and reports the rate in megabits per second. */
public class SpeedResult extends Thread {
    /**
     * The loop only checks this limit before starting a request, so one begun just before eight
     * seconds still completes and the run can exceed it.
     */
    private static final int SECONDS = 8;

    public String url;
    public volatile double finalUploadRate;
    public volatile boolean finished;
    private volatile long uploadedBytes;
    private volatile long startTime;

    /** The upload rate so far. */
    public double computeSpeed() {
        // Before run sets startTime, the rate is 0 rather than bytes divided by time since the
        // epoch.
        if (startTime == 0) {
            return 0.0d;
        }
        double seconds = (System.currentTimeMillis() - startTime) / 1000.0d;
        // For example, 10 chunks of 153,600 bytes in 8 s give 12,288,000 bits / 1e6 = 12.288, and
        // 12.288 / 8 ≈ 1.54 Mbps.
        return seconds > 0 ? uploadedBytes * 8 / 1e6d / seconds : 0.0d;
    }

    @Override
    public void run() {
        // The chunk is filled once and the same bytes are sent in every request.
        byte[] chunk = new byte[150 * 1024];
        new Random().nextBytes(chunk);
        startTime = System.currentTimeMillis();
        try {
            while (System.currentTimeMillis() - startTime < SECONDS * 1000L) {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(chunk);
                    }
                    // Reading the response code waits for the server's answer, so each chunk is
                    // counted only after its full round trip.
                    connection.getResponseCode();
                } finally {
                    connection.disconnect();
                }
                // Bytes are added only after a request succeeds. A failing request throws out of
                // the whole loop uncounted.
                uploadedBytes += chunk.length;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The final rate uses the time at this moment, so it includes any time spent on a failed
        // last request.
        finalUploadRate = computeSpeed();
        finished = true;
    }
}
