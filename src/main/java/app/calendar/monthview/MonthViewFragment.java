/*
 * Shows one month of a calendar stored in an SQLite table: a day grid padded to five or six full
 * weeks, a Telugu month title, lists of observance days and sections for festivals, holidays and
 * important days. onViewCreated opens a private notes database, reads the "title" argument into
 * monthName and year, and wires the grid; loadMonth fills parallel per-day arrays from main_table
 * and builds the grid adapter. onResume rebuilds the observance text and event sections, and
 * refresh configures the image slider and ad area. Each step depends on monthName and year being
 * set first in onViewCreated.
 */
package app.calendar.monthview;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import adapter.CalendarGridAdapter;
import adapter.GridHeaderAdapter;
import app.callback3.Refreshable;
import data.CursorText;
import app.db.CalendarDbHelper;
import format.NumberFormatter;
import indicator.IndicatorAnimationType2;
import app.babyname.ui.NavClickListener;
import prefs.PrefsHelper;
import app.slider.HomeSliderAdapter2;
import app.slider.SliderTransformAnimation;
import app.payment.BackgroundTask2;
import text.TextUtils2;
import app.calendar.util.CalendarUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import brinoria.matrimony_lib.Activity.CursorUtils;
import brinoria.matrimony_lib.Activity.ItemClickRouter;
import brinoria.matrimony_lib.Activity.ViewClickRouter;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Temp_month_1;
import brinoria.telugu.calendar.custom_views.ExpandableHeightGridView;
import brinoria.telugu.calendar.custom_views.autoimageslider.SliderView;

import org.apache.commons.collections.StringCursorHelpers;

/**
 * Implements Refreshable so an outside caller can ask it to reconfigure the slider and ad views
 * through refresh().
 */
public class MonthViewFragment extends Fragment implements Refreshable {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_STATE = 0;

    public TextView englishText, teluguText;

    public Bundle arguments;
    public ImageView prevButton, nextButton;
    public TextView lineText1,lineText2,lineText5,lineText6,lineText7,lineText8,lineText9,lineText11,lineText10,titleText1,titleText3;
    public ExpandableHeightGridView monthGridView;
    public CalendarGridAdapter monthAdapter;
    public TextView virathaText1,virathaText2,virathaText5,virathaText6,virathaText7,virathaText8,virathaText9,
            virathaText10,astamiText,navamiText;
    /**
     * Parallel arrays with one entry per main_table row of the month, in cursor order. loadMonth
     * pads them all to the same grid length before handing them to the adapter.
     */
    public String[] days, markers,dates,weekdays,virathaFlags,eventFlags,virathaNames,noteFlags,holidayFlags;
    /**
     * Seven weekday header labels, shown by the header grid above the day grid in this array's
     * order.
     */
    public final String[] tMonth = {"ఆది", "సోమ", "మం", "బుధ", "గురు", "శుక్ర", "శని"};
    public CalendarDbHelper dbHelper;
    public RelativeLayout adLayout;
    public LinearLayout adsLayout, mainContainer;
    public PrefsHelper pref = new PrefsHelper(2);
    public SliderView slider;
    public CardView sliderCard;
    /**
     * Separate private database holding user notes; it is opened in onViewCreated and closed in
     * onDestroyView, so loadMonth only works between those two calls.
     */
    public SQLiteDatabase myDB;

    public String monthName = "";
    public int year = 0;
    /**
     * Dates read from the first and last rows of the month; the padding code parses them as
     * day/month/year separated by slashes.
     */
    public String firstDate="",lastDate="";
    /**
     * Selects where loadMonth runs: 0 means in onViewCreated, 1 means in onResume.
     */
    public int refreshState = 0;



    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_monthview, container, false);
    }

    public RelativeLayout mainLayout;
    public ExpandableHeightGridView dayGridView;
    /**
     * Weekday of the month's first day; CalendarUtils.getWeekdayIndex turns it into the number of
     * leading filler cells, and the default "Sunday" yields no leading cells in the sample case
     * where index 0 is the first column.
     */
    public String weekday = "Sunday";


    @Override
    public final void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        dbHelper = new CalendarDbHelper(getActivity());
        // The notes table has to exist before loadMonth runs, because loadMonth queries it for
        // every day; CREATE TABLE IF NOT EXISTS makes repeated view creation harmless.
        myDB = getActivity().openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        myDB.execSQL("CREATE TABLE IF NOT EXISTS notes (" +
                "id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,remaind_type VARCHAR,isremaind INT(4),isclose INT(4));");

        // Requires a "title" argument; without it the split below throws.
        arguments = getArguments();
        englishText = v.findViewById(R.id.engg_txt);
        teluguText = v.findViewById(R.id.tam_txt);
        mainContainer = v.findViewById(brinoria.matrimony_lib.R.id.main_lay);


        LinearLayout starLayout = v.findViewById(R.id.star_lay);
        virathaText1 = v.findViewById(R.id.viratha_txt_1);
        virathaText2 = v.findViewById(R.id.viratha_txt_2);
        virathaText5 = v.findViewById(R.id.viratha_txt_5);
        virathaText6 = v.findViewById(R.id.viratha_txt_6);
        virathaText7 = v.findViewById(R.id.viratha_txt_7);
        virathaText8 = v.findViewById(R.id.viratha_txt_8);
        virathaText9 = v.findViewById(R.id.viratha_txt_9);
        virathaText10 = v.findViewById(R.id.viratha_txt_10);
        mainLayout= v.findViewById(R.id.main_layout);
        titleText1= v.findViewById(R.id.tit_txt1);
        titleText3= v.findViewById(R.id.tit_txt3);
        lineText1= v.findViewById(R.id.line_txt1);
        lineText2= v.findViewById(R.id.line_txt2);
        lineText5= v.findViewById(R.id.line_txt5);
        lineText6= v.findViewById(R.id.line_txt6);
        lineText7= v.findViewById(R.id.line_txt7);
        lineText8= v.findViewById(R.id.line_txt8);
        lineText9= v.findViewById(R.id.line_txt9);
        lineText11= v.findViewById(R.id.line_txt11);
        lineText10= v.findViewById(R.id.line_txt10);
        astamiText= v.findViewById(R.id.astami_txt);
        navamiText= v.findViewById(R.id.navami_txt);
        adLayout= v.findViewById(R.id.adLayoutMain);
        adsLayout= v.findViewById(R.id.ads_lay);

        slider = v.findViewById(R.id.autoSliderView);
        sliderCard= v.findViewById(R.id.slider_card);
         // Network state is checked once here; refresh() checks it again later and may hide the
         // slider.
         if (CalendarUtils.isNetworkAvailable(requireContext())){
             slider.setVisibility(View.VISIBLE);
         }else {
             slider.setVisibility(View.GONE);
         }

        dayGridView = v.findViewById(R.id.gridView_day);
        monthGridView = v.findViewById(R.id.gridView1);
        // Lets the grid grow to the height of all its rows instead of scrolling inside the page.
        monthGridView.setExpanded(true);
        GridHeaderAdapter HeaderAdapter = new GridHeaderAdapter(1,getActivity(), tMonth);
        dayGridView.setAdapter(HeaderAdapter);
        prevButton = v.findViewById(R.id.prev_but);
        nextButton = v.findViewById(R.id.nxt_but);
        Button colorBT = v.findViewById(R.id.color_but);
        colorBT.setOnClickListener(new NavClickListener(this,8));

        prevButton.setOnClickListener(new ViewClickRouter(11));


        nextButton.setOnClickListener(new ViewClickRouter(12));


        // The title must have the form "<month>,<year>" with no spaces around the number, e.g.
        // "March,2024" gives monthName "March" and year 2024; a missing part or non-numeric year
        // throws here.
        String[] monthYearTitle = arguments.getString("title").split("\\,");
        monthName = monthYearTitle[0];
        year = Integer.parseInt(monthYearTitle[1]);
        monthGridView.setOnItemClickListener(new ItemClickRouter(this, 5));

        // Long presses on day cells go to a listener that receives this fragment, so it can reach
        // the per-day arrays.
        monthGridView.setOnItemLongClickListener(new NotesLongClickListener2(this));


        // When refreshState is 1, onResume loads the month instead, which avoids building the grid
        // twice on first display.
        if (refreshState == 0) {
            loadMonth();
        }

        // Colors are applied after loading so they also cover views the load just filled.
        applyThemeColors();
    }


    //----------------Load Month---------------
    public final void loadMonth() {
        // Builds the day grid for monthName and year. If the month has no rows, nothing is changed
        // and any earlier adapter stays in place.
        String where = " where year = '" + year + "' AND month = '" + monthName + "' ";
        Cursor cursor = dbHelper.query("select * from main_table " + where + "");
        int row_cnt = cursor.getCount();
         englishText.setText(monthName+ " - "+year);
        // Every array is sized to the row count so that index i always refers to the same day
        // across all of them.
        if (row_cnt != 0) {
            days = new String[row_cnt];
            dates = new String[row_cnt];
            weekdays = new String[row_cnt];
            markers = new String[row_cnt];
            holidayFlags = new String[row_cnt];
            eventFlags = new String[row_cnt];


            virathaFlags = new String[row_cnt];
            virathaNames = new String[row_cnt];
            noteFlags = new String[row_cnt];
            firstDate = CursorUtils.getColumnString(cursor,"date");
            // Only the first row's weekday is kept here; it fixes how many cells from the previous
            // month precede day one.
            weekday = cursor.getString(cursor.getColumnIndexOrThrow("weekday"));

            String telg_month ="";
            for (int i = 0; i < row_cnt; i++) {
                cursor.moveToPosition(i);
                // Overwritten on each pass, so after the loop it holds the last row's date, the
                // starting point for trailing filler dates.
                lastDate = cursor.getString(cursor.getColumnIndexOrThrow("date"));

                days[i] = cursor.getString(cursor.getColumnIndexOrThrow("day"));
                weekdays[i] = cursor.getString(cursor.getColumnIndexOrThrow("weekday"));

                // Builds a "day/monthIndex/year" key; the notes lookup below matches notes by this
                // exact text, so a change here must match how notes store their date.
                dates[i] = cursor.getString(cursor.getColumnIndexOrThrow("day")) + "/" +
                        CalendarUtils.getMonthIndex(cursor.getString(cursor.getColumnIndexOrThrow("month"))) + "/" +
                        cursor.getString(cursor.getColumnIndexOrThrow("year"));
                // Markers start at "0" for every day and nothing below changes them.
                markers[i] = "0";
                  //--------------------TeluguMonth--------------
                if (!telg_month.contains("-")) {
                    if (telg_month.equals("")) {
                        telg_month = cursor.getString(cursor.getColumnIndexOrThrow("telugu_month"));
                    } else if (!telg_month.equals(cursor.getString(cursor.getColumnIndexOrThrow("telugu_month")))) {
                        telg_month = telg_month + " - " + cursor.getString(cursor.getColumnIndexOrThrow("telugu_month"));
                    }
                }

//--------VirathaFlag---------------
                virathaFlags[i] = "0";
                virathaNames[i] = "";

                eventFlags[i] = "0";
//--------VirathaFlag---------------
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "అమావాస్య")) {
                    virathaFlags[i] = "1";
                    virathaNames[i] = "అమావాస్య";
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "పూర్ణిమ")) {
                    virathaFlags[i] = "1";
                    virathaNames[i] = "పూర్ణిమ";
                }
                // This alternate spelling is stored under the same name as the previous check, so
                // both spellings appear as one observance in the grid.
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "పౌర్ణమి")) {
                    virathaFlags[i] = "1";
                    virathaNames[i] = "పూర్ణిమ";
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "ఏకాదశి")) {
                    virathaFlags[i] = "1";
                    virathaNames[i] = "ఏకాదశి";
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "షష్ఠి")) {
                    virathaFlags[i] = "1";
                    virathaNames[i] = "షష్ఠి";
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "చవితి")) {
                    virathaFlags[i] = "1";
                    virathaNames[i] = "చవితి";
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "ప్రదోష")) {
                    virathaFlags[i] = "1";
                    virathaNames[i] = "ప్రదోష";
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "శివరాత్రి")) {
                    virathaFlags[i] = "1";
                    virathaNames[i] = "శివరాత్రి";
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "సంకటహర చతుర్థి")) {
                    virathaFlags[i] = "1";
                    virathaNames[i] = "సంకటహర చతుర్థి";
                }



                // The integer column is turned into text because the adapter takes string arrays
                // for every flag.
                holidayFlags[i]= cursor.getInt(cursor.getColumnIndexOrThrow("Holiday_Flag"))+"";





                //--------Notes---------------
                Cursor csr_notes = null;
                try {
                    // One query per day; the cursor is closed in finally whether the lookup
                    // succeeds or throws.
                    csr_notes = myDB.rawQuery("select isremaind,isclose from notes  where date = '" + dates[i] + "'", null);
                    if (csr_notes.getCount() == 0) {
                        noteFlags[i] = "0";
                    } else {
                        csr_notes.moveToFirst();
                        // The flag is the first row's isremaind value followed by the character 1,
                        // so isremaind 1 gives "11" and 0 gives "01", while no note gives "0".
                        noteFlags[i] = csr_notes.getInt(0) + "1";
                    }
                } catch (Exception e) {
                    // the note flag stays unset when the lookup fails
                } finally {
                    if (csr_notes != null) {
                        csr_notes.close();
                    }
                }
            }





            // Closed only after the loop, since firstDate and lastDate and every column are read
            // from it inside the loop.
            cursor.close();


            teluguText.setText(telg_month);


            // A non-zero index means the first day is not in the first column, so leading cells
            // from the previous month are built before day one.
            if (CalendarUtils.getWeekdayIndex(weekday) != 0) {

                int empty_cnt = CalendarUtils.getWeekdayIndex(weekday);
                String firstD = firstDate;
                System.out.println("empty_array_f : " + firstD);
                // empty_cnt leading cells are filled by stepping back from firstDate one day at a
                // time.
                String[] empty_array = new String[empty_cnt];

                for (int i = 0; i < empty_cnt; i++) {
                    System.out.println("empty_array_f : " + i);
                    String[] dateArray = firstD.split("/");
                    Calendar c = Calendar.getInstance();
                    c.set(Calendar.DATE, Integer.parseInt(dateArray[0]));
                    c.set(Calendar.MONTH, Integer.parseInt(dateArray[1]) - 1);
                    c.set(Calendar.YEAR, Integer.parseInt(dateArray[2]));
                    // Steps back i+1 days from day one. With firstDate "1/6/2023" and three
                    // leading cells, i = 0, 1, 2 give 31, 30 and 29 May.
                    c.add(Calendar.DATE, -(i + 1));
                    empty_array[i] = NumberFormatter.appendField(c, Calendar.DATE, new StringBuilder(""));
                }
                // Arrays.asList is backed by empty_array, so reversing the list reverses the array
                // itself and toArray(empty_array) returns that same array, now oldest first: 29,
                // 30, 31.
                List<String> arrayList = Arrays.asList(empty_array);
                Collections.reverse(arrayList);
                String[] finalEmptyArray = arrayList.toArray(empty_array);

                // Leading previous-month cells plus this month's days give the visible cells
                // before any trailing filler.
                finalEmptyArray = CalendarUtils.concatArrays(finalEmptyArray, days);

                System.out.println("monthhhhhh" + days.length);


                int lastRow = 0;

                // The grid is padded to 35 cells, five weeks, or to 42, six weeks, when it needs
                // more. Three leading cells plus 30 days is 33, so lastRow is 2; five plus 31 is
                // 36, so lastRow is 6; exactly 35 leaves lastRow at 0.
                if (finalEmptyArray.length < 35) {
                    lastRow = 35 - finalEmptyArray.length;
                    finalEmptyArray = CalendarUtils.concatArrays(finalEmptyArray, CalendarUtils.getNextDates(lastRow, lastDate));
                } else if (finalEmptyArray.length > 35) {
                    lastRow = 42 - finalEmptyArray.length;
                    finalEmptyArray = CalendarUtils.concatArrays(finalEmptyArray, CalendarUtils.getNextDates(lastRow, lastDate));
                }

                // Each per-day array gets lastRow empty entries at the end, matching the trailing
                // filler cells, so every array lines up with finalEmptyArray.
                String[] finalDates = CalendarUtils.concatArrays(dates, CalendarUtils.createEmptyStringArray(lastRow));
                String[] finalMarkers = CalendarUtils.concatArrays(markers, CalendarUtils.createEmptyStringArray(lastRow));
                String[] finalHolidayFlags = CalendarUtils.concatArrays(holidayFlags, CalendarUtils.createEmptyStringArray(lastRow));
                String[] finalEventFlags = CalendarUtils.concatArrays(eventFlags, CalendarUtils.createEmptyStringArray(lastRow));
                String[] finalVirathaFlags = CalendarUtils.concatArrays(virathaFlags, CalendarUtils.createEmptyStringArray(lastRow));
                String[] finalVirathaNames = CalendarUtils.concatArrays(virathaNames, CalendarUtils.createEmptyStringArray(lastRow));
                String[] finalNoteFlags = CalendarUtils.concatArrays(noteFlags, CalendarUtils.createEmptyStringArray(lastRow));
                String[] finalWeekdays=CalendarUtils.concatArrays(weekdays, CalendarUtils.createEmptyStringArray(lastRow));

                // The same arrays also get as many empty entries at the front as there are leading
                // cells. After both steps every array has the length of finalEmptyArray, and
                // position i describes the same cell in each.
                finalDates = CalendarUtils.concatArrays(CalendarUtils.createEmptyStringArray(CalendarUtils.getWeekdayIndex(weekday)), finalDates);
                finalMarkers = CalendarUtils.concatArrays(CalendarUtils.createEmptyStringArray(CalendarUtils.getWeekdayIndex(weekday)), finalMarkers);
                finalHolidayFlags = CalendarUtils.concatArrays(CalendarUtils.createEmptyStringArray(CalendarUtils.getWeekdayIndex(weekday)), finalHolidayFlags);
                finalEventFlags = CalendarUtils.concatArrays(CalendarUtils.createEmptyStringArray(CalendarUtils.getWeekdayIndex(weekday)), finalEventFlags);
                finalVirathaFlags = CalendarUtils.concatArrays(CalendarUtils.createEmptyStringArray(CalendarUtils.getWeekdayIndex(weekday)), finalVirathaFlags);
                finalVirathaNames = CalendarUtils.concatArrays(CalendarUtils.createEmptyStringArray(CalendarUtils.getWeekdayIndex(weekday)), finalVirathaNames);
                finalNoteFlags = CalendarUtils.concatArrays(CalendarUtils.createEmptyStringArray(CalendarUtils.getWeekdayIndex(weekday)), finalNoteFlags);
                finalWeekdays = CalendarUtils.concatArrays(CalendarUtils.createEmptyStringArray(CalendarUtils.getWeekdayIndex(weekday)), finalWeekdays);


                // The adapter gets the displayed day numbers and the matching per-day arrays;
                // their lengths must match or cells would read the wrong day's flags.
                monthAdapter = new CalendarGridAdapter(getActivity(), finalEmptyArray,
                        finalDates, finalHolidayFlags, finalEventFlags, finalVirathaFlags,finalVirathaNames, finalNoteFlags,finalWeekdays,1);
                monthGridView.setAdapter(monthAdapter);

            } else {
                // The first day falls in the first column, so no leading cells are added and only
                // trailing filler is needed, computed the same way as in the branch above.
                String[] allDays = days;
                int lastRow = 0;

                if (allDays.length < 35) {
                    lastRow = 35 - allDays.length;
                    allDays = CalendarUtils.concatArrays(allDays, CalendarUtils.getNextDates(lastRow, lastDate));
                } else if (allDays.length > 35) {
                    lastRow = 42 - allDays.length;
                    allDays = CalendarUtils.concatArrays(allDays, CalendarUtils.getNextDates(lastRow, lastDate));
                }

                String[] finalDates = CalendarUtils.concatArrays(dates, CalendarUtils.createEmptyStringArray(lastRow));
                String[] finalMarkers = CalendarUtils.concatArrays(markers, CalendarUtils.createEmptyStringArray(lastRow));
                String[] finalHolidayFlags = CalendarUtils.concatArrays(holidayFlags, CalendarUtils.createEmptyStringArray(lastRow));
                String[] finalEventFlags = CalendarUtils.concatArrays(eventFlags, CalendarUtils.createEmptyStringArray(lastRow));
                String[] finalVirathaFlags = CalendarUtils.concatArrays(virathaFlags, CalendarUtils.createEmptyStringArray(lastRow));
                String[] finalVirathaNames = CalendarUtils.concatArrays(virathaNames, CalendarUtils.createEmptyStringArray(lastRow));
                String[] finalNoteFlags = CalendarUtils.concatArrays(noteFlags, CalendarUtils.createEmptyStringArray(lastRow));
                String[] finalWeekdays = CalendarUtils.concatArrays(weekdays, CalendarUtils.createEmptyStringArray(lastRow));

                monthAdapter = new CalendarGridAdapter(getActivity(), allDays,
                finalDates, finalHolidayFlags, finalEventFlags, finalVirathaFlags,finalVirathaNames, finalNoteFlags,finalWeekdays,1);
                monthGridView.setAdapter(monthAdapter);
            }

        }
    }
    //--------------------Event_section--------------------
    public final void addEventSection(String tag,String monthName,String year){
        // tag names a main_table column; only rows where that column is not "-" are listed. The
        // same tag also picks the section heading below.
        String where = " where "+tag + " != '-' AND year = '" + year + "' AND month = '" + monthName + "' ";
        Cursor cursor = dbHelper.query("select * from main_table " + where + "");
        if (cursor.getCount() != 0) {
            LayoutInflater layoutInflater = (LayoutInflater)
                    getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View addView = layoutInflater.inflate(R.layout.head_lay1, null);
            TextView textOut = addView.findViewById(R.id.head_txt);
            // The heading text is set only for the three tags handled here; any other tag keeps
            // the heading from the inflated layout.
            if (tag.equals("Holidays")) {
                textOut.setText("ప్రభుత్వ సెలవుదినం");
            } else if (tag.equals("importan_days")) {
                textOut.setText("ముఖ్యమైన రోజులు");
            } else if (tag.equals("Festivals")) {
                textOut.setText("పండుగలు");
            }
            textOut.setBackgroundColor(CalendarUtils.getDefaultColor(getActivity()));
            LinearLayout child_lay = addView.findViewById(R.id.child_lay);
            // Adds one child row per matching day, each holding that day's number and the tag
            // column's text.
            for (int j = 0; j < cursor.getCount(); j++) {
                cursor.moveToPosition(j);
                LayoutInflater layoutInflater2 = (LayoutInflater)
                        getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View addView2 = layoutInflater2.inflate(R.layout.child_lay, null);
                TextView textOut2 = addView2.findViewById(R.id.chid_txt);
                textOut2.setText(CursorText.appendColumns(cursor, "day", new StringBuilder(""), "   ", tag));
                child_lay.addView(addView2);
            }
            cursor.close();
            // The section is added only when at least one day matched, so empty categories produce
            // no heading.
            mainContainer.addView(addView);
        }
    }
    /**
     * Closes the notes database opened in onViewCreated before the view goes away.
     */
    @Override
    public void onDestroyView() {
        if (myDB != null) {
            myDB.close();
        }
        super.onDestroyView();
    }

    /**
     * Runs on every return to the fragment: it reloads the grid if refreshState asks for it,
     * rebuilds the observance summaries and event sections, then reapplies colors.
     */
    @Override
    public final void onResume() {
        super.onResume();

        System.out.println("test : inside resume before view added ");


        if (refreshState == 1) {
            loadMonth();
        }

        // -------------------------Virathams -------------------------

        String where = " where  month= '" + monthName + "' AND year= '" + year + "'";
        // Reads the whole month again, separate from loadMonth, so these summaries are rebuilt
        // even when loadMonth did not run.
        Cursor cursor = dbHelper.query("select" +
                "  * from main_table " + where + " ");
        if (cursor.getCount() != 0) {
            String viratha_str = "",  purnima = "", pradosham = "";
            String sankatahara_chathurthi = "", shasti_viratham = "", chavithi = "";
            String sivaratri = "", astami = "", navami = "", ekadasi = "";
            for (int j = 0; j < cursor.getCount(); j++) {
                cursor.moveToPosition(j);
                // This category matches with contains, while the others below use columnEquals, so
                // a longer viratha_days value containing this name still counts here.
                if (cursor.getString(cursor.getColumnIndexOrThrow("viratha_days")).contains("అమావాస్య")) {
                    if (viratha_str.equals("")) {
                        // The first entry starts from an empty builder and later entries start
                        // from the earlier text plus ", ", so entries come out comma-separated in
                        // cursor order.
                        viratha_str = CursorText.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday");
                    } else {
                        viratha_str = CursorText.appendColumns(cursor, "day", TextUtils2.startBuilder(viratha_str, ", "), " ", "weekday");
                    }
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "పూర్ణిమ") || StringCursorHelpers.columnEquals(cursor, "viratha_days", "పౌర్ణమి")) {
                    if (purnima.equals("")) {
                        purnima = CursorText.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday");
                    } else {
                        purnima = CursorText.appendColumns(cursor, "day", TextUtils2.startBuilder(purnima, ", "), " ", "weekday");
                    }
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "ఏకాదశి")) {
                    if (ekadasi.equals("")) {
                        ekadasi = CursorText.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday");
                    } else {
                        ekadasi = CursorText.appendColumns(cursor, "day", TextUtils2.startBuilder(ekadasi, ", "), " ", "weekday");
                    }
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "ప్రదోష")) {
                    if (pradosham.equals("")) {
                        pradosham = CursorText.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday");
                    } else {
                        pradosham = CursorText.appendColumns(cursor, "day", TextUtils2.startBuilder(pradosham, ", "), " ", "weekday");
                    }
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "షష్ఠి")) {
                    if (shasti_viratham.equals("")) {
                        shasti_viratham = CursorText.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday");
                    } else {
                        shasti_viratham = CursorText.appendColumns(cursor, "day", TextUtils2.startBuilder(shasti_viratham, ", "), " ", "weekday");
                    }
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "చవితి")) {
                    if (chavithi.equals("")) {
                        chavithi = CursorText.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday");
                    } else {
                        chavithi = CursorText.appendColumns(cursor, "day", TextUtils2.startBuilder(chavithi, ", "), " ", "weekday");
                    }
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "శివరాత్రి")) {
                    if (sivaratri.equals("")) {
                        sivaratri = CursorText.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday");
                    } else {
                        sivaratri = CursorText.appendColumns(cursor, "day", TextUtils2.startBuilder(sivaratri, ", "), " ", "weekday");
                    }
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "సంకటహర చతుర్థి")) {
                    if (sankatahara_chathurthi.equals("")) {
                        sankatahara_chathurthi = CursorText.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday");
                    } else {
                        sankatahara_chathurthi = CursorText.appendColumns(cursor, "day", TextUtils2.startBuilder(sankatahara_chathurthi, ", "), " ", "weekday");
                    }
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "అష్టమి")) {
                    if (astami.equals("")) {
                        astami = CursorText.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday");
                    } else {
                        // These two categories use a comma and line break as the separator, so
                        // each entry goes on its own line.
                        astami = CursorText.appendColumns(cursor, "day", TextUtils2.startBuilder(astami, ",\n"), " ", "weekday");
                    }
                }
                if (StringCursorHelpers.columnEquals(cursor, "viratha_days", "నవమి")) {
                    if (navami.equals("")) {
                        navami = CursorText.appendColumns(cursor, "day", new StringBuilder(), " ", "weekday");
                    } else {
                        navami = CursorText.appendColumns(cursor, "day", TextUtils2.startBuilder(navami, ",\n"), " ", "weekday");
                    }
                }
            }

            // The text views are updated only when the month has rows; with no rows they keep
            // whatever they showed before.
            virathaText1.setText(viratha_str);
            virathaText2.setText(purnima);
            virathaText5.setText(ekadasi);
            virathaText9.setText(pradosham);
            virathaText6.setText(shasti_viratham);
            virathaText10.setText(chavithi);
            virathaText8.setText(sivaratri);
            virathaText7.setText(sankatahara_chathurthi);
            astamiText.setText(astami);
            navamiText.setText(navami);


            cursor.close();
        }
        // Clearing first keeps repeated resumes from stacking duplicate sections; the three calls
        // below fix the order festivals, holidays, important days.
        mainContainer.removeAllViews();
        addEventSection("Festivals",monthName,""+year);
        addEventSection("Holidays",monthName,""+year);
        addEventSection("importan_days",monthName,""+year);

        System.out.println("test : inside resume after view added ");


        // Handler() binds to the calling thread's looper, here the main thread, so the task runs
        // 10 ms later, after this resume pass has finished.
        new Handler().postDelayed(new BackgroundTask2(this,3), 10);

        applyThemeColors();
    }

    /**
     * Colors the navigation arrows, title texts and divider lines from
     * CalendarUtils.getDefaultColor.
     */
    public final void applyThemeColors(){
        pref = new PrefsHelper(2);
        String themeColor = pref.getString(getActivity(), "color_codee1");
        // Stores a default color code when the saved value is empty, so the key has a value from
        // the first run on.
        if (themeColor.equals("")) {
            pref.putString(getActivity(), "color_codee1", "#FF3A52");
        }
        // The color is fetched again for each view rather than cached, so all views get the value
        // current at this call.
        prevButton.setColorFilter(CalendarUtils.getDefaultColor(getActivity()));
        nextButton.setColorFilter(CalendarUtils.getDefaultColor(getActivity()));

        mainLayout.setBackgroundColor(CalendarUtils.getDefaultColor(getActivity()));
        englishText.setTextColor(CalendarUtils.getDefaultColor(getActivity()));
        teluguText.setTextColor(CalendarUtils.getDefaultColor(getActivity()));
        titleText1.setBackgroundColor(CalendarUtils.getDefaultColor(getActivity()));
        titleText3.setBackgroundColor(CalendarUtils.getDefaultColor(getActivity()));
        lineText1.setBackgroundColor(CalendarUtils.getDefaultColor(getActivity()));
        lineText2.setBackgroundColor(CalendarUtils.getDefaultColor(getActivity()));
        lineText5.setBackgroundColor(CalendarUtils.getDefaultColor(getActivity()));
        lineText6.setBackgroundColor(CalendarUtils.getDefaultColor(getActivity()));
        lineText7.setBackgroundColor(CalendarUtils.getDefaultColor(getActivity()));
        lineText8.setBackgroundColor(CalendarUtils.getDefaultColor(getActivity()));
        lineText9.setBackgroundColor(CalendarUtils.getDefaultColor(getActivity()));
        lineText11.setBackgroundColor(CalendarUtils.getDefaultColor(getActivity()));
        lineText10.setBackgroundColor(CalendarUtils.getDefaultColor(getActivity()));


    }



    /**
     * Can be called when the fragment is not attached, so each block first checks getActivity()
     * before touching context-dependent views.
     */
    @Override
    public final void refresh() {
        if (getActivity() != null) {

            if (CalendarUtils.isNetworkAvailable(requireActivity())) {
                if (slider != null) {
                    FragmentActivity context = requireActivity();
                    SliderView factSlider = slider;
                    CardView card = sliderCard;
                    // Slider items come from a static list on Temp_month_1; when it is empty the
                    // card is hidden instead of showing an empty slider.
                    ArrayList items = Temp_month_1.monthItems;

                    if (items.size()>0) {
                        // The slider auto-cycles left to right every 5 seconds, and the card
                        // becomes visible only after this setup.
                        factSlider.setSliderAdapter(new HomeSliderAdapter2(context, items, null,  "date"));

                        factSlider.setIndicatorAnimation(IndicatorAnimationType2.WORM);
                        factSlider.setSliderTransformAnimation(SliderTransformAnimation.SIMPLETRANSFORMATION);
                        factSlider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);


                        factSlider.setScrollTimeInSec(5);
                        factSlider.setAutoCycle(true);
                        factSlider.startAutoCycle();
                        card.setVisibility(View.VISIBLE);
                    } else {
                        card.setVisibility(View.GONE);
                    }

                }

            } else if (slider != null) {
                // Without a network the slider is hidden, while its card keeps its current
                // visibility.
                slider.setVisibility(View.GONE);
            }

            applyThemeColors();

        }
        if (getActivity()!=null) {
//-------------------------ADS -------------------------
            if (!CalendarUtils.isNetworkAvailable(getActivity())) {
                adLayout.setVisibility(View.GONE);
            } else if (pref.getBoolean(getActivity(), "add_remove")) {
                adsLayout.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
            } else if (Temp_month_1.nativeAd != null) {
                adLayout.setVisibility(View.VISIBLE);
                // Fills adsLayout from the static native ad on Temp_month_1, so this only runs
                // once that ad is non-null.
                Temp_month_1.populateNativeAd(getActivity(), adsLayout);
            }
        }

    }


}
