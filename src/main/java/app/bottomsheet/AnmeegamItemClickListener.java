package app.bottomsheet;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.calendar.activity.Webview_Activity;

public final class AnmeegamItemClickListener implements View.OnClickListener {
    // Which control of the sheet this listener serves: 0 closes, the others open a page
    public final int action;
    /**
     * The sheet supplies the activity context, the shared settings object and startActivity;
     * requireActivity throws IllegalStateException if the sheet is no longer attached when a tap
     * arrives.
     */
    public final AnmeegamBottomSheet sheet;

    public AnmeegamItemClickListener(AnmeegamBottomSheet anmeegamBottomSheet, int action) {
        this.action = action;
        this.sheet = anmeegamBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnmeegamBottomSheet anmeegamBottomSheet = this.sheet;
        switch (this.action) {
            case 0:
                anmeegamBottomSheet.dismissSheet();
                break;
            case 1:
                // Each case writes the title string twice, once for the preference and once for
                // the title extra; if one copy is edited, the other must be changed to match or
                // the two will no longer agree.
                anmeegamBottomSheet.settings.saveString(anmeegamBottomSheet.requireActivity(), "fess_title", "దేవతా పుష్పాలు");
                Intent intent = new Intent(anmeegamBottomSheet.requireActivity(), Webview_Activity.class);
                intent.putExtra("title", "దేవతా పుష్పాలు");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/Usgesin_flowersfor_god.html");
                anmeegamBottomSheet.startActivity(intent);
                break;
            case 2:
                anmeegamBottomSheet.settings.saveString(anmeegamBottomSheet.requireActivity(), "fess_title", "27 నక్షత్రాలకు");
                Intent intent2 = new Intent(anmeegamBottomSheet.requireActivity(), Webview_Activity.class);
                intent2.putExtra("title", "27 నక్షత్రాలకు");
                intent2.putExtra("type", "other");
                intent2.putExtra("message", "file:///android_asset/nakshatralu.html");
                anmeegamBottomSheet.startActivity(intent2);
                break;
            case 3:
                anmeegamBottomSheet.settings.saveString(anmeegamBottomSheet.requireActivity(), "fess_title", "అష్ట దిక్పాలకులు");
                Intent intent3 = new Intent(anmeegamBottomSheet.requireActivity(), Webview_Activity.class);
                intent3.putExtra("title", "అష్ట దిక్పాలకులు");
                intent3.putExtra("type", "other");
                intent3.putExtra("message", "file:///android_asset/ashta_dikpalakulu.html");
                anmeegamBottomSheet.startActivity(intent3);
                break;
            case 4:
                anmeegamBottomSheet.settings.saveString(anmeegamBottomSheet.requireActivity(), "fess_title", "నివేదన పేర్లు");
                Intent intent4 = new Intent(anmeegamBottomSheet.requireActivity(), Webview_Activity.class);
                intent4.putExtra("title", "నివేదన పేర్లు");
                intent4.putExtra("type", "other");
                intent4.putExtra("message", "file:///android_asset/nivedana_perlu.html");
                anmeegamBottomSheet.startActivity(intent4);
                break;
            case 5:
                anmeegamBottomSheet.settings.saveString(anmeegamBottomSheet.requireActivity(), "fess_title", "అష్టాంగ నమస్కారం");
                Intent intent5 = new Intent(anmeegamBottomSheet.requireActivity(), Webview_Activity.class);
                intent5.putExtra("title", "అష్టాంగ నమస్కారం");
                intent5.putExtra("type", "other");
                intent5.putExtra("message", "file:///android_asset/sashtanga_namaskaram.html");
                anmeegamBottomSheet.startActivity(intent5);
                break;
            case 6:
                anmeegamBottomSheet.settings.saveString(anmeegamBottomSheet.requireActivity(), "fess_title", "హిందూ ఋషులు");
                Intent intent6 = new Intent(anmeegamBottomSheet.requireActivity(), Webview_Activity.class);
                intent6.putExtra("title", "హిందూ ఋషులు");
                intent6.putExtra("type", "other");
                intent6.putExtra("message", "file:///android_asset/Hindhu_maharshi.html");
                anmeegamBottomSheet.startActivity(intent6);
                break;
            // Code 7, given to item_layout6, lands here. So would any code not listed above, since
            // default catches every value other than 0 to 6; a listener built with 9, for example,
            // would also open Eight_direction.html.
            default:
                anmeegamBottomSheet.settings.saveString(anmeegamBottomSheet.requireActivity(), "fess_title", "అష్ట దిక్కుల");
                Intent intent7 = new Intent(anmeegamBottomSheet.requireActivity(), Webview_Activity.class);
                intent7.putExtra("title", "అష్ట దిక్కుల");
                intent7.putExtra("type", "other");
                intent7.putExtra("message", "file:///android_asset/Eight_direction.html");
                anmeegamBottomSheet.startActivity(intent7);
                break;
        }
    }
}
