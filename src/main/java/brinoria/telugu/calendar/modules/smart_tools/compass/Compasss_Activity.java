/*
 * Shows a rotating compass dial and a numeric heading, both driven by the device's orientation
 * sensor. onCreate binds the dial image and the heading text. If the device has no magnetic field
 * sensor, it also opens a themed dialog that cannot be cancelled, and gives the dialog's button a
 * UpiAppAdapter listener. onResume registers the activity for orientation updates and onPause
 * removes it, so onSensorChanged runs only between those two calls. Each reading animates the dial
 * from the angle kept in currentRotation to the new one.
 */
package brinoria.telugu.calendar.modules.smart_tools.compass;

import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.UpiAppAdapter;
import androidx.cardview.widget.CardView;

import app.calendar.util.CalendarUtils;

import brinoria.telugu.calendar.R;

public class Compasss_Activity extends AppCompatActivity implements SensorEventListener {
    /**
     * Angle in degrees that the dial was last animated to, which is the negated heading; it starts
     * at 0, so the first reading animates from an unrotated dial.
     */
    public float currentRotation = 0;

    public ImageView compassImageView;
    public TextView headingText;

    public SensorManager sensorManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);

        compassImageView = findViewById(R.id.imageViewCompass);
        headingText = findViewById(R.id.tvHeading);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // No magnetic field sensor: show an info dialog instead of the compass
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            dialog.setContentView(R.layout.info_dia);
            // With both flags off, neither a back press nor a touch outside the dialog closes it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            AppCompatButton btnSend = (AppCompatButton) dialog.findViewById(R.id.btnSend);
            AppCompatTextView textt = (AppCompatTextView) dialog.findViewById(R.id.textt);
            CardView cancelCard = dialog.findViewById(R.id.cancel_card);
            CardView ok_card = dialog.findViewById(R.id.ok_card);
            AppCompatTextView title = dialog.findViewById(R.id.textView1);
            // The two cards and the title strip all take the theme colour returned by
            // CalendarUtils for this activity.
            cancelCard.setCardBackgroundColor(CalendarUtils.getThemeColor(Compasss_Activity.this));
            ok_card.setCardBackgroundColor(CalendarUtils.getThemeColor(Compasss_Activity.this));
            title.setBackgroundColor(CalendarUtils.getThemeColor(Compasss_Activity.this));
            title.setText("\u0c15\u0c4d\u0c37\u0c2e\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f");
            textt.setText("\u0c2e\u0c40 \u0c2e\u0c4a\u0c2c\u0c48\u0c32\u0c4d \u0c2b\u0c4b\u0c28\u0c4d\u200c\u0c32\u0c4b \u0c26\u0c3f\u0c15\u0c4d\u0c38\u0c42\u0c1a\u0c3f \u0c38\u0c46\u0c28\u0c4d\u0c38\u0c3e\u0c30\u0c4d \u0c32\u0c47\u0c28\u0c02\u0c26\u0c41\u0c28, \u0c2e\u0c40\u0c30\u0c41 \u0c26\u0c3f\u0c15\u0c4d\u0c38\u0c42\u0c1a\u0c3f\u0c28\u0c3f \u0c09\u0c2a\u0c2f\u0c4b\u0c17\u0c3f\u0c02\u0c1a\u0c32\u0c47\u0c30\u0c41.");
            btnSend.setOnClickListener(new UpiAppAdapter(this, dialog, 27));
            // Showing a dialog from an activity that is already finishing can fail with a window
            // token error, so it is shown only while the activity is still alive.
            if (!isFinishing()) {
                dialog.show();
            }

        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes the activity directly and returns true to mark the key as consumed;
            // every other key falls through to the default handling.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops sensor callbacks while the activity is paused; onResume registers the listener
        // again.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME requests a faster update rate than the normal UI delay.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] of an orientation event is the azimuth in degrees; rounding turns a reading of
        // 90.4 into 90.0, shown as "Heading: 90.0 degrees".
        float degree = Math.round(event.values[0]);
        headingText.setText("Heading: " + Float.toString(degree) + " degrees");
        // The dial turns opposite to the heading, so a heading of 90 rotates the image to -90
        // degrees about its own centre (0.5, 0.5 of its size).
        float rotationAnimation = -degree;
        RotateAnimation ra = new RotateAnimation(
                currentRotation,
                rotationAnimation,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(210);
        // fillAfter holds the image at the end angle once the animation finishes; without it the
        // dial would jump back to its unrotated pose between readings.
        ra.setFillAfter(true);
        compassImageView.startAnimation(ra);
        // Stored so that the next animation starts where this one ends.
        currentRotation = rotationAnimation;
    }

    /**
     * Accuracy changes are ignored; only the reported values drive the dial.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
