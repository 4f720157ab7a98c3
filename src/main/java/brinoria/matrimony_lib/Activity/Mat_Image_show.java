/*
 * Shows a profile's images full screen in a swipeable pager, with arrows and a dot indicator, and
 * offers call, download and share actions for that profile. onCreate reads the image list and the
 * profile details from the launching intent's extras, splits the image string into URLs and binds
 * them to the pager. Each action first posts a request to the server API. The action only goes
 * ahead when the reply has status "success" and an empty paylink; otherwise the user is sent to a
 * payment page, an offer dialog or a message. The instance fields carry state across the
 * asynchronous steps: tag, already_share and the current pager page. The static on... methods take
 * the activity as an explicit first argument and hold the event logic for clicks, dialog buttons
 * and activity results.
 */
package brinoria.matrimony_lib.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import contract.IntentResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import permissions.PermissionHelper;
import compat.ImageDefaults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import brinoria.matrimony_lib.Interface.CustomCallback;
import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_PDFDownloader;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Details;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;
import brinoria.matrimony_lib.adapter.Mat_SlidingImage_Adapter;
import brinoria.matrimony_lib.viewpagerindicator.CirclePageIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.task.ActionTask;
import lm.ToastHelper;
import app.delegate.Util;

/**
 * Holds the viewer state for one profile. Most fields are filled in onCreate. The getters that
 * throw are only safe to call after their setters have run there.
 */
public final class Mat_Image_show extends AppCompatActivity {

    public Toolbar toolbar;
    public ImageView next;
    public ImageView previous;
    public TextView title, txt_age, share, download;
    /**
     * String details copied from the intent extras in onCreate. Their getters throw
     * IllegalStateException while a field is still null, so these values are only usable once
     * onCreate has stored them.
     */
    public String value, name, via, show, age, marital, mari_name, loadid, call_time, call_time_message, mob, mob_one;
    public ViewPager mPager;
    public CirclePageIndicator indicator;
    public LinearLayout line_call, line_bot_intrest;
    /**
     * "Show" sends a call click through the server payment check in delete_account, and any other
     * value dials directly or shows call_time_message. It is cleared to "" after a successful
     * check and in onResume once the "pay" preference is "yes".
     */
    public String tag;
    /**
     * Image URLs parsed from the "img" extra. Index i is pager page i, and the arrow logic
     * compares the current page with size() - 1.
     */
    private ArrayList<String> img = new ArrayList<>();
    /**
     * Page to open first, from the "pos" extra; Bundle.getInt gives 0 when the key is missing.
     */
    private int pos;
    private Mat_SharedPreference sp = new Mat_SharedPreference();
    /**
     * Subject and text attached to a shared image. Both stay "" unless the "what_lang" preference
     * is "" or "Telugu".
     */
    private String message = "", name_app = "";
    /**
     * Launches the share intent built in onOfferButtonClick's "share" case, so the sending
     * activity's result can come back to this screen.
     */
    private ActivityResultLauncher mLauncher;
    /**
     * Either 0 or 1. It is set to 1 by onShareResult and turned back to 0 the next time
     * delete_account builds its request.
     */
    private int already_share;
    /**
     * Requests the storage write permission. It is launched from onPermissionDialogOk.
     */
    private final ActivityResultLauncher mPermissionResult;

    /**
     * Both launchers are registered during construction. The activity result API requires
     * registration before the activity reaches the started state, so doing it here satisfies that
     * ordering rule.
     */
    public Mat_Image_show() {
        ActivityResultLauncher mLauncher = registerForActivityResult(new IntentResultContract(), new ImageShowResultListener(this, 0));
        this.mLauncher = mLauncher;
        this.mPermissionResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImageShowResultListener(this, 1));
    }

    /**
     * Checks connectivity before share_jathagam, which needs the server. With no network only a
     * toast is shown.
     */
    public static void onShareClick(Mat_Image_show imageShow, View view) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(imageShow)) {
            imageShow.share_jathagam();
        } else {
            ToastHelper.makeResToastAlt(imageShow, R.string.internet_toast).show();
        }
    }

    /**
     * Called from the permission explanation dialog's OK button. Three cases are handled: on the
     * very first attempt the permission is requested and the "first_time_permission_call"
     * preference is set to 1. On later attempts a non-zero check result is treated as not granted.
     * A granted permission goes straight to the download.
     */
    public static void onPermissionDialogOk(Mat_Image_show imageShow, DialogInterface  dialogInterface, int which) {
        if (imageShow.sp.getInt(imageShow, "first_time_permission_call") == 0) {
            imageShow.mPermissionResult.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            imageShow.sp.putInt(imageShow, "first_time_permission_call", 1);
        } else if (ImageDefaults.checkPermission(imageShow, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            // A false rationale after an earlier request is taken to mean the system will not show
            // the prompt again. The user is therefore sent to this app's settings page instead of
            // getting a request that would be refused silently.
            if (!PermissionHelper.shouldShowRationale(imageShow, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory("android.intent.category.DEFAULT");
                // The "package:" URI picks this app's own details page in system settings.
                intent.setData(Uri.parse("package:" + imageShow.getPackageName()));
                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                // stack and the recents list once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                imageShow.startActivity(intent);
            } else {
                imageShow.mPermissionResult.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } else {
            imageShow.down_jathagam();
        }
    }

    /**
     * Only a RESULT_OK result counts as a finished share. The flag is consumed by delete_account,
     * which sends already_shared=1 once and then resets it to 0.
     */
    public static void onShareResult(Mat_Image_show imageShow, ActivityResult activityResult) {
        // Any other result code, such as a cancelled share, leaves already_share at 0, so no
        // server re-check is made.
        if (activityResult.getResultCode() == RESULT_OK) {
            imageShow.already_share = 1;
            imageShow.delete_account();
        }
    }

    /**
     * Only moves the pager. The arrow visibility is then updated by the onPageSelected listener
     * added in onCreate. ViewPager clamps the target, so on page 0 this stays on page 0.
     */
    public static void onPreviousClick(Mat_Image_show imageShow, View view) {
        imageShow.getMPager().setCurrentItem(imageShow.getMPager().getCurrentItem() - 1);
    }

    /**
     * Hides the next arrow itself after moving. For example, with 3 images and page 1 showing, the
     * pager moves to page 2, and 2 == 3 - 1 makes the arrow invisible.
     */
    public static void onNextClick(Mat_Image_show imageShow, View view) {
        imageShow.getMPager().setCurrentItem(imageShow.getMPager().getCurrentItem() + 1);
        if (imageShow.getMPager().getCurrentItem() == imageShow.img.size() - 1) {
            imageShow.getNext().setVisibility(View.INVISIBLE);
        } else {
            imageShow.getNext().setVisibility(View.VISIBLE);
        }
    }

    public static void onPayDialogOk(Dialog confirm, View view) {
        confirm.dismiss();
    }

    public static void onPermissionDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Decides how a call click is handled. A network check comes first. Then tag "Show" goes
     * through confirm_dia to the server payment check. Otherwise call_time "1" dials right away
     * and any other value shows call_time_message in an alert.
     */
    public static void onCallClick(Mat_Image_show imageShow, View view) {
        Mat_Utils utils = Mat_Utils.INSTANCE;
        if (utils.isNetworkAvailable(imageShow)) {
            if (Objects.equals(imageShow.getTag(), "Show")) {
                imageShow.confirm_dia();
            } else if (Objects.equals(imageShow.getCall_time(), "1")) {
                // A second number is joined with a comma, so "111" and "222" are passed to
                // call_number as "111,222".
                if (imageShow.getMob_one().equals("")) {
                    utils.call_number(imageShow.getMob(), imageShow);
                } else {
                    utils.call_number(imageShow.getMob() + "," + imageShow.getMob_one(), imageShow);
                }
            } else {
                imageShow.pay_dia_log(imageShow.getCall_time_message());
            }
        } else {
            ToastHelper.makeResToastAlt(imageShow, R.string.internet_toast).show();
        }
    }

    /**
     * Handles the button of an offer dialog built by pay_dia_log_offer. show is that dialog's mode
     * and data is the value it carried: share text for "share" and a claim code for "claim_plan".
     * Any other mode falls through to opening the plan payment page.
     */
    public static void onOfferButtonClick(String show, final Dialog confirm, String data, final Mat_Image_show imageShow, View view) {
        switch (show) {
            case "share": {
                confirm.dismiss();
                Mat_Utils utils = Mat_Utils.INSTANCE;
                // Two package names are tried in order. The first one installed gets the text
                // share through mLauncher, so onShareResult can react. If neither is installed,
                // pay_dia_whatsapp is shown instead.
                if (utils.appInstalledOrNot(imageShow, "com.whatsapp")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setPackage("com.whatsapp");
                    intent.setType("text/*");
                    intent.putExtra("android.intent.extra.SUBJECT",
                            imageShow.getResources().getString(R.string.app_name_tamil_one));
                    intent.putExtra("android.intent.extra.TEXT", data);
                    imageShow.mLauncher.launch(intent);
                    return;
                }
                if (utils.appInstalledOrNot(imageShow, "com.whatsapp.w4b")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setPackage("com.whatsapp.w4b");
                    intent.setType("text/*");
                    intent.putExtra("android.intent.extra.SUBJECT",
                            imageShow.getResources().getString(R.string.app_name_tamil_one));
                    intent.putExtra("android.intent.extra.TEXT", data);
                    imageShow.mLauncher.launch(intent);
                    return;
                }
                utils.pay_dia_whatsapp(imageShow);
                return;
            }
            case "no":
                confirm.dismiss();
                return;
            case "claim_plan":
                // An empty claim code just closes the dialog without any request.
                if (Objects.equals(data, "")) {
                    confirm.dismiss();
                    return;
                }
                // The dialog is dismissed only inside the callback. freePlanClaim calls it only
                // for a non-null body, so after a network failure the dialog stays open over the
                // toast.
                imageShow.freePlanClaim(imageShow, data, new CustomCallback() {
                    @Override
                    public void onSucess(List<Mat_Delete_Report_Verify> value) {
                        confirm.dismiss();
                        // Only the first list element is read, so the reply is expected to hold at
                        // least one item. "success" reruns delete_account so the user proceeds
                        // with the claimed plan.
                        if (Objects.equals(value.get(0).getStatus(), "success")) {
                            imageShow.delete_account();
                        } else if (Objects.equals(value.get(0).getStatus(), "already_claimed")) {
                            String message = value.get(0).getMessage();
                            ToastHelper.makeMessageToast(imageShow, message).show();
                        } else {
                            String string1 = imageShow.getResources().getString(R.string.some_think);
                            ToastHelper.makeDurationToast(imageShow, string1, 0).show();
                        }
                    }
                });
                return;
            default:
                break;
        }
        Mat_Utils utils = Mat_Utils.INSTANCE;
        // Without network the dialog stays open and only a toast is shown.
        if (utils.isNetworkAvailable(imageShow)) {
            confirm.dismiss();
            Intent intent = new Intent(imageShow, Mat_Payment_Activity.class);
            intent.putExtra("what", "0");
            String payment_URL = utils.getPayment_URL();
            String string1 = imageShow.sp.getString(imageShow, "user_id");
            String otherAppContentFromMetaData = utils.getOtherAppContentFromMetaData(imageShow);
            String string2 = imageShow.sp.getString(imageShow, "v_code");
            String string3 = imageShow.sp.getString(imageShow, "mat_lang");
            // With payment_URL "P/", user_id "U", app_via "A", v_code "V" and mat_lang "L", the
            // link becomes
            // "P/plan/1/?userid=U&app_via=A&show_pan=1&loadid=0&v_code=V&langID=L&payment_version=1".
            intent.putExtra("link", payment_URL + "plan/1/?userid=" + string1 + "&app_via=" + otherAppContentFromMetaData
                    + "&show_pan=1&loadid=0&v_code=" + string2 + "&langID=" + string3 + "&payment_version=1");
            imageShow.startActivity(intent);
        } else {
            ToastHelper.makeResToastAlt(imageShow, R.string.internet_toast).show();
        }
    }

    public static void onDownloadClick(Mat_Image_show imageShow, View view) {
        // Runtime storage permission is only checked on API 23 to 28. Below 23 it is granted at
        // install, and from 29 up the download runs without asking. The permission path does not
        // check the network first, because down_jathagam reports failures through its own
        // callback.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 23 && sdkInt < 29) {
            imageShow.storagePermissionCheck();
        } else if (Mat_Utils.INSTANCE.isNetworkAvailable(imageShow)) {
            imageShow.down_jathagam();
        } else {
            ToastHelper.makeResToastAlt(imageShow, R.string.internet_toast).show();
        }
    }

    /**
     * it is the grant result. A refusal does nothing, and the user can tap download again to see
     * storagePermissionCheck's dialog.
     */
    public static void onPermissionResult(Mat_Image_show imageShow, boolean it) {
        if (it) {
            imageShow.down_jathagam();
        }
    }

    // Shares the downloaded image once the background download has finished.
    public static void shareDownloadedFile(String[] file, Context mContext, Mat_Image_show imageShow, ProgressDialog progressDialog) {
        // file[0] is "" when the worker thread never set the path or the download failed. The
        // progress dialog is dismissed either way.
        if (!Objects.equals(file[0], "")) {
            // The authority must equal a FileProvider authority declared for this package, and the
            // file's folder under getFilesDir() must be covered by that provider's paths.
            // Otherwise getUriForFile throws IllegalArgumentException.
            Uri uriForFile = FileProvider.getUriForFile(mContext,
                    mContext.getPackageName() + ".imagepicker.provider", new File(file[0]));
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            intent.putExtra("android.intent.extra.SUBJECT", imageShow.getName_app());
            intent.putExtra("android.intent.extra.TEXT", String.valueOf(imageShow.getMessage()));
            imageShow.startActivity(Intent.createChooser(intent, "Matrimony"));
        }
        progressDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of the images and blanks this screen
        // in the recents list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Runs before setContentView, so anything it changes is in place when the layout is
        // inflated.
        Mat_Utils.local_lang(this);
        setContentView(R.layout.mat_img_show);
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        setNext((ImageView) findViewById(R.id.next_image));
        setPrevious((ImageView) findViewById(R.id.previous_image));
        setTitle((TextView) findViewById(R.id.tool_titil));
        setTxt_age((TextView) findViewById(R.id.txt_age));
        setShare((TextView) findViewById(R.id.share));
        setDownload((TextView) findViewById(R.id.download));
        setLine_call((LinearLayout) findViewById(R.id.line_call));
        setLine_bot_intrest((LinearLayout) findViewById(R.id.line_bot_intrest));
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar is expected
        // to return it here.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // The list is emptied before it is filled, so the parsing below starts from an empty list.
        this.img.clear();
        // mob and mob_one default to "" so the equals("") checks in the call paths work when the
        // intent has no extras.
        setMob("");
        setMob_one("");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // String.valueOf turns a missing key into the four-letter text "null", so these fields
            // are never null once extras exist. A missing "img" then parses as the single entry
            // "ul".
            setValue(String.valueOf(extras.getString("img")));
            setName(String.valueOf(extras.getString("name")));
            this.pos = extras.getInt("pos");
            setVia(String.valueOf(extras.getString("via")));
            setLoadid(String.valueOf(extras.getString("loadid")));
            setMarital(String.valueOf(extras.getString("marital")));
            setMari_name(String.valueOf(extras.getString("mari_name")));
            setCall_time(String.valueOf(extras.getString("call_time")));
            setCall_time_message(String.valueOf(extras.getString("call_time_message")));
            setMob(String.valueOf(extras.getString("mob")));
            setMob_one(String.valueOf(extras.getString("mob_one")));
            setTag(String.valueOf(extras.getString("tag")));
            setShow(String.valueOf(extras.getString("show")));
            setAge(String.valueOf(extras.getString("age")));
        }
        // Only these two preference values set the share text. Any other language leaves message
        // and name_app as "", and the shared image then carries an empty subject and text.
        if (Objects.equals(this.sp.getString(this, "what_lang"), "")) {
            this.message = "Shared via Acme Weddings. Click below link to Download https://acme.example/app";
            this.name_app = "Acme Weddings";
        } else if (Objects.equals(this.sp.getString(this, "what_lang"), "Telugu")) {
            this.message = "Shared via Acme Regional Weddings. Click below link to Download https://acme.example/regional";
            this.name_app = "Acme Regional Weddings";
        }
        Log.e("Response see frag hh ", getValue());
        getToolbar().setTitle(getName());
        getTitleView().setText(getName());
        getTxt_age().setText(getAge());
        // Share and download are offered only when via is "ja". Otherwise both are GONE and take
        // no space.
        if (Objects.equals(getVia(), "ja")) {
            getShare().setVisibility(View.VISIBLE);
            getDownload().setVisibility(View.VISIBLE);
        } else {
            getShare().setVisibility(View.GONE);
            getDownload().setVisibility(View.GONE);
        }
        // Only the interest bar depends on show; the age text is made visible in both branches.
        if (Objects.equals(getShow(), "yes")) {
            getLine_bot_intrest().setVisibility(View.VISIBLE);
            getTxt_age().setVisibility(View.VISIBLE);
        } else {
            getLine_bot_intrest().setVisibility(View.GONE);
            getTxt_age().setVisibility(View.VISIBLE);
        }
        // The value is expected in a bracketed list form. Spaces are removed and then the first
        // and last characters are cut off. For example "[u1, u2]" becomes "[u1,u2]" and then
        // "u1,u2". The string needs at least two characters, or substring throws.
        setValue(getValue().replace(" ", ""));
        String substring = getValue().substring(1, getValue().length() - 1);
        setValue(substring);
        String urls = getValue();
        Matcher matcher = Pattern.compile(",").matcher(urls);
        // Split the comma separated image list.
        List<String> list;
        // With no comma the whole string is one URL. Otherwise each comma ends a piece and the
        // text after the last comma is added after the loop. "a,b" gives ["a", "b"], and "a,"
        // keeps a trailing "" entry.
        if (!matcher.find()) {
            list = Collections.singletonList(urls.toString());
        } else {
            ArrayList<String> parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(urls.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(urls.subSequence(start, urls.length()).toString());
            list = parts;
        }
        String[] images = list.toArray(new String[0]);
        // The array copy is added to img, the same list object later given to the adapter.
        Collections.addAll(this.img, Arrays.copyOf(images, images.length));
        setMPager((ViewPager) findViewById(R.id.pager));
        setIndicator((CirclePageIndicator) findViewById(R.id.indicator));
        getMPager().setAdapter(new Mat_SlidingImage_Adapter(this, this.img));
        // Passing false jumps straight to the requested page without animation. This happens
        // before the indicator is bound, so the indicator starts on that page.
        getMPager().setCurrentItem(this.pos, false);
        getIndicator().setViewPager(getMPager());
        // The dots are hidden when there is only one image, since they would show a single dot.
        if (this.img.size() > 1) {
            getIndicator().setVisibility(View.VISIBLE);
        } else {
            getIndicator().setVisibility(View.GONE);
        }
        getLine_call().setOnClickListener(new ImageShowClickListener(this, 0));
        getDownload().setOnClickListener(new ImageShowClickListener(this, 1));
        getShare().setOnClickListener(new ImageShowClickListener(this, 2));
        // The radius is 5 density-independent pixels turned into screen pixels. For example,
        // density 2.0 gives 10px.
        float density = getResources().getDisplayMetrics().density;
        getIndicator().setRadius(5.0f * density);
        // The initial arrow state is set by hand because the page listener is only added
        // afterwards and is not told about the starting page. With one image, page 0 is both first
        // and last, so both arrows are hidden.
        if (getMPager().getCurrentItem() == 0) {
            getPrevious().setVisibility(View.INVISIBLE);
        } else {
            getPrevious().setVisibility(View.VISIBLE);
        }
        if (getMPager().getCurrentItem() == this.img.size() - 1) {
            getNext().setVisibility(View.INVISIBLE);
        } else {
            getNext().setVisibility(View.VISIBLE);
        }
        getMPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is checked before the last page, so with several images the first page
                // always hides previous and shows next, and the last page does the reverse.
                if (position == 0) {
                    Mat_Image_show.this.getNext().setVisibility(View.VISIBLE);
                    Mat_Image_show.this.getPrevious().setVisibility(View.INVISIBLE);
                } else if (position == Mat_Image_show.this.getImg().size() - 1) {
                    Mat_Image_show.this.getNext().setVisibility(View.INVISIBLE);
                    Mat_Image_show.this.getPrevious().setVisibility(View.VISIBLE);
                } else {
                    Mat_Image_show.this.getNext().setVisibility(View.VISIBLE);
                    Mat_Image_show.this.getPrevious().setVisibility(View.VISIBLE);
                }
            }
        });
        getNext().setOnClickListener(new ImageShowClickListener(this, 3));
        getPrevious().setOnClickListener(new ImageShowClickListener(this, 4));
        getIndicator().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up button is handled, by closing the screen. The item is still passed
        // to super in every case.
        Integer  valueOf = Integer.valueOf(item.getItemId());
        if (valueOf != null && valueOf.intValue() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Call clicks on a "Show" profile come here and go straight to the server payment check.
     */
    public final void confirm_dia() {
        delete_account();
    }

    /**
     * Posts the "check_payment" action for this profile and chooses the next step from the first
     * reply item's status. "success" with an empty paylink allows the call. "success" with a
     * paylink leads to payment. "claim_offer" and "whatsapp_share" open offer dialogs. Any other
     * status only closes the progress dialog. The cancel-proof progress dialog covers the request
     * and is closed in both callbacks.
     */
    final void delete_account() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "check_payment");
        if (this.already_share == 1) {
            hashMap.put("already_shared", "1");
            this.already_share = 0;
        }
        hashMap.put("loadid", getLoadid());
        hashMap.put("user_id", this.sp.getString(this, "user_id"));
        Get_Details_Api api = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
        Mat_Utils mat_Utils = Mat_Utils.INSTANCE;
        api.getPayment(13, mat_Utils.getLang_code(), this.sp.getString(this, "v_code"), mat_Utils.getOtherAppContentFromMetaData(this), hashMap).enqueue(new retrofit2.Callback<List<Mat_Get_Payment_Details>>() {
            @Override
            public void onFailure(Call<List<Mat_Get_Payment_Details>> call, Throwable th) {
                progressDialog.dismiss();
                Toast.makeText(Mat_Image_show.this, R.string.some_think, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<List<Mat_Get_Payment_Details>> call, Response<List<Mat_Get_Payment_Details>> response) {
                // Logs the reply body as JSON before any checks, so a null body is logged too.
                Log.e("Response", new Gson().toJson(response.body()));
                progressDialog.dismiss();
                // A null body is ignored without a message, unlike the download and share
                // requests, which show a toast.
                if (response.body() != null) {
                    List<Mat_Get_Payment_Details> body = response.body();
                    if (Objects.equals(body.get(0).getStatus(), "success")) {
                        List<Mat_Get_Payment_Details> body2 = response.body();
                        if (Objects.equals(body2.get(0).getPaylink(), "")) {
                            Mat_Image_show mat_Image_show = Mat_Image_show.this;
                            StringBuilder sb = new StringBuilder();
                            sb.append(" ");
                            List<Mat_Get_Payment_Details> body3 = response.body();
                            sb.append(body3.get(0).getTextmsg());
                            Toast.makeText(mat_Image_show, sb.toString(), Toast.LENGTH_SHORT).show();
                            // Clearing tag and saving "pay" as "yes" makes later call clicks dial
                            // at once. onResume applies the same preference when the screen is
                            // shown again.
                            Mat_Image_show.this.setTag("");
                            Mat_SharedPreference sp = Mat_Image_show.this.getSp();
                            sp.putString(Mat_Image_show.this, "pay", "yes");
                            // Mirrors onCallClick. Call time "1" dials one or both numbers, and
                            // any other value shows the call time message instead.
                            if (Objects.equals(Mat_Image_show.this.getCall_time(), "1")) {
                                if (Mat_Image_show.this.getMob_one().equals("")) {
                                    Mat_Utils.INSTANCE.call_number(Mat_Image_show.this.getMob(), Mat_Image_show.this);
                                    return;
                                } else {
                                    Mat_Utils.INSTANCE.call_number(Mat_Image_show.this.getMob() + "," + Mat_Image_show.this.getMob_one(), Mat_Image_show.this);
                                    return;
                                }
                            }
                            Mat_Image_show mat_Image_show2 = Mat_Image_show.this;
                            mat_Image_show2.pay_dia_log(mat_Image_show2.getCall_time_message());
                            return;
                        }
                        List<Mat_Get_Payment_Details> body4 = response.body();
                        String paylink = body4.get(0).getPaylink();
                        // A paylink beginning with payment_URL + "tc_max_perday_limit.php?" opens
                        // directly in the payment screen. Any other paylink is handed to
                        // pay_dia_one.
                        if (paylink.startsWith(Mat_Utils.INSTANCE.getPayment_URL() + "tc_max_perday_limit.php?")) {
                            if (Mat_Utils.INSTANCE.isNetworkAvailable(Mat_Image_show.this)) {
                                Intent intent = new Intent(Mat_Image_show.this, Mat_Payment_Activity.class);
                                List<Mat_Get_Payment_Details> body5 = response.body();
                                intent.putExtra("link", body5.get(0).getPaylink());
                                Mat_Image_show.this.startActivity(intent);
                                return;
                            }
                            ToastHelper.makeResToastAlt(Mat_Image_show.this, R.string.internet_toast).show();
                            return;
                        }
                        Mat_Utils mat_Utils2 = Mat_Utils.INSTANCE;
                        Mat_Image_show mat_Image_show3 = Mat_Image_show.this;
                        List<Mat_Get_Payment_Details> body6 = response.body();
                        mat_Utils2.pay_dia_one(mat_Image_show3, body6.get(0).getPaylink());
                        return;
                    }
                    List<Mat_Get_Payment_Details> body7 = response.body();
                    if (Objects.equals(body7.get(0).getStatus(), "claim_offer")) {
                        Mat_Image_show mat_Image_show4 = Mat_Image_show.this;
                        List<Mat_Get_Payment_Details> body8 = response.body();
                        String textmsg = body8.get(0).getTextmsg();
                        List<Mat_Get_Payment_Details> body9 = response.body();
                        String button_name = body9.get(0).getButton_name();
                        List<Mat_Get_Payment_Details> body10 = response.body();
                        // The button URL becomes the claim code that onOfferButtonClick passes to
                        // freePlanClaim.
                        mat_Image_show4.pay_dia_log_offer(textmsg, button_name, body10.get(0).getButton_url(), "claim_plan");
                        return;
                    }
                    List<Mat_Get_Payment_Details> body11 = response.body();
                    if (Objects.equals(body11.get(0).getStatus(), "whatsapp_share")) {
                        Mat_Image_show mat_Image_show5 = Mat_Image_show.this;
                        List<Mat_Get_Payment_Details> body12 = response.body();
                        String textmsg2 = body12.get(0).getTextmsg();
                        List<Mat_Get_Payment_Details> body13 = response.body();
                        String button_name2 = body13.get(0).getButton_name();
                        List<Mat_Get_Payment_Details> body14 = response.body();
                        // The share message becomes the text sent through mLauncher when the user
                        // taps SHARE NOW.
                        mat_Image_show5.pay_dia_log_offer(textmsg2, button_name2, body14.get(0).getShare_message(), "share");
                    }
                }
            }
        });
    }

    /**
     * Posts the "jathagam_download" action and downloads the current page's image only when the
     * reply is "success" with an empty paylink. A non-empty paylink opens the payment screen with
     * it.
     */
    private final void down_jathagam() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        // The download view is unclickable while the request runs, so repeated taps cannot start
        // parallel requests. Any answer or failure makes it clickable again.
        getDownload().setClickable(false);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "jathagam_download");
        hashMap.put("loadid", getLoadid());
        hashMap.put("user_id", this.sp.getString(this, "user_id"));
        Get_Details_Api api = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
        Mat_Utils mat_Utils = Mat_Utils.INSTANCE;
        api.getPayment(13, mat_Utils.getLang_code(), this.sp.getString(this, "v_code"), mat_Utils.getOtherAppContentFromMetaData(this), hashMap).enqueue(new retrofit2.Callback<List<Mat_Get_Payment_Details>>() {
            @Override
            public void onFailure(Call<List<Mat_Get_Payment_Details>> call, Throwable th) {
                progressDialog.dismiss();
                Mat_Image_show.this.getDownload().setClickable(true);
                Toast.makeText(Mat_Image_show.this, R.string.some_think, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<List<Mat_Get_Payment_Details>> call, Response<List<Mat_Get_Payment_Details>> response) {
                progressDialog.dismiss();
                if (response.body() != null) {
                    List<Mat_Get_Payment_Details> body = response.body();
                    // Every branch of this reply turns the download view clickable again before
                    // acting, so the button is never left disabled after a reply.
                    if (Objects.equals(body.get(0).getStatus(), "success")) {
                        Mat_Image_show.this.getDownload().setClickable(true);
                        List<Mat_Get_Payment_Details> body2 = response.body();
                        if (Objects.equals(body2.get(0).getPaylink(), "")) {
                            Mat_Image_show.this.download_image_main();
                            return;
                        }
                        Intent intent = new Intent(Mat_Image_show.this, Mat_Payment_Activity.class);
                        List<Mat_Get_Payment_Details> body3 = response.body();
                        intent.putExtra("link", body3.get(0).getPaylink());
                        Mat_Image_show.this.startActivity(intent);
                        return;
                    }
                    // A status other than "success" re-enables the view with no message to the
                    // user.
                    Mat_Image_show.this.getDownload().setClickable(true);
                } else {
                    Mat_Image_show.this.getDownload().setClickable(true);
                    Toast.makeText(Mat_Image_show.this, R.string.some_think, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Saves url to getFilesDir()/folderName/pdfname on a worker thread. The handler then runs an
     * ActionTask on the caller's thread with the path array, context, activity and progress
     * dialog, the same values shareDownloadedFile takes. The type argument is not read.
     */
    public final void downloadFile(final Context mContext, final String url, final String pdfname, final String folderName, String type) {
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // A one-element array lets the worker thread hand the path to the handler. It is ""
        // if the worker fails.
        final String[] pdfPath = {""};
        // The handler is bound to the looper of the calling thread, the main thread when called
        // from a Retrofit callback, so the follow-up step runs there and can touch views. Called
        // from a thread without a looper, the Handler constructor would throw.
        Looper myLooper = Looper.myLooper();
        final Handler handler = new Handler(myLooper) {
            @Override
            public void handleMessage(Message msg) {
                new ActionTask(pdfPath, mContext, Mat_Image_show.this, progressDialog, 7).run();
            }
        };
        new Thread() {
            @Override
            public void run() {
                try {
                    File folder = new File(mContext.getFilesDir(), folderName);
                    // The folder is created once and reused, so repeated shares go into the same
                    // directory.
                    if (!folder.exists()) {
                        folder.mkdir();
                    }
                    File pdfFile = new File(folder, pdfname);
                    // The path is recorded before the file is created, so a failed createNewFile,
                    // which is caught separately, still leaves a path and the download is
                    // attempted. Any other exception resets it to "".
                    pdfPath[0] = pdfFile.getAbsolutePath();
                    try {
                        pdfFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Mat_PDFDownloader.INSTANCE.downloadFile(url, pdfFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    pdfPath[0] = "";
                }
                // The message is sent whether the download worked or not, so the follow-up step
                // always runs and can close the progress dialog.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Like the other throwing getters below, this one returns the field or throws
     * IllegalStateException while it is still null. Callers must run after onCreate has set it.
     */
    public final String getAge() {
        String str = this.age;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("lateinit property age has not been initialized");
    }

    public final String getCall_time() {
        String str = this.call_time;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("lateinit property call_time has not been initialized");
    }

    public final String getCall_time_message() {
        String str = this.call_time_message;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("lateinit property call_time_message has not been initialized");
    }

    public final TextView getDownload() {
        // The download view is read by the reply callbacks to restore clickability. It is set in
        // onCreate, and the getter throws before that.
        TextView textView = this.download;
        if (textView != null) {
            return textView;
        }
        throw new IllegalStateException("lateinit property download has not been initialized");
    }

    public final CirclePageIndicator getIndicator() {
        CirclePageIndicator CirclePageIndicator = this.indicator;
        if (CirclePageIndicator != null) {
            return CirclePageIndicator;
        }
        throw new IllegalStateException("lateinit property indicator has not been initialized");
    }

    public final LinearLayout getLine_bot_intrest() {
        LinearLayout linearLayout = this.line_bot_intrest;
        if (linearLayout != null) {
            return linearLayout;
        }
        throw new IllegalStateException("lateinit property line_bot_intrest has not been initialized");
    }

    public final LinearLayout getLine_call() {
        LinearLayout linearLayout = this.line_call;
        if (linearLayout != null) {
            return linearLayout;
        }
        throw new IllegalStateException("lateinit property line_call has not been initialized");
    }

    public final String getLoadid() {
        String str = this.loadid;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("lateinit property loadid has not been initialized");
    }

    public final ViewPager getMPager() {
        // Most paths use the pager's current item as the index into img for the image being acted
        // on.
        ViewPager viewPager = this.mPager;
        if (viewPager != null) {
            return viewPager;
        }
        throw new IllegalStateException("lateinit property mPager has not been initialized");
    }

    public final String getMari_name() {
        String str = this.mari_name;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("lateinit property mari_name has not been initialized");
    }

    public final String getMarital() {
        String str = this.marital;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("lateinit property marital has not been initialized");
    }

    public final String getMob() {
        String str = this.mob;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("lateinit property mob has not been initialized");
    }

    public final String getMob_one() {
        // Set to "" in onCreate before the extras are read, so this getter does not throw after
        // onCreate has run.
        String str = this.mob_one;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("lateinit property mob_one has not been initialized");
    }

    public final String getName() {
        String str = this.name;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("lateinit property name has not been initialized");
    }

    public final ImageView getNext() {
        ImageView imageView = this.next;
        if (imageView != null) {
            return imageView;
        }
        throw new IllegalStateException("lateinit property next has not been initialized");
    }

    public final ImageView getPrevious() {
        ImageView imageView = this.previous;
        if (imageView != null) {
            return imageView;
        }
        throw new IllegalStateException("lateinit property previous has not been initialized");
    }

    public final TextView getShare() {
        TextView textView = this.share;
        if (textView != null) {
            return textView;
        }
        throw new IllegalStateException("lateinit property share has not been initialized");
    }

    public final String getShow() {
        String str = this.show;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("lateinit property show has not been initialized");
    }

    public final String getTag() {
        // The callback path compares this with "Show" through Objects.equals, so an empty tag just
        // skips the payment check.
        String str = this.tag;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("lateinit property tag has not been initialized");
    }

    public final TextView getTitleView() {
        // Named getTitleView because Activity already has a getTitle method returning the activity
        // title.
        TextView textView = this.title;
        if (textView != null) {
            return textView;
        }
        throw new IllegalStateException("lateinit property title has not been initialized");
    }

    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        }
        throw new IllegalStateException("lateinit property toolbar has not been initialized");
    }

    public final TextView getTxt_age() {
        TextView textView = this.txt_age;
        if (textView != null) {
            return textView;
        }
        throw new IllegalStateException("lateinit property txt_age has not been initialized");
    }

    public final String getValue() {
        String str = this.value;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("lateinit property value has not been initialized");
    }

    public final String getVia() {
        String str = this.via;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("lateinit property via has not been initialized");
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Logs this screen to analytics under the fixed name "Image Full View Screen" on each
        // resume.
        Mat_Utils.INSTANCE.Fire_base_Analatics(firebaseAnalytics, "Image Full View Screen");
        if (Objects.equals(this.sp.getString(this, "pay"), "yes")) {
            setTag("");
        }
    }

    /**
     * Shows msg in the shared alert layout with a single OK button. The edit card is hidden
     * because this alert needs no input.
     */
    public final void pay_dia_log(String msg) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.mat_in_active);
        TextView textView = (TextView) dialog.findViewById(R.id.message);
        TextView textView2 = (TextView) dialog.findViewById(R.id.buttonContinue);
        TextView textView3 = (TextView) dialog.findViewById(R.id.note_title);
        ((CardView) dialog.findViewById(R.id.card_edit)).setVisibility(View.GONE);
        textView3.setText(getResources().getString(R.string.alert));
        textView2.setText(getResources().getString(R.string.ok));
        textView.setText(msg);
        textView2.setOnClickListener(new v4.DialogClickListener(20, dialog));
        dialog.show();
    }

    /**
     * Uses the same layout as pay_dia_log, but the button label depends on the mode: OK for "no",
     * SHARE NOW for "share" and the server's button name for "claim_plan". Any other mode shows
     * the choose-plan label. The same mode and url reach onOfferButtonClick when the button is
     * tapped.
     */
    public final void pay_dia_log_offer(String msg, String btnname, final String url, final String show) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.mat_in_active);
        final TextView textView = (TextView) dialog.findViewById(R.id.message);
        final TextView textView2 = (TextView) dialog.findViewById(R.id.buttonContinue);
        TextView textView3 = (TextView) dialog.findViewById(R.id.note_title);
        ((CardView) dialog.findViewById(R.id.card_edit)).setVisibility(View.GONE);
        textView3.setText(getResources().getString(R.string.alert));
        switch (show) {
            case "no":
                textView2.setText(getResources().getString(R.string.ok));
                break;
            case "share":
                textView2.setText("SHARE NOW");
                break;
            case "claim_plan":
                textView2.setText(btnname);
                break;
            default:
                textView2.setText(R.string.choose_plan);
                break;
        }
        textView.setText(msg);
        // The dialog is not dismissed here; onOfferButtonClick decides for each mode when to close
        // it.
        textView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Mat_Image_show.onOfferButtonClick(show, dialog, url, Mat_Image_show.this, view);
                }
        });
        dialog.show();
    }

    public final void shareFile(Uri fileUrl, String type) {
        // Sends fileUrl with the given MIME type. The read-permission flag lets the receiving app
        // open a content URI it could not otherwise read.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setDataAndType(fileUrl, type);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * Called for API 23 to 28 before a download. If the permission is granted the download starts
     * at once. Otherwise an explanation dialog is shown, and its message changes to a settings
     * hint when the prompt was already used once and no rationale is offered, since asking again
     * would not show the prompt.
     */
    public final void storagePermissionCheck() {
        if (ImageDefaults.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.download_image));
            // The preference is only set to 1 by onPermissionDialogOk, so before the first request
            // this condition is always false.
            if (this.sp.getInt(this, "first_time_permission_call") == 1 && !PermissionHelper.shouldShowRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                builder.setMessage(getResources().getString(R.string.enable_settings));
            }
            builder.setPositiveButton(R.string.ok, new brinoria.diya_library.activity.DialogClickListener2(this, 1));
            builder.setNegativeButton(R.string.cancel_one, new com.brinoria.homam_services.activity.DialogClickListener(6));
            builder.create().show();
            return;
        }
        down_jathagam();
    }

    public final int getAlready_share() {
        // 1 only between a completed share and the next delete_account request, which resets it.
        return this.already_share;
    }

    public final ArrayList<String> getImg() {
        // Returns the live list, so the page listener sees its current size.
        return this.img;
    }

    public final ActivityResultLauncher getMLauncher() {
        return this.mLauncher;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getName_app() {
        return this.name_app;
    }

    public final int getPos() {
        return this.pos;
    }

    public final Mat_SharedPreference getSp() {
        return this.sp;
    }

    public final void setAge(String str) {
        this.age = str;
    }

    public final void setAlready_share(int i) {
        this.already_share = i;
    }

    public final void setCall_time(String str) {
        this.call_time = str;
    }

    public final void setCall_time_message(String str) {
        this.call_time_message = str;
    }

    public final void setDownload(TextView textView) {
        this.download = textView;
    }

    public final void setImg(ArrayList<String> arrayList) {
        // The pager adapter keeps the list it was given in onCreate, so replacing this field does
        // not change which images are shown.
        this.img = arrayList;
    }

    public final void setIndicator(CirclePageIndicator CirclePageIndicator) {
        this.indicator = CirclePageIndicator;
    }

    public final void setLine_bot_intrest(LinearLayout linearLayout) {
        this.line_bot_intrest = linearLayout;
    }

    public final void setLine_call(LinearLayout linearLayout) {
        this.line_call = linearLayout;
    }

    public final void setLoadid(String str) {
        this.loadid = str;
    }

    public final void setMLauncher(ActivityResultLauncher activityResultLauncher) {
        this.mLauncher = activityResultLauncher;
    }

    public final void setMPager(ViewPager viewPager) {
        this.mPager = viewPager;
    }

    public final void setMari_name(String str) {
        this.mari_name = str;
    }

    public final void setMarital(String str) {
        this.marital = str;
    }

    public final void setMessage(String str) {
        // Replaces the share text chosen in onCreate. The new text is used by the next shared
        // image.
        this.message = str;
    }

    public final void setMob(String str) {
        this.mob = str;
    }

    public final void setMob_one(String str) {
        this.mob_one = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setName_app(String str) {
        this.name_app = str;
    }

    public final void setNext(ImageView imageView) {
        this.next = imageView;
    }

    public final void setPos(int i) {
        // Only the starting page read in onCreate is used. Changing it afterwards does not move
        // the pager.
        this.pos = i;
    }

    public final void setPrevious(ImageView imageView) {
        this.previous = imageView;
    }

    public final void setShare(TextView textView) {
        this.share = textView;
    }

    public final void setShow(String str) {
        this.show = str;
    }

    public final void setSp(Mat_SharedPreference mat_SharedPreference) {
        this.sp = mat_SharedPreference;
    }

    public final void setTag(String str) {
        // "Show" makes call clicks go through the server payment check first. Any other value,
        // including "", skips it.
        this.tag = str;
    }

    public final void setTitle(TextView textView) {
        this.title = textView;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void setTxt_age(TextView textView) {
        this.txt_age = textView;
    }

    public final void setValue(String str) {
        this.value = str;
    }

    public final void setVia(String str) {
        this.via = str;
    }

    /**
     * Posts the same "jathagam_download" action as down_jathagam but for sharing. On "success"
     * with an empty paylink it saves the current image into the "Share_horo" folder and shares it
     * from there. The share view stays unclickable until a reply or failure arrives.
     */
    private final void share_jathagam() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        getShare().setClickable(false);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "jathagam_download");
        hashMap.put("loadid", getLoadid());
        hashMap.put("user_id", this.sp.getString(this, "user_id"));
        Get_Details_Api api = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
        Mat_Utils mat_Utils = Mat_Utils.INSTANCE;
        api.getPayment(13, mat_Utils.getLang_code(), this.sp.getString(this, "v_code"), mat_Utils.getOtherAppContentFromMetaData(this), hashMap).enqueue(new retrofit2.Callback<List<Mat_Get_Payment_Details>>() {
            @Override
            public void onFailure(Call<List<Mat_Get_Payment_Details>> call, Throwable th) {
                progressDialog.dismiss();
                Mat_Image_show.this.getShare().setClickable(true);
                Toast.makeText(Mat_Image_show.this, R.string.some_think, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<List<Mat_Get_Payment_Details>> call, Response<List<Mat_Get_Payment_Details>> response) {
                progressDialog.dismiss();
                if (response.body() != null) {
                    List<Mat_Get_Payment_Details> body = response.body();
                    if (Objects.equals(body.get(0).getStatus(), "success")) {
                        Mat_Image_show.this.getShare().setClickable(true);
                        List<Mat_Get_Payment_Details> body2 = response.body();
                        if (Objects.equals(body2.get(0).getPaylink(), "")) {
                            Mat_Image_show mat_Image_show = Mat_Image_show.this;
                            // The file name is the profile name, "_", the page index and ".jpeg".
                            // For name "P" on page 2 this gives "P_2.jpeg", so sharing the same
                            // page again reuses the same file.
                            mat_Image_show.downloadFile(mat_Image_show, mat_Image_show.getImg().get(Mat_Image_show.this.getMPager().getCurrentItem()), Mat_Image_show.this.getName() + "_" + Mat_Image_show.this.getMPager().getCurrentItem() + ".jpeg", "Share_horo", "jpeg");
                            return;
                        }
                        Mat_Image_show mat_Image_show2 = Mat_Image_show.this;
                        Intent intent = new Intent(Mat_Image_show.this, Mat_Payment_Activity.class);
                        List<Mat_Get_Payment_Details> body3 = response.body();
                        intent.putExtra("link", body3.get(0).getPaylink());
                        mat_Image_show2.startActivity(intent);
                        return;
                    }
                    // A status other than "success" only re-enables the share view, with no
                    // message to the user.
                    Mat_Image_show.this.getShare().setClickable(true);
                } else {
                    Mat_Image_show.this.getShare().setClickable(true);
                    Toast.makeText(Mat_Image_show.this, R.string.some_think, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Downloads the image of the page now showing, named from the profile name and page index
     * without an extension. For name "P" on page 0 this is "P_0".
     */
    final void download_image_main() {
        ArrayList<String> arrayList = this.img;
        Mat_Utils.INSTANCE.download_image(arrayList.get(getMPager().getCurrentItem()), getName() + "_" + getMPager().getCurrentItem(), this);
    }

    /**
     * Sends claim_code to the claim endpoint behind a progress dialog. customCallback only gets a
     * non-null body. A network failure shows a toast and never calls it, so callers that act in
     * the callback get nothing in that case.
     */
    public final void freePlanClaim(final Context context, String claim_code, final CustomCallback customCallback) {
        final ProgressDialog show = ProgressDialog.show(context, null, context.getResources().getString(R.string.loading));
        show.setCancelable(false);
        ((Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class)).getClaimOffer(claim_code).enqueue(new retrofit2.Callback<List<Mat_Delete_Report_Verify>>() {
            @Override
            public void onFailure(Call<List<Mat_Delete_Report_Verify>> call, Throwable th) {
                show.dismiss();
                Toast.makeText(context, R.string.some_think, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<List<Mat_Delete_Report_Verify>> call, Response<List<Mat_Delete_Report_Verify>> response) {
                show.dismiss();
                if (response.body() != null) {
                    CustomCallback customCallback2 = customCallback;
                    List<Mat_Delete_Report_Verify> body = response.body();
                    customCallback2.onSucess(body);
                }
            }
        });
    }

    /**
     * Forwards the dialog click unchanged, so both entry points share the permission logic in
     * onPermissionDialogOk.
     */
    public static void onPermissionDialogClick(Mat_Image_show imageShow, DialogInterface dialogInterface, int i) {
        onPermissionDialogOk(imageShow, dialogInterface, i);
    }
}
