/*
 * Shows the converters of one category as swipeable tabs. The category is the string stored under
 * fess_title by UnitActivity. onCreate reads it to set the title, choose fixed or scrollable tabs,
 * fill a FragmentTabAdapter with one fragment per tab and then set the tab icons. The tab strip is
 * bound to the pager through TabLayoutMediator, and the icons can only be placed after that
 * binding has created the tabs. The back key and the home arrow both finish the activity.
 */
package brinoria.telugu.calendar.modules.smart_tools.unitconverter;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.listeners.FragmentTabAdapter;
import app.listeners.SwitchingCallback;
import app.units.UnitConverterFragment;
import units.UpiAppAdapter;
import app.calendar.util.CalendarUtils;

import com.google.android.material.tabs.TabLayout;

import brinoria.telugu.calendar.R;

import prefs.PrefsHelper;

public class covertActivity extends AppCompatActivity {


    public PrefsHelper storage;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    /**
     * Icon tables, one per category, indexed by tab position. Their lengths of 5, 5, 4 and 6 match
     * the number of fragments added for Basic, Living, Quantity and Science.
     */
    public final int[] basicTabIcons = {R.drawable.t_length, R.drawable.t_area, R.drawable.t_weight, R.drawable.t_volume, R.drawable.angleconversion};
    public final int[] livingTabIcons = {R.drawable.t_time, R.drawable.t_speed, R.drawable.t_interest, R.drawable.t_temp, R.drawable.cookingconversion};
    public final int[] quantityTabIcons = {R.drawable.t_fuel, R.drawable.t_binary, R.drawable.t_blood, R.drawable.t_data};
    public final int[] scienceTabIcons = {R.drawable.t_work, R.drawable.t_density, R.drawable.t_pressure, R.drawable.t_current, R.drawable.powerconversion, R.drawable.forceconversion};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.covert_main);

        storage = new PrefsHelper(2);
        Toolbar toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("" + storage.getValue(this, "fess_title"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("" + storage.getValue(this, "fess_title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        tabLayout = findViewById(R.id.tabs);
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        tabLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

        // Quantity is the only category with four tabs, so its tabs share the width in fixed mode;
        // the five- and six-tab categories scroll instead.
        if (storage.getValue(this, "fess_title").equals("Quantity")) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        viewPager = findViewById(R.id.viewpager);
        // The order of the addFragment calls below sets the tab order, and the icon assignments
        // further down assume that same order.
        FragmentTabAdapter adapter = new FragmentTabAdapter(this, 0);

        // If the stored title matches none of the four names, no fragment is added and the pager
        // stays empty; the icon block below then does nothing either.
        if (storage.getValue(this, "fess_title").equals("Basic")) {
            adapter.addFragment(new UnitConverterFragment(), "Length");
            adapter.addFragment(new UnitConverterFragment(), "Area");
            adapter.addFragment(new UnitConverterFragment(), "Weight");
            adapter.addFragment(new UnitConverterFragment(), "Volume");
            adapter.addFragment(new UnitConverterFragment(), "Angle");
        } else if (storage.getValue(this, "fess_title").equals("Living")) {
            adapter.addFragment(new UnitConverterFragment(), "Time");
            adapter.addFragment(new UnitConverterFragment(), "Speed");
            adapter.addFragment(new UpiAppAdapter(), "Interest");
            adapter.addFragment(new UnitConverterFragment(), "Temp");
            adapter.addFragment(new UnitConverterFragment(), "Cooking");
        } else if (storage.getValue(this, "fess_title").equals("Quantity")) {
            adapter.addFragment(new UnitConverterFragment(), "Fuel");
            adapter.addFragment(new UnitConverterFragment(), "Binary");
            adapter.addFragment(new UnitConverterFragment(), "Blood");
            adapter.addFragment(new UnitConverterFragment(), "Data");
        } else if (storage.getValue(this, "fess_title").equals("Science")) {
            adapter.addFragment(new UnitConverterFragment(), "Work");
            adapter.addFragment(new UnitConverterFragment(), "Density");
            adapter.addFragment(new UnitConverterFragment(), "Pressure");
            adapter.addFragment(new UnitConverterFragment(), "Current");
            adapter.addFragment(new UnitConverterFragment(), "Power");
            adapter.addFragment(new UnitConverterFragment(), "Force");
        }

        viewPager.setAdapter(adapter);

        // Link the tab strip to the pager
        new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, new SwitchingCallback(adapter, 11)).attach();

        // Icons are set only after attach(), because attach() creates one tab per adapter item;
        // before that, getTabAt would return null. For Science, for example, tabs 0 to 5 receive
        // t_work through forceconversion in order.
        if (storage.getValue(this, "fess_title").equals("Basic")) {
            tabLayout.getTabAt(0).setIcon(basicTabIcons[0]);
            tabLayout.getTabAt(1).setIcon(basicTabIcons[1]);
            tabLayout.getTabAt(2).setIcon(basicTabIcons[2]);
            tabLayout.getTabAt(3).setIcon(basicTabIcons[3]);
            tabLayout.getTabAt(4).setIcon(basicTabIcons[4]);
        } else if (storage.getValue(this, "fess_title").equals("Living")) {
            tabLayout.getTabAt(0).setIcon(livingTabIcons[0]);
            tabLayout.getTabAt(1).setIcon(livingTabIcons[1]);
            tabLayout.getTabAt(2).setIcon(livingTabIcons[2]);
            tabLayout.getTabAt(3).setIcon(livingTabIcons[3]);
            tabLayout.getTabAt(4).setIcon(livingTabIcons[4]);
        } else if (storage.getValue(this, "fess_title").equals("Quantity")) {
            tabLayout.getTabAt(0).setIcon(quantityTabIcons[0]);
            tabLayout.getTabAt(1).setIcon(quantityTabIcons[1]);
            tabLayout.getTabAt(2).setIcon(quantityTabIcons[2]);
            tabLayout.getTabAt(3).setIcon(quantityTabIcons[3]);
        } else if (storage.getValue(this, "fess_title").equals("Science")) {
            tabLayout.getTabAt(0).setIcon(scienceTabIcons[0]);
            tabLayout.getTabAt(1).setIcon(scienceTabIcons[1]);
            tabLayout.getTabAt(2).setIcon(scienceTabIcons[2]);
            tabLayout.getTabAt(3).setIcon(scienceTabIcons[3]);
            tabLayout.getTabAt(4).setIcon(scienceTabIcons[4]);
            tabLayout.getTabAt(5).setIcon(scienceTabIcons[5]);


        }

        // Page changes are reported to a MergedPageChangeCallback built with this activity and 6.
        viewPager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.MergedPageChangeCallback(this, 6));
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the home arrow finishes here, unlike UnitActivity, which finishes on any item;
        // super runs in both cases.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        LinearLayout linearLayout = findViewById(R.id.ads_lay);
        // Logs a click under the same Main_Daily_Click key that UnitActivity uses on resume.
        storage.recordClick(this,"Main_Daily_Click");

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes this screen directly and returns true, so the default back handling
        // does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
