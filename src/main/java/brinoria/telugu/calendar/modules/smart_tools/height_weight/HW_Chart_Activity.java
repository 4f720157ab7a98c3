/*
 * Shows an age-based height and weight reference for boys or girls. onCreate sets up a themed
 * toolbar whose title comes from PrefsHelper and shows an HTML intro in the RichEditor1 view. It
 * also wires the two gender radio buttons and the age spinner to CheckedListener and
 * ItemSelectListener objects, each of which receives the spinner, the intro view and the main
 * layout. updateChart sets the chart image and the height and weight texts for a spinner position
 * and a gender code. It picks the texts from string resource arrays indexed by that position.
 */
package brinoria.telugu.calendar.modules.smart_tools.height_weight;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.calendar.util.CalendarUtils;

import calendar.listeners.CheckedListener;
import calendar.listeners.ItemSelectListener;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.custom_views.RichEditor1;

import prefs.PrefsHelper;

public class HW_Chart_Activity extends AppCompatActivity {
    public PrefsHelper appHelper;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public ImageView chartImageView;
    public TextView heightText, weightText;
    /**
     * Intro text loaded into the RichEditor1 view as HTML; old font and center tags control its
     * size and alignment.
     */
    public final String infoHtml = "<div><font size=3><center><font size=4><b>Weight and height of boys / girls Table </b></font></center><br> Age-appropriate knowledge of children's health and nutritional status Weight analysis is a must. You can find out the age-appropriate weight and height using this table. By knowing so<br><br> <b>1. Balanced growth,<br> 2. Balanced weight,<br></b> Can improve health by knowing.</font></div><br><br>";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hw);
        appHelper = new PrefsHelper(2);

        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar and the support action bar get the same title from the stored "fess_title"
        // key; the empty-string prefix turns the returned value into a String.
        toolbar.setTitle("" + appHelper.getString(HW_Chart_Activity.this, "fess_title"));
        getSupportActionBar().setTitle("" + appHelper.getString(HW_Chart_Activity.this, "fess_title"));

        AppCompatSpinner app_spinner = findViewById(R.id.bulid_age_spinner);
        RichEditor1 noRecordTxv = findViewById(R.id.empty_view);
        LinearLayout mainLay = findViewById(R.id.main_lay);
        heightText = findViewById(R.id.h_txt);
        weightText = findViewById(R.id.w_txt);
        chartImageView = findViewById(R.id.img);
        RadioButton mlButton = (RadioButton) findViewById(R.id.male_but);
        RadioButton fmButton = (RadioButton) findViewById(R.id.female_but);

        // The intro view starts visible; the listeners below are handed this view and mainLay
        // along with the spinner.
        noRecordTxv.setVisibility(View.VISIBLE);
        // The last argument is a gender code, 0 for the male button and 1 for the female button,
        // the same values that updateChart tests.
        CheckedListener mLCheckedChangeListener = new CheckedListener(HW_Chart_Activity.this, app_spinner, noRecordTxv, mainLay, 0);
        CheckedListener fmLCheckedChangeListener = new CheckedListener(HW_Chart_Activity.this, app_spinner, noRecordTxv, mainLay, 1);
        mlButton.setOnCheckedChangeListener(mLCheckedChangeListener);
        fmButton.setOnCheckedChangeListener(fmLCheckedChangeListener);
        // The spinner listener is given both radio buttons in addition to the views the check
        // listeners receive.
        ItemSelectListener appItemSelectListener = new ItemSelectListener(HW_Chart_Activity.this, mlButton, fmButton, app_spinner, noRecordTxv, mainLay);
        app_spinner.setOnItemSelectedListener(appItemSelectListener);

        // Renders infoHtml as UTF-8 HTML text with no history URL.
        noRecordTxv.loadDataWithBaseURL("", infoHtml, "text/html", "utf-8", null);

        // Toolbar and app bar share the theme colour from CalendarUtils so they match each other.
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and closes the screen; the
        // item is still passed on to the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * selectedPosition must be a valid index into the arrays for the chosen gender, otherwise the
     * lookup throws ArrayIndexOutOfBoundsException.
     */
    public void updateChart(int selectedPosition, int gender) {

        String[] mHeightOptions = getResources().getStringArray(R.array.unit_gen_height);
        String[] fmHeightOptions = getResources().getStringArray(R.array.unit_lady_height);
        String[] mWeightOptions = getResources().getStringArray(R.array.unit_gen_weight);
        String[] fmWeightOptions = getResources().getStringArray(R.array.unit_lady_weight);

        // Gender 0 uses the boy image and the unit_gen arrays; any other value uses the girl image
        // and the unit_lady arrays. For example, position 3 with gender 1 shows girl_hw and the
        // fourth entries of unit_lady_height and unit_lady_weight.
        if (gender == 0) {
            chartImageView.setImageResource(R.drawable.boy_hw);
            heightText.setText(mHeightOptions[selectedPosition]);
            weightText.setText(mWeightOptions[selectedPosition]);
        } else {
            chartImageView.setImageResource(R.drawable.girl_hw);
            heightText.setText(fmHeightOptions[selectedPosition]);
            weightText.setText(fmWeightOptions[selectedPosition]);
        }

    }
}
