package app.observers;

import android.widget.RelativeLayout;

import resources.ResourceIds;

import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;

/**
 * ActivityRunnable is the runnable for
 * the NativePlusPayActivity.
 *
 * */
public final class ActivityRunnable implements Runnable {


    /**
     * INT value for each case:-
     *
     * 0 case for running the activity's scheduled task
     * other values for setting click listener on Pay Button
     *
     * */
    public final int mode;

    /**
     * activity the runnable works on
     *
     * */
    public final NativePlusPayActivity activity;


    /**
     * ActivityRunnable constructor
     *
     * @param activity instance of the activity
     * @param mode mode of the switch case.
     *
     * */
    public ActivityRunnable(NativePlusPayActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run()
    {
        // Mode 0 delegates to the activity's static scheduled task; any other mode wires the pay
        // button to the activity.
        switch (mode)
        {
            case 0:
                NativePlusPayActivity.runScheduledTask(activity);
                return;

            // The activity itself is installed as the click listener, so it must implement
            // View.OnClickListener.
            default:
                ((RelativeLayout) activity.findCachedViewById(ResourceIds.payButton))
                        .setOnClickListener(activity);
        }
    }
}
