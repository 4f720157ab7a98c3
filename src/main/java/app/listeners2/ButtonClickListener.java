/*
 * Handles the two buttons of the match result screen. For the share button, the card is drawn into
 * a bitmap on the main thread and a progress dialog is shown. A background thread then writes
 * porutham.png to the cache dir. After that, it sends message 0 to a ShareHandler bound to the
 * main looper, which finishes the share there.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brinoria.telugu.vivaha.teluguvivahalib.activity.MatchingView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The match result's buttons: index 0 lists the mark of each porutham, index 1 shares the result
 * card as an image.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final MatchingView view;
    public final int index;

    public ButtonClickListener(MatchingView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // Any index other than 0 takes the share path below.
        if (index == 0) {
            new AlertDialog.Builder(view).setItems(view.marks, null).setPositiveButton("OK", null).show();
            return;
        }
        View card = view.contentShareLayout;
        // Math.max stops createBitmap from throwing for a card that has not been laid out yet;
        // that case gives a blank 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(card.getWidth(), 1), Math.max(card.getHeight(), 1), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        ProgressDialog progress = new ProgressDialog(view);
        progress.setMessage("Loading...");
        progress.show();
        // The same one-element array goes to ShareHandler and to the writer thread, so both use
        // the same file path.
        String[] paths = {new File(view.getCacheDir(), "porutham.png").getAbsolutePath()};
        ShareHandler handler = new ShareHandler(view, Looper.getMainLooper(), paths, view, progress, ShareHandler.MODE_DEFAULT);
        new Thread(() -> {
            try (FileOutputStream out = new FileOutputStream(paths[0])) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This is sent after the try, even when writing threw, so the handler always gets
            // message 0.
            handler.sendEmptyMessage(0);
        }).start();
    }
}
