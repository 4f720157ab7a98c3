/*
 * Routes a tap on a home banner to a screen chosen by matching the item's description, which holds
 * its target address. The click reads the item from the adapter at tap time and returns early for
 * "no_image" banners. It then checks address patterns in a fixed order, so an address that could
 * match several branches takes the first. Almost every branch shows a toast and stops when there
 * is no network. The matrimony branch may first open a language dialog, whose OK handler later
 * calls back into the adapter's launchMatrimony.
 */
package app.slider;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.activity.Homam_Deep_link;
import com.brinoria.homam_services.activity.Homam_Splashscreen;

import java.util.concurrent.atomic.AtomicInteger;

import app.calendar.util.CalendarUtils;
import app.listeners.DialogChoiceListener;
import app.model.ImageItem;
import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.jobs.career.placement.activity.Job_lib_JobsMainActivity;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.telugu.calendar.activity.Webview_Activity_jathagam;

/**
 * 슬라이더 아이템 클릭 핸들러.
 *
 * 아이템의 target URL 패턴에 따라 다른 화면을 연다.
 *  - diyastore.in / diyastore.co / sridiya.com  → Diya 스토어 상품/카테고리/홈
 *  - brinoria.mobi/jathagam/                      → 자체 WebView
 *  - diyahomam.in/single_view.php?              → Homam 상세
 *  - diyahomam.in                               → Homam 홈
 *  - matrimony                                  → 언어 선택 다이얼로그 후 Matrimony 화면
 *  - jobs                                       → 채용정보 화면
 *  - 그 외                                      → Custom Tab
 * 네트워크가 없으면 토스트만 보여 준다.
 */
public final class SliderItemClickListener implements View.OnClickListener {

    /**
     * Source of items, context and store for every branch.
     */
    public final HomeSliderAdapter adapter;
    public final int position;

    public SliderItemClickListener(HomeSliderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        // This print runs before the tag check, so taps on "no_image" banners are also logged.
        System.out.println("pages.get(position).getTarget_url() " + adapter.items.get(position).description);

        // The tag was set to the item title in bindItem, so "no_image" banners do nothing.
        if (view.getTag().equals("no_image")) {
            return;
        }

        ImageItem page = adapter.items.get(position);

        // --- [Branch 1] https://diyastore.in/ 또는 .co/ 또는 sridiya.com (전자상거래) ----------
        if (page.description.startsWith("https://diyastore.in/")
                || page.description.startsWith("https://diyastore.co/")
                || page.description.startsWith("https://sridiya.com/")) {

            // Addresses with a category marker go to openCategory. All others are sorted further
            // into product, index page or bare site address.
            if (!page.description.contains("?catid=") && !page.description.contains("category_search?id=")) {

                // The product check comes first, so an address holding both "index.php" and "?id="
                // opens a product. For example, ".../index.php?id=5" takes this branch.
                if (page.description.contains("single-product.php") || page.description.contains("?id=") || page.description.contains("&id=")) {
                        if (!CalendarUtils.isNetworkAvailable(adapter.context))
                            CalendarUtils.showCenteredToast(adapter.context, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                        else {
                            try {
                                UseMe.insertValues(adapter.context);
                                // The cast needs the adapter's context to be an Activity. Any
                                // exception, including a failed cast, is printed and the tap does
                                // nothing.
                                UseMe.openProducts((Activity) adapter.context, adapter.items.get(position).description, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                } else if (page.description.contains("index.php")) {
                        if (!CalendarUtils.isNetworkAvailable(adapter.context))
                            CalendarUtils.showCenteredToast(adapter.context, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                        else {
                            UseMe.insertValues(adapter.context);
                            // The full address is saved for the splash screen to read, since only
                            // "activity_from" is passed as an extra.
                            new DiyaSharedPreference().putString(adapter.context, "deeplink_url", adapter.items.get(position).description);
                            Intent main = new Intent(adapter.context, DiyaActivitySplashScreen.class);
                            main.putExtra("activity_from", "home");
                            adapter.context.startActivity(main);

                        }

                } else if (page.description.equals("https://diyastore.in/") || page.description.equals("https://diyastore.co/") || page.description.equals("https://sridiya.com/")) {
                        // Only an exact bare site address reaches here. A store address that
                        // matches none of the three patterns falls through and the tap does
                        // nothing.
                        if (!CalendarUtils.isNetworkAvailable(adapter.context))
                            CalendarUtils.showCenteredToast(adapter.context, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                        else {
                            UseMe.insertValues(adapter.context);
                            Intent main = new Intent(adapter.context, DiyaActivitySplashScreen.class);
                            main.putExtra("activity_from", "home");
                            adapter.context.startActivity(main);
                        }

                }

            } else {

                    // Unlike the product branches, this one returns early on no network instead of
                    // using an else.
                    if (!CalendarUtils.isNetworkAvailable(adapter.context)) {
                        CalendarUtils.showCenteredToast(adapter.context, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                        return;
                    }

                    try {
                        UseMe.insertValues(adapter.context);
                        // Same cast and exception handling as the product branch, but openCategory
                        // is called.
                        UseMe.openCategory((Activity) adapter.context, adapter.items.get(position).description, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

        } else if (page.description.contains("https://brinoria.mobi/jathagam/")) {

                if (!CalendarUtils.isNetworkAvailable(adapter.context)) {
                    CalendarUtils.showCenteredToast(adapter.context, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                    return;
                }
                // The same title is written to the store and passed as the "title" extra.
                adapter.store.putString(adapter.context, "fess_title", "\u0c15\u0c02\u0c2a\u0c4d\u0c2f\u0c42\u0c1f\u0c30\u0c4d \u0c1c\u0c3e\u0c24\u0c15\u0c02");

                Intent Int = new Intent(adapter.context, Webview_Activity_jathagam.class);
                Int.putExtra("title", "\u0c15\u0c02\u0c2a\u0c4d\u0c2f\u0c42\u0c1f\u0c30\u0c4d \u0c1c\u0c3e\u0c24\u0c15\u0c02");
                // The address is handed to the WebView screen under the key "message".
                Int.putExtra("message", page.description);
                adapter.context.startActivity(Int);

        } else if (page.description.contains("diyahomam.in/single_view.php?")) {

            // The single_view check must stay before the general homam check, which would also
            // match these addresses.
            if (!CalendarUtils.isNetworkAvailable(adapter.context)) {
                CalendarUtils.showCenteredToast(adapter.context, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                return;
            }
            Homam_SharedPreference sharedPreference = new Homam_SharedPreference();
            sharedPreference.putString(adapter.context, "language", "2");

            // A stored TEC_DESIGN_TYPE of 0 maps to design_type 1, and any other value maps to 2.
            // The general homam branch always writes 2.
            if (adapter.store.getInt(adapter.context, "TEC_DESIGN_TYPE") == 0) {
                sharedPreference.putInt(adapter.context, "design_type", 1);
            } else {
                sharedPreference.putInt(adapter.context, "design_type", 2);
            }

            // The cast needs an Activity context; unlike the store branches, this call is not
            // wrapped in try.
            Homam_Deep_link.Companion.openProducts((Activity) adapter.context, adapter.items.get(position).description, false);

        } else if (page.description.contains("diyahomam.in")) {

            if (!CalendarUtils.isNetworkAvailable(adapter.context)) {
                CalendarUtils.showCenteredToast(adapter.context, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                return;
            }
            Homam_SharedPreference sharedPreference = new Homam_SharedPreference();
            sharedPreference.putString(adapter.context, "language", "2");
            sharedPreference.putInt(adapter.context, "design_type", 2);
            Intent intent = new Intent(adapter.context, Homam_Splashscreen.class);
            adapter.context.startActivity(intent);

        } else if (page.description.contains("matrimony")) {

            if (!CalendarUtils.isNetworkAvailable(adapter.context)) {
                CalendarUtils.showCenteredToast(adapter.context, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                return;
            }
            Mat_SharedPreference shared = new Mat_SharedPreference();
            // An empty stored language opens the chooser; any stored value goes straight to
            // launchMatrimony.
            if (shared.getString(adapter.context, "mat_lang").equals("")) {

            // 언어가 아직 선택되지 않았으면 선택 다이얼로그를 먼저 띄운다
            Context context = adapter.context;
            Mat_SharedPreference shared_preference = new Mat_SharedPreference();
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setTitle("\u0c2d\u0c3e\u0c37\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f - Choose Language");
            String[] language = {"\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41", "English"};
            // The same cell is given to DialogChoiceListener and read by LanguageChoiceListener on
            // OK. It starts at 0, matching the preselected first entry. So OK without a change
            // saves "te".
            AtomicInteger selected_lang = new AtomicInteger();
            dialog.setSingleChoiceItems(language, 0, new DialogChoiceListener(
                    selected_lang, 3));
            // Kind 0 makes LanguageChoiceListener cast to HomeSliderAdapter, which matches the
            // adapter held here.
            dialog.setNegativeButton("OK", new LanguageChoiceListener(
                    this.adapter, selected_lang,
                    shared_preference, context, 0));
            final AlertDialog ad = dialog.create();
            // Only outside touches are blocked. If the dialog is closed another way, no language
            // is saved and the next tap shows it again.
            ad.setCanceledOnTouchOutside(false);
            ad.show();
            } else {
            adapter.launchMatrimony(adapter.context);
        }

        } else if (page.description.contains("jobs")) {

            // "jobs" is tested after "matrimony", so an address containing both opens matrimony.
            if (!CalendarUtils.isNetworkAvailable(adapter.context)) {
                CalendarUtils.showCenteredToast(adapter.context, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                return;
            }
            // The same title string is saved as fess_title and sent as the toolbar title.
            adapter.store.putString(adapter.context, "fess_title", "\u0c09\u0c26\u0c4d\u0c2f\u0c4b\u0c17\u0c3e\u0c32\u0c41");
            Intent Job = new Intent(adapter.context, Job_lib_JobsMainActivity.class);
            Bundle bundlejob = new Bundle();
            // The jobs screen receives its values in a Bundle, not as single extras.
            bundlejob.putString("mode", "0");
            bundlejob.putString("toolbar_title_txt", "\u0c09\u0c26\u0c4d\u0c2f\u0c4b\u0c17\u0c3e\u0c32\u0c41");
            Job.putExtras(bundlejob);
            adapter.context.startActivity(Job);

        } else {

            try {
                // Any address not matched above opens in a custom tab. Failures are printed and
                // otherwise ignored, and no network check is made first.
                CalendarUtils.openCustomTab(adapter.context, adapter.items.get(position).description);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}
