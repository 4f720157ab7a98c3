/*
 * Builds a ViewPager2 of DetailFragment pages, one for each row of puranalu_sandehalu, and keeps
 * the "n/ count" label in pageBinding.p in step with the current page. The right and left arrows
 * share PagerNavClickListener2, told apart by kind 0 and 1. A tap on the label opens the go-to
 * dialog, whose go button is wired to ApplyPaymentClickListener with kind 99 and a GotoPageBinding
 * over that dialog. getPageBinding hands the same binding to other code.
 */
package brinoria.telugu.calendar.activity;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.monthview.DetailFragment;
import app.db.CalendarDbHelper;
import app.listeners.PagerNavClickListener2;
import app.listeners.TabFragmentAdapter;
import brinoria.telugu.calendar.R;
import com.brinoria.homam_services.activity.ApplyPaymentClickListener;
import pages.GotoPageBinding;
import pages.PagerBinding;
import prefs.PrefsHelper;

/**
 * Puranalu doubts (home "puranalu"): one page per row of the puranalu_sandehalu table with an
 * "n / count" label; the label opens the go-to-page dialog (ApplyPaymentClickListener).
 */
public class PuranaluActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_POSITION = 0;
    public static final int classInitFlag = 0;
    public final PrefsHelper prefs = new PrefsHelper(2);
    public PagerBinding pageBinding;
    public int pageCount;

    public PagerBinding getPageBinding() {
        return pageBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virathalu_view);
        pageBinding = new PagerBinding(this);
        // The cast needs the binding's m view to be the layout's pager.
        ViewPager2 pager = (ViewPager2) pageBinding.m;
        TabFragmentAdapter adapter = new TabFragmentAdapter(this, 0);
        pager.setAdapter(adapter);
        Cursor rows = new CalendarDbHelper(this).query("select image, title, content from puranalu_sandehalu");
        while (rows.moveToNext()) {
            // A page's argument is its row's three columns joined with single quotes, e.g. image
            // "a.png", title "T", content "C" give "a.png'T'C".
            adapter.addFragment(new DetailFragment(), rows.getString(0) + "'" + rows.getString(1) + "'" + rows.getString(2));
        }
        // getCount gives the number of rows whatever the cursor's position, so reading it after
        // the loop is fine.
        pageCount = rows.getCount();
        rows.close();
        // The adapter is notified once, after every page has been added.
        adapter.notifyDataSetChanged();
        ((TextView) pageBinding.p).setText("  1/ " + pageCount + " ");
        // The label is 1-based: position 0 shows "  1/ N ", and with 40 rows the third page shows
        // "  3/ 40 ".
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ((TextView) pageBinding.p).setText("  " + (position + 1) + "/ " + pageCount + " ");
            }
        });
        // Right arrow kind 0, left arrow kind 1.
        findViewById(R.id.right_arrow).setOnClickListener(new PagerNavClickListener2(pageBinding, 0));
        findViewById(R.id.left_arrow).setOnClickListener(new PagerNavClickListener2(pageBinding, 1));
        pageBinding.p.setOnClickListener(v -> {
            Dialog gotoDialog = new Dialog(this);
            gotoDialog.setContentView(R.layout.new_design_goto_diaolog);
            GotoPageBinding gotoPageBinding = new GotoPageBinding(gotoDialog);
            gotoDialog.findViewById(R.id.go).setOnClickListener(new ApplyPaymentClickListener(gotoPageBinding, this, gotoDialog, 99));
            gotoDialog.show();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
