/*
 * Shows a twelve-item compatibility result between the signed-in user and another person whose
 * name, rasi and star arrive as intent extras. onCreate binds every view through the setters,
 * reads the extras, and only then calls porutham_check, which writes to those views.
 * porutham_check reads the user's gender, name, rasi id and star id from the local "matrimony"
 * database, turns the ids into names through Matching_DataBaseHelper, finds a rasi_star id pair
 * whose order depends on gender, and looks up the porutham row keyed by that pair. The row's title
 * digits drive twelve indicator rows, a score out of 12 and the rating bar, and its mark becomes a
 * label through Companion.tp_val.
 */
package brinoria.matrimony_lib.Activity;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import text.NumberFormatter;

import com.google.android.gms.internal.play_billing.KotlinIntrinsics;
import text.TextUtils2;
import com.google.firebase.analytics.FirebaseAnalytics;

import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Matching_DataBaseHelper;
import brinoria.matrimony_lib.R;


import util.HtmlUtil;

import app.delegate.Util;

/**
 * Keeps the database handle and helpers as fields because porutham_check, not onCreate, runs the
 * queries, and onDestroy must close the handle that onCreate opened.
 */
public final class Mat_Porutham_view extends AppCompatActivity {
    /**
     * The only Companion instance, since its constructor is private; tp_val is reached through
     * this field.
     */
    public static final Companion Companion = new Companion();
    /**
     * These start as empty strings, so if the intent carries no extras porutham_check sees length
     * 0 for rasi and star and returns before splitting them.
     */
    private String name_str = "";
    private String rasi_str = "";
    private String star_str = "";
    /**
     * Answers the rasi, star, rasi_star and porutham lookups through getQry, while mydatabase
     * holds the user's own profile rows; porutham_check needs both.
     */
    private Matching_DataBaseHelper db;
    /**
     * Opened in onCreate and closed in onDestroy.
     */
    private SQLiteDatabase mydatabase;
    /**
     * Supplies the stored "user_id" that selects the user's rows in profile and profile_two.
     */
    private Mat_SharedPreference sp;
    /**
     * txt_noN and txt_matchN pair by index: both are set from character N-1 of the porutham title
     * string.
     */
    public TextView txt_no1, txt_no2, txt_no3, txt_no4, txt_no5, txt_no6, txt_no7, txt_no8, txt_no9, txt_no10, txt_no11, txt_no12;
    public TextView txt_match1, txt_match2, txt_match3, txt_match4, txt_match5, txt_match6, txt_match7, txt_match8, txt_match9, txt_match10, txt_match11, txt_match12;
    public Toolbar toolbar;
    public TextView title_main;
    public TextView gen_name, ladi_name;
    public TextView gen_star, ladi_satr;
    /**
     * Receives the digit sum of the title as "N/12"; ratee gets the same N as its rating.
     */
    public TextView mark;
    public RatingBar ratee;
    /**
     * Receives the label that Companion.tp_val gives for the porutham row's mark column.
     */
    public TextView value;

    /**
     * Returning true tells Android the touch was handled, so the RatingBar's own handler never
     * runs and the rating stays at the value porutham_check set.
     */
    private static boolean touchConsumed(View v, MotionEvent event) {
        return true;
    }

    /**
     * porutham_check reaches every view through these getters, so each returns null until onCreate
     * has bound it with the matching setter.
     */
    public final TextView getGen_name() {
        return this.gen_name;
    }

    public final TextView getGen_star() {
        return this.gen_star;
    }

    public final TextView getLadi_name() {
        return this.ladi_name;
    }

    public final TextView getLadi_satr() {
        return this.ladi_satr;
    }

    public final TextView getMark() {
        return this.mark;
    }

    public final RatingBar getRatee() {
        return this.ratee;
    }

    public final TextView getTitle_main() {
        return this.title_main;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    public final TextView getTxt_match1() {
        return this.txt_match1;
    }

    public final TextView getTxt_match10() {
        return this.txt_match10;
    }

    public final TextView getTxt_match11() {
        return this.txt_match11;
    }

    public final TextView getTxt_match12() {
        return this.txt_match12;
    }

    public final TextView getTxt_match2() {
        return this.txt_match2;
    }

    public final TextView getTxt_match3() {
        return this.txt_match3;
    }

    public final TextView getTxt_match4() {
        return this.txt_match4;
    }

    public final TextView getTxt_match5() {
        return this.txt_match5;
    }

    public final TextView getTxt_match6() {
        return this.txt_match6;
    }

    public final TextView getTxt_match7() {
        return this.txt_match7;
    }

    public final TextView getTxt_match8() {
        return this.txt_match8;
    }

    public final TextView getTxt_match9() {
        return this.txt_match9;
    }

    public final TextView getTxt_no1() {
        return this.txt_no1;
    }

    public final TextView getTxt_no10() {
        return this.txt_no10;
    }

    public final TextView getTxt_no11() {
        return this.txt_no11;
    }

    public final TextView getTxt_no12() {
        return this.txt_no12;
    }

    public final TextView getTxt_no2() {
        return this.txt_no2;
    }

    public final TextView getTxt_no3() {
        return this.txt_no3;
    }

    public final TextView getTxt_no4() {
        return this.txt_no4;
    }

    public final TextView getTxt_no5() {
        return this.txt_no5;
    }

    public final TextView getTxt_no6() {
        return this.txt_no6;
    }

    public final TextView getTxt_no7() {
        return this.txt_no7;
    }

    public final TextView getTxt_no8() {
        return this.txt_no8;
    }

    public final TextView getTxt_no9() {
        return this.txt_no9;
    }

    public final TextView getValue() {
        return this.value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays, so
        // the match details can't be captured that way.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.mat_porutham_lay);
        // Opens the app-private database file "matrimony", creating it if absent; porutham_check
        // reads profile and profile_two through this handle.
        mydatabase = openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
        db = new Matching_DataBaseHelper(this);
        sp = new Mat_SharedPreference();
        View viewFindViewById = findViewById(R.id.toolbar);
        setToolbar((Toolbar) viewFindViewById);
        getToolbar().setTitle(R.string.wedding_match);
        View viewFindViewById2 = findViewById(R.id.tool_titil);
        setTitle_main((TextView) viewFindViewById2);
        getTitle_main().setText(getResources().getText(R.string.wedding_match));
        // The toolbar becomes the action bar here, so the home-as-up arrow enabled below reaches
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        KotlinIntrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // Extras are optional; without them the three fields keep their empty defaults and the
        // screen shows only the user's name and the layout's default content.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.name_str = extras.getString("name_str");
            this.rasi_str = extras.getString("rasi_str");
            this.star_str = extras.getString("star_str");
        }
        // Every view must be bound before porutham_check runs at the end of this method, since it
        // writes through the getters and would get null otherwise.
        View viewFindViewById3 = findViewById(R.id.gen_name);
        setGen_name((TextView) viewFindViewById3);
        View viewFindViewById4 = findViewById(R.id.ladi_name);
        setLadi_name((TextView) viewFindViewById4);
        View viewFindViewById5 = findViewById(R.id.gen_star);
        setGen_star((TextView) viewFindViewById5);
        View viewFindViewById6 = findViewById(R.id.ladi_satr);
        setLadi_satr((TextView) viewFindViewById6);
        View viewFindViewById7 = findViewById(R.id.mark);
        setMark((TextView) viewFindViewById7);
        View viewFindViewById8 = findViewById(R.id.ratee);
        setRatee((RatingBar) viewFindViewById8);
        View viewFindViewById9 = findViewById(R.id.value);
        setValue((TextView) viewFindViewById9);
        View viewFindViewById10 = findViewById(R.id.txt_no1);
        setTxt_no1((TextView) viewFindViewById10);
        View viewFindViewById11 = findViewById(R.id.txt_no2);
        setTxt_no2((TextView) viewFindViewById11);
        View viewFindViewById12 = findViewById(R.id.txt_no3);
        setTxt_no3((TextView) viewFindViewById12);
        View viewFindViewById13 = findViewById(R.id.txt_no4);
        setTxt_no4((TextView) viewFindViewById13);
        View viewFindViewById14 = findViewById(R.id.txt_no5);
        setTxt_no5((TextView) viewFindViewById14);
        View viewFindViewById15 = findViewById(R.id.txt_no6);
        setTxt_no6((TextView) viewFindViewById15);
        View viewFindViewById16 = findViewById(R.id.txt_no7);
        setTxt_no7((TextView) viewFindViewById16);
        View viewFindViewById17 = findViewById(R.id.txt_no8);
        setTxt_no8((TextView) viewFindViewById17);
        View viewFindViewById18 = findViewById(R.id.txt_no9);
        setTxt_no9((TextView) viewFindViewById18);
        View viewFindViewById19 = findViewById(R.id.txt_no10);
        setTxt_no10((TextView) viewFindViewById19);
        View viewFindViewById20 = findViewById(R.id.txt_no11);
        setTxt_no11((TextView) viewFindViewById20);
        View viewFindViewById21 = findViewById(R.id.txt_no12);
        setTxt_no12((TextView) viewFindViewById21);
        View viewFindViewById22 = findViewById(R.id.txt_match1);
        setTxt_match1((TextView) viewFindViewById22);
        View viewFindViewById23 = findViewById(R.id.txt_match2);
        setTxt_match2((TextView) viewFindViewById23);
        View viewFindViewById24 = findViewById(R.id.txt_match3);
        setTxt_match3((TextView) viewFindViewById24);
        View viewFindViewById25 = findViewById(R.id.txt_match4);
        setTxt_match4((TextView) viewFindViewById25);
        View viewFindViewById26 = findViewById(R.id.txt_match5);
        setTxt_match5((TextView) viewFindViewById26);
        View viewFindViewById27 = findViewById(R.id.txt_match6);
        setTxt_match6((TextView) viewFindViewById27);
        View viewFindViewById28 = findViewById(R.id.txt_match7);
        setTxt_match7((TextView) viewFindViewById28);
        View viewFindViewById29 = findViewById(R.id.txt_match8);
        setTxt_match8((TextView) viewFindViewById29);
        View viewFindViewById30 = findViewById(R.id.txt_match9);
        setTxt_match9((TextView) viewFindViewById30);
        View viewFindViewById31 = findViewById(R.id.txt_match10);
        setTxt_match10((TextView) viewFindViewById31);
        View viewFindViewById32 = findViewById(R.id.txt_match11);
        setTxt_match11((TextView) viewFindViewById32);
        View viewFindViewById33 = findViewById(R.id.txt_match12);
        setTxt_match12((TextView) viewFindViewById33);
        // The other person's name comes straight from the extras; the user's own name is filled in
        // later by porutham_check from the profile table.
        getLadi_name().setText(this.name_str);
        // the rating bar is display-only, so every touch is consumed
        getRatee().setOnTouchListener(Mat_Porutham_view::touchConsumed);
        // The field values are passed explicitly, so the method works on whatever onCreate read
        // from the extras at this moment.
        porutham_check(this.rasi_str, this.star_str);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; super is still called and its result returned for every
        // item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the screen name is reported each time the user returns here,
        // not only on first creation.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Mat_Utils.INSTANCE.Fire_base_Analatics(firebaseAnalytics, "Porutham Screen");
    }

    @Override
    protected void onDestroy() {
        // Guarded because setMydatabase can replace the handle, including with null.
        if (mydatabase != null) {
            mydatabase.close();
        }
        super.onDestroy();
    }

    /**
     * Each step's output feeds the next: user profile row, user rasi and star ids, their names, a
     * rasi_star id pair, then a porutham row. An early return at any stage leaves the remaining
     * views as the layout defines them. rasi_str and star_str are the other person's values in a
     * "label - value" form.
     */
    public final void porutham_check(String rasi_str, String star_str) {
        Cursor cursorRawQuery = null;
        SQLiteDatabase sQLiteDatabase = this.mydatabase;
        KotlinIntrinsics.checkNotNull(sQLiteDatabase);
        Mat_SharedPreference mat_SharedPreference = this.sp;
        KotlinIntrinsics.checkNotNull(mat_SharedPreference);
        // Selects the user's profile row by the stored user_id; when no row matches, gender_id and
        // name fall back to empty strings instead of being read from an empty cursor.
        Cursor cursorRawQuery2 = ActivityHelpers.runQuery("select * from profile where userid='", mat_SharedPreference.getString(this, "user_id"), "'", sQLiteDatabase, null);
        String strGetRequiredColumnString = cursorRawQuery2.getCount() != 0 ? ActivityHelpers.getRequiredColumnString(cursorRawQuery2, "gender_id", "c.getString(c.getColumnIndexOrThrow(\"gender_id\"))") : "";
        String columnText = cursorRawQuery2.getCount() != 0 ? ActivityHelpers.getRequiredColumnString(cursorRawQuery2, "name", "c.getString(c.getColumnIndexOrThrow(\"name\"))") : "";
        cursorRawQuery2.close();
        // gen_name shows the user's name, or stays blank if the profile row was missing.
        getGen_name().setText(columnText);
        SQLiteDatabase sQLiteDatabase2 = this.mydatabase;
        KotlinIntrinsics.checkNotNull(sQLiteDatabase2);
        Mat_SharedPreference mat_SharedPreference2 = this.sp;
        KotlinIntrinsics.checkNotNull(mat_SharedPreference2);
        // profile_two supplies the user's rasi and star as ids, which the rasi and star tables
        // below turn into the names that rasi_star is keyed on.
        Cursor cursorRawQuery3 = ActivityHelpers.runQuery("select rasi_id,natchathiram_id from profile_two where userid='", mat_SharedPreference2.getString(this, "user_id"), "'", sQLiteDatabase2, null);
        String strGetRequiredColumnString3 = "";
        String strGetRequiredColumnString2 = "";
        if (cursorRawQuery3.getCount() != 0) {
            strGetRequiredColumnString3 = ActivityHelpers.getRequiredColumnString(cursorRawQuery3, "rasi_id", "c1.getString(c1.getColumnIndexOrThrow(\"rasi_id\"))");
            strGetRequiredColumnString2 = ActivityHelpers.getRequiredColumnString(cursorRawQuery3, "natchathiram_id", "c1.getString(c1.getColum…Throw(\"natchathiram_id\"))");
        }
        cursorRawQuery3.close();
        Matching_DataBaseHelper matching_DataBaseHelper = this.db;
        KotlinIntrinsics.checkNotNull(matching_DataBaseHelper);
        // An empty rasi id, from a missing profile_two row, matches no rasi row, so the rasi name
        // stays empty and the guard below returns.
        Cursor qry = matching_DataBaseHelper.getQry("SELECT * FROM rasi WHERE id = '" + strGetRequiredColumnString3 + "' ");
        KotlinIntrinsics.checkNotNull(qry);
        String strGetRequiredColumnString4 = qry.getCount() != 0 ? ActivityHelpers.getRequiredColumnString(qry, "tamil", "{\n            c4.moveToF…Throw(\"tamil\"))\n        }") : "";
        qry.close();
        Matching_DataBaseHelper matching_DataBaseHelper2 = this.db;
        KotlinIntrinsics.checkNotNull(matching_DataBaseHelper2);
        // The same lookup for the star; its tamil column is the name compared against
        // rasi_star.star later.
        Cursor qry2 = matching_DataBaseHelper2.getQry("SELECT * FROM star WHERE id = '" + strGetRequiredColumnString2 + "' ");
        KotlinIntrinsics.checkNotNull(qry2);
        String strGetRequiredColumnString5 = "";
        if (qry2.getCount() != 0) {
            strGetRequiredColumnString5 = ActivityHelpers.getRequiredColumnString(qry2, "tamil", "{\n            c5.moveToF…Throw(\"tamil\"))\n        }");
        }
        qry2.close();
        // All four names must have at least two non-space characters; for example an empty
        // rasi_str (length 0) or a one-letter star name returns here, before the star views, score
        // and rating are touched.
        if (rasi_str.trim().length() <= 1 || strGetRequiredColumnString4.trim().length() <= 1 || star_str.trim().length() <= 1 || strGetRequiredColumnString5.trim().length() <= 1) {
            return;
        }
        // the passed rasi and star are used by the part after " - "
        String strStringOf = rasi_str.split(" - ", -1)[1];
        // The limit of -1 keeps trailing empty parts; for "A - B - C" index 1 is "B", so only the
        // text between the first and second separator is used, and the string needs at least one "
        // - ".
        String strStringOf2 = star_str.split(" - ", -1)[1];
        // Each side's star view gets its rasi name and star name on separate lines, built from a
        // newline-wrapped template passed to HtmlUtil.trimIndent.
        getLadi_satr().setText(HtmlUtil.trimIndent("\n                " + strStringOf + "\n                " + strStringOf2 + "\n                "));
        getGen_star().setText(HtmlUtil.trimIndent("\n                " + strGetRequiredColumnString4 + "\n                " + strGetRequiredColumnString5 + "\n                "));
        // gender_id "1" puts the passed person's rasi and star in alias p (id1) and the user's in
        // p1 (id2); "2" swaps the sides. Any other gender_id, including the empty fallback, leaves
        // the cursor null and the method returns below.
        if (KotlinIntrinsics.areEqual(strGetRequiredColumnString, "1")) {
            Matching_DataBaseHelper matching_DataBaseHelper5 = this.db;
            KotlinIntrinsics.checkNotNull(matching_DataBaseHelper5);
            StringBuilder sb = new StringBuilder("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = ");
            // sqlEscapeString quotes the value and doubles any single quote inside it, so names
            // containing apostrophes still compare as literal text.
            sb.append(DatabaseUtils.sqlEscapeString(strStringOf));
            sb.append(" AND p.star = ");
            sb.append(DatabaseUtils.sqlEscapeString(strStringOf2));
            sb.append(" AND p1.rasi = ").append(DatabaseUtils.sqlEscapeString(strGetRequiredColumnString4));
            sb.append(" AND p1.star = ").append(DatabaseUtils.sqlEscapeString(strGetRequiredColumnString5));
            cursorRawQuery = matching_DataBaseHelper5.getQry(sb.toString());
        } else if (KotlinIntrinsics.areEqual(strGetRequiredColumnString, "2")) {
            Matching_DataBaseHelper matching_DataBaseHelper6 = this.db;
            KotlinIntrinsics.checkNotNull(matching_DataBaseHelper6);
            StringBuilder sb2 = new StringBuilder("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.rasi = ");
            sb2.append(DatabaseUtils.sqlEscapeString(strGetRequiredColumnString4));
            sb2.append(" AND p.star = ");
            sb2.append(DatabaseUtils.sqlEscapeString(strGetRequiredColumnString5));
            sb2.append(" AND p1.rasi = ").append(DatabaseUtils.sqlEscapeString(strStringOf));
            sb2.append(" AND p1.star = ").append(DatabaseUtils.sqlEscapeString(strStringOf2));
            cursorRawQuery = matching_DataBaseHelper6.getQry(sb2.toString());
        }
        // No matching rasi_star pair, or no query at all, ends the method with no score, rows or
        // label shown.
        if (cursorRawQuery == null || cursorRawQuery.getCount() == 0) {
            if (cursorRawQuery != null) {
                cursorRawQuery.close();
            }
            return;
        }
        // id1 and id2 are passed with "." to TextUtils2.join, and the result is the nid key of the
        // porutham row; swapping the gender order above would produce a different key.
        String strJoin = TextUtils2.join(ActivityHelpers.getColumnString(cursorRawQuery, "id1"), ".", cursorRawQuery.getString(cursorRawQuery.getColumnIndexOrThrow("id2")));
        cursorRawQuery.close();
        Matching_DataBaseHelper matching_DataBaseHelper7 = this.db;
        KotlinIntrinsics.checkNotNull(matching_DataBaseHelper7);
        // Column order matters: getString(0) below reads mark and getString(1) reads title, as
        // listed in this select.
        Cursor qry3 = matching_DataBaseHelper7.getQry("select mark,title from porutham where nid = '" + strJoin + "'");
        KotlinIntrinsics.checkNotNull(qry3);
        if (qry3.getCount() != 0) {
            qry3.moveToFirst();
            // The title is a string of digits, one per match item, and is read here rather than
            // the raw column value.
            String strStringOf3 = Util.stringOf(qry3.getString(1));
            getValue().setText(Companion.tp_val(qry3.getString(0), this));
            int length = strStringOf3.length();
            int iParseInt = 0;
            // Sums every character as a digit; for the title "110101000011" the sum is
            // 1+1+0+1+0+1+0+0+0+0+1+1 = 6, giving "6/12" and a rating of 6.
            for (int i = 0; i < length; i++) {
                iParseInt += Integer.parseInt(Character.toString(strStringOf3.charAt(i)));
            }
            getMark().setText(iParseInt + "/12");
            getRatee().setRating(iParseInt);
            // Character i of the title (0 to 11) drives row i+1: a 1 gives txt_no the
            // mat_rounded_1 background and txt_match the undu text in one colour, any other digit
            // gives mat_rounded_2 and the no text in another. The twelve blocks differ only in
            // index and views.
            if (Integer.parseInt(Character.toString(strStringOf3.charAt(0))) == 1) {
                getTxt_no1().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match1().setText(R.string.undu);
                getTxt_match1().setTextColor(Color.parseColor("#23b574"));
            } else {
                getTxt_no1().setBackgroundResource(R.drawable.mat_rounded_2);
                getTxt_match1().setText(R.string.no);
                getTxt_match1().setTextColor(Color.parseColor("#dc2a2a"));
            }
            if (Integer.parseInt(Character.toString(strStringOf3.charAt(1))) == 1) {
                getTxt_no2().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match2().setText(R.string.undu);
                getTxt_match2().setTextColor(Color.parseColor("#23b574"));
            } else {
                getTxt_no2().setBackgroundResource(R.drawable.mat_rounded_2);
                getTxt_match2().setText(R.string.no);
                getTxt_match2().setTextColor(Color.parseColor("#dc2a2a"));
            }
            if (Integer.parseInt(Character.toString(strStringOf3.charAt(2))) == 1) {
                getTxt_no3().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match3().setText(R.string.undu);
                getTxt_match3().setTextColor(Color.parseColor("#23b574"));
            } else {
                getTxt_no3().setBackgroundResource(R.drawable.mat_rounded_2);
                getTxt_match3().setText(R.string.no);
                getTxt_match3().setTextColor(Color.parseColor("#dc2a2a"));
            }
            if (Integer.parseInt(Character.toString(strStringOf3.charAt(3))) == 1) {
                getTxt_no4().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match4().setText(R.string.undu);
                getTxt_match4().setTextColor(Color.parseColor("#23b574"));
            } else {
                getTxt_no4().setBackgroundResource(R.drawable.mat_rounded_2);
                getTxt_match4().setText(R.string.no);
                getTxt_match4().setTextColor(Color.parseColor("#dc2a2a"));
            }
            if (Integer.parseInt(Character.toString(strStringOf3.charAt(4))) == 1) {
                getTxt_no5().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match5().setText(R.string.undu);
                getTxt_match5().setTextColor(Color.parseColor("#23b574"));
            } else {
                getTxt_no5().setBackgroundResource(R.drawable.mat_rounded_2);
                getTxt_match5().setText(R.string.no);
                getTxt_match5().setTextColor(Color.parseColor("#dc2a2a"));
            }
            if (Integer.parseInt(Character.toString(strStringOf3.charAt(5))) == 1) {
                getTxt_no6().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match6().setText(R.string.undu);
                getTxt_match6().setTextColor(Color.parseColor("#23b574"));
            } else {
                getTxt_no6().setBackgroundResource(R.drawable.mat_rounded_2);
                getTxt_match6().setText(R.string.no);
                getTxt_match6().setTextColor(Color.parseColor("#dc2a2a"));
            }
            if (Integer.parseInt(Character.toString(strStringOf3.charAt(6))) == 1) {
                getTxt_no7().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match7().setText(R.string.undu);
                getTxt_match7().setTextColor(Color.parseColor("#23b574"));
            } else {
                getTxt_no7().setBackgroundResource(R.drawable.mat_rounded_2);
                getTxt_match7().setText(R.string.no);
                getTxt_match7().setTextColor(Color.parseColor("#dc2a2a"));
            }
            if (Integer.parseInt(Character.toString(strStringOf3.charAt(7))) == 1) {
                getTxt_no8().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match8().setText(R.string.undu);
                getTxt_match8().setTextColor(Color.parseColor("#23b574"));
            } else {
                getTxt_no8().setBackgroundResource(R.drawable.mat_rounded_2);
                getTxt_match8().setText(R.string.no);
                getTxt_match8().setTextColor(Color.parseColor("#dc2a2a"));
            }
            if (Integer.parseInt(Character.toString(strStringOf3.charAt(8))) == 1) {
                getTxt_no9().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match9().setText(R.string.undu);
                getTxt_match9().setTextColor(Color.parseColor("#23b574"));
            } else {
                getTxt_no9().setBackgroundResource(R.drawable.mat_rounded_2);
                getTxt_match9().setText(R.string.no);
                getTxt_match9().setTextColor(Color.parseColor("#dc2a2a"));
            }
            if (Integer.parseInt(Character.toString(strStringOf3.charAt(9))) == 1) {
                getTxt_no10().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match10().setText(R.string.undu);
                getTxt_match10().setTextColor(Color.parseColor("#23b574"));
            } else {
                getTxt_no10().setBackgroundResource(R.drawable.mat_rounded_2);
                getTxt_match10().setText(R.string.no);
                getTxt_match10().setTextColor(Color.parseColor("#dc2a2a"));
            }
            if (Integer.parseInt(Character.toString(strStringOf3.charAt(10))) == 1) {
                getTxt_no11().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match11().setText(R.string.undu);
                getTxt_match11().setTextColor(Color.parseColor("#23b574"));
            } else {
                getTxt_no11().setBackgroundResource(R.drawable.mat_rounded_2);
                getTxt_match11().setText(R.string.no);
                getTxt_match11().setTextColor(Color.parseColor("#dc2a2a"));
            }
            // Index 11 is the last read, so the title must hold at least twelve characters, each a
            // decimal digit, for all rows to be set.
            if (Integer.parseInt(Character.toString(strStringOf3.charAt(11))) == 1) {
                getTxt_no12().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match12().setText(R.string.undu);
                getTxt_match12().setTextColor(Color.parseColor("#23b574"));
            } else {
                getTxt_no12().setBackgroundResource(R.drawable.mat_rounded_2);
                getTxt_match12().setText(R.string.no);
                getTxt_match12().setTextColor(Color.parseColor("#dc2a2a"));
            }
        }
        // Closed whether or not a porutham row was found; with no row, value, mark and the twelve
        // rows keep their layout content.
        qry3.close();
    }

    /**
     * Holds the mark-to-label mapping so it can be called with any Context, without an activity
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Maps a mark of "0" to "4" onto one of five string resources, for example "3" to
         * R.string.unnatham. null or any other text, such as "5" or " 1", returns "" and blanks
         * the value view.
         */
        public final String tp_val(String str, Context context) {
            if (str != null) {
                switch (str) {
                    case "0":
                        return Util.stringOf(context.getResources().getString(R.string.no));
                    case "1":
                        return Util.stringOf(context.getResources().getString(R.string.mathimam));
                    case "2":
                        return Util.stringOf(context.getResources().getString(R.string.uthamam));
                    case "3":
                        return Util.stringOf(context.getResources().getString(R.string.unnatham));
                    case "4":
                        return Util.stringOf(context.getResources().getString(R.string.adi_unnatham));
                }
            }
            return "";
        }
    }

    /**
     * The database and helper accessors let another holder swap these objects; porutham_check
     * reads the fields each time it runs, so a replacement takes effect on its next call.
     */
    public final SQLiteDatabase getMydatabase() {
        return this.mydatabase;
    }

    public final void setMydatabase(SQLiteDatabase sQLiteDatabase) {
        this.mydatabase = sQLiteDatabase;
    }

    public final Matching_DataBaseHelper getDb() {
        return this.db;
    }

    public final void setDb(Matching_DataBaseHelper matching_DataBaseHelper) {
        this.db = matching_DataBaseHelper;
    }

    public final Mat_SharedPreference getSp() {
        return this.sp;
    }

    public final void setSp(Mat_SharedPreference mat_SharedPreference) {
        this.sp = mat_SharedPreference;
    }

    /**
     * The view setters only store the reference; onCreate passes each the findViewById result cast
     * to the widget type the layout is expected to hold.
     */
    public final void setGen_name(TextView textView) {
        this.gen_name = textView;
    }

    public final void setGen_star(TextView textView) {
        this.gen_star = textView;
    }

    public final void setLadi_name(TextView textView) {
        this.ladi_name = textView;
    }

    /**
     * The extras fields are read only in onCreate, so changing them through these setters later
     * redraws nothing unless porutham_check is called again with the new values.
     */
    public final String getName_str() {
        return this.name_str;
    }

    public final void setName_str(String str) {
        this.name_str = str;
    }

    public final void setLadi_satr(TextView textView) {
        this.ladi_satr = textView;
    }

    public final String getRasi_str() {
        return this.rasi_str;
    }

    public final void setRasi_str(String str) {
        this.rasi_str = str;
    }

    public final String getStar_str() {
        return this.star_str;
    }

    public final void setStar_str(String str) {
        this.star_str = str;
    }

    public final void setMark(TextView textView) {
        this.mark = textView;
    }

    public final void setRatee(RatingBar ratingBar) {
        this.ratee = ratingBar;
    }

    public final void setTxt_no1(TextView textView) {
        this.txt_no1 = textView;
    }

    public final void setTxt_no2(TextView textView) {
        this.txt_no2 = textView;
    }

    public final void setTxt_no3(TextView textView) {
        this.txt_no3 = textView;
    }

    public final void setTxt_no4(TextView textView) {
        this.txt_no4 = textView;
    }

    public final void setTxt_no5(TextView textView) {
        this.txt_no5 = textView;
    }

    public final void setTxt_no6(TextView textView) {
        this.txt_no6 = textView;
    }

    public final void setTxt_no7(TextView textView) {
        this.txt_no7 = textView;
    }

    public final void setTxt_no8(TextView textView) {
        this.txt_no8 = textView;
    }

    public final void setTxt_no9(TextView textView) {
        this.txt_no9 = textView;
    }

    public final void setTxt_no10(TextView textView) {
        this.txt_no10 = textView;
    }

    public final void setTxt_no11(TextView textView) {
        this.txt_no11 = textView;
    }

    public final void setTxt_no12(TextView textView) {
        this.txt_no12 = textView;
    }

    public final void setTxt_match1(TextView textView) {
        this.txt_match1 = textView;
    }

    public final void setTxt_match2(TextView textView) {
        this.txt_match2 = textView;
    }

    public final void setTxt_match3(TextView textView) {
        this.txt_match3 = textView;
    }

    public final void setTxt_match4(TextView textView) {
        this.txt_match4 = textView;
    }

    public final void setTxt_match5(TextView textView) {
        this.txt_match5 = textView;
    }

    public final void setTxt_match6(TextView textView) {
        this.txt_match6 = textView;
    }

    public final void setTxt_match7(TextView textView) {
        this.txt_match7 = textView;
    }

    public final void setTxt_match8(TextView textView) {
        this.txt_match8 = textView;
    }

    public final void setTxt_match9(TextView textView) {
        this.txt_match9 = textView;
    }

    public final void setTxt_match10(TextView textView) {
        this.txt_match10 = textView;
    }

    public final void setTxt_match11(TextView textView) {
        this.txt_match11 = textView;
    }

    public final void setTxt_match12(TextView textView) {
        this.txt_match12 = textView;
    }

    /**
     * Set in onCreate before setSupportActionBar, which uses this toolbar as the action bar.
     */
    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void setTitle_main(TextView textView) {
        this.title_main = textView;
    }

    public final void setValue(TextView textView) {
        this.value = textView;
    }
}
