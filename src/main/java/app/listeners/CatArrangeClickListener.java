/*
 * Routes a click on the category-arrange screen to the activity. Index 0 goes back through
 * onBackPressed, and any other index saves the current order through saveOrder.
 */
package app.listeners;

import android.view.View;

import adapters.SavedHomeAdapter;
import kotlin.jvm.internal.Intrinsics;
import brinoria.telugu.calendar.activity.Cat_Arrange_Activity;

public final class CatArrangeClickListener implements View.OnClickListener {
    public final int index;
    public final Cat_Arrange_Activity activity;

    public CatArrangeClickListener(Cat_Arrange_Activity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The index fixed at construction picks the branch, not the clicked view, so one class can
        // serve several buttons.
        switch (index) {
            case 0:
                SavedHomeAdapter adapter = Cat_Arrange_Activity.listAdapter;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            default:
                SavedHomeAdapter adapter2 = Cat_Arrange_Activity.listAdapter;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.saveOrder();
                return;
        }
    }
}
