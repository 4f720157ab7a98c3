// Stand-in for an SDK internal (renamed in the code) that app/core/multi/MultiRoleHolder.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package links;

public class DynamicLinks {

    public appcore.FirebaseAppHolder firebaseApp;

    public Api api = new Api();

    public static class Api {
        public async.PendingTask doWrite(int method, Object params) {
            return null;
        }
    }
}
