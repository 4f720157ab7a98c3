/*
 * Handles the Google Mobile Ads full-screen callbacks for a set of screens in one class, with an
 * integer index fixed at construction picking each screen's behaviour. Only the dismissal callback
 * changes with the index. Each index casts the target to the object its screen expects and calls f
 * on that screen's holder object. It then either finishes the screen, or finishes it and starts
 * Launcher_Activity, Main_open or Main_open_new, based on the values c returns. The failure,
 * impression and shown callbacks make the same superclass call for every index, and both fields
 * are final, so one instance serves one screen for its whole life.
 */
package app.listeners2;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.BridePoruthamView;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.MatchingView;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.SubhaMoogurthaActivity;

import vivaha.AnimRes;

import brinoria.telugu.calendar.activity.ActivityAapdikam;
import brinoria.telugu.calendar.activity.ActivityKartelu;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.Main_Baby_Names;
import brinoria.telugu.calendar.activity.Main_Story_view;
import brinoria.telugu.calendar.activity.Main_Story_view_artical;
import brinoria.telugu.calendar.activity.Main_kalangal;
import brinoria.telugu.calendar.activity.Main_open;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.Main_others;
import brinoria.telugu.calendar.activity.Main_others1;
import brinoria.telugu.calendar.activity.Main_panchagam;
import brinoria.telugu.calendar.activity.Main_rasipalan;
import brinoria.telugu.calendar.activity.Main_search;
import brinoria.telugu.calendar.activity.Main_viratha;
import brinoria.telugu.calendar.activity.Main_viratha1;
import brinoria.telugu.calendar.activity.BraridorActivity;
import brinoria.telugu.calendar.activity.ST_Activity;
import brinoria.telugu.calendar.activity.ST_Activity1;
import brinoria.telugu.calendar.activity.Temp_date_2;
import brinoria.telugu.calendar.activity.Temp_month_1;
import brinoria.telugu.calendar.activity.Tharapalngal_kanakida;
import brinoria.telugu.calendar.activity.Viewpager_Activity;
import brinoria.telugu.calendar.activity.Viewpager_Activity_Jalvira;
import brinoria.telugu.calendar.activity.Virathalu_View_Activity;
import brinoria.telugu.calendar.activity.Web_Activity;
import brinoria.telugu.calendar.activity.Webview_Activity;
import brinoria.telugu.calendar.activity.Webview_Activity1;
import brinoria.telugu.calendar.activity.notiview_Activity;
import brinoria.telugu.calendar.activity.palli_lists;

/**
 * Create one instance per place an ad is shown. The index alone decides which casts run, so the
 * target passed in must match what that index expects. Otherwise a ClassCastException is thrown
 * inside onAdDismissedFullScreenContent, not at construction.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Indexes 0 to 28 each have their own dismissal case. Any other value, such as 29 or -1, falls
     * to the default branch, which treats the target's activity as a palli_lists.
     */
    public final int index;
    /**
     * Usually an InterstitialLoadCallback whose activity field is read. Index 16 expects a
     * BraridorActivity itself, and index 26 expects a app.listeners.InterstitialLoadCallback. The
     * value is never checked for null, so a null target throws as soon as a dismissal branch
     * dereferences it.
     */
    public final Object target;

    /**
     * Both arguments are stored without any check. A wrong pairing of target and index only shows
     * up later, when the user closes the ad and the branch for that index runs its casts.
     */
    public FullScreenAdCallback(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    /**
     * Runs when the user closes the ad. Every branch calls the superclass hook first and only then
     * touches the activity, so the hook has already run even if a later cast fails. Every branch
     * ends in a return, so no case falls through into the next.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Both fields are read into locals once. Each branch then works from the same pair, and
        // because both fields are final this only shortens the branches below.
        int i = this.index;
        Object obj = this.target;
        // The switch is on the stored index, not on the target's runtime type. Two callbacks with
        // different targets but the same index therefore take the same branch and make the same
        // casts.
        switch (i) {
            // Indexes 0 to 2 serve screens from the vivaha library and never call f or c. They
            // close the current screen with a slide animation and do not open any other screen.
            case 0:
                super.onAdDismissedFullScreenContent();
                // This cast only needs an InterstitialLoadCallback from this package. If its
                // activity field holds some other activity class, the failure appears one step
                // later at the cast to BridePoruthamView.
                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) obj;
                ((BridePoruthamView) interstitialLoadCallback.activity).finish();
                // overridePendingTransition follows finish directly, which is where Android
                // expects it. The two AnimRes values become the enter and exit animations of this
                // close. Moving the call before finish, or after other work, would detach it from
                // this transition.
                AppCompatActivity appCompatActivity = interstitialLoadCallback.activity;
                ((BridePoruthamView) appCompatActivity).overridePendingTransition(AnimRes.telugu_vivaha_slide_in_right, AnimRes.telugu_vivaha_slide_out_right);
                return;
            // The same close-with-slide sequence as index 0, but the activity must be a
            // MatchingView. Both calls cast the same field again.
            case 1:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback2 = (InterstitialLoadCallback) obj;
                ((MatchingView) interstitialLoadCallback2.activity).finish();
                AppCompatActivity appCompatActivity2 = interstitialLoadCallback2.activity;
                ((MatchingView) appCompatActivity2).overridePendingTransition(AnimRes.telugu_vivaha_slide_in_right, AnimRes.telugu_vivaha_slide_out_right);
                return;
            // The same sequence again, this time with the activity cast to SubhaMoogurthaActivity.
            // The animation pair is identical to indexes 0 and 1.
            case 2:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback3 = (InterstitialLoadCallback) obj;
                ((SubhaMoogurthaActivity) interstitialLoadCallback3.activity).finish();
                AppCompatActivity appCompatActivity3 = interstitialLoadCallback3.activity;
                ((SubhaMoogurthaActivity) appCompatActivity3).overridePendingTransition(AnimRes.telugu_vivaha_slide_in_right, AnimRes.telugu_vivaha_slide_out_right);
                return;
            // Index 3 shows the fullest pattern. Indexes 5, 14, 19, 20, 22 and 23 use the same
            // two-level decision and differ only in activity class, holder field and key strings.
            // Here the holder sits in the activity's settings field.
            case 3:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback4 = (InterstitialLoadCallback) obj;
                ActivityAapdikam activityAapdikam = (ActivityAapdikam) interstitialLoadCallback4.activity;
                // f is called with "Other_content_show_fresh" and 0 before any c check. It
                // therefore runs on every path through this branch, whether the screen only closes
                // or hands off to another screen.
                activityAapdikam.settings.f(activityAapdikam, "Other_content_show_fresh", 0);
                AppCompatActivity appCompatActivity4 = interstitialLoadCallback4.activity;
                // When c returns 0 for "Main_Daily_Click" the screen only closes. Any other value,
                // negative ones included, leads to the hand-off below.
                if (((ActivityAapdikam) appCompatActivity4).settings.c((ActivityAapdikam) appCompatActivity4, "Main_Daily_Click") == 0) {
                    ((ActivityAapdikam) interstitialLoadCallback4.activity).finish();
                } else {
                    ActivityAapdikam activityAapdikam2 = (ActivityAapdikam) interstitialLoadCallback4.activity;
                    // This second f call gets the application context, while the first got the
                    // activity itself. Both calls go through the same settings field.
                    activityAapdikam2.settings.f(activityAapdikam2.getApplicationContext(), "open_dia2", 1);
                    AppCompatActivity appCompatActivity5 = interstitialLoadCallback4.activity;
                    // The next screen depends on "TEC_DESIGN_TYPE": a c result of 0 opens
                    // Main_open_new and any other value opens Main_open. Example: c gives 3 for
                    // "Main_Daily_Click" and 0 here, so f receives "open_dia2" with 1 and
                    // Main_open_new starts.
                    if (((ActivityAapdikam) appCompatActivity5).settings.c((ActivityAapdikam) appCompatActivity5, "TEC_DESIGN_TYPE") == 0) {
                        // The Intent is built while the activity is still running. finish only
                        // marks the activity to close and does not end the object at once, so the
                        // same activity can call startActivity on the next line.
                        Intent intent = new Intent((ActivityAapdikam) interstitialLoadCallback4.activity, Main_open_new.class);
                        ((ActivityAapdikam) interstitialLoadCallback4.activity).finish();
                        ((ActivityAapdikam) interstitialLoadCallback4.activity).startActivity(intent);
                        return;
                    }
                    // Reached only when c returned nonzero for "TEC_DESIGN_TYPE", because the 0
                    // case returns above.
                    Intent intent2 = new Intent((ActivityAapdikam) interstitialLoadCallback4.activity, Main_open.class);
                    ((ActivityAapdikam) interstitialLoadCallback4.activity).finish();
                    ((ActivityAapdikam) interstitialLoadCallback4.activity).startActivity(intent2);
                    return;
                }
                // Only the plain-finish path reaches this return; both hand-off paths have already
                // returned.
                return;
            // Index 4 runs the same "Main_Daily_Click" test but makes no design choice: a nonzero
            // result leads to Launcher_Activity. Indexes 8 to 13, 15 and 21 share this
            // single-target shape.
            case 4:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback5 = (InterstitialLoadCallback) obj;
                ActivityKartelu activityKartelu = (ActivityKartelu) interstitialLoadCallback5.activity;
                // The holder is read from the prefs field rather than settings. f and c still
                // receive the same key strings as in index 3.
                activityKartelu.prefs.f(activityKartelu, "Other_content_show_fresh", 0);
                AppCompatActivity appCompatActivity6 = interstitialLoadCallback5.activity;
                // Example: c returns 1, so f receives "open_dia2" with 1, the screen finishes and
                // Launcher_Activity starts. A result of 0 would only close the screen.
                if (((ActivityKartelu) appCompatActivity6).prefs.c((ActivityKartelu) appCompatActivity6, "Main_Daily_Click") == 0) {
                    ((ActivityKartelu) interstitialLoadCallback5.activity).finish();
                } else {
                    ActivityKartelu activityKartelu2 = (ActivityKartelu) interstitialLoadCallback5.activity;
                    activityKartelu2.prefs.f(activityKartelu2.getApplicationContext(), "open_dia2", 1);
                    Intent intent3 = new Intent((ActivityKartelu) interstitialLoadCallback5.activity, Launcher_Activity.class);
                    ((ActivityKartelu) interstitialLoadCallback5.activity).finish();
                    ((ActivityKartelu) interstitialLoadCallback5.activity).startActivity(intent3);
                    return;
                }
                return;
            // Index 5 repeats index 3's two-level decision. The activity is a Main_Baby_Names and
            // its holder sits in the prefs field.
            case 5:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback6 = (InterstitialLoadCallback) obj;
                Main_Baby_Names main_Baby_Names = (Main_Baby_Names) interstitialLoadCallback6.activity;
                main_Baby_Names.prefs.f(main_Baby_Names, "Other_content_show_fresh", 0);
                AppCompatActivity appCompatActivity7 = interstitialLoadCallback6.activity;
                if (((Main_Baby_Names) appCompatActivity7).prefs.c((Main_Baby_Names) appCompatActivity7, "Main_Daily_Click") == 0) {
                    ((Main_Baby_Names) interstitialLoadCallback6.activity).finish();
                } else {
                    Main_Baby_Names main_Baby_Names2 = (Main_Baby_Names) interstitialLoadCallback6.activity;
                    main_Baby_Names2.prefs.f(main_Baby_Names2.getApplicationContext(), "open_dia2", 1);
                    AppCompatActivity appCompatActivity8 = interstitialLoadCallback6.activity;
                    // As in index 3: a 0 for "TEC_DESIGN_TYPE" leads to Main_open_new and any
                    // other value to Main_open. Either way the current screen finishes first.
                    if (((Main_Baby_Names) appCompatActivity8).prefs.c((Main_Baby_Names) appCompatActivity8, "TEC_DESIGN_TYPE") == 0) {
                        Intent intent4 = new Intent((Main_Baby_Names) interstitialLoadCallback6.activity, Main_open_new.class);
                        ((Main_Baby_Names) interstitialLoadCallback6.activity).finish();
                        ((Main_Baby_Names) interstitialLoadCallback6.activity).startActivity(intent4);
                        return;
                    }
                    Intent intent5 = new Intent((Main_Baby_Names) interstitialLoadCallback6.activity, Main_open.class);
                    ((Main_Baby_Names) interstitialLoadCallback6.activity).finish();
                    ((Main_Baby_Names) interstitialLoadCallback6.activity).startActivity(intent5);
                    return;
                }
                return;
            // Indexes 6 and 7 skip every c check. They call f with "Other_content_show_fresh" and
            // 0 and then close, so dismissing an ad on these screens never opens another screen.
            case 6:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback7 = (InterstitialLoadCallback) obj;
                ((Main_Story_view) interstitialLoadCallback7.activity).prefs.f((Main_Story_view) interstitialLoadCallback7.activity, "Other_content_show_fresh", 0);
                ((Main_Story_view) interstitialLoadCallback7.activity).finish();
                return;
            case 7:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback8 = (InterstitialLoadCallback) obj;
                ((Main_Story_view_artical) interstitialLoadCallback8.activity).prefs.f((Main_Story_view_artical) interstitialLoadCallback8.activity, "Other_content_show_fresh", 0);
                ((Main_Story_view_artical) interstitialLoadCallback8.activity).finish();
                return;
            // Index 8, like index 9, calls finish at the start of the nonzero path and again just
            // before startActivity. After that it opens Launcher_Activity like the other
            // single-target indexes.
            case 8:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback9 = (InterstitialLoadCallback) obj;
                Main_kalangal main_kalangal = (Main_kalangal) interstitialLoadCallback9.activity;
                main_kalangal.prefs.f(main_kalangal, "Other_content_show_fresh", 0);
                AppCompatActivity appCompatActivity9 = interstitialLoadCallback9.activity;
                // Example: c returns 5 for "Main_Daily_Click", so the nonzero path runs finish,
                // calls f with "open_dia2" and 1, calls finish again and then starts
                // Launcher_Activity.
                if (((Main_kalangal) appCompatActivity9).prefs.c((Main_kalangal) appCompatActivity9, "Main_Daily_Click") == 0) {
                    ((Main_kalangal) interstitialLoadCallback9.activity).finish();
                } else {
                    ((Main_kalangal) interstitialLoadCallback9.activity).finish();
                    Main_kalangal main_kalangal2 = (Main_kalangal) interstitialLoadCallback9.activity;
                    main_kalangal2.prefs.f(main_kalangal2.getApplicationContext(), "open_dia2", 1);
                    Intent intent6 = new Intent((Main_kalangal) interstitialLoadCallback9.activity, Launcher_Activity.class);
                    ((Main_kalangal) interstitialLoadCallback9.activity).finish();
                    ((Main_kalangal) interstitialLoadCallback9.activity).startActivity(intent6);
                    return;
                }
                return;
            case 9:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback10 = (InterstitialLoadCallback) obj;
                Main_others main_others = (Main_others) interstitialLoadCallback10.activity;
                main_others.prefs.f(main_others, "Other_content_show_fresh", 0);
                AppCompatActivity appCompatActivity10 = interstitialLoadCallback10.activity;
                if (((Main_others) appCompatActivity10).prefs.c((Main_others) appCompatActivity10, "Main_Daily_Click") == 0) {
                    ((Main_others) interstitialLoadCallback10.activity).finish();
                } else {
                    ((Main_others) interstitialLoadCallback10.activity).finish();
                    Main_others main_others2 = (Main_others) interstitialLoadCallback10.activity;
                    main_others2.prefs.f(main_others2.getApplicationContext(), "open_dia2", 1);
                    Intent intent7 = new Intent((Main_others) interstitialLoadCallback10.activity, Launcher_Activity.class);
                    ((Main_others) interstitialLoadCallback10.activity).finish();
                    ((Main_others) interstitialLoadCallback10.activity).startActivity(intent7);
                    return;
                }
                return;
            // Index 10 has the same effect as index 4. Here the activity field is held in a
            // generic local and cast at each use instead of once.
            case 10:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback11 = (InterstitialLoadCallback) obj;
                Main_others1 main_others1 = (Main_others1) interstitialLoadCallback11.activity;
                main_others1.prefs.f(main_others1, "Other_content_show_fresh", 0);
                AppCompatActivity appCompatActivity11 = interstitialLoadCallback11.activity;
                if (((Main_others1) appCompatActivity11).prefs.c((Main_others1) appCompatActivity11, "Main_Daily_Click") == 0) {
                    ((Main_others1) interstitialLoadCallback11.activity).finish();
                } else {
                    AppCompatActivity appCompatActivity12 = interstitialLoadCallback11.activity;
                    ((Main_others1) appCompatActivity12).prefs.f(((Main_others1) appCompatActivity12).getApplicationContext(), "open_dia2", 1);
                    Intent intent8 = new Intent((Main_others1) interstitialLoadCallback11.activity, Launcher_Activity.class);
                    ((Main_others1) interstitialLoadCallback11.activity).finish();
                    ((Main_others1) interstitialLoadCallback11.activity).startActivity(intent8);
                    return;
                }
                return;
            case 11:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback12 = (InterstitialLoadCallback) obj;
                Main_panchagam main_panchagam = (Main_panchagam) interstitialLoadCallback12.activity;
                main_panchagam.prefs.f(main_panchagam, "Other_content_show_fresh", 0);
                AppCompatActivity appCompatActivity13 = interstitialLoadCallback12.activity;
                if (((Main_panchagam) appCompatActivity13).prefs.c((Main_panchagam) appCompatActivity13, "Main_Daily_Click") == 0) {
                    ((Main_panchagam) interstitialLoadCallback12.activity).finish();
                } else {
                    Main_panchagam main_panchagam2 = (Main_panchagam) interstitialLoadCallback12.activity;
                    main_panchagam2.prefs.f(main_panchagam2.getApplicationContext(), "open_dia2", 1);
                    Intent intent9 = new Intent((Main_panchagam) interstitialLoadCallback12.activity, Launcher_Activity.class);
                    ((Main_panchagam) interstitialLoadCallback12.activity).finish();
                    ((Main_panchagam) interstitialLoadCallback12.activity).startActivity(intent9);
                    return;
                }
                return;
            // Index 12 uses its own keys: f gets "Rasipalan_show_fresh" and the branch test reads
            // "adss_val" instead of "Main_Daily_Click". Changing those strings affects only this
            // screen's dismissal.
            case 12:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback13 = (InterstitialLoadCallback) obj;
                Main_rasipalan main_rasipalan = (Main_rasipalan) interstitialLoadCallback13.activity;
                main_rasipalan.prefs.f(main_rasipalan, "Rasipalan_show_fresh", 0);
                AppCompatActivity appCompatActivity14 = interstitialLoadCallback13.activity;
                // Example: if c returns 0 for "adss_val", the Main_rasipalan screen just closes.
                // If it returns 1, f receives "open_dia2" with 1 and Launcher_Activity starts.
                if (((Main_rasipalan) appCompatActivity14).prefs.c((Main_rasipalan) appCompatActivity14, "adss_val") == 0) {
                    ((Main_rasipalan) interstitialLoadCallback13.activity).finish();
                } else {
                    Main_rasipalan main_rasipalan2 = (Main_rasipalan) interstitialLoadCallback13.activity;
                    main_rasipalan2.prefs.f(main_rasipalan2.getApplicationContext(), "open_dia2", 1);
                    Intent intent10 = new Intent((Main_rasipalan) interstitialLoadCallback13.activity, Launcher_Activity.class);
                    ((Main_rasipalan) interstitialLoadCallback13.activity).finish();
                    ((Main_rasipalan) interstitialLoadCallback13.activity).startActivity(intent10);
                    return;
                }
                return;
            // Index 13, like index 4, sends any nonzero "Main_Daily_Click" result to
            // Launcher_Activity after f receives "open_dia2" with 1.
            case 13:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback14 = (InterstitialLoadCallback) obj;
                Main_search main_search = (Main_search) interstitialLoadCallback14.activity;
                main_search.prefs.f(main_search, "Other_content_show_fresh", 0);
                AppCompatActivity appCompatActivity15 = interstitialLoadCallback14.activity;
                if (((Main_search) appCompatActivity15).prefs.c((Main_search) appCompatActivity15, "Main_Daily_Click") == 0) {
                    ((Main_search) interstitialLoadCallback14.activity).finish();
                } else {
                    Main_search main_search2 = (Main_search) interstitialLoadCallback14.activity;
                    main_search2.prefs.f(main_search2.getApplicationContext(), "open_dia2", 1);
                    Intent intent11 = new Intent((Main_search) interstitialLoadCallback14.activity, Launcher_Activity.class);
                    ((Main_search) interstitialLoadCallback14.activity).finish();
                    ((Main_search) interstitialLoadCallback14.activity).startActivity(intent11);
                    return;
                }
                return;
            // Index 14 uses index 3's two-level choice for Main_viratha, with the holder in its
            // prefs field.
            case 14:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback15 = (InterstitialLoadCallback) obj;
                Main_viratha main_viratha = (Main_viratha) interstitialLoadCallback15.activity;
                main_viratha.prefs.f(main_viratha, "Other_content_show_fresh", 0);
                AppCompatActivity appCompatActivity16 = interstitialLoadCallback15.activity;
                if (((Main_viratha) appCompatActivity16).prefs.c((Main_viratha) appCompatActivity16, "Main_Daily_Click") == 0) {
                    ((Main_viratha) interstitialLoadCallback15.activity).finish();
                } else {
                    Main_viratha main_viratha2 = (Main_viratha) interstitialLoadCallback15.activity;
                    main_viratha2.prefs.f(main_viratha2.getApplicationContext(), "open_dia2", 1);
                    AppCompatActivity appCompatActivity17 = interstitialLoadCallback15.activity;
                    if (((Main_viratha) appCompatActivity17).prefs.c((Main_viratha) appCompatActivity17, "TEC_DESIGN_TYPE") == 0) {
                        Intent intent12 = new Intent((Main_viratha) interstitialLoadCallback15.activity, Main_open_new.class);
                        ((Main_viratha) interstitialLoadCallback15.activity).finish();
                        ((Main_viratha) interstitialLoadCallback15.activity).startActivity(intent12);
                        return;
                    }
                    Intent intent13 = new Intent((Main_viratha) interstitialLoadCallback15.activity, Main_open.class);
                    ((Main_viratha) interstitialLoadCallback15.activity).finish();
                    ((Main_viratha) interstitialLoadCallback15.activity).startActivity(intent13);
                    return;
                }
                return;
            // Index 15 uses the single Launcher_Activity hand-off for Main_viratha1. It has no
            // "TEC_DESIGN_TYPE" check.
            case 15:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback16 = (InterstitialLoadCallback) obj;
                Main_viratha1 main_viratha1 = (Main_viratha1) interstitialLoadCallback16.activity;
                main_viratha1.prefs.f(main_viratha1, "Other_content_show_fresh", 0);
                AppCompatActivity appCompatActivity18 = interstitialLoadCallback16.activity;
                if (((Main_viratha1) appCompatActivity18).prefs.c((Main_viratha1) appCompatActivity18, "Main_Daily_Click") == 0) {
                    ((Main_viratha1) interstitialLoadCallback16.activity).finish();
                } else {
                    Main_viratha1 main_viratha12 = (Main_viratha1) interstitialLoadCallback16.activity;
                    main_viratha12.prefs.f(main_viratha12.getApplicationContext(), "open_dia2", 1);
                    Intent intent14 = new Intent((Main_viratha1) interstitialLoadCallback16.activity, Launcher_Activity.class);
                    ((Main_viratha1) interstitialLoadCallback16.activity).finish();
                    ((Main_viratha1) interstitialLoadCallback16.activity).startActivity(intent14);
                    return;
                }
                return;
            // Index 16 is the only branch that casts the target itself to an activity. It reaches
            // the holder through getPrefs() rather than a field, calls f, and closes without
            // checking c.
            case 16:
                super.onAdDismissedFullScreenContent();
                // Here the target must be the BraridorActivity itself. Passing an
                // InterstitialLoadCallback, as the other indexes expect, throws ClassCastException
                // after the superclass hook has run.
                BraridorActivity braridorActivity = (BraridorActivity) obj;
                braridorActivity.getPrefs().f(braridorActivity, "Other_content_show_fresh", 0);
                braridorActivity.finish();
                return;
            case 17:
                // Index 17 tests "Noti_add" instead of a daily key, and it looks for exactly 1
                // rather than 0. Any other result, 0 or 2 alike, just closes the screen.
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback17 = (InterstitialLoadCallback) obj;
                // On a match, f is called first with "Noti_add" and 0 and then with "open_dia2"
                // and 1, before Launcher_Activity starts. c receives the application context here,
                // not the activity.
                if (((ST_Activity) interstitialLoadCallback17.activity).prefs.c(((ST_Activity) interstitialLoadCallback17.activity).getApplicationContext(), "Noti_add") == 1) {
                    ((ST_Activity) interstitialLoadCallback17.activity).prefs.f(((ST_Activity) interstitialLoadCallback17.activity).getApplicationContext(), "Noti_add", 0);
                    ((ST_Activity) interstitialLoadCallback17.activity).prefs.f(((ST_Activity) interstitialLoadCallback17.activity).getApplicationContext(), "open_dia2", 1);
                    // Launcher_Activity is the only screen this index can open. There is no
                    // "TEC_DESIGN_TYPE" choice here.
                    Intent intent15 = new Intent((ST_Activity) interstitialLoadCallback17.activity, Launcher_Activity.class);
                    ((ST_Activity) interstitialLoadCallback17.activity).finish();
                    ((ST_Activity) interstitialLoadCallback17.activity).startActivity(intent15);
                    return;
                }
                ((ST_Activity) interstitialLoadCallback17.activity).finish();
                return;
            // Index 18 mirrors index 17 with two differences: c receives the activity rather than
            // the application context, and f is not called for "Noti_add". A result of 1 therefore
            // only leads to the "open_dia2" call and the Launcher_Activity start.
            case 18:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback18 = (InterstitialLoadCallback) obj;
                if (((ST_Activity1) interstitialLoadCallback18.activity).prefs.c((ST_Activity1) interstitialLoadCallback18.activity, "Noti_add") == 1) {
                    ((ST_Activity1) interstitialLoadCallback18.activity).prefs.f(((ST_Activity1) interstitialLoadCallback18.activity).getApplicationContext(), "open_dia2", 1);
                    Intent intent16 = new Intent((ST_Activity1) interstitialLoadCallback18.activity, Launcher_Activity.class);
                    ((ST_Activity1) interstitialLoadCallback18.activity).finish();
                    ((ST_Activity1) interstitialLoadCallback18.activity).startActivity(intent16);
                    return;
                }
                ((ST_Activity1) interstitialLoadCallback18.activity).finish();
                return;
            // Index 19 follows index 3's two-level choice but passes "calendar_sheet_shown_fresh"
            // to f. Its first test reads "adss_val", as index 12 does.
            case 19:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback19 = (InterstitialLoadCallback) obj;
                ((Temp_date_2) interstitialLoadCallback19.activity).prefs.f((Temp_date_2) interstitialLoadCallback19.activity, "calendar_sheet_shown_fresh", 0);
                AppCompatActivity appCompatActivity19 = interstitialLoadCallback19.activity;
                if (((Temp_date_2) appCompatActivity19).prefs.c((Temp_date_2) appCompatActivity19, "adss_val") == 0) {
                    ((Temp_date_2) interstitialLoadCallback19.activity).finish();
                } else {
                    Temp_date_2 temp_date_2 = (Temp_date_2) interstitialLoadCallback19.activity;
                    temp_date_2.prefs.f(temp_date_2.getApplicationContext(), "open_dia2", 1);
                    AppCompatActivity appCompatActivity20 = interstitialLoadCallback19.activity;
                    // Example: c gives 2 for "adss_val" and 4 for "TEC_DESIGN_TYPE", so f receives
                    // "open_dia2" with 1 and Main_open starts after the screen finishes.
                    if (((Temp_date_2) appCompatActivity20).prefs.c((Temp_date_2) appCompatActivity20, "TEC_DESIGN_TYPE") == 0) {
                        Intent intent17 = new Intent((Temp_date_2) interstitialLoadCallback19.activity, Main_open_new.class);
                        ((Temp_date_2) interstitialLoadCallback19.activity).finish();
                        ((Temp_date_2) interstitialLoadCallback19.activity).startActivity(intent17);
                        return;
                    }
                    Intent intent18 = new Intent((Temp_date_2) interstitialLoadCallback19.activity, Main_open.class);
                    ((Temp_date_2) interstitialLoadCallback19.activity).finish();
                    ((Temp_date_2) interstitialLoadCallback19.activity).startActivity(intent18);
                    return;
                }
                return;
            // Index 20 reaches its holder through the field called name. It passes
            // "calender_sheet_shown_monthly_fresh" to f, a different string from index 19's key,
            // so the two screens never share that key.
            case 20:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback20 = (InterstitialLoadCallback) obj;
                ((Temp_month_1) interstitialLoadCallback20.activity).name.f((Temp_month_1) interstitialLoadCallback20.activity, "calender_sheet_shown_monthly_fresh", 0);
                AppCompatActivity appCompatActivity21 = interstitialLoadCallback20.activity;
                if (((Temp_month_1) appCompatActivity21).name.c((Temp_month_1) appCompatActivity21, "adss_val") == 0) {
                    ((Temp_month_1) interstitialLoadCallback20.activity).finish();
                } else {
                    Temp_month_1 temp_month_1 = (Temp_month_1) interstitialLoadCallback20.activity;
                    temp_month_1.name.f(temp_month_1.getApplicationContext(), "open_dia2", 1);
                    AppCompatActivity appCompatActivity22 = interstitialLoadCallback20.activity;
                    // Same design choice as index 3: a 0 here opens Main_open_new and any other
                    // value opens Main_open.
                    if (((Temp_month_1) appCompatActivity22).name.c((Temp_month_1) appCompatActivity22, "TEC_DESIGN_TYPE") == 0) {
                        Intent intent19 = new Intent((Temp_month_1) interstitialLoadCallback20.activity, Main_open_new.class);
                        ((Temp_month_1) interstitialLoadCallback20.activity).finish();
                        ((Temp_month_1) interstitialLoadCallback20.activity).startActivity(intent19);
                        return;
                    }
                    Intent intent20 = new Intent((Temp_month_1) interstitialLoadCallback20.activity, Main_open.class);
                    ((Temp_month_1) interstitialLoadCallback20.activity).finish();
                    ((Temp_month_1) interstitialLoadCallback20.activity).startActivity(intent20);
                    return;
                }
                return;
            // Index 21 uses the single Launcher_Activity hand-off for Tharapalngal_kanakida,
            // tested on "Main_Daily_Click".
            case 21:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback21 = (InterstitialLoadCallback) obj;
                Tharapalngal_kanakida tharapalngal_kanakida = (Tharapalngal_kanakida) interstitialLoadCallback21.activity;
                tharapalngal_kanakida.prefs.f(tharapalngal_kanakida, "Other_content_show_fresh", 0);
                AppCompatActivity appCompatActivity23 = interstitialLoadCallback21.activity;
                if (((Tharapalngal_kanakida) appCompatActivity23).prefs.c((Tharapalngal_kanakida) appCompatActivity23, "Main_Daily_Click") == 0) {
                    ((Tharapalngal_kanakida) interstitialLoadCallback21.activity).finish();
                } else {
                    Tharapalngal_kanakida tharapalngal_kanakida2 = (Tharapalngal_kanakida) interstitialLoadCallback21.activity;
                    tharapalngal_kanakida2.prefs.f(tharapalngal_kanakida2.getApplicationContext(), "open_dia2", 1);
                    Intent intent21 = new Intent((Tharapalngal_kanakida) interstitialLoadCallback21.activity, Launcher_Activity.class);
                    ((Tharapalngal_kanakida) interstitialLoadCallback21.activity).finish();
                    ((Tharapalngal_kanakida) interstitialLoadCallback21.activity).startActivity(intent21);
                    return;
                }
                return;
            // Indexes 22 and 23 use index 3's two-level choice for the two pager screens. Both use
            // the same key strings.
            case 22:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback22 = (InterstitialLoadCallback) obj;
                ((Viewpager_Activity) interstitialLoadCallback22.activity).prefs.f((Viewpager_Activity) interstitialLoadCallback22.activity, "Other_content_show_fresh", 0);
                AppCompatActivity appCompatActivity24 = interstitialLoadCallback22.activity;
                if (((Viewpager_Activity) appCompatActivity24).prefs.c((Viewpager_Activity) appCompatActivity24, "Main_Daily_Click") == 0) {
                    ((Viewpager_Activity) interstitialLoadCallback22.activity).finish();
                } else {
                    Viewpager_Activity viewpager_Activity = (Viewpager_Activity) interstitialLoadCallback22.activity;
                    viewpager_Activity.prefs.f(viewpager_Activity.getApplicationContext(), "open_dia2", 1);
                    AppCompatActivity appCompatActivity25 = interstitialLoadCallback22.activity;
                    // A result of 0 for "TEC_DESIGN_TYPE" opens Main_open_new; any other value
                    // falls through to the Main_open launch below.
                    if (((Viewpager_Activity) appCompatActivity25).prefs.c((Viewpager_Activity) appCompatActivity25, "TEC_DESIGN_TYPE") == 0) {
                        Intent intent22 = new Intent((Viewpager_Activity) interstitialLoadCallback22.activity, Main_open_new.class);
                        ((Viewpager_Activity) interstitialLoadCallback22.activity).finish();
                        ((Viewpager_Activity) interstitialLoadCallback22.activity).startActivity(intent22);
                        return;
                    }
                    Intent intent23 = new Intent((Viewpager_Activity) interstitialLoadCallback22.activity, Main_open.class);
                    ((Viewpager_Activity) interstitialLoadCallback22.activity).finish();
                    ((Viewpager_Activity) interstitialLoadCallback22.activity).startActivity(intent23);
                    return;
                }
                return;
            case 23:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback23 = (InterstitialLoadCallback) obj;
                ((Viewpager_Activity_Jalvira) interstitialLoadCallback23.activity).prefs.f((Viewpager_Activity_Jalvira) interstitialLoadCallback23.activity, "Other_content_show_fresh", 0);
                AppCompatActivity appCompatActivity26 = interstitialLoadCallback23.activity;
                if (((Viewpager_Activity_Jalvira) appCompatActivity26).prefs.c((Viewpager_Activity_Jalvira) appCompatActivity26, "Main_Daily_Click") == 0) {
                    ((Viewpager_Activity_Jalvira) interstitialLoadCallback23.activity).finish();
                } else {
                    Viewpager_Activity_Jalvira viewpager_Activity_Jalvira = (Viewpager_Activity_Jalvira) interstitialLoadCallback23.activity;
                    viewpager_Activity_Jalvira.prefs.f(viewpager_Activity_Jalvira.getApplicationContext(), "open_dia2", 1);
                    AppCompatActivity appCompatActivity27 = interstitialLoadCallback23.activity;
                    // The same design split as index 22, applied to Viewpager_Activity_Jalvira.
                    if (((Viewpager_Activity_Jalvira) appCompatActivity27).prefs.c((Viewpager_Activity_Jalvira) appCompatActivity27, "TEC_DESIGN_TYPE") == 0) {
                        Intent intent24 = new Intent((Viewpager_Activity_Jalvira) interstitialLoadCallback23.activity, Main_open_new.class);
                        ((Viewpager_Activity_Jalvira) interstitialLoadCallback23.activity).finish();
                        ((Viewpager_Activity_Jalvira) interstitialLoadCallback23.activity).startActivity(intent24);
                        return;
                    }
                    Intent intent25 = new Intent((Viewpager_Activity_Jalvira) interstitialLoadCallback23.activity, Main_open.class);
                    ((Viewpager_Activity_Jalvira) interstitialLoadCallback23.activity).finish();
                    ((Viewpager_Activity_Jalvira) interstitialLoadCallback23.activity).startActivity(intent25);
                    return;
                }
                return;
            // Indexes 24, 25, 27 and 28 behave like 6 and 7. Each calls f with
            // "Other_content_show_fresh" and 0 and then closes, with no c check and no new screen.
            case 24:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback24 = (InterstitialLoadCallback) obj;
                ((Virathalu_View_Activity) interstitialLoadCallback24.activity).prefs.f((Virathalu_View_Activity) interstitialLoadCallback24.activity, "Other_content_show_fresh", 0);
                ((Virathalu_View_Activity) interstitialLoadCallback24.activity).finish();
                return;
            case 25:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback25 = (InterstitialLoadCallback) obj;
                ((Web_Activity) interstitialLoadCallback25.activity).prefs.f((Web_Activity) interstitialLoadCallback25.activity, "Other_content_show_fresh", 0);
                ((Web_Activity) interstitialLoadCallback25.activity).finish();
                return;
            case 26:
                super.onAdDismissedFullScreenContent();
                // Index 26 takes the app.listeners.InterstitialLoadCallback type, whose activity field
                // is already a Webview_Activity, so no cast is needed. The key passed to f is
                // whatever adUnit holds rather than a fixed string.
                app.listeners.InterstitialLoadCallback interstitialLoadCallback26 = (app.listeners.InterstitialLoadCallback) obj;
                Webview_Activity webview_Activity = interstitialLoadCallback26.activity;
                webview_Activity.prefs.f(webview_Activity, interstitialLoadCallback26.adUnit, 0);
                interstitialLoadCallback26.activity.finish();
                return;
            case 27:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback27 = (InterstitialLoadCallback) obj;
                ((Webview_Activity1) interstitialLoadCallback27.activity).prefs.f((Webview_Activity1) interstitialLoadCallback27.activity, "Other_content_show_fresh", 0);
                ((Webview_Activity1) interstitialLoadCallback27.activity).finish();
                return;
            case 28:
                super.onAdDismissedFullScreenContent();
                InterstitialLoadCallback interstitialLoadCallback28 = (InterstitialLoadCallback) obj;
                ((notiview_Activity) interstitialLoadCallback28.activity).prefs.f((notiview_Activity) interstitialLoadCallback28.activity, "Other_content_show_fresh", 0);
                ((notiview_Activity) interstitialLoadCallback28.activity).finish();
                return;
            // Every index not listed above lands here, for example 29 or -1, and is treated as
            // palli_lists. It calls f and closes, the same as index 6.
            default:
                super.onAdDismissedFullScreenContent();
                // Pairing an unlisted index with any activity other than palli_lists throws
                // ClassCastException here. The superclass hook has already run by then.
                InterstitialLoadCallback interstitialLoadCallback29 = (InterstitialLoadCallback) obj;
                ((palli_lists) interstitialLoadCallback29.activity).prefs.f((palli_lists) interstitialLoadCallback29.activity, "Other_content_show_fresh", 0);
                ((palli_lists) interstitialLoadCallback29.activity).finish();
                return;
        }
    }

    /**
     * Every case, including default, only forwards the error to the superclass. A failed show
     * therefore neither finishes nor launches any screen in this class, and the index has no
     * effect here.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The error is passed on unchanged, and nothing in this method reads its code or message.
        AdError adError2 = adError;
        // All thirty arms, 0 to 28 plus default, make the same super call, so the switch itself
        // adds no behaviour.
        switch (this.index) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 2:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 3:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 4:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 5:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 6:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 7:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 8:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 9:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 10:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 11:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 12:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 13:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 14:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 15:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 16:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 17:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 18:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 19:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 20:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 21:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 22:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 23:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 24:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 25:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 26:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 27:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            case 28:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError2);
                return;
        }
    }

    /**
     * Impressions also reach the superclass for every numbered case and for default. Neither
     * target nor index is used, so no activity is touched.
     */
    @Override
    public final void onAdImpression() {
        switch (this.index) {
            case 0:
                super.onAdImpression();
                return;
            case 1:
                super.onAdImpression();
                return;
            case 2:
                super.onAdImpression();
                return;
            case 3:
                super.onAdImpression();
                return;
            case 4:
                super.onAdImpression();
                return;
            case 5:
                super.onAdImpression();
                return;
            case 6:
                super.onAdImpression();
                return;
            case 7:
                super.onAdImpression();
                return;
            case 8:
                super.onAdImpression();
                return;
            case 9:
                super.onAdImpression();
                return;
            case 10:
                super.onAdImpression();
                return;
            case 11:
                super.onAdImpression();
                return;
            case 12:
                super.onAdImpression();
                return;
            case 13:
                super.onAdImpression();
                return;
            case 14:
                super.onAdImpression();
                return;
            case 15:
                super.onAdImpression();
                return;
            case 16:
                super.onAdImpression();
                return;
            case 17:
                super.onAdImpression();
                return;
            case 18:
                super.onAdImpression();
                return;
            case 19:
                super.onAdImpression();
                return;
            case 20:
                super.onAdImpression();
                return;
            case 21:
                super.onAdImpression();
                return;
            case 22:
                super.onAdImpression();
                return;
            case 23:
                super.onAdImpression();
                return;
            case 24:
                super.onAdImpression();
                return;
            case 25:
                super.onAdImpression();
                return;
            case 26:
                super.onAdImpression();
                return;
            case 27:
                super.onAdImpression();
                return;
            case 28:
                super.onAdImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    /**
     * The shown callback also does nothing beyond the superclass call for any index. All activity
     * work in this class happens after dismissal, never when the ad appears.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.index) {
            case 0:
                super.onAdShowedFullScreenContent();
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                return;
            case 2:
                super.onAdShowedFullScreenContent();
                return;
            case 3:
                super.onAdShowedFullScreenContent();
                return;
            case 4:
                super.onAdShowedFullScreenContent();
                return;
            case 5:
                super.onAdShowedFullScreenContent();
                return;
            case 6:
                super.onAdShowedFullScreenContent();
                return;
            case 7:
                super.onAdShowedFullScreenContent();
                return;
            case 8:
                super.onAdShowedFullScreenContent();
                return;
            case 9:
                super.onAdShowedFullScreenContent();
                return;
            case 10:
                super.onAdShowedFullScreenContent();
                return;
            case 11:
                super.onAdShowedFullScreenContent();
                return;
            case 12:
                super.onAdShowedFullScreenContent();
                return;
            case 13:
                super.onAdShowedFullScreenContent();
                return;
            case 14:
                super.onAdShowedFullScreenContent();
                return;
            case 15:
                super.onAdShowedFullScreenContent();
                return;
            case 16:
                super.onAdShowedFullScreenContent();
                return;
            case 17:
                super.onAdShowedFullScreenContent();
                return;
            case 18:
                super.onAdShowedFullScreenContent();
                return;
            case 19:
                super.onAdShowedFullScreenContent();
                return;
            case 20:
                super.onAdShowedFullScreenContent();
                return;
            case 21:
                super.onAdShowedFullScreenContent();
                return;
            case 22:
                super.onAdShowedFullScreenContent();
                return;
            case 23:
                super.onAdShowedFullScreenContent();
                return;
            case 24:
                super.onAdShowedFullScreenContent();
                return;
            case 25:
                super.onAdShowedFullScreenContent();
                return;
            case 26:
                super.onAdShowedFullScreenContent();
                return;
            case 27:
                super.onAdShowedFullScreenContent();
                return;
            case 28:
                super.onAdShowedFullScreenContent();
                return;
            default:
                super.onAdShowedFullScreenContent();
                return;
        }
    }
}
