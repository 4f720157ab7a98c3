/*
 * Inflates the rate2 layout and holds its root and five child views, each looked up by id once,
 * for the dialog code to use.
 */
package brinoria.telugu.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;

import brinoria.telugu.calendar.R;

/** View binding of the rate-us dialog rate2 (Main_open_new.showRateDialog). */
public final class Rate2Binding {
    public final View root, iconBack, msgTxt, ratingBar, button1, button2;

    private Rate2Binding(View root) {
        this.root = root;
        iconBack = root.findViewById(R.id.iconBack);
        msgTxt = root.findViewById(R.id.msgTxt);
        ratingBar = root.findViewById(R.id.ratingBar);
        button1 = root.findViewById(R.id.button1);
        button2 = root.findViewById(R.id.button2);
    }

    public static Rate2Binding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, so the root has no container layout params
        // until the caller adds it to one.
        return new Rate2Binding(inflater.inflate(R.layout.rate2, null, false));
    }
}
