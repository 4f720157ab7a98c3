/*
 * Handles a tap on a home slider page, treating the item's description as a target URL and sending
 * it to an in-app screen. Pages tagged "no_image" are ignored. URLs on the three shop hosts go to
 * the UseMe category or product screens or to DiyaActivitySplashScreen. Other URLs are matched by
 * substring, in a fixed order, to the jathagam web view, the Homam screens, matrimony or jobs,
 * with a custom tab as the last resort. Every in-app branch checks the network first and shows a
 * centered toast when offline.
 */
package app.slider;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.activity.Homam_Deep_link;
import com.brinoria.homam_services.activity.Homam_Splashscreen;

import java.util.concurrent.atomic.AtomicInteger;

import app.calendar.util.CalendarUtils;
import app.listeners.DialogChoiceListener;
import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.jobs.career.placement.activity.Job_lib_JobsMainActivity;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.telugu.calendar.activity.Webview_Activity_jathagam;

public final class HomeSliderClickListener implements View.OnClickListener {
    /**
     * The adapter index this listener was created with in bindItem. It is read from adapter.items
     * at click time, so the list must still hold that index.
     */
    public final int position;
    public final HomeSliderAdapter2 adapter;

    public HomeSliderClickListener(HomeSliderAdapter2 homeSliderAdapter2, int i) {
        this.adapter = homeSliderAdapter2;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final int position = this.position;
        final HomeSliderAdapter2 adapter = this.adapter;
        System.out.println("pages.get(position).getTarget_url() " + adapter.items.get(position).description);
        // The tag is the item title that bindItem sets; built-in date cards carry "no_image" and
        // have no target.
        if (view.getTag().equals("no_image")) {
            return;
        }
        // Shop URLs are matched first, by host prefix. Inside this branch the sub-checks run in
        // order, and a shop URL that matches none of them does nothing.
        if (adapter.items.get(position).description.startsWith("https://shop-one.example/") || adapter.items.get(position).description.startsWith("https://shop-two.example/") || adapter.items.get(position).description.startsWith("https://shop-three.example/")) {
            // Category checks run before product checks. A "category_search?id=" URL also contains
            // "?id=", so this order sends it to openCategory, not openProducts.
            if (adapter.items.get(position).description.contains("?catid=") || adapter.items.get(position).description.contains("category_search?id=")) {
                // When offline, control falls through to the toast below. When online, the method
                // returns whether or not opening succeeds, and failures are only printed.
                if (CalendarUtils.isNetworkAvailable(adapter.context)) {
                    try {
                        UseMe.insertValues(adapter.context);
                        // The Activity cast relies on adapter.context, which the adapter's
                        // constructor always sets from a FragmentActivity. insertValues runs
                        // before each shop screen opens.
                        UseMe.openCategory((Activity) adapter.context, adapter.items.get(position).description, false);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                CalendarUtils.showCenteredToast(adapter.context, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
            } else if (adapter.items.get(position).description.contains("single-product.php") || adapter.items.get(position).description.contains("?id=") || adapter.items.get(position).description.contains("&id=")) {
                if (CalendarUtils.isNetworkAvailable(adapter.context)) {
                    try {
                        UseMe.insertValues(adapter.context);
                        UseMe.openProducts((Activity) adapter.context, adapter.items.get(position).description, false);
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                CalendarUtils.showCenteredToast(adapter.context, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
            } else if (adapter.items.get(position).description.contains("index.php")) {
                // Unlike the exact-root branch below, this branch saves the URL under deeplink_url
                // before starting the splash screen.
                if (CalendarUtils.isNetworkAvailable(adapter.context)) {
                    UseMe.insertValues(adapter.context);
                    new DiyaSharedPreference().putString(adapter.context, "deeplink_url", adapter.items.get(position).description);
                    Intent intent = new Intent(adapter.context, DiyaActivitySplashScreen.class);
                    intent.putExtra("activity_from", "home");
                    adapter.context.startActivity(intent);
                    return;
                }
                CalendarUtils.showCenteredToast(adapter.context, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
            } else if (adapter.items.get(position).description.equals("https://shop-one.example/") || adapter.items.get(position).description.equals("https://shop-two.example/") || adapter.items.get(position).description.equals("https://shop-three.example/")) {
                // Reached only for an exact shop root URL, which has none of the markers tested
                // above. It starts the splash screen without saving a deeplink_url.
                if (CalendarUtils.isNetworkAvailable(adapter.context)) {
                    UseMe.insertValues(adapter.context);
                    Intent intent2 = new Intent(adapter.context, DiyaActivitySplashScreen.class);
                    intent2.putExtra("activity_from", "home");
                    adapter.context.startActivity(intent2);
                    return;
                }
                CalendarUtils.showCenteredToast(adapter.context, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
            }
        } else if (adapter.items.get(position).description.contains("https://portal.example/jathagam/")) {
            // Saves the title under fess_title and passes the full URL as the message extra to the
            // web view.
            if (CalendarUtils.isNetworkAvailable(adapter.context)) {
                adapter.cache.putString(adapter.context, "fess_title", "కంప్యూటర్ జాతకం");
                Intent intent3 = new Intent(adapter.context, Webview_Activity_jathagam.class);
                intent3.putExtra("title", "కంప్యూటర్ జాతకం");
                intent3.putExtra("message", adapter.items.get(position).description);
                adapter.context.startActivity(intent3);
                return;
            }
            CalendarUtils.showCenteredToast(adapter.context, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
        } else if (adapter.items.get(position).description.contains("rituals.example/single_view.php?")) {
            // This single_view test must run before the general rituals test below, which would
            // also match these URLs.
            if (CalendarUtils.isNetworkAvailable(adapter.context)) {
                System.out.println("url for diya : " + adapter.items.get(position).description);
                Homam_SharedPreference homam_SharedPreference = new Homam_SharedPreference();
                homam_SharedPreference.putString(adapter.context, "language", "2");
                // A TEC_DESIGN_TYPE of 0 maps to design_type 1, and any other value maps to 2.
                if (adapter.cache.getInt(adapter.context, "TEC_DESIGN_TYPE") == 0) {
                    homam_SharedPreference.putInt(adapter.context, "design_type", 1);
                } else {
                    homam_SharedPreference.putInt(adapter.context, "design_type", 2);
                }
                Homam_Deep_link.Companion.openProducts((Activity) adapter.context, adapter.items.get(position).description, false);
                return;
            }
            CalendarUtils.showCenteredToast(adapter.context, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
        } else if (adapter.items.get(position).description.contains("rituals.example")) {
            // Any other rituals URL opens Homam_Splashscreen with design_type fixed at 1 and no
            // URL passed on.
            if (CalendarUtils.isNetworkAvailable(adapter.context)) {
                Homam_SharedPreference homam_SharedPreference2 = new Homam_SharedPreference();
                homam_SharedPreference2.putString(adapter.context, "language", "2");
                homam_SharedPreference2.putInt(adapter.context, "design_type", 1);
                adapter.context.startActivity(new Intent(adapter.context, Homam_Splashscreen.class));
                return;
            }
            CalendarUtils.showCenteredToast(adapter.context, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
        } else if (adapter.items.get(position).description.contains("matrimony")) {
            // "matrimony" anywhere in the URL matches. This test runs before the jobs test, so a
            // URL containing both words comes here.
            if (CalendarUtils.isNetworkAvailable(adapter.context)) {
                Mat_SharedPreference mat_SharedPreference = new Mat_SharedPreference();
                // A saved, non-empty mat_lang skips the language dialog and opens matrimony at
                // once.
                if (!mat_SharedPreference.getString(adapter.context, "mat_lang").equals("")) {
                    adapter.openMatrimony(adapter.context);
                    return;
                }
                final Context context = adapter.context;
                final Mat_SharedPreference mat_SharedPreference2 = new Mat_SharedPreference();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("భాషను ఎంచుకోండి - Choose Language");
                final String[] strArr = {"తెలుగు", "English"};
                // The choice listener and the OK handler share this value. It starts at 0,
                // matching the preselected first entry, so pressing OK without changing the choice
                // saves "te".
                final AtomicInteger atomicInteger = new AtomicInteger();
                builder.setSingleChoiceItems(strArr, 0, new DialogChoiceListener(atomicInteger, 4));
                builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        HomeSliderAdapter2 homeSliderAdapter2 = adapter;
                        AtomicInteger atomicInteger2 = atomicInteger;
                        Mat_SharedPreference sp = mat_SharedPreference2;
                        Context context2 = context;
                        // Index 1 (English) saves "en" and anything else saves "te". openMatrimony
                        // then sets the locale from this value.
                        if (atomicInteger2.intValue() == 1) {
                            sp.putString(context2, "mat_lang", "en");
                        } else {
                            sp.putString(context2, "mat_lang", "te");
                        }
                        homeSliderAdapter2.openMatrimony(context2);
                    }
                });
                AlertDialog create = builder.create();
                // Touches outside the dialog do not close it, so the user normally leaves through
                // OK.
                create.setCanceledOnTouchOutside(false);
                create.show();
                return;
            }
            CalendarUtils.showCenteredToast(adapter.context, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
        } else if (adapter.items.get(position).description.contains("jobs")) {
            // Opens the jobs screen with mode "0" and the same title stored under fess_title and
            // passed as the toolbar title.
            if (CalendarUtils.isNetworkAvailable(adapter.context)) {
                adapter.cache.putString(adapter.context, "fess_title", "ఉద్యోగాలు");
                Intent intent4 = new Intent(adapter.context, Job_lib_JobsMainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("mode", "0");
                bundle.putString("toolbar_title_txt", "ఉద్యోగాలు");
                intent4.putExtras(bundle);
                adapter.context.startActivity(intent4);
                return;
            }
            CalendarUtils.showCenteredToast(adapter.context, "ఇంటర్నెట్ కనెక్షన్\u200cని తనిఖీ చేయండి");
        } else {
            // Fallback for every other URL. This branch has no network check, and a failure to
            // open the tab is only printed.
            try {
                CalendarUtils.openCustomTab(adapter.context, adapter.items.get(position).description);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }
}
