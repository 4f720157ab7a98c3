/*
 * Plain holder for a list row's image, title, subtitle, date and checkbox views, which the caller
 * fills in.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class ItemViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView dateView;
    public AppCompatCheckBox checkBox;
}
