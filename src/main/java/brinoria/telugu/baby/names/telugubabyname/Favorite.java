/*
 * Shows a dialog-like screen with a back label and boy and girl image buttons. Each of the three
 * views gets its own FavoriteClickListener holding this activity and a distinct index: 0, 1 or 2.
 */
package brinoria.telugu.baby.names.telugubabyname;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource_ids.BabyLibDrawableIds;
import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;
import app.babyname.ui.FavoriteClickListener;

public final class Favorite extends Activity {
    public static final int DEFAULT_FLAG = 0;

    public TextView backLabel;
    public ImageView boyButton;
    public ImageView girlButton;
    @Override public final void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(BabyLibLayoutIds.baby_lib_new_favorite);
        // With this false, tapping outside the window does not close the activity.
        setFinishOnTouchOutside(false);
        // The window background comes from this drawable resource, not from the theme.
        getWindow().setBackgroundDrawableResource(BabyLibDrawableIds.baby_lib_test1);
        backLabel = findViewById(ViewIds.back);
        boyButton = findViewById(ViewIds.boychild);
        girlButton = findViewById(ViewIds.girlchild);

        backLabel.setOnClickListener(new FavoriteClickListener(this,0));
        boyButton.setOnClickListener(new FavoriteClickListener(this,1));
        girlButton.setOnClickListener(new FavoriteClickListener(this,2));
    }
}
