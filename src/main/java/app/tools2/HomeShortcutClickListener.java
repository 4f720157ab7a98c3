/*
 * Turns a tap on one of the home screen shortcuts into a feature request. The listener is built
 * with the owning HomeFragment and an index, and onClick uses that index to pick a fixed feature
 * key. It passes that key to openFeature on the fragment's activityEventListener, cast to
 * Main_open_new. One class serves every shortcut, so the index alone decides the behaviour;
 * several indices share a key, for example 0 and 3 both open "new_design_day_view" and 4 and 11
 * both open "new_design_month_view". The listener keeps no state beyond its two final fields.
 */
package app.tools2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import brinoria.telugu.calendar.activity.Main_open_new;

/**
 * Created once per shortcut view; the same instance can handle any number of taps, because onClick
 * only reads its fields.
 */
public final class HomeShortcutClickListener implements View.OnClickListener {

    /** Index of the concrete {@code onClick} body to run. */
    public final int caseIndex;

    /**
     * Read on every click rather than at construction, so the activityEventListener in place at
     * tap time is the one called.
     */
    public final HomeFragment owner;

    /**
     * Indices 0 to 22 each have a case of their own. Any other value, negatives included, reaches
     * the default branch and opens "new_design_diya_store", the same key as index 13.
     */
    public HomeShortcutClickListener(HomeFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        HomeFragment owner = this.owner;
        // The cases differ only in the key string. The pairs 1/14, 2/15, 5/16, 6/17, 7/18, 8/20,
        // 9/19, 10/21 and 12/22 also repeat keys, so adding or reordering shortcuts must keep the
        // indices used when creating these listeners in line with this table.
        switch (caseIndex) {
            case 0: {
                // Throws before the cast if owner is null, naming it "this$0". The cast itself
                // throws ClassCastException when activityEventListener is not a Main_open_new.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_day_view");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("ad_button_one");
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("ad_button_two");
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_day_view");
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_month_view");
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_horoscope");
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_pandugalu_subhamuhurtalu");
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_janma_patrika");
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_homam");
                break;
            }
            case 9: {
                // Unlike the other keys this one is plain spaced text, and openFeature receives it
                // exactly as written; case 19 sends the same string.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("Computer Horoscope");
                break;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_jobs_logo");
                break;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_month_view");
                break;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_matrimony_telugu");
                break;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_diya_store");
                break;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("ad_button_one");
                break;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("ad_button_two");
                break;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_horoscope");
                break;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_pandugalu_subhamuhurtalu");
                break;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_janma_patrika");
                break;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("Computer Horoscope");
                break;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_homam");
                break;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_jobs_logo");
                break;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_matrimony_telugu");
                break;
            }
            // Catch-all branch; as the final branch it needs no break to avoid falling through.
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.activityEventListener).openFeature("new_design_diya_store");
            }
        }

    }
}
