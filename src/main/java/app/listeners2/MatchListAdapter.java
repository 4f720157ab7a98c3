/*
 * Feeds a RecyclerView with rows for one of three screens chosen by kind. Kind 0 lists porutham
 * rows built from three parallel string arrays and can embed a native ad. Kinds 1 and 2 show a
 * name and icon per row, and each row's click is handled by an ActionClickListener. The
 * constructors fix kind and the meaning of the untyped entries and values fields, and each adapter
 * method switches on kind, so the holder created in onCreateViewHolder matches the cast in
 * onBindViewHolder. For kinds 1 and 2 the row count comes from the entries list, which starts
 * empty, so rows appear only after entries is replaced with a list of FirstContent.
 */
package app.listeners2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.babyname.ui.AppViewHolder;
import app.babyname.ui.FirstContent;
import app.delegate.Util;
import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;
import app.share.ItemViewHolder;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.MatchingView;

import java.util.List;
import java.util.Objects;

import brinoria.matrimony_lib.Fragments.ActionClickListener;
import brinoria.telugu.baby.names.telugubabyname.Raasi_Details;
import brinoria.telugu.baby.names.telugubabyname.nakshtradetails.NakshtraDetails;

import vivaha.IdRes;
import vivaha.LayoutRes;

import logging.NumberFormatter;
import ads.AdUtils;

public final class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set only by the constructors to 0, 1 or 2. Kind 2 runs through the default branches.
     */
    public final int kind;

    /**
     * Cast in onBindViewHolder to MatchingView, Raasi_Details or NakshtraDetails according to
     * kind, so it must be the matching activity type.
     */
    public final AppCompatActivity activity;

    /**
     * Supplies the layout inflater for the native ad view on kind 0 rows; no other kind reads it.
     */
    public final Context context;

    /**
     * Holds the String[] of marks for kind 0, or a List of FirstContent items for kinds 1 and 2.
     * It is the only non-final field, so the list can be swapped after construction.
     */
    public Object entries;

    /**
     * Row titles. For kind 0 their count is the row count; for kinds 1 and 2 the array must be at
     * least as long as entries.
     */
    public final String[] titles;

    /**
     * Holds the String[] of row items for kind 0, or for kinds 1 and 2 an int[] of drawable
     * resource ids indexed by row.
     */
    public final Object values;

    /**
     * Raasi_Details constructor: the first argument is the activity that row clicks act on, and
     * the second is the Context. entries starts as the shared empty list, so the count stays 0
     * until entries is set.
     */
    public MatchListAdapter(Raasi_Details raasi_Details, Raasi_Details raasi_Details2, String[] names, int[] images) {
        this.kind = 1;
        this.activity = raasi_Details;
        this.titles = names;
        this.values = images;
        this.entries = java.util.Collections.EMPTY_LIST;
        this.context = raasi_Details2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.titles.length;
            case 1:
                return ((List) this.entries).size();
            default:
                return ((List) this.entries).size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        switch (this.kind) {
            case 0:
                break;
            default:
                position = super.getItemViewType(position);
                break;
        }
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int kind = this.kind;
        AppCompatActivity appCompatActivity = this.activity;
        switch (kind) {
            case 0:
                // For kind 0, the ad container is handled first and then the text columns are
                // filled.
                final PoruthamViewHolder poruthamViewHolder = (PoruthamViewHolder) holder;
                // Rows other than 1 and 7, and every row when ads may not be shown, have their ad
                // container set to GONE.
                if (AdUtils.canShowAds((MatchingView) appCompatActivity)) {
                    // Native ads are only placed on rows 1 and 7
                    if (position != 1 && position != 7) {
                        poruthamViewHolder.adContainer.setVisibility(View.GONE);
                    } else {
                        Context context = this.context;
                        final LinearLayout linearLayout = poruthamViewHolder.adContainer;
                        try {
                            // MatchingView.nativeAd is a static field shared by all rows. When it
                            // is null, the container keeps whatever visibility it already had and
                            // no ad is added.
                            if (MatchingView.nativeAd != null) {
                                Object systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                // Inflated with no parent; it is added to the row's container only
                                // after every asset has been filled.
                                NativeAdView nativeAdView = (NativeAdView) ((LayoutInflater) systemService).inflate(LayoutRes.small_template_view, (ViewGroup) null, false);
                                final TextView textView = (TextView) nativeAdView.findViewById(IdRes.primary);
                                textView.setText(MatchingView.nativeAd.getHeadline());
                                final AppCompatButton appCompatButton = (AppCompatButton) nativeAdView.findViewById(IdRes.cta);
                                final String callToAction = MatchingView.nativeAd.getCallToAction();
                                appCompatButton.setText(callToAction);
                                final TextView textView2 = (TextView) nativeAdView.findViewById(IdRes.secondary);
                                textView2.setText(MatchingView.nativeAd.getStore());
                                RatingBar ratingBar = (RatingBar) nativeAdView.findViewById(IdRes.rating_bar);
                                // getStarRating returns a Double, which is turned into a float
                                // through its text, so 4.5 becomes "4.5" and then 4.5f; a missing
                                // rating shows as 0.
                                ratingBar.setRating(MatchingView.nativeAd.getStarRating() != null ? Float.parseFloat(String.valueOf(MatchingView.nativeAd.getStarRating())) : 0.0f);
                                View viewFindViewById = nativeAdView.findViewById(IdRes.icon);
                                ImageView imageView = (ImageView) viewFindViewById;
                                NativeAd.Image icon = MatchingView.nativeAd.getIcon();
                                // A missing icon throws NullPointerException here, which the catch
                                // below logs; the container then gets no ad view and its
                                // visibility is not changed.
                                Objects.requireNonNull(icon);
                                final Drawable drawable = icon.getDrawable();
                                imageView.setImageDrawable(drawable);
                                // Each asset view is registered with the NativeAdView before
                                // setNativeAd binds the ad to it.
                                nativeAdView.setHeadlineView(textView);
                                nativeAdView.setIconView(imageView);
                                nativeAdView.setStarRatingView(ratingBar);
                                nativeAdView.setStoreView(textView2);
                                nativeAdView.setCallToActionView(appCompatButton);
                                nativeAdView.setNativeAd(MatchingView.nativeAd);
                                // Earlier children are removed first, so binding the same row
                                // again does not stack a second ad view.
                                linearLayout.removeAllViews();
                                linearLayout.addView(nativeAdView);
                                linearLayout.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // The failure is printed through NumberFormatter.printException, and
                            // binding continues with the text columns below.
                            NumberFormatter.printException("Ad Exception ", e, System.out);
                        }
                    }
                } else {
                    poruthamViewHolder.adContainer.setVisibility(View.GONE);
                }
                // For kind 0, entries holds the marks array and values the items array, both read
                // at the same position as titles.
                poruthamViewHolder.mark.setText(((String[]) this.entries)[position]);
                poruthamViewHolder.mark.setVisibility(View.VISIBLE);
                String str = this.titles[position];
                poruthamViewHolder.title.setText(str);
                String str2 = ((String[]) this.values)[position];
                poruthamViewHolder.item.setText(str2);
                // The validate icon is hidden on every kind 0 row.
                poruthamViewHolder.icon.setVisibility(View.GONE);
                break;
            case 1:
                AppViewHolder appViewHolder = (AppViewHolder) holder;
                // The row's FirstContent content string goes to an ActionClickListener together
                // with the activity and the constant 15; the title passes through Util.stringOf.
                String str3 = ((FirstContent) ((List) this.entries).get(position)).content;
                String strStringOf = Util.stringOf(this.titles[position]);
                appViewHolder.titleView.setText(strStringOf);
                // The icon is the resource id in values at the same position.
                appViewHolder.iconView.setImageResource(((int[]) this.values)[position]);
                appViewHolder.container.setOnClickListener(new ActionClickListener((Raasi_Details) appCompatActivity, str3, 15));
                break;
            default:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // Binds the same way as kind 1, with the NakshtraDetails activity and the constant
                // 16.
                String str4 = ((FirstContent) ((List) this.entries).get(position)).content;
                String strStringOf2 = Util.stringOf(this.titles[position]);
                itemViewHolder.nameText.setText(strStringOf2);
                itemViewHolder.iconView.setImageResource(((int[]) this.values)[position]);
                itemViewHolder.rowLayout.setOnClickListener(new ActionClickListener((NakshtraDetails) appCompatActivity, str4, 16));
                break;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                // Kind 0 rows inflate the porutham item layout without attaching it to the parent.
                // The views are looked up once here and kept on the holder for binding.
                PoruthamViewHolder poruthamViewHolder = new PoruthamViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.telugu_vivaha_porutham_lisitem, viewGroup, false));
                poruthamViewHolder.title = (TextView) poruthamViewHolder.itemView.findViewById(IdRes.porutham_tit);
                poruthamViewHolder.item = (TextView) poruthamViewHolder.itemView.findViewById(IdRes.porutham_item);
                poruthamViewHolder.mark = (TextView) poruthamViewHolder.itemView.findViewById(IdRes.porutham_mark);
                poruthamViewHolder.icon = (ImageView) poruthamViewHolder.itemView.findViewById(IdRes.validate_icon);
                poruthamViewHolder.adContainer = (LinearLayout) poruthamViewHolder.itemView.findViewById(IdRes.native_banner_ad_container);
                return poruthamViewHolder;
            case 1:
                // Kind 1 rows inflate baby_lib_row_layout; the title, icon and clickable container
                // are found once and stored on the AppViewHolder.
                View viewInflate = com.google.android.material.datepicker.CursorResponseHelpers.inflaterFor(viewGroup, "parent").inflate(BabyLibLayoutIds.baby_lib_row_layout, viewGroup, false);
                AppViewHolder appViewHolder = new AppViewHolder(viewInflate);
                appViewHolder.rootView = viewInflate;
                View viewFindViewById = viewInflate.findViewById(ViewIds.secondLine);
                appViewHolder.titleView = (TextView) viewFindViewById;
                View viewFindViewById2 = viewInflate.findViewById(ViewIds.image_raasi);
                appViewHolder.iconView = (ImageView) viewFindViewById2;
                View viewFindViewById3 = viewInflate.findViewById(ViewIds.raasi_layout);
                appViewHolder.container = (RelativeLayout) viewFindViewById3;
                return appViewHolder;
            default:
                // Kind 2 rows inflate baby_lib_nakshtra_icons; the name, icon and row layout are
                // stored on an ItemViewHolder.
                View viewInflate2 = com.google.android.material.datepicker.CursorResponseHelpers.inflaterFor(viewGroup, "parent").inflate(BabyLibLayoutIds.baby_lib_nakshtra_icons, viewGroup, false);
                ItemViewHolder itemViewHolder = new ItemViewHolder(viewInflate2);
                itemViewHolder.rootView = viewInflate2;
                View viewFindViewById4 = viewInflate2.findViewById(ViewIds.secondLine_nakshtra);
                itemViewHolder.nameText = (TextView) viewFindViewById4;
                View viewFindViewById5 = viewInflate2.findViewById(ViewIds.image_nakshtra);
                itemViewHolder.iconView = (ImageView) viewFindViewById5;
                View viewFindViewById6 = viewInflate2.findViewById(ViewIds.nakshtra_layout);
                itemViewHolder.rowLayout = (RelativeLayout) viewFindViewById6;
                return itemViewHolder;
        }
    }

    /**
     * NakshtraDetails constructor; as with kind 1, entries starts empty.
     */
    public MatchListAdapter(NakshtraDetails nakshtraDetails, NakshtraDetails nakshtraDetails2, String[] names, int[] images) {
        this.kind = 2;
        this.activity = nakshtraDetails;
        this.titles = names;
        this.values = images;
        this.entries = java.util.Collections.EMPTY_LIST;
        this.context = nakshtraDetails2;
    }

    /**
     * MatchingView constructor: marks go into entries, items go into values, and the second
     * activity serves as the Context.
     */
    public MatchListAdapter(MatchingView matchingView, MatchingView matchingView2, String[] titles, String[] items, String[] marks) {
        this.kind = 0;
        this.activity = matchingView;
        this.context = matchingView2;
        this.titles = titles;
        this.entries = marks;
        this.values = items;
    }
}
