package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of two rows: the settings sound row (settings_child_three_lay: sound name, card,
 * icon, text) and the home-design row (design_change_item_lay: title, drag handle, show/hide text
 * in its card).
 */
public final class ChildThreeBinding {
    public final ConstraintLayout root;
    public final TextView soundName;
    public final TextView soundText;
    public final TextView titleText;
    public final CardView cardView;
    public final CardView showCard;
    public final ImageView icon;
    public final ImageView dragHandle;
    public final TextView text;
    public final TextView textView;
    public final TextView toggleText;

    public ChildThreeBinding(ConstraintLayout root, TextView soundName, CardView card, ImageView icon, TextView text) {
        this.root = root;
        this.soundName = soundName;
        this.soundText = soundName;
        this.titleText = soundName;
        this.cardView = card;
        this.showCard = card;
        this.icon = icon;
        this.dragHandle = icon;
        this.text = text;
        this.textView = text;
        this.toggleText = text;
    }

    public ChildThreeBinding(ConstraintLayout root, TextView title, ImageView dragHandle, TextView toggleText, CardView showCard) {
        this(root, title, showCard, dragHandle, toggleText);
    }
}
