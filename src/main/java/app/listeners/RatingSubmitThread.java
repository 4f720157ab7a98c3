/*
 * Collects a form's feedback on a background thread and passes it to Main_open_new's sendFeedback,
 * then signals the given handler. The body is the text field, a blank line and the rating. The
 * title joins the title and detail fields with " - ".
 */
package app.listeners;

import android.os.Handler;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatEditText;

import brinoria.telugu.calendar.activity.Main_open_new;

public final class RatingSubmitThread extends Thread {

    public final AppCompatEditText textField;

    public final RatingBar ratingBar;

    public final AppCompatEditText titleField;

    public final AppCompatEditText detailField;

    public final Handler handler;

    public final Main_open_new activity;

    public RatingSubmitThread(
            Main_open_new activity,
            AppCompatEditText textField,
            RatingBar ratingBar,
            AppCompatEditText titleField,
            AppCompatEditText detailField,
            BackupHandler handler) {
        super();
        this.activity = activity;
        this.textField = textField;
        this.ratingBar = ratingBar;
        this.titleField = titleField;
        this.detailField = detailField;
        this.handler = handler;
    }

    @Override
    public final void run() {
        StringBuilder sb;
        try {
            sb = new StringBuilder();
            sb.append(textField.getText());
            sb.append("\n\n");
            sb.append(ratingBar.getRating());
            sb.append(" star rating");
            // For example, with text "Good" and rating 4.5 the body is "Good\n\n4.5 star rating".
            String body = sb.toString();
            sb = new StringBuilder();
            sb.append(titleField.getText());
            sb.append(" - ");
            sb.append(detailField.getText());
            String title = sb.toString();
            activity.sendFeedback(body, title, new String());
        } catch (Exception unused) {
        }
        // The handler gets message 0 whether or not an Exception was thrown while building or
        // sending, because such exceptions are swallowed above.
        handler.sendEmptyMessage(0);
    }
}
