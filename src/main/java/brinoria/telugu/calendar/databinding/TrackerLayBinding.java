/*
 * Inflates tracker_lay and looks up twelve of its views by id once, keeping them with the root in
 * final fields for the dialog code.
 */
package brinoria.telugu.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;

import brinoria.telugu.calendar.R;

/** View binding of tracker_lay, the trackers / price and weight dialog (Main_open_new.showTrackerDialog). */
public final class TrackerLayBinding {
    /**
     * The fields are typed as plain View; findViewById yields null for an id the inflated layout
     * lacks, so any of these can be null.
     */
    public final View root, titLay, textView1, closeBut, butcard, card1, card2, card3, rdbut1, rdbut2, rdbut3,
            layoutPriceToWeight, layoutWeightToPrice;

    private TrackerLayBinding(View root) {
        this.root = root;
        titLay = root.findViewById(R.id.tit_lay);
        textView1 = root.findViewById(R.id.textView1);
        closeBut = root.findViewById(R.id.close_but);
        butcard = root.findViewById(R.id.butcard);
        card1 = root.findViewById(R.id.card1);
        card2 = root.findViewById(R.id.card2);
        card3 = root.findViewById(R.id.card3);
        rdbut1 = root.findViewById(R.id.rdbut1);
        rdbut2 = root.findViewById(R.id.rdbut2);
        rdbut3 = root.findViewById(R.id.rdbut3);
        layoutPriceToWeight = root.findViewById(R.id.layout_price_to_weight);
        layoutWeightToPrice = root.findViewById(R.id.layout_weight_to_price);
    }

    public static TrackerLayBinding inflate(LayoutInflater inflater) {
        // There is no parent and no attach, so the root only gets a container when the caller adds
        // it to one.
        return new TrackerLayBinding(inflater.inflate(R.layout.tracker_lay, null, false));
    }
}
