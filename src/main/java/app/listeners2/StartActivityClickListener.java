/*
 * Click handler on HomepageActivity that opens another screen: mode 0 starts MatchingActivity and
 * any other mode starts BrideMatchingActivity, each through an explicit Intent that uses the
 * homepage as its context.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.brinoria.telugu.vivaha.teluguvivahalib.activity.BrideMatchingActivity;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.MatchingActivity;

public final class StartActivityClickListener implements View.OnClickListener {
    public final HomepageActivity activity;
    public final int mode;

    public StartActivityClickListener(HomepageActivity homepageActivity, int i) {
        this.mode = i;
        this.activity = homepageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No flags or extras are put on the Intent, so the started screen receives no data from
        // the homepage and the homepage itself is not finished.
        switch (this.mode) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, MatchingActivity.class));
                return;
            default:
                this.activity.startActivity(new Intent(this.activity, BrideMatchingActivity.class));
                return;
        }
    }
}
