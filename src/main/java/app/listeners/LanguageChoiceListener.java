/*
 * Stores the language picked in a dialog and then opens the matrimony screen, for either of two
 * host activities. The constructor fixes the variant. Type 0 holds a Main_open and reads the
 * choice from an AtomicInteger. Type 1 holds a Main_open_new and reads it from an IntRef. In both,
 * choice 0 stores "te" and choice 1 stores "en" under "mat_lang". The dialog is then dismissed and
 * openMatrimony is called with four empty strings.
 */
package app.listeners;

import android.content.DialogInterface;

import app.refs.IntRef;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.telugu.calendar.activity.Main_open;
import brinoria.telugu.calendar.activity.Main_open_new;

public final class LanguageChoiceListener implements DialogInterface.OnClickListener {
    // 0: called from Main_open, otherwise from Main_open_new
    public final int type;
    /**
     * Main_open for type 0, IntRef for type 1; the two constructors fill first and second in
     * different orders, so the casts in onClick depend on type.
     */
    public final Object first;
    public final Mat_SharedPreference sharedPreference;
    /**
     * AtomicInteger for type 0, Main_open_new for type 1.
     */
    public final Object second;

    public LanguageChoiceListener(Main_open main_open, AtomicInteger atomicInteger, Mat_SharedPreference mat_SharedPreference) {
        this.type = 0;
        this.first = main_open;
        this.second = atomicInteger;
        this.sharedPreference = mat_SharedPreference;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        Mat_SharedPreference mat_SharedPreference = this.sharedPreference;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (type) {
            case 0:
                Main_open main_open = (Main_open) obj2;
                AtomicInteger atomicInteger = (AtomicInteger) obj;
                AdManagerAdView adManagerAdView = Main_open.adView;
                main_open.getClass();
                int selected = atomicInteger.get();
                // Any value other than 0 or 1 writes nothing, for example 2, so the previous
                // "mat_lang" value stays.
                if (selected != 0) {
                    if (selected == 1) {
                        mat_SharedPreference.putString(main_open, "mat_lang", "en");
                    }
                } else {
                    mat_SharedPreference.putString(main_open, "mat_lang", "te");
                }
                // Dismissed and followed by openMatrimony whether or not a language was stored.
                dialogInterface.dismiss();
                main_open.openMatrimony("", "", "", "");
                return;
            default:
                IntRef intRef = (IntRef) obj2;
                Main_open_new main_open_new = (Main_open_new) obj;
                int defaultPosition = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(intRef, "$lang_val");
                Intrinsics.checkNotNullParameter(mat_SharedPreference, "$sp");
                Intrinsics.checkNotNullParameter(main_open_new, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // Same mapping as type 0: 0 stores "te", 1 stores "en", anything else leaves the
                // setting alone.
                int langValue = intRef.value;
                if (langValue != 0) {
                    if (langValue == 1) {
                        mat_SharedPreference.putString(main_open_new, "mat_lang", "en");
                    }
                } else {
                    mat_SharedPreference.putString(main_open_new, "mat_lang", "te");
                }
                dialogInterface.dismiss();
                main_open_new.openMatrimony("", "", "", "");
                return;
        }
    }

    public LanguageChoiceListener(IntRef intRef, Mat_SharedPreference mat_SharedPreference, Main_open_new main_open_new) {
        this.type = 1;
        this.first = intRef;
        this.sharedPreference = mat_SharedPreference;
        this.second = main_open_new;
    }
}
