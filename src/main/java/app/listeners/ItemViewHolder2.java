/*
 * Holds one list row's checkbox, icon, layout, title and button so callers can keep them together
 * instead of looking each one up again.
 */
package app.listeners;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class ItemViewHolder2 {
    public AppCompatCheckBox checkBox;
    public ImageView icon;
    public LinearLayout layout;
    public TextView title;
    public Button button;
}
