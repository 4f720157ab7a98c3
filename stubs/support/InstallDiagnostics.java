// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: ProfileInstaller's DiagnosticsCallback.
package support;

public interface InstallDiagnostics {
    default void onDiagnosticReceived() {
    }

    default void onResultReceived(int code, Object data) {
    }
}
