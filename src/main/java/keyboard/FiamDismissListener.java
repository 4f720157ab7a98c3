package keyboard;

import android.widget.EditText;

import java.util.ArrayList;

import app.list.SearchResultAdapter;
import app.search.SimpleSearchDialog;
import binding.FiamController;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import fiam.FiamDisplayManager;
import tasks.TaskCompleteListener;
import tasks.TaskHandle;
import search.FilterListener;

/**
 * R8-merged listener; kind picks the role. Kind 1 takes an in-app message off the screen; kind 27
 * runs when the launcher's remote-config fetch completes and keeps the home slider switch read from
 * remote config (TEC_HOME_SLIDER) where the home screen reads it. Kind 29 shows a search dialog's
 * filtered list, highlighted by the typed text.
 */
public final class FiamDismissListener implements TaskCompleteListener, FilterListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public FiamDismissListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** The Paytm UPI-intent form (kind 25): the last value is unused. */
    public FiamDismissListener(Object first, Object second, int kind, int unused) {
        this(first, second, kind);
    }

    /** Kind 25: the page that pays, which opens the chosen UPI app. */
    public android.content.Context getContext() {
        return (android.content.Context) first;
    }

    /** Kind 25: the chosen UPI app. */
    public android.content.pm.ActivityInfo getActivityInfo() {
        return (android.content.pm.ActivityInfo) second;
    }

    public void dismiss() {
        FiamDisplayManager displayManager = (FiamDisplayManager) first;
        if (displayManager.activeController == (FiamController) second) {
            displayManager.activeController = null;
        }
    }

    @Override
    public void onTaskComplete(TaskHandle task) {
        switch (kind) {
            case 27:
                Launcher_Activity activity = (Launcher_Activity) first;
                activity.sharedPreference.putString(activity, "TEC_HOME_SLIDER", (String) second);
                return;
            default:
                return;
        }
    }

    @Override
    public void onFilter(ArrayList filteredList) {
        SearchResultAdapter adapter = (SearchResultAdapter) ((SimpleSearchDialog) first).adapter;
        adapter.query = ((EditText) second).getText().toString();
        adapter.items = filteredList;
        adapter.notifyDataSetChanged();
    }
}
