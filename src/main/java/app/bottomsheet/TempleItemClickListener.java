/*
 * Maps each temple sheet action code to a deity screen. Code 2 dismisses the sheet. Every other
 * code saves the fixed string "temple" under fess_title and starts Virathalu_Activity with two
 * extras: a name key such as SHIVA or Hanuman, and a name_tel extra holding the Telugu display
 * name. Cases 0 and 1 serve the last two rows of the sheet, and 3 to 9 follow the rows from the
 * top. Every code not listed, which for the sheet means code 10, opens the saibaba entry.
 */
package app.bottomsheet;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.calendar.activity.Virathalu_Activity;

public final class TempleItemClickListener implements View.OnClickListener {
    // Which control of the sheet this listener serves: 2 closes, the others open a deity page
    public final int action;
    /**
     * Gives access to the owning sheet's shared settings object, requireActivity and
     * startActivity.
     */
    public final TempleBottomSheet sheet;

    public TempleItemClickListener(TempleBottomSheet templeBottomSheet, int action) {
        this.action = action;
        this.sheet = templeBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TempleBottomSheet templeBottomSheet = this.sheet;
        switch (this.action) {
            case 0:
                // Every deity case stores the same value, temple, rather than the deity's name, so
                // fess_title is identical whichever deity is tapped; the deity itself travels only
                // in the intent extras.
                templeBottomSheet.settings.saveString(templeBottomSheet.requireActivity(), "fess_title", "temple");
                Intent intent = new Intent(templeBottomSheet.requireActivity(), Virathalu_Activity.class);
                // Keep each name value spelled exactly as written, mixed case included: SUBRAMANYA
                // and SHIVA are upper case, while Ammavaru, Hanuman and saibaba are not.
                intent.putExtra("name", "SUBRAMANYA");
                intent.putExtra("name_tel", "సుబ్రమణ్య");
                templeBottomSheet.startActivity(intent);
                break;
            case 1:
                templeBottomSheet.settings.saveString(templeBottomSheet.requireActivity(), "fess_title", "temple");
                Intent intent2 = new Intent(templeBottomSheet.requireActivity(), Virathalu_Activity.class);
                // DIFFERENT_TEMPLES goes through the same screen and the same two extras as the
                // single deities.
                intent2.putExtra("name", "DIFFERENT_TEMPLES");
                intent2.putExtra("name_tel", "విభిన్నమైన దేవాలయాలు");
                templeBottomSheet.startActivity(intent2);
                break;
            // The close button of TempleBottomSheet is wired with 2, so the dismiss case sits
            // between two deity cases instead of first.
            case 2:
                templeBottomSheet.dismissSheet();
                break;
            case 3:
                templeBottomSheet.settings.saveString(templeBottomSheet.requireActivity(), "fess_title", "temple");
                Intent intent3 = new Intent(templeBottomSheet.requireActivity(), Virathalu_Activity.class);
                intent3.putExtra("name", "VINAYAKA");
                intent3.putExtra("name_tel", "వినాయకుడు");
                templeBottomSheet.startActivity(intent3);
                break;
            case 4:
                templeBottomSheet.settings.saveString(templeBottomSheet.requireActivity(), "fess_title", "temple");
                Intent intent4 = new Intent(templeBottomSheet.requireActivity(), Virathalu_Activity.class);
                intent4.putExtra("name", "SHIVA");
                intent4.putExtra("name_tel", "శివ దేవుడు");
                templeBottomSheet.startActivity(intent4);
                break;
            case 5:
                templeBottomSheet.settings.saveString(templeBottomSheet.requireActivity(), "fess_title", "temple");
                Intent intent5 = new Intent(templeBottomSheet.requireActivity(), Virathalu_Activity.class);
                intent5.putExtra("name", "VISHNU");
                intent5.putExtra("name_tel", "విష్ణు దేవుడు");
                templeBottomSheet.startActivity(intent5);
                break;
            case 6:
                templeBottomSheet.settings.saveString(templeBottomSheet.requireActivity(), "fess_title", "temple");
                Intent intent6 = new Intent(templeBottomSheet.requireActivity(), Virathalu_Activity.class);
                intent6.putExtra("name", "Ammavaru");
                intent6.putExtra("name_tel", "అమ్మవారు");
                templeBottomSheet.startActivity(intent6);
                break;
            case 7:
                templeBottomSheet.settings.saveString(templeBottomSheet.requireActivity(), "fess_title", "temple");
                Intent intent7 = new Intent(templeBottomSheet.requireActivity(), Virathalu_Activity.class);
                intent7.putExtra("name", "KRISHNA");
                intent7.putExtra("name_tel", "కృష్ణుడు");
                templeBottomSheet.startActivity(intent7);
                break;
            case 8:
                templeBottomSheet.settings.saveString(templeBottomSheet.requireActivity(), "fess_title", "temple");
                Intent intent8 = new Intent(templeBottomSheet.requireActivity(), Virathalu_Activity.class);
                intent8.putExtra("name", "Hanuman");
                intent8.putExtra("name_tel", "హనుమంతుడు");
                templeBottomSheet.startActivity(intent8);
                break;
            case 9:
                templeBottomSheet.settings.saveString(templeBottomSheet.requireActivity(), "fess_title", "temple");
                Intent intent9 = new Intent(templeBottomSheet.requireActivity(), Virathalu_Activity.class);
                intent9.putExtra("name", "NARASIMHA");
                intent9.putExtra("name_tel", "నరసింహ");
                templeBottomSheet.startActivity(intent9);
                break;
            // Reached by code 10 from item_layout7 and by any code outside 0 to 9, so a mistyped
            // code in the sheet opens the saibaba entry without any error.
            default:
                templeBottomSheet.settings.saveString(templeBottomSheet.requireActivity(), "fess_title", "temple");
                Intent intent10 = new Intent(templeBottomSheet.requireActivity(), Virathalu_Activity.class);
                intent10.putExtra("name", "saibaba");
                intent10.putExtra("name_tel", "సాయిబాబా");
                templeBottomSheet.startActivity(intent10);
                break;
        }
    }
}
