/*
 * Receives the result of an Ad Manager interstitial load and hands the ad to the screen that asked
 * for it, chosen by the integer kind given at construction. onAdLoaded routes every kind to
 * storeLoadedAd, which runs the superclass hook, casts the held activity to the class for that
 * kind, writes the ad into that activity's field and then attaches full-screen content handling to
 * the ad. onAdFailedToLoad writes nothing and only forwards to the superclass, printing the error
 * message for kind 12. The activity and kind are fixed at construction, so one instance serves one
 * screen.
 */
package app.listeners2;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.BridePoruthamView;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.MatchingView;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.SubhaMoogurthaActivity;

import brinoria.telugu.calendar.activity.ActivityAapdikam;
import brinoria.telugu.calendar.activity.ActivityKartelu;
import brinoria.telugu.calendar.activity.Main_Baby_Names;
import brinoria.telugu.calendar.activity.Main_Story_view;
import brinoria.telugu.calendar.activity.Main_Story_view_artical;
import brinoria.telugu.calendar.activity.Main_kalangal;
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
import brinoria.telugu.calendar.activity.Webview_Activity1;
import brinoria.telugu.calendar.activity.notiview_Activity;
import brinoria.telugu.calendar.activity.palli_lists;

/**
 * Build each instance with an activity whose runtime class matches its kind (0 BridePoruthamView,
 * 1 MatchingView, 2 SubhaMoogurthaActivity, and so on down the cases). If they do not match, the
 * cast in storeLoadedAd throws ClassCastException when a load succeeds.
 */
public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    /**
     * This is the screen that receives the ad. It is held as AppCompatActivity and narrowed by a
     * cast per kind, and the callback keeps a strong reference to it for as long as the callback
     * itself is reachable.
     */
    public final AppCompatActivity activity;
    /**
     * Selects the target screen. Values 0 to 27 pick the numbered cases, and 28 or any value
     * outside that range, negatives included, falls to the default branch and is treated as
     * palli_lists.
     */
    public final int kind;

    /**
     * The constructor only stores the two values and checks nothing, so a mismatched activity or
     * kind only shows up later, on the first successful load.
     */
    public InterstitialLoadCallback(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    /**
     * Does the work of a successful load in three steps: call super.onAdLoaded, store the ad in
     * the screen's field, then register full-screen handling on the ad. Each case returns at the
     * end, so only one screen is touched per call. The method is public, so calling it directly
     * has the same effect as a load completing.
     */
    public final void storeLoadedAd(AdManagerInterstitialAd adManagerInterstitialAd) {
        int mode = this.kind;
        AppCompatActivity activity = this.activity;
        switch (mode) {
            case 0:
                // super.onAdLoaded runs here rather than in onAdLoaded. Each successful load
                // therefore reaches the superclass hook exactly once, through this method.
                super.onAdLoaded(adManagerInterstitialAd);
                ((BridePoruthamView) activity).interstitialAd = adManagerInterstitialAd;
                // Attaches full-screen handling through StringCursorHelpers.setFullScreenCallback,
                // passing this callback, an index and the ad. For kinds 0 through 25 the index
                // equals the kind; for example, kind 0 passes 0.
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 0, adManagerInterstitialAd);
                return;
            // These are the same three steps as kind 0, aimed at MatchingView. The ad stored here
            // is the one that DialogShowClickListener mode 0 shows.
            case 1:
                super.onAdLoaded(adManagerInterstitialAd);
                ((MatchingView) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 1, adManagerInterstitialAd);
                return;
            // Kind 2 writes to fbInterstitialAd1 rather than interstitialAd, so code on
            // SubhaMoogurthaActivity has to read that field to find the ad.
            case 2:
                super.onAdLoaded(adManagerInterstitialAd);
                ((SubhaMoogurthaActivity) activity).fbInterstitialAd1 = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 2, adManagerInterstitialAd);
                return;
            case 3:
                super.onAdLoaded(adManagerInterstitialAd);
                ((ActivityAapdikam) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 3, adManagerInterstitialAd);
                return;
            case 4:
                super.onAdLoaded(adManagerInterstitialAd);
                ((ActivityKartelu) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 4, adManagerInterstitialAd);
                return;
            case 5:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Main_Baby_Names) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 5, adManagerInterstitialAd);
                return;
            case 6:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Main_Story_view) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 6, adManagerInterstitialAd);
                return;
            case 7:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Main_Story_view_artical) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 7, adManagerInterstitialAd);
                return;
            case 8:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Main_kalangal) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 8, adManagerInterstitialAd);
                return;
            case 9:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Main_others) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 9, adManagerInterstitialAd);
                return;
            case 10:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Main_others1) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 10, adManagerInterstitialAd);
                return;
            case 11:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Main_panchagam) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 11, adManagerInterstitialAd);
                return;
            case 12:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Main_rasipalan) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 12, adManagerInterstitialAd);
                return;
            // Kinds 13 and 14 store into a field named mInterstitialAd instead of interstitialAd.
            case 13:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Main_search) activity).mInterstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 13, adManagerInterstitialAd);
                return;
            case 14:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Main_viratha) activity).mInterstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 14, adManagerInterstitialAd);
                return;
            // Main_viratha1 takes the ad in interstitialAd, unlike Main_viratha at kind 14, so
            // these two similarly named screens expose the ad under different field names.
            case 15:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Main_viratha1) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 15, adManagerInterstitialAd);
                return;
            // Kind 16 is the one case that does not go through StringCursorHelpers. It builds a
            // FullScreenAdCallback from the BraridorActivity and the number 16 and sets it on the
            // ad directly.
            case 16:
                super.onAdLoaded(adManagerInterstitialAd);
                // The cast is kept in a local because the same reference is both given the ad and
                // passed to FullScreenAdCallback.
                BraridorActivity braridorActivity = (BraridorActivity) activity;
                braridorActivity.interstitialAd = adManagerInterstitialAd;
                adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(braridorActivity, 16));
                return;
            case 17:
                super.onAdLoaded(adManagerInterstitialAd);
                ((ST_Activity) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 17, adManagerInterstitialAd);
                return;
            case 18:
                super.onAdLoaded(adManagerInterstitialAd);
                ((ST_Activity1) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 18, adManagerInterstitialAd);
                return;
            case 19:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Temp_date_2) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 19, adManagerInterstitialAd);
                return;
            case 20:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Temp_month_1) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 20, adManagerInterstitialAd);
                return;
            case 21:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Tharapalngal_kanakida) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 21, adManagerInterstitialAd);
                return;
            case 22:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Viewpager_Activity) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 22, adManagerInterstitialAd);
                return;
            case 23:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Viewpager_Activity_Jalvira) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 23, adManagerInterstitialAd);
                return;
            case 24:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Virathalu_View_Activity) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 24, adManagerInterstitialAd);
                return;
            case 25:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Web_Activity) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 25, adManagerInterstitialAd);
                return;
            // Kind 26 stores into the adManager field of Webview_Activity1. From this case on, the
            // index passed is one more than the kind: 26 passes 27, 27 passes 28, and the default
            // passes 29.
            case 26:
                super.onAdLoaded(adManagerInterstitialAd);
                ((Webview_Activity1) activity).adManager = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 27, adManagerInterstitialAd);
                return;
            case 27:
                super.onAdLoaded(adManagerInterstitialAd);
                ((notiview_Activity) activity).interstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 28, adManagerInterstitialAd);
                return;
            // This branch is reached for kind 28 and for any kind not listed. A stray value
            // therefore still casts the activity to palli_lists and stores into its
            // mInterstitialAd.
            default:
                super.onAdLoaded(adManagerInterstitialAd);
                ((palli_lists) activity).mInterstitialAd = adManagerInterstitialAd;
                org.apache.commons.collections.StringCursorHelpers.setFullScreenCallback(this, 29, adManagerInterstitialAd);
                return;
        }
    }

    /**
     * On the failure path no field is written, so the target screen keeps whatever value its ad
     * field already held.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Every branch forwards to super.onAdFailedToLoad; only kind 12 adds anything beyond that.
        switch (this.kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 2:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 3:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 4:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 5:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 6:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 7:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 8:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 9:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 10:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 11:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 12:
                super.onAdFailedToLoad(loadAdError);
                // Writes the load error message to standard output, which Android sends to logcat.
                // No retry or state change follows.
                System.out.println("ad show position : " + loadAdError.getMessage());
                return;
            case 13:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 14:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 15:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 16:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 17:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 18:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 19:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 20:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 21:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 22:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 23:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 24:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 25:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 26:
                super.onAdFailedToLoad(loadAdError);
                return;
            case 27:
                super.onAdFailedToLoad(loadAdError);
                return;
            // Kind 28 and any unlisted kind land here and behave like the numbered cases.
            default:
                super.onAdFailedToLoad(loadAdError);
                return;
        }
    }

    /**
     * The ads SDK calls this on success. Every branch passes the same ad to storeLoadedAd, so the
     * choice of screen happens only inside that method.
     */
    @Override
    public final void onAdLoaded(AdManagerInterstitialAd obj) {
        switch (this.kind) {
            case 0:
                storeLoadedAd(obj);
                return;
            case 1:
                storeLoadedAd(obj);
                return;
            case 2:
                storeLoadedAd(obj);
                return;
            case 3:
                storeLoadedAd(obj);
                return;
            case 4:
                storeLoadedAd(obj);
                return;
            case 5:
                storeLoadedAd(obj);
                return;
            case 6:
                storeLoadedAd(obj);
                return;
            case 7:
                storeLoadedAd(obj);
                return;
            case 8:
                storeLoadedAd(obj);
                return;
            case 9:
                storeLoadedAd(obj);
                return;
            case 10:
                storeLoadedAd(obj);
                return;
            case 11:
                storeLoadedAd(obj);
                return;
            case 12:
                storeLoadedAd(obj);
                return;
            case 13:
                storeLoadedAd(obj);
                return;
            case 14:
                storeLoadedAd(obj);
                return;
            case 15:
                storeLoadedAd(obj);
                return;
            case 16:
                storeLoadedAd(obj);
                return;
            case 17:
                storeLoadedAd(obj);
                return;
            case 18:
                storeLoadedAd(obj);
                return;
            case 19:
                storeLoadedAd(obj);
                return;
            case 20:
                storeLoadedAd(obj);
                return;
            case 21:
                storeLoadedAd(obj);
                return;
            case 22:
                storeLoadedAd(obj);
                return;
            case 23:
                storeLoadedAd(obj);
                return;
            case 24:
                storeLoadedAd(obj);
                return;
            case 25:
                storeLoadedAd(obj);
                return;
            case 26:
                storeLoadedAd(obj);
                return;
            case 27:
                storeLoadedAd(obj);
                return;
            // The default branch also delegates, so kind values outside 0 to 27 still reach
            // storeLoadedAd and its palli_lists cast.
            default:
                storeLoadedAd(obj);
                return;
        }
    }
}
