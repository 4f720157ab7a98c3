/*
 * Runs the startup screen of the matrimony module: it settles the UI language, prepares the local
 * SQLite schema and then sends the user on to the next screen. onCreate copies the launch extras
 * into fields and preferences, opens the "matrimony" database through Companion.tables_create, and
 * then either starts db_move or goes straight to second_load, depending on two preference flags.
 * second_load either posts a routed runnable on the shared static Handler after one second, or
 * shows the terms, privacy and continue controls. The language dialogs record the choice in
 * lang_val and, on confirm, save mat_lang and restart this activity with the same extras.
 * Companion owns public static state (handler, runnable, database, preference helper), so
 * tables_create must run before any getMydatabase call.
 */
package brinoria.matrimony_lib.Activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.internal.ads.QueryAndBuilderHelpers;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.PrintStream;
import java.util.Calendar;

import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Matching_DbAdapter;
import brinoria.matrimony_lib.R;

/**
 * Instance fields hold the launch extras and the views found in onCreate. All static state sits in
 * fields reached through Companion, so it is shared by every instance of this activity.
 */
public final class Mat_Matrimony extends AppCompatActivity {
    /**
     * The single Companion instance supplies the accessors for the static fields below. Its
     * getters throw an uninitialized-property exception when a field was never set.
     */
    public static final Companion Companion = new Companion();
    /**
     * Created in onCreate on the calling thread's looper and read by load_fun through getHandel,
     * so it must be assigned before second_load runs. Each new instance's onCreate replaces it.
     */
    public static Handler handel;
    /**
     * Holds the runnable most recently posted by load_fun. onDestroy clears it only while it still
     * refers to that instance's own runnable.
     */
    public static Runnable myRunnable;
    /**
     * Set by tables_create. Every Companion database method reads it through getMydatabase, which
     * throws if tables_create has not run yet.
     */
    public static SQLiteDatabase mydatabase;
    /**
     * One preference helper, shared by the instance methods and the static handlers alike. setSp
     * swaps it for all of them at once.
     */
    private static Mat_SharedPreference sp = new Mat_SharedPreference();
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * 0 selects the regional language at index 0 of the open dialog ("ta" or "te") and 1 selects
     * English. The select handlers write it and the confirm handlers read it.
     */
    private int lang_val;
    /**
     * Visible when otp_verify is "yes". second_load switches this layout and line_load_two so that
     * exactly one of them shows.
     */
    private LinearLayout line_load_one;
    private LinearLayout line_load_two;

    private TextView next;
    public TextView txt_language;
    /**
     * The string extras start as "", but onCreate overwrites them with Bundle.getString, which
     * yields null for any key the intent lacks.
     */
    private String go_to = "";
    private String user_id = "";
    private String action = "";
    private String fcm_token = "";
    private String app_via = "";
    private String v_code = "";
    private String noti_id = "";
    private String close_act = "";
    private String ver_code_name = "";
    /**
     * Per-instance copies of the static handler and runnable, so onDestroy cancels exactly what
     * this instance posted even if another instance has replaced the statics since.
     */
    private Handler loadHandler;
    private Runnable loadRunnable;

    /**
     * Saves the Telugu-dialog choice. With lang_val 0 it stores "te" and sets locale "te". With
     * lang_val 1 it stores "en" and passes "" to setLocale. Any other value saves nothing, yet the
     * dialog is still dismissed and the activity restarted.
     */
    static final void onTeluguLanguageConfirmed(Mat_Matrimony activity, DialogInterface dialog, int which) {
        int langVal = activity.lang_val;
        if (langVal != 0) {
            if (langVal == 1) {
                sp.putString(activity, "mat_lang", "en");
                Mat_Utils.setLocale(activity, "");
            }
        } else {
            sp.putString(activity, "mat_lang", "te");
            Mat_Utils.setLocale(activity, "te");
        }
        dialog.dismiss();
        activity.finish();
        // The new instance gets this intent's extras, so its onCreate reads go_to, user_id,
        // close_act and the rest again. The finished instance's onDestroy cancels any load
        // runnable it had posted.
        activity.startActivity(new Intent(activity, Mat_Matrimony.class).putExtras(activity.getIntent()));
    }

    /**
     * Continue-button handler. While mat_lang is still "", it shows a language dialog again
     * instead of moving on, choosing which one by the stored what_lang value.
     */
    static final void onContinueClick(Mat_Matrimony activity, View view) {
        if (Intrinsics.areEqual(sp.getString(activity, "mat_lang"), "")) {
            if (Intrinsics.areEqual(sp.getString(activity, "what_lang"), "")) {
                activity.choose_language();
            } else if (Intrinsics.areEqual(sp.getString(activity, "what_lang"), "Telugu")) {
                activity.choose_language_telugu();
            }
        } else if (Mat_Utils.INSTANCE.isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, Mat_Mobile_Number.class);
            // close_act is forwarded so the phone-number screen gets the same back-key rule this
            // screen applies in onKeyDown.
            intent.putExtra("close_act", activity.close_act);
            activity.startActivity(intent);
            activity.finish();
        } else {
            lm.ToastHelper.makeResToast(R.string.internet_toast, activity).show();
        }
    }

    /**
     * Same as onTeluguLanguageConfirmed, except that lang_val 0 stores and applies "ta". It also
     * restarts the activity for any lang_val, including values other than 0 and 1.
     */
    static final void onLanguageConfirmed(Mat_Matrimony activity, DialogInterface dialog, int which) {
        int langVal = activity.lang_val;
        if (langVal != 0) {
            if (langVal == 1) {
                sp.putString(activity, "mat_lang", "en");
                Mat_Utils.setLocale(activity, "");
            }
        } else {
            sp.putString(activity, "mat_lang", "ta");
            Mat_Utils.setLocale(activity, "ta");
        }
        dialog.dismiss();
        activity.finish();
        activity.startActivity(new Intent(activity, Mat_Matrimony.class).putExtras(activity.getIntent()));
    }

    /**
     * Opens the terms page with "&langID=" and the stored mat_lang appended to getURL_TC. For
     * example, mat_lang "ta" appends "&langID=ta". When offline it only shows a toast.
     */
    static final void onTermsClick(Mat_Matrimony activity, View view) {
        Mat_Utils utils = Mat_Utils.INSTANCE;
        if (utils.isNetworkAvailable(activity)) {
            utils.loadUrlInWebViewprivacy(utils.getURL_TC() + "&langID=" + sp.getString(activity, "mat_lang"), activity);
            return;
        }
        lm.ToastHelper.makeResToast(R.string.internet_toast, activity).show();
    }

    /**
     * Opens a fixed privacy address whatever the saved language, and shows the same internet toast
     * when offline.
     */
    static final void onPrivacyClick(Mat_Matrimony activity, View view) {
        Mat_Utils utils = Mat_Utils.INSTANCE;
        if (utils.isNetworkAvailable(activity)) {
            utils.loadUrlInWebViewprivacy("https://www.app-vendor.example/privacy.php", activity);
            return;
        }
        lm.ToastHelper.makeResToast(R.string.internet_toast, activity).show();
    }

    /**
     * Maps the tapped row index to lang_val: 0 gives 0 and 1 gives 1. Any other index leaves
     * lang_val as it was. Pressing OK without tapping keeps the value set when the dialog opened.
     */
    static final void onTeluguLanguageSelected(Mat_Matrimony activity, DialogInterface dialog, int which) {
        if (which != 0) {
            if (which == 1) {
                activity.lang_val = 1;
                return;
            }
            return;
        }
        activity.lang_val = 0;
    }

    /**
     * Same index mapping as onTeluguLanguageSelected, for the Tamil/English dialog.
     */
    static final void onLanguageSelected(Mat_Matrimony activity, DialogInterface dialog, int which) {
        if (which != 0) {
            if (which == 1) {
                activity.lang_val = 1;
                return;
            }
            return;
        }
        activity.lang_val = 0;
    }

    /**
     * Builds the Tamil/English single-choice dialog. Row 0 is the regional language and row 1 is
     * English, matching the lang_val meanings used by the confirm handlers.
     */
    private void choose_language() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.choose_language));
        String[] languages = {"தமிழ்", "English"};
        int checkedItem = 0;
        // The preselected row follows the stored mat_lang. "ta" gives row 0 and "en" gives row 1,
        // and lang_val is synced so that OK without a tap saves the same choice.
        if (Intrinsics.areEqual(sp.getString(this, "mat_lang"), "ta")) {
            checkedItem = 0;
            this.lang_val = 0;
        } else if (Intrinsics.areEqual(sp.getString(this, "mat_lang"), "en")) {
            checkedItem = 1;
            this.lang_val = 1;
        }
        builder.setSingleChoiceItems((CharSequence[]) languages, checkedItem, new MatrimonyDialogRouter(this, 0));
        builder.setPositiveButton("OK", new MatrimonyDialogRouter(this, 1));
        Dialog dialog = builder.create();
        // Only touches outside the dialog are blocked. The back key can still cancel it, because
        // setCancelable is not turned off, and then no language is saved.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Telugu/English counterpart of choose_language. Row 0 is saved as "te", and the preselection
     * follows a stored "te" or "en".
     */
    private void choose_language_telugu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.choose_language));
        String[] languages = {"తెలుగు", "English"};
        int checkedItem = 0;
        if (Intrinsics.areEqual(sp.getString(this, "mat_lang"), "te")) {
            checkedItem = 0;
            this.lang_val = 0;
        } else if (Intrinsics.areEqual(sp.getString(this, "mat_lang"), "en")) {
            checkedItem = 1;
            this.lang_val = 1;
        }
        builder.setSingleChoiceItems((CharSequence[]) languages, checkedItem, new MatrimonyDialogRouter(this, 2));
        builder.setPositiveButton("OK", new MatrimonyDialogRouter(this, 3));
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Sets both database-move flags to 1, so that later onCreate calls skip db_move and go
     * straight to second_load. It then continues to second_load at once, which touches views and
     * so belongs on the UI thread.
     */
    static void markDbMovedAndLoad(Mat_Matrimony activity) {
        Companion.getSp().putInt(activity, "MATCHING_DB_MOVE_TELUGU", 1);
        Companion.getSp().putInt(activity, "MATCHING_DB_MOVE_PROBLEM", 1);
        activity.second_load();
    }

    /**
     * Runs createDatabase, open and close on a fresh Matching_DbAdapter, in that order, and keeps
     * no reference to the adapter afterwards.
     */
    static void createMatchingDatabase(Mat_Matrimony activity) {
        Matching_DbAdapter adapter = new Matching_DbAdapter(activity);
        adapter.createDatabase();
        adapter.open();
        adapter.close();
    }

    /**
     * Runs two routed runnables on the UI thread in a fixed order. The worker thread posts
     * runnable code 1 and then sends the handler a message. Both land in the same looper queue in
     * that order, so code 1 runs first, and handleMessage then runs code 2.
     */
    private void db_move() {
        Looper looper = Looper.myLooper();
        // Bound to Looper.myLooper() of the caller. From onCreate that is the main looper, so
        // handleMessage runs on the UI thread, where runOnUiThread executes code 2 immediately.
        final Handler handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                Mat_Matrimony.this.runOnUiThread(new MatrimonyRunnableRouter(Mat_Matrimony.this, 2));
            }
        };
        new Thread() {
            @Override
            public void run() {
                // set up the matching database, then report completion to the handler
                Mat_Matrimony.this.runOnUiThread(new MatrimonyRunnableRouter(Mat_Matrimony.this, 1));
                // Sent after the post of code 1, so the message is queued behind it and cannot
                // overtake it.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Chooses the screen state by otp_verify. "yes" shows line_load_one and starts the one-second
     * delayed load. Anything else shows line_load_two and wires the terms, privacy and continue
     * listeners.
     */
    final void second_load() {
        if (Intrinsics.areEqual(sp.getString(this, "otp_verify"), "yes")) {
            View loadOneView = this.line_load_one;
            loadOneView.setVisibility(View.VISIBLE);
            View loadTwoView = this.line_load_two;
            loadTwoView.setVisibility(View.GONE);
            load_fun();
        } else {
            View loadOneView = this.line_load_one;
            loadOneView.setVisibility(View.GONE);
            View loadTwoView = this.line_load_two;
            loadTwoView.setVisibility(View.VISIBLE);
            View termView = (TextView) findViewById(R.id.txt_term);
            View privacyView = (TextView) findViewById(R.id.txt_privacy);
            // These listeners are attached only on the unverified path, so on the verified path
            // the terms, privacy and continue views have no click handling from this code.
            termView.setOnClickListener(new MatrimonyClickRouter(this, 0));
            privacyView.setOnClickListener(new MatrimonyClickRouter(this, 1));
            this.next.setOnClickListener(new MatrimonyClickRouter(this, 2));
        }
    }

    /**
     * Throws an uninitialized-property exception if txt_language was never assigned. onCreate
     * assigns it before its first read.
     */
    public final TextView getTxt_language() {
        TextView textView = this.txt_language;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txt_language");
        throw null;
    }

    /**
     * Stores a new routed runnable (code 0) as the static myRunnable, replacing any earlier one.
     * It also copies the static handler and runnable into this instance's fields so onDestroy can
     * cancel them.
     */
    public final void load_fun() {
        Companion companion = Companion;
        companion.setMyRunnable(new MatrimonyRunnableRouter(this, 0));
        this.loadHandler = companion.getHandel();
        this.loadRunnable = companion.getMyRunnable();
        // Posted with a 1000 ms delay on the handler created in onCreate. If the activity is
        // destroyed first, onDestroy removes it before it runs.
        this.loadHandler.postDelayed(this.loadRunnable, 1000L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step order matters here. The language dialog, extras and preferences come first, then
        // the schema, then the views, the static handler and finally the database-move branch that
        // may reach second_load.
        super.onCreate(savedInstanceState);
        // FLAG_SECURE: keep the screen out of screenshots and recents
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // what_lang is written as "Telugu" on every launch, so the checks below read back that
        // value.
        String lang = "Telugu";
        sp.putString(this, "what_lang", lang);
        // The language dialog opens only while mat_lang is "". show() does not block, so the rest
        // of onCreate, including setContentView, runs while the dialog is up.
        if (Intrinsics.areEqual(sp.getString(this, "mat_lang"), "")) {
            if (Intrinsics.areEqual(sp.getString(this, "what_lang"), "")) {
                choose_language();
            } else if (Intrinsics.areEqual(sp.getString(this, "what_lang"), lang)) {
                choose_language_telugu();
            }
        }
        Mat_Utils.local_lang(this);
        setContentView(R.layout.mat_load_design);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle extras = getIntent().getExtras();
        // With no extras at all, the fields keep their initial "" values instead of becoming null.
        if (extras != null) {
            this.go_to = extras.getString("go_to");
            this.user_id = extras.getString("user_id");
            this.fcm_token = extras.getString("fcm_token");
            this.app_via = extras.getString("app_via");
            this.action = extras.getString("action");
            this.v_code = extras.getString("v_code");
            this.noti_id = extras.getString("noti_id");
            this.close_act = extras.getString("close_act");
            this.ver_code_name = extras.getString("ver_code_name");
            // Debug output of the notification-related extras to standard output.
            PrintStream printStream = System.out;
            printStream.println(CursorResponseHelpers.concat("noti check ", this.user_id));
            CursorResponseHelpers.printConcat("noti check ", this.action, printStream);
            CursorResponseHelpers.printConcat("noti check ", this.noti_id, printStream);
        }
        // The FCM token from the extras is saved only when the stored token is "", so a later
        // launch does not overwrite an existing one.
        if (Intrinsics.areEqual(sp.getString(this, "token"), "")) {
            sp.putString(this, "token", this.fcm_token);
        }
        // app_via and v_code are overwritten on every launch, with null when the intent had extras
        // but lacked those keys.
        sp.putString(this, "app_via", this.app_via);
        sp.putString(this, "v_code", this.v_code);
        Companion companion = Companion;
        // Opens the database and applies the schema before anything else reads getMydatabase.
        companion.tables_create(this);
        View languageView = findViewById(R.id.txt_language);
        setTxt_language((TextView) languageView);
        // txt_language is shown only while what_lang equals "Telugu", and hidden when it is "".
        if (Intrinsics.areEqual(sp.getString(this, "what_lang"), "")) {
            getTxt_language().setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(sp.getString(this, "what_lang"), lang)) {
            getTxt_language().setVisibility(View.VISIBLE);
        }
        this.line_load_one = (LinearLayout) findViewById(R.id.line_load_one);
        this.line_load_two = findViewById(R.id.line_load_two);
        this.next = findViewById(R.id.buttonContinue);
        Looper looper = Looper.myLooper();
        // The static handler must exist before second_load, because load_fun reads it through
        // getHandel and that getter throws when it is unset.
        companion.setHandel(new Handler(looper));
        // db_move runs when either flag is still 0. For example, TELUGU 1 with PROBLEM 0 still
        // runs it. Only when both are nonzero does onCreate go directly to second_load.
        if (sp.getInt(this, "MATCHING_DB_MOVE_TELUGU") == 0) {
            db_move();
        } else if (sp.getInt(this, "MATCHING_DB_MOVE_PROBLEM") == 0) {
            db_move();
        } else {
            second_load();
        }
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy. It does nothing when load_fun never ran on this instance,
        // because both fields are then null.
        if (this.loadHandler != null && this.loadRunnable != null) {
            this.loadHandler.removeCallbacks(this.loadRunnable);
            // The static is cleared only if it is still this instance's runnable. A newer instance
            // may already have stored its own there, and that one must survive.
            if (Mat_Matrimony.myRunnable == this.loadRunnable) {
                Mat_Matrimony.myRunnable = null;
            }
            this.loadRunnable = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key but back goes to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        String closeAct = this.close_act;
        if (closeAct == null || !Intrinsics.areEqual(closeAct, "1")) {
            finish();
        } else {
            finish();
            // close_act "1" also opens the activity class that Mat_Utils.main_activity returns,
            // after finishing this one.
            startActivity(new Intent(this, Mat_Utils.INSTANCE.main_activity(this)));
        }
        return true;
    }

    @Override
    public void onResume() {
        // Runs after onCreate, so firebaseAnalytics is already set here. Each resume passes a
        // bundle whose screen_name is "Loading_Screen".
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "Loading_Screen");
        FirebaseAnalytics analytics = this.firebaseAnalytics;
        analytics.a(bundle);
    }

    public final String getAction() {
        return this.action;
    }

    public final String getApp_via() {
        return this.app_via;
    }

    public final String getClose_act() {
        return this.close_act;
    }

    public final String getFcm_token() {
        return this.fcm_token;
    }

    public final FirebaseAnalytics getFirebaseAnalytics() {
        return this.firebaseAnalytics;
    }

    public final String getGo_to() {
        return this.go_to;
    }

    public final int getLang_val() {
        return this.lang_val;
    }

    public final LinearLayout getLine_load_one() {
        return this.line_load_one;
    }

    public final LinearLayout getLine_load_two() {
        return this.line_load_two;
    }

    public final TextView getNext() {
        return this.next;
    }

    public final String getNoti_id() {
        return this.noti_id;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final String getV_code() {
        return this.v_code;
    }

    public final String getVer_code_name() {
        return this.ver_code_name;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final void setApp_via(String app_via) {
        this.app_via = app_via;
    }

    public final void setClose_act(String close_act) {
        this.close_act = close_act;
    }

    public final void setFcm_token(String fcm_token) {
        this.fcm_token = fcm_token;
    }

    public final void setFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public final void setGo_to(String go_to) {
        this.go_to = go_to;
    }

    /**
     * Accepts any int, but the confirm handlers act only on 0 and 1. Any other value restarts the
     * activity without saving a language.
     */
    public final void setLang_val(int lang_val) {
        this.lang_val = lang_val;
    }

    public final void setLine_load_one(LinearLayout line_load_one) {
        this.line_load_one = line_load_one;
    }

    public final void setLine_load_two(LinearLayout line_load_two) {
        this.line_load_two = line_load_two;
    }

    /**
     * second_load attaches the continue listener to whatever view this field holds at that moment,
     * so a replacement must happen before second_load.
     */
    public final void setNext(TextView next) {
        this.next = next;
    }

    public final void setNoti_id(String noti_id) {
        this.noti_id = noti_id;
    }

    public final void setTxt_language(TextView txt_language) {
        this.txt_language = txt_language;
    }

    public final void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public final void setV_code(String v_code) {
        this.v_code = v_code;
    }

    public final void setVer_code_name(String ver_code_name) {
        this.ver_code_name = ver_code_name;
    }

    /**
     * Chooses the next screen by verification state. With otp_verify "yes" it opens the match
     * list, passing go_to as "screen" plus user_id, action, noti_id and close_act. Otherwise it
     * opens the phone-number screen with close_act only.
     */
    static final void handleOpenNextScreen(Mat_Matrimony activity) {
        if (Intrinsics.areEqual(sp.getString(activity, "otp_verify"), "yes")) {
            // Both profile_verify outcomes build the same match-list intent, so profile_verify
            // does not change the destination.
            if (Intrinsics.areEqual(sp.getString(activity, "profile_verify"), "yes")) {
                Intent intent = new Intent(activity, Mat_Match_List_New.class);
                intent.putExtra("screen", activity.go_to);
                intent.putExtra("user_id", activity.user_id);
                intent.putExtra("action", activity.action);
                intent.putExtra("noti_id", activity.noti_id);
                intent.putExtra("close_act", activity.close_act);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            Intent intent = new Intent(activity, Mat_Match_List_New.class);
            intent.putExtra("screen", activity.go_to);
            intent.putExtra("user_id", activity.user_id);
            intent.putExtra("action", activity.action);
            intent.putExtra("noti_id", activity.noti_id);
            intent.putExtra("close_act", activity.close_act);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        // Unverified users get only close_act. The notification extras are not forwarded to this
        // screen.
        Intent intent = new Intent(activity, Mat_Mobile_Number.class);
        intent.putExtra("close_act", activity.close_act);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Static holder for the shared handler, runnable, database and preference helper. It also
     * holds the schema setup and the filter and partner seeding routines that tables_create runs.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Resets the age range of the user's row in table_name from the profile's gender_id and
         * birth year. The row is matched by ID equal to the stored user_id.
         */
        public final void filter_data_update(String table_name, Context cont) {
            String gender_id = "";
            String year = gender_id;
            SQLiteDatabase database = getMydatabase();
            // Looks up the profile row whose userid equals the stored user_id, with the id quoted
            // inside the SQL text.
            Cursor c = QueryAndBuilderHelpers.rawQuery("select * from profile where userid='", getSp().getString(cont, "user_id"), "'", database, null);
            // With no matching profile row, gender_id and year stay "". Integer.parseInt("") then
            // throws NumberFormatException once the target table has rows.
            if (c.getCount() != 0) {
                gender_id = CursorUtils.getColumnString(c, "gender_id");
                year = CursorResponseHelpers.getString(c, "year", "c.getString(c.getColumnIndexOrThrow(\"year\"))");
            }
            c.close();
            Cursor c2 = getMydatabase().rawQuery("select * from " + table_name, null);
            try {
                // Nothing is written when table_name is empty, and no age is computed in that
                // case.
                if (c2.getCount() != 0) {
                    ContentValues values = new ContentValues();
                    // Age is the current calendar year minus the stored year, so a birth year 30
                    // below the current year gives age 30.
                    int age = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(year);
                    // gender_id "1" gets a range ending at the user's age and starting 9 below it.
                    // Age 30 gives 21 to 30, and age 25 gives 16, which is at most 18, so 18 to
                    // 25.
                    if (Intrinsics.areEqual(gender_id, "1")) {
                        int age_filter = age - 9;
                        if (age_filter <= 18) {
                            values.put("age_from", "18");
                            values.put("age_to", "" + age);
                            values.put("age_id_from", "18");
                            values.put("age_id_to", "" + age);
                        } else {
                            values.put("age_from", "" + age_filter);
                            values.put("age_to", "" + age);
                            values.put("age_id_from", "" + age_filter);
                            values.put("age_id_to", "" + age);
                        }
                    } else {
                        // Any other gender_id gets a range starting at the user's age and ending 9
                        // above it. Age 30 gives 30 to 39, and age 55 gives 64, which is at least
                        // 60, so 55 to 60.
                        int age_filter2 = age + 9;
                        if (age_filter2 >= 60) {
                            values.put("age_from", "" + age);
                            values.put("age_to", "60");
                            values.put("age_id_from", "" + age);
                            values.put("age_id_to", "60");
                        } else {
                            values.put("age_from", "" + age);
                            values.put("age_to", "" + age_filter2);
                            values.put("age_id_from", "" + age);
                            values.put("age_id_to", "" + age_filter2);
                        }
                    }
                    // The numeric bounds are stored as text in both the display and id columns.
                    // The update touches only rows whose ID equals the stored user_id.
                    getMydatabase().update(table_name, values, "ID =" + getSp().getString(cont, "user_id"), null);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(c2, th);
                }
            }
            CloseableKt.closeFinally(c2, null);
        }

        /**
         * Throws when onCreate has not yet set the handler, so load_fun must not run before that
         * point.
         */
        public final Handler getHandel() {
            Handler handler = Mat_Matrimony.handel;
            if (handler != null) {
                return handler;
            }
            Intrinsics.throwUninitializedPropertyAccessException("handel");
            throw null;
        }

        public final Runnable getMyRunnable() {
            Runnable runnable = Mat_Matrimony.myRunnable;
            if (runnable != null) {
                return runnable;
            }
            Intrinsics.throwUninitializedPropertyAccessException("myRunnable");
            throw null;
        }

        /**
         * Throws an uninitialized-property exception until tables_create or setMydatabase has
         * assigned the database.
         */
        public final SQLiteDatabase getMydatabase() {
            SQLiteDatabase database = Mat_Matrimony.mydatabase;
            if (database != null) {
                return database;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mydatabase");
            throw null;
        }

        public final Mat_SharedPreference getSp() {
            return Mat_Matrimony.sp;
        }

        /**
         * Seeds one default partner-preference row, but only when tablename is empty and a profile
         * row exists for the stored user_id. An existing row is never changed here.
         */
        public final void partner_data_insert(String tablename, Context context) {
            PrintStream printStream = System.out;
            printStream.println("dragon testing : inside function");
            Cursor partner = getMydatabase().rawQuery("select * from " + tablename, null);
            try {
                if (partner.getCount() == 0) {
                    printStream.println("dragon testing : no data in table");
                    Companion companion = Mat_Matrimony.Companion;
                    Cursor c = companion.getMydatabase().rawQuery("select * from profile where userid='" + companion.getSp().getString(context, "user_id") + "'", null);
                    if (c.getCount() != 0) {
                        c.moveToFirst();
                        ContentValues values = new ContentValues();
                        // The defaults name every criterion as "does not matter" or "any", using
                        // localized resources for some fields and the literal "Any" for location
                        // and dosham. Each matching id is "".
                        values.put("ID", companion.getSp().getString(context, "user_id"));
                        values.put("marital_status_name", context.getResources().getString(R.string.does_not_matter));
                        values.put("marital_status_id", "");
                        values.put("having_dosham_name", context.getResources().getString(R.string.does_not_matter));
                        values.put("having_dosham_id", "");
                        values.put("qualification_grouping_name", context.getResources().getString(R.string.any));
                        values.put("qualification_grouping_id", "");
                        values.put("employed_in_name", context.getResources().getString(R.string.any));
                        values.put("employed_in_id", "");
                        values.put("country_name", "Any");
                        values.put("country_id", "");
                        values.put("state_name", "Any");
                        values.put("state_id", "");
                        values.put("district_name", "Any");
                        values.put("district_id", "");
                        values.put("dosham_name", "Any");
                        values.put("dosham_id", "");
                        // insert is called with no null-column hack. Passing a non-empty
                        // ContentValues is enough for SQLite to write the row.
                        companion.getMydatabase().insert(tablename, (String) null, values);
                    }
                    c.close();
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(partner, th);
                }
            }
            CloseableKt.closeFinally(partner, null);
        }

        /**
         * Like partner_data_insert when the table is empty. When the table has rows, it instead
         * resets only the marital-status name and id of the user's row, leaving other preferences
         * untouched.
         */
        public final void partner_data_maritail(String tablename, Context context) {
            PrintStream printStream = System.out;
            printStream.println("dragon testing : inside update");
            Cursor partner = getMydatabase().rawQuery("select * from " + tablename, null);
            try {
                if (partner.getCount() == 0) {
                    printStream.println("dragon testing : inside update nodata");
                    Companion companion = Mat_Matrimony.Companion;
                    Cursor c = companion.getMydatabase().rawQuery("select * from profile where userid='" + companion.getSp().getString(context, "user_id") + "'", null);
                    if (c.getCount() != 0) {
                        c.moveToFirst();
                        ContentValues values = new ContentValues();
                        values.put("ID", companion.getSp().getString(context, "user_id"));
                        values.put("marital_status_name", context.getResources().getString(R.string.does_not_matter));
                        values.put("marital_status_id", "");
                        values.put("having_dosham_name", context.getResources().getString(R.string.does_not_matter));
                        values.put("having_dosham_id", "");
                        values.put("qualification_grouping_name", context.getResources().getString(R.string.any));
                        values.put("qualification_grouping_id", "");
                        values.put("employed_in_name", context.getResources().getString(R.string.any));
                        values.put("employed_in_id", "");
                        values.put("country_name", "Any");
                        values.put("country_id", "");
                        values.put("state_name", "Any");
                        values.put("state_id", "");
                        values.put("district_name", "Any");
                        values.put("district_id", "");
                        values.put("dosham_name", "Any");
                        values.put("dosham_id", "");
                        companion.getMydatabase().insert(tablename, (String) null, values);
                    }
                    c.close();
                } else {
                    printStream.println("dragon testing : inside update yes data");
                    Companion companion = Mat_Matrimony.Companion;
                    Cursor c = companion.getMydatabase().rawQuery("select * from profile where userid='" + companion.getSp().getString(context, "user_id") + "'", null);
                    if (c.getCount() != 0) {
                        c.moveToFirst();
                        ContentValues values = new ContentValues();
                        values.put("marital_status_name", context.getResources().getString(R.string.does_not_matter));
                        values.put("marital_status_id", "");
                        // Only rows whose ID equals the stored user_id change. Nothing happens
                        // when the profile table has no row for that user.
                        companion.getMydatabase().update(tablename, values, "ID =" + companion.getSp().getString(context, "user_id"), null);
                    }
                    c.close();
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(partner, th);
                }
            }
            CloseableKt.closeFinally(partner, null);
        }

        public final void setHandel(Handler handler) {
            Mat_Matrimony.handel = handler;
        }

        public final void setMyRunnable(Runnable runnable) {
            Mat_Matrimony.myRunnable = runnable;
        }

        public final void setMydatabase(SQLiteDatabase database) {
            Mat_Matrimony.mydatabase = database;
        }

        public final void setSp(Mat_SharedPreference preference) {
            Mat_Matrimony.sp = preference;
        }

        /**
         * Opens or creates the private "matrimony" database, stores it as the static database, and
         * creates every table with IF NOT EXISTS, so calling this on each launch is harmless.
         * One-time migrations follow.
         */
        public final void tables_create(Context context) {

            SQLiteDatabase openOrCreateDatabase = context.openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
            setMydatabase(openOrCreateDatabase);
            getMydatabase().execSQL("CREATE TABLE IF NOT EXISTS profile(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,userid VARCHAR,profile VARCHAR,name VARCHAR,gender VARCHAR,date VARCHAR,month VARCHAR,year VARCHAR,mother_tongue VARCHAR,religion VARCHAR,caste VARCHAR,mobile VARCHAR,mail VARCHAR,marital_status VARCHAR,gender_id VARCHAR,mother_tongue_id VARCHAR,religion_id VARCHAR,caste_id VARCHAR,marital_status_id VARCHAR,profile_id VARCHAR,edit_status VARCHAR );");
            getMydatabase().execSQL("CREATE TABLE IF NOT EXISTS profile_two(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,userid VARCHAR,sub_caste VARCHAR,gothram VARCHAR,height VARCHAR,weight VARCHAR,body_type VARCHAR,complexion VARCHAR,any_disability VARCHAR,rasi VARCHAR,natchathiram VARCHAR,having_dhosam VARCHAR,dhosam VARCHAR,country VARCHAR,state VARCHAR,city VARCHAR,weight_id VARCHAR,body_type_id VARCHAR,complexion_id VARCHAR,any_disability_id VARCHAR,rasi_id VARCHAR,natchathiram_id VARCHAR,having_dhosam_id VARCHAR,dhosam_id VARCHAR,country_id VARCHAR,state_id VARCHAR,city_id VARCHAR,height_id VARCHAR);");
            getMydatabase().execSQL("CREATE TABLE IF NOT EXISTS profile_three(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,userid VARCHAR,eating_habit VARCHAR,drinking_habit VARCHAR,smoking_habit VARCHAR,education VARCHAR,occupation VARCHAR,employed VARCHAR,annual_income VARCHAR,family_status VARCHAR,family_type VARCHAR,family_value VARCHAR,father_name VARCHAR,father_status VARCHAR,mother_name VARCHAR,mother_status VARCHAR,married_brothers VARCHAR,unmarried_brothers VARCHAR,married_sisters VARCHAR,unmarried_sisters VARCHAR,eating_habit_id VARCHAR,smoking_habit_id VARCHAR,drinking_habit_id VARCHAR,education_id VARCHAR,occupation_id VARCHAR,employed_id VARCHAR,annual_income_id VARCHAR,family_status_id VARCHAR,family_type_id VARCHAR,family_value_id VARCHAR,father_status_id VARCHAR,mother_status_id VARCHAR,married_brothers_id VARCHAR,unmarried_brothers_id VARCHAR,married_sisters_id VARCHAR,unmarried_sisters_id VARCHAR);");
            getMydatabase().execSQL("CREATE TABLE IF NOT EXISTS profile_four(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,userid VARCHAR,about VARCHAR);");
            getMydatabase().execSQL("CREATE TABLE IF NOT EXISTS profileFilterTable (ID VARCHAR, age_from VARCHAR , age_id_from VARCHAR,age_to VARCHAR,age_id_to VARCHAR ,mother_tongue VARCHAR ,mother_tongue_id VARCHAR,caste VARCHAR,caste_id VARCHAR,marital_status VARCHAR,marital_status_id VARCHAR ,height_from VARCHAR,height_to VARCHAR,height_id_from VARCHAR,height_id_to VARCHAR,weight_from VARCHAR,weight_to VARCHAR,weight_id_from VARCHAR,weight_id_to VARCHAR,body_type VARCHAR,body_type_id VARCHAR,complexion VARCHAR,complexion_id VARCHAR,disability VARCHAR,disability_id VARCHAR,rasi VARCHAR,rasi_id VARCHAR,star VARCHAR,star_id VARCHAR,having_dosham VARCHAR,having_dosham_id VARCHAR,country VARCHAR,country_id VARCHAR,state VARCHAR,state_id VARCHAR,city VARCHAR,city_id VARCHAR,eating_habits VARCHAR,eating_habits_id VARCHAR,drinking_habits VARCHAR,drinking_habits_id VARCHAR,smoking_habits VARCHAR,smoking_habits_id VARCHAR,qualification VARCHAR,qualification_id VARCHAR,occupation VARCHAR,occupation_id VARCHAR,employed_in VARCHAR,employed_in_id VARCHAR,annual_income VARCHAR,annual_income_id VARCHAR,family_status VARCHAR,family_status_id VARCHAR,family_type VARCHAR,family_type_id VARCHAR,family_value VARCHAR,family_value_id VARCHAR)");
            getMydatabase().execSQL("CREATE TABLE IF NOT EXISTS profile_extra(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,userid VARCHAR,hobby VARCHAR,hobby_id VARCHAR,work_country VARCHAR,work_country_id VARCHAR,work_state VARCHAR,work_state_id VARCHAR,work_city VARCHAR,work_city_id VARCHAR,creator_name VARCHAR);");
            getMydatabase().execSQL("CREATE TABLE IF NOT EXISTS district(id integer NOT NULL PRIMARY KEY AUTOINCREMENT, userid VARCHAR,district VARCHAR,district_id VARCHAR);");
            getMydatabase().execSQL("CREATE TABLE IF NOT EXISTS education(id integer NOT NULL PRIMARY KEY AUTOINCREMENT, ed_id VARCHAR,education VARCHAR,education_key VARCHAR);");
            getMydatabase().execSQL("CREATE TABLE IF NOT EXISTS profile_other(id integer NOT NULL PRIMARY KEY AUTOINCREMENT, userid VARCHAR,is_child_id VARCHAR,is_child VARCHAR,child_details VARCHAR,assets VARCHAR,expectations VARCHAR);");
            getMydatabase().execSQL("CREATE TABLE IF NOT EXISTS profile_other_one(id integer NOT NULL PRIMARY KEY AUTOINCREMENT, userid VARCHAR,marraige_urgency_id VARCHAR,marraige_urgency VARCHAR);");
            getMydatabase().execSQL("CREATE TABLE IF NOT EXISTS profile_call_timing(id integer NOT NULL PRIMARY KEY AUTOINCREMENT, userid VARCHAR,call_timing_from VARCHAR,call_timing_to VARCHAR);");
            getMydatabase().execSQL("CREATE TABLE IF NOT EXISTS profile_division(id integer NOT NULL PRIMARY KEY AUTOINCREMENT, userid VARCHAR,division VARCHAR,division_id VARCHAR);");
            getMydatabase().execSQL("CREATE TABLE IF NOT EXISTS mat_notification (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,mat_tit VARCHAR,mat_tit_ta VARCHAR,mat_msg VARCHAR,mat_msg_ta VARCHAR,date VARCHAR,time VARCHAR,isshow INT(4) default 0,mat_bm VARCHAR,mat_bm_ta VARCHAR,goto VARCHAR,user_id VARCHAR,actions VARCHAR);");
            getMydatabase().execSQL("CREATE TABLE IF NOT EXISTS otherFilterTable (ID VARCHAR, age_from VARCHAR , age_id_from VARCHAR,age_to VARCHAR,age_id_to VARCHAR ,mother_tongue VARCHAR ,mother_tongue_id VARCHAR,caste VARCHAR,caste_id VARCHAR,marital_status VARCHAR,marital_status_id VARCHAR ,height_from VARCHAR,height_to VARCHAR,height_id_from VARCHAR,height_id_to VARCHAR,weight_from VARCHAR,weight_to VARCHAR,weight_id_from VARCHAR,weight_id_to VARCHAR,body_type VARCHAR,body_type_id VARCHAR,complexion VARCHAR,complexion_id VARCHAR,disability VARCHAR,disability_id VARCHAR,rasi VARCHAR,rasi_id VARCHAR,star VARCHAR,star_id VARCHAR,having_dosham VARCHAR,having_dosham_id VARCHAR,country VARCHAR,country_id VARCHAR,state VARCHAR,state_id VARCHAR,city VARCHAR,city_id VARCHAR,eating_habits VARCHAR,eating_habits_id VARCHAR,drinking_habits VARCHAR,drinking_habits_id VARCHAR,smoking_habits VARCHAR,smoking_habits_id VARCHAR,qualification VARCHAR,qualification_id VARCHAR,occupation VARCHAR,occupation_id VARCHAR,employed_in VARCHAR,employed_in_id VARCHAR,annual_income VARCHAR,annual_income_id VARCHAR,family_status VARCHAR,family_status_id VARCHAR,family_type VARCHAR,family_type_id VARCHAR,family_value VARCHAR,family_value_id VARCHAR,qualification_grouping_id VARCHAR,qualification_grouping VARCHAR,photo_profile VARCHAR,photo_profile_id VARCHAR)");
            getMydatabase().execSQL("CREATE TABLE IF NOT EXISTS partnerTable (ID VARCHAR, age_from VARCHAR , age_id_from VARCHAR,age_to VARCHAR,age_id_to VARCHAR ,mother_tongue_name VARCHAR ,mother_tongue_id VARCHAR,caste_name VARCHAR,caste_id VARCHAR,marital_status_name VARCHAR,marital_status_id VARCHAR ,height_from VARCHAR,height_to VARCHAR,height_id_from VARCHAR,height_id_to VARCHAR,weight_from VARCHAR,weight_to VARCHAR,weight_id_from VARCHAR,weight_id_to VARCHAR,body_type_name VARCHAR,body_type_id VARCHAR,complexion_name VARCHAR,complexion_id VARCHAR,disability_name VARCHAR,disability_id VARCHAR,rasi_name VARCHAR,rasi_id VARCHAR,star_name VARCHAR,star_id VARCHAR,having_dosham_name VARCHAR,having_dosham_id VARCHAR,country_name VARCHAR,country_id VARCHAR,state_name VARCHAR,state_id VARCHAR,city_name VARCHAR,city_id VARCHAR,eating_habits_name VARCHAR,eating_habits_id VARCHAR,drinking_habits_name VARCHAR,drinking_habits_id VARCHAR,smoking_habits_name VARCHAR,smoking_habits_id VARCHAR,qualification_name VARCHAR,qualification_id VARCHAR,occupation_name VARCHAR,occupation_id VARCHAR,employed_in_name VARCHAR,employed_in_id VARCHAR,annual_income_name VARCHAR,annual_income_id VARCHAR,family_status_name VARCHAR,family_status_id VARCHAR,family_type_name VARCHAR,family_type_id VARCHAR,family_value_name VARCHAR,family_value_id VARCHAR,qualification_grouping_id VARCHAR,qualification_grouping_name VARCHAR,count VARCHAR DEFAULT '0',photo_profile VARCHAR,photo_profile_id VARCHAR,district_name VARCHAR,district_id VARCHAR,dosham_name VARCHAR,dosham_id VARCHAR)");
            // one-time schema changes, each guarded by a preference flag
            if (Intrinsics.areEqual(getSp().getString(context, "alter_table"), "")) {
                // Each flag is written before its statements execute. If an ALTER throws, the
                // block is not retried on the next launch.
                getSp().putString(context, "alter_table", "yes");
                // added optionally qualification grouping
                String qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN qualification_grouping_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN qualification_grouping VARCHAR DEFAULT 'Any'";
                getMydatabase().execSQL(qua_grouping);
            }
            if (Intrinsics.areEqual(getSp().getString(context, "alter_table_2"), "")) {
                getSp().putString(context, "alter_table_2", "yes");
                String qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN father_status_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN father_status VARCHAR DEFAULT 'Doesn`t Matter'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN mother_status_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN mother_status VARCHAR DEFAULT 'Doesn`t Matter'";
                getMydatabase().execSQL(qua_grouping);
                // other table
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN father_status_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN father_status VARCHAR DEFAULT 'Doesn`t Matter'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN mother_status_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN mother_status VARCHAR DEFAULT 'Doesn`t Matter'";
                getMydatabase().execSQL(qua_grouping);
            }
            if (Intrinsics.areEqual(getSp().getString(context, "alter_table_noti"), "")) {
                getSp().putString(context, "alter_table_noti", "yes");
                String main_user_id = "ALTER TABLE mat_notification ADD COLUMN main_user_id VARCHAR";
                getMydatabase().execSQL(main_user_id);
            }
            // Besides adding columns, this block seeds an otherFilterTable row through Mat_Utils
            // and a default partnerTable row through partner_data_insert.
            if (Intrinsics.areEqual(getSp().getString(context, "otherFilterTable"), "")) {
                getSp().putString(context, "otherFilterTable", "yes");
                String qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN photo_profile_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN photo_profile VARCHAR DEFAULT 'Doesn`t Matter'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profile ADD COLUMN mobile2 VARCHAR";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profile_three ADD COLUMN occupation_remark VARCHAR";
                getMydatabase().execSQL(qua_grouping);
                Mat_Utils.INSTANCE.filter_data_insert("otherFilterTable", context, "insert");
                partner_data_insert("partnerTable", context);
            }
            // Runs after the seeding block in the same call, so on a first launch the age reset
            // applies to whatever rows both filter tables hold by then.
            if (Intrinsics.areEqual(getSp().getString(context, "rest_filter"), "")) {
                getSp().putString(context, "rest_filter", "yes");
                String qua_grouping = "otherFilterTable";
                filter_data_update(qua_grouping, context);
                qua_grouping = "profileFilterTable";
                filter_data_update(qua_grouping, context);
            }
            // Adds the same four dosham filter columns to both filter tables, with id defaults of
            // '[0]' and name defaults of "Doesn`t Matter" or "Any".
            if (Intrinsics.areEqual(getSp().getString(context, "add_dhosam"), "")) {
                getSp().putString(context, "add_dhosam", "yes");
                String qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN filter_having_dosham_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN filter_having_dosham VARCHAR DEFAULT 'Doesn`t Matter'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN dhosam_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN dhosam VARCHAR DEFAULT 'Any'";
                getMydatabase().execSQL(qua_grouping);

                // other table
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN filter_having_dosham_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN filter_having_dosham VARCHAR DEFAULT 'Doesn`t Matter'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN dhosam_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN dhosam VARCHAR DEFAULT 'Any'";
                getMydatabase().execSQL(qua_grouping);
            }
            // Adds work-location filters to both tables, using the same '[0]' and "Any" defaults
            // as the other location columns.
            if (Intrinsics.areEqual(getSp().getString(context, "add_work_location"), "")) {
                getSp().putString(context, "add_work_location", "yes");
                String qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN work_country_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN work_country VARCHAR DEFAULT 'Any'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN work_state_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN work_state VARCHAR DEFAULT 'Any'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN work_city_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN work_city VARCHAR DEFAULT 'Any'";
                getMydatabase().execSQL(qua_grouping);

                // other table
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN work_country_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN work_country VARCHAR DEFAULT 'Any'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN work_state_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN work_state VARCHAR DEFAULT 'Any'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN work_city_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN work_city VARCHAR DEFAULT 'Any'";
                getMydatabase().execSQL(qua_grouping);

                // After the schema change, the partner row's marital status is reset to "does not
                // matter", or a default partner row is seeded if the table is still empty.
                qua_grouping = "partnerTable";
                partner_data_maritail(qua_grouping, context);
            }
            // Adds the child filter to both filter tables, with '[0]' and "Doesn`t Matter"
            // defaults.
            if (Intrinsics.areEqual(getSp().getString(context, "add_child_info"), "")) {
                getSp().putString(context, "add_child_info", "yes");
                String qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN child_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profileFilterTable ADD COLUMN child VARCHAR DEFAULT 'Doesn`t Matter'";
                getMydatabase().execSQL(qua_grouping);

                // other table
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN child_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE otherFilterTable ADD COLUMN child VARCHAR DEFAULT 'Doesn`t Matter'";
                getMydatabase().execSQL(qua_grouping);
            }
            // These columns go on the profile table with the "about" text, not on the filter
            // tables.
            if (Intrinsics.areEqual(getSp().getString(context, "assets_worth"), "")) {
                getSp().putString(context, "assets_worth", "yes");
                String qua_grouping = "ALTER TABLE profile_four ADD COLUMN assets_net_worth_id VARCHAR DEFAULT '[0]'";
                getMydatabase().execSQL(qua_grouping);
                qua_grouping = "ALTER TABLE profile_four ADD COLUMN assets_net_worth VARCHAR DEFAULT 'Doesn`t Matter'";
                getMydatabase().execSQL(qua_grouping);

            }
            // The remark column has no default, so existing rows read NULL there.
            if (Intrinsics.areEqual(getSp().getString(context, "dosham_remark"), "")) {
                getSp().putString(context, "dosham_remark", "yes");
                String qua_grouping = "ALTER TABLE profile_two ADD COLUMN dosham_remark VARCHAR ";
                getMydatabase().execSQL(qua_grouping);
            }
        }
    }
}
