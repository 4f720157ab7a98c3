/*
 * Handles clicks on MainActivity's buttons; an action number fixed at construction picks one of
 * nine behaviors. Actions 0 and 1 store an index through the activity's PrefsStore and then call
 * refreshView. Actions 2 to 7 each start another activity and leave MainActivity running. Any
 * other value finishes MainActivity.
 */
package app.babyname.ui;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import brinoria.telugu.baby.names.telugubabyname.BoyChildName;
import brinoria.telugu.baby.names.telugubabyname.Favorite;
import brinoria.telugu.baby.names.telugubabyname.GirlChildName;
import brinoria.telugu.baby.names.telugubabyname.MainActivity;
import brinoria.telugu.baby.names.telugubabyname.NatchatiraPeyargal;
import brinoria.telugu.baby.names.telugubabyname.braridor.BraridorWebview;
import brinoria.telugu.baby.names.telugubabyname.numerologyname.BraridorName;

import app.settings.PrefsStore;

public final class MainMenuClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity MainActivity, int action) {
        this.action = action;
        this.activity = MainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity MainActivity = this.activity;
        switch (this.action) {
            case 0: {
                int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(MainActivity, "this$0");
                // If prefs is still null, the branch throws the uninitialized-property exception
                // naming sp, not a plain NullPointerException.
                PrefsStore prefsStore = MainActivity.prefs;
                if (prefsStore != null) {
                    // The index is saved before refreshView is called; action 0 stores 3 and
                    // action 1 stores 1.
                    prefsStore.saveIndex(MainActivity, 3);
                    MainActivity.refreshView();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    // This throw is never reached, because the call above always throws; it only
                    // ends the branch for Java's flow rules.
                    throw null;
                }
            }
            case 1: {
                int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(MainActivity, "this$0");
                PrefsStore prefsStore = MainActivity.prefs;
                if (prefsStore != null) {
                    prefsStore.saveIndex(MainActivity, 1);
                    MainActivity.refreshView();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
            }
            case 2: {
                int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(MainActivity, "this$0");
                // Actions 2 to 7 each start one activity with no extras and do not finish
                // MainActivity, so back returns here.
                MainActivity.startActivity(
                        new Intent(MainActivity, NatchatiraPeyargal.class));
                return;
            }
            case 3: {
                int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(MainActivity, "this$0");
                MainActivity.startActivity(new Intent(MainActivity, BraridorName.class));
                return;
            }
            case 4: {
                int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(MainActivity, "this$0");
                MainActivity.startActivity(new Intent(MainActivity, BraridorWebview.class));
                return;
            }
            case 5: {
                int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(MainActivity, "this$0");
                MainActivity.startActivity(new Intent(MainActivity, GirlChildName.class));
                return;
            }
            case 6: {
                int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(MainActivity, "this$0");
                MainActivity.startActivity(new Intent(MainActivity, BoyChildName.class));
                return;
            }
            case 7: {
                int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(MainActivity, "this$0");
                // Action 7 opens the Favorite screen, whose own buttons are handled by
                // FavoriteClickListener.
                MainActivity.startActivity(new Intent(MainActivity, Favorite.class));
                return;
            }
            // Every action outside 0 to 7, such as 8 or -1, closes MainActivity.
            default: {
                int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(MainActivity, "this$0");
                MainActivity.finish();
            }
        }
    }
}
