/*
 * Shows one day of the calendar. onCreateView reads that day's main_table row by the date
 * argument, fills ten text views and keeps the row's month and year. A notes database is opened
 * with the view and closed in onDestroyView. share hides the bars and ad area, shows the watermark
 * and a progress dialog, renders a view into a PNG in the cache folder on a posted pass, and hands
 * the path to ShareHandler through a one-element array.
 */
package app.calendar.monthview;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * One page of the day view (Temp_date_2): the main_table row whose date is the "title" argument
 * (day/month/year), with its telugu month and year, thithi, nakshatram, good time, sunrise,
 * sunset, festivals and holidays.
 */
public class CalendarFragment extends Fragment {
    public static int allColAdd = 0;
    public CalendarDbHelper calendarDb;
    public SQLiteDatabase notesDb;
    public PrefsHelper sharedPreference = new PrefsHelper(2);
    /**
     * analytics refers to the same PrefsHelper object as sharedPreference, not to a second
     * instance.
     */
    public PrefsHelper analytics = sharedPreference;
    public View shareView, selectedDateView, adLayout, actionBarLayout, bottomBarLayout, watermarkLayout;
    public int dateOpened = 0;
    public int notesClicked = 0;
    public String clickedDate = "", clickedYear = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.calendar_fragment_lay, container, false);
        calendarDb = new CalendarDbHelper(getActivity());
        // The database is opened on each view creation and closed in onDestroyView, so the handle
        // lives only as long as the view.
        notesDb = requireActivity().openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        shareView = rootView.findViewById(R.id.share_lay);
        adLayout = rootView.findViewById(R.id.adLayoutMain);
        actionBarLayout = rootView.findViewById(R.id.app_bar_lay);
        bottomBarLayout = rootView.findViewById(R.id.bottom_lay);
        watermarkLayout = rootView.findViewById(R.id.watermark_lay);
        TextView dateView = rootView.findViewById(R.id.date_txt);
        selectedDateView = dateView;
        // The date string is shown, kept as the view's tag and used as the query key, so it has to
        // match main_table's date column exactly.
        String date = requireArguments().getString("title");
        dateView.setTag(date);
        dateView.setText(date);
        actionBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        // The select order matters: columns 0 to 9 fill the ids below by position, and columns 10
        // and 11 are month and year.
        Cursor cursor = calendarDb.getReadableDatabase().rawQuery("select weekday,telugu_month,teluguYearname,Thithi,Nakshatra,subha_time,suriya_udhayam,suriya_ashtham,Festivals,Holidays,month,year from main_table where date = ?", new String[]{date});
        // When no row matches, the text views keep their layout text and clickedDate and
        // clickedYear stay empty.
        if (cursor.moveToFirst()) {
            clickedDate = cursor.getString(10);
            clickedYear = cursor.getString(11);
            int[] ids = {R.id.weekday_txt, R.id.telugu_month_txt, R.id.telugu_year_txt, R.id.thithi_txt, R.id.nakshatra_txt,
                    R.id.subha_time_txt, R.id.sunrise_txt, R.id.sunset_txt, R.id.festival_txt, R.id.holiday_txt};
            // Column i goes to ids[i]; for example i = 3 puts Thithi into thithi_txt and i = 8
            // puts Festivals into festival_txt.
            for (int i = 0; i < ids.length; i++) {
                ((TextView) rootView.findViewById(ids[i])).setText(cursor.getString(i));
            }
        }
        cursor.close();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (notesDb != null) {
            notesDb.close();
        }
        super.onDestroyView();
    }

    /**
     * Draws the page without its bars, with the watermark, into a picture in the cache folder and
     * hands it to ShareHandler: mode 1 shares to WhatsApp, any other mode through the chooser.
     */
    /** The month page's option button (MonthActionListener kind 2): it shares the page, as the share button does. */
    public View optionView;

    /**
     * A null view falls back to the whole share area, and mode 0 is passed on to ShareHandler.
     */
    public void handleOptionClick(FragmentActivity activity, View view) {
        share(activity, view != null ? view : shareView, 0);
    }

    public void share(FragmentActivity activity, View view, int mode) {
        actionBarLayout.setVisibility(View.GONE);
        bottomBarLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.GONE);
        watermarkLayout.setVisibility(View.VISIBLE);
        ProgressDialog progress = CalendarUtils.showProgressDialog(activity, "Loading...", false);
        String[] paths = {""};
        ShareHandler handler = new ShareHandler(this, Looper.getMainLooper(), paths, activity, mode, progress);
        // The drawing is posted to the view's queue, so it runs on a later pass of the UI thread
        // rather than inside this call, after the hidden bars and the shown watermark have had a
        // chance to lay out.
        view.post(() -> {
            try {
                // createBitmap rejects a zero width or height, so each is at least 1; a view that
                // is not yet measured gives a 1 by 1 picture.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                // The file name is fixed, so each share overwrites the previous picture.
                File file = new File(activity.getCacheDir(), "calendar_day.png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                paths[0] = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The handler is messaged either way; after a failure paths[0] is still the empty
            // string it started as.
            handler.sendEmptyMessage(0);
        });
    }
}
