/*
 * Provides one TextWatcher class for three kinds of text box, told apart by an action code. The
 * target and partner fields hold different object types for each code and are cast when they are
 * used. For the app search box, all the work happens in afterTextChanged. There it toggles two
 * clear buttons and runs SQL queries built from the typed text. For the time zone filter, the list
 * is rebuilt in onTextChanged on every edit and the adapter is then refreshed.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.TimeZoneListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;
import brinoria.telugu.calendar.activity.App_search_Activity1;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Filter_Time_Zone;

public final class SearchTextWatcher2 implements TextWatcher {

    // 0: app search box, 1: clears an edit text's error, other: time zone filter.
    public final int action;

    /**
     * For code 0 this is the extra clear button; for the other codes it is the activity given to
     * the second constructor.
     */
    public final KeyEvent.Callback partner;

    /**
     * For code 0 this is the search activity; for the other codes it is the edit text being
     * watched.
     */
    public final KeyEvent.Callback target;

    /**
     * This constructor always sets code 0.
     */
    public SearchTextWatcher2(App_search_Activity1 activity, AppCompatImageView clearButton) {
        this.action = 0;
        this.target = activity;
        this.partner = clearButton;
    }

    /**
     * The activity is cast to Filter_Time_Zone only in the default branch, so for code 1 any
     * AppCompatActivity can be passed.
     */
    public SearchTextWatcher2(AppCompatActivity activity, AppCompatEditText editText, int action) {
        this.action = action;
        this.partner = activity;
        this.target = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (action) {
            case 0:
                // This is only a null check; code 0 does its real work in afterTextChanged.
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 1:
                ((AppCompatEditText) this.target).setError(null);
                return;
            default: {
                // The adapter is taken from the Filter_Time_Zone, and its m field is cast back to
                // a Filter_Time_Zone; the filtered list is rebuilt in that owner.
                TimeZoneListAdapter adapter = ((Filter_Time_Zone) this.partner).adapter;
                String query = ((AppCompatEditText) this.target).getText().toString();
                // The query and each zone id are both lower-cased with the default locale, so
                // typing "kol" matches "Asia/Kolkata".
                String lowerQuery = query.toLowerCase(Locale.getDefault());
                Filter_Time_Zone owner = (Filter_Time_Zone) adapter.m;
                // The list is cleared first, so every keystroke rebuilds filteredList from the
                // full allZones list.
                owner.filteredList.clear();
                for (HashMap map : (ArrayList<HashMap<String, String>>) owner.allZones) {
                    // Every map in allZones must hold a zoon_id string, because a null from get
                    // would throw on toLowerCase.
                    if (((String) map.get("zoon_id")).toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                        owner.filteredList.add(map);
                    }
                }
                // notifyDataSetChanged makes the list redraw from the rebuilt filteredList.
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "newText");
                // Empty text hides both clear buttons (INVISIBLE, which keeps their space);
                // any text shows them again.
                if (editable.toString().length() == 0) {
                    ((App_search_Activity1) this.target).getClearButton().setVisibility(View.INVISIBLE);
                    ((AppCompatImageView) this.partner).setVisibility(View.INVISIBLE);
                } else {
                    ((App_search_Activity1) this.target).getClearButton().setVisibility(View.VISIBLE);
                    ((AppCompatImageView) this.partner).setVisibility(View.VISIBLE);
                }
                // Single quotes are doubled so the text can sit inside an SQL string literal.
                if (((App_search_Activity1) this.target).getSearchCommonLayout().getVisibility() == View.GONE) {
                    // The common layout is GONE here, so the full result list is shown with no
                    // row limit.
                    App_search_Activity1 activity = (App_search_Activity1) this.target;
                    String titleText = editable.toString();
                    // Each single quote is doubled, so O'Neil becomes O''Neil. The title and the
                    // search word are escaped separately from the same text, which gives two
                    // identical strings.
                    String escapedTitle = CursorResponseHelpers.matcher("'", "compile(...)", titleText, "input", titleText).replaceAll("''");
                    Intrinsics.checkNotNullExpressionValue(escapedTitle, "replaceAll(...)");
                    String wordText = editable.toString();
                    String escapedWord = CursorResponseHelpers.matcher("'", "compile(...)", wordText, "input", wordText).replaceAll("''");
                    Intrinsics.checkNotNullExpressionValue(escapedWord, "replaceAll(...)");
                    // The % signs on both sides make any substring match. Rows whose disc is '-'
                    // are left out, and results are ordered by cat_id and then order_id.
                    activity.showSearchResults("select * FROM homepage_design_master where (title like '%" + escapedTitle + "%' or  search_word  like '%" + escapedWord + "%') and not disc = '-'  order by cat_id,order_id asc");
                    return;
                }
                // When the common layout is visible, the search is split into an app list capped
                // at 10 rows and a notification list capped at 5 rows.
                App_search_Activity1 activity = (App_search_Activity1) this.target;
                String titleText = editable.toString();
                String escapedTitle = CursorResponseHelpers.matcher("'", "compile(...)", titleText, "input", titleText).replaceAll("''");
                Intrinsics.checkNotNullExpressionValue(escapedTitle, "replaceAll(...)");
                String wordText = editable.toString();
                String escapedWord = CursorResponseHelpers.matcher("'", "compile(...)", wordText, "input", wordText).replaceAll("''");
                Intrinsics.checkNotNullExpressionValue(escapedWord, "replaceAll(...)");
                activity.showAppList("select * FROM homepage_design_master where (title like '%" + escapedTitle + "%' or  search_word  like '%" + escapedWord + "%') and not disc = '-'  order by cat_id,order_id asc  LIMIT 10");
                String noteText = editable.toString();
                String escapedNote = CursorResponseHelpers.matcher("'", "compile(...)", noteText, "input", noteText).replaceAll("''");
                Intrinsics.checkNotNullExpressionValue(escapedNote, "replaceAll(...)");
                // Notifications are matched on bm only and are listed with the highest id first.
                activity.showNotifications("select bm,id FROM noti_cal where bm like '%" + escapedNote + "%' order by id desc LIMIT 5");
                return;
            default:
                return;
        }
    }
}
