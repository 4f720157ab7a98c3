/*
 * Serves rows for several lists from one BaseAdapter, with the int mode choosing the row kind:
 * ItemBuilder rows with inline native ads (0), maps with an animated highlight (1), DetailModel
 * rows (2), ItemDetails rows coloured from a fragment's theme (3), HTML spinner entries (4),
 * ResultItem rows (5) and zone maps (any other value). getCount, getItem and getView all switch on
 * the same mode. Because items and source hold different types in each mode, a constructor call
 * must pair the mode with matching objects, or the first cast throws ClassCastException. Modes 0,
 * 1 and the default reuse the passed-in row view; the others build a new one on each call.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.calendar.monthview.PanchangamFragment;
import app.calendar.util.CalendarUtils;
import app.media.AudioListFragment;
import app.model.DetailModel;
import app.model.ItemBuilder;
import app.model.ItemDetails;
import app.units.ResultItem;
import com.brinoria.homam_services.activity.HomamClickRouter;
import l4.GlideOptions;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.old_noti;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Clock_Activity;
import v3.NumberFormatter;

public final class MultiTypeListAdapter extends BaseAdapter {
    public final Context context;
    /**
     * The List of ItemBuilder, DetailModel, ItemDetails or ResultItem in modes 0, 2, 3 and 5. In
     * mode 1 it is an AudioListFragment, and in any mode outside 0 to 5 it is a Clock_Activity.
     */
    public final Object items;
    // Selects which kind of list this adapter backs and so which row layout getView builds.
    public final int mode;
    /**
     * The cached LayoutInflater in mode 0 (null until the first getView), the row maps in mode 1
     * and the default, the PanchangamFragment in mode 3, and a String array in mode 4. Modes 2 and
     * 5 never read it.
     */
    public Object source;

    /**
     * Fixes mode 0 and leaves source null, so the first getView fetches the inflater and caches it
     * in source.
     */
    public MultiTypeListAdapter(Activity activity, ArrayList arrayList) {
        this.mode = 0;
        this.context = activity;
        this.items = arrayList;
    }

    @Override
    public final long getItemId(int position) {
        // Every branch returns the position itself, so an item's id changes whenever rows shift.
        switch (this.mode) {
            case 0:
                return position;
            case 1:
                return position;
            case 2:
                return position;
            case 3:
                return position;
            case 4:
                return position;
            case 5:
                return position;
            default:
                return position;
        }
    }

    @Override
    public int getCount() {
        // Modes 1, 4 and the default count source, and the other modes count items. For example,
        // mode 4 with a three-string array reports 3 rows.
        switch (this.mode) {
            case 0:
                return ((List) this.items).size();
            case 1:
                return ((ArrayList) this.source).size();
            case 2:
                return ((List) this.items).size();
            case 3:
                return ((List) this.items).size();
            case 4:
                return ((String[]) this.source).length;
            case 5:
                return ((List) this.items).size();
            default:
                return ((ArrayList) this.source).size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Modes 0, 1 and the default return the stored element. Modes 2 to 5 return the position
        // boxed as an Integer, so those modes give callers only the index.
        switch (this.mode) {
            case 0:
                return ((List) this.items).get(position);
            case 1:
                return ((ArrayList) this.source).get(position);
            case 2:
                return Integer.valueOf(position);
            case 3:
                return Integer.valueOf(position);
            case 4:
                return Integer.valueOf(position);
            case 5:
                return Integer.valueOf(position);
            default:
                return ((ArrayList) this.source).get(position);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Each case inflates, fills and returns its own row. Modes 2, 3 and 5 ignore the
        // convertView, and mode 4 inflates against parent without attaching.
        switch (this.mode) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) this.source;
                // The inflater is fetched once and kept in source, so later calls skip
                // getSystemService.
                if (layoutInflater == null) {
                    layoutInflater = (LayoutInflater) ((Activity) this.context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    this.source = layoutInflater;
                }
                if (view == null) {
                    view = layoutInflater.inflate(R.layout.list_row, (ViewGroup) null);
                }
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.adLayoutMain);
                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.mainlayout);
                ItemBuilder itemBuilder = (ItemBuilder) ((List) this.items).get(position);
                // A row whose title is exactly "Ads" becomes an ad slot: the ad container is shown
                // and the normal content is hidden.
                if (itemBuilder.title.equals("Ads")) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout2.setVisibility(View.GONE);
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ads_lay);
                    // The container stays visible when the network is up or a native ad is already
                    // loaded. It hides only when both checks fail.
                    if (CalendarUtils.isNetworkAvailable((Activity) this.context)) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    } else if (old_noti.nativeAd != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    } else {
                        relativeLayout.setVisibility(View.GONE);
                    }
                    Context context = (Activity) this.context;
                    try {
                        // A new ad view is built on each bind and replaces whatever ads_lay held,
                        // so binding the same row again does not stack ad views.
                        if (old_noti.nativeAd != null) {
                            LayoutInflater layoutInflaterFrom = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            NativeAdView nativeAdView = (NativeAdView) layoutInflaterFrom.inflate(R.layout.small_template_view, (ViewGroup) null, false);
                            TextView textView = (TextView) nativeAdView.findViewById(R.id.primary);
                            textView.setText(old_noti.nativeAd.getHeadline());
                            TextView textView2 = (AppCompatButton) nativeAdView.findViewById(R.id.cta);
                            textView2.setText(old_noti.nativeAd.getCallToAction());
                            TextView textView3 = (TextView) nativeAdView.findViewById(R.id.secondary);
                            textView3.setText(old_noti.nativeAd.getStore());
                            RatingBar ratingBar = (RatingBar) nativeAdView.findViewById(R.id.rating_bar);
                            // The star rating is converted through its string form; for example,
                            // 4.5 becomes 4.5f. A missing rating shows 0.
                            ratingBar.setRating(old_noti.nativeAd.getStarRating() != null ? Float.parseFloat(String.valueOf(old_noti.nativeAd.getStarRating())) : 0.0f);
                            ImageView imageView = (ImageView) nativeAdView.findViewById(brinoria.matrimony_lib.R.id.icon);
                            NativeAd.Image icon = old_noti.nativeAd.getIcon();
                            // An ad without an icon throws here. The catch below logs the error,
                            // and the ad view is never added to ads_lay.
                            Objects.requireNonNull(icon);
                            imageView.setImageDrawable(icon.getDrawable());
                            nativeAdView.setHeadlineView(textView);
                            nativeAdView.setIconView(imageView);
                            nativeAdView.setStarRatingView(ratingBar);
                            nativeAdView.setStoreView(textView3);
                            nativeAdView.setCallToActionView(textView2);
                            nativeAdView.setNativeAd(old_noti.nativeAd);
                            linearLayout.removeAllViews();
                            linearLayout.addView(nativeAdView);
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception exception) {
                        // Any failure while building the ad is printed, and the row is still
                        // returned showing what the container held before.
                        NumberFormatter.printError("Ad Exception date ", exception, System.out);
                    }
                } else {
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.VISIBLE);
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.thumbnail);
                    TextView textView4 = (TextView) view.findViewById(R.id.title);
                    // A subtitle longer than five characters is given to Glide as the image
                    // source. Shorter ones, such as "" or "none", show the logo directly.
                    if (itemBuilder.subtitle.length() > 5) {
                        Activity activity = (Activity) this.context;
                        com.bumptech.glide.Glide.with((Context) activity).load(itemBuilder.subtitle).placeholder(R.drawable.brinoria_logo_square).error(R.drawable.brinoria_logo_square).transition(GlideOptions.defaultTransition()).into(imageView2);
                    } else {
                        imageView2.setImageResource(R.drawable.brinoria_logo_square);
                    }
                    textView4.setTag(org.apache.commons.collections.StringCursorHelpers.setTextAndStartBuilder(textView4, itemBuilder.title, "").append(itemBuilder.viewType).toString());
                }
                return view;
            case 1:
                AudioListFragment audioListFragment = (AudioListFragment) this.items;
                LayoutInflater layoutInflater2 = audioListFragment.inflater;
                // The inflater is cached in the fragment's field after the first call, not in this
                // adapter.
                if (layoutInflater2 == null) {
                    audioListFragment.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                }
                if (view == null) {
                    view = ((AudioListFragment) this.items).inflater.inflate(R.layout.audio_item, (ViewGroup) null);
                }
                TextView textView5 = (TextView) view.findViewById(R.id.tit_txt);
                TextView textView6 = (TextView) view.findViewById(R.id.dec_txt);
                TextView textView7 = (TextView) view.findViewById(R.id.lenght_txt);
                ImageView imageView3 = (ImageView) view.findViewById(brinoria.matrimony_lib.R.id.image);
                ImageView imageView4 = (ImageView) view.findViewById(R.id.img_loading);
                ImageView imageView5 = (ImageView) view.findViewById(R.id.img_loading1);
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.click_lay);
                // Each text is the map value's toString, so a missing key throws
                // NullPointerException instead of showing empty text.
                textView5.setText("" + ((HashMap) ((ArrayList) this.source).get(position)).get("title").toString());
                textView6.setText("" + ((HashMap) ((ArrayList) this.source).get(position)).get("description").toString());
                textView7.setText("" + ((HashMap) ((ArrayList) this.source).get(position)).get("duration").toString());
                // The row's "id" value, not its list position, is compared with
                // highlightedPosition. For example, id "12" highlights only when
                // highlightedPosition is 12. A non-numeric id throws NumberFormatException.
                if (AudioListFragment.highlightedPosition == Integer.parseInt(((HashMap) ((ArrayList) this.source).get(position)).get("id").toString())) {
                    // The highlighted row shows the animated loading image and starts its
                    // AnimationDrawable. Other rows show the static image and hide the animated
                    // one.
                    imageView5.setVisibility(View.GONE);
                    imageView4.setVisibility(View.VISIBLE);
                    ((AnimationDrawable) imageView4.getDrawable()).start();
                } else {
                    imageView5.setVisibility(View.VISIBLE);
                    imageView4.setVisibility(View.GONE);
                }
                // Applies the same five-character rule as mode 0: longer values load through
                // Glide, and anything else shows the empty-audio drawable.
                if (((HashMap) ((ArrayList) this.source).get(position)).get("image").toString().length() > 5) {
                    com.bumptech.glide.Glide.with(this.context).as(Drawable.class).load(((HashMap) ((ArrayList) this.source).get(position)).get("image")).placeholder(R.drawable.audio_empty).error(R.drawable.audio_empty).into(imageView3);
                } else {
                    imageView3.setImageResource(R.drawable.audio_empty);
                }
                // Each bind attaches a new click router that carries this adapter and the current
                // position.
                linearLayout2.setOnClickListener(new HomamClickRouter(this, position, 27));
                return view;
            case 2:
                // Inflated fresh on every call with a null root, so the incoming view is
                // discarded.
                view = ((Activity) this.context).getLayoutInflater().inflate(R.layout.new_design_list_festival, (ViewGroup) null, true);
                TextView textView8 = (TextView) view.findViewById(R.id.txt_fess);
                TextView textView9 = (TextView) view.findViewById(R.id.eng_date);
                TextView textView10 = (TextView) view.findViewById(R.id.tam_date);
                // The category goes to tam_date. For eng_date, iconImg plus a newline is passed to
                // a helper together with searchWord and that view.
                DetailModel detailModel = (DetailModel) ((List) this.items).get(position);
                textView8.setText(detailModel.title);
                textView10.setText(detailModel.category);
                org.apache.commons.collections.StringCursorHelpers.showAppended(new StringBuilder().append(detailModel.iconImg).append("\n"), detailModel.searchWord, textView9);
                return view;
            case 3:
                view = ((Activity) this.context).getLayoutInflater().inflate(R.layout.list_panchangam, (ViewGroup) null, true);
                View divider1 = view.findViewById(R.id.view1);
                View divider2 = view.findViewById(R.id.view2);
                View divider3 = view.findViewById(R.id.view3);
                View divider4 = view.findViewById(R.id.view4);
                View divider5 = view.findViewById(R.id.view5);
                View divider6 = view.findViewById(R.id.view6);
                TextView textView11 = (TextView) view.findViewById(R.id.txt_time);
                TextView textView12 = (TextView) view.findViewById(R.id.txt_day1);
                TextView textView13 = (TextView) view.findViewById(R.id.txt_day2);
                TextView textView14 = (TextView) view.findViewById(R.id.txt_val1);
                TextView textView15 = (TextView) view.findViewById(R.id.txt_val2);
                ItemDetails itemDetails = (ItemDetails) ((List) this.items).get(position);
                textView11.setText(itemDetails.title);
                textView12.setText(itemDetails.iconImg);
                textView13.setText(itemDetails.searchWord);
                textView14.setText(itemDetails.category);
                textView15.setText(itemDetails.type);
                // All six dividers and five texts take one theme colour from the fragment's
                // activity. getThemeColor is called once for each view.
                divider1.setBackgroundColor(CalendarUtils.getThemeColor(((PanchangamFragment) this.source).getActivity()));
                divider2.setBackgroundColor(CalendarUtils.getThemeColor(((PanchangamFragment) this.source).getActivity()));
                divider3.setBackgroundColor(CalendarUtils.getThemeColor(((PanchangamFragment) this.source).getActivity()));
                divider4.setBackgroundColor(CalendarUtils.getThemeColor(((PanchangamFragment) this.source).getActivity()));
                divider5.setBackgroundColor(CalendarUtils.getThemeColor(((PanchangamFragment) this.source).getActivity()));
                divider6.setBackgroundColor(CalendarUtils.getThemeColor(((PanchangamFragment) this.source).getActivity()));
                textView11.setTextColor(CalendarUtils.getThemeColor(((PanchangamFragment) this.source).getActivity()));
                textView12.setTextColor(CalendarUtils.getThemeColor(((PanchangamFragment) this.source).getActivity()));
                textView13.setTextColor(CalendarUtils.getThemeColor(((PanchangamFragment) this.source).getActivity()));
                textView14.setTextColor(CalendarUtils.getThemeColor(((PanchangamFragment) this.source).getActivity()));
                textView15.setTextColor(CalendarUtils.getThemeColor(((PanchangamFragment) this.source).getActivity()));
                return view;
            case 4:
                // Uses the platform dropdown layout, inflated against parent for its layout params
                // but not attached, and builds a new row on every call.
                View dropdownView = ((LayoutInflater) ((Activity) this.context).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
                ((TextView) dropdownView.findViewById(android.R.id.text1)).setText(Html.fromHtml(((String[]) this.source)[position]));
                return dropdownView;
            case 5:
                view = ((Activity) this.context).getLayoutInflater().inflate(R.layout.list_convertor, (ViewGroup) null, true);
                TextView textView16 = (TextView) view.findViewById(R.id.value);
                TextView textView17 = (TextView) view.findViewById(R.id.title);
                ResultItem resultItem = (ResultItem) ((List) this.items).get(position);
                textView16.setText(resultItem.value);
                // Only the title is parsed as HTML; the value is shown as plain text.
                textView17.setText(Html.fromHtml(resultItem.title));
                return view;
            default:
                // Any mode other than 0 to 5 lands here. It expects items to be a Clock_Activity
                // and source to be its list of zone maps.
                Clock_Activity clock_Activity = (Clock_Activity) this.items;
                if (clock_Activity.inflater == null) {
                    clock_Activity.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                }
                if (view == null) {
                    view = ((Clock_Activity) this.items).inflater.inflate(R.layout.time_zone_item, (ViewGroup) null);
                }
                TextView textView18 = (TextView) view.findViewById(R.id.zone_id_txt);
                TextView textView19 = (TextView) view.findViewById(R.id.gmt_txt);
                TextView textView20 = (TextView) view.findViewById(R.id.datee_txt);
                TextView textView21 = (TextView) view.findViewById(R.id.time_diff_txt);
                TextView textView22 = (TextView) view.findViewById(R.id.time_txt);
                ImageView imageView6 = (ImageView) view.findViewById(R.id.del_imgg);
                // Each value is read by its "zoon_" key and must be present, or toString throws.
                textView18.setText("" + ((HashMap) ((ArrayList) this.source).get(position)).get("zoon_id").toString());
                textView19.setText("" + ((HashMap) ((ArrayList) this.source).get(position)).get("zoon_gmt").toString());
                textView20.setText("" + ((HashMap) ((ArrayList) this.source).get(position)).get("zoon_date").toString());
                textView21.setText("" + ((HashMap) ((ArrayList) this.source).get(position)).get("zoon_time_diff").toString());
                textView22.setText("" + ((HashMap) ((ArrayList) this.source).get(position)).get("zoon_time").toString());
                // Each bind attaches a listener to the delete image that carries this adapter and
                // position.
                imageView6.setOnClickListener(new com.google.android.material.datepicker.MergedRowClickListener(this, position, 9));
                return view;
        }
    }

    /**
     * General constructor: `owner` becomes `items` and `source` the field of that name. Both must match
     * what `mode` expects.
     */
    public MultiTypeListAdapter(final Object owner, final Context context, final Object source, final int mode) {

        this.mode = mode;
        this.items = owner;
        this.context = context;
        this.source = source;
    }

    /**
     * Sets source to the fragment and items to the list, which is the pairing mode 3 reads. Modes
     * 2 and 5 also work with it because they ignore source.
     */
    public MultiTypeListAdapter(Fragment fragment, FragmentActivity fragmentActivity, ArrayList arrayList, int mode) {

        this.mode = mode;
        this.source = fragment;
        this.context = fragmentActivity;
        this.items = arrayList;
    }
}
