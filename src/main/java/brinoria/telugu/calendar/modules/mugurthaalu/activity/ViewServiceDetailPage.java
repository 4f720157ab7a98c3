/*
 * Shows one booked muhurtham service. It reads the post id from the "id" extra, then starts a
 * NetworkTaskThread with task number 13 that shares a one-element results array with a
 * MergedHandler (number 14) on the main looper; showDetail writes the loaded fields into one text
 * view.
 */
package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.MergedHandler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.payment.NetworkTaskThread;
import app.prefs.PrefsHelper;
import brinoria.telugu.calendar.R;
import mugurtham.MuhurthamServiceData;

/** One booked muhurtham service, loaded by its post id ("id"). */
public class ViewServiceDetailPage extends AppCompatActivity {
    public PrefsHelper preferenceHelper;
    public String postId = "";
    public MuhurthamServiceData detail;
    public TextView detailText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_service_detail);
        preferenceHelper = new PrefsHelper(2);
        // A missing "id" extra becomes the text "null" through String.valueOf, not a null
        // reference.
        postId = String.valueOf(getIntent().getStringExtra("id"));
        detailText = findViewById(R.id.detail_text);
        String[] results = {""};
        new NetworkTaskThread(this, results, new MergedHandler(this, Looper.getMainLooper(), results, 14), 13).start();
    }

    /** Shows the loaded service: who it is for, the chosen period, the answer and the payment. */
    public void showDetail() {
        // Builds five lines: service name; name and star; start and end date; the answer; the
        // payment status. detail is null until assigned, so a call made before that throws
        // NullPointerException.
        detailText.setText(detail.serviceName + "\n" + detail.name + " " + detail.nakshatram + "\n"
                + detail.dateStart + " - " + detail.dateEnd + "\n" + detail.answer + "\n" + detail.paymentStatus);
    }
}
