package androidx.fragment.app;

import android.content.IntentSender;

import java.util.List;

import app.babyname.ui.BabyName;
import app.update.AppUpdateInfo;
import app.update.AppUpdateManager;
import brinoria.telugu.baby.names.telugubabyname.NatchatiraPeyargal;
import brinoria.telugu.calendar.activity.Main_open_new;

/**
 * R8-merged one-argument callback. Kind 5: the letters of the chosen star (a list of BabyName) fill
 * the star screen's four letter views and its English view. Kind 6: the home's update info starts
 * the update when one is available, and otherwise asks remote config about the in-app review.
 */
public final class MergedValueCallback implements mg.l_2, lambdas.Callback {
    public final Object owner;
    public final int kind;

    public MergedValueCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 5) {
            NatchatiraPeyargal screen = (NatchatiraPeyargal) owner;
            List<?> names = (List<?>) value;
            android.widget.TextView[] views = {screen.firstLetterView, screen.secondLetterView, screen.thirdLetterView, screen.fourthLetterView};
            StringBuilder english = new StringBuilder();
            for (int i = 0; i < names.size() && i < views.length; i++) {
                BabyName name = (BabyName) names.get(i);
                views[i].setText(name.telugu);
                english.append(i == 0 ? "" : ", ").append(name.english);
            }
            screen.englishView.setText(english);
        } else {
            AppUpdateInfo info = (AppUpdateInfo) value;
            // 2 is UPDATE_AVAILABLE.
            if (info.updateType == 2) {
                try {
                    AppUpdateManager.startUpdate(info, (Main_open_new) owner);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else {
                // No update: the review switch is read from remote config (TEC_InApp_Review, as the
                // old home's ReviewCallback reads it); MainResultCallback 2 decides once it is fetched.
                Main_open_new home = (Main_open_new) owner;
                sc.b_2 config = ((sc.i_2) xa.g_2.c().b(sc.i_2.class)).c();
                home.currentLanguage = config.h.c(home.getAppLabel());
                config.a().k(home, new app.listeners.MainResultCallback(home, 2));
            }
        }
        return null;
    }
}
