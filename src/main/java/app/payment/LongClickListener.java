/*
 * Long-click listener whose behaviour is picked by mode: modes 1 to 8 and the default branch each
 * read one static int from a different screen class into a local, while mode 0 does nothing. Modes
 * 0 and 1 break out of the switch and reach the final return; every other mode returns from inside
 * its case. Every path returns true, so a long click on a view using this listener is always
 * reported as handled.
 */
package app.payment;

import android.view.View;

import brinoria.telugu.baby.names.telugubabyname.PrivacyPolicy;
import brinoria.telugu.baby.names.telugubabyname.RaasiCard;
import brinoria.telugu.baby.names.telugubabyname.nakshtradetails.NakshtraWebview;
import brinoria.telugu.baby.names.telugubabyname.braridor.BraridorWebview;
import brinoria.telugu.baby.names.telugubabyname.numerologyname.NumerologNameWebview;
import brinoria.telugu.baby.names.telugubabyname.rasidetails.RasiWebview;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.BraridorActivity;
import brinoria.telugu.calendar.activity.Webview_Activity_jathagam;

/**
 * Unified long-click handler class.
 * Each "mode" corresponds to a different Activity/context's behavior.
 */
public final class LongClickListener implements View.OnLongClickListener {
    /**
     * Fixed at construction; values 0 to 8 have their own case and anything else, negatives
     * included, takes the default branch.
     */
    public final int mode;

    public LongClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (mode) {
            // Empty case that falls through to the return after the switch.
            case 0:
            {
                break;
            }

            case 1: // ------------------------- PrivacyPolicy --------------------------
            {
                int i = PrivacyPolicy.DEFAULT_FLAG;
                break;
            }

            case 2: // --------------------------- Raasi Card ---------------------------
            {
                int i = RaasiCard.DEFAULT_FLAG;
                return true;
            }

            case 3: // ------------------------- Nakshtra Webview -------------------------
            {
                int i = NakshtraWebview.defaultPosition;
                return true;
            }

            case 4: // ------------------------ Braridor Webview -----------------------
            {
                int i = BraridorWebview.DEFAULT_INDEX;
                return true;
            }

            case 5: // ---------------------- Braridor + Name Webview -------------------
            {
                int i = NumerologNameWebview.DEFAULT_INDEX;
                return true;
            }

            case 6: // ------------------------------- RasiWebview ----------------------
            {
                int i = RasiWebview.DEFAULT_INDEX;
                return true;
            }

            case 7: // ---------------------------- Main_open_new ----------------------
            {
                int i = Main_open_new.DEFAULT_POSITION;
                return true;
            }

            case 8: // ----------------------------- BraridorActivity --------------------
            {
                int i = BraridorActivity.DEFAULT_INDEX;
                return true;
            }

            // Also reached for mode 9 and above and for negative modes.
            default: // ------------------------- Webview_Activity_jathagam --------------------
            {
                int i = Webview_Activity_jathagam.DEFAULT_INDEX;
                return true;
            }
        }

        // Default case for modes 0 and 1
        return true;
    }
}
