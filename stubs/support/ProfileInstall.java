// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: ProfileInstaller's empty diagnostics.
package support;

public final class ProfileInstall {
    public static final InstallDiagnostics EMPTY_DIAGNOSTICS = new InstallDiagnostics() {
    };

    private ProfileInstall() {
    }
}
