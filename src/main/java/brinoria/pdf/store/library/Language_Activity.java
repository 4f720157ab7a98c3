/*
 * Lets the user pick a language from a list fetched from the server, and shows a fallback panel
 * when offline. onCreate binds the views, reads an optional "from" extra, then either calls
 * loadLanguages or shows the no-internet panel with a toast. loadLanguages shows a loading dialog
 * and enqueues a "language" request, whose reply goes to a ResponseCallback with selector 0. The
 * languages list and views are public so that the callback and LanguageClickListener can reach
 * them. The submit button uses selector 0 and the retry text uses selector 1.
 */
package brinoria.pdf.store.library;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.network2.PaymentApi;
import dialog.AppUtils;
import network.ApiClient;
import app.payment.LanguageClickListener;
import app.payment.LayoutIds;
import app.payment.PdfStringIds;
import app.payment.ResponseCallback;
import app.payment.ViewIds;
import prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class Language_Activity extends AppCompatActivity {
    public static final int DEFAULT_FLAG;

    /**
     * Raw list shared with the outside callbacks; nothing in this class adds to it.
     */
    public final ArrayList languages = new ArrayList();
    public PrefsHelper pref;
    public Button submitButton;
    public ListView languageList;
    public TextView retryText;
    /**
     * Empty by default, and stays empty when the activity starts without extras.
     */
    public String from = "";
    public LinearLayout languageLayout;
    public RelativeLayout noInternetLayout;
    public TextView internetText;

    public PaymentApi apiService;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.languageselection_layout_pdf);
        pref = new PrefsHelper(1);
        apiService = ApiClient.getAPIService();
        languageList = (ListView) findViewById(ViewIds.language_listview);
        languageList.setDivider(null);
        retryText = (TextView) findViewById(ViewIds.txt_retry);
        submitButton = (Button) findViewById(ViewIds.submit_language);
        languageLayout = (LinearLayout) findViewById(ViewIds.lang_lay);
        noInternetLayout = (RelativeLayout) findViewById(ViewIds.check_internet);
        internetText = (TextView) findViewById(ViewIds.in_txt);
        // getExtras() returns null when no extras were passed, so the catch turns that
        // NullPointerException into an empty source.
        try {
            from = getIntent().getExtras().getString("from");
        } catch (Exception e) {
            from = "";
        }
        if (AppUtils.isNetworkAvailable(this)) {
            loadLanguages();
        } else {
            AppUtils.showToast(this, getResources().getString(PdfStringIds.no_network_text_pdf));
            languageLayout.setVisibility(View.GONE);
            internetText.setText(getResources().getString(PdfStringIds.no_network_text_pdf));
            noInternetLayout.setVisibility(View.VISIBLE);
        }
        // Listeners are attached on both branches, so retry works even when the screen started
        // offline.
        submitButton.setOnClickListener(new LanguageClickListener(this, 0));
        retryText.setOnClickListener(new LanguageClickListener(this, 1));
    }

    public final void loadLanguages() {
        // Both stay hidden here, and this method never shows them again, so they remain hidden
        // until other code shows them after the reply.
        submitButton.setVisibility(View.GONE);
        languageList.setVisibility(View.GONE);
        languageLayout.setVisibility(View.VISIBLE);
        // Hiding the offline panel lets a retry from that panel switch back to the loading view.
        noInternetLayout.setVisibility(View.GONE);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("action", "language");

        AppUtils.createLoadingDialog(this, getResources().getString(PdfStringIds.loading_page_pdf), false).show();
        // Asynchronous: the method returns at once, and the shared apiService is reused for each
        // retry.
        apiService.sendRequest(param).enqueue(new ResponseCallback(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.applySettings(this, AppUtils.settings);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
