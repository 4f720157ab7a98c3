// Stand-in for an SDK internal (renamed in the code) that app/listeners/LauncherTask.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package connection;

public class ServiceConnector {

    public ServiceConnector(brinoria.telugu.calendar.activity.Launcher_Activity a0, app.support.AppEventHandler a1) {
    }

    public void startConnection(app.search.DatabaseSetup a0) {
    }
}
