package brinoria.jobs.career.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;

@RunWith(RobolectricTestRunner.class)
public class JobsHelperTest {

    /** The number a job's call action dials and reports: ten digits found in what was pasted. */
    @Test
    public void getNumberPicksTheTenDigitNumber() {
        Job_lib_Helper helper = Job_lib_Helper.INSTANCE;
        assertEquals("9876543210", helper.Get_Number("9876543210"));
        assertEquals("9876543210", helper.Get_Number("Call 9876543210 now"));
        assertEquals("9876543210", helper.Get_Number("09876543210"));
        assertEquals("04012345678", helper.Get_Number("040-12345678"));
        assertEquals("", helper.Get_Number("12345"));
    }

    /** Sharing a job: nothing happens until an app is picked, then the text goes to that app. */
    @Test
    public void shareDialogSendsTheJobToThePickedApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.chat";
        app.activityInfo.name = "com.example.chat.Share";
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = "com.example.chat";
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, app);

        Job_lib_Helper.INSTANCE.Share_Dialog(activity, "Job Title : Driver");
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView apps = dialog.findViewById(R.id.recyclerView);
        apps.measure(0, 0);
        apps.layout(0, 0, 600, 800);
        shadowOf(Looper.getMainLooper()).idle();

        dialog.findViewById(R.id.share_crd).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(dialog.isShowing());

        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.findViewById(R.id.share_crd).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.chat", "com.example.chat.Share"), started.getComponent());
        assertEquals("Shared from the Telugu calendar jobs\n\nJob Title : Driver", started.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(!dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
