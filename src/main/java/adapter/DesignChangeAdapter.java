/*
 * Binds a list of string maps to draggable rows, each with a title and a card that shows "Hide" on
 * a highlight colour when the map's "isShow" value is "1". onCreateViewHolder inflates the row and
 * checks that each needed view exists. It wraps them in a ChildThreeBinding and saves the card's
 * starting colour and label as view tags. onBindViewHolder reads those tags back to undo the
 * highlight on recycled rows. Each bind attaches a new click router for the card and a touch
 * listener for the drag handle, both given this adapter.
 */
package adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.db.util.PaymentSdkUtils;
import app.recycler.Marker;
import com.brinoria.homam_services.activity.ClickRouter;
import kotlin.jvm.internal.Intrinsics;
import jj.DragTouchListener;
import k0.ImageDefaults;
import brinoria.telugu.calendar.R;
import databinding.ChildThreeBinding;

public final class DesignChangeAdapter extends RecyclerView.Adapter {
    /**
     * Each element is read as a HashMap keyed by "title" and "isShow". getItemCount reports its
     * size, and RecyclerView redraws after changes to this list only once it is notified.
     */
    public final ArrayList items;
    public final Context context;
    public final Marker dragStartListener;

    public DesignChangeAdapter(Context context, ArrayList arrayList, Marker marker) {

        this.context = context;
        this.items = arrayList;
        this.dragStartListener = marker;
    }

    /**
     * Returns a holder only when all five views are found in the inflated row. Otherwise it
     * throws, naming the first view that is missing.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.design_change_item_lay, viewGroup, false);
        // i2 holds the id of the view being looked up, for the error message if it is missing.
        int i2 = R.id.childSoundName;
        // The lookups run in order and stop at the first null. For example, a layout without
        // designChangeText leaves i2 set to that id, so the exception names it.
        TextView textView = (TextView) PaymentSdkUtils.findViewByIdRecursive(R.id.childSoundName, viewInflate);
        if (textView != null) {
            i2 = R.id.designChangeIcon;
            ImageView imageView = (ImageView) PaymentSdkUtils.findViewByIdRecursive(R.id.designChangeIcon, viewInflate);
            if (imageView != null) {
                i2 = R.id.designChangeLay;
                ConstraintLayout constraintLayout = (ConstraintLayout) PaymentSdkUtils.findViewByIdRecursive(R.id.designChangeLay, viewInflate);
                if (constraintLayout != null) {
                    i2 = R.id.designChangeText;
                    TextView textView2 = (TextView) PaymentSdkUtils.findViewByIdRecursive(R.id.designChangeText, viewInflate);
                    if (textView2 != null) {
                        i2 = R.id.designShowCard;
                        CardView cardView = (CardView) PaymentSdkUtils.findViewByIdRecursive(R.id.designShowCard, viewInflate);
                        if (cardView != null) {
                            ChildThreeBinding childThreeBinding = new ChildThreeBinding((ConstraintLayout) viewInflate, textView, imageView, textView2, cardView);
                            // Keep the layout's own colour and label so a bind can restore them.
                            childThreeBinding.showCard.setTag(R.id.designShowCard, childThreeBinding.showCard.getCardBackgroundColor());
                            // Storing the label beside the colour lets the else branch of
                            // onBindViewHolder put back the layout's own text after a row that
                            // showed "Hide" is recycled.
                            childThreeBinding.toggleText.setTag(R.id.designChangeText, childThreeBinding.toggleText.getText());
                            return new DesignChangeViewHolder(this, childThreeBinding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id left in i2 into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    /**
     * Position i indexes items directly, so an i outside the list throws from ArrayList.get.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        DesignChangeViewHolder designChangeViewHolder = (DesignChangeViewHolder) viewHolder;
        ChildThreeBinding childThreeBinding = designChangeViewHolder.binding;
        TextView textView = childThreeBinding.titleText;
        DesignChangeAdapter designChangeAdapter = designChangeViewHolder.owner;
        textView.setText((CharSequence) ((HashMap) designChangeAdapter.items.get(i)).get("title"));
        // areEqual is null-safe, so a map with no "isShow" key, or any value other than the string
        // "1" (such as "0" or the Integer 1), takes the restore branch.
        if (Intrinsics.areEqual(((HashMap) designChangeAdapter.items.get(i)).get("isShow"), "1")) {
            childThreeBinding.showCard.setCardBackgroundColor(ImageDefaults.getColor(designChangeAdapter.context, R.color.new_design_sun_raise_color));
            childThreeBinding.toggleText.setText("Hide");
        } else {
            // Restores the values saved as tags in onCreateViewHolder. Without this step, a
            // recycled holder would keep the highlight and "Hide" from the row it showed before.
            childThreeBinding.showCard.setCardBackgroundColor((ColorStateList) childThreeBinding.showCard.getTag(R.id.designShowCard));
            childThreeBinding.toggleText.setText((CharSequence) childThreeBinding.toggleText.getTag(R.id.designChangeText));
        }
        // Listeners are replaced on every bind so they carry this bind's position and binding. The
        // captured i goes stale if rows move without being bound again.
        childThreeBinding.showCard.setOnClickListener(new ClickRouter(designChangeAdapter, i, childThreeBinding, 23));
        childThreeBinding.dragHandle.setOnTouchListener(new DragTouchListener(designChangeAdapter, viewHolder, 2));
    }

    public final int getItemCount() {
        return this.items.size();
    }
}
