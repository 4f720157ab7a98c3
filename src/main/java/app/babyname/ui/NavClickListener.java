/*
 * A shared click handler for several screens; an action number chosen at construction decides what
 * a click does to the stored target. Actions 0 to 4 finish the target activity. Action 5 saves the
 * first date range's title and opens its url in Webview_Activity. Action 6 forwards the click to a
 * list row, and action 7 toggles an "is_shown" flag in FavEditAdapter items. Any other value
 * starts color_Activity1 from a MonthViewFragment.
 */
package app.babyname.ui;

import android.content.Intent;
import android.view.View;

import adapter.FavEditAdapter;
import adapter.FavEditViewHolder;

import dates.DateRange;

import app.calendar.monthview.MonthViewFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import brinoria.telugu.baby.names.telugubabyname.GirlList;
import brinoria.telugu.baby.names.telugubabyname.NatchatiraPeyargal;
import brinoria.telugu.baby.names.telugubabyname.PrivacyPolicy;
import brinoria.telugu.baby.names.telugubabyname.Raasi_Details;
import brinoria.telugu.baby.names.telugubabyname.nakshtradetails.NakshtraDetails;
import brinoria.telugu.calendar.activity.BraridorActivity;
import brinoria.telugu.calendar.activity.Webview_Activity;
import brinoria.telugu.calendar.activity.color_Activity1;

public final class NavClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    /**
     * obj must be the type the action expects: 0 GirlList, 1 NatchatiraPeyargal, 2 PrivacyPolicy,
     * 3 Raasi_Details, 4 NakshtraDetails, 5 BraridorActivity, 6 FavEditViewHolder, 7
     * FavEditAdapter, any other value MonthViewFragment. A mismatch throws ClassCastException on
     * click.
     */
    public NavClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0: {
                // Actions 0 to 4 only close their activity, so the user returns to the screen
                // below it.
                int DEFAULT_FLAG = GirlList.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(target, "this$0");
                ((GirlList) target).finish();
                return;
            }
            case 1: {
                int DEFAULT_FLAG = NatchatiraPeyargal.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(target, "this$0");
                ((NatchatiraPeyargal) target).finish();
                return;
            }
            case 2: {
                int DEFAULT_FLAG = PrivacyPolicy.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(target, "this$0");
                ((PrivacyPolicy) target).finish();
                return;
            }
            case 3: {
                String[] names = Raasi_Details.raasiNames;
                Intrinsics.checkNotNullParameter(target, "this$0");
                ((Raasi_Details) target).finish();
                return;
            }
            case 4: {
                String[] names = NakshtraDetails.nakshtraNames;
                Intrinsics.checkNotNullParameter(target, "this$0");
                ((NakshtraDetails) target).finish();
                return;
            }
            case 5: {
                int DEFAULT_FLAG = BraridorActivity.DEFAULT_FLAG;
                // Only element 0 of dateRanges is used, so it must hold at least one entry, and
                // its title and url must be Strings for the casts. The title is saved under the
                // preference key "fess_title". It is also sent as the "title" extra, with "type"
                // set to "other" and the url as "message".
                Intrinsics.checkNotNullParameter(target, "this$0");
                ((BraridorActivity) target).getPrefs().saveString((BraridorActivity) target,
                        "fess_title", (String) ((DateRange) ((BraridorActivity) target).dateRanges.get(0)).title);
                ((BraridorActivity) target).startActivity(
                        new Intent((BraridorActivity) target, Webview_Activity.class).putExtra(
                                "title", (String) ((DateRange) ((BraridorActivity) target).dateRanges.get(0)).title).putExtra(
                                "type", "other").putExtra("message",
                                (String) ((DateRange) ((BraridorActivity) target).dateRanges.get(0)).url));
                return;
            }
            case 6: {
                int DEFAULT_POSITION = FavEditViewHolder.DEFAULT_POSITION;
                // Performs a click on the whole row view, so tapping this child runs the row's own
                // listener.
                Intrinsics.checkNotNullParameter(target, "this$0");
                ((FavEditViewHolder) target).itemView.performClick();
                return;
            }
            case 7: {
                int DEFAULT_POSITION = FavEditViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // After the loop, the whole items list is passed to clickListener.updateItems,
                // whether or not anything changed.
                ArrayList items = ((FavEditAdapter) target).items;
                // The loop does not stop at the first match, so every entry with that position is
                // toggled and redrawn through notifyItemChanged.
                int size = items.size();
                // Toggle "is_shown" on the entry whose position matches the clicked view's tag.
                for (int i = 0; i < size; i++) {
                    // The clicked view must carry a tag, because getTag().toString() throws on
                    // null. The tag is compared as text with each entry's "position", so a tag of
                    // 4 matches a stored "4".
                    if (Intrinsics.areEqual(view.getTag().toString(),
                            ((HashMap) items.get(i)).get("position"))) {
                        // Only "0" becomes "1"; any other value, including a missing key, becomes
                        // "0".
                        if (Intrinsics.areEqual(((HashMap) items.get(i)).get("is_shown"), "0")) {
                            Object entry = items.get(i);
                            Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
                            ((Map) entry).put("is_shown", "1");
                        } else {
                            Object entry = items.get(i);
                            Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
                            ((Map) entry).put("is_shown", "0");
                        }
                        ((FavEditAdapter) target).notifyItemChanged(i);
                    }
                }
                ((FavEditAdapter) target).clickListener.updateItems(items);
                return;
            }
            default: {
                int DEFAULT_FLAG = MonthViewFragment.DEFAULT_FLAG;
                ((MonthViewFragment) target).getClass();
                MonthViewFragment monthViewFragment = (MonthViewFragment) target;
                // Fragment.startActivity throws IllegalStateException when the fragment is not
                // attached, and getActivity() is then null.
                monthViewFragment.startActivity(
                        new Intent(monthViewFragment.getActivity(), color_Activity1.class));
            }
        }
    }
}
