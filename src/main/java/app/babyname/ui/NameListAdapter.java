/*
 * One RecyclerView adapter serves many list screens, and the integer viewType fixed by the
 * constructor picks its behaviour. The baby-name screen constructors set 0 to 4, the
 * context-and-list constructor sets 9, and 5 to 8 come only through the general constructor; any
 * value outside 0 to 8 takes the default branches. onCreateViewHolder and onBindViewHolder switch
 * on the same field, so the holder class created for a viewType is the one its bind branch casts
 * to, and items must hold the element type that branch reads. source is the owning screen or
 * helper, and some branches cast it back to read its toolbar, preferences or a parallel list. The
 * name screens start empty and fill through setItems.
 */
package app.babyname.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource_ids.BabyLibDrawableIds;
import app.resource_ids.BabyLibLayoutIds;

import adapter.ColorHolder;

import app.listeners.ImageLoadCallback;
import app.listeners.ItemViewHolder4;
import app.listeners.MainOpenClickListener2;
import app.listeners.NotiImageViewHolder;
import app.listeners.TextImageViewHolder;
import app.listeners.ThreeTextViewHolder;

import app.model.LabelModel;

import app.calendar.util.CalendarUtils;

import ranges.DateRange;

import collections.EmptyList;

import binding.ChildTwoBinding;

import favorites.FavoriteItem;

import prefs.PrefsHelper;

import app.db.util.PaymentSdkUtils;

import kotlin.jvm.internal.Intrinsics;
import com.brinoria.homam_services.activity.ApplyPaymentClickListener;
import com.brinoria.homam_services.activity.ClickRouter;
import com.brinoria.homam_services.activity.HomamClickRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.telugu.baby.names.telugubabyname.BoyChildName;
import brinoria.telugu.baby.names.telugubabyname.BoyList;
import brinoria.telugu.baby.names.telugubabyname.FavoriteList;
import brinoria.telugu.baby.names.telugubabyname.GirlChildName;
import brinoria.telugu.baby.names.telugubabyname.GirlList;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Kp_lists;
import brinoria.telugu.calendar.activity.Main_open;
import brinoria.telugu.calendar.activity.palli_lists;
import brinoria.telugu.calendar.custom_views.circleimageview.CircleImageView;

public final class NameListAdapter extends RecyclerView.Adapter
{
    // selects which list this adapter binds
    public final int viewType;
    /**
     * Used for resource lookups and for inflating the default row. In the name-screen constructors
     * it is the same object as source.
     */
    public final Context context;
    /**
     * The element type depends on viewType: TeluguName for 0 and 3, ListName for 1 and 4,
     * FavoriteItem for 2, String for 5 and 8, LabelModel for 6, HashMap rows for 7 and DateRange
     * otherwise. The field holds the caller's list itself, and the viewType 6 bind removes from
     * that same list.
     */
    public List items;
    /**
     * Typed Object because it varies by constructor: a screen activity or a PrefsHelper. Branches
     * that need it cast it to the class they expect, so a wrong owner for a viewType throws
     * ClassCastException at bind or create time.
     */
    public final Object source;

    /**
     * @param source activity that owns this adapter
     * @param context context used for resources
     * @param items items to show
     * @param viewType which list this adapter binds
     */
    public NameListAdapter(AppCompatActivity source, Context context, ArrayList items, int viewType)
    {

        // No null checks here, and the caller's viewType alone decides every switch below,
        // including the casts of source to Kp_lists, Main_open or palli_lists.
        this.viewType = viewType;
        this.source = source;
        this.items = items;
        this.context = context;
    }


    /**
     * Each screen constructor receives the same screen twice, once as owner and once as Context,
     * and starts from an empty list, so no rows show until setItems is called.
     */
    public NameListAdapter(BoyChildName boychild_name, BoyChildName context) {
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(context, "boychild_name");
        this.source = boychild_name;
        this.items = EmptyList.INSTANCE;
        this.context = context;
    }
    public NameListAdapter(BoyList boylist_name, BoyList context) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(context, "boylist_name");
        this.source = boylist_name;
        this.items = EmptyList.INSTANCE;
        this.context = context;
    }
    public NameListAdapter(FavoriteList favorite, FavoriteList context) {
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(context, "favorite");
        this.source = favorite;
        this.items = EmptyList.INSTANCE;
        this.context = context;
    }
    public NameListAdapter(GirlChildName girlchild_name, GirlChildName context) {
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(context, "girlchild_name");
        this.source = girlchild_name;
        this.items = EmptyList.INSTANCE;
        this.context = context;
    }
    public NameListAdapter(GirlList girllist_name, GirlList context) {
        this.viewType = 4;
        Intrinsics.checkNotNullParameter(context, "girllist_name");
        this.source = girllist_name;
        this.items = EmptyList.INSTANCE;
        this.context = context;
    }

    /**
     * Sets viewType 9, which falls to the default branch of every switch. source becomes a new
     * PrefsHelper, and the default bind branch never reads source.
     */
    public NameListAdapter(Context context, ArrayList items) {
        super();
        this.viewType = 9;
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(items, "itemList");
        this.source = new PrefsHelper(2);
        this.context = context;
        this.items = items;
    }

    /**
     * Every branch does the same thing: it null-checks the list, stores that list reference as
     * items and triggers a full redraw. The switch therefore does not change behaviour for any
     * viewType.
     */
    public final void setItems(final List items) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(items, "list");
                this.items =  items;
                this.notifyDataSetChanged();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(items, "list");
                this.items = items;
                this.notifyDataSetChanged();
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(items, "list");
                this.items =  items;
                this.notifyDataSetChanged();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(items, "list");
                this.items =  items;
                this.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, for 6 without the book store entry. 5, 7, 8 and the
        // default cast to ArrayList first, so for those viewTypes any other list type throws
        // ClassCastException here.
        switch (this.viewType) {
            case 0: {
                return this.items.size();
            }
            case 1: {
                return this.items.size();
            }
            case 2: {
                return this.items.size();
            }
            case 3: {
                return this.items.size();
            }
            case 4: {
                return this.items.size();
            }
            case 5: {
                final ArrayList<String> mList = (ArrayList<String>)this.items;
                return mList.size();
            }
            case 6: {
                // Binding drops the book store entry from items, so it is not counted.
                for (final Object item : this.items) {
                    // Returns at the first match, so at most one entry is subtracted. For example,
                    // 5 entries including the book store entry give 4. Each element is cast to
                    // LabelModel, so a list holding anything else throws here.
                    if (((LabelModel)item).name.equals("Brinoria Book Store")) {
                        return this.items.size() - 1;
                    }
                }
                return this.items.size();
            }
            case 7: {
                final ArrayList<HashMap<Object, String>> arrayList = (ArrayList<HashMap<Object, String>>)this.items;
                return arrayList.size();
            }
            case 8: {
                final ArrayList<?> mList2 = (ArrayList<?>)this.items;
                return mList2.size();
            }
            default: {
                final ArrayList<DateRange> arrayList2 = (ArrayList<DateRange>)this.items;
                return arrayList2.size();
            }
        }
    }

    /**
     * For viewTypes 5 to 8, each position reports its own row type equal to the position, so
     * RecyclerView only recycles a holder back into the same position. onCreateViewHolder ignores
     * this value and switches on viewType, so it only affects recycling. Other viewTypes use the
     * default single row type.
     */
    @Override
    public final int getItemViewType(final int adapterPosition) {
        switch (this.viewType) {
            case 5:
            case 6:
            case 7:
            case 8: {
                return adapterPosition;
            }
            default: {
                return super.getItemViewType(adapterPosition);
            }
        }
    }


    /**
     * Dispatches on the adapter-wide viewType, not the per-row type, and casts holder to the class
     * onCreateViewHolder made for that viewType. items elements and source are cast inside each
     * branch, so a list or owner of the wrong type throws ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final int viewType = this.viewType;
        final Object source = this.source;

        if (viewType == 0) {
            final LetterViewHolder letterViewHolder = (LetterViewHolder)holder;
            Intrinsics.checkNotNullParameter(letterViewHolder, "holder");
            letterViewHolder.letterText.setText(((TeluguName)this.items.get(position)).teluguLetter);
            // The letter click goes to a listener built with the holder, this adapter and the
            // owning screen, so source must be a BoyChildName here; any other owner with viewType
            // 0 throws at this cast.
            letterViewHolder.letterText.setOnClickListener(new ApplyPaymentClickListener(letterViewHolder, this, (BoyChildName) source, 14));
        } else if (viewType == 1) {
            final BoyNameViewHolder boyNameViewHolder = (BoyNameViewHolder)holder;
            Intrinsics.checkNotNullParameter(boyNameViewHolder, "holder");
            boyNameViewHolder.letterView.setText(((ListName)this.items.get(position)).name);
            // Row numbers are 1-based: position 0 shows "1" and position 9 shows "10".
            boyNameViewHolder.numView.setText("" + (position + 1));
            // Both outcomes set a background, so a recycled holder never keeps the previous row's
            // heart state.
            if (((ListName)this.items.get(position)).isFav) {
                boyNameViewHolder.starView.setBackgroundResource(BabyLibDrawableIds.baby_lib_heart_toolbar_2);
            }
            else {
                boyNameViewHolder.starView.setBackgroundResource(BabyLibDrawableIds.baby_lib_heart_toolbar);
            }
            // The heart click is routed with this adapter, the position at this bind and the
            // holder.
            boyNameViewHolder.starView.setOnClickListener(new ClickRouter(this, position, boyNameViewHolder, 19));
        } else if (viewType == 2) {
            final GirlNameViewHolder girlNameViewHolder = (GirlNameViewHolder)holder;
            Intrinsics.checkNotNullParameter(girlNameViewHolder, "holder");
            // Favourites read FavoriteItem entries but reuse the name_text row layout from
            // viewTypes 1 and 4 through GirlNameViewHolder.
            girlNameViewHolder.letterView.setText(((FavoriteItem)this.items.get(position)).name);
            girlNameViewHolder.numView.setText("" + (position + 1));
            if (((FavoriteItem)this.items.get(position)).isFav) {
                girlNameViewHolder.starView.setBackgroundResource(BabyLibDrawableIds.baby_lib_heart_toolbar_2);

            }
            girlNameViewHolder.starView.setOnClickListener(new ClickRouter(this, position, girlNameViewHolder, 20));
        } else if (viewType == 3) {
            final LetterViewHolder2 letterViewHolder2 = (LetterViewHolder2)holder;
            Intrinsics.checkNotNullParameter(letterViewHolder2, "holder");
            letterViewHolder2.letterView.setText(((TeluguName)this.items.get(position)).teluguLetter);
            // Mirrors viewType 0 but uses LetterViewHolder2 and requires a GirlChildName owner.
            letterViewHolder2.letterView.setOnClickListener(new ApplyPaymentClickListener(letterViewHolder2, this, (GirlChildName) source, 15));
        } else if (viewType == 4) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
            Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
            itemViewHolder.letterView.setText(((ListName)this.items.get(position)).name);
            itemViewHolder.numView.setText("" + (position + 1));
            if (((ListName)this.items.get(position)).isFav) {
                itemViewHolder.starView.setBackgroundResource(BabyLibDrawableIds.baby_lib_heart_toolbar_2);
            }
            else {
                itemViewHolder.starView.setBackgroundResource(BabyLibDrawableIds.baby_lib_heart_toolbar);
            }
            itemViewHolder.starView.setOnClickListener(new ClickRouter(this, position, itemViewHolder, 21));
        } else if (viewType == 5) {
            // Elements must be Strings, and source must be a Kp_lists screen, because its toolbar
            // title chooses the icon logic below.
            final TextImageViewHolder textImageViewHolder = (TextImageViewHolder)holder;
            final StringBuilder sb = new StringBuilder();
            // Reads by the holder's adapter position rather than position; items must hold Strings.
            sb.append((String)((ArrayList)this.items).get(textImageViewHolder.getAdapterPosition()));
            textImageViewHolder.titleText.setText(sb.toString());
            // The whole card handles the click through a listener built with this adapter and the
            // holder.
            textImageViewHolder.cardView.setOnClickListener(new androidx.appcompat.widget.MergedClickListener(this, textImageViewHolder, 5));
            // the icon shown depends on which list the owning screen is titled with
            if (((Kp_lists)source).toolbar.getTitle().toString().equals("\u0c24\u0c3e\u0c30\u0c3e \u0c2c\u0c32\u0c2e\u0c41")) {
                textImageViewHolder.image.setVisibility(View.GONE);
            }
            else if (((Kp_lists)source).toolbar.getTitle().toString().equals("\u0c2a\u0c41\u0c1f\u0c4d\u0c1f\u0c41 \u0c2e\u0c1a\u0c4d\u0c1a\u0c32 \u0c2b\u0c32\u0c3f\u0c24\u0c2e\u0c41\u0c32\u0c41")) {
                textImageViewHolder.image.setVisibility(View.VISIBLE);
                // Under this title only positions 0 and 1 get an image set; later positions keep
                // the image view visible with no image assigned by this code.
                if (textImageViewHolder.getAdapterPosition() == 0) {
                    textImageViewHolder.image.setImageResource(R.drawable.msasthiram);
                }
                else if (textImageViewHolder.getAdapterPosition() == 1) {
                    textImageViewHolder.image.setImageResource(R.drawable.f_thalai);
                }
            }
            else if (((Kp_lists)source).toolbar.getTitle().toString().equals("\u0c2a\u0c41\u0c30\u0c41\u0c37\u0c32 \u0c2a\u0c41\u0c1f\u0c4d\u0c1f\u0c41 \u0c2e\u0c1a\u0c4d\u0c1a\u0c32 \u0c2b\u0c32\u0c3f\u0c24\u0c2e\u0c41\u0c32\u0c41")) {
                textImageViewHolder.image.setVisibility(View.GONE);
            }
            else if (((Kp_lists)source).toolbar.getTitle().toString().equals("\u0c38\u0c4d\u0c24\u0c4d\u0c30\u0c40\u0c32 \u0c2a\u0c41\u0c1f\u0c4d\u0c1f\u0c41 \u0c2e\u0c1a\u0c4d\u0c1a\u0c32 \u0c2b\u0c32\u0c3f\u0c24\u0c2e\u0c41\u0c32\u0c41")) {
                textImageViewHolder.image.setVisibility(View.GONE);
            }
            else if (((Kp_lists)source).toolbar.getTitle().toString().equals("\u0c36\u0c15\u0c41\u0c28 \u0c36\u0c3e\u0c38\u0c4d\u0c24\u0c4d\u0c30\u0c02")) {
                // Each of positions 0 to 4 maps to its own drawable. Positions from 5 on are
                // visible but get no image set here.
                textImageViewHolder.image.setVisibility(View.VISIBLE);
                if (textImageViewHolder.getAdapterPosition() == 0) {
                    textImageViewHolder.image.setImageResource(R.drawable.icons_sagunam);
                }
                else if (textImageViewHolder.getAdapterPosition() == 1) {
                    textImageViewHolder.image.setImageResource(R.drawable.icon_macham);
                }
                else if (textImageViewHolder.getAdapterPosition() == 2) {
                    textImageViewHolder.image.setImageResource(R.drawable.icon_crow);
                }
                else if (textImageViewHolder.getAdapterPosition() == 3) {
                    textImageViewHolder.image.setImageResource(R.drawable.icon_cat);
                }
                else if (textImageViewHolder.getAdapterPosition() == 4) {
                    textImageViewHolder.image.setImageResource(R.drawable.palli2);
                }
            }
            else if (((Kp_lists)source).toolbar.getTitle().toString().equals("\u0c2c\u0c32\u0c4d\u0c32\u0c3f \u0c36\u0c3e\u0c38\u0c4d\u0c24\u0c4d\u0c30\u0c2e\u0c41")) {
                textImageViewHolder.image.setVisibility(View.VISIBLE);
                // Under this title the image is chosen by the row's text instead of its position,
                // compared against two fixed strings. A row matching neither gets no image set.
                if (((String)((ArrayList)this.items).get(textImageViewHolder.getAdapterPosition())).equals("\u0c2e\u0c17\u0c35\u0c3e\u0c30\u0c3f\u0c2a\u0c48 \u0c2c\u0c32\u0c4d\u0c32\u0c3f \u0c2e\u0c40\u0c26 \u0c2a\u0c21\u0c4d\u0c21\u0c2a\u0c4d\u0c2a\u0c41\u0c21\u0c41")) {
                    textImageViewHolder.image.setImageResource(R.drawable.msasthiram);
                }
                else if (((String)((ArrayList)this.items).get(textImageViewHolder.getAdapterPosition())).equals("\u0c2c\u0c32\u0c4d\u0c32\u0c3f \u0c38\u0c4d\u0c24\u0c4d\u0c30\u0c40\u0c32 \u0c36\u0c30\u0c40\u0c30\u0c02\u0c2a\u0c48 \u0c2a\u0c21\u0c3f\u0c24\u0c47")) {
                    textImageViewHolder.image.setImageResource(R.drawable.f_thalai);
                }
            }
        } else if (viewType == 6) {
            final NotiImageViewHolder notiImageViewHolder = (NotiImageViewHolder)holder;
            // A copy is scanned so that removing from items does not disturb the loop. The break
            // ends the scan after the first removal.
            final ArrayList list = new ArrayList();
            list.clear();
            list.addAll(this.items);
            // the book store entry is dropped from the list before binding
            for (int i = 0; i < list.size(); ++i) {
                if (((LabelModel)list.get(i)).name.equals("Brinoria Book Store")) {
                    this.items.remove(list.get(i));
                    break;
                }
            }
            // Reads by the holder's adapter position after the removal, so the index refers to the
            // shortened list.
            final LabelModel labelModel = (LabelModel)this.items.get(notiImageViewHolder.getAdapterPosition());
            // An entry named "ads" gets nothing set at all: no visibility changes and no
            // listeners.
            if (!labelModel.name.equals("ads")) {
                notiImageViewHolder.outerCard.setVisibility(View.VISIBLE);
                notiImageViewHolder.innerCard.setVisibility(View.GONE);
                final String name = labelModel.name;
                final String value = labelModel.value;
                // A name containing "https" is treated as an image URL. name loads into icon and
                // value into badge, both with memory and disk caching off, so each bind fetches
                // again. Without a network nothing is loaded, but the visibility changes above
                // still apply.
                if (name.contains("https")) {
                    notiImageViewHolder.outerCard.setVisibility(View.GONE);
                    notiImageViewHolder.profileImage.setVisibility(View.GONE);
                    notiImageViewHolder.badge.setVisibility(View.VISIBLE);
                    if (CalendarUtils.isNetworkAvailable(this.context)) {
                        final Main_open mainOpen = (Main_open) source;
                        final com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(mainOpen).load(name).skipMemoryCache(true);
                        final com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
                        request.diskCacheStrategy(cacheStrategy).into(notiImageViewHolder.icon);
                        com.bumptech.glide.Glide.with(mainOpen)
                                .load(value).skipMemoryCache(true).diskCacheStrategy(cacheStrategy).placeholder(R.drawable.ic_refreshing)
                                .listener(new ImageLoadCallback(this, notiImageViewHolder)).into(notiImageViewHolder.badge);
                    }
                }
                else {
                    notiImageViewHolder.icon.setVisibility(View.GONE);
                    notiImageViewHolder.titleText.setVisibility(View.VISIBLE);
                    notiImageViewHolder.profileImage.setVisibility(View.VISIBLE);
                    notiImageViewHolder.badge.setVisibility(View.GONE);
                    // Here value is a drawable resource name, looked up in this app's package;
                    // getIdentifier returns 0 when no drawable has that name.
                    notiImageViewHolder.profileImage.setImageResource(this.context.getResources().getIdentifier(value, "drawable", this.context.getPackageName()));
                    notiImageViewHolder.titleText.setText(name);
                }
                final String link = labelModel.link;
                // Matching is by substring and "1" is tested first, so a link such as "12" shows
                // the share icon, not the delete icon.
                if (link.contains("1")) {
                    notiImageViewHolder.shareIcon.setVisibility(View.VISIBLE);
                    notiImageViewHolder.deleteIcon.setVisibility(View.GONE);
                }
                else if (link.contains("2")) {
                    notiImageViewHolder.deleteIcon.setVisibility(View.VISIBLE);
                    notiImageViewHolder.shareIcon.setVisibility(View.GONE);
                }
                else {
                    notiImageViewHolder.shareIcon.setVisibility(View.GONE);
                    notiImageViewHolder.deleteIcon.setVisibility(View.GONE);
                }
                // All four views use the same listener class, each built with its own index from 0
                // to 3.
                notiImageViewHolder.outerCard.setOnClickListener(new MainOpenClickListener2(this, notiImageViewHolder, 0));
                notiImageViewHolder.profileImage.setOnClickListener(new MainOpenClickListener2(this, notiImageViewHolder, 1));
                notiImageViewHolder.badge.setOnClickListener(new MainOpenClickListener2(this, notiImageViewHolder, 2));
                notiImageViewHolder.titleText.setOnClickListener(new MainOpenClickListener2(this, notiImageViewHolder, 3));
            }
        } else if (viewType == 7) {
            // Each row is a HashMap read by the fixed keys date, month, weekday, tam_month,
            // tam_day and viratham. A missing key makes get return null, and the following
            // toString call throws.
            final ItemViewHolder4 itemViewHolder2 = (ItemViewHolder4)holder;
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(((HashMap)((ArrayList)this.items).get(position)).get("date").toString());
            itemViewHolder2.dateText.setText(sb2.toString());
            final StringBuilder sb3 = new StringBuilder();
            sb3.append(((HashMap)((ArrayList)this.items).get(position)).get("month").toString());
            sb3.append(" - ");
            sb3.append(((HashMap)((ArrayList)this.items).get(position)).get("weekday").toString());
            final String string = sb3.toString();
            itemViewHolder2.dayText.setText(string);
            final StringBuilder sb4 = new StringBuilder();
            sb4.append(((HashMap)((ArrayList)this.items).get(position)).get("tam_month").toString());
            sb4.append(" - ");
            sb4.append(((HashMap)((ArrayList)this.items).get(position)).get("tam_day").toString());
            final String string2 = sb4.toString();
            // The month-day text is passed to a helper together with an empty string. The builder
            // the helper returns then gets the viratham value appended for the last field.
            final StringBuilder sb5 = org.apache.commons.collections.StringCursorHelpers.setTextAndStartBuilder(itemViewHolder2.tamilDayText, string2, "");
            sb5.append(((HashMap)((ArrayList)this.items).get(position)).get("viratham").toString());
            itemViewHolder2.virathamText.setText(sb5.toString());
        } else if (viewType == 8) {
            final ThreeTextViewHolder threeTextViewHolder = (ThreeTextViewHolder)holder;
            final StringBuilder sb6 = new StringBuilder();
            sb6.append((String)((ArrayList)this.items).get(position));
            threeTextViewHolder.firstText.setText(sb6.toString());
            final StringBuilder sb7 = new StringBuilder();
            // The second text comes from the owning palli_lists screen's temp_truth list at the
            // same position, so that list must be at least as long as items. Each "<>" marker
            // becomes a blank line.
            sb7.append(((String)((palli_lists)source).temp_truth.get(position)).replaceAll("<>", "\n\n"));
            threeTextViewHolder.secondText.setText(sb7.toString());
            // Only two of the three text fields are used in this list, so the third is hidden on
            // every bind.
            threeTextViewHolder.thirdText.setVisibility(View.GONE);
        } else {
            // This branch reads items through the holder's adapter reference rather than this. The
            // card colour comes from the holder's colors array at the same position, so that array
            // needs an entry for every row. Color.parseColor throws IllegalArgumentException on a
            // string it cannot parse.
            final ColorHolder colorHolder = (ColorHolder)holder;
            Intrinsics.checkNotNullParameter(colorHolder, "holder");
            final ChildTwoBinding binding = colorHolder.chipSubtitle;
            final NameListAdapter owner = colorHolder.adapter;
            ((TextView)binding.textView).setText((CharSequence)((DateRange)((ArrayList)owner.items).get(position)).title);
            ((CardView)binding.cardView).setCardBackgroundColor(Color.parseColor(colorHolder.colors[position]));
            ((CardView)binding.cardView).setOnClickListener(new HomamClickRouter(owner, position, 23));
        }
    }

    /**
     * Ignores the per-row type n and switches on viewType, so every row of one adapter gets the
     * same holder class. Each case must build the holder that the matching bind branch casts to.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int n) {
        switch (this.viewType) {
            case 0: {
                // Letter screens 0 and 3 share the baby_lib_girl_letters layout. Screens 1, 2 and
                // 4 share baby_lib_name_text and differ only in holder class.
                final View inflate = com.google.android.material.datepicker.CursorResponseHelpers.inflaterFor(parent, "parent").inflate(BabyLibLayoutIds.baby_lib_girl_letters, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new LetterViewHolder(inflate);
            }
            case 1: {
                final View inflate2 = com.google.android.material.datepicker.CursorResponseHelpers.inflaterFor(parent, "parent").inflate(BabyLibLayoutIds.baby_lib_name_text, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                // Name holders take this adapter as well as the view.
                return new BoyNameViewHolder(this, inflate2);
            }
            case 2: {
                final View inflate3 = com.google.android.material.datepicker.CursorResponseHelpers.inflaterFor(parent, "parent").inflate(BabyLibLayoutIds.baby_lib_name_text, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                return new GirlNameViewHolder(this, inflate3);
            }
            case 3: {
                final View inflate4 = com.google.android.material.datepicker.CursorResponseHelpers.inflaterFor(parent, "parent").inflate(BabyLibLayoutIds.baby_lib_girl_letters, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(...)");
                return new LetterViewHolder2(inflate4);
            }
            case 4: {
                final View inflate5 = com.google.android.material.datepicker.CursorResponseHelpers.inflaterFor(parent, "parent").inflate(BabyLibLayoutIds.baby_lib_name_text, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate5, "inflate(...)");
                return new ItemViewHolder(this, inflate5);
            }
            case 5: {
                // The holder's fields are assigned here, after construction, before it is
                // returned. The image view id comes from a different R class than the other two
                // ids.
                final TextImageViewHolder textImageViewHolder = new TextImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.kanavu_design_page2, parent, false));
                textImageViewHolder.titleText = (TextView)textImageViewHolder.itemView.findViewById(R.id.txt_tit);
                textImageViewHolder.image = (ImageView)textImageViewHolder.itemView.findViewById(brinoria.matrimony_lib.R.id.imgg);
                textImageViewHolder.cardView = (CardView)textImageViewHolder.itemView.findViewById(R.id.mainCard);
                return textImageViewHolder;
            }
            case 6: {
                final NotiImageViewHolder notiImageViewHolder = new NotiImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
                // Every view the viewType 6 bind touches is looked up and stored here. A missing
                // id leaves that field null until the bind uses it.
                notiImageViewHolder.outerCard = (CardView)notiImageViewHolder.itemView.findViewById(R.id.item_layout);
                notiImageViewHolder.titleText = (TextView)notiImageViewHolder.itemView.findViewById(R.id.tvName);
                notiImageViewHolder.icon = (ImageView)notiImageViewHolder.itemView.findViewById(R.id.tvName1);
                notiImageViewHolder.profileImage = (CircleImageView)notiImageViewHolder.itemView.findViewById(brinoria.matrimony_lib.R.id.icon);
                notiImageViewHolder.badge = (ImageView)notiImageViewHolder.itemView.findViewById(R.id.icon_one);
                notiImageViewHolder.shareIcon = (ImageView)notiImageViewHolder.itemView.findViewById(R.id.dot_img);
                notiImageViewHolder.deleteIcon = (ImageView)notiImageViewHolder.itemView.findViewById(R.id.dot_img1);
                final LinearLayout itemLayout = (LinearLayout)notiImageViewHolder.itemView.findViewById(R.id.lay_item);
                final LinearLayout mainLayout = (LinearLayout)notiImageViewHolder.itemView.findViewById(R.id.main_layy);
                notiImageViewHolder.innerCard = (CardView)notiImageViewHolder.itemView.findViewById(R.id.ads_lay);
                return notiImageViewHolder;
            }
            case 7: {
                final ItemViewHolder4 itemViewHolder4 = new ItemViewHolder4(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_search_list, parent, false));
                // Fills the four text fields the viewType 7 bind writes to.
                itemViewHolder4.dateText = (TextView)itemViewHolder4.itemView.findViewById(R.id.date);
                itemViewHolder4.dayText = (TextView)itemViewHolder4.itemView.findViewById(R.id.day);
                itemViewHolder4.tamilDayText = (TextView)itemViewHolder4.itemView.findViewById(R.id.tam_day);
                itemViewHolder4.virathamText = (TextView)itemViewHolder4.itemView.findViewById(R.id.viratham);
                final ImageView moonImage = (ImageView)itemViewHolder4.itemView.findViewById(R.id.waning_moon);
                return itemViewHolder4;
            }
            case 8: {
                final palli_lists palli_lists = (palli_lists)this.source;
                // The layout is chosen from the palli_lists screen's stored fess_title preference:
                // one fixed title selects activity_design1, and any other value selects
                // activity_design2. The check runs per holder, so a changed preference only
                // affects holders created afterwards.
                final View inflate6 = (palli_lists.prefs.getString(palli_lists, "fess_title").equals("\u0c36\u0c41\u0c2d\u0c2e\u0c41\u0c39\u0c41\u0c30\u0c4d\u0c24\u0c3e\u0c32\u0c41") ? LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_design1, parent, false) : LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_design2, parent, false));
                final ThreeTextViewHolder threeTextViewHolder = new ThreeTextViewHolder(inflate6);
                // Both layouts must contain txt1, txt2 and txt3, because the bind writes to the
                // first two and hides the third.
                threeTextViewHolder.firstText = (TextView)threeTextViewHolder.itemView.findViewById(R.id.txt1);
                threeTextViewHolder.secondText = (TextView)threeTextViewHolder.itemView.findViewById(R.id.txt2);
                threeTextViewHolder.thirdText = (TextView)threeTextViewHolder.itemView.findViewById(R.id.txt3);
                return threeTextViewHolder;
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                final View inflate7 = LayoutInflater.from(this.context).inflate(R.layout.braridor_item_lay, parent, false);
                // id tracks the ID being looked up, so the exception names the first missing view.
                // For example, with braridorMainLay absent the message names that ID.
                int id = R.id.braridorCard;
                // Each lookup runs only if the one before it succeeded. The root view must be a
                // ConstraintLayout, the card a CardView, the main layout a RelativeLayout and the
                // text a TextView, or the casts throw ClassCastException.
                final View viewByIdIfExist = PaymentSdkUtils.findViewByIdRecursive(R.id.braridorCard, inflate7);
                if (viewByIdIfExist != null) {
                    final CardView cardView = (CardView)viewByIdIfExist;
                    id = R.id.braridorMainLay;
                    final View viewByIdIfExist2 = PaymentSdkUtils.findViewByIdRecursive(R.id.braridorMainLay, inflate7);
                    if (viewByIdIfExist2 != null) {
                        final RelativeLayout relativeLayout = (RelativeLayout)viewByIdIfExist2;
                        id = R.id.braridorMainText;
                        final View viewByIdIfExist3 = PaymentSdkUtils.findViewByIdRecursive(R.id.braridorMainText, inflate7);
                        if (viewByIdIfExist3 != null) {
                            // The holder keeps this adapter, and the default bind branch reads
                            // items and its click owner back from that reference.
                            return new ColorHolder(this, new ChildTwoBinding((ConstraintLayout)inflate7, cardView, relativeLayout, (TextView)viewByIdIfExist3, 16));
                        }
                    }
                }
                // Reached only when one of the lookups returned null. getResourceName converts the
                // numeric id into its resource name for the message.
                final StringBuilder sb = new StringBuilder("Missing required view with ID: ");
                sb.append(inflate7.getResources().getResourceName(id));
                throw new NullPointerException(sb.toString());
            }
        }
    }
}
