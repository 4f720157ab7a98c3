package storage;

/** The same preference access as prefs.PrefsHelper, under the name this package's callers import. */
public class PrefsHelper extends prefs.PrefsHelper {

    public PrefsHelper(int kind) {
        super(kind);
    }
}
