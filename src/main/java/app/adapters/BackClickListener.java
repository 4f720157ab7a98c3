package app.adapters;

import com.brinoria.telugu.vivaha.teluguvivahalib.activity.BrideMatchingActivity;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.BridePoruthamView;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.MatchingActivity;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.MatchingView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.activity.Jothidam_Activity;
import brinoria.telugu.calendar.activity.Notes_Fragment;
import brinoria.telugu.calendar.activity.Notes_List;
import brinoria.telugu.calendar.activity.Web_Activity;

/**
 * Button clicks of the search, notes and notification-search screens, told apart by kind: 0 and 1
 * close the web page's exit dialog (1 after its interstitial), 22 runs
 * the Jothidam search, 23 opens a new note for the list's date, 24 and 25 close the search screen,
 * 17 opens the vivaha porutham of the chosen pair, 16 the matches of the chosen star.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final Dialog dialog;

    public BackClickListener(Activity activity, int kind) {
        this(activity, null, kind);
    }

    public BackClickListener(Activity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1: {
                Web_Activity web = (Web_Activity) activity;
                if (web.interstitialAd != null) {
                    web.interstitialAd.show(web);
                }
                dialog.dismiss();
                break;
            }
            case 22: {
                Jothidam_Activity screen = (Jothidam_Activity) activity;
                if (CalendarUtils.isNetworkAvailable(screen)) {
                    Jothidam_Activity.webView.loadUrl("https://telugu-calendar.example/apps/calqa/search_telugu.php?str="
                            + Uri.encode(screen.searchInput.getText().toString()));
                } else {
                    CalendarUtils.showCenteredToast(screen, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
                break;
            }
            case 23: {
                Notes_List notes = (Notes_List) activity;
                notes.prefs.putString(notes, "notes_id", "0");
                notes.startActivity(new Intent(notes, Notes_Fragment.class));
                break;
            }
            case 16: {
                // The bride's matches next button: the chosen star (spinner position, its rasi_star
                // id), the side chosen (1 bride, 2 groom) and the star's name open its matches.
                BrideMatchingActivity matching = (BrideMatchingActivity) activity;
                matching.startActivity(new Intent(matching, BridePoruthamView.class)
                        .putExtra("b_pos", matching.starSpinner.getSelectedItemPosition())
                        .putExtra("gender", matching.selectedIndex)
                        .putExtra("bride_rasi", matching.starSpinner.getSelectedItem().toString()));
                break;
            }
            case 17: {
                // The vivaha match button: the chosen bride and groom rows (spinner positions) open the porutham.
                MatchingActivity matching = (MatchingActivity) activity;
                matching.startActivity(new Intent(matching, MatchingView.class).putExtra("b_pos", matching.selectedBrideIndex)
                        .putExtra("g_pos", matching.selectedGroomIndex).putExtra("activity", "no_name"));
                break;
            }
            default:
                activity.finish();
                break;
        }
    }
}
