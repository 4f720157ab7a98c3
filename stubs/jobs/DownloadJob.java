// Stand-in for an SDK internal (renamed in the code) that app/core/multi/MultiRoleHolder.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package jobs;

public class DownloadJob implements java.util.concurrent.Callable<Object> {

    @Override
    public Object call() {
        return null;
    }


    public DownloadJob(notifications.ImageDownload a0, async.TaskSource a1, int a2) {
    }
}
