/*
 * Handles taps on the baby care sheet by action code. Code 0 dismisses the sheet, and code 1 saves
 * a title under fess_title and opens a local asset page in Webview_Activity. Any other code saves
 * a different title and starts MainActivity from the telugubabyname package with no extras.
 */
package app.bottomsheet;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.baby.names.telugubabyname.MainActivity;
import brinoria.telugu.calendar.activity.Webview_Activity;

public final class BabyCareItemClickListener implements View.OnClickListener {
    // Which control of the sheet this listener serves: 0 closes, the others open a page
    public final int action;
    public final BabySheetFragment sheet;

    public BabyCareItemClickListener(BabySheetFragment babySheetFragment, int action) {
        this.action = action;
        this.sheet = babySheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BabySheetFragment babySheetFragment = this.sheet;
        switch (this.action) {
            case 0:
                babySheetFragment.dismissSheet();
                break;
            case 1:
                // saveString runs with requireActivity, which throws if the sheet is detached, and
                // it runs before the intent is built from getActivity.
                babySheetFragment.prefs.saveString(babySheetFragment.requireActivity(), "fess_title", "శిశు జనన పాదదోషాలు");
                Intent intent = new Intent(babySheetFragment.getActivity(), Webview_Activity.class);
                intent.putExtra("title", "శిశు జనన పాదదోషాలు");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/sisu_janana.html");
                babySheetFragment.startActivity(intent);
                break;
            default:
                babySheetFragment.prefs.saveString(babySheetFragment.requireActivity(), "fess_title", "నామకరణం");
                // Unlike case 1, the title here is only saved to the preference; nothing is put in
                // the intent.
                babySheetFragment.startActivity(new Intent(babySheetFragment.getActivity(), MainActivity.class));
                break;
        }
    }
}
