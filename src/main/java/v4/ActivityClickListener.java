package v4;

import android.view.View;

import com.example.counter_lib.Counter_MainActivity;

/**
 * Clicks of the counter screen: kind 0 is the toolbar's back arrow, 1 the exit button of the back
 * dialog, 2 the minus, reset and plus buttons (told apart by view id).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Counter_MainActivity activity;
    public final int kind;

    public ActivityClickListener(Counter_MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.finish();
                break;
            default:
                int id = view.getId();
                if (id == IdResources.plusBtn) {
                    activity.counter++;
                } else if (id == IdResources.minusBtn) {
                    // The count stops at zero.
                    if (activity.counter > 0) {
                        activity.counter--;
                    }
                } else if (id == IdResources.resetBtn) {
                    activity.counter = Counter_MainActivity.DEFAULT_VALUE;
                }
                activity.stateHolder.saveCounter(activity, activity.counter);
                activity.counterText.setText("" + activity.counter);
                break;
        }
    }
}
