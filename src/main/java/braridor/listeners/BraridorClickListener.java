/*
 * Turns a tapped button's index into an action on the BraridorName screen: either close it, or
 * start NumerologNameWebview with the text of one entry of the screen's items. The activity
 * reference is read fresh from the field on each click, so the entries sent are whatever items
 * holds at tap time. Each branch returns right after its action, so one click starts at most one
 * activity.
 */
package braridor.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import brinoria.telugu.baby.names.telugubabyname.numerologyname.NumerologNameWebview;
import brinoria.telugu.baby.names.telugubabyname.numerologyname.BraridorName;

/**
 * Handles ten buttons of the BraridorName screen by index. Index 0 closes the screen. Every
 * other index opens NumerologNameWebview and passes one entry of items as the "one" extra.
 */
public final class BraridorClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it is fixed at construction, so each button needs its own
     * listener instance.
     */
    public final int index;
    public final BraridorName activity;


    /**
     * Keeps the activity that is finished or used as the launch context, plus the button's index.
     */
    public BraridorClickListener(BraridorName braridorName, int index) {
        this.index = index;
        this.activity = braridorName;
    }


    @Override
    public final void onClick(View view) {
        BraridorName braridorName = this.activity;
        // Index n from 2 to 8 sends entry n minus 2, index 1 sends entry 8, and any other index
        // (9, negatives, larger values) sends entry 7; for example index 5 sends items.get(3).
        switch (this.index) {
            case 0:
                // Throws at once if the activity reference is null, before finish is called.
                Intrinsics.checkNotNullParameter(braridorName, "this$0");
                braridorName.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(braridorName, "this$0");
                Intent intent = new Intent(braridorName, NumerologNameWebview.class);
                // Concatenating with "" turns content into a String, so a null content is sent as
                // the text "null" rather than failing. The entry at index 8 must exist when this
                // button is tapped.
                intent.putExtra("one", "" + braridorName.items.get(8).content);
                braridorName.startActivity(intent);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(braridorName, "this$0");
                Intent intent2 = new Intent(braridorName, NumerologNameWebview.class);
                intent2.putExtra("one", "" + braridorName.items.get(0).content);
                braridorName.startActivity(intent2);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(braridorName, "this$0");
                Intent intent3 = new Intent(braridorName, NumerologNameWebview.class);
                intent3.putExtra("one", "" + braridorName.items.get(1).content);
                braridorName.startActivity(intent3);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(braridorName, "this$0");
                Intent intent4 = new Intent(braridorName, NumerologNameWebview.class);
                intent4.putExtra("one", "" + braridorName.items.get(2).content);
                braridorName.startActivity(intent4);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(braridorName, "this$0");
                Intent intent5 = new Intent(braridorName, NumerologNameWebview.class);
                intent5.putExtra("one", "" + braridorName.items.get(3).content);
                braridorName.startActivity(intent5);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(braridorName, "this$0");
                Intent intent6 = new Intent(braridorName, NumerologNameWebview.class);
                intent6.putExtra("one", "" + braridorName.items.get(4).content);
                braridorName.startActivity(intent6);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(braridorName, "this$0");
                Intent intent7 = new Intent(braridorName, NumerologNameWebview.class);
                intent7.putExtra("one", "" + braridorName.items.get(5).content);
                braridorName.startActivity(intent7);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(braridorName, "this$0");
                Intent intent8 = new Intent(braridorName, NumerologNameWebview.class);
                intent8.putExtra("one", "" + braridorName.items.get(6).content);
                braridorName.startActivity(intent8);
                return;
            // Every index not matched above ends up here, not only 9.
            default:
                Intrinsics.checkNotNullParameter(braridorName, "this$0");
                Intent intent9 = new Intent(braridorName, NumerologNameWebview.class);
                intent9.putExtra("one", "" + braridorName.items.get(7).content);
                braridorName.startActivity(intent9);
                return;
        }
    }
}
