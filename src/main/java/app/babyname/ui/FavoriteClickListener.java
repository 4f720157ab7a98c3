/*
 * Handles clicks on the buttons of the Favorite activity; the action number fixed at construction
 * picks the behavior. Action 0 only closes the activity. Action 1 opens FavoriteList with the
 * extra "gender" set to "boy", and any other value opens it with "girl". In both opening cases the
 * Favorite activity finishes right after the list starts, which removes it from the back stack.
 */
package app.babyname.ui;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import brinoria.telugu.baby.names.telugubabyname.Favorite;
import brinoria.telugu.baby.names.telugubabyname.FavoriteList;

public final class FavoriteClickListener implements View.OnClickListener {

    public final int action;
    public final Favorite favorite;

    public FavoriteClickListener(Favorite Favorite, int action) {
        this.action = action;
        this.favorite = Favorite;
    }

    @Override
    public final void onClick(View view) {
        Favorite Favorite = this.favorite;
        switch (this.action) {
            case 0: {
                int DEFAULT_FLAG = Favorite.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(Favorite, "this$0");
                Favorite.finish();
                return;
            }
            case 1: {
                int DEFAULT_FLAG = Favorite.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(Favorite, "this$0");
                Favorite.startActivity(new Intent(Favorite, FavoriteList.class)
                        .putExtra("gender", "boy"));
                Favorite.finish();
                return;
            }
            // Every action other than 0 and 1, including negative numbers, picks the girl list.
            default: {
                int DEFAULT_FLAG = Favorite.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(Favorite, "this$0");
                Favorite.startActivity(new Intent(Favorite, FavoriteList.class)
                        .putExtra("gender", "girl"));
                Favorite.finish();
            }
        }
    }
}
