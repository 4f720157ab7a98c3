/*
 * Runs one full internet speed test: it waits for the owner activity's server data to load, picks
 * the nearest server that is not ignored, then runs ping, download and upload in that order. Each
 * phase is started once and then polled in a single loop. Readings reach the ping, download and
 * upload views through small runnables posted with runOnUiThread, and the gauge position goes into
 * the activity's static position and lastPosition fields. run() sleeps and blocks, so it must run
 * on a background thread.
 */
package app.tools;

import android.location.Location;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.clicks.ClickDispatcher;
import app.handler.UiTask;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.smart_tools.internetspeed.Internet_Mainactivity;
import speedtasks.DownloadTask;
import speedtasks.PingResult;
import speedtasks.SpeedResult;

public final class SpeedTestTask implements Runnable {
    /**
     * Never assigned in this class; public so other code can set and read it.
     */
    public RotateAnimation arrowAnimation;
    /**
     * Its owner must be an Internet_Mainactivity, because every access casts it; any other owner
     * throws ClassCastException.
     */
    public final ClickDispatcher serverHolder;
    public final ImageView barImage;
    public final TextView pingText;
    public final TextView downloadText;
    public final TextView uploadText;

    /**
     * Looks each view up once, here; findViewById returns null for an id missing from the owner's
     * current layout, so the layout must already be set.
     */
    public SpeedTestTask(ClickDispatcher clickDispatcher) {
        this.serverHolder = clickDispatcher;
        this.barImage = (ImageView) ((Internet_Mainactivity) clickDispatcher.owner).findViewById(R.id.barImageView);
        this.pingText = (TextView) ((Internet_Mainactivity) clickDispatcher.owner).findViewById(R.id.pingTextView);
        this.downloadText = (TextView) ((Internet_Mainactivity) clickDispatcher.owner).findViewById(R.id.downloadTextView);
        this.uploadText = (TextView) ((Internet_Mainactivity) clickDispatcher.owner).findViewById(R.id.uploadTextView);
    }

    @Override
    public final void run() {
        ClickDispatcher clickDispatcher = this.serverHolder;
        ((Internet_Mainactivity) clickDispatcher.owner).runOnUiThread(new RestartButtonUpdater(this, 1));
        // Poll budget: 600 polls of 100 ms, about 60 seconds, before giving up on the server list.
        int i = 600;
        // Wait up to 600 * 100 ms for the server list to be loaded
        while (true) {
            clickDispatcher = this.serverHolder;
            if (((Internet_Mainactivity) clickDispatcher.owner).speedMonitor.finished) {
                break;
            }
            i--;
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
            }
            // On timeout the activity's speedMonitor is cleared after posting code 2, so a later
            // run starts from no server data.
            if (i <= 0) {
                ((Internet_Mainactivity) clickDispatcher.owner).runOnUiThread(new RestartButtonUpdater(this, 2));
                ((Internet_Mainactivity) clickDispatcher.owner).speedMonitor = null;
                return;
            }
        }
        TransactionWebHolder transactionWebHolder = ((Internet_Mainactivity) clickDispatcher.owner).speedMonitor;
        HashMap serverUrls = transactionWebHolder.serverUrls;
        HashMap serverDetails = transactionWebHolder.serverDetails;
        double selfLatitude = transactionWebHolder.selfLatitude;
        double selfLongitude = transactionWebHolder.selfLongitude;
        // Starting minimum distance in metres; only servers closer than this can win, and if none
        // do closestServerId stays 0.
        double minDistance = 1.9349458E7d;
        int closestServerId = 0;
        // Pick the nearest server that is not in the ignored list
        for (Integer serverId : (Set<Integer>) serverUrls.keySet()) {
            int intValue = serverId;
            // Element 5 of a server's details is the value checked against ignoredServers;
            // elements 0 and 1 are its latitude and longitude as strings.
            if (!((Internet_Mainactivity) clickDispatcher.owner).ignoredServers.contains(((List) serverDetails.get(intValue)).get(5))) {
                Location location = new Location("Source");
                location.setLatitude(selfLatitude);
                location.setLongitude(selfLongitude);
                List list = (List) serverDetails.get(intValue);
                Location location2 = new Location("Dest");
                location2.setLatitude(Double.parseDouble((String) list.get(0)));
                location2.setLongitude(Double.parseDouble((String) list.get(1)));
                // distanceTo gives metres. With distances 900 and 400 the running minimum goes
                // 900, then 400, so the later server wins; on a tie the server seen first stays.
                double distanceTo = location.distanceTo(location2);
                if (minDistance > distanceTo) {
                    minDistance = distanceTo;
                    closestServerId = intValue;
                }
            }
        }
        String serverUrl = (String) serverUrls.get(closestServerId);
        List serverInfo = (List) serverDetails.get(closestServerId);
        // This is null when no server won, unless a server with id 0 exists, and the test then
        // ends with code 3.
        if (serverInfo == null) {
            ((Internet_Mainactivity) clickDispatcher.owner).runOnUiThread(new RestartButtonUpdater(this, 3));
            return;
        }
        ((Internet_Mainactivity) clickDispatcher.owner).runOnUiThread(new UiTask(this, serverInfo, 12));
        ArrayList pingRates = new ArrayList();
        ArrayList downloadRates = new ArrayList();
        ArrayList uploadRates = new ArrayList();
        Boolean pingStarted = Boolean.FALSE;
        // Element 6 is the ping host with ":8080" removed, e.g. "h:8080" becomes "h".
        String host = ((String) serverInfo.get(6)).replace(":8080", "");
        PingResult pingResult = new PingResult();
        new HashMap<>();
        pingResult.instantRtt = 0.0d;
        pingResult.avgRtt = 0.0d;
        pingResult.finished = false;
        pingResult.host = host;
        pingResult.count = 6;
        // Removes every occurrence of the last "/" segment from the URL, e.g. "a/b/c.php" becomes
        // "a/b/", giving the download base.
        String downloadUrl = serverUrl.replace(serverUrl.split("/")[serverUrl.split("/").length - 1], "");
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.downloadedBytes = 0L;
        downloadTask.elapsedTime = 0.0d;
        downloadTask.fileCount = 0;
        downloadTask.finalDownloadRate = 0.0d;
        downloadTask.finished = false;
        downloadTask.instantDownloadRate = 0.0d;
        downloadTask.timeout = 15;
        downloadTask.connection = null;
        downloadTask.fileUrl = downloadUrl;
        SpeedResult speedResult = new SpeedResult();
        speedResult.finished = false;
        speedResult.finalUploadRate = 0.0d;
        speedResult.url = serverUrl;
        // All five flags start as FALSE; Boolean is immutable, so setting one later does not
        // change the others.
        Boolean pingFinished = pingStarted;
        Boolean downloadStarted = pingFinished;
        Boolean downloadFinished = downloadStarted;
        Boolean uploadStarted = downloadFinished;
        Boolean uploadFinished = uploadStarted;
        // Phases are chained: download starts only after ping is seen as finished, and upload only
        // after download is.
        while (true) {
            if (!pingStarted.booleanValue()) {
                pingResult.start();
                pingStarted = Boolean.TRUE;
            }
            if (pingFinished.booleanValue() && !downloadStarted.booleanValue()) {
                downloadTask.start();
                downloadStarted = true;
            }
            if (downloadFinished.booleanValue() && !uploadStarted.booleanValue()) {
                speedResult.start();
                uploadStarted = true;
            }
            // Finished flags are set only at the bottom of the loop, so each finished phase is
            // shown one pass after its task reports done.
            if (pingFinished.booleanValue()) {
                // An average RTT of exactly 0 counts as a failed ping and is only logged.
                if (pingResult.avgRtt == 0.0d) {
                    System.out.println("Ping error...");
                } else {
                    ((Internet_Mainactivity) clickDispatcher.owner).runOnUiThread(new PingTextUpdater(this, pingResult, 1));
                }
            } else {
                // Before ping finishes, each pass records the current RTT and shows it in mode 0.
                pingRates.add(Double.valueOf(pingResult.instantRtt));
                ((Internet_Mainactivity) clickDispatcher.owner).runOnUiThread(new PingTextUpdater(this, pingResult, 0));
            }
            if (pingFinished.booleanValue()) {
                if (downloadFinished.booleanValue()) {
                    double finalRate = downloadTask.finalDownloadRate;
                    double roundedRate = 0.0d;
                    try {
                        // BigDecimal throws on NaN or infinity; that leaves roundedRate at 0,
                        // which is reported as an error. Rates under 0.005 also round to 0.00 and
                        // count as errors.
                        roundedRate = new BigDecimal(finalRate).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    } catch (Exception e) {
                    }
                    if (roundedRate == 0.0d) {
                        System.out.println("Download error...");
                    } else {
                        ((Internet_Mainactivity) clickDispatcher.owner).runOnUiThread(new ProgressUpdater(this, downloadTask, 0));
                    }
                } else {
                    double instantRate = downloadTask.instantDownloadRate;
                    downloadRates.add(Double.valueOf(instantRate));
                    // The gauge position is set before posting the update, and lastPosition only
                    // after it has been posted.
                    Internet_Mainactivity.position = Internet_Mainactivity.getPositionByRate(instantRate);
                    ((Internet_Mainactivity) clickDispatcher.owner).runOnUiThread(new ProgressUpdater(this, downloadTask, 1));
                    Internet_Mainactivity.lastPosition = Internet_Mainactivity.position;
                }
            }
            if (downloadFinished.booleanValue()) {
                if (uploadFinished.booleanValue()) {
                    double finalRate = speedResult.finalUploadRate;
                    double roundedRate = 0.0d;
                    try {
                        roundedRate = new BigDecimal(finalRate).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    } catch (Exception e) {
                    }
                    if (roundedRate == 0.0d) {
                        System.out.println("Upload error...");
                    } else {
                        ((Internet_Mainactivity) clickDispatcher.owner).runOnUiThread(new SpeedResultUpdater(this, speedResult, 1));
                    }
                } else {
                    // While upload runs, each pass takes a fresh speed reading from computeSpeed
                    // for the list and the gauge.
                    double computeSpeed = speedResult.computeSpeed();
                    uploadRates.add(Double.valueOf(computeSpeed));
                    Internet_Mainactivity.position = Internet_Mainactivity.getPositionByRate(computeSpeed);
                    ((Internet_Mainactivity) clickDispatcher.owner).runOnUiThread(new SpeedResultUpdater(this, speedResult, 0));
                    Internet_Mainactivity.lastPosition = Internet_Mainactivity.position;
                }
            }
            // Reads speedResult.finished directly rather than uploadFinished, so the loop returns
            // on the first pass that sees upload done.
            if (pingFinished.booleanValue() && downloadFinished.booleanValue() && speedResult.finished) {
                ((Internet_Mainactivity) clickDispatcher.owner).runOnUiThread(new RestartButtonUpdater(this, 0));
                return;
            }
            if (pingResult.finished) {
                pingFinished = Boolean.TRUE;
            }
            if (downloadTask.finished) {
                downloadFinished = true;
            }
            if (speedResult.finished) {
                uploadFinished = true;
            }
            // Polls every 300 ms while ping is running and every 100 ms after; interrupts are
            // ignored, so an interrupt does not stop the test.
            if (pingStarted.booleanValue() && !pingFinished.booleanValue()) {
                try {
                    Thread.sleep(300L);
                } catch (InterruptedException e) {
                }
            } else {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                }
            }
        }
    }
}
