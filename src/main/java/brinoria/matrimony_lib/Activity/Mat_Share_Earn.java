/*
 * Runs the share and earn screen: one card fetches a share message from the server and passes it
 * to the system share chooser, the other opens Mat_Payment_Details on a per-user earn link. Both
 * first check the network and toast when it is down. They read user id, language and v_code from
 * the Mat_SharedPreference made in onCreate, so that must run first.
 */
package brinoria.matrimony_lib.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.delegate.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import lm.ToastHelper;

import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Share_Content;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Mat_Share_Earn extends AppCompatActivity {

    public CardView share, earn;
    /**
     * Read from the page intent extra; stays null when the activity starts without extras.
     */
    private String page;
    private Mat_SharedPreference sp;

    /**
     * Static twin of the share card's lambda, taking the activity explicitly; on a network the
     * same share_earn_dia request runs.
     */
    public static void onShareClick(Mat_Share_Earn activity, View view) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(activity)) {
            activity.share_earn_dia();
        } else {
            ToastHelper.makeText(activity, R.string.internet_toast).show();
        }
    }

    public static void onEarnClick(Mat_Share_Earn activity, View view) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, Mat_Payment_Details.class);
            // The link is the earn base URL followed directly by the user id, then &langID= and
            // the language; for user 42 and language ta the tail is 42&langID=ta.
            intent.putExtra("link", Mat_Utils.INSTANCE.getURL_EARN() + activity.sp.getString(activity, "user_id") + "&langID=" + activity.sp.getString(activity, "mat_lang"));
            intent.putExtra("tit", "" + activity.getResources().getString(R.string.app_name_tamil));
            activity.startActivity(intent);
        } else {
            ToastHelper.makeText(activity, R.string.internet_toast).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Mat_Utils.local_lang(this);
        setContentView(R.layout.mat_share_earn);
        sp = new Mat_SharedPreference();
        Toolbar mTopToolbar =  findViewById(R.id.toolbar);
        mTopToolbar.setTitle(R.string.share_earn);
        setSupportActionBar(mTopToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Bundle intent_value = getIntent().getExtras();
        if (intent_value != null) {
            page = intent_value.getString("page");
        }
        if (page != null && page.equals("earn")) {
            if (Mat_Utils.INSTANCE.isNetworkAvailable(Mat_Share_Earn.this)) {
                // startActivity does not finish this screen, so returning from the payment page
                // lands back on the share and earn cards.
                Intent intent = new Intent(Mat_Share_Earn.this, brinoria.matrimony_lib.Activity.Mat_Payment_Details.class);
                intent.putExtra("link", Mat_Utils.INSTANCE.getURL_EARN() + sp.getString(this, "user_id") + "&langID=" + sp.getString(this, "mat_lang"));
                intent.putExtra("tit", ""+getResources().getString(R.string.app_name_tamil));
                startActivity(intent);
            } else {
                ToastHelper.makeText(Mat_Share_Earn.this, R.string.internet_toast).show();
            }
        }
        share = findViewById(R.id.share_earn);
        earn = findViewById(R.id.earn_details);
        share.setOnClickListener(view -> {
            if (Mat_Utils.INSTANCE.isNetworkAvailable(Mat_Share_Earn.this)) {
                share_earn_dia();
            } else {
                ToastHelper.makeText(Mat_Share_Earn.this, R.string.internet_toast).show();
            }
        });

        earn.setOnClickListener(view -> {
            if (Mat_Utils.INSTANCE.isNetworkAvailable(Mat_Share_Earn.this)) {

                Intent intent = new Intent(Mat_Share_Earn.this, Mat_Payment_Details.class);
                intent.putExtra("link", Mat_Utils.INSTANCE.getURL_EARN() + sp.getString(this, "user_id") + "&langID=" + sp.getString(this, "mat_lang"));
                intent.putExtra("tit", ""+getResources().getString(R.string.app_name_tamil));
                startActivity(intent);
            } else {
                ToastHelper.makeText(Mat_Share_Earn.this, R.string.internet_toast).show();
            }
        });
    }

    /**
     * Runs one request per tap: a blocking progress dialog, then an asynchronous Retrofit call
     * whose callbacks dismiss it and either open the share chooser or show the some_think toast.
     */
    private void share_earn_dia() {
        ProgressDialog dialog = new ProgressDialog(Mat_Share_Earn.this);

        // Not cancelable, so only the callbacks below can close it.
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "get_share");
        map.put("user_id", sp.getString(this, "user_id"));
        map.put("package", Mat_Utils.INSTANCE.getOtherAppPackageFromMetaData(this));

        Get_Details_Api api = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
        // Besides the map, the call passes a constant 13, the current language code, the stored
        // v_code and another metadata value; enqueue returns at once and Retrofit delivers the
        // result on the main thread, where UI calls are allowed.
        api.getShare_Content(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(this, "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(this), map).enqueue(new Callback<List<Mat_Get_Share_Content>>() {

            @Override
            public void onResponse(Call<List<Mat_Get_Share_Content>> call, Response<List<Mat_Get_Share_Content>> response) {
                // Dismissed first so the dialog closes for every response, including error codes
                // where body() is null.
                dialog.dismiss();
                List<Mat_Get_Share_Content> body = response.body();
                // A null body, as for non-2xx responses, ends silently with only the dialog
                // closed.
                if (body != null) {
                    // Only the first list element's status and share_msg are used; calling equals
                    // on the literal also covers a null status.
                    if ("success".equals(body.get(0).getStatus())) {

                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/*");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Sample Wedding Portal");
                        // Appending an empty string turns a null share message into the text null
                        // rather than a missing extra.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, body.get(0).getShare_msg() + "");

                        startActivity(Intent.createChooser(sendIntent, "Share via"));
                    } else {
                        Toast.makeText(Mat_Share_Earn.this, R.string.some_think, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Mat_Get_Share_Content>> call, Throwable t) {
                // Network errors and conversion failures both land here; the dialog still closes
                // before the toast.
                dialog.dismiss();
                Toast.makeText(Mat_Share_Earn.this, R.string.some_think, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view each time the activity resumes, including returns from the payment
        // page or the share chooser.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Mat_Utils.INSTANCE.Fire_base_Analatics(mFirebaseAnalytics, "Payment History Screen");
    }

    public final CardView getEarn() {
        return earn;
    }

    public final CardView getShare() {
        return share;
    }

    public final String getPage() {
        return page;
    }

    public final Mat_SharedPreference getSp() {
        return sp;
    }

    public final void setEarn(CardView earn) {
        this.earn = earn;
    }

    public final void setPage(String page) {
        this.page = page;
    }

    public final void setShare(CardView share) {
        this.share = share;
    }

    /**
     * Replacing sp changes the store that later share and earn actions read user_id, mat_lang and
     * v_code from.
     */
    public final void setSp(Mat_SharedPreference sp) {
        this.sp = sp;
    }
}
