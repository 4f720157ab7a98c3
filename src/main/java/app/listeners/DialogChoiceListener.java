/*
 * Records which of two list-dialog choices was picked in a caller-owned AtomicInteger. A click on
 * index 0 stores 0, a click on index 1 stores 1, and any other index leaves the value unchanged.
 * Every mode, including the default, applies this same mapping; the static fields read in modes 0
 * to 2 only go into locals.
 */
package app.listeners;

import android.content.DialogInterface;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.concurrent.atomic.AtomicInteger;

import brinoria.telugu.calendar.activity.Inapp_Deeplink_fordiya;
import brinoria.telugu.calendar.activity.Main_open;
import brinoria.telugu.calendar.activity.ST_Activity;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Shared with the code that created the listener; being atomic, a value set here on the UI
     * thread is visible to any thread that reads it afterwards.
     */
    public final AtomicInteger counter;
    public final int mode;

    public DialogChoiceListener(AtomicInteger atomicInteger, int i) {
        this.mode = i;
        this.counter = atomicInteger;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AtomicInteger atomicInteger = this.counter;
        switch (this.mode) {
            case 0:

                int i2 = Inapp_Deeplink_fordiya.defaultValue;
                // Example: a click on a third item (i equal to 2) returns without touching the
                // counter, so the earlier choice stays in place.
                if (i != 0) {
                    if (i == 1) {
                        atomicInteger.set(1);
                    }
                    return;
                }
                atomicInteger.set(0);
                return;
            case 1:

                AdManagerAdView adManagerAdView = Main_open.adView;
                if (i != 0) {
                    if (i == 1) {
                        atomicInteger.set(1);
                    }
                    return;
                }
                atomicInteger.set(0);
                return;
            case 2:

                int i3 = ST_Activity.defaultValue;
                if (i != 0) {
                    if (i == 1) {
                        atomicInteger.set(1);
                    }
                    return;
                }
                atomicInteger.set(0);
               return;


            case 3:
                if (i != 0) {
                    if (i == 1) {
                        atomicInteger.set(1);
                    }
                    return;
                }
                atomicInteger.set(0);
               return;
            default:
                if (i != 0) {
                    if (i == 1) {
                        atomicInteger.set(1);
                    }
                    return;
                }
                atomicInteger.set(0);
               return;
        }



    }
}
