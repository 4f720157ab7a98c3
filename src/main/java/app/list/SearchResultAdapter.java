/*
 * Shows TitledItem titles in a RecyclerView using the platform single-line list item layout, and
 * colours the title characters that match the current query. onCreateViewHolder inflates a row and
 * fills the holder's own itemView field, which onBindViewHolder then reads to find the text view.
 * Each bind sets the text colour by SDK level, then either highlights the matching characters
 * (found through a longest common subsequence of the lowercased title and query) or shows the
 * plain title. The query, listener and filter fields are set from outside and are read again on
 * every bind, so changing query only takes effect on rows bound afterwards.
 */
package app.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.db.util.PaymentSdkUtils;
import app.listeners.ListDialogClickListener;
import com.brinoria.homam_services.search_dialog.adapters.ColorResolver;
import compat.ImageDefaults;
import brinoria.diya_library.R;
import search.ItemClickListener;
import search.SearchableListDialog;
import search.TitledItem;

public final class SearchResultAdapter extends  RecyclerView.Adapter {
    public final Context context;
    public final LayoutInflater inflater;
    public ItemClickListener listener;
    public final int layoutRes;
    public final boolean highlightEnabled = true;
    /**
     * Parsed by Color.parseColor on every highlighted bind, so it must stay in a form that method
     * accepts, such as #AARRGGBB.
     */
    public final String highlightColor = "#FFED2E47";

    /**
     * The constructor replaces this empty list with the caller's list; every element must be a
     * TitledItem or binding throws ClassCastException.
     */
    public List items = new ArrayList();
    /**
     * Null turns highlighting off and shows plain titles.
     */
    public String query;
    public SearchableListDialog filter;

    public SearchResultAdapter(Context context, ArrayList items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutRes = android.R.layout.simple_list_item_1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        TitledItem item = (TitledItem) items.get(i);

        TextView itemText = viewHolder.itemView.findViewById(android.R.id.text1);
        // On API 23 and later the colour comes from ColorResolver; older versions fall back to the
        // black colour resource.
        itemText.setTextColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                ColorResolver.resolveColor(context.getResources()) : ImageDefaults.getColor(context, R.color.black));

        if (query != null && highlightEnabled) {
            String title = item.getTitle();
            int color = Color.parseColor(highlightColor);
            // Worked example: title "Hello" and query "lo" give the match "lo"; the loop below
            // colours index 2 (first 'l', leaving "o") and then index 4 ('o'), skipping index 3.
            String matched = PaymentSdkUtils.longestCommonSubsequence(title.toLowerCase(), query.toLowerCase());
            String lowerTitle = title.toLowerCase();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The spans are laid on the original-case title, while lowerTitle is used only for
            // comparisons, so both must have the same length for the indexes to line up.
            builder.append(title);
            // colour each title character that takes the next character of the match, in order
            for (int j = 0; j < lowerTitle.length() && matched.length() > 0; j++) {
                if (lowerTitle.charAt(j) == matched.charAt(0)) {
                    builder.setSpan(new ForegroundColorSpan(color), j, j + 1, 0);
                    matched = matched.substring(1);
                }
            }
            itemText.setText(builder);
        } else {
            itemText.setText(item.getTitle());
        }

        // The click handler is attached only while a listener is set; it receives this adapter,
        // the bound item and its position, with mode 3.
        if (listener != null) {

            ListDialogClickListener lis=new ListDialogClickListener(this,item,i,3);

            viewHolder.itemView.setOnClickListener(lis);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(layoutRes, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        // The holder's constructor leaves its own itemView field null, so it is set here before
        // onBindViewHolder reads it; the tag stores the holder, and the same holder is read back
        // and returned.
        itemViewHolder.itemView = view;
        itemViewHolder.itemView.setTag(itemViewHolder);
        return (ItemViewHolder) itemViewHolder.itemView.getTag();
    }
}
