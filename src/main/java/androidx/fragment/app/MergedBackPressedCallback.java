package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.view.menu.ActionMenuItem;

import brinoria.telugu.calendar.activity.Main_open_new;

/**
 * R8-merged back-press callback. On the aabdikam (kind 1) and kartelu (kind 2) screens back does
 * what their toolbar's home button does; on the home (kind 0) it asks whether to exit.
 */
public final class MergedBackPressedCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public MergedBackPressedCallback(Object owner) {
        this(owner, true, 0);
    }

    public MergedBackPressedCallback(Object owner, boolean enabled, int kind) {
        super(enabled);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 0) {
            ((Main_open_new) owner).showExitDialog((Main_open_new) owner);
        } else {
            Activity activity = (Activity) owner;
            activity.onOptionsItemSelected(new ActionMenuItem(activity, 0, android.R.id.home, 0, 0, null));
        }
    }
}
