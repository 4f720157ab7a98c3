/*
 * Callback object for Main_open that implements two listener interfaces. R calls g on the task and
 * then records review_completed in shared preferences. onSuccess passes the update info to
 * w9.d_2.b when its checks pass. Otherwise it sets up remote config, stores the TEC_InApp_Review
 * value in the activity and registers a listener on the config result.
 */
package app.listeners;

import android.content.IntentSender;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.TaskAndMaterialHelpers;

import brinoria.telugu.calendar.activity.Main_open;

public final class ReviewCallback implements j8.e_2, j8.c_2 {

    public final Main_open activity;

    public ReviewCallback(Main_open activity) {

        this.activity = activity;
    }

    @Override
    public void R(j8.h_2 task) {

        AdManagerAdView adView;
        adView = Main_open.adView;

        Main_open main_open = this.activity;
        main_open.getClass();


        task.g();
        // The flag is written after task.g(), under the key review_complete, using main_open as
        // the context.
        Main_open.sharedPreference.putString(main_open, "review_complete", "review_completed");

    }

    @Override
    public void onSuccess(Object object) {

        w9.a_2 appUpdateInfo = (w9.a_2) object;

        AdManagerAdView adView = Main_open.adView;

        Main_open main_open = this.activity;
        main_open.getClass();

        // The object is passed on only when its field a equals 2 and a(w9.j_2.a()) is non-null;
        // that path returns without touching remote config.
        if (appUpdateInfo.a == 2 && appUpdateInfo.a(w9.j_2.a()) != null) {
            try {
                if (false) { throw new IntentSender.SendIntentException();
                }
                main_open.updateManager.getClass();
                w9.d_2.b(appUpdateInfo, main_open);
            }
            catch (IntentSender.SendIntentException sendIntentException) {
                // A SendIntentException is only printed, and the method still returns without the
                // remote config steps.
                sendIntentException.printStackTrace();
            }
            return;

        }

        sc.i_2 remoteConfigService = (sc.i_2) xa.g_2.c().b(sc.i_2.class);
        sc.b_2 configInfo = remoteConfigService.c();

        // The config object is stored on the activity before use, so the later calls read it
        // through main_open.remoteConfig.
        main_open.remoteConfig = configInfo;

        int[] defaultsArray = tc.f_2.j;
        androidx.emoji2.text.u_2 configBuilder = new androidx.emoji2.text.u_2();
        // Builder fields a and b are set to 60 and 3600 before the builder is wrapped in an h3.f_2
        // task with code 6.
        configBuilder.a = 60L;
        configBuilder.b = 3600L;

        configInfo.getClass();

        h3.f_2 configFetchTask = new h3.f_2(configInfo, configBuilder, 6);

        TaskAndMaterialHelpers.call(configFetchTask, configInfo.c);

        main_open.remoteConfig.c();
        try {

            // If reading TEC_InApp_Review throws, the catch sets inAppReview to "0".
            String string = main_open.remoteConfig.h.c("TEC_InApp_Review");

            main_open.inAppReview = string;

        }
        catch (Exception exception) {

            main_open.inAppReview = "0";
        }

        // MergedPickListener with code 7 is registered on the result of remoteConfig.a(), with
        // main_open given as the activity.
        main_open.remoteConfig.a().k(main_open, new com.google.gson.MergedPickListener(main_open, 7));


    }
}
