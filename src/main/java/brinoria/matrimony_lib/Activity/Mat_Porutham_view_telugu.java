/*
 * Shows a compatibility result for the signed-in user and one partner whose name, rasi and star
 * arrive as intent extras. onCreate binds every view through the null-checked getters and setters,
 * reads the extras, then calls porutham_check once. porutham_check reads the user's name, gender
 * and rasi and star ids from the local matrimony database, turns the ids into telugu labels
 * through Matching_DataBaseHelper, and looks up a rasi_star row for each side. The two row ids,
 * ordered by the user's gender, form the key for a porutham_telugu row. That row's mark, value and
 * comma-separated title fill the score views and eight match rows, and Companion.tp_val maps the
 * mark code to a string resource.
 */
package brinoria.matrimony_lib.Activity;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.BaseBundle;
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

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;

import util.HtmlUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Matching_DataBaseHelper;
import brinoria.matrimony_lib.R;

/**
 * Activity that keeps its views in public fields that start out null. Each getter throws until
 * onCreate has called the matching setter, so no view may be read before onCreate binds it.
 */
public final class Mat_Porutham_view_telugu extends AppCompatActivity {
    /**
     * Ignores both arguments and returns true, so any touch listener that delegates here consumes
     * every event. onCreate gives ratee a lambda that does the same.
     */
    public static boolean consumeTouch(MotionEvent motionEvent, View view) {
        return true;
    }

    /**
     * Returns the bound view. While the field is still null it throws Kotlin's
     * UninitializedPropertyAccessException naming the field, so the throw null after that call is
     * never reached. Every view getter below follows this pattern.
     */
    public final TextView getGen_name() {
        TextView textView = this.gen_name;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gen_name");
        throw null;
    }

    public final TextView getGen_star() {
        TextView textView = this.gen_star;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gen_star");
        throw null;
    }

    public final TextView getLadi_name() {
        TextView textView = this.ladi_name;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ladi_name");
        throw null;
    }

    public final TextView getLadi_satr() {
        TextView textView = this.ladi_satr;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ladi_satr");
        throw null;
    }

    public final TextView getMark() {
        TextView textView = this.mark;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mark");
        throw null;
    }

    /**
     * Same null check as the text getters, for the RatingBar that onCreate makes ignore touches.
     */
    public final RatingBar getRatee() {
        RatingBar ratingBar = this.ratee;
        if (ratingBar != null) {
            return ratingBar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ratee");
        throw null;
    }

    public final TextView getTitle_main() {
        TextView textView = this.title_main;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title_main");
        throw null;
    }

    /**
     * getToolbar is first called right after setToolbar in onCreate; any earlier call throws.
     */
    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }

    /**
     * txt_match1 to txt_match8 receive the eight title parts, read through these getters after
     * onCreate binds them.
     */
    public final TextView getTxt_match1() {
        TextView textView = this.txt_match1;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_match1");
        throw null;
    }

    public final TextView getTxt_match2() {
        TextView textView = this.txt_match2;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_match2");
        throw null;
    }

    public final TextView getTxt_match3() {
        TextView textView = this.txt_match3;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_match3");
        throw null;
    }

    public final TextView getTxt_match4() {
        TextView textView = this.txt_match4;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_match4");
        throw null;
    }

    public final TextView getTxt_match5() {
        TextView textView = this.txt_match5;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_match5");
        throw null;
    }

    public final TextView getTxt_match6() {
        TextView textView = this.txt_match6;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_match6");
        throw null;
    }

    public final TextView getTxt_match7() {
        TextView textView = this.txt_match7;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_match7");
        throw null;
    }

    public final TextView getTxt_match8() {
        TextView textView = this.txt_match8;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_match8");
        throw null;
    }

    /**
     * txt_no1 to txt_no8 only get a background drawable, set in the same pass as their txt_match
     * partner.
     */
    public final TextView getTxt_no1() {
        TextView textView = this.txt_no1;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_no1");
        throw null;
    }

    public final TextView getTxt_no2() {
        TextView textView = this.txt_no2;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_no2");
        throw null;
    }

    public final TextView getTxt_no3() {
        TextView textView = this.txt_no3;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_no3");
        throw null;
    }

    public final TextView getTxt_no4() {
        TextView textView = this.txt_no4;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_no4");
        throw null;
    }

    public final TextView getTxt_no5() {
        TextView textView = this.txt_no5;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_no5");
        throw null;
    }

    public final TextView getTxt_no6() {
        TextView textView = this.txt_no6;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_no6");
        throw null;
    }

    public final TextView getTxt_no7() {
        TextView textView = this.txt_no7;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_no7");
        throw null;
    }

    public final TextView getTxt_no8() {
        TextView textView = this.txt_no8;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_no8");
        throw null;
    }

    /**
     * value receives the tp_val text derived from the mark column, while the value column itself
     * goes to the mark view.
     */
    public final TextView getValue() {
        TextView textView = this.value;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("value");
        throw null;
    }
    /**
     * Built in onCreate. porutham_check reads the user_id key through it for both profile queries.
     */
    private Mat_SharedPreference sp;
    /**
     * These three default to empty, but onCreate overwrites all of them whenever the intent
     * carries a Bundle, so a missing key leaves null rather than empty.
     */
    private String name_str = "";
    private String rasi_str = "";
    private String star_str = "";
    /**
     * The only Companion instance, since its constructor is private; porutham_check calls tp_val
     * through it.
     */
    public static final Companion Companion = new Companion();
    /**
     * Opened in onCreate and closed in onDestroy. porutham_check queries the profile and
     * profile_two tables through it.
     */
    private SQLiteDatabase mydatabase;
    /**
     * Set in onCreate. Every label, rasi_star and porutham lookup in porutham_check goes through
     * its getQry.
     */
    private Matching_DataBaseHelper db;
    public Toolbar toolbar;
    public TextView title_main;
    public TextView gen_name;
    public TextView ladi_name;
    public TextView gen_star;
    public TextView ladi_satr;
    public TextView mark;
    public RatingBar ratee;
    /**
     * Row n of txt_no and txt_match pairs with part n-1 of the comma-split title in
     * porutham_check.
     */
    public TextView txt_no1, txt_no2, txt_no3, txt_no4, txt_no5, txt_no6, txt_no7, txt_no8;
    public TextView txt_match1, txt_match2, txt_match3, txt_match4, txt_match5, txt_match6, txt_match7, txt_match8;
    public TextView value;

    /**
     * Binds views, reads extras, then runs the whole lookup synchronously on the main thread.
     * porutham_check must come last because it needs both the bound views and the extras.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before every findViewById below, which would otherwise return null and trip
        // the not-null checks.
        setContentView(R.layout.mat_porutham_lay_telugu);

        // This local database holds the user's own profile and profile_two
        // rows, while db serves the rasi, star, rasi_star and porutham tables.
        mydatabase = openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
        // db is built before any query runs, because porutham_check is called at the end of this
        // method and needs it.
        db = new Matching_DataBaseHelper(Mat_Porutham_view_telugu.this);
        sp = new Mat_SharedPreference();

        // checkNotNullExpressionValue throws if the layout lacks this id. Every later view lookup
        // repeats this pattern.
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        setToolbar((Toolbar) findViewById);

        // The title is set both on the Toolbar and on the separate tool_titil TextView.
        getToolbar().setTitle(R.string.wedding_match);

        View findViewById2 = findViewById(R.id.tool_titil);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tool_titil)");
        setTitle_main((TextView) findViewById2);

        getTitle_main().setText(getResources().getText(R.string.wedding_match));

        // Must run before getSupportActionBar, which returns null until an action bar is set;
        // checkNotNull would then throw.
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        // Shows the up arrow, whose android.R.id.home click is handled in onOptionsItemSelected.
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        // Without extras the three strings stay empty. porutham_check then returns at its first
        // length check after filling only the user's name.
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            this.name_str = extras.getString("name_str");
            this.rasi_str = extras.getString("rasi_str");
            this.star_str = extras.getString("star_str");
        }

        View findViewById3 = findViewById(R.id.gen_name);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.gen_name)");
        setGen_name((TextView) findViewById3);

        View findViewById4 = findViewById(R.id.ladi_name);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.ladi_name)");
        setLadi_name((TextView) findViewById4);

        View findViewById5 = findViewById(R.id.gen_star);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.gen_star)");
        setGen_star((TextView) findViewById5);

        View findViewById6 = findViewById(R.id.ladi_satr);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.ladi_satr)");
        setLadi_satr((TextView) findViewById6);

        View findViewById7 = findViewById(R.id.mark);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.mark)");
        setMark((TextView) findViewById7);

        View findViewById8 = findViewById(R.id.ratee);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.ratee)");
        setRatee((RatingBar) findViewById8);

        View findViewById9 = findViewById(R.id.value);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.value)");
        setValue((TextView) findViewById9);

        View t = findViewById(R.id.txt_no1);
        Intrinsics.checkNotNullExpressionValue(t, "findViewById(R.id.txt_no1)");
        setTxt_no1((TextView) t);

        View t44 = findViewById(R.id.txt_no2);
        Intrinsics.checkNotNullExpressionValue(t44, "findViewById(R.id.txt_no2)");
        setTxt_no2((TextView) t44);

        View t3 = findViewById(R.id.txt_no3);
        Intrinsics.checkNotNullExpressionValue(t3, "findViewById(R.id.txt_no3)");
        setTxt_no3((TextView) t3);

        View t4 = findViewById(R.id.txt_no4);
        Intrinsics.checkNotNullExpressionValue(t4, "findViewById(R.id.txt_no4)");
        setTxt_no4((TextView) t4);

        View t5 = findViewById(R.id.txt_no5);
        Intrinsics.checkNotNullExpressionValue(t5, "findViewById(R.id.txt_no5)");
        setTxt_no5((TextView) t5);

        View t6 = findViewById(R.id.txt_no6);
        Intrinsics.checkNotNullExpressionValue(t6, "findViewById(R.id.txt_no6)");
        setTxt_no6((TextView) t6);

        View t7 = findViewById(R.id.txt_no7);
        Intrinsics.checkNotNullExpressionValue(t7, "findViewById(R.id.txt_no7)");
        setTxt_no7((TextView) t7);

        View t8 = findViewById(R.id.txt_no8);
        Intrinsics.checkNotNullExpressionValue(t8, "findViewById(R.id.txt_no8)");
        setTxt_no8((TextView) t8);

        View t11 = findViewById(R.id.txt_match1);
        Intrinsics.checkNotNullExpressionValue(t11, "findViewById(R.id.txt_match1)");
        setTxt_match1((TextView) t11);

        View t22 = findViewById(R.id.txt_match2);
        Intrinsics.checkNotNullExpressionValue(t22, "findViewById(R.id.txt_match2)");
        setTxt_match2((TextView) t22);

        View t33 = findViewById(R.id.txt_match3);
        Intrinsics.checkNotNullExpressionValue(t33, "findViewById(R.id.txt_match3)");
        setTxt_match3((TextView) t33);

        View t44_2 = findViewById(R.id.txt_match4);
        Intrinsics.checkNotNullExpressionValue(t44_2, "findViewById(R.id.txt_match4)");
        setTxt_match4((TextView) t44_2);

        View t55 = findViewById(R.id.txt_match5);
        Intrinsics.checkNotNullExpressionValue(t55, "findViewById(R.id.txt_match5)");
        setTxt_match5((TextView) t55);

        View t66 = findViewById(R.id.txt_match6);
        Intrinsics.checkNotNullExpressionValue(t66, "findViewById(R.id.txt_match6)");
        setTxt_match6((TextView) t66);

        View t77 = findViewById(R.id.txt_match7);
        Intrinsics.checkNotNullExpressionValue(t77, "findViewById(R.id.txt_match7)");
        setTxt_match7((TextView) t77);

        View t88 = findViewById(R.id.txt_match8);
        Intrinsics.checkNotNullExpressionValue(t88, "findViewById(R.id.txt_match8)");
        setTxt_match8((TextView) t88);

        // Only ladi_name is filled straight from the extras. gen_name, both star views and the
        // score views are filled inside porutham_check.
        getLadi_name().setText(this.name_str);
        // Returning true consumes every touch, so the RatingBar is display-only. No code here sets
        // its rating.
        getRatee().setOnTouchListener((v, event) -> true);
        // Passes the raw extras. The method expects each to contain ' - ' so that it can take the
        // part after it.
        porutham_check(this.rasi_str, this.star_str);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow finishes the screen. super is still called and its result returned, even
        // for the home item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Guards against a null handle, for example after setMydatabase(null).
        if (mydatabase != null) {
            mydatabase.close();
        }
        // The database is closed before super.onDestroy runs.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen logs the screen label again.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(this)");

        Mat_Utils mat_Utils = Mat_Utils.INSTANCE;
        // Passes the analytics instance and the fixed label for this screen to Mat_Utils.
        mat_Utils.Fire_base_Analatics(firebaseAnalytics, "Porutham Screen");
    }

    /**
     * rasiStr and starStr are the partner's rasi and star as passed in the intent. The user's own pair is
     * looked up by the user_id stored in shared preferences. Each early return leaves gen_name
     * filled and the other result views untouched.
     */
    public final void porutham_check(String rasiStr, String starStr) {
        // Looks up the user whose id is stored under the user_id preference. The id is bound as a
        // query argument, not concatenated into the SQL.
        Cursor rawQuery = mydatabase.rawQuery("select * from profile where userid=?", new String[]{String.valueOf(sp.getString(this, "user_id"))});
        String genderId, userName;
        // With no profile row both values become empty. An empty genderId matches neither '1' nor
        // '2' later, so no porutham lookup runs.
        if (rawQuery.getCount() != 0) {
            genderId = CursorUtils.getColumnString(rawQuery, "gender_id");
            userName = com.google.android.material.datepicker.CursorResponseHelpers.getString(rawQuery, "name", "c.getString(c.getColumnIndexOrThrow(\"name\"))");
        } else {
            genderId = "";
            userName = "";
        }
        // Closed before the next query. The other cursors opened below are closed once read.
        rawQuery.close();
        // Set before any early return, so the user's name shows even when no match can be
        // computed.
        getGen_name().setText(userName);
        // profile_two supplies the ids that the rasi and star tables below turn into labels.
        Cursor rawQuery2 = mydatabase.rawQuery("select rasi_id,natchathiram_id from profile_two where userid=?", new String[]{String.valueOf(sp.getString(this, "user_id"))});
        String ownRasiId, ownStarId;
        if (rawQuery2.getCount() != 0) {
            ownRasiId = CursorUtils.getColumnString(rawQuery2, "rasi_id");
            ownStarId = com.google.android.material.datepicker.CursorResponseHelpers.getString(rawQuery2, "natchathiram_id", "c1.getString(c1.getColum…Throw(\"natchathiram_id\"))");
        } else {
            // With no profile_two row the ids are empty. If the label lookups then find no row,
            // the empty labels stop the method at the own-rasi length check.
            ownRasiId = "";
            ownStarId = "";
        }
        rawQuery2.close();
        // sqlEscapeString wraps the id in single quotes and doubles any inner quote, so the id is
        // compared as a string literal.
        Cursor qry = db.getQry("SELECT * FROM rasi WHERE id = " + DatabaseUtils.sqlEscapeString(ownRasiId) + " ");
        // Throws NullPointerException if getQry returns null instead of a cursor.
        Intrinsics.checkNotNull(qry);
        // The telugu column gives the label. This exact text is later matched against
        // rasi_star.telugu_rasi.
        String ownRasi = qry.getCount() != 0 ? CursorUtils.getColumnString(qry, "telugu") : "";
        qry.close();

        Cursor qry2 = db.getQry("SELECT * FROM star WHERE id = " + DatabaseUtils.sqlEscapeString(ownStarId) + " ");
        Intrinsics.checkNotNull(qry2);
        // Same for the star label, later matched against rasi_star.telugu_star.
        String ownStar = qry2.getCount() != 0 ? CursorUtils.getColumnString(qry2, "telugu") : "";
        qry2.close();
        // Only aliases; the partner strings are never modified.
        String rasi = rasiStr, star = starStr;

        // each of the four values must be longer than one character once blanks are trimmed
        int rasiStart = 0;
        // For an empty string the end index is -1, the loop never runs and the trimmed result is
        // empty, so the method returns.
        int rasiEnd = rasi.length() - 1;
        boolean rasiStartFound = false;
        // Two phases share one loop. First the start index walks forward past blanks, then the end
        // index walks back past blanks and stops at the first non-blank. For '  ab ' the start
        // stops at 2 and the end at 3, giving 'ab'.
        while (rasiStart <= rasiEnd) {
            boolean rasiBlank;
            // A char counts as blank when its code is 32 or less. That covers the space and every
            // control character, such as tab and newline.
            if (Intrinsics.compare(rasi.charAt(!rasiStartFound ? rasiStart : rasiEnd), 32) <= 0) {
                rasiBlank = true;
            } else {
                rasiBlank = false;
            }
            if (!rasiStartFound) {
                if (!rasiBlank) {
                    rasiStartFound = true;
                } else {
                    rasiStart++;
                }
            } else {
                if (!rasiBlank) {
                    break;
                }
                rasiEnd--;
            }
        }
        // The trimmed copy serves only this length test. The untrimmed rasi is what gets split
        // below.
        String trimmedRasi = rasi.subSequence(rasiStart, rasiEnd + 1).toString();
        // A trimmed length of 0 or 1 ends the method: 'x' fails, 'xy' passes.
        if (!(trimmedRasi.length() > 1)) {
            return;
        }
        int ownRasiStart = 0;
        int ownRasiEnd = ownRasi.length() - 1;
        boolean ownRasiStartFound = false;
        while (ownRasiStart <= ownRasiEnd) {
            boolean ownRasiBlank;
            if (Intrinsics.compare(ownRasi.charAt(!ownRasiStartFound ? ownRasiStart : ownRasiEnd), 32) <= 0) {
                ownRasiBlank = true;
            } else {
                ownRasiBlank = false;
            }
            if (!ownRasiStartFound) {
                if (!ownRasiBlank) {
                    ownRasiStartFound = true;
                } else {
                    ownRasiStart++;
                }
            } else {
                if (!ownRasiBlank) {
                    break;
                }
                ownRasiEnd--;
            }
        }
        // Same trim for the user's own rasi label. An empty label from a missing row stops here.
        String trimmedOwnRasi = ownRasi.subSequence(ownRasiStart, ownRasiEnd + 1).toString();
        if (!(trimmedOwnRasi.length() > 1)) {
            return;
        }
        // The partner star must pass too. A star string that is blank or one character long ends
        // the method before either star view is filled.
        int starStart = 0;
        int starEnd = star.length() - 1;
        boolean starStartFound = false;
        while (starStart <= starEnd) {
            boolean starBlank;
            if (Intrinsics.compare(star.charAt(!starStartFound ? starStart : starEnd), 32) <= 0) {
                starBlank = true;
            } else {
                starBlank = false;
            }
            if (!starStartFound) {
                if (!starBlank) {
                    starStartFound = true;
                } else {
                    starStart++;
                }
            } else {
                if (!starBlank) {
                    break;
                }
                starEnd--;
            }
        }
        String trimmedStar = star.subSequence(starStart, starEnd + 1).toString();
        if (!(trimmedStar.length() > 1)) {
            return;
        }
        // The own star label from the star table. It is empty when profile_two had no row or the
        // id matched nothing.
        int ownStarStart = 0;
        int ownStarEnd = ownStar.length() - 1;
        boolean ownStarStartFound = false;
        while (ownStarStart <= ownStarEnd) {
            boolean ownStarBlank;
            if (Intrinsics.compare(ownStar.charAt(!ownStarStartFound ? ownStarStart : ownStarEnd), 32) <= 0) {
                ownStarBlank = true;
            } else {
                ownStarBlank = false;
            }
            if (!ownStarStartFound) {
                if (!ownStarBlank) {
                    ownStarStartFound = true;
                } else {
                    ownStarStart++;
                }
            } else {
                if (!ownStarBlank) {
                    break;
                }
                ownStarEnd--;
            }
        }
        // Last gate. Once it passes, all four values trim to two or more characters.
        String trimmedOwnStar = ownStar.subSequence(ownStarStart, ownStarEnd + 1).toString();
        if (!(trimmedOwnStar.length() > 1)) {
            return;
        }

        // Splits the partner rasi on the exact text ' - ' (space, hyphen, space) and keeps empty
        // pieces. For 'A - B' the parts are 'A' and 'B'; for 'A - ' they are 'A' and ''.
        Matcher rasiMatcher = Pattern.compile(" - ").matcher(rasi);
        List rasiParts;
        if (!rasiMatcher.find()) {
            // With no separator the list holds the whole string alone, and the index 1 read below
            // throws ArrayIndexOutOfBoundsException.
            rasiParts = CollectionsKt.listOf(rasi.toString());
        } else {
            ArrayList<String> parts = new ArrayList<>(10);
            int partStart = 0;
            do {
                // Each piece runs from the end of the previous separator to the start of the next
                // one.
                parts.add(rasi.subSequence(partStart, rasiMatcher.start()).toString());
                partStart = rasiMatcher.end();
            } while (rasiMatcher.find());
            // The tail after the last separator is always added, even when it is empty.
            parts.add(rasi.subSequence(partStart, rasi.length()).toString());
            rasiParts = parts;
        }
        // Only the second piece is used. For 'A - B - C' it is 'B', and 'C' is ignored.
        String partnerRasi = ((String[]) rasiParts.toArray(new String[0]))[1];

        // Same split for the partner star; its second piece becomes partnerStar.
        Matcher starMatcher = Pattern.compile(" - ").matcher(star);
        List starParts;
        if (!starMatcher.find()) {
            starParts = CollectionsKt.listOf(star.toString());
        } else {
            ArrayList<String> parts2 = new ArrayList<>(10);
            int partStart2 = 0;
            do {
                parts2.add(star.subSequence(partStart2, starMatcher.start()).toString());
                partStart2 = starMatcher.end();
            } while (starMatcher.find());
            parts2.add(star.subSequence(partStart2, star.length()).toString());
            starParts = parts2;
        }
        String partnerStar = ((String[]) starParts.toArray(new String[0]))[1];

        // Each view gets rasi, then star, on separate lines. The leading newline and padding pass
        // through HtmlUtil.trimIndent.
        getLadi_satr().setText(HtmlUtil.trimIndent("\n                " + partnerRasi + "\n                " + partnerStar + "\n                "));
        // The user's labels are shown untrimmed, exactly as read from the rasi and star tables.
        getGen_star().setText(HtmlUtil.trimIndent("\n                " + ownRasi + "\n                " + ownStar + "\n                "));
        // Stays null for any genderId other than '1' or '2', which skips the porutham lookup.
        Cursor rawQuery3 = null;
        // rasi_star is joined with itself: row p supplies id1 and row p1 supplies id2. For
        // genderId '1' the partner's pair fills p; for '2' the user's pair does, so the order of
        // id1 and id2 depends on the user's gender.
        if (Intrinsics.areEqual(genderId, "1")) {
            Matching_DataBaseHelper mat_DataBaseAdapter = db;
            Intrinsics.checkNotNull(mat_DataBaseAdapter);
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.telugu_rasi = ");
            // appendEscapedSQLString quotes and escapes each label, so a quote inside a label
            // cannot break the statement.
            DatabaseUtils.appendEscapedSQLString(sb, partnerRasi);
            sb.append(" AND p.telugu_star = ");
            DatabaseUtils.appendEscapedSQLString(sb, partnerStar);
            sb.append(" AND p1.telugu_rasi = ");
            DatabaseUtils.appendEscapedSQLString(sb, ownRasi);
            sb.append(" AND p1.telugu_star = ");
            DatabaseUtils.appendEscapedSQLString(sb, ownStar);
            rawQuery3 = mat_DataBaseAdapter.getQry(sb.toString());
        } else if (Intrinsics.areEqual(genderId, "2")) {
            Matching_DataBaseHelper mat_DataBaseAdapter2 = db;
            Intrinsics.checkNotNull(mat_DataBaseAdapter2);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("SELECT p.id as id1, p1.id as id2 FROM rasi_star p, rasi_star p1 WHERE p.telugu_rasi = ");
            DatabaseUtils.appendEscapedSQLString(sb2, ownRasi);
            sb2.append(" AND p.telugu_star = ");
            DatabaseUtils.appendEscapedSQLString(sb2, ownStar);
            sb2.append(" AND p1.telugu_rasi = ");
            DatabaseUtils.appendEscapedSQLString(sb2, partnerRasi);
            sb2.append(" AND p1.telugu_star = ");
            DatabaseUtils.appendEscapedSQLString(sb2, partnerStar);
            rawQuery3 = mat_DataBaseAdapter2.getQry(sb2.toString());
        }

        // A zero-row result means no rasi_star pair matched. Only the names and star views stay
        // filled.
        if (rawQuery3 != null && rawQuery3.getCount() != 0) {
            // The key is id1, a dot, then id2. Ids 3 and 15 give '3.15', which is compared as text
            // against porutham_telugu.nid.
            StringBuilder id = new StringBuilder();
            id.append(CursorUtils.getColumnString(rawQuery3,"id1"));
            id.append(".");
            id.append(rawQuery3.getString(rawQuery3.getColumnIndexOrThrow("id2")));
            String comboid = id.toString();
            // Closed once both ids are read. The other exit paths close it at the end of the
            // method.
            rawQuery3.close();
            Matching_DataBaseHelper mat_DataBaseAdapter3 = db;
            Intrinsics.checkNotNull(mat_DataBaseAdapter3);
            // The dotted key is escaped and quoted the same way as the ids above.
            Cursor qry4 = mat_DataBaseAdapter3.getQry("select mark,title,value from porutham_telugu where nid = " + DatabaseUtils.sqlEscapeString(comboid));
            Intrinsics.checkNotNull(qry4);
            if (qry4.getCount() != 0) {
                // Moves to the first row before reading. Only that row's mark, title and value are
                // used.
                qry4.moveToFirst();
                // tp_val turns mark '0', '1' or '2' into a resource string; any other mark gives
                // an empty text.
                getValue().setText(Companion.tp_val(qry4.getString(qry4.getColumnIndexOrThrow("mark")), this));
                String title = qry4.getString(qry4.getColumnIndexOrThrow("title"));
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // Splits the title on every comma and keeps empty pieces. 'a,b,c,d,e,f,g,h' gives
                // eight parts. With fewer than eight, one of the arrDw reads below throws
                // ArrayIndexOutOfBoundsException after the earlier rows are already set.
                Matcher titleMatcher = Pattern.compile(",").matcher(title);
                List titleParts;
                if (!titleMatcher.find()) {
                    titleParts = CollectionsKt.listOf(title.toString());
                } else {
                    ArrayList<String> parts3 = new ArrayList<>(10);
                    int partStart3 = 0;
                    do {
                        parts3.add(title.subSequence(partStart3, titleMatcher.start()).toString());
                        partStart3 = titleMatcher.end();
                    } while (titleMatcher.find());
                    parts3.add(title.subSequence(partStart3, title.length()).toString());
                    titleParts = parts3;
                }
                String[] arrDw = (String[]) titleParts.toArray(new String[0]);
                // Read before the cursor is closed on the next line, since a closed cursor cannot
                // be read.
                String value = qry4.getString(qry4.getColumnIndexOrThrow("value"));
                qry4.close();
                Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
                // The not-null check above already rejects a null column, so String.valueOf only
                // passes the text through.
                getMark().setText(String.valueOf(value));
                // Every one of the eight rows gets the same drawable and text color. Rows 2 to 8
                // repeat this step with the next title part.
                getTxt_no1().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match1().setText(arrDw[0]);
                TextView txt_match1 = getTxt_match1();
                // The same color string is parsed again for each row and yields the same int every
                // time.
                int color = Color.parseColor("#FF5769");
                txt_match1.setTextColor(color);
                getTxt_no2().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match2().setText(arrDw[1]);
                TextView txt_match2 = getTxt_match2();
                int color2 = Color.parseColor("#FF5769");
                txt_match2.setTextColor(color2);
                getTxt_no3().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match3().setText(arrDw[2]);
                TextView txt_match3 = getTxt_match3();
                int color3 = Color.parseColor("#FF5769");
                txt_match3.setTextColor(color3);
                getTxt_no4().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match4().setText(arrDw[3]);
                TextView txt_match4 = getTxt_match4();
                int color4 = Color.parseColor("#FF5769");
                txt_match4.setTextColor(color4);
                getTxt_no5().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match5().setText(arrDw[4]);
                TextView txt_match5 = getTxt_match5();
                int color5 = Color.parseColor("#FF5769");
                txt_match5.setTextColor(color5);
                getTxt_no6().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match6().setText(arrDw[5]);
                TextView txt_match6 = getTxt_match6();
                int color6 = Color.parseColor("#FF5769");
                txt_match6.setTextColor(color6);
                getTxt_no7().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match7().setText(arrDw[6]);
                TextView txt_match7 = getTxt_match7();
                int color7 = Color.parseColor("#FF5769");
                txt_match7.setTextColor(color7);
                getTxt_no8().setBackgroundResource(R.drawable.mat_rounded_1);
                getTxt_match8().setText(arrDw[7]);
                TextView txt_match8 = getTxt_match8();
                int color8 = Color.parseColor("#FF5769");
                txt_match8.setTextColor(color8);
                // qry4 was already closed above, so this path returns without closing it again.
                return;
            }
            // No porutham_telugu row for the key, so the score and match views keep their layout
            // contents.
            qry4.close();
            return;
        }
        // Reached when rawQuery3 was null or had no rows; only a real cursor needs closing.
        if (rawQuery3 != null) {
            rawQuery3.close();
        }
    }
    /**
     * Null until onCreate builds the helper.
     */
    public final Matching_DataBaseHelper getDb() {
        return db;
    }

    /**
     * Returns the handle that onDestroy closes.
     */
    public final SQLiteDatabase getMydatabase() {
        return mydatabase;
    }

    /**
     * Null when the intent Bundle lacked name_str.
     */
    public final String getName_str() {
        return name_str;
    }

    public final String getRasi_str() {
        return rasi_str;
    }

    public final Mat_SharedPreference getSp() {
        return sp;
    }

    public final String getStar_str() {
        return star_str;
    }

    /**
     * Unlike the view setters, setDb, setMydatabase, setSp and the three string setters accept
     * null without a check.
     */
    public final void setDb(Matching_DataBaseHelper matching_DataBaseHelper) {
        db = matching_DataBaseHelper;
    }

    /**
     * Each view setter throws at once if passed null, through checkNotNullParameter, so a bound
     * view field never goes back to null.
     */
    public final void setGen_name(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        gen_name = textView;
    }

    public final void setGen_star(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        gen_star = textView;
    }

    public final void setLadi_name(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        ladi_name = textView;
    }

    public final void setLadi_satr(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        ladi_satr = textView;
    }

    public final void setMark(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        mark = textView;
    }

    /**
     * Replacing the handle does not close the old one. onDestroy closes only the handle held at
     * that time.
     */
    public final void setMydatabase(SQLiteDatabase sQLiteDatabase) {
        mydatabase = sQLiteDatabase;
    }

    /**
     * porutham_check runs only from onCreate with the values read there, so changing these strings
     * later does not refresh the screen.
     */
    public final void setName_str(String str) {
        name_str = str;
    }

    public final void setRasi_str(String str) {
        rasi_str = str;
    }

    /**
     * Binding a RatingBar here does not add the touch-consuming listener; onCreate adds it after
     * binding.
     */
    public final void setRatee(RatingBar ratingBar) {
        Intrinsics.checkNotNullParameter(ratingBar, "<set-?>");
        ratee = ratingBar;
    }

    public final void setSp(Mat_SharedPreference mat_SharedPreference) {
        sp = mat_SharedPreference;
    }

    public final void setStar_str(String str) {
        star_str = str;
    }

    public final void setTitle_main(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        title_main = textView;
    }

    /**
     * Assigns through this.toolbar because the parameter shadows the field.
     */
    public final void setToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<set-?>");
        this.toolbar = toolbar;
    }

    public final void setTxt_match1(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_match1 = textView;
    }

    public final void setTxt_match2(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_match2 = textView;
    }

    public final void setTxt_match3(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_match3 = textView;
    }

    public final void setTxt_match4(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_match4 = textView;
    }

    public final void setTxt_match5(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_match5 = textView;
    }

    public final void setTxt_match6(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_match6 = textView;
    }
    public final void setTxt_match7(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_match7 = textView;
    }

    public final void setTxt_match8(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_match8 = textView;
    }

    public final void setTxt_no1(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_no1 = textView;
    }

    public final void setTxt_no2(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_no2 = textView;
    }

    public final void setTxt_no3(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_no3 = textView;
    }

    public final void setTxt_no4(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_no4 = textView;
    }

    public final void setTxt_no5(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_no5 = textView;
    }

    public final void setTxt_no6(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_no6 = textView;
    }

    public final void setTxt_no7(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_no7 = textView;
    }

    public final void setTxt_no8(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        txt_no8 = textView;
    }

    public final void setValue(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        value = textView;
    }

    /**
     * Holds the mark-to-string mapping used by porutham_check.
     */
    public static final class Companion {
        /**
         * Private, so the static Companion field is the sole instance.
         */
        private Companion() {
        }

        /**
         * Needs the Context only to reach resources. The context must not be null, while a null
         * str returns an empty string.
         */
        public final String tp_val(String str, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (str != null) {
                // A switch on a String compares with equals, so only the exact texts '0', '1' and
                // '2' match; ' 1' or '01' fall through.
                switch (str) {
                    // Mark '0' maps to tel_one, '1' to tel_two and '2' to tel_three, each resource
                    // one step past its code.
                    case "0":
                        String stringOf = context.getResources().getString(R.string.tel_one);
                        Intrinsics.checkNotNullExpressionValue(stringOf, "getString(...)");
                        return stringOf;
                    case "1":
                        String stringOf2 = context.getResources().getString(R.string.tel_two);
                        Intrinsics.checkNotNullExpressionValue(stringOf2, "getString(...)");
                        return stringOf2;
                    case "2":
                        String stringOf3 = context.getResources().getString(R.string.tel_three);
                        Intrinsics.checkNotNullExpressionValue(stringOf3, "getString(...)");
                        return stringOf3;
                }
            }
            // Fallback for null or for any other mark text.
            return "";
        }
    }
}
