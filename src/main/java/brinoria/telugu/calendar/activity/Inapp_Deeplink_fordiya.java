/*
 * Routes a link passed in the urllink extra to one of several bundled modules: a shop library, a
 * homam services library, a PDF store, a horoscope screen or a matrimony library. Anything else
 * falls back to a custom tab. onCreate first requires a network connection, then walks a chain of
 * substring checks in which narrower patterns sit above broader ones for the same site. Most paths
 * start a screen and reach the final finish(). Matrimony links with no saved mat_lang instead call
 * choose_language() and return early, leaving the dialog's dismiss listener to finish the
 * activity.
 */
package brinoria.telugu.calendar.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import app.calendar.util.CalendarUtils;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.activity.Homam_Deep_link;
import com.brinoria.homam_services.activity.Homam_Splashscreen;

import dialog.AppUtils;

import java.util.concurrent.atomic.AtomicInteger;

import app.listeners.DialogChoiceListener;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.matrimony_lib.Activity.Mat_Matrimony;
import brinoria.matrimony_lib.Activity.DialogClickRouter;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.pdf.store.library.WebDetailsSingle;
import brinoria.telugu.calendar.modules.online_horoscope.activity.HomepageActivity;

import prefs.PrefsHelper;

public class Inapp_Deeplink_fordiya extends AppCompatActivity {

    public String deeplinkUrl = "";

    public final PrefsHelper prefs = new PrefsHelper(2);
    public static final int defaultValue = 0;
    /**
     * Saves the device ANDROID_ID and a fixed language label, sets the locale from mat_lang, then
     * starts Mat_Matrimony. The action and call_id_intent arguments are passed as the action and
     * noti_id extras.
     */
    @SuppressLint("HardwareIds")
    public final void openMatrimony(String act_user,String status, String action, String call_id_intent) {
        String sharedAndroid_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        prefs.putString(this,"android_id",sharedAndroid_id);
        prefs.putString(this,"what_lang","Telugu");

        // "te" gives the te locale and "en" gives an empty locale string. Any other value leaves
        // the current locale unchanged.
        if(prefs.getString(this,"mat_lang").equals("te")){

            Mat_Utils.setLocale(this,"te");
        }else if(prefs.getString(this,"mat_lang").equals("en")){
            Mat_Utils.setLocale(this, "");
        }

        Intent user_main = new Intent(this, Mat_Matrimony.class);
        user_main.putExtra("go_to", "");
        user_main.putExtra("user_id", "");


        user_main.putExtra("action", action);
        user_main.putExtra("noti_id", call_id_intent);
        user_main.putExtra("v_code", "51");
        user_main.putExtra("fcm_token",prefs.getString(getBaseContext(),"token"));

        startActivity(user_main);
    }

    /**
     * Shows a two-item language list with the first item preselected. The list listener and the OK
     * button router both receive the same AtomicInteger, which starts at index 0.
     */
    public final void choose_language() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Inapp_Deeplink_fordiya.this);
        builder.setTitle("భాషను ఎంచుకోండి - Choose Language");
        String[] name = new String[]{"తెలుగు", "English"};
        final int checkedItem = 0;
        AtomicInteger i = new AtomicInteger(checkedItem);


        builder.setSingleChoiceItems(name, checkedItem, new DialogChoiceListener(i,0));

        builder.setNegativeButton("OK", new DialogClickRouter(this, i, 17));

        Dialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // Any dismissal finishes the activity. This is what ends it on the matrimony paths, which
        // return before the finish() in onCreate.
        alertDialog.setOnDismissListener(d -> finish());
        alertDialog.show();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires an extras bundle on the launching intent. A missing urllink leaves deeplinkUrl
        // null; the first contains() inside the try then throws, the error is printed, and the
        // activity finishes without opening anything.
        deeplinkUrl = getIntent().getExtras().getString("urllink");

        if (!CalendarUtils.isNetworkAvailable(this)) {
            CalendarUtils.showCenteredToast(this,
                    "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
            // The activity is finished here because this return skips the finish() at the end.
            finish();
            return;
        }

        try {
            // Must stay above the broader shop branch. Index links go to the splash screen with
            // the full link saved under deeplink_url, whereas the next branch would route them by
            // category or product.
            if (deeplinkUrl.contains("shop-a.example/index.php?")) {
                UseMe.insertValues(this);
                new DiyaSharedPreference().putString(this,"deeplink_url",deeplinkUrl);
                Intent homeintent = new Intent(this,DiyaActivitySplashScreen.class);
                homeintent.putExtra("activity_from","home");
                startActivity(homeintent);

            }else if (deeplinkUrl.contains("https://shop-a.example/") || deeplinkUrl.contains("https://shop-b.example/") || deeplinkUrl.contains("https://shop-c.example/")) {
                // Category links are tested before product links, so a link containing
                // ?catid=5&id=9 opens the category. A link matching neither goes to the shop
                // splash screen without being saved.
                if(deeplinkUrl.contains("?catid=") || deeplinkUrl.contains("category_search?id=")){
                    if (!CalendarUtils.isNetworkAvailable(this)) {
                        CalendarUtils.showCenteredToast(this,
                                "ಇಂಟರನೆಟ್ ಕನೆಕ್ಷನ್ ಪರಿಶೀಲಿಸಿ");
                        return;
                    }
                    // Failures while opening a category are printed and swallowed here, so
                    // execution still reaches finish().
                    try {
                        UseMe.insertValues(this);
                        UseMe.openCategory(this,deeplinkUrl,false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(deeplinkUrl.contains("single-product.php?") || deeplinkUrl.contains("?id=") || deeplinkUrl.contains("&id=")) {
                    UseMe.insertValues(this);
                    UseMe.openProducts(this,deeplinkUrl,false);
                }
                else {
                    UseMe.insertValues(this);
                    Intent homeintent = new Intent(this,DiyaActivitySplashScreen.class);
                    homeintent.putExtra("activity_from","home");
                    startActivity(homeintent);
                }

            } else if (deeplinkUrl.contains("homam-services.example/single_view.php?")) {
                String language = "2";
                com.brinoria.homam_services.Homam_SharedPreference homam_sharedPreference = new com.brinoria.homam_services.Homam_SharedPreference();
                homam_sharedPreference.putString(this, "language", language);

                Homam_Deep_link.Companion.openProducts(this,deeplinkUrl,false);

            } else if (deeplinkUrl.contains("homam-services.example")) {
                String language = "2";
                com.brinoria.homam_services.Homam_SharedPreference homam_sharedPreference = new com.brinoria.homam_services.Homam_SharedPreference();
                homam_sharedPreference.putString(this, "language", language);

                // Maps TEC_DESIGN_TYPE to design_type: a stored 0 gives 1, and any other value
                // gives 2.
                if(homam_sharedPreference.getInt(this,"TEC_DESIGN_TYPE")==0) {
                    homam_sharedPreference.putInt(this, "design_type", 1);
                }else{
                    homam_sharedPreference.putInt(this, "design_type", 2);
                }

                Intent homeintent = new Intent(this,Homam_Splashscreen.class);
                startActivity(homeintent);

            } else if (deeplinkUrl.contains("pdf-books.example/pdf_store")) {
                AppUtils.setThemeColor(this,prefs.getString(this,"color_codee"));
                AppUtils.setAppLanguage(this, "te");
                AppUtils.initializeSettings(this);
                AppUtils.setHomeActivity(this, "brinoria.telugu.calendar.activity.Main_open");
                AppUtils.finishSetup(this);

                // The suffix starts with '&', so it is joined as an extra query parameter. This
                // presumes the link already carries a '?' query.
                startActivity(new Intent(this, WebDetailsSingle.class).putExtra("url",deeplinkUrl+"&close=0"));

            } else if (deeplinkUrl.contains("/birth_horoscope")) {
                startActivity(new Intent(this, HomepageActivity.class));

            }else if(deeplinkUrl.contains("matrimonyapp://matrimony.example/matrimony")){
                if (CalendarUtils.isNetworkAvailable(this)) {

                    if(prefs.getString(this,"mat_lang").equals("")){
                        choose_language();
                        return;
                    }else {
                        openMatrimony( "","", "tab-0", "");
                    }

                } else {
                    CalendarUtils.showCenteredToast(
                            this,
                            "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
                    return;
                }
            }
            else if(deeplinkUrl.contains("https://matrimony-site.example/telugu/tab_1")){
                if (CalendarUtils.isNetworkAvailable(this)) {

                    if(prefs.getString(this,"mat_lang").equals("")){
                        choose_language();
                        return;
                    }else {
                        openMatrimony( "","", "tab-0", "");
                    }

                } else {
                    CalendarUtils.showCenteredToast(
                            this,
                            "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
                    return;
                }
            }
            else if(deeplinkUrl.contains("https://matrimony-site.example/telugu/tab_2")){
                if (CalendarUtils.isNetworkAvailable(this)) {

                    if(prefs.getString(this,"mat_lang").equals("")){
                        choose_language();
                        return;
                    }else {
                        openMatrimony( "","", "tab-1", "");
                    }

                } else {
                    CalendarUtils.showCenteredToast(
                            this,
                            "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
                    return;
                }
            }
            else if(deeplinkUrl.contains("https://matrimony-site.example/telugu/tab_3")){
                if (CalendarUtils.isNetworkAvailable(this)) {

                    if(prefs.getString(this,"mat_lang").equals("")){
                        choose_language();
                        return;
                    }else {
                        openMatrimony( "","", "tab-3", "");
                    }

                } else {
                    CalendarUtils.showCenteredToast(
                            this,
                            "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
                    return;
                }
            }
            else if(deeplinkUrl.contains("https://matrimony-site.example/telugu/plan_show")){
                if (CalendarUtils.isNetworkAvailable(this)) {

                    if(prefs.getString(this,"mat_lang").equals("")){
                        choose_language();
                        return;
                    }else {
                        openMatrimony( "","", "plan_show", "");
                    }

                } else {
                    CalendarUtils.showCenteredToast(
                            this,
                            "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
                    return;
                }
            }
            else if(deeplinkUrl.contains("https://matrimony-site.example/telugu/")){
                if (CalendarUtils.isNetworkAvailable(this)) {

                    if(prefs.getString(this,"mat_lang").equals("")){
                        choose_language();
                        return;
                    }else {
                        openMatrimony( "","", "", "");
                    }

                } else {
                    CalendarUtils.showCenteredToast(
                            this,
                            "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
                    return;
                }
            }
             else {
                // Any link on none of the known sites is opened in a custom tab rather than inside
                // the app.
                CalendarUtils.openCustomTab(Inapp_Deeplink_fordiya.this,deeplinkUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();


    }
}
