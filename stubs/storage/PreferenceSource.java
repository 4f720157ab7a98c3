// Stand-in for an SDK internal (renamed in the code) that app/support/AppEventHandler.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package storage;

public class PreferenceSource {

    public android.content.SharedPreferences getPreferences() {
        return null;
    }
}
