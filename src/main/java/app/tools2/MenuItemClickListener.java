/*
 * Maps a tap on one of the tools menu entries to a feature key and sends it to openFeature on the
 * ToolsFragment's activity event listener, cast to Main_open_new. The index given at construction
 * is the only input. Indices 0 to 6 each have their own key, and any other index, 7 or -1 alike,
 * opens "new_design_jobs_logo". The event listener is fetched through getActivityEventListener()
 * on each click, not stored.
 */
package app.tools2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import brinoria.telugu.calendar.activity.Main_open_new;

public final class MenuItemClickListener implements View.OnClickListener {

    /** Index of the concrete {@code onClick} body to run. */
    public final int caseIndex;

    /**
     * Its getActivityEventListener() is called on every tap, so the result reflects the listener
     * set at that moment.
     */
    public final ToolsFragment owner;

    /**
     * Stores both values unchecked; a null owner is only caught when a click arrives.
     */
    public MenuItemClickListener(ToolsFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        ToolsFragment owner = this.owner;
        switch (caseIndex) {
            case 0: {
                int initialState = ToolsFragment.INITIAL_STATE;
                // Throws before the getter is called if owner is null. A listener that is not a
                // Main_open_new makes the cast throw ClassCastException.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.getActivityEventListener()).openFeature("new_design_matrimony_telugu");
                break;
            }
            case 1: {
                int initialState = ToolsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.getActivityEventListener()).openFeature("new_design_homam");
                break;
            }
            case 2: {
                int initialState = ToolsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.getActivityEventListener()).openFeature("new_design_janma_patrika");
                break;
            }
            case 3: {
                int initialState = ToolsFragment.INITIAL_STATE;
                // Key used only by this menu; the home shortcuts have no matching index.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.getActivityEventListener()).openFeature("new_design_mugurthaalu");
                break;
            }
            case 4: {
                int initialState = ToolsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.getActivityEventListener()).openFeature("new_design_diya_store");
                break;
            }
            case 5: {
                int initialState = ToolsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.getActivityEventListener()).openFeature("new_design_pdf_store");
                break;
            }
            case 6: {
                int initialState = ToolsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.getActivityEventListener()).openFeature("Computer Horoscope");
                break;
            }
            // Handles 7 and every index without a case of its own, so new entries need a new case
            // above it to avoid landing here.
            default: {
                int initialState = ToolsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Main_open_new) owner.getActivityEventListener()).openFeature("new_design_jobs_logo");
            }
        }

    }
}
