/*
 * WebView download listener that passes the URL, user agent, content disposition, MIME type and
 * length to the payment details or testimonial screen chosen by the action code.
 */
package brinoria.matrimony_lib.Activity;

import android.webkit.DownloadListener;

import androidx.appcompat.app.AppCompatActivity;

public final class DownloadStartListener implements DownloadListener {
    // Selects which handler this listener forwards to.
    public final int action;
    public final AppCompatActivity host;

    public DownloadStartListener(AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        switch (this.action) {
            case 0:
                Mat_Payment_Details.startDownload((Mat_Payment_Details) this.host, str, str2, str3, str4, j);
                return;
            // Any code other than 0 lands here, so host must then be a Mat_Testimonial or the cast
            // throws.
            default:
                Mat_Testimonial.onDownloadStart((Mat_Testimonial) this.host, str, str2, str3, str4, j);
                return;
        }
    }
}
