/*
 * Routes a link carried in the Message's obj to a screen, after dismissing the shared progress
 * dialog. Links that do not start with one of three shop prefixes are split into these cases:
 * "index.php" links, which save the link and open the Diya splash screen; ritual-services links,
 * which set homam preferences and open a product view or the homam splash; and every other link,
 * which opens in a custom tab. Shop-prefixed links open a category or a product through UseMe.
 * Screens that need the network are checked first, and offline users get a Telugu toast instead.
 * Any Exception is printed, and a DispatchRunnable with code 25 is posted to the holder activity's
 * UI thread.
 */
package app.listeners;

import android.content.Intent;
import android.os.Message;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.activity.Homam_Deep_link;
import com.brinoria.homam_services.activity.Homam_Splashscreen;

import app.dispatch.DispatchRunnable;
import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.telugu.calendar.activity.Main_open;
import app.calendar.util.CalendarUtils;
import v3.NumberFormatter;

public final class DeepLinkRunnable implements Runnable {
    /**
     * Supplies the activity used for every preference write, toast and screen launch.
     */
    public final MainOpenHandler holder;
    /**
     * The link is read from obj through toString() on each check, so obj must be non-null.
     */
    public final Message message;

    public DeepLinkRunnable(MainOpenHandler holder, Message message) {
        this.holder = holder;
        this.message = message;
    }


    @Override
    public final void run() {
        Message message = this.message;
        MainOpenHandler holder = this.holder;
        CalendarUtils.progressDialog.dismiss();
        try {
            // startsWith means a shop address only counts here when it begins the link. A shop
            // address found elsewhere in the string is handled by the contains checks below.
            if (!message.obj.toString().startsWith("https://shop.example/")
                    && !message.obj.toString().startsWith("https://shop-mirror.example/")
                    && !message.obj.toString().startsWith("https://marketplace.example/")) {
                // Checked before the ritual-services cases, so an "index.php" link on any host
                // goes to the Diya splash screen.
                if (message.obj.toString().contains("index.php")) {
                    if (!CalendarUtils.isNetworkAvailable(holder.activity)) {
                        CalendarUtils.showCenteredToast(holder.activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
                    } else {
                        UseMe.insertValues(holder.activity);

                        DiyaSharedPreference sp = new DiyaSharedPreference();
                        // Only this branch saves the link under deeplink_url. The similar Diya
                        // branch below launches the same splash screen without it.
                        sp.putString(holder.activity, "deeplink_url", message.obj.toString());

                        Intent intent = new Intent(holder.activity, DiyaActivitySplashScreen.class);
                        intent.putExtra("activity_from", "home");
                        holder.activity.startActivity(intent);
                    }
                } else if (!message.obj.toString().contains("https://shop.example/") && !message.obj.toString().contains("https://shop-mirror.example/") && !message.obj.toString().contains("https://marketplace.example/")) {
                    Homam_SharedPreference homamSharedPref;
                    long designType;
                    // Tested before the plain host check because these links also contain
                    // "ritual-services.example". Swapping the two tests would send product links
                    // to the homam splash screen.
                    if (message.obj.toString().contains("ritual-services.example/single_view.php?")) {
                        homamSharedPref = new Homam_SharedPreference();
                        homamSharedPref.putString(holder.activity, "language", "2");
                        // A stored TEC_DESIGN_TYPE of 0 maps to design_type 1, and any other value
                        // maps to 2. For example, a stored 3 gives 2.
                        long designVal = Main_open.sharedPreference.getInt(holder.activity, "TEC_DESIGN_TYPE");
                        if (designVal == 0) designType = 1;
                        else designType = 2;
                        homamSharedPref.putInt(holder.activity, "design_type", (int) designType);

                        Homam_Deep_link.Companion.openProducts(holder.activity, "" + message.obj.toString(), false);
                    } else {
                        // The homam splash receives no link, only the language and design
                        // preferences written just above.
                        if (message.obj.toString().contains("ritual-services.example")) {
                            homamSharedPref = new Homam_SharedPreference();
                            homamSharedPref.putString(holder.activity, "language", "2");
                            long designVal = Main_open.sharedPreference.getInt(holder.activity, "TEC_DESIGN_TYPE");
                            if (designVal == 0) designType = 1;
                            else designType = 2;
                            homamSharedPref.putInt(holder.activity, "design_type", (int) designType);

                            Intent intent = new Intent(holder.activity, Homam_Splashscreen.class);
                            holder.activity.startActivity(intent);
                        } else {
                            // Links from any other host open in a custom tab without a network
                            // check.
                            CalendarUtils.openCustomTab(holder.activity, "" + message.obj.toString());
                        }
                    }
                } else if (!CalendarUtils.isNetworkAvailable(holder.activity)) {
                    CalendarUtils.showCenteredToast(holder.activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
                } else {
                    UseMe.insertValues(holder.activity);

                    Intent intent = new Intent(holder.activity, DiyaActivitySplashScreen.class);
                    intent.putExtra("activity_from", "home");
                    holder.activity.startActivity(intent);
                }
            } else if (!message.obj.toString().contains("?catid=") && !message.obj.toString().contains("category_search?id=")) {
                // A shop link with neither category nor product markers, such as a plain "/about"
                // page, does nothing beyond the dialog dismissal.
                if (message.obj.toString().contains("single-product.php") || message.obj.toString().contains("?id=") || message.obj.toString().contains("&id=")) {
                    if (!CalendarUtils.isNetworkAvailable(holder.activity)) {
                        CalendarUtils.showCenteredToast(holder.activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
                    } else {
                        // Failures inside UseMe are printed and passed on to the outer handler.
                        try {
                            UseMe.insertValues(holder.activity);
                            UseMe.openProducts(holder.activity, "" + message.obj.toString(), false);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw e;
                        }
                    }
                }
            } else {
                // Same network check and UseMe setup as the product branch, but it opens the
                // category view.
                if (!CalendarUtils.isNetworkAvailable(holder.activity)) {
                    CalendarUtils.showCenteredToast(holder.activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
                } else {
                    try {
                        UseMe.insertValues(holder.activity);
                        UseMe.openCategory(holder.activity, "" + message.obj.toString(), false);

                    } catch (Exception e) {
                        e.printStackTrace();
                        throw e;
                    }
                }
            }
        } catch (Exception e2) {
            // Exceptions from any branch end here, including those rethrown by the inner UseMe
            // handlers. The log label is passed with the exception to NumberFormatter.println.
            String str2 = "linkkkk : ";
            NumberFormatter.println(str2, e2, System.out);
            // runOnUiThread makes the follow-up run on the main thread whichever thread executed
            // this runnable.
            holder.activity.runOnUiThread(new DispatchRunnable(this, 25));
        }

    }
}
