/*
 * Click listener for the search screen, where one class handles several kinds of views and the
 * action number picks the response. The TextView passed at construction, not the View given to
 * onClick, supplies the data. Its tag holds a number or a row id, and its text holds a search
 * term. Results go to other screens through shared preferences and Intent extras, or back into the
 * search box.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import app.calendar.util.CalendarUtils;
import app.launcher.HomeActionHandler;
import kotlin.jvm.internal.Intrinsics;

import brinoria.telugu.calendar.activity.App_search_Activity1;
import brinoria.telugu.calendar.activity.Main_search;
import brinoria.telugu.calendar.activity.ST_Activity;
import brinoria.telugu.calendar.activity.Web_Activity;

/** Generic {@link View.OnClickListener} implementations used by the search screen. */
public final class SearchItemClickListener implements View.OnClickListener {
    public final int action;
    public final App_search_Activity1 activity;
    public final TextView view;

    public SearchItemClickListener(App_search_Activity1 activity, TextView view, int action) {
        this.action = action;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                HomeActionHandler utils = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getSharedPreference().putString(activity, "fess_title", "ముఖ్యమయిన తిధులు");
                // The tag must be a decimal integer string, because a non-numeric tag throws
                // NumberFormatException. The parsed value is stored under viratha_poss, together
                // with fess_title, before Main_search starts.
                activity.getSharedPreference().putInt(activity, "viratha_poss", Integer.parseInt(view.getTag().toString()));
                Intent step1 = new Intent(activity, Main_search.class);
                activity.startActivity(step1);
                break;
            }
            case 1: {
                HomeActionHandler utils2 = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The tag is bound to the ? parameter, so SQLite receives it as a value. The
                // columns come back in the order bm, id, message, at indexes 0, 1 and 2.
                Cursor c = activity.getMyDB().rawQuery("select bm,id,message FROM noti_cal" + " where id = ?",
                        new String[]{String.valueOf(view.getTag())});
                // Only a matching row has isclose set to 1 and opens ST_Activity with its message,
                // title and id. With no match nothing happens, and the cursor is closed in both
                // cases.
                if (c.getCount() != 0) {
                    c.moveToFirst();
                    activity.getMyDB().execSQL("update noti_cal set isclose='1' where id=?", new Object[]{c.getString(1)});
                    Intent intent = new Intent(activity, ST_Activity.class);
                    intent.putExtra("message", c.getString(2));
                    intent.putExtra("title", c.getString(0));
                    intent.putExtra("idd", c.getString(1));
                    intent.putExtra("Noti_add", 0);
                    intent.putExtra("type", "NOTI");
                    activity.startActivity(intent);
                }
                c.close();
                break;
            }
            case 2: {
                HomeActionHandler utils3 = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Copies the tapped text into the search box and moves the cursor to its end by
                // selecting at the text's length, for example 5 for a five-letter word. It then
                // runs the search with argument 0.
                activity.getSearchView().setText(view.getText().toString());
                activity.getSearchView().setSelection(String.valueOf(activity.getSearchView().getText()).length());
                activity.performSearch(0);
                break;
            }
            default: {
                HomeActionHandler utils4 = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Offline, only a centered toast is shown. Online, the tag is parsed as an index
                // into activity.urls, so tag 2 sends urls[2] as the title extra. A tag outside the
                // array throws ArrayIndexOutOfBoundsException.
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    Intent intent2 = new Intent(activity, Web_Activity.class);
                    int position = Integer.parseInt(view.getTag().toString());
                    activity.startActivity(intent2.putExtra("title", "" + activity.urls[position]));
                } else {
                    CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
                break;
            }
        }
    }
}
