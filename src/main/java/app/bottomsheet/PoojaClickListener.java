/*
 * Routes taps in PoojaSheetFragment to pooja content screens. Position 0 dismisses the sheet.
 * Positions 1 to 5 first require CalendarUtils.isNetworkAvailable; if it is false they show a
 * centred Telugu toast and return. Otherwise they save a Telugu title under "fess_title" and start
 * a screen: Virathalu_Activity for 1 to 3, and a remote https page in Webview_Activity for 4 and
 * 5. Any other position saves a title and opens NityaParayanaActivity without a connectivity
 * check.
 */
package app.bottomsheet;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.calendar.activity.NityaParayanaActivity;
import brinoria.telugu.calendar.activity.Virathalu_Activity;
import brinoria.telugu.calendar.activity.Webview_Activity;
import app.calendar.util.CalendarUtils;

public final class PoojaClickListener implements View.OnClickListener {
    // 0 is the close button, the rest are the sheet's items in order
    public final int position;
    /**
     * The owning sheet. It supplies the context, the appSettings store and dismissSheet.
     */
    public final PoojaSheetFragment sheet;

    public PoojaClickListener(PoojaSheetFragment poojaSheetFragment, int i) {
        this.position = i;
        this.sheet = poojaSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        PoojaSheetFragment poojaSheetFragment = this.sheet;
        switch (position) {
            case 0:
                poojaSheetFragment.dismissSheet();
                break;
            case 1:
                if (!CalendarUtils.isNetworkAvailable(poojaSheetFragment.getActivity())) {
                    CalendarUtils.showCenteredToast(poojaSheetFragment.getActivity(), "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                    // Returning before the preference write leaves the previous fess_title
                    // untouched when offline.
                    return;
                }
                // These cases pass getActivity as the context, while the default branch uses
                // requireActivity, which throws IllegalStateException once the sheet has detached.
                poojaSheetFragment.appSettings.putString(poojaSheetFragment.getActivity(),"fess_title","నిత్య పూజావిది");
                // Positions 2 and 3 start the same target with no extras, so the title saved on
                // the line above is the only value that tells these three items apart.
                poojaSheetFragment.startActivity(new Intent(poojaSheetFragment.getActivity(), Virathalu_Activity.class));
                break;
            case 2:
                if (!CalendarUtils.isNetworkAvailable(poojaSheetFragment.getActivity())) {
                    CalendarUtils.showCenteredToast(poojaSheetFragment.getActivity(), "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                    return;
                }
                poojaSheetFragment.appSettings.putString(poojaSheetFragment.getActivity(),"fess_title","సకల పూజ సామగ్రి");
                poojaSheetFragment.startActivity(new Intent(poojaSheetFragment.getActivity(), Virathalu_Activity.class));
                break;
            case 3:
                if (!CalendarUtils.isNetworkAvailable(poojaSheetFragment.getActivity())) {
                    CalendarUtils.showCenteredToast(poojaSheetFragment.getActivity(), "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                    return;
                }
                poojaSheetFragment.appSettings.putString(poojaSheetFragment.getActivity(),"fess_title","అష్టోత్తరములు");
                poojaSheetFragment.startActivity(new Intent(poojaSheetFragment.getActivity(), Virathalu_Activity.class));
                break;
            case 4:
                if (!CalendarUtils.isNetworkAvailable(poojaSheetFragment.getActivity())) {
                    CalendarUtils.showCenteredToast(poojaSheetFragment.getActivity(), "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                    return;
                }
                poojaSheetFragment.appSettings.putString(poojaSheetFragment.getActivity(),"fess_title","గోవింద నామాలు");
                // Webview pages receive the title, "type" = "other" and the page URL in "message".
                // Here the title extra equals the saved fess_title.
                Intent intent = new Intent(poojaSheetFragment.getActivity(), Webview_Activity.class);
                intent.putExtra("title", "గోవింద నామాలు");
                intent.putExtra("type", "other");
                intent.putExtra("message", "https://content.example/Nitya-Pooja/nitya_pooja/Govinda_Names_nitya_pooja.html");
                poojaSheetFragment.startActivity(intent);
                break;
            case 5:
                if (!CalendarUtils.isNetworkAvailable(poojaSheetFragment.getActivity())) {
                    CalendarUtils.showCenteredToast(poojaSheetFragment.getActivity(), "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                    return;
                }
                poojaSheetFragment.appSettings.putString(poojaSheetFragment.getActivity(),"fess_title","శ్రీ అలమేలు మంగ");
                Intent intent4 = new Intent(poojaSheetFragment.getActivity(), Webview_Activity.class);
                intent4.putExtra("title", "శ్రీ అలమేలు మంగ");
                intent4.putExtra("type", "other");
                intent4.putExtra("message", "https://content.example/Nitya-Pooja/nitya_pooja/Alamelu_Manga_nitya_pooja.html");
                poojaSheetFragment.startActivity(intent4);
                break;
            // Reached for position 6, which the sheet binds to item_layout6, and for any other
            // unlisted value.
            default:
                poojaSheetFragment.appSettings.putString(poojaSheetFragment.requireActivity(),"fess_title","నిత్య పారాయణ శ్లోకాలు");
                poojaSheetFragment.startActivity(new Intent(poojaSheetFragment.requireActivity(), NityaParayanaActivity.class));
                break;
        }
    }
}
