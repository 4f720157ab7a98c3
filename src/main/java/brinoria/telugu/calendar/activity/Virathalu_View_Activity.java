/*
 * Shows every row of the virathamalu table as a swipeable page, one ContentWebFragment per row
 * built from its title and content columns, and opens on the page index given by the launching
 * intent's "idd" extra. A counter label and two arrow images sit with the pager: the label is
 * rewritten on each page change, and the three views pass their clicks to PagerNavClickListener.
 * The cursor opened in onCreate stays open while the activity lives, because the page callback
 * keeps reading its row count, and it is closed only in onDestroy. Unless "add_remove" is set,
 * onCreate also advances the "Other_content_show_fresh" visit counter, which the other content
 * screens share, and requests an interstitial once it reaches CalendarUtils.getShowCount. A
 * non-null interstitialAd makes back press open an exit dialog instead of finishing.
 */
package brinoria.telugu.calendar.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.util.CalendarUtils;
import app.clicks.ClickDispatcher;
import app.db.CalendarDbHelper;
import app.listeners.DialogButtonListener;
import app.listeners.FragmentTabAdapter;
import app.listeners.PagerNavClickListener;
import app.listeners2.InterstitialLoadCallback;
import app.calendar.monthview.ContentHost;
import app.calendar.monthview.ContentWebFragment;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import java.util.Objects;

import res.DrawableLoader;

import brinoria.telugu.calendar.R;

import preferences.PrefsHelper;

public class Virathalu_View_Activity extends AppCompatActivity implements ContentHost {

    public ViewPager2 viewPager;

    public ImageView leftArrow;
    public ImageView rightArrow;
    public TextView countText;
    /**
     * Its fragments and titles lists are filled side by side in onCreate, so index i in each
     * belongs to cursor row i.
     */
    public FragmentTabAdapter adapter;

    public PrefsHelper prefs;
    /**
     * Kept open after onCreate because the page-change callback reads getCount from it to build
     * the counter text; onDestroy closes it.
     */
    public Cursor cursor;

    public Virathalu_View_Activity() {
    }

    /**
     * The layout depends on the TEC_DESIGN_TYPE preference: 1 selects goto_diaolog and any other
     * value selects new_design_goto_diaolog. The keyboard is requested twice, through the window's
     * soft input mode and directly through InputMethodManager. The go button's click goes to
     * ClickDispatcher with the text field and the dialog, so reading the entry and dismissing the
     * dialog happen there.
     */
    @SuppressLint("RestrictedApi")
    public void showGotoDialog() {
        final Dialog gotoDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        if (prefs.getInt(Virathalu_View_Activity.this, "TEC_DESIGN_TYPE") == 1) {
            gotoDialog.setContentView(R.layout.goto_diaolog);
        } else {
            gotoDialog.setContentView(R.layout.new_design_goto_diaolog);
        }
        // Forces the soft keyboard to show whenever the dialog window gets focus, so the user can
        // type without tapping the field first.
        gotoDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        EditText editText = (EditText) gotoDialog.findViewById(R.id.edt_text);
        editText.requestFocus();

        TextView go = gotoDialog.findViewById(R.id.go);

        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

        go.setOnClickListener(new ClickDispatcher(this, editText, gotoDialog, 4));
        gotoDialog.show();
    }

    /**
     * With interstitialAd null the activity finishes at once. Otherwise a full-screen exit dialog
     * opens, its border and three text views tinted with the theme color, and its cancel and
     * submit buttons are handled by DialogButtonListener.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            Dialog dia_exit = new Dialog(Virathalu_View_Activity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dia_exit.setContentView(R.layout.dia_exit_lay);
            RelativeLayout hole_relay = dia_exit.findViewById(R.id.hole_relay);
            // Objects.requireNonNull makes a missing drawable fail right here rather than later;
            // the stroke width of 4 is in pixels.
            GradientDrawable shape = (GradientDrawable) DrawableLoader.getDrawable(getResources(), R.drawable.bg_border, getTheme());
            Objects.requireNonNull(shape).setStroke(4, CalendarUtils.getThemeColor(Virathalu_View_Activity.this));
            TextView submit = (TextView) dia_exit.findViewById(R.id.submit);
            TextView cancel = (TextView) dia_exit.findViewById(R.id.cancel);
            TextView text = (TextView) dia_exit.findViewById(R.id.text);
            hole_relay.setBackground(shape);
            text.setBackgroundColor(CalendarUtils.getThemeColor(Virathalu_View_Activity.this));
            submit.setBackgroundColor(CalendarUtils.getThemeColor(Virathalu_View_Activity.this));
            cancel.setBackgroundColor(CalendarUtils.getThemeColor(Virathalu_View_Activity.this));

            cancel.setOnClickListener(new DialogButtonListener(this, dia_exit, 1));
            submit.setOnClickListener(new DialogButtonListener(this, dia_exit, 2));
            dia_exit.show();
        } else {
            finish();
        }
    }

    /**
     * Checked only in onBackPressed: non-null means back shows the exit dialog rather than
     * finishing directly.
     */
    public AdManagerInterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virathalu_view);
        prefs = new PrefsHelper(2);

        leftArrow = findViewById(R.id.left_arrow);
        rightArrow = findViewById(R.id.right_arrow);
        countText = findViewById(R.id.text_count);

        viewPager = findViewById(R.id.view_pager);

        RelativeLayout img_lay_main = findViewById(R.id.img_lay);
        img_lay_main.setVisibility(View.VISIBLE);

        adapter = new FragmentTabAdapter(this);
        viewPager.setAdapter(adapter);

        // Every row of virathamalu is read, and the database's row order sets the page order that
        // the idd extra indexes into.
        cursor = new CalendarDbHelper(this).query("select * from virathamalu");
        // With no rows the pager stays empty and no counter text, arrow listeners, page callback
        // or first-run dialog are set up; the ad counter below still runs.
        if (cursor.getCount() > 0) {
            for (int i = 0; i < cursor.getCount(); i++) {

                // getString reads from the cursor's current row, so the cursor has to be moved to
                // row i before each pair of reads.
                cursor.moveToPosition(i);
                String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                String content = cursor.getString(cursor.getColumnIndexOrThrow("content"));

                System.out.println("sodiufhyfhdsj"+title+content);
                // Each page gets its own fragment carrying the title and content as arguments
                Fragment fragment = new ContentWebFragment();
                Bundle args = new Bundle();
                args.putString("title", title);
                args.putString("content", content);
                fragment.setArguments(args);
                adapter.fragments.add(fragment);
                adapter.titles.add(title);
            }

            // Tells the adapter once, after all pages have been appended, that its lists have
            // changed.
            adapter.notifyDataSetChanged();

            // The launching intent must carry extras, or getExtras() returns null and this line
            // throws; a missing "idd" key gives 0 and opens the first page. Example: idd 4 with 12
            // rows shows "  5 / 12  ".
            int idd = getIntent().getExtras().getInt("idd");
            countText.setText("  " + (idd + 1) + " / " + cursor.getCount() + "  ");

            countText.setOnClickListener(new PagerNavClickListener(this, 0));
            rightArrow.setOnClickListener(new PagerNavClickListener(this, 1));
            leftArrow.setOnClickListener(new PagerNavClickListener(this, 2));

            // Keeps the counter in step with swipes and arrow navigation; position is zero-based,
            // so 1 is added before display.
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {

                    countText.setText("  " + (position + 1) + " / " + cursor.getCount() + "  ");

                }
            });

            // false jumps straight to the requested page without the scrolling animation.
            viewPager.setCurrentItem(idd, false);

            // The flag is stored before the dialog is shown, so the demo does not appear again on
            // later visits, even if this one is left while it is open.
            if (prefs.getInt(this, "demo_dialog_1") == 0) {
                prefs.putInt(this, "demo_dialog_1", 1);
                final Dialog dialog_new = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog_new.setContentView(R.layout.demo_lay);
                dialog_new.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                final Button dialog = dialog_new.findViewById(R.id.btnok);

                dialog.setOnClickListener(new DialogButtonListener(this, dialog_new, 0));
                dialog_new.show();


            }


        }

        // Pacing: while the counter is below the show count each visit adds 1; at or above it, the
        // counter goes back to 0 and a load starts. Example: with a show count of 3, visits see 0,
        // 1 and 2 and only increment, and the fourth visit sees 3 and loads.
        if (!(prefs.getBoolean(Virathalu_View_Activity.this, "add_remove"))) {
            System.out.println("ad show position : " + prefs.getInt(Virathalu_View_Activity.this, "Other_content_show_fresh"));
            if (prefs.getInt(Virathalu_View_Activity.this, "Other_content_show_fresh") >= CalendarUtils.getShowCount(this)) {
                prefs.putInt(Virathalu_View_Activity.this, "Other_content_show_fresh", 0);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                // The ad unit id comes from the InterstitialId preference, and the load result
                // goes to InterstitialLoadCallback.
                AdManagerInterstitialAd.load(Virathalu_View_Activity.this, prefs.getString(this, "InterstitialId"), adRequest, new InterstitialLoadCallback(this, 24));
            } else {
                prefs.putInt(Virathalu_View_Activity.this, "Other_content_show_fresh", prefs.getInt(Virathalu_View_Activity.this, "Other_content_show_fresh") + 1);
            }
        }
    }



    /**
     * The cursor is closed before super runs, and only here, because the page callback reads it
     * for as long as the activity exists.
     */
    @Override
    public void onDestroy() {
        if (cursor != null) {
            cursor.close();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!(prefs.getBoolean(Virathalu_View_Activity.this, "add_remove"))) {
            if (prefs.getInt(Virathalu_View_Activity.this, "Main_Daily_Click") != 1) {
                LinearLayout ads_lay = findViewById(R.id.ads_lay);
            }
        }
    }
}
