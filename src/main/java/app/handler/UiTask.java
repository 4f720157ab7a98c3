/*
 * A single Runnable that carries out one of twelve UI actions plus a fallback, chosen by kind and
 * applied to an untyped target and payload that run() casts to whatever that kind expects. It
 * covers posting payment data into a web view, loading a URL, and returning a transaction bundle.
 * It also routes a deep-link Message to one of several activities or a custom tab, dismisses
 * dialogs, starts threads, and renders a layout to a JPEG for sharing. Further kinds start an
 * animation and set a host-location label. Callers must pair each kind with matching target and
 * payload types, since every cast happens only when run() executes. Each branch ends the call on
 * its own, so kinds never fall through into one another.
 */
package app.handler;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.activity.Homam_Deep_link;
import com.brinoria.homam_services.activity.Homam_Splashscreen;

import app.adapters.MessageHandler;
import app.calendar.util.CalendarUtils;
import app.dispatch.DispatchRunnable;
import app.listeners.FcmUpdateTask;
import app.tools.SpeedTestTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import net.calnero.paytm.nativesdk.base.DependencyProvider;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.telugu.calendar.activity.Main_Indexing1;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.ST_Activity1;
import brinoria.telugu.calendar.activity.Temp_date_2;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceDetailPageNew;
import brinoria.telugu.calendar.modules.smart_tools.audio_player.audio_play;

import web.WebHolder;

import format.NumberFormatter;

import text.StringUtils2;

/**
 * Runnable that performs one of several UI actions, selected by {@code kind}.
 */
public final class UiTask implements Runnable {
    /**
     * Selects the branch in run(): 0 to 11 each have their own case, and any other value takes the
     * default host-location branch.
     */
    public final int kind;
    /**
     * Type depends on kind: byte[] (0), String (1), Bundle (2), Message (3 to 5), Dialog (6, 7),
     * Thread (8, 9), LinearLayout (10), ImageView (11), and a List for the default.
     */
    public final Object payload;
    /**
     * Object the chosen branch acts on, such as the fragment, WebHolder, MessageHandler, activity
     * or SpeedTestTask, cast by run() to the type that branch needs.
     */
    public final Object target;

    // Handles a deep link message for the main screen.
    public UiTask(Message message, Main_open_new activity) {
        // Fixes kind to 5, so run() treats target as a Main_open_new and payload.obj as the link
        // to route.
        this.kind = 5;
        this.payload = message;
        this.target = activity;
    }

    /**
     * General form; a kind paired with the wrong target or payload type fails with
     * ClassCastException only when run() executes.
     */
    public UiTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Posts the byte payload as the request body to the payment request's action URL;
            // failures are logged under "postPgdata" rather than propagated.
            case 0:
                try {
                    ((PaymentWebFragment) this.target).webView.postUrl(((PaymentWebFragment) this.target).paymentRequest.getActionUrl(), (byte[]) this.payload);
                    return;
                } catch (Exception e) {
                    int i = PaymentWebFragment.requestCode;
                    PaymentWebFragment.logError(e, "postPgdata");
                    e.getMessage();
                    return;
                }
            case 1:
                ((WebHolder) this.target).webView.loadUrl((String) this.payload);
                return;
            case 2:
                try {
                    // Sends the bundle as the transaction result for "redirection_flow", then
                    // finishes the activity that hosts the web view. If that fails, a listener
                    // that is present receives a PENDING/UNKNOWN response so the caller still gets
                    // a result.
                    DependencyProvider.getUtilitiesHelper().sendTransactionResponse((Bundle) this.payload, "redirection_flow", null);
                    ((Activity) ((WebHolder) this.target).webView.getContext()).finish();
                    return;
                } catch (Exception e2) {
                    ((WebHolder) this.target).webView.logException(e2, "returnResponse");
                    if (DependencyProvider.getCallbackListener() != null) {
                        DependencyProvider.getCallbackListener().onTransactionResponse(null, "PENDING", "UNKNOWN");
                        return;
                    }
                    return;
                }
            case 3:
                // Logs only for message code 0; every other code does nothing.
                if (((Message) this.payload).what == 0) {
                    System.out.println("===== db post execute");
                    return;
                }
                return;
            case 4:
                // The shared progress dialog is dismissed before the try, so it closes even when
                // the link handling below throws. A null obj makes toString() throw, which lands
                // in the catch and posts DispatchRunnable kind 21 on the UI thread.
                CalendarUtils.progressDialog.dismiss();
                try {
                    System.out.println("linkkkk : " + ((Message) this.payload).obj.toString());
                    if (((Message) this.payload).obj.toString() != null) {
                        Main_Indexing1 main_Indexing1 = (Main_Indexing1) ((MessageHandler) this.target).target;
                        // Opens the link in a custom tab from the indexing activity held by the
                        // MessageHandler, then finishes that activity.
                        CalendarUtils.openCustomTab(main_Indexing1, "" + ((Message) this.payload).obj.toString());
                        ((Main_Indexing1) ((MessageHandler) this.target).target).finish();
                    }
                    return;
                } catch (Exception e) {
                    NumberFormatter.printException("linkkkk : ", e, System.out);
                    ((Main_Indexing1) ((MessageHandler) this.target).target).runOnUiThread(new DispatchRunnable(this, 21));
                    return;
                }
            case 5:
                // Routing depends on substrings of the message text. Links under none of the three
                // shop prefixes are checked for the rituals single_view page, the wider rituals
                // site, or else opened in a custom tab. Shop links choose a category, product or
                // index page, or the plain splash screen.
                CalendarUtils.progressDialog.dismiss();
                try {
                    if (!StringUtils2.contains(((Message) this.payload).obj.toString(), "https://shop-one.example/", false) && !StringUtils2.contains(((Message) this.payload).obj.toString(), "https://shop-two.example/", false) && !StringUtils2.contains(((Message) this.payload).obj.toString(), "https://shop-three.example/", false)) {
                        // A rituals link that is not a single_view page either opens the Homam
                        // splash screen, when it matches the site at all, or falls through to a
                        // custom tab.
                        if (!StringUtils2.contains(((Message) this.payload).obj.toString(), "rituals.example/single_view.php?", false)) {
                            if (StringUtils2.contains(((Message) this.payload).obj.toString(), "rituals.example", false)) {
                                Homam_SharedPreference homam_SharedPreference = new Homam_SharedPreference();
                                // Sets language to "2" and picks design_type 1 when
                                // TEC_DESIGN_TYPE is 0 and 2 for any other value, before the
                                // splash screen starts.
                                homam_SharedPreference.putString((Main_open_new) this.target, "language", "2");
                                if (homam_SharedPreference.getInt((Main_open_new) this.target, "TEC_DESIGN_TYPE") == 0) {
                                    homam_SharedPreference.putInt((Main_open_new) this.target, "design_type", 1);
                                } else {
                                    homam_SharedPreference.putInt((Main_open_new) this.target, "design_type", 2);
                                }
                                Intent intent = new Intent((Main_open_new) this.target, Homam_Splashscreen.class);
                                ((Main_open_new) this.target).startActivity(intent);
                                return;
                            }
                            if (StringUtils2.contains(((Message) this.payload).obj.toString(), "rituals.example/single_view.php?", false)) {
                                new Homam_SharedPreference().putString((Main_open_new) this.target, "language", "2");
                                Homam_Deep_link.Companion.openProducts((Main_open_new) this.target, "" + ((Message) this.payload).obj.toString(), false);
                                return;
                            }
                            if (StringUtils2.contains(((Message) this.payload).obj.toString(), "rituals.example", false)) {
                                Homam_SharedPreference homam_SharedPreference = new Homam_SharedPreference();
                                homam_SharedPreference.putString((Main_open_new) this.target, "language", "2");
                                if (homam_SharedPreference.getInt((Main_open_new) this.target, "TEC_DESIGN_TYPE") == 0) {
                                    homam_SharedPreference.putInt((Main_open_new) this.target, "design_type", 1);
                                } else {
                                    homam_SharedPreference.putInt((Main_open_new) this.target, "design_type", 2);
                                }
                                Intent intent = new Intent((Main_open_new) this.target, Homam_Splashscreen.class);
                                ((Main_open_new) this.target).startActivity(intent);
                                return;
                            }
                            try {
                                // Any link that matched no rituals pattern is opened in a custom
                                // tab; a failure only prints the stack trace.
                                CalendarUtils.openCustomTab((Main_open_new) this.target, "" + ((Message) this.payload).obj.toString());
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        } else {
                            // A single_view link sets language "2" and opens that product through
                            // Homam_Deep_link without going through the splash screen.
                            new Homam_SharedPreference().putString((Main_open_new) this.target, "language", "2");
                            Homam_Deep_link.Companion.openProducts((Main_open_new) this.target, "" + ((Message) this.payload).obj.toString(), false);
                            return;
                        }
                    }
                    // Shop links are checked in order: category (?catid= or category_search?id=),
                    // then product, then index.php, then the rest. A link containing both ?catid=
                    // and &id= is therefore treated as a category.
                    if (StringUtils2.contains(((Message) this.payload).obj.toString(), "?catid=", false) || StringUtils2.contains(((Message) this.payload).obj.toString(), "category_search?id=", false)) {
                        // Without network a centered toast is shown and nothing opens; the same
                        // check guards each shop branch below.
                        if (!CalendarUtils.isNetworkAvailable((Main_open_new) this.target)) {
                            CalendarUtils.showCenteredToast((Main_open_new) this.target, "\u0c87\u0c82\u0c9f\u0cb0\u0ca8\u0cc6\u0c9f\u0ccd \u0c95\u0ca8\u0cc6\u0c95\u0ccd\u0cb7\u0ca8\u0ccd \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf");
                            return;
                        }
                        try {
                            // insertValues runs before every shop navigation, ahead of opening the
                            // category or product or starting the splash screen.
                            UseMe.insertValues((Main_open_new) this.target);
                            UseMe.openCategory((Main_open_new) this.target, "" + ((Message) this.payload).obj.toString(), false);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else if (StringUtils2.contains(((Message) this.payload).obj.toString(), "single-product.php", false) || StringUtils2.contains(((Message) this.payload).obj.toString(), "?id=", false) || StringUtils2.contains(((Message) this.payload).obj.toString(), "&id=", false)) {
                        if (!CalendarUtils.isNetworkAvailable((Main_open_new) this.target)) {
                            CalendarUtils.showCenteredToast((Main_open_new) this.target, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ");
                            return;
                        }
                        try {
                            UseMe.insertValues((Main_open_new) this.target);
                            UseMe.openProducts((Main_open_new) this.target, "" + ((Message) this.payload).obj.toString(), false);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else if (StringUtils2.contains(((Message) this.payload).obj.toString(), "index.php", false)) {
                        if (!CalendarUtils.isNetworkAvailable((Main_open_new) this.target)) {
                            CalendarUtils.showCenteredToast((Main_open_new) this.target, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ");
                            return;
                        }
                        UseMe.insertValues((Main_open_new) this.target);
                        // For index.php links the full link is saved as deeplink_url before
                        // DiyaActivitySplashScreen starts with activity_from "home".
                        new DiyaSharedPreference().putString((Main_open_new) this.target, "deeplink_url", "" + ((Message) this.payload).obj.toString());
                        Intent intent = new Intent((Main_open_new) this.target, DiyaActivitySplashScreen.class);
                        intent.putExtra("activity_from", "home");
                        ((Main_open_new) this.target).startActivity(intent);
                        return;
                    } else if (!StringUtils2.contains(((Message) this.payload).obj.toString(), "https://shop-one.example/", false) && !StringUtils2.contains(((Message) this.payload).obj.toString(), "https://shop-two.example/", false) && !StringUtils2.contains(((Message) this.payload).obj.toString(), "https://shop-three.example/", false)) {
                        return;
                    } else {
                        if (!CalendarUtils.isNetworkAvailable((Main_open_new) this.target)) {
                            CalendarUtils.showCenteredToast((Main_open_new) this.target, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f ");
                            return;
                        }
                        // Shop links that matched no earlier pattern start the same splash screen
                        // without saving deeplink_url.
                        UseMe.insertValues((Main_open_new) this.target);
                        Intent intent = new Intent((Main_open_new) this.target, DiyaActivitySplashScreen.class);
                        intent.putExtra("activity_from", "home");
                        ((Main_open_new) this.target).startActivity(intent);
                        return;
                    }
                } catch (Exception e) {
                    ((Main_open_new) this.target).runOnUiThread(new FcmUpdateTask((Main_open_new) this.target, 1));
                    return;
                }
            case 6:
                try {
                    // The dialog is dismissed only while the ST_Activity1 target is not finishing,
                    // the payload is non-null and the dialog is showing.
                    if (!((ST_Activity1) this.target).isFinishing() && this.payload != null && ((Dialog) this.payload).isShowing()) {
                        ((Dialog) this.payload).dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                try {
                    // Same guard as kind 6, for a Temp_date_2 target.
                    if (!((Temp_date_2) this.target).isFinishing() && this.payload != null && ((Dialog) this.payload).isShowing()) {
                        ((Dialog) this.payload).dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 8:
                ((Thread) this.payload).start();
                return;
            case 9:
                ((Thread) this.payload).start();
                return;
            case 10:
                // The bitmap takes the layout's current size, so the layout must already be
                // measured. A zero width or height makes createBitmap throw here, outside the try
                // below.
                Bitmap bitmap = Bitmap.createBitmap(((LinearLayout) this.payload).getWidth(), ((LinearLayout) this.payload).getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                ((LinearLayout) this.payload).draw(canvas);
                File filesDir = new File(((ViewServiceDetailPageNew) this.target).getFilesDir() + "");
                // The share folder is a single level under the app's files directory, so mkdir is
                // enough to create it.
                File shareDir = new File(filesDir, "mugurthaalu_share");
                if (!shareDir.exists()) {
                    shareDir.mkdir();
                }
                // The current millisecond timestamp in the name keeps each render from overwriting
                // an earlier share image.
                File imageFile = new File(shareDir, "mugurtha_" + System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                    // Written as JPEG at quality 90; the stream is flushed and closed before the
                    // file is checked and shared.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    if (imageFile.exists()) {
                        // The authority passed is the package name, which has to match the
                        // FileProvider authority declared for this app or getUriForFile throws.
                        Uri uriForFile = FileProvider.getUriForFile((ViewServiceDetailPageNew) this.target, "" + ((ViewServiceDetailPageNew) this.target).getPackageName(), new File(imageFile.getAbsolutePath()));
                        Intent shareIntent = new Intent();
                        shareIntent.setAction("android.intent.action.SEND");
                        shareIntent.setType("image/*");
                        shareIntent.putExtra("android.intent.extra.STREAM", uriForFile);
                        shareIntent.putExtra("android.intent.extra.SUBJECT", "\u0c15\u0c32\u0c4d\u0c2a \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d");
                        shareIntent.putExtra("android.intent.extra.TEXT", "\u0c30\u0c4b\u0c1c\u0c41\u0c35\u0c3e\u0c30\u0c40 \u0c24\u0c3f\u0c27\u0c3f, \u0c35\u0c3e\u0c30, \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30 \u0c2a\u0c02\u0c1a\u0c3e\u0c02\u0c17\u0c02, \u0c30\u0c3e\u0c36\u0c3f \u0c2b\u0c32\u0c3e\u0c32\u0c41, \u0c2a\u0c02\u0c21\u0c41\u0c17 \u0c30\u0c4b\u0c1c\u0c41\u0c32\u0c41, \u0c38\u0c46\u0c32\u0c35\u0c41\u0c32\u0c41, \u0c36\u0c41\u0c2d \u0c2e\u0c41\u0c39\u0c41\u0c30\u0c4d\u0c24\u0c3e\u0c32\u0c41,\u0c2a\u0c41\u0c30\u0c3e\u0c23 \u0c07\u0c24\u0c3f\u0c39\u0c3e\u0c38\u0c3e\u0c32 \u0c15\u0c40\u0c32\u0c15\u0c2e\u0c48\u0c28 \u0c24\u0c47\u0c26\u0c40\u0c32\u0c41,\u0c28\u0c4b\u0c1f\u0c3f\u0c2b\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d\u0c32\u0c41 \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c2e\u0c30\u0c46\u0c28\u0c4d\u0c28\u0c4b \u0c08 \u0c09\u0c1a\u0c3f\u0c24 \u0c15\u0c32\u0c4d\u0c2a \u0c24\u0c46\u0c32\u0c41\u0c17\u0c41 \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d \u0c21\u0c4c\u0c28\u0c4d\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c38\u0c41\u0c15\u0c4b\u0c35\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c15\u0c4d\u0c30\u0c3f\u0c02\u0c26\u0c3f \u0c32\u0c3f\u0c02\u0c15\u0c41\u0c28\u0c41 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f!\n\nhttps://download.example/app");
                        ((ViewServiceDetailPageNew) this.target).startActivity(Intent.createChooser(shareIntent, "Share"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached whether sharing succeeded or threw inside the try, so the progress
                // dialog closes in both cases.
                CalendarUtils.progressDialog.dismiss();
                return;
            case 11:
                ((ImageView) this.payload).startAnimation(((audio_play) this.target).secondShakeAnimation);
                return;
            default:
                ((Button) ((SpeedTestTask) this.target).serverHolder.data).setText(String.format("Host Location: %s ", new Object[]{((List) this.payload).get(2)}));
                return;
        }
    }
}
