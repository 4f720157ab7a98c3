/*
 * Handles taps in the price bottom sheet. Position 0 dismisses it, position 1 opens the petrol and
 * diesel price page, and any other position opens the gold and silver price page. Both pages are
 * remote https URLs shown in Webview_Activity. Before either launch the listener calls
 * CalendarUtils.isNetworkAvailable; if that is false, it shows a centred Telugu toast and returns
 * without writing preferences or starting anything.
 */
package app.bottomsheet;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.calendar.activity.Webview_Activity;
import app.calendar.util.CalendarUtils;

public final class PetrolClickListener implements View.OnClickListener {
    // 0 is the close button, the rest are the sheet's items in order
    public final int position;
    public final PetrolSheetFragment sheet;

    public PetrolClickListener(PetrolSheetFragment petrolSheetFragment, int i) {
        this.position = i;
        this.sheet = petrolSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        PetrolSheetFragment petrolSheetFragment = this.sheet;
        switch (position) {
            case 0:
                petrolSheetFragment.dismissSheet();

                break;
            case 1:
                if (!CalendarUtils.isNetworkAvailable(petrolSheetFragment.getActivity())) {
                    CalendarUtils.showCenteredToast(petrolSheetFragment.getActivity(), "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                    // Returning here also skips the fess_title write, so the stored title changes
                    // only when a page actually opens.
                    return;
                }

                // Saved before startActivity, so the title is already stored when the next screen
                // starts.
                petrolSheetFragment.appSettings.putString(petrolSheetFragment.requireActivity(),"fess_title","Petrol & Diesel Price");
                Intent intent = new Intent(petrolSheetFragment.getActivity(), Webview_Activity.class);
                intent.putExtra("title", "Petrol & Diesel Price");
                intent.putExtra("type", "other");
                intent.putExtra("message", "https://prices.example/pertol_price/?city=Hyderabad");
                petrolSheetFragment.startActivity(intent);
                break;

            // Reached for position 2, the only other value the sheet wires up.
            default:
                if (!CalendarUtils.isNetworkAvailable(petrolSheetFragment.getActivity())) {
                    CalendarUtils.showCenteredToast(petrolSheetFragment.getActivity(), "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                    return;
                }
                petrolSheetFragment.appSettings.putString(petrolSheetFragment.requireActivity(),"fess_title","Gold & Silver Price");
                Intent intent1 = new Intent(petrolSheetFragment.getActivity(), Webview_Activity.class);
                intent1.putExtra("title", "Gold & Silver Price");
                intent1.putExtra("type", "other");
                // Both URLs fix city=Hyderabad in the query string. No location is read here.
                intent1.putExtra("message", "https://prices.example/pertol_price/gold_silver.php?city=Hyderabad");
                petrolSheetFragment.startActivity(intent1);
                break;
        }
    }
}
