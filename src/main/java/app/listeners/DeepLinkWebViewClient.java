/*
 * Intercepts each link navigation in a WebView hosted by an ST_Activity and routes it to in-app
 * screens instead of loading it in the view. shouldOverrideUrlLoading checks connectivity first.
 * It then tests the URL against host and path substrings in a fixed order, writes the preferences
 * that the chosen branch sets, and starts the target screen. Links matching no pattern fall back
 * to a custom tab. onPageStarted shows a loading dialog, and onPageFinished dismisses the dialog
 * held in CalendarUtils.progressDialog if it is showing.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.activity.Homam_Deep_link;
import com.brinoria.homam_services.activity.Homam_Splashscreen;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.pdf.store.library.WebDetailsSingle;
import brinoria.telugu.calendar.activity.ST_Activity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.HomepageActivity;
import pdfstore.PdfStoreSettings;
import app.calendar.util.CalendarUtils;

public final class DeepLinkWebViewClient extends WebViewClient {
    /**
     * Host activity used as the context for toasts, preferences and startActivity; its preferences
     * and matrimonyPreferences fields feed the routing decisions.
     */
    public final ST_Activity activity;

    public DeepLinkWebViewClient(ST_Activity act) {
        this.activity = act;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final ST_Activity activity = this.activity;
        // The offline check runs before any routing, so no branch below runs without a network at
        // this moment. Returning true stops the WebView from loading the URL itself.
        if (!CalendarUtils.isNetworkAvailable(activity)) {
            CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
            return true;
        }
        try {
            // Inside the three store hosts the order of substring tests decides the screen. For
            // example, ".../category_search?id=5" also contains "?id=", so the category test must
            // come before the product test or the URL would open as a product.
            if (url.startsWith("https://diyastore.in/") || url.startsWith("https://diyastore.co/") || url.startsWith("https://sridiya.com/")) {
                if (url.contains("?catid=") || url.contains("category_search?id=")) {
                    // The category is opened even when the toast has been shown
                    if (!CalendarUtils.isNetworkAvailable(activity)) {
                        CalendarUtils.showCenteredToast(activity, "ಇಂಟರನೆಟ್ ಕನೆಕ್ಷನ್ ಪರಿಶೀಲಿಸಿ");
                    }
                    UseMe.insertValues(activity);
                    UseMe.openCategory(activity, url, false);
                } else if (url.contains("single-product.php") || url.contains("?id=") || url.contains("&id=")) {
                    if (CalendarUtils.isNetworkAvailable(activity)) {
                        UseMe.insertValues(activity);
                        UseMe.openProducts(activity, url, false);
                    } else {
                        CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
                    }
                } else if (url.contains("index.php")) {
                    if (CalendarUtils.isNetworkAvailable(activity)) {
                        UseMe.insertValues(activity);
                        // The link reaches the splash screen only through DiyaSharedPreference
                        // under "deeplink_url"; the intent carries just activity_from=home.
                        new DiyaSharedPreference().putString(activity, "deeplink_url", url);
                        Intent intent = new Intent(activity, DiyaActivitySplashScreen.class);
                        intent.putExtra("activity_from", "home");
                        activity.startActivity(intent);
                    } else {
                        CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
                    }
                } else if (CalendarUtils.isNetworkAvailable(activity)) {
                    UseMe.insertValues(activity);
                    Intent intent = new Intent(activity, DiyaActivitySplashScreen.class);
                    intent.putExtra("activity_from", "home");
                    activity.startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
                }
            } else if (url.contains("diyahomam.in/single_view.php?")) {
                Homam_SharedPreference sharedPreference = new Homam_SharedPreference();
                // Language is fixed to "2", and design_type is derived from TEC_DESIGN_TYPE: 0
                // gives 1 and any other value gives 2.
                sharedPreference.putString(activity, "language", "2");
                if (activity.preferences.getInt(activity, "TEC_DESIGN_TYPE") == 0) {
                    sharedPreference.putInt(activity, "design_type", 1);
                } else {
                    sharedPreference.putInt(activity, "design_type", 2);
                }
                Homam_Deep_link.Companion.openProducts(activity, url, false);
            } else if (url.contains("diyahomam.in")) {
                Homam_SharedPreference sharedPreference = new Homam_SharedPreference();
                sharedPreference.putString(activity, "language", "2");
                if (activity.preferences.getInt(activity, "TEC_DESIGN_TYPE") == 0) {
                    sharedPreference.putInt(activity, "design_type", 1);
                } else {
                    sharedPreference.putInt(activity, "design_type", 2);
                }
                activity.startActivity(new Intent(activity, Homam_Splashscreen.class));
            } else if (url.contains("nithrabooks.com/pdf_store")) {
                // Store settings are written before the screen starts: colour from the
                // "color_codee" preference, Telugu language, then init, the return activity, and
                // applyPreferences last.
                PdfStoreSettings.setColorCode(activity, activity.preferences.getString(activity, "color_codee"));
                PdfStoreSettings.setLanguage(activity, "te");
                PdfStoreSettings.initPreferences(activity);
                PdfStoreSettings.setReturnActivity(activity, "brinoria.telugu.calendar.activity.Main_open");
                PdfStoreSettings.applyPreferences(activity);
                // "&close=0" is joined with "&", so it extends an existing query string; for
                // example, "...pdf_store?b=7" becomes "...pdf_store?b=7&close=0".
                activity.startActivity(new Intent(activity, WebDetailsSingle.class).putExtra("url", url + "&close=0"));
            } else if (url.contains("/birth_horoscope")) {
                activity.startActivity(new Intent(activity, HomepageActivity.class));
            } else if (url.contains("nithramatrimony://telugumatrimony/matrimony")) {
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    if (activity.matrimonyPreferences.getString(activity, "mat_lang").equals("")) {
                        ST_Activity.showLanguageSelection(activity);
                    } else {
                        String ids = "", type = "tab-0", mat_id = "";
                        activity.openMatrimony(ids, mat_id, type, "");
                    }
                } else {
                    CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
                }
            } else if (url.contains("https://nithramatrimony.net/telugu/tab_1")) {
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    if (activity.matrimonyPreferences.getString(activity, "mat_lang").equals("")) {
                        ST_Activity.showLanguageSelection(activity);
                    } else {
                        String ids = "", type = "tab-0", mat_id = "";
                        activity.openMatrimony(ids, mat_id, type, "");
                    }
                } else {
                    CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
                }
            } else if (url.contains("https://nithramatrimony.net/telugu/tab_2")) {
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    if (activity.matrimonyPreferences.getString(activity, "mat_lang").equals("")) {
                        ST_Activity.showLanguageSelection(activity);
                    } else {
                        String ids = "", type = "tab-1", mat_id = "";
                        activity.openMatrimony(ids, mat_id, type, "");
                    }
                } else {
                    CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
                }
            } else if (url.contains("https://nithramatrimony.net/telugu/tab_3")) {
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    if (activity.matrimonyPreferences.getString(activity, "mat_lang").equals("")) {
                        ST_Activity.showLanguageSelection(activity);
                    } else {
                        String ids = "", type = "tab-3", mat_id = "";
                        activity.openMatrimony(ids, mat_id, type, "");
                    }
                } else {
                    CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
                }
            } else if (url.contains("https://nithramatrimony.net/telugu/plan_show")) {
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    if (activity.matrimonyPreferences.getString(activity, "mat_lang").equals("")) {
                        ST_Activity.showLanguageSelection(activity);
                    } else {
                        String ids = "", type = "plan_show", mat_id = "";
                        activity.openMatrimony(ids, mat_id, type, "");
                    }
                } else {
                    CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
                }
            } else if (url.contains("https://nithramatrimony.net/telugu/")) {
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    if (activity.matrimonyPreferences.getString(activity, "mat_lang").equals("")) {
                        ST_Activity.showLanguageSelection(activity);
                    } else {
                        String ids = "", type = "", mat_id = "";
                        activity.openMatrimony(ids, mat_id, type, "");
                    }
                } else {
                    CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
                }
            } else {
                // Links matching none of the patterns open in a custom tab, not inside this
                // WebView.
                CalendarUtils.openCustomTab(activity, url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            // A failure while showing the dialog is ignored so that the page load continues.
            CalendarUtils.showProgressDialog(activity, "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...", true).show();
        } catch (Exception ignored) {
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            final Dialog progressDialog = CalendarUtils.progressDialog;
            // The null check covers a page that finishes when no dialog has been created.
            final boolean b = progressDialog != null && progressDialog.isShowing();
            if (b) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        super.onPageFinished(view, url);
    }

}
