package app.bottomsheet;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.calendar.activity.Webview_Activity;

public final class VegetableItemClickListener implements View.OnClickListener {
    // Which control of the sheet this listener serves: 0 closes, the others open a page
    public final int action;
    /**
     * The sheet provides settings, requireActivity and startActivity; requireActivity throws
     * IllegalStateException if a tap arrives after the sheet is detached.
     */
    public final VegetableBottomSheet sheet;

    public VegetableItemClickListener(VegetableBottomSheet vegetableBottomSheet, int action) {
        this.action = action;
        this.sheet = vegetableBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VegetableBottomSheet vegetableBottomSheet = this.sheet;
        switch (this.action) {
            case 0:
                vegetableBottomSheet.dismissSheet();
                break;
            case 1:
                // The same Telugu text goes to the preference and to the title extra; keep the two
                // copies equal when editing.
                vegetableBottomSheet.settings.saveString(vegetableBottomSheet.requireActivity(), "fess_title", "పండ్లు");
                Intent intent = new Intent(vegetableBottomSheet.requireActivity(), Webview_Activity.class);
                intent.putExtra("title", "పండ్లు");
                intent.putExtra("type", "other");
                // The page comes from the app's assets folder, so this file name must match the
                // packaged asset exactly.
                intent.putExtra("message", "file:///android_asset/Fruits_vitamins_proteins.html");
                vegetableBottomSheet.startActivity(intent);
                break;
            case 2:
                vegetableBottomSheet.settings.saveString(vegetableBottomSheet.requireActivity(), "fess_title", "కూరగాయలు");
                Intent intent2 = new Intent(vegetableBottomSheet.requireActivity(), Webview_Activity.class);
                intent2.putExtra("title", "కూరగాయలు");
                intent2.putExtra("type", "other");
                intent2.putExtra("message", "file:///android_asset/vegtables_vitamins_proteins.html");
                vegetableBottomSheet.startActivity(intent2);
                break;
            case 3:
                vegetableBottomSheet.settings.saveString(vegetableBottomSheet.requireActivity(), "fess_title", "ఆకు కూరలు");
                Intent intent3 = new Intent(vegetableBottomSheet.requireActivity(), Webview_Activity.class);
                intent3.putExtra("title", "ఆకు కూరలు");
                intent3.putExtra("type", "other");
                intent3.putExtra("message", "file:///android_asset/leafy_vegetables.html");
                vegetableBottomSheet.startActivity(intent3);
                break;
            // Code 4 from item_layout3 lands here, as does any code other than 0 to 3; each of
            // them opens Pulses.html.
            default:
                vegetableBottomSheet.settings.saveString(vegetableBottomSheet.requireActivity(), "fess_title", "పప్పు ధాన్యాలు");
                Intent intent4 = new Intent(vegetableBottomSheet.requireActivity(), Webview_Activity.class);
                intent4.putExtra("title", "పప్పు ధాన్యాలు");
                intent4.putExtra("type", "other");
                intent4.putExtra("message", "file:///android_asset/Pulses.html");
                vegetableBottomSheet.startActivity(intent4);
                break;
        }
    }
}
