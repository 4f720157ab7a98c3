/*
 * Plain holder for one image view and two text views, set by callers.
 */
package app.settings;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
    public ImageView imageView;
    public TextView firstTextView;
    public TextView secondTextView;

    public ViewHolder() {
    }
}
