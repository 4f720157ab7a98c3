package sharelist;

import android.widget.ImageView;
import android.widget.TextView;

/** A row of the share-apps list (MultiModeAdapter mode 1): the app's icon, label and package name. */
public final class ShareAppViewHolder {
    public ImageView logoImage;
    public TextView appNameText;
    public TextView packageNameText;
}
