package speedtasks;

import java.net.InetSocketAddress;
import java.net.Socket;

/** Measures the round trip to the test server's host: count TCP connects, in milliseconds. */
public class PingResult extends Thread {
    public String host;
    public int count;
    public volatile double instantRtt;
    public volatile double avgRtt;
    public volatile boolean finished;

    @Override
    public void run() {
        String name = host;
        int port = 80;
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            name = host.substring(0, colon);
            port = Integer.parseInt(host.substring(colon + 1));
        }
        double total = 0.0d;
        int done = 0;
        for (int i = 0; i < count; i++) {
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(name, port), 3000);
                instantRtt = (System.nanoTime() - start) / 1e6d;
                total += instantRtt;
                done++;
            } catch (Exception e) {
                // An unreachable host leaves the average at 0, which the test reports as a ping error.
            }
        }
        avgRtt = done == 0 ? 0.0d : total / done;
        finished = true;
    }
}
