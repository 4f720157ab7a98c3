/*
 * Writes the index of the tapped dialog choice into a shared Ref.IntRef, so the code that built
 * the dialog can read the chosen value once the dialog is done. Both type branches give the same
 * result.
 */
package app.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

public final class LanguageChoiceListener2 implements DialogInterface.OnClickListener {
    public final int type;
    public final Ref.IntRef langValue;

    public LanguageChoiceListener2(Ref.IntRef intRef, int i) {
        this.type = i;
        this.langValue = intRef;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                // Only indices 0 and 1 are stored. A tap on index 2, for example, leaves the
                // earlier value in place.
                if (which != 0) {
                    if (which == 1) {
                        langValue.element = 1;
                    }
                } else {
                    langValue.element = 0;
                }
                return;
            default:
                if (which != 0) {
                    if (which == 1) {
                        langValue.element = 1;
                        return;
                    }
                    return;
                }
                langValue.element = 0;
                return;
        }
    }
}
