/*
 * Performs one job per kind, using first and second, whose types depend on that kind. Any kind
 * other than 17 or 18 returns without doing anything. In kind 18, the progress dialog is dismissed
 * and inProgress is reset whether the share succeeded or threw.
 */
package app.tasks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.modules.billing.Billing_Activity;
import brinoria.telugu.calendar.modules.smart_tools.LandMeasurement;

/**
 * R8-merged runnable; kind picks the job. Kind 17 puts the products the store offers into the
 * purchase screen's list and shows them. Kind 18 shares the land result card as an image, then
 * closes the progress dialog and lets the card be shared again.
 */
public final class FirebaseRegistrationRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public FirebaseRegistrationRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                Billing_Activity activity = (Billing_Activity) first;
                // second must be an ArrayList. The raw cast leaves its element types unchecked,
                // and the products are added after any already in the list rather than replacing
                // them.
                activity.productList.addAll((ArrayList) second);
                activity.adapter.notifyDataSetChanged();
                return;
            case 18: {
                LinearLayout layout = (LinearLayout) first;
                LandMeasurement landMeasurement = (LandMeasurement) second;
                try {
                    // createBitmap throws if the layout has zero width or height. The catch only
                    // logs the error, and the cleanup after it still runs.
                    Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
                    layout.draw(new Canvas(bitmap));
                    File dir = new File(landMeasurement.getFilesDir(), "smart_tools");
                    // mkdir returns false when the folder already exists, and that result is
                    // ignored, so the same file is simply overwritten on each share.
                    dir.mkdir();
                    File file = new File(dir, "Image-land.jpg");
                    FileOutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.close();
                    // getUriForFile uses the package name as the authority. It throws
                    // IllegalArgumentException unless a FileProvider with that authority covers
                    // this folder.
                    Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                            .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(landMeasurement, landMeasurement.getPackageName(), file));
                    landMeasurement.startActivity(Intent.createChooser(intent, "Share"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // CalendarUtils.progressDialog must be set before this runs, or this line throws
                // NullPointerException.
                CalendarUtils.progressDialog.dismiss();
                // Setting inProgress back to 0 lets the card be shared again.
                landMeasurement.inProgress = 0;
                return;
            }
            default:
                return;
        }
    }
}
