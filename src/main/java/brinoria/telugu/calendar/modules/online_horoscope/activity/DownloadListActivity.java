/*
 * Shows a list of downloads in a RecyclerView backed by downloadList, which the adapter holds by
 * reference, with a separate empty layout for the no-downloads and offline states. onCreate wires
 * the toolbar and adapter. If the network is reachable, it hides both the list and the empty
 * layout and starts a NetworkTaskThread. That thread shares a one-slot response array with a
 * MergedHandler on the main looper, and those classes handle what happens once the reply arrives.
 * Without a network, the offline empty state is shown instead. The info menu item opens a
 * full-screen dialog whose WebView loads the payment history page for the stored mobile number.
 */
package brinoria.telugu.calendar.modules.online_horoscope.activity;

import app.download.DownloadAdapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.MergedHandler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.MergedClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.util.CalendarUtils;

import app.listeners.ClickListener;
import app.listeners.ProgressWebViewClient;

import app.payment.NetworkTaskThread;

import java.util.ArrayList;
import java.util.Objects;

import brinoria.telugu.calendar.R;

import app.prefs.PrefsHelper;

import app.touch.LongClickListener;

public class DownloadListActivity extends AppCompatActivity {
    public final String tag = "dragon_test";
    public final String exceptionPrefix = "DownloadListActivity Exception : ";
    public final String threadPrefix = "DownloadListActivity Thread Response : ";
    public final String handlerPrefix = "DownloadListActivity Handler Response : ";
    /**
     * The adapter's items field points at this same list object, so changing it alters what the
     * RecyclerView shows once the adapter is notified.
     */
    public ArrayList downloadList;
    public RecyclerView recyclerView;
    public PrefsHelper preferenceHelper;
    public DownloadAdapter adapter;
    public RelativeLayout emptyLayout;
    public ImageView emptyImage;
    public TextView emptyText;
    public Toolbar toolbar;

    /**
     * Swaps the RecyclerView for the empty layout with the no-downloads text and icon; it leaves
     * downloadList untouched.
     */
    public final void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyText.setText("No Downloads");
        emptyImage.setImageResource(R.drawable.online_horoscope_list_empty_icon);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_list);

        preferenceHelper = new PrefsHelper(2);
        downloadList = new ArrayList<>();

        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.new_back_arrow_2);
        }

	// Navigation clicks on the toolbar are handled by ClickListener, built with this activity and
	// the code 12.
	toolbar.setNavigationOnClickListener(new ClickListener(this, 12));

        emptyLayout = findViewById(R.id.empty_lay);
        emptyText = findViewById(R.id.empty_txttt);
        emptyImage = findViewById(R.id.empty_imgg);

        DownloadAdapter downloadAdapter = new DownloadAdapter();
        // A plain field assignment, so the adapter and this activity share one list rather than
        // holding copies.
        downloadAdapter.items = downloadList;
        downloadAdapter.context = this;
        downloadAdapter.activity = this;
        adapter = downloadAdapter;
        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // This first check chooses between the loading path and the offline empty state.
        if (CalendarUtils.isNetworkAvailable(this)) {
            // The list is hidden while the request runs, and nothing in this method makes it
            // visible again.
            recyclerView.setVisibility(View.GONE);

            if (!downloadList.isEmpty()) {
		downloadList.clear();
                adapter.notifyDataSetChanged();
            }

            emptyLayout.setVisibility(View.GONE);

            // The one-element array gives the worker thread and the handler a mutable slot
            // reachable from a final local.
            final String[] responseOfNetwork = {""};

            // The thread stores the server response in responseOfNetwork and then notifies the handler
            Looper looper = Looper.myLooper();
            // myLooper is null on a thread without a looper; onCreate runs on the main thread, so
            // this check passes and the handler delivers its messages on the UI thread.
            Objects.requireNonNull(looper);
            MergedHandler resultHandler = new MergedHandler(this, looper, responseOfNetwork, 16);
            Thread networkThread = new NetworkTaskThread(this, responseOfNetwork, resultHandler, 15);

            // The network is checked again just before starting. If it dropped in between, only
            // the toast appears and both the list and the empty layout stay hidden.
            if (CalendarUtils.isNetworkAvailable(this)) {
                networkThread.start();
            } else {
                CalendarUtils.showToast(this, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
            }
        } else {
            // Offline state: the empty layout shows the Telugu message that the toast above also
            // uses, together with the no-internet icon.
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
            emptyImage.setImageResource(R.drawable.online_horoscope_no_internet_icon);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.horoscope_home_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Only the info item opens anything, but every item returns true, so each selection counts
        // as consumed.
        if (id == R.id.info) {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.show_info_dia_lay);
            dialog.setCanceledOnTouchOutside(false);

            ((ImageView) dialog.findViewById(R.id.close_btn)).setVisibility(View.GONE);
            ((TextView) dialog.findViewById(R.id.title)).setText("Payment History");

            // The close button is hidden and outside touches are ignored, so on screen the toolbar
            // navigation, handed to MergedClickListener together with the dialog, is the control
            // left for closing it.
            Toolbar infoToolbar = dialog.findViewById(R.id.app_bar);
            infoToolbar.setNavigationOnClickListener(new MergedClickListener(this, dialog, 20));

            WebView webView = dialog.findViewById(R.id.webView);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);

            // History, form data and the disk cache are cleared before loading, so each opening of
            // the dialog fetches the page fresh.
            webView.clearHistory();
            webView.clearFormData();
            webView.clearCache(true);

            // The mobileno query value is the string stored in preferences under
            // horoscope_mobile_num, appended as it is.
            webView.loadUrl("https://calendar-service.example/telugucalendar/horoscope/android_payment_webview.php?mobileno=" +
                    preferenceHelper.getString(this, "horoscope_mobile_num"));
            webView.setOnLongClickListener(new LongClickListener(this, 23));
            webView.setWebViewClient(new ProgressWebViewClient(this, 2));
            dialog.show();
        }

        return true;
    }
}
