/*
 * Shows the notifications stored in the local noti_cal table as a list, newest first, and lets the
 * user select rows to delete or save from the toolbar. onCreate opens two private SQLite databases
 * and makes sure the tables exist. setada then reads every row into sb, builds the adapter mdcl
 * and records whether the table is empty, after which a banner ad may be placed. Toolbar items and
 * the back key move the screen in and out of a selection mode held in FILETYPE, ADALLSATE, fid and
 * mChecked. onPause, onResume and onDestroy forward lifecycle calls to the banner, and onDestroy
 * also closes both databases.
 */
package brinoria.telugu.calendar.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.adapters.NotifyListAdapter;
import app.calendar.util.AdState;
import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;
import app.listeners.DeleteNotiClickListener;
import app.listeners.NotiFragmentDialogClickListener;
import app.prefs.PrefsHelper;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import brinoria.telugu.calendar.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class Noti_Fragment extends AppCompatActivity {

    /**
     * List adapter built by setada over sb; it stays null when the table has no rows, which is why
     * onCreate checks it before placing a banner.
     */
    public NotifyListAdapter mdcl;
    /**
     * Both handles are opened in onCreate and closed in onDestroy; setada reads only from
     * database.
     */
    public SQLiteDatabase database, secdb;
    public RelativeLayout txtNoNotification;
    public ListView listView1;
    public LayoutInflater inflater;
    /**
     * One HashMap<String,String> per row, in the query's id-descending order, so list position 0
     * is the newest notification.
     */
    public ArrayList sb;

    public final AdState themeMode = AdState.DEFAULT;

    public LinearLayout adLayout;
    public PrefsHelper prefs;
    public AdManagerAdView adView = null;

    /**
     * Captured in onCreateOptionsMenu; the key and menu handlers look up items through it, so they
     * rely on the menu having been created first.
     */
    public Menu aMenu = null;
    /**
     * Selection string of the form " or id='7' or id='3'"; an empty value means nothing is
     * selected, and the delete and save handlers then show no dialog.
     */
    public String fid = "";

    /**
     * True while the list is in selection mode, with the delete item shown in place of the refresh
     * item.
     */
    public Boolean FILETYPE = false;
    public Boolean FILETYPESINGLE = false;
    public int FILEPOSITION = 0;
    /**
     * One checked flag per entry of sb, recreated at full size each time the selection changes; a
     * fresh array starts as all false.
     */
    public boolean[] mChecked;
    /**
     * True after "select all"; it decides whether the confirm dialog uses its all-items text (FILE
     * 1) or its selected-item text (FILE 0).
     */
    public Boolean ADALLSATE = false;
    /**
     * 1 when setada found no rows, 0 otherwise; the save and refresh items do nothing while it is
     * 1.
     */
    public int EMPTYSTATE = 0;

    public final String tname = "noti_cal";
    /**
     * Parallel arrays indexed like sb: the row id and its isclose value for each list position.
     */
    public int[] idd_db;
    public int[] idd_finish;

    /**
     * FILE picks single (0) or all (1) wording, and flage picks the delete (0) or save (non-zero)
     * question. For example, action_save with ADALLSATE true calls it with FILE 1 and flage 1. The
     * selection string, flags and dialog go to DeleteNotiClickListener on the yes button, so the
     * dialog must be built before its listeners receive it.
     */
    public final void showConfirmDialog(int FILE, int flage, final String finalSelectionddd_d_l) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        dialog.setContentView(R.layout.nodate_dia);

        // The full-screen translucent theme alone does not make the content view fill the window,
        // so the layout size is forced to match the parent.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        Button btnYes = dialog.findViewById(R.id.btnSet);
        Button btnNo = dialog.findViewById(R.id.btnok);
        AppCompatTextView view = dialog.findViewById(R.id.head_txt);
        TextView texttop = dialog.findViewById(R.id.editText1);

        btnYes.setText("అవును");
        btnNo.setText("కాదు");
        view.setVisibility(View.GONE);
        // Four question texts cover the two-by-two choice of delete or save and one item or all
        // items.
        if (flage == 0) {
            if (FILE == 0) {
                texttop.setText("ఎంచుకున్న పోస్ట్ను తొలగించాలా?");
            } else {
                texttop.setText("మీరు అన్ని నోటిఫికేషన్లను తొలగించాలనుకుంటున్నారా?");
            }
        } else {
            if (FILE == 0) {
                texttop.setText("ఎంచుకున్న పోస్ట్ను సేవ్ చేయాలనుకుంటున్నారా?");
            } else {
                texttop.setText("అన్ని నోటిఫికేషన్లను సేవ్ చేయాలనుకుంటున్నారా?");
            }
        }

        btnYes.setBackgroundColor(CalendarUtils.getThemeColor(this));
        btnNo.setBackgroundColor(CalendarUtils.getThemeColor(this));

        btnYes.setOnClickListener(new DeleteNotiClickListener(this, finalSelectionddd_d_l, flage, FILE, dialog));

        // The last argument tells the shared listener class which button was pressed: 0 for this
        // no button, and 1 or 2 in the info dialog.
        btnNo.setOnClickListener(new NotiFragmentDialogClickListener(this, dialog, 0));
        dialog.show();
    }

    /**
     * Builds a notice with two choices, each handled by NotiFragmentDialogClickListener with its
     * own code (1 and 2).
     */
    public final void showInfoDialog() {
        final Dialog d = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);

        d.setContentView(R.layout.info_dia);

        // With cancel disabled, back and outside taps do not close the dialog, so only the two
        // buttons decide what happens next.
        d.setCancelable(false);

        CardView ok_card = d.findViewById(R.id.cancel_card);
        AppCompatButton btnSend = d.findViewById(R.id.btnSend);
        AppCompatButton btncancel = d.findViewById(R.id.btncancel);
        final AppCompatTextView textt = d.findViewById(R.id.textt);
        ok_card.setVisibility(View.VISIBLE);
        CardView body = d.findViewById(R.id.ok_card);

        AppCompatTextView bodytxt = d.findViewById(R.id.textView1);

        ok_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        body.setCardBackgroundColor(CalendarUtils.getThemeColor(this));

        bodytxt.setBackgroundColor(CalendarUtils.getThemeColor(this));

        btnSend.setText("నిష్క్రమించు");

        btncancel.setText("కొనసాగించు");

        textt.setText("ఈ సమాచారం సేవ్ చేయబడింది. సేవ్ చేసిన సమాచారాన్ని మళ్లీ చూడటానికి హోమ్\u200cపేజీలోని  Saved Notification బటన్ క్లిక్ చేయండి.");

        btnSend.setOnClickListener(new NotiFragmentDialogClickListener(this, d, 1));

        btncancel.setOnClickListener(new NotiFragmentDialogClickListener(this, d, 2));
        d.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.noti_view);

        inflater = (LayoutInflater) this
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        prefs = new PrefsHelper(2);
        new CalendarDbHelper(this);

        // Two separate private database files; the table statements below create only in myDB.
        database = this.openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        secdb = this.openOrCreateDatabase("myDB1", MODE_PRIVATE, null);

        // IF NOT EXISTS keeps earlier rows across launches; isshow defaults to 0 when an insert
        // leaves it out.
        database.execSQL("CREATE TABLE IF NOT EXISTS " + tname
                + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");

        database.execSQL("CREATE TABLE IF NOT EXISTS notify_mark (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer);");


        Toolbar toolbar = findViewById(R.id.app_bar);

        toolbar.setTitle("నోటిఫికేషన్లు");

        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("నోటిఫికేషన్లు");

        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));

        txtNoNotification = findViewById(R.id.txtNoNotification);

        adLayout = (LinearLayout) findViewById(R.id.ads_lay);
        listView1 = findViewById(R.id.listView1);

        // Must run after listView1, adLayout and txtNoNotification are found and after the
        // database is open, because it fills them from the query. It also sets mdcl, which the
        // banner check below reads.
        setada();

        // Banner is shown only when there are notifications, a network and ads are not removed
        if (mdcl != null && mdcl.getCount() > 0) {
            final RelativeLayout adLayoutMain = findViewById(R.id.adLayoutMain);

            String count_new_me = prefs.getInt(this, "banner_count_new_noti") + "";
            System.out.println("banner count noti : " + count_new_me);
            if (CalendarUtils.isNetworkAvailable(this)) {
                if (!prefs.getBoolean(this, "add_remove")) {
                    // The counter is written as 2 and then read back, so whenever there is a
                    // network and add_remove is false, the banner path is taken.
                    prefs.setInt(this, "banner_count_new_noti", 2);
                    if (prefs.getInt(this, "banner_count_new_noti") == 2) {
                        if(CalendarUtils.isNetworkAvailable(this)) {
                            adLayout.removeAllViews();
                            String dd = prefs.getString(this, "BannerId");
                            // The banner goes into adLayout using the BannerId stored in prefs.
                            // The returned view is kept so that the lifecycle methods can pause,
                            // resume and destroy it.
                            adView = CalendarUtils.createAdBanner(this, adLayout, dd, adLayoutMain);
                            adLayoutMain.setVisibility(View.VISIBLE);
                        } else {
                            adLayoutMain.setVisibility(View.GONE);
                        }
                    } else {
                        prefs.setInt(this, "banner_count_new_noti", prefs.getInt(this, "banner_count_new_noti") + 1);
                        adLayoutMain.setVisibility(View.GONE);
                    }
                } else {
                    adLayoutMain.setVisibility(View.GONE);
                }
            } else {
                adLayoutMain.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        aMenu = menu;

        getMenuInflater().inflate(R.menu.toolbar, menu);

        MenuItem item1 = menu.findItem(R.id.action_search);

        // The search item is hidden at start; it is shown only by code that is not in this method.
        item1.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adView stays null when no banner was created, such as with an empty list, no network or
        // add_remove set.
        if (adView != null) {
            adView.destroy();
        }
        // Closed after super.onDestroy; neither handle may be used by this activity afterwards.
        database.close();
        secdb.close();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for back consumes the key, so leaving selection mode does not also close
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // In selection mode, back restores the normal toolbar (refresh shown; delete, all and
            // none hidden) and clears every selection field. Outside selection mode it finishes
            // the activity.
            if (FILETYPE) {

                MenuItem item_del = aMenu.findItem(R.id.action_delete);
                MenuItem item_add = aMenu.findItem(R.id.action_refresh);
                MenuItem item_all = aMenu.findItem(R.id.action_all);

                MenuItem item_no = aMenu.findItem(R.id.action_no);

                item_del.setVisible(false);

                item_all.setVisible(false);
                item_no.setVisible(false);

                item_add.setVisible(true);

                getSupportActionBar().setDisplayHomeAsUpEnabled(false);

                getSupportActionBar().setHomeButtonEnabled(false);

                fid = "";

                FILETYPE = false;
                FILETYPESINGLE = false;
                FILEPOSITION = 0;
                ADALLSATE = false;

                // FILETYPE was just set to false, so this reaches the else branch, which gives an
                // all-false mChecked sized to sb.
                if (FILETYPE == true) {
                    mChecked = new boolean[sb.size()];
                    for (int kk = 0; kk < sb.size(); kk++) {
                        if (FILETYPESINGLE == true) {
                            mChecked[kk] = FILEPOSITION == kk;
                        } else {
                            mChecked[kk] = ADALLSATE;
                        }
                    }
                } else {
                    mChecked = new boolean[sb.size()];
                }
                // Tells the list to redraw with the cleared selection.
                mdcl.notifyDataSetChanged();

            } else {
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The up arrow exists only in selection mode, and it resets the same state as the back
            // key. It also hides search.
            case android.R.id.home:

                MenuItem item_del = aMenu.findItem(R.id.action_delete);
                MenuItem item_add = aMenu.findItem(R.id.action_refresh);
                MenuItem item_search = aMenu.findItem(R.id.action_search);
                MenuItem item_all = aMenu.findItem(R.id.action_all);

                MenuItem item_no = aMenu.findItem(R.id.action_no);

                item_del.setVisible(false);

                item_all.setVisible(false);
                item_no.setVisible(false);

                item_add.setVisible(true);
                item_search.setVisible(false);

                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setHomeButtonEnabled(false);

                fid = "";

                FILETYPE = false;
                FILETYPESINGLE = false;
                FILEPOSITION = 0;
                ADALLSATE = false;

                if (FILETYPE == true) {
                    mChecked = new boolean[sb.size()];
                    for (int kk = 0; kk < sb.size(); kk++) {
                        if (FILETYPESINGLE == true) {
                            mChecked[kk] = FILEPOSITION == kk;
                        } else {
                            mChecked[kk] = ADALLSATE;
                        }
                    }
                } else {
                    mChecked = new boolean[sb.size()];
                }
                mdcl.notifyDataSetChanged();

                return true;
            case R.id.action_search:

                Intent i = new Intent(this, Noti_Search.class);
                startActivity(i);

                return true;
            case R.id.action_all:
                MenuItem item_d = aMenu.findItem(R.id.action_delete);
                MenuItem item_a = aMenu.findItem(R.id.action_refresh);
                MenuItem item_s = aMenu.findItem(R.id.action_search);

                MenuItem item_l = aMenu.findItem(R.id.action_all);

                MenuItem item_n = aMenu.findItem(R.id.action_no);

                item_d.setVisible(true);

                item_n.setVisible(true);
                item_l.setVisible(false);

                item_a.setVisible(false);

                fid = "";
                // Adds one " or id='N'" clause per stored id. For ids {9, 4}, fid becomes " or
                // id='9' or id='4'".
                for (int i_d_db = 0; i_d_db < idd_db.length; i_d_db++) {
                    fid += " or id='" + idd_db[i_d_db] + "'";
                }

                // ADALLSATE true makes the delete and save handlers use the all-items dialog (FILE
                // 1).
                FILETYPE = true;
                FILETYPESINGLE = false;
                ADALLSATE = true;

                mChecked = new boolean[sb.size()];
                for (int k = 0; k < sb.size(); k++) {
                    mChecked[k] = true;
                }
                mdcl.notifyDataSetChanged();

                return true;
            // Clears every selection but stays in selection mode (FILETYPE true), swapping the
            // "none" item back for the "all" item.
            case R.id.action_no:

                MenuItem item_del2 = aMenu.findItem(R.id.action_delete);
                MenuItem item_add2 = aMenu.findItem(R.id.action_refresh);
                MenuItem item_search2 = aMenu.findItem(R.id.action_search);

                MenuItem item_all3 = aMenu.findItem(R.id.action_no);

                MenuItem item_no3 = aMenu.findItem(R.id.action_all);
                item_del2.setVisible(true);

                item_no3.setVisible(true);
                item_all3.setVisible(false);
                item_add2.setVisible(false);
                // With fid empty, a later delete or save press shows no dialog until something is
                // selected again.
                fid = "";

                ADALLSATE = false;
                FILETYPE = true;
                FILETYPESINGLE = false;

                mChecked = new boolean[sb.size()];

                for (int k = 0; k < sb.size(); k++) {
                    mChecked[k] = false;
                }
                mdcl.notifyDataSetChanged();

                return true;
            case R.id.action_save:
                if (EMPTYSTATE == 0) {

                    final MenuItem item_dels = aMenu.findItem(R.id.action_delete);
                    final MenuItem item_alls = aMenu.findItem(R.id.action_all);

                    final MenuItem item_nos = aMenu.findItem(R.id.action_no);

                    MenuItem item_search4 = aMenu.findItem(R.id.action_search);
                    final MenuItem item_adds = aMenu.findItem(R.id.action_refresh);

                    // The refresh item being visible marks normal mode: the first save press
                    // enters selection mode, and a later one asks to save the current fid.
                    if (item_adds.isVisible()) {
                        item_dels.setVisible(true);
                        item_alls.setVisible(true);

                        item_nos.setVisible(false);

                        item_search4.setVisible(false);
                        item_adds.setVisible(false);

                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                        getSupportActionBar().setHomeButtonEnabled(true);

                        fid = "";

                        FILETYPE = true;
                        FILETYPESINGLE = false;
                        FILEPOSITION = 0;

                        // ADALLSATE is not reset here, so each row's flag copies its current
                        // value. After a back or home reset that value is false, so every row
                        // starts unchecked.
                        if (FILETYPE == true) {

                            mChecked = new boolean[sb.size()];

                            for (int kk = 0; kk < sb.size(); kk++) {
                                if (FILETYPESINGLE == true) {
                                    mChecked[kk] = FILEPOSITION == kk;
                                } else {
                                    mChecked[kk] = ADALLSATE;
                                }
                            }
                        } else {
                            mChecked = new boolean[sb.size()];
                        }
                        mdcl.notifyDataSetChanged();

                    } else {
                        // flage 1 selects the save wording; FILE follows ADALLSATE the same way as
                        // for delete.
                        if (!fid.equals("")) {
                            if (ADALLSATE) {
                                showConfirmDialog(1, 1, fid);
                            } else {
                                showConfirmDialog(0, 1, fid);
                            }
                        }
                    }
                }
                return true;

            case R.id.action_refresh:

                // Enters selection mode only when the list has rows. It hides this refresh item
                // itself, which later tells action_save that selection mode is on.
                if (EMPTYSTATE == 0) {

                    item.setVisible(false);

                    MenuItem item_d3 = aMenu.findItem(R.id.action_delete);
                    MenuItem item_a3 = aMenu.findItem(R.id.action_all);
                    MenuItem item_n3 = aMenu.findItem(R.id.action_no);

                    MenuItem item_s3 = aMenu.findItem(R.id.action_search);

                    item_d3.setVisible(true);
                    item_a3.setVisible(true);

                    item_n3.setVisible(false);
                    item_s3.setVisible(false);

                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                    getSupportActionBar().setHomeButtonEnabled(true);

                    fid = "";

                    FILETYPE = true;
                    FILETYPESINGLE = false;
                    FILEPOSITION = 0;

                    if (FILETYPE == true) {

                        mChecked = new boolean[sb.size()];

                        for (int km = 0; km < sb.size(); km++) {
                            if (FILETYPESINGLE == true) {
                                mChecked[km] = FILEPOSITION == km;
                            } else {
                                mChecked[km] = ADALLSATE;
                            }
                        }
                    } else {
                        mChecked = new boolean[sb.size()];
                    }
                    mdcl.notifyDataSetChanged();

                }
                return true;
            case R.id.action_delete:

                // flage 0 selects the delete wording. Nothing happens until fid holds at least one
                // id clause.
                if (!fid.equals("")) {
                    if (ADALLSATE) {
                        showConfirmDialog(1, 0, fid);
                    } else {
                        showConfirmDialog(0, 0, fid);
                    }
                }

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

        // A bundle with the screen name and class is passed to f_a.a on every resume.
        FirebaseAnalytics f_a = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "TC_NOTIFICATION_LIST");
        bundle.putString("screen_class", getClass().getSimpleName());
        f_a.a(bundle);

        prefs.getBoolean(this, "add_remove");
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    public final void setada() {
        // id desc puts the most recently inserted row first, since id is AUTOINCREMENT.
        String Query = "select * from " + tname
                + " order by id desc ";

        Cursor cur = database.rawQuery(Query, null);

        // An empty table hides the list and both ad containers, shows the empty notice, and leaves
        // sb, mdcl and the id arrays unset.
        if (cur.getCount() == 0) {

            txtNoNotification.setVisibility(View.VISIBLE);
            listView1.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
            findViewById(R.id.adLayoutMain).setVisibility(View.GONE);
            EMPTYSTATE = 1;

        } else {

            EMPTYSTATE = 0;

            txtNoNotification.setVisibility(View.GONE);

            sb = new ArrayList<HashMap<String, String>>();

            // Sized by row count so index i lines up with sb.get(i) and the list position.
            idd_db = new int[cur.getCount()];
            idd_finish = new int[cur.getCount()];

            for (int i = 0; i < cur.getCount(); i++) {

                HashMap<String, String> map = new HashMap<String, String>();

                // Rows are read by absolute position, so the loop does not depend on moveToNext
                // order.
                cur.moveToPosition(i);

                idd_db[i] = cur.getInt(cur.getColumnIndexOrThrow("id"));

                idd_finish[i] = cur.getInt(cur.getColumnIndexOrThrow("isclose"));

                // String concatenation turns the int id into text. For the string columns below, a
                // NULL value becomes the text "null".
                map.put("idd",
                        "" + cur.getInt(cur.getColumnIndexOrThrow("id")));

                map.put("title", ""
                        + cur.getString(cur.getColumnIndexOrThrow("title")));

                map.put("isclose", ""
                        + cur.getInt(cur.getColumnIndexOrThrow("isclose")));

                String time = "";

                String result_ = "" + cur.getString(cur.getColumnIndexOrThrow("time"));

                try {

                    // Converts stored 24-hour text to 12-hour form: "14:05" parses and formats as
                    // "02:05 PM", using the AM/PM marker of the default locale.
                    final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    final SimpleDateFormat sdfNew = new SimpleDateFormat("hh:mm a");

                    Date date = sdf.parse(result_);
                    System.out.println(date);
                    System.out.println(sdfNew.format(date));

                    time = sdfNew.format(date);

                } catch (final ParseException e) {
                    e.printStackTrace();

                }

                map.put("msgTime", "" + time);


                map.put("msgdate", ""
                        + cur.getString(cur.getColumnIndexOrThrow("date")));

                map.put("message", ""
                        + cur.getString(cur.getColumnIndexOrThrow("message")));


                map.put("bm", ""
                        + cur.getString(cur.getColumnIndexOrThrow("bm")));

                map.put("msgType", ""
                        + cur.getString(cur.getColumnIndexOrThrow("type")));

                map.put("ntype", ""
                        + cur.getString(cur.getColumnIndexOrThrow("ntype")));

                map.put("urll", ""
                        + cur.getString(cur.getColumnIndexOrThrow("url")));

                // Every row starts with "0" in ismarkk here.
                map.put("ismarkk", "0");


                sb.add(map);
            }

            // A new all-false selection array matches the fresh sb size, so index lookups on it
            // cannot run past its end.
            mChecked = new boolean[sb.size()];

            // The adapter gets this activity twice plus sb and the mode value 1; it is set on the
            // list only after all rows are built.
            mdcl = new NotifyListAdapter(this, this, sb, 1);
            listView1.setAdapter(mdcl);
        }

        // Closed in both branches once all reads are done; the list uses the copied maps, not the
        // cursor.
        cur.close();
    }
}
