/*
 * Click handler for ViewServiceActivity. Mode 0 acts as the back button. Any other mode resets the
 * activity's status to 0 and opens MugurthamEntryPage with the activity's type, name and amount as
 * extras, the same keys ProfileClickListener uses when opening this activity.
 */
package app.calendar.listeners;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthamEntryPage;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;

public final class ViewServiceClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewServiceActivity activity;

    public ViewServiceClickListener(ViewServiceActivity viewServiceActivity, int mode) {
        this.mode = mode;
        this.activity = viewServiceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                ViewServiceActivity viewServiceActivity = this.activity;
                // status is changed before startActivity, so it already holds 0 when this activity
                // leaves the foreground.
                viewServiceActivity.status = 0;
                Intent intent = new Intent(viewServiceActivity, MugurthamEntryPage.class);
                intent.putExtra("type", viewServiceActivity.type);
                intent.putExtra("name", viewServiceActivity.name);
                intent.putExtra("amount", viewServiceActivity.amount);
                viewServiceActivity.startActivity(intent);
                return;
        }
    }
}
