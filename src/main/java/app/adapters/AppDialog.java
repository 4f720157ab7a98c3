package app.adapters;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** AppCompat's AppCompatDialog under the name the code gives it. */
public class AppDialog extends AppCompatDialog {
    public AppDialog(Context context, int theme) {
        super(context, theme);
    }
}
