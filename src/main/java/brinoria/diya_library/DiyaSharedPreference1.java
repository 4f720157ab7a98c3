package brinoria.diya_library;

import prefs.PrefsHelper;

/** The host calendar's own settings file ("pref"), where its dark mode choice is kept. */
public final class DiyaSharedPreference1 extends PrefsHelper {
    public DiyaSharedPreference1() {
        super(2);
    }
}
