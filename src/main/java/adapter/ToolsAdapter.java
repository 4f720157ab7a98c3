/*
 * Drives a reorderable grid of tool cards on top of DragItemAdapter, with SmartToolsItem objects
 * as items whose id is the stable RecyclerView id. onCreateViewHolder inflates
 * smart_tools_item_lay, checks its three required views, and wraps them in a TaskHelper and a
 * CardViewHolder. onBindViewHolder fills in the icon, title and click router and hides the row
 * whose id is held in downItemId. The hosting activity must implement ActivityEventListener, since
 * the constructor casts it.
 */
package adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callback3.ActivityEventListener;
import app.db.util.PaymentSdkUtils;
import app.model.SmartToolsItem;
import app.task2.TaskHelper;
import kotlin.jvm.internal.Intrinsics;
import com.brinoria.homam_services.activity.HomamClickRouter;
import draglist.touch.DragItemAdapter;

import java.util.ArrayList;

import brinoria.telugu.calendar.R;

public final class ToolsAdapter extends DragItemAdapter {
    
    public final Context context;
    /**
     * Always true here, so CardViewHolder starts a drag on a long-click on the card.
     */
    public final boolean selectable;
    /**
     * The activity itself, cast; an activity without ActivityEventListener throws
     * ClassCastException.
     */
    public final ActivityEventListener listener;

    public ToolsAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        // Both ids start at -1, so no row matches downItemId unless an item has id -1.
        this.downItemId = -1L;
        this.dragItemId = -1L;
        this.context = fragmentActivity;
        this.selectable = true;
        this.listener = (ActivityEventListener)fragmentActivity;
        // Stable ids keep holders matched to items while rows move, and they need getItemId to
        // return an id unique to each item.
        this.setHasStableIds(true);
        this.items = arrayList;
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int index) {
        // Casts the list entry, so the list must hold only SmartToolsItem objects.
        return ((SmartToolsItem)this.items.get(index)).id;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {

        CardViewHolder holder = (CardViewHolder)viewHolder;

        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.itemId = this.getItemId(index);
        // The row whose id equals downItemId is hidden but keeps its space (INVISIBLE). Every
        // other row is VISIBLE.
        holder.itemView.setVisibility(this.downItemId == holder.itemId ? View.INVISIBLE : View.VISIBLE);

        // The holder receives the adapter's current drag listener on each bind.
        holder.selection = this.dragListener;

        TaskHelper taskHelper = holder.binding;

        // The item's icon field is a drawable resource name, looked up in this app's package on
        // every bind; getIdentifier returns 0 when no drawable has that name.
        Resources resources = holder.adapter.context.getResources();
        Intrinsics.checkNotNull(resources);
        ((ImageView)taskHelper.state).setImageResource(resources.getIdentifier(((SmartToolsItem)holder.adapter.items.get(index)).icon, "drawable", holder.adapter.context.getPackageName()));
        ((TextView)taskHelper.owner).setText(String.valueOf(((SmartToolsItem)holder.adapter.items.get(index)).title));

        ((CardView)taskHelper.config).setOnClickListener(new HomamClickRouter(holder.adapter, index, 26));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // With attachToRoot false, RecyclerView adds the view itself, while the parent still
        // provides layout params.
        View root = LayoutInflater.from(this.context).inflate(R.layout.smart_tools_item_lay, viewGroup, false);
        // missingId holds the view being looked up, so the exception names the first one absent;
        // if the card is found but the icon is not, the message names toolsItemIcon.
        int missingId = R.id.toolsItemCard;
        CardView cardView = (CardView)PaymentSdkUtils.findViewByIdRecursive(R.id.toolsItemCard, root);
        if (cardView != null) {
            missingId = R.id.toolsItemIcon;
            ImageView imageView = (ImageView)PaymentSdkUtils.findViewByIdRecursive(R.id.toolsItemIcon, root);
            if (imageView != null) {
                missingId = R.id.toolsItemText;
                TextView textView = (TextView)PaymentSdkUtils.findViewByIdRecursive(R.id.toolsItemText, root);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout)root;
                    // CardViewHolder and onBindViewHolder later read these views back through the
                    // target, config, state and owner fields.
                    TaskHelper taskHelper = new TaskHelper(constraintLayout, cardView, imageView, textView, 16);
                    return new CardViewHolder(this, taskHelper);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
