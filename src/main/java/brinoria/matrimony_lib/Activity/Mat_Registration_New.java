/*
 * Runs a four-step profile registration and edit wizard: a ViewPager2 with swiping turned off
 * shows one fragment per step, and the back key, the previous label and the step counter move
 * through them. onCreate reads the intent extras, then either installs the page adapter at once or
 * first fetches the profile from the server with photo_download and installs the adapter only when
 * that call reports success. The pager, the step and next labels, the shared preference helper and
 * the database handle live in static fields that the nested Companion exposes, so the step
 * fragments and other screens read the views of the most recently created instance. Users whose
 * profile is not verified get an incomplete-profile dialog, either on entry on every third
 * creation or on back press, through back_dia_not_verify. When the last step reports success,
 * other code calls close(), which shows a toast and finishes.
 */
package brinoria.matrimony_lib.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AlertDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.delegate.Util;

import lm.ToastHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.UninitializedPropertyAccessException;

import brinoria.matrimony_lib.Fragments.Mat_Step_four_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_one_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_three_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_two_fragment;
import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Interface.Mat_Close_Activity;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Fragments;
import brinoria.matrimony_lib.Model.Mat_Get_My_Profile;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Mat_Close_Activity, so code holding this activity can call close() to end the wizard
 * after the final step has been submitted.
 */
public final class Mat_Registration_New extends AppCompatActivity implements Mat_Close_Activity {
    private Context context = this;
    /**
     * Static handle to the latest created instance, set in onCreate and readable through
     * Companion.getClose_class().
     */
    static Activity close_class;
    /**
     * Mode flags that are passed unchanged to every step fragment; edit is "no" until onCreate
     * replaces it, and any of them may become null when the intent lacks the matching extra.
     */
    private String edit = "no", via = "", full_view = "", extra_filed = "", load_data = "";
    /**
     * Profile list from the last successful photo_download or photo_download_one response, kept
     * static and filled before the adapter is built.
     */
    public static List<Mat_Get_My_Profile> list;
    private String open_dia = "";
    private static Mat_SharedPreference sp;
    /**
     * Static copy of the step index; onCreate sets it to the start page and the back key lowers it
     * whenever it moves the pager back.
     */
    public static int currentStep;
    public MyPageAdapter myPageAdapter;
    /**
     * Pager index to open, read from the "page" extra (0 when the extra is missing).
     */
    private int page;
    /**
     * These views are static and are rebound in each onCreate, so they always point at the views
     * of the newest instance.
     */
    public static ViewPager2 viewPager;
    public static TextView txt_steps, next, previous;
    /**
     * Opened only on the verification-dialog path in onCreate; until then
     * Companion.getMydatabase() throws.
     */
    public static SQLiteDatabase mydatabase;

    /**
     * Single holder for the static views and helpers; its private constructor leaves this field as
     * the only instance.
     */
    public static final Companion Companion = new Companion();
    public final Context getContext() {
        return this.context;
    }
    public final String getEdit() {
        return this.edit;
    }
    public final String getExtra_filed() {
        return this.extra_filed;
    }
    public final String getFull_view() {
        return this.full_view;
    }
    public final String getLoad_data() {
        return this.load_data;
    }
    /**
     * Throws instead of returning null when no adapter has been installed yet, for example while
     * photo_download is still waiting for the server.
     */
    public final MyPageAdapter getMyPageAdapter() {
        MyPageAdapter myPageAdapter = this.myPageAdapter;
        if (myPageAdapter != null) {
            return myPageAdapter;
        }
        throw new UninitializedPropertyAccessException("lateinit property myPageAdapter has not been initialized");
    }
    public final String getOpen_dia() {
        return this.open_dia;
    }
    public final int getPage() {
        return this.page;
    }
    public final String getVia() {
        return this.via;
    }
    public final void setContext(Context context) {
        this.context = context;
    }
    public final void setEdit(String edit) {
        this.edit = edit;
    }
    public final void setExtra_filed(String extra_filed) {
        this.extra_filed = extra_filed;
    }
    public final void setFull_view(String full_view) {
        this.full_view = full_view;
    }
    public final void setLoad_data(String load_data) {
        this.load_data = load_data;
    }
    public final void setMyPageAdapter(MyPageAdapter myPageAdapter) {
        this.myPageAdapter = myPageAdapter;
    }
    public final void setOpen_dia(String open_dia) {
        this.open_dia = open_dia;
    }
    public final void setPage(int page) {
        this.page = page;
    }
    public final void setVia(String via) {
        this.via = via;
    }

    /**
     * Builds one fragment per wizard step from the outer activity's current mode strings, so the
     * values must be set before the pager asks for pages.
     */
    public final class MyPageAdapter extends FragmentStateAdapter {
        public MyPageAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }
        @Override
        public Fragment createFragment(int i) {
            // Index 0 maps to step one, 1 to step two, 2 to step three and 3 to step four; the
            // third case is reached through the else branch below.
            if (i == 0) {
                return Mat_Step_one_fragment.Companion.newInstance(Mat_Registration_New.this.getEdit(), Mat_Registration_New.this.getVia(), Mat_Registration_New.this.getExtra_filed());
            } else if (i == 1) {
                return Mat_Step_two_fragment.Companion.newInstance(Mat_Registration_New.this.getEdit(),  Mat_Registration_New.this.getVia(), Mat_Registration_New.this.getExtra_filed());
            } else if (i != 2) {
                if (i != 3) {
                    // getItemCount caps the pager at four items, so only indexes 0 to 3 are
                    // requested and this throw is not reached through the pager.
                    throw new NullPointerException();
                }
                // Only step four also receives full_view and load_data.
                return Mat_Step_four_fragment.Companion.newInstance(Mat_Registration_New.this.getEdit(), Mat_Registration_New.this.getVia(), Mat_Registration_New.this.getFull_view(), Mat_Registration_New.this.getExtra_filed(), Mat_Registration_New.this.getLoad_data());
            } else {
                return Mat_Step_three_fragment.Companion.newInstance(Mat_Registration_New.this.getEdit(), Mat_Registration_New.this.getVia(), Mat_Registration_New.this.getExtra_filed());
            }
        }
        @Override
        public int getItemCount() {
            // Fixed step count; it matches the "/ 4" in the step counter text and the offscreen
            // limit of 4.
            return 4;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE: blocks screenshots of the registration screens
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Mat_Utils.local_lang(this);
        setContentView(R.layout.mat_register_new);
        // Published before any branch below, so other screens can reach this instance even while
        // the server call is still pending.
        close_class = this;

        // Without extras, only edit gets a value ("no"); via and the other strings keep their
        // empty defaults and page stays 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            edit = extras.getString("edit");
            page = extras.getInt("page");
            via = extras.getString("via");
            full_view = extras.getString("full_view");
            extra_filed = extras.getString("extra_filed");
            load_data = extras.getString("load_data");
        } else {
            edit = "no";
        }

        System.out.println("---------edit " + load_data);
        // Replaces the static helper on each creation, so Companion.getSp() returns null until the
        // first onCreate has run.
        sp = new Mat_SharedPreference();

        Companion companion = Companion;
        View viewPagerView = findViewById(R.id.view_pager);
        companion.setViewPager((ViewPager2) viewPagerView);
        View stepsView = findViewById(R.id.txt_steps);
        companion.setTxt_steps((TextView) stepsView);

        // Swiping is turned off, so pages change only through setCurrentItem calls such as the
        // back key handling below.
        companion.getViewPager().setUserInputEnabled(false);

        View nextView = findViewById(R.id.txt_next);
        companion.setNext((TextView) nextView);
        previous = findViewById(R.id.txt_previous);

        // New registrations (edit null or "no") and edits with load_data "yes" wait for the server
        // profile first; any other edit installs the adapter at once and jumps to the requested
        // page.
        if (edit == null || Objects.equals(edit, "no")) {
            photo_download();
        } else if (load_data == null || !Objects.equals(load_data, "yes")) {
            setMyPageAdapter(new MyPageAdapter(this));
            companion.getViewPager().setAdapter(getMyPageAdapter());
            // A limit of 4 keeps all four step fragments created, so state on a page that is not
            // visible is not dropped.
            companion.getViewPager().setOffscreenPageLimit(4);
            companion.getViewPager().setCurrentItem(page, true);
        } else {
            photo_download();
        }

        // These lists are held statically by the step fragments' companions and outlive this
        // activity, so they are emptied on each creation to start from nothing.
        Mat_Step_two_fragment.Companion.getActive().clear();
        Mat_Step_three_fragment.Companion.getHod_inter().clear();
        Mat_Step_three_fragment.Companion.getHod_edu().clear();

        // Queued on the main thread, so the jump to page runs after onCreate returns; on the
        // server path the adapter may not be installed yet at that point.
        new Handler().post(() -> showCurrentPage(this));
        currentStep = page;

        // Only the step counter follows page changes here; the previous and next labels are set
        // once below from the item current at this moment.
        companion.getViewPager().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                Companion.getTxt_steps().setText((i + 1) + " / 4");
            }
        });

        // When the adapter is installed later by photo_download, the current item here is still 0,
        // so previous starts hidden on that path.
        if (companion.getViewPager().getCurrentItem() == 0) {
            findViewById(R.id.txt_previous).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.txt_previous).setVisibility(View.VISIBLE);
        }

        if (companion.getViewPager().getCurrentItem() == 3) {
            companion.getNext().setText(R.string.submit);
        } else {
            companion.getNext().setText(R.string.next);
        }

        // Shows the one-based position, e.g. current item 2 gives "3 / 4".
        companion.getTxt_steps().setText((companion.getViewPager().getCurrentItem() + 1) + " / 4");

        // The whole block is skipped once the stored profile_verify value is "yes".
        if (!Objects.equals(sp.getString(this, "profile_verify"), "yes")) {
            // The not-verified dialog is shown on every third visit; the counter is kept in preferences
            if (sp.getInt(context, "dialog_open") == 2) {
                // Trace: counter values 0 and 1 go to the else branch and are raised by one; at 2
                // the counter is reset here and the dialog shows, giving 0, 1, 2 (show), 0, and so
                // on. open_dia "no" then keeps the back key from showing the dialog a second time.
                sp.putInt(context, "dialog_open", 0);
                open_dia = "no";
                String message;
                // The handle is kept in the static field for later use.
                SQLiteDatabase database = this.openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, (SQLiteDatabase.CursorFactory) null);
                companion.setMydatabase(database);

                SQLiteDatabase profileDb = companion.getMydatabase();
                String userId = sp.getString(this, "user_id");
                // The user id is bound as a query argument; String.valueOf turns a missing id into
                // the text "null".
                Cursor cursor = profileDb.rawQuery(
                        "select * from profile where userid=?",
                        new String[]{String.valueOf(userId)}
                );

                // No profile row picks the no-gender text; a gender column of "1" picks the male
                // text; any other stored value picks the female text.
                if (cursor.getCount() == 0) {
                    Mat_Get_Fragments.MaleFemaleContent incompletemessage = Mat_Match_List_New.get_fragments.get(0).getIncompletemessage();
                    message = incompletemessage.getNoGenderText();
                } else if (ActivityHelpers.cursorColumnMatches(cursor, "gender", "1")) {
                    Mat_Get_Fragments.MaleFemaleContent incompletemessage = Mat_Match_List_New.get_fragments.get(0).getIncompletemessage();
                    message = incompletemessage.getMaleText();
                } else {
                    Mat_Get_Fragments.MaleFemaleContent incompletemessage = Mat_Match_List_New.get_fragments.get(0).getIncompletemessage();
                    message = incompletemessage.getFemaleText();
                }

                Mat_Get_Fragments.MaleFemaleContent incompletemessage = Mat_Match_List_New.get_fragments.get(0).getIncompletemessage();
                String callNumbersText = incompletemessage.getCallNumbersText();

                // "no" as the close flag means closing this dialog leaves the user in the wizard.
                back_dia_not_verify(message, callNumbersText, "no");
                cursor.close();
            } else {
                // Marks that no dialog was shown on entry, so the back key on step one shows the
                // incomplete-profile dialog instead of the plain exit prompt.
                open_dia = "yes";
                sp.putInt(context, "dialog_open", sp.getInt(context, "dialog_open") + 1);
            }
        }
    }

    /**
     * Moves the pager to the page read from the intent, with smooth scrolling.
     */
    private static void showCurrentPage(Mat_Registration_New activity) {
        Companion.getViewPager().setCurrentItem(activity.page, true);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; every other key gets the default handling.
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }

        Companion companion = Companion;
        // On step one, back first clears a non-empty search bar, then closes an open end drawer,
        // and only then offers to leave.
        if (companion.getViewPager().getCurrentItem() == 0) {
            if (Mat_Step_one_fragment.Companion.getSearch_bar() == null || Mat_Step_one_fragment.Companion.getSearch_bar().length() == 0) {
                if (Mat_Step_one_fragment.Companion.getDrawer() == null || !Mat_Step_one_fragment.Companion.getDrawer().isDrawerOpen(GravityCompat.END)) {
                    // In edit mode ("yes") the activity finishes at once without a prompt.
                    if (edit == null || !Objects.equals(edit, "yes")) {
                        if (Objects.equals(sp.getString(this, "profile_verify"), "yes")) {
                            back_dia();
                        } else {
                            String message;
                            // Verified users and those who already saw the dialog on entry get the
                            // yes/no exit prompt.
                            if (Objects.equals(open_dia, "yes")) {
                                // Here the gender comes from the step-one gender view's tag: "1"
                                // picks the male text, "2" the female text, and a missing or other
                                // tag the no-gender text.
                                if (Mat_Step_one_fragment.Companion.getGender().getTag() != null && Objects.equals(Mat_Step_one_fragment.Companion.getGender().getTag().toString(), "1")) {
                                    Mat_Get_Fragments.MaleFemaleContent incompletemessage = Mat_Match_List_New.get_fragments.get(0).getIncompletemessage();
                                    message = incompletemessage.getMaleText();
                                } else if (Mat_Step_one_fragment.Companion.getGender().getTag() == null || !Objects.equals(Mat_Step_one_fragment.Companion.getGender().getTag().toString(), "2")) {
                                    Mat_Get_Fragments.MaleFemaleContent incompletemessage = Mat_Match_List_New.get_fragments.get(0).getIncompletemessage();
                                    message = incompletemessage.getNoGenderText();
                                } else {
                                    Mat_Get_Fragments.MaleFemaleContent incompletemessage = Mat_Match_List_New.get_fragments.get(0).getIncompletemessage();
                                    message = incompletemessage.getFemaleText();
                                }
                                Mat_Get_Fragments.MaleFemaleContent incompletemessage = Mat_Match_List_New.get_fragments.get(0).getIncompletemessage();
                                String callNumbersText = incompletemessage.getCallNumbersText();
                                // "yes" as the close flag means closing this dialog also finishes
                                // the activity.
                                back_dia_not_verify(message, callNumbersText, "yes");
                            } else {
                                back_dia();
                            }
                        }
                    } else {
                        finish();
                    }
                } else {
                    Mat_Step_one_fragment.Companion.getDrawer().closeDrawer(GravityCompat.END);
                }
                // Returning true consumes the key, so the default back behaviour does not also
                // finish the activity.
                return true;
            }
            Mat_Step_one_fragment.Companion.getSearch_bar().setText("");
            return true;
        } else if (companion.getViewPager().getCurrentItem() == 1) {
            if (Mat_Step_one_fragment.Companion.getSearch_bar() == null || Mat_Step_two_fragment.Companion.getSearch_bar().length() == 0) {
                if (Mat_Step_one_fragment.Companion.getDrawer() == null || !Mat_Step_two_fragment.Companion.getDrawer().isDrawerOpen(GravityCompat.END)) {
                    currentStep = 0;
                    companion.getViewPager().setCurrentItem(0);
                    findViewById(R.id.txt_previous).setVisibility(View.INVISIBLE);
                } else {
                    Mat_Step_two_fragment.Companion.getDrawer().closeDrawer(GravityCompat.END);
                }
                return true;
            }
            Mat_Step_two_fragment.Companion.getSearch_bar().setText("");
            return true;
        } else if (companion.getViewPager().getCurrentItem() == 2) {
            if (Mat_Step_one_fragment.Companion.getSearch_bar() == null || Mat_Step_three_fragment.Companion.getSearch_bar().length() == 0) {
                if (Mat_Step_one_fragment.Companion.getDrawer() == null || !Mat_Step_three_fragment.Companion.getDrawer().isDrawerOpen(GravityCompat.END)) {
                    currentStep = 1;
                    companion.getViewPager().setCurrentItem(1);
                    findViewById(R.id.txt_previous).setVisibility(View.VISIBLE);
                } else {
                    Mat_Step_three_fragment.Companion.getDrawer().closeDrawer(GravityCompat.END);
                }
                return true;
            }
            Mat_Step_three_fragment.Companion.getSearch_bar().setText("");
            return true;
        } else if (companion.getViewPager().getCurrentItem() != 3) {
            return true;
        } else {
            if (Mat_Step_one_fragment.Companion.getSearch_bar() == null || Mat_Step_four_fragment.Companion.getSearch_bar().length() == 0) {
                if (Mat_Step_one_fragment.Companion.getDrawer() == null || !Mat_Step_four_fragment.Companion.getDrawer().isDrawerOpen(GravityCompat.END)) {
                    currentStep = 2;
                    companion.getViewPager().setCurrentItem(2);
                    findViewById(R.id.txt_previous).setVisibility(View.VISIBLE);
                } else {
                    Mat_Step_four_fragment.Companion.getDrawer().closeDrawer(GravityCompat.END);
                }
                return true;
            }
            Mat_Step_four_fragment.Companion.getSearch_bar().setText("");
            return true;
        }
    }

    @Override
    public void onResume() {
        // Logs the screen name to Firebase Analytics on every resume, including returns from the
        // dialer or other screens.
        super.onResume();
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Mat_Utils.INSTANCE.Fire_base_Analatics(instance, "Registration Screen");
    }
    /**
     * Yes/no exit prompt: no only dismisses, and yes finishes the activity through onExitYes.
     */
    public final void back_dia() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name_tamil);
        builder.setMessage(R.string.exit_msg);
        builder.setNegativeButton((CharSequence) getResources().getString(R.string.no), (dialogInterface, i) -> onExitNo(dialogInterface, i));
        builder.setPositiveButton((CharSequence) getResources().getString(R.string.yes), (dialogInterface, i) -> onExitYes(this, dialogInterface, i));
        builder.create().show();
    }

    private static void onExitNo(DialogInterface dialogInterface, int i) {
    }

    private static void onExitYes(Mat_Registration_New activity, DialogInterface dialogInterface, int i) {
        activity.finish();
    }

    /**
     * Shows the incomplete-profile dialog with msg as its text; number is the comma-separated list
     * offered by the call-help button, and close decides whether dismissing through the close icon
     * also ends the activity.
     */
    public final void back_dia_not_verify(String msg, String number, String close) {
        TextView nearByCenter;
        TextView continueButton;
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        Util.configureDialog(dialog, R.layout.mat_in_active_customer, false, false);
        TextView messageView = (TextView) dialog.findViewById(R.id.message);
        TextView callHelpButton = (TextView) dialog.findViewById(R.id.buttonContinue);
        TextView continueView = (TextView) dialog.findViewById(R.id.buttonedit_one);
        ImageView closeIcon = (ImageView) dialog.findViewById(R.id.close_icon);
        TextView nearByCenterView = (TextView) dialog.findViewById(R.id.near_by_center);

        Mat_SharedPreference sharedPreference = sp ;
        // When the stored language is Telugu, the near-by-center button is hidden; the rest of the
        // dialog is the same for every language.
        if (Objects.equals(sharedPreference.getString(this, "what_lang"), "Telugu")) {
            nearByCenter = nearByCenterView;
            continueButton = continueView;
            nearByCenter.setVisibility(View.GONE);
        } else {
            nearByCenter = nearByCenterView;
            continueButton = continueView;
        }

        closeIcon.setVisibility(View.VISIBLE);
        Resources resources = getResources();
        callHelpButton.setText(resources.getString(R.string.call_help));
        Resources resources2 = getResources();
        continueButton.setText(resources2.getString(R.string.continue_reg));
        // The close flag is handed to the close-icon handler; the continue button only dismisses
        // the dialog.
        closeIcon.setOnClickListener(new RegistrationClickRouter(dialog, close, this));
        continueButton.setOnClickListener(view -> onContinueClick(dialog, view));
        nearByCenter.setOnClickListener(view -> onNearByCenterClick(this, view));
        messageView.setText(msg);
        callHelpButton.setOnClickListener(view -> onCallHelpClick(number, this, view));
        dialog.show();
    }

    /**
     * Dismisses the dialog first; the activity finishes only when close is "yes", and any other
     * value, including null, keeps the user on the current step.
     */
    static void confirmCloseDialog(Dialog dialog, String close, Mat_Registration_New activity, View view) {
        dialog.dismiss();
        if (Objects.equals(close, "yes")) {
            activity.finish();
        }
    }

    private static void onContinueClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Opens the franchise page with the user's language and id appended as query parameters, e.g.
     * "…&langID=<lang>&userid=<id>"; without a network it shows a toast instead.
     */
    private static void onNearByCenterClick(Mat_Registration_New activity, View view) {
        Mat_Utils utils = Mat_Utils.INSTANCE;
        if (utils.isNetworkAvailable(activity)) {
            String url_FRAN = utils.getURL_FRAN();
            Mat_Match_List_New.Companion companion = Mat_Match_List_New.Companion;
            // These preferences are read through the match-list screen's companion, not through
            // this activity's sp.
            Mat_SharedPreference langPreference = companion.getSp();
            String lang = langPreference.getString(activity, "mat_lang");
            Mat_SharedPreference userPreference = companion.getSp();
            utils.loadUrlInfranchies(url_FRAN + "&langID=" + lang + "&userid=" + userPreference.getString(activity, "user_id"),
                    activity);
        } else {
            Typeface typeface = ToastHelper.typeface;
            ToastHelper.makeToastForRes(activity, R.string.internet_toast).show();
        }
    }

    private static void onCallHelpClick(String number, Mat_Registration_New activity, View view) {
        // Split the comma separated numbers, keeping empty parts
        Pattern pattern = Pattern.compile("\\,");
        // With a negative limit, split returns at least one element for any non-null input, so the
        // length check below passes and even an empty string gives one blank entry.
        String[] numbers = pattern.split(number, -1);
        if (numbers.length != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.choose_number);
            // The chooser lists the raw parts in order, and the tapped index selects the number to
            // dial.
            builder.setItems((CharSequence[]) numbers, (dialogInterface, i) -> dialNumberAt(numbers, activity, dialogInterface, i));
            builder.create().show();
        }
    }

    /**
     * Uses ACTION_DIAL, which opens the dialer with the number filled in and leaves placing the
     * call to the user.
     */
    static void dialNumberAt(String[] numbers, Mat_Registration_New activity, DialogInterface dialogInterface, int i) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + numbers[i]));
        activity.startActivity(intent);
    }

    /**
     * The non-cancelable progress dialog blocks input until one of the callbacks below dismisses
     * it; the request sends the action and the stored user id with the common header values.
     */
    public final void photo_download() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getiamge");
        Mat_SharedPreference sharedPreference = sp ;
        hashMap.put("user_id", sharedPreference.getString(this, "user_id"));

        Call<List<Mat_Get_My_Profile>> my_Profile = ((Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class)).getMy_Profile(
                13,
                Mat_Utils.INSTANCE.getLang_code(),
                sp.getString(context, "v_code"),
                Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(this),
                hashMap
        );

        my_Profile.enqueue(new Callback<List<Mat_Get_My_Profile>>() {
            @Override
            public void onFailure(Call<List<Mat_Get_My_Profile>> call, Throwable t) {
                progressDialog.dismiss();
                ToastHelper.makeResToast(R.string.some_think, getContext()).show();
            }
            @Override
            public void onResponse(Call<List<Mat_Get_My_Profile>> call, Response<List<Mat_Get_My_Profile>> response) {
                Companion companion = Companion;
                // The response body is stored in the static list before it is checked, so a failed
                // call leaves list null.
                list = response.body();
                Log.e("Response", new Gson().toJson(response.body()));

                List<Mat_Get_My_Profile> profiles = list;
                if (profiles != null) {
                    // Success is judged only by the status of the first element; only then is the
                    // adapter built, so no step fragment exists until the server answers.
                    if (Objects.equals(profiles.get(0).getStatus(), "success")) {
                        progressDialog.dismiss();
                        setMyPageAdapter(new MyPageAdapter(Mat_Registration_New.this));
                        companion.getViewPager().setAdapter(getMyPageAdapter());
                        companion.getViewPager().setOffscreenPageLimit(4);
                        // The requested page is applied here only for load_data "yes"; a new
                        // registration stays on the first step.
                        if (getLoad_data() != null && Objects.equals(getLoad_data(), "yes")) {
                            companion.getViewPager().setCurrentItem(getPage(), true);
                        }
                    } else {
                        Typeface typeface = ToastHelper.typeface;
                        Context context = getContext();
                        ToastHelper.makeResToast(R.string.some_think, context).show();
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.dismiss();
                    ToastHelper.makeResToast(R.string.some_think, getContext()).show();
                }
            }
        });
    }

    /**
     * Repeats the photo_download request, but a failed call only dismisses the progress dialog
     * without a toast, and after success the pager is always moved, whatever load_data holds.
     */
    public final void photo_download_one() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getiamge");
        Mat_SharedPreference sharedPreference = sp ;
        hashMap.put("user_id", sharedPreference.getString(this, "user_id"));

        Call<List<Mat_Get_My_Profile>> my_Profile = ((Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class)).getMy_Profile(
                13,
                Mat_Utils.INSTANCE.getLang_code(),
                sp.getString(context, "v_code"),
                Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(this),
                hashMap
        );

        my_Profile.enqueue(new Callback<List<Mat_Get_My_Profile>>() {
            @Override
            public void onFailure(Call<List<Mat_Get_My_Profile>> call, Throwable t) {
                progressDialog.dismiss();
            }

            @Override
            public void onResponse(Call<List<Mat_Get_My_Profile>> call, Response<List<Mat_Get_My_Profile>> response) {
                Companion companion = Companion;
                list = (List<Mat_Get_My_Profile>) response.body();

                List<Mat_Get_My_Profile> profiles = list;
                if (profiles != null) {
                    if (Objects.equals(profiles.get(0).getStatus(), "success")) {
                        progressDialog.dismiss();
                        setMyPageAdapter(new MyPageAdapter(Mat_Registration_New.this));
                        companion.getViewPager().setAdapter(getMyPageAdapter());
                        companion.getViewPager().setOffscreenPageLimit(4);
                        companion.getViewPager().setCurrentItem(4, true);
                        return;
                    }
                    Typeface typeface = ToastHelper.typeface;
                    Context context = getContext();
                    ToastHelper.makeResToast(R.string.some_think, context).show();
                    progressDialog.dismiss();
                }
            }
        });
    }


    /**
     * All members read or write the outer class's static fields, so every value is shared by all
     * instances and belongs to the latest onCreate.
     */
    public static final class Companion {

        private Companion() {
        }
        public final Activity getClose_class() {
            return Mat_Registration_New.close_class;
        }
        public final SQLiteDatabase getMydatabase() {
            SQLiteDatabase mydatabase = Mat_Registration_New.mydatabase;
            if (mydatabase != null) {
                return mydatabase;
            }
            // The getters for the database, next, txt_steps and viewPager throw until the matching
            // setter has run, so callers must wait until after onCreate.
            throw new UninitializedPropertyAccessException("lateinit property mydatabase has not been initialized");
        }
        public final TextView getNext() {
            TextView next = Mat_Registration_New.next;
            if (next != null) {
                return next;
            }
            throw new UninitializedPropertyAccessException("lateinit property next has not been initialized");
        }
        /**
         * Unlike the view getters, this one returns null instead of throwing when onCreate has not
         * run.
         */
        public final Mat_SharedPreference getSp() {
            return Mat_Registration_New.sp;
        }
        public final TextView getTxt_steps() {
            TextView txt_steps = Mat_Registration_New.txt_steps;
            if (txt_steps != null) {
                return txt_steps;
            }
            throw new UninitializedPropertyAccessException("lateinit property txt_steps has not been initialized");
        }
        public final ViewPager2 getViewPager() {
            ViewPager2 viewPager = Mat_Registration_New.viewPager;
            if (viewPager != null) {
                return viewPager;
            }
            throw new UninitializedPropertyAccessException("lateinit property viewPager has not been initialized");
        }
        public final void setClose_class(Activity activity) {
            Mat_Registration_New.close_class = activity;
        }
        public final void setMydatabase(SQLiteDatabase mydatabase) {
            Mat_Registration_New.mydatabase = mydatabase;
        }
        public final void setNext(TextView next) {
            Mat_Registration_New.next = next;
        }
        public final void setSp(Mat_SharedPreference sharedPreference) {
            Mat_Registration_New.sp = sharedPreference;
        }
        public final void setTxt_steps(TextView txt_steps) {
            Mat_Registration_New.txt_steps = txt_steps;
        }
        public final void setViewPager(ViewPager2 viewPager) {
            Mat_Registration_New.viewPager = viewPager;
        }
    }

    /**
     * Does nothing unless step four has recorded the status "success"; otherwise the wizard stays
     * open.
     */
    @Override
    public void close() {
        if (Objects.equals(Mat_Step_four_fragment.Companion.getStatus(), "success")) {
            if (Objects.equals(edit, "yes")) {
                Typeface typeface = ToastHelper.typeface;
                // The toast duration 0 is Toast.LENGTH_SHORT; the text depends only on whether
                // edit is "yes".
                ToastHelper.makeToast(this, "Updated Successfully", 0).show();
                finish();
                return;
            }
            Typeface typeface2 = ToastHelper.typeface;
            ToastHelper.makeToast(this, "Registration Done", 0).show();
            finish();
        }
    }

    // The handlers above under the names the dialog and click dispatchers call.
    public static void doNothing(DialogInterface dialogInterface, int i) {
        onExitNo(dialogInterface, i);
    }

    /**
     * Forwards to onExitYes, which finishes the given activity.
     */
    public static void onPaymentFailureDialogClick(Mat_Registration_New activity, DialogInterface dialogInterface, int i) {
        onExitYes(activity, dialogInterface, i);
    }

    /**
     * Forwards to onContinueClick, which only dismisses the dialog.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        onContinueClick(dialog, view);
    }

    /**
     * Forwards to onCallHelpClick, which opens the number chooser.
     */
    public static void onOptionClick(String number, Mat_Registration_New activity, View view) {
        onCallHelpClick(number, activity, view);
    }

    /**
     * Forwards to showCurrentPage, which moves the pager to the activity's page.
     */
    public static void setInitialPage(Mat_Registration_New activity) {
        showCurrentPage(activity);
    }
}
