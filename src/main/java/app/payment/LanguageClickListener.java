/*
 * Handles two kinds of taps on Language_Activity, chosen by the mode given at construction. Mode 0
 * confirms a language. Offline it only shows a toast. When the activity's from field is non-empty,
 * it copies "Language1" and "Language_id1" into "Language" and "Language_id", flags
 * "lang_set_load" and closes. Otherwise it clears "view_pdf" and opens MainProductView. Any other
 * mode retries loading: offline it replaces the language list with the no-internet layout, and
 * online it calls loadLanguages.
 */
package app.payment;

import android.content.Intent;
import android.view.View;

import brinoria.pdf.store.library.Language_Activity;
import brinoria.pdf.store.library.MainProductView;
import dialog.AppUtils;

public final class LanguageClickListener implements View.OnClickListener {
    public final int mode;
    public final Language_Activity activity;

    public LanguageClickListener(Language_Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                if (!AppUtils.isNetworkAvailable(activity)) {
                    AppUtils.showToast(activity, activity.getResources().getString(PdfStringIds.no_network_text_pdf));
                    return;
                }
                String str = activity.from;
                // A null or empty from field means the activity was opened without a caller to
                // return to, so the flow continues to MainProductView instead.
                if (str != null && !str.equals("")) {
                    activity.pref.putString(activity, "lang_set_load", "onload");
                    activity.pref.putString(activity, "Language", "" + activity.pref.getString(activity, "Language1"));
                    activity.pref.putString(activity, "Language_id", "" + activity.pref.getString(activity, "Language_id1"));
                    activity.finish();
                    return;
                }
                activity.pref.putString(activity, "view_pdf", "");
                // The new activity is started before finish(), so it replaces this screen instead
                // of the user being sent back.
                activity.startActivity(new Intent(activity, MainProductView.class));
                activity.finish();
                return;
            default:
                if (!AppUtils.isNetworkAvailable(activity)) {
                    AppUtils.showToast(activity, activity.getResources().getString(PdfStringIds.no_network_text_pdf));
                    // Hiding the list and showing the no-internet layout and its text together
                    // keeps only one of the two panels visible.
                    activity.languageLayout.setVisibility(View.GONE);
                    activity.internetText.setText(activity.getResources().getString(PdfStringIds.no_network_text_pdf));
                    activity.noInternetLayout.setVisibility(View.VISIBLE);
                    return;
                }
                activity.loadLanguages();
                return;
        }
    }
}
