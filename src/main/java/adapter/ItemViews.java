package adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one list row.
 */
public final class ItemViews {
    
    /**
     * Plain holder with no logic; all three fields stay null until a caller assigns them.
     */
    public TextView title;
    public TextView subtitle;
    public ImageView icon;

}
