/*
 * Dispatches clicks on the search screen's controls by an action code fixed at construction, all
 * acting on one App_search_Activity1. The codes run a search, clear the search box, open other
 * screens, query homepage_design_master with the typed text, or ask before deleting recent
 * searches. Screens that are opened get their input through shared preference keys such as
 * "fess_title" and "Noti_Search_txt". Those writes therefore come before startActivity. Action 5
 * and any unknown code behave the same.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapters.NumberParser;
import app.calendar.util.CalendarUtils;
import app.launcher.HomeActionHandler;
import app.text.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

import brinoria.matrimony_lib.DialogDismissListener;
import brinoria.matrimony_lib.Fragments.ActionClickListener;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.App_search_Activity1;
import brinoria.telugu.calendar.activity.Jothidam_Activity;
import brinoria.telugu.calendar.activity.Main_search;
import brinoria.telugu.calendar.activity.Noti_Fragment;
import brinoria.telugu.calendar.activity.Noti_Search;

public final class SearchMenuClickListener implements View.OnClickListener {
    // Selects which search screen action this listener runs
    public final int action;
    public final App_search_Activity1 activity;

    public SearchMenuClickListener(App_search_Activity1 app_search_Activity1, int i) {
        this.action = i;
        this.activity = app_search_Activity1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The argument passed to performSearch by action 0.
        int i = 1;
        final App_search_Activity1 app_search_Activity1 = this.activity;
        switch (this.action) {
            case 0:
                HomeActionHandler homeActionHandler = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(app_search_Activity1, "this$0");
                app_search_Activity1.performSearch(i);
                return;
            case 1:
                HomeActionHandler homeActionHandler2 = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(app_search_Activity1, "this$0");
                // INVISIBLE, so the clear button keeps its space in the layout.
                app_search_Activity1.getClearButton().setVisibility(View.INVISIBLE);
                app_search_Activity1.getSearchView().setText("");
                // Clearing also resets noResults and reloads the initial list through first_load.
                app_search_Activity1.noResults = false;
                app_search_Activity1.first_load();
                return;
            case 2:
                HomeActionHandler homeActionHandler3 = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(app_search_Activity1, "this$0");
                app_search_Activity1.getSharedPreference().putString(app_search_Activity1, "fess_title", "ముఖ్యమయిన తిధులు");
                // "viratha_poss" is reset to 0 before Main_search opens.
                app_search_Activity1.getSharedPreference().putInt(app_search_Activity1, "viratha_poss", 0);
                app_search_Activity1.startActivity(new Intent(app_search_Activity1, Main_search.class));
                return;
            case 3:
                HomeActionHandler homeActionHandler4 = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(app_search_Activity1, "this$0");
                // String.valueOf turns a null text into "null" (length 4), so only an empty,
                // non-null text opens Noti_Fragment.
                if (String.valueOf(app_search_Activity1.getSearchView().getText()).length() == 0) {
                    app_search_Activity1.startActivity(new Intent(app_search_Activity1, Noti_Fragment.class));
                    return;
                }
                // The typed text reaches Noti_Search through the preference key, not through the
                // intent.
                app_search_Activity1.getSharedPreference().putString(app_search_Activity1, "Noti_Search_txt", "" + ((Object) app_search_Activity1.getSearchView().getText()));
                app_search_Activity1.startActivity(new Intent(app_search_Activity1, Noti_Search.class));
                return;
            case 4:
                HomeActionHandler homeActionHandler5 = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(app_search_Activity1, "this$0");
                // The common layout is hidden before either query runs.
                app_search_Activity1.getSearchCommonLayout().setVisibility(View.GONE);
                // For typed text ab'c, title and search_word are matched with LIKE '%ab''c%'. In
                // both branches, rows whose disc is '-' are left out.
                if (String.valueOf(app_search_Activity1.getSearchView().getText()).length() == 0) {
                    // Empty text lists every row whose disc is not '-', ordered by cat_id and then
                    // order_id.
                    app_search_Activity1.showSearchResults("select * FROM homepage_design_master where not disc='-'  order by cat_id,order_id asc");
                    return;
                }
                // Single quotes are doubled so the search text stays inside the SQL string literal
                app_search_Activity1.showSearchResults(TextUtils2.concat("select * FROM homepage_design_master where (title like '%",
                        NumberParser.replacePattern("'", "compile(...)", String.valueOf(app_search_Activity1.getSearchView().getText()), "''", "replaceAll(...)"),
                        "%' or  search_word  like '%",
                        NumberParser.replacePattern("'", "compile(...)", String.valueOf(app_search_Activity1.getSearchView().getText()), "''", "replaceAll(...)"),
                        "%') and not disc='-'  order by cat_id,order_id asc"));
                return;
            case 5:
                HomeActionHandler homeActionHandler6 = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(app_search_Activity1, "this$0");
                app_search_Activity1.getSharedPreference().putString(app_search_Activity1, "fess_title", "జనరల్ సెర్చ్");
                app_search_Activity1.getSharedPreference().putString(app_search_Activity1, "Noti_Search_txt", "" + ((Object) app_search_Activity1.getSearchView().getText()));
                // Both preference writes above have already happened; without a network only a
                // toast asking to check the internet connection is shown.
                if (CalendarUtils.isNetworkAvailable(app_search_Activity1)) {
                    app_search_Activity1.startActivity(new Intent(app_search_Activity1, Jothidam_Activity.class));
                    return;
                }
                CalendarUtils.showToast(app_search_Activity1, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                return;
            case 6:
                HomeActionHandler homeActionHandler7 = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(app_search_Activity1, "this$0");
                // Full-screen translucent dialog built from the nodate_dia layout.
                final Dialog dialog = new Dialog(app_search_Activity1, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.setContentView(R.layout.nodate_dia);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // The dialog window fills the screen in width and height.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Button button = (Button) dialog.findViewById(R.id.btnSet);
                final Button button2 = (Button) dialog.findViewById(R.id.btnok);
                AppCompatTextView appCompatTextView = (AppCompatTextView) dialog.findViewById(R.id.head_txt);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) dialog.findViewById(R.id.editText1);
                // The layout's btnSet becomes the YES button and btnok the No button; the heading
                // is hidden and only the question text shows.
                button.setText("YES");
                button2.setText("No");
                appCompatTextView.setVisibility(View.GONE);
                appCompatTextView2.setText("Are you sure want to delete Recent Search?");
                button.setBackgroundColor(CalendarUtils.getThemeColor(app_search_Activity1));
                button2.setBackgroundColor(CalendarUtils.getThemeColor(app_search_Activity1));
                // YES hands the activity and dialog to ActionClickListener with code 17; No closes
                // the dialog through DialogDismissListener with code 21.
                button.setOnClickListener(new ActionClickListener(app_search_Activity1, dialog, 17));
                button2.setOnClickListener(new DialogDismissListener(21, dialog));
                dialog.show();
                return;
            default:
                HomeActionHandler homeActionHandler8 = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(app_search_Activity1, "this$0");
                // Same steps as action 5: store the title and typed text, then open
                // Jothidam_Activity only when a network is available.
                app_search_Activity1.getSharedPreference().putString(app_search_Activity1, "fess_title", "జనరల్ సెర్చ్");
                app_search_Activity1.getSharedPreference().putString(app_search_Activity1, "Noti_Search_txt", "" + ((Object) app_search_Activity1.getSearchView().getText()));
                if (CalendarUtils.isNetworkAvailable(app_search_Activity1)) {
                    app_search_Activity1.startActivity(new Intent(app_search_Activity1, Jothidam_Activity.class));
                    return;
                }
                CalendarUtils.showToast(app_search_Activity1, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                return;
        }
    }
}
