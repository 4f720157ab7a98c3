/*
 * Reacts to spinner selections on several screens, and kind picks the screen. Kind 0 looks up
 * names for a chosen star. Kind 1 rebuilds a year's month pager. Kinds 2, 4 and 5 rebuild twelve
 * monthly festival or fasting tabs. Kind 3 lists the groom stars for a bride star, and any other
 * value loads auspicious dates for a year. Each case casts owner and host back to the types it
 * expects, so pairing a kind with the wrong objects fails with ClassCastException. Kinds 1, 2, 4
 * and 5 save the chosen year under the fess_year preference first, and later reads use that value.
 */
package app.babyname.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import database.SqlDatabase;
import database.SqlQuery;

import app.callback.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;

import app.listeners.ActivityTask;
import app.listeners.CalendarPagerAdapter;
import app.listeners.PagerScrollRunnable;
import app.listeners.TabFragmentAdapter2;
import app.listeners.TabTitleConfigurator;
import app.listeners.ViewPagerPageSetter;
import app.listeners.VirathaTabStrategy;

import app.model.ImageItem;

import app.calendar.monthview.FastingDaysFragment;
import app.calendar.monthview.FestivalListFragment;
import app.calendar.monthview.VirathaDaysFragment;

import brinoria.telugu.baby.names.telugubabyname.NatchatiraPeyargal;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.ActivityAapdikam;
import brinoria.telugu.calendar.activity.Main_others;
import brinoria.telugu.calendar.activity.Main_others1;
import brinoria.telugu.calendar.activity.Main_viratha;
import brinoria.telugu.calendar.activity.Main_viratha1;
import brinoria.telugu.calendar.activity.palli_lists;

import app.braridor.CursorQuery;
import app.braridor.DataHelper;

import app.calendar.util.CalendarUtils;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    /**
     * Selects the switch branch in onItemSelected; it is fixed at construction.
     */
    public final int kind;
    /**
     * Kind 0 keeps the DataHelper here; the other kinds keep the screen activity here.
     */
    public final Object owner;
    /**
     * Kind 0 keeps the NatchatiraPeyargal screen here; the other kinds keep the spinner that
     * fired, whose selected item is the value each case reads.
     */
    public final KeyEvent.Callback host;

    /**
     * Builds a kind 0 listener: the screen also serves as the lifecycle owner for the query
     * result.
     */
    public SpinnerSelectionListener(NatchatiraPeyargal viewfirst, DataHelper dbhandler) {
        this.kind = 0;
        this.host = viewfirst;
        this.owner = dbhandler;
    }

    /**
     * Used for kinds 1 and up; the activity must match the class that the chosen kind casts owner
     * to.
     */
    public SpinnerSelectionListener(AppCompatActivity loginPage, AppCompatSpinner chooseSpinner, int i) {
        this.kind = i;
        this.owner = loginPage;
        this.host = chooseSpinner;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long id) {
        // Cases 2, 4 and 5 index this from 0 to 11, so it must hold at least twelve names.
        String[] monthNames = CalendarUtils.monthNames;
        int currentIndex;
        int kind = this.kind;
        // Row cursor for the default case's result loop.
        int row = 0;
        Object host = this.host;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                // Position 0 clears the four letter views and the English view and skips the
                // query; a view that was never set throws with that field's name.
                if (i == 0) {
                    TextView viewfirst = ((NatchatiraPeyargal) host).firstLetterView;
                    if (viewfirst == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewfirst");
                        throw null;
                    }
                    viewfirst.setText("");
                    TextView viewfirst1 = ((NatchatiraPeyargal) host).secondLetterView;
                    if (viewfirst1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewfirst1");
                        throw null;
                    }
                    viewfirst1.setText("");
                    TextView viewfirst2 = ((NatchatiraPeyargal) host).thirdLetterView;
                    if (viewfirst2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewfirst2");
                        throw null;
                    }
                    viewfirst2.setText("");
                    TextView viewfirst3 = ((NatchatiraPeyargal) host).fourthLetterView;
                    if (viewfirst3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewfirst3");
                        throw null;
                    }
                    viewfirst3.setText("");
                    TextView viewenglish = ((NatchatiraPeyargal) host).englishView;
                    if (viewenglish == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewenglish");
                        throw null;
                    }
                    viewenglish.setText("");
                    return;
                }
                DataHelper dataHelper = (DataHelper) owner;
                AdapterView spinSatr = ((NatchatiraPeyargal) host).spin_satr;
                if (spinSatr == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spin_satr");
                    throw null;
                }
                // The star comes from spin_satr's selected item, not from position i.
                String star = spinSatr.getSelectedItem().toString();
                // Dereferences the helper so that a null helper fails here, before the query is
                // built.
                dataHelper.getClass();
                // One bind argument. A null star is bound as SQL NULL, and star=NULL matches no
                // rows under SQL comparison rules.
                SqlQuery query = SqlQuery.acquire(1, "SELECT telugultr,engltr FROM baby_name WHERE star=?");
                if (star == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, star);
                }
                // The query runs through CursorQuery kind 2, and its result arrives through the
                // tracker's LiveData for the baby_name table.
                LiveData liveData = ((SqlDatabase) dataHelper.target).tracker.createLiveData(new String[]{"baby_name"}, new CursorQuery(dataHelper, query, 2));
                // A new observer is added on each selection. It uses the screen as lifecycle owner
                // and forwards results to the MergedValueCallback of kind 5.
                liveData.observe((NatchatiraPeyargal) host, new FunctionObserver(new androidx.fragment.app.MergedValueCallback((NatchatiraPeyargal) host, 5)));
                return;
            case 1: {
                Calendar calendar = Calendar.getInstance();
                // get(1) is Calendar.YEAR, get(2) is the zero-based MONTH and get(5) is
                // DAY_OF_MONTH. Only the current year gets a date: day 7 in March (month index 2)
                // gives "7/3/" plus the year. Any other year stores "".
                if (((AppCompatSpinner) host).getSelectedItem().toString().equals("" + calendar.get(1))) {
                    int month = calendar.get(2);
                    int year = calendar.get(1);
                    int day = calendar.get(5);
                    ((ActivityAapdikam) owner).selectedYear = day + "/" + (month + 1) + "/" + year;
                } else {
                    ((ActivityAapdikam) owner).selectedYear = "";
                }
                ActivityAapdikam activityAapdikam = (ActivityAapdikam) owner;
                // The year is saved before the queries below, because they read it back from
                // fess_year.
                activityAapdikam.settings.putString(activityAapdikam, "fess_year", "" + ((AppCompatSpinner) host).getSelectedItem().toString());
                ViewPager viewPager = activityAapdikam.viewPager;
                // Fragments, titles and tabs are cleared so that each selection rebuilds them from
                // scratch.
                activityAapdikam.fragments.clear();
                ArrayList monthTitles = activityAapdikam.titles;
                monthTitles.clear();
                ArrayList monthNumbers = activityAapdikam.tabs;
                monthNumbers.clear();
                ArrayList monthItems = new ArrayList();
                // One row per month, ordered by month number. The year is spliced into the SQL
                // text from the saved preference.
                Cursor monthCursor = activityAapdikam.dbHelper.query("select telugu_month,month from aabdikam where year='" + activityAapdikam.settings.getString(activityAapdikam, "fess_year") + "' group by month order by month asc");
                // titles and tabs are filled in step with monthItems, so the same index refers to
                // the same month in all three.
                for (int index = 0; index < monthCursor.getCount(); index++) {
                    monthCursor.moveToPosition(index);
                    ImageItem imageItem = new ImageItem();
                    imageItem.title = monthCursor.getString(monthCursor.getColumnIndexOrThrow("telugu_month"));
                    imageItem.subtitle = monthCursor.getString(monthCursor.getColumnIndexOrThrow("month"));
                    monthItems.add(imageItem);
                    monthTitles.add(monthCursor.getString(monthCursor.getColumnIndexOrThrow("telugu_month")));
                    monthNumbers.add(Integer.valueOf(monthCursor.getInt(monthCursor.getColumnIndexOrThrow("month"))));
                }
                monthCursor.close();
                // Finds the month that contains today's date string. When another year is chosen,
                // selectedYear is "", so the pager starts at 0 unless some row has an empty date.
                Cursor todayCursor = activityAapdikam.dbHelper.query("select distinct telugu_month,month  from aabdikam where date = '" + activityAapdikam.selectedYear + "' and year='" + activityAapdikam.settings.getString(activityAapdikam, "fess_year") + "'");
                System.out.println(" quary    : select distinct telugu_month  from aabdikam where date = '" + activityAapdikam.selectedYear + "' and year='" + activityAapdikam.settings.getString(activityAapdikam, "fess_year") + "'");
                if (todayCursor.getCount() > 0) {
                    todayCursor.moveToFirst();
                    // indexOf boxes the month number and compares it with the stored Integers; it
                    // returns -1 if that month is not in the list.
                    currentIndex = monthNumbers.indexOf(todayCursor.getInt(todayCursor.getColumnIndexOrThrow("month")));
                } else {
                    currentIndex = 0;
                }
                todayCursor.close();
                // The pager gets a new adapter built from monthItems, and then jumps to the index
                // found above.
                viewPager.setAdapter(new CalendarPagerAdapter(activityAapdikam, activityAapdikam, monthItems));
                viewPager.setCurrentItem(currentIndex);
                return;
            }
            case 2: {
                Calendar calendar = Calendar.getInstance();
                // Only the current year opens on the current month's tab (zero-based); any other
                // year opens on the first tab.
                if (((AppCompatSpinner) host).getSelectedItem().toString().equals("" + calendar.get(1))) {
                    ((Main_others) owner).selectedTab = calendar.get(2);
                } else {
                    ((Main_others) owner).selectedTab = 0;
                }
                Main_others main_others = (Main_others) owner;
                main_others.prefs.putString(main_others, "fess_year", "" + ((AppCompatSpinner) host).getSelectedItem().toString());
                ViewPager2 viewPager = main_others.viewPager;
                ArrayList fragments = main_others.fragments;
                fragments.clear();
                ArrayList titles = main_others.titles;
                titles.clear();
                // When TEC_DESIGN_TYPE is 0, twelve month tabs are built. Any other value builds
                // one fragment with a placeholder title and attaches no tab mediator.
                if (main_others.prefs.getInt(main_others, "TEC_DESIGN_TYPE") == 0) {
                    for (int index = 0; index < 12; index++) {
                        FestivalListFragment festivalListFragment = new FestivalListFragment();
                        Bundle bundle = new Bundle();
                        // Each fragment receives its month name through the "title" argument.
                        bundle.putString("title", monthNames[index]);
                        festivalListFragment.setArguments(bundle);
                        fragments.add(festivalListFragment);
                        titles.add(monthNames[index]);
                    }
                    viewPager.setAdapter(new TabFragmentAdapter2(main_others, fragments));
                    // CallbackDispatcher kind 29 supplies the tab configuration for the mediator.
                    new com.google.android.material.tabs.TabLayoutMediator(main_others.tabLayout, viewPager, new CallbackDispatcher(main_others, 29)).attach();
                    // false jumps to the tab without a smooth-scroll animation.
                    viewPager.setCurrentItem(main_others.selectedTab, false);
                } else {
                    fragments.add(new FestivalListFragment());
                    titles.add("title");
                    viewPager.setAdapter(new TabFragmentAdapter2(main_others, fragments));
                }
                return;
            }
            case 3: {
                // Position 0 shows the empty text and hides the list, but the query below still
                // runs for that item.
                if (i != 0) {
                    ((Main_others1) owner).emptyText.setVisibility(View.GONE);
                    ((Main_others1) owner).scrollView.setVisibility(View.VISIBLE);
                } else {
                    ((Main_others1) owner).emptyText.setVisibility(View.VISIBLE);
                    ((Main_others1) owner).scrollView.setVisibility(View.GONE);
                }
                Main_others1 main_others1 = (Main_others1) owner;
                String brideStar = "" + ((AppCompatSpinner) host).getSelectedItem().toString();
                // Old rows are removed first, so an empty result leaves the list blank.
                main_others1.listLayout.removeAllViews();
                Cursor cursor = main_others1.dbHelper.query("select * from poruthaam  where  Bride_Nakshtra = '" + brideStar + "' ");
                // Only the first matching row is used. With no rows, nothing is added.
                if (cursor.getCount() != 0) {
                    View headView = ((LayoutInflater) main_others1.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.head_lay, (ViewGroup) null);
                    View headTxt = (TextView) headView.findViewById(R.id.head_txt);
                    // The header text is hidden but still colored. color_codee must be a string
                    // that Color.parseColor accepts, otherwise it throws IllegalArgumentException.
                    headTxt.setVisibility(View.GONE);
                    headTxt.setBackgroundColor(Color.parseColor(main_others1.prefs.getString(main_others1, "color_codee")));
                    ViewGroup childLay = (LinearLayout) headView.findViewById(R.id.child_lay);
                    cursor.moveToFirst();
                    // Groom stars are stored comma-separated. "A,B" splits into two rows shown as
                    // "1) A" and "2) B".
                    String[] groomStars = cursor.getString(cursor.getColumnIndexOrThrow("Groom_Nakshtra")).split("\\,");
                    View titleRow = ((LayoutInflater) main_others1.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.child_lay, (ViewGroup) null);
                    TextView titleTxt = (TextView) titleRow.findViewById(R.id.chid_txt);
                    View titleLine = titleRow.findViewById(brinoria.matrimony_lib.R.id.line);
                    titleTxt.setText("వరుడు  నక్షత్రములు");
                    titleLine.setBackgroundColor(Color.parseColor(main_others1.prefs.getString(main_others1, "color_codee")));
                    childLay.addView(titleRow);
                    // One inflated row per groom star, numbered from 1 in list order.
                    for (int index = 0; index < groomStars.length; index++) {
                        View starRow = ((LayoutInflater) main_others1.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.child_lay, (ViewGroup) null);
                        TextView starTxt = (TextView) starRow.findViewById(R.id.chid_txt);
                        View starLine = starRow.findViewById(brinoria.matrimony_lib.R.id.line);
                        StringBuilder sb = new StringBuilder();
                        // shows the numbered star in the row's text
                        org.apache.commons.collections.StringCursorHelpers.showAppended(sb.append(index + 1).append(") "), groomStars[index], starTxt);
                        starLine.setBackgroundColor(Color.parseColor(main_others1.prefs.getString(main_others1, "color_codee")));
                        childLay.addView(starRow);
                    }
                    View noteRow = ((LayoutInflater) main_others1.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.child_lay, (ViewGroup) null);
                    TextView noteTxt = (TextView) noteRow.findViewById(R.id.chid_txt);
                    View noteLine = noteRow.findViewById(brinoria.matrimony_lib.R.id.line);
                    // A fixed note row closes the list; it gets a background drawable and its
                    // divider line is hidden.
                    noteTxt.setBackgroundResource(R.drawable.bl_back1);
                    noteTxt.setText("\u0c17\u0c2e\u0c28\u0c3f\u0c15 : \u0c2a\u0c48 \u0c2a\u0c1f\u0c4d\u0c1f\u0c3f\u0c15\u0c2f\u0c02\u0c26\u0c41 \u0c15\u0c47\u0c35\u0c32\u0c2e\u0c41 \u0c24\u0c3e\u0c30\u0c2c\u0c32\u0c3e\u0c28\u0c4d\u0c28\u0c3f \u0c2e\u0c3e\u0c24\u0c4d\u0c30\u0c2e\u0c47  \u0c38\u0c42\u0c1a\u0c3f\u0c02\u0c1a\u0c21\u0c2e\u0c48\u0c28\u0c26\u0c3f. \u0c07\u0c02\u0c15\u0c28\u0c42 \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30  \u0c2a\u0c3e\u0c26\u0c2e\u0c41\u0c32\u0c41, \u0c30\u0c3e\u0c38\u0c41\u0c32\u0c41, \u0c07\u0c24\u0c30 \u0c2a\u0c4a\u0c02\u0c24\u0c28\u0c2e\u0c41\u0c32\u0c41, \u0c1c\u0c28\u0c28\u0c15\u0c3e\u0c32 \u0c32\u0c17\u0c4d\u0c28\u0c2e\u0c41\u0c32\u0c41 \u0c30\u0c40\u0c24\u0c4d\u0c2f\u0c3e  \u0c35\u0c27\u0c42\u0c35\u0c30\u0c41\u0c32\u0c15\u0c41  \u0c2e\u0c48\u0c24\u0c4d\u0c30\u0c3f\u0c28\u0c3f \u0c1a\u0c42\u0c38\u0c41\u0c15\u0c4a\u0c28\u0c3f \u0c28\u0c3f\u0c30\u0c4d\u0c23\u0c2f\u0c41\u0c02\u0c1a\u0c41\u0c15\u0c4a\u0c28\u0c35\u0c32\u0c28\u0c41 . ");
                    noteLine.setVisibility(View.GONE);
                    childLay.addView(noteRow);
                    // The header, with all its child rows, is attached only after it is fully
                    // built.
                    main_others1.listLayout.addView(headView);
                }
                cursor.close();
                return;
            }
            case 4: {
                Calendar calendar = Calendar.getInstance();
                if (((AppCompatSpinner) host).getSelectedItem().toString().equals("" + calendar.get(1))) {
                    ((Main_viratha) owner).selectedTab = calendar.get(2);
                } else {
                    ((Main_viratha) owner).selectedTab = 0;
                }
                Main_viratha main_viratha = (Main_viratha) owner;
                main_viratha.prefs.putString(main_viratha, "fess_year", "" + ((AppCompatSpinner) host).getSelectedItem().toString());
                // The fess_title preference is compared with a fixed label. A match builds
                // FastingDaysFragment tabs, and anything else builds VirathaDaysFragment tabs.
                if (main_viratha.prefs.getString(main_viratha, "fess_title").equals("అష్టమి, నవమి")) {
                    ViewPager2 viewPager = main_viratha.viewPager;
                    main_viratha.fragments.clear();
                    main_viratha.titles.clear();
                    for (int index = 0; index < 12; index++) {
                        FastingDaysFragment fastingDaysFragment = new FastingDaysFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", monthNames[index]);
                        fastingDaysFragment.setArguments(bundle);
                        main_viratha.fragments.add(fastingDaysFragment);
                        main_viratha.titles.add(monthNames[index]);
                    }
                    // Adapter kind 3 serves Main_viratha; both branches use it.
                    viewPager.setAdapter(new TabFragmentAdapter2(main_viratha, (Main_viratha) main_viratha, 3));
                    // The tab strategy kind follows the branch: 0 for fasting tabs, 1 for the
                    // others.
                    new com.google.android.material.tabs.TabLayoutMediator(main_viratha.tabLayout, viewPager, new VirathaTabStrategy(main_viratha, 0)).attach();
                    // ViewPagerPageSetter is posted to the current thread's Looper 200 ms later,
                    // after the adapter and mediator have been set. Its kind matches the branch.
                    new Handler().postDelayed(new ViewPagerPageSetter(main_viratha, viewPager, 0), 200L);
                } else {
                    ViewPager2 viewPager = main_viratha.viewPager;
                    main_viratha.fragments.clear();
                    main_viratha.titles.clear();
                    for (int index = 0; index < 12; index++) {
                        VirathaDaysFragment virathaDaysFragment = new VirathaDaysFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", monthNames[index]);
                        virathaDaysFragment.setArguments(bundle);
                        main_viratha.fragments.add(virathaDaysFragment);
                        main_viratha.titles.add(monthNames[index]);
                    }
                    viewPager.setAdapter(new TabFragmentAdapter2(main_viratha, (Main_viratha) main_viratha, 3));
                    new com.google.android.material.tabs.TabLayoutMediator(main_viratha.tabLayout, viewPager, new VirathaTabStrategy(main_viratha, 1)).attach();
                    new Handler().postDelayed(new ViewPagerPageSetter(main_viratha, viewPager, 1), 200L);
                }
                return;
            }
            case 5: {
                Calendar calendar = Calendar.getInstance();
                // Same flow as case 4, but for Main_viratha1 with adapter kind 4.
                if (((AppCompatSpinner) host).getSelectedItem().toString().equals("" + calendar.get(1))) {
                    ((Main_viratha1) owner).selectedTab = calendar.get(2);
                } else {
                    ((Main_viratha1) owner).selectedTab = 0;
                }
                Main_viratha1 main_viratha1 = (Main_viratha1) owner;
                main_viratha1.prefs.putString(main_viratha1, "fess_year", "" + ((AppCompatSpinner) host).getSelectedItem().toString());
                if (main_viratha1.prefs.getString(main_viratha1, "fess_title").equals("అష్టమి, నవమి")) {
                    ViewPager2 viewPager = main_viratha1.viewPager;
                    main_viratha1.fragments.clear();
                    main_viratha1.titles.clear();
                    for (int index = 0; index < 12; index++) {
                        FastingDaysFragment fastingDaysFragment = new FastingDaysFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", monthNames[index]);
                        fastingDaysFragment.setArguments(bundle);
                        main_viratha1.fragments.add(fastingDaysFragment);
                        main_viratha1.titles.add(monthNames[index]);
                    }
                    viewPager.setAdapter(new TabFragmentAdapter2(main_viratha1, (Main_viratha1) main_viratha1, 4));
                    // In this branch TabTitleConfigurator gets kind 1 while PagerScrollRunnable
                    // gets kind 0, and the other branch has the reverse pairing.
                    new com.google.android.material.tabs.TabLayoutMediator(main_viratha1.tabLayout, viewPager, new TabTitleConfigurator(main_viratha1, 1)).attach();
                    new Handler().postDelayed(new PagerScrollRunnable(main_viratha1, viewPager, 0), 200L);
                } else {
                    ViewPager2 viewPager = main_viratha1.viewPager;
                    main_viratha1.fragments.clear();
                    main_viratha1.titles.clear();
                    for (int index = 0; index < 12; index++) {
                        VirathaDaysFragment virathaDaysFragment = new VirathaDaysFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", monthNames[index]);
                        virathaDaysFragment.setArguments(bundle);
                        main_viratha1.fragments.add(virathaDaysFragment);
                        main_viratha1.titles.add(monthNames[index]);
                    }
                    viewPager.setAdapter(new TabFragmentAdapter2(main_viratha1, (Main_viratha1) main_viratha1, 4));
                    // Configurator kind 0 is paired with runnable kind 1 here.
                    new com.google.android.material.tabs.TabLayoutMediator(main_viratha1.tabLayout, viewPager, new TabTitleConfigurator(main_viratha1, 0)).attach();
                    new Handler().postDelayed(new PagerScrollRunnable(main_viratha1, viewPager, 1), 200L);
                }
                return;
            }
            default: {
                palli_lists palliLists = (palli_lists) owner;
                // The lists are emptied and the adapter notified before the query, so old dates
                // disappear even if nothing is found.
                palliLists.temp_title.clear();
                palliLists.temp_truth.clear();
                palliLists.temp_nextline.clear();
                palliLists.adapter.notifyDataSetChanged();
                String selectedYear = "" + ((AppCompatSpinner) host).getSelectedItem().toString();
                Cursor cursor;
                // parseInt throws NumberFormatException on a non-numeric item. Years up to the
                // cutoff read the subhamuhurtalu_old table, and later years read subhamuhurtalu.
                if (Integer.parseInt(selectedYear) <= 2022) {
                    cursor = palliLists.yearProvider.query("select a.day,a.month,a.year,b.subhamuhurtalu from main_table a,subhamuhurtalu_old b where  a.year = '" + selectedYear + "' AND a.date = b.date");
                } else {
                    cursor = palliLists.yearProvider.query("select a.day,a.month,a.year,b.subhamuhurtalu from main_table a,subhamuhurtalu b where  a.year = '" + selectedYear + "' AND a.date = b.date");
                }
                // With no rows, the recycler is hidden and the no-data text shown, and the cursor
                // is closed before returning.
                if (cursor.getCount() == 0) {
                    palliLists.recyclerView.setVisibility(View.GONE);
                    palliLists.noDataText.setVisibility(View.VISIBLE);
                    cursor.close();
                    return;
                }
                palliLists.recyclerView.setVisibility(View.VISIBLE);
                palliLists.noDataText.setVisibility(View.GONE);
                palliLists.temp_title.clear();
                palliLists.temp_truth.clear();
                palliLists.temp_nextline.clear();
                while (row < cursor.getCount()) {
                    cursor.moveToPosition(row);
                    // The title is the day and the month number from getMonthIndex, each passed
                    // through padTwoDigits and joined with " / " and the year.
                    palliLists.temp_title.add(CalendarUtils.padTwoDigits(cursor.getString(cursor.getColumnIndexOrThrow("day"))) + " / " + CalendarUtils.padTwoDigits("" + CalendarUtils.getMonthIndex(cursor.getString(cursor.getColumnIndexOrThrow("month")))) + " / " + cursor.getString(cursor.getColumnIndexOrThrow("year")));
                    // The "" prefix turns a null column into the text "null" rather than adding a
                    // null.
                    palliLists.temp_truth.add("" + cursor.getString(cursor.getColumnIndexOrThrow("subhamuhurtalu")));
                    // An empty entry keeps the three lists the same length for the adapter.
                    palliLists.temp_nextline.add("");
                    row++;
                }
                cursor.close();
                palliLists.adapter.notifyDataSetChanged();
                // ActivityTask kind 15 runs through the recycler's message queue after the data
                // change has been signalled.
                palliLists.recyclerView.post(new ActivityTask(palliLists, 15));
                return;
            }
        }
    }

    /**
     * Nothing is cleared here, so each screen keeps showing the last selection's content.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }


}
