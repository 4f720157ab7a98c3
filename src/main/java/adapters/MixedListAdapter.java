/*
 * Backs a list view in one of three modes fixed by the constructor. Mode 0 pairs rasi names with
 * porutham marks, mode 1 shows one radio button per language, and mode 2 shows list items with
 * inline native ad rows. The same untyped fields hold different objects in each mode, so getCount,
 * getItem and getView branch on mode before casting them, and a field read under the wrong mode
 * fails with a ClassCastException. Mode 2 reads a design preference and the static native ad held
 * by Virathalu_Activity. Mode 1 compares each row with a stored language id and remembers the
 * radio button that matches.
 */
package adapters;

import android.view.Gravity;
import app.calendar.util.CalendarUtils;
import app.model.ItemBuilder;
import pdfres.LayoutIds;
import pdfres.ViewIds;
import app.payment2.LanguageCheckListener;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import brinoria.pdf.store.library.Language_Activity;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Virathalu_Activity;

import consoleout.ConsolePrinter;
import imageload.TransitionFactory;
import prefs.PrefsHelper;
import model.PoruthamItem;
import vivahares.IdRes;
import vivahares.LayoutRes;

public final class MixedListAdapter extends BaseAdapter {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set to 0, 1 or 2 by the constructors. getView's default branch serves mode 1, while the
     * default branches of getCount and getItem serve mode 0.
     */
    public final int mode;
    /**
     * Holds the PoruthamItem marks list in mode 0, the list of language maps in mode 1, and the
     * hosting Virathalu_Activity, used as Activity and Context, in mode 2.
     */
    public final Object data;
    /**
     * Holds the rasi names in mode 0, and these also set the row count. In mode 2 it holds a
     * LayoutInflater created lazily in getView, and in mode 1 the RadioButton of the row built
     * most recently.
     */
    public Object inflater;
    /**
     * Holds the Context used for inflation and preferences in modes 0 and 1, and the list of
     * ItemBuilder rows in mode 2.
     */
    public final Object context;
    /**
     * Holds the PrefsHelper that is read for Language_id in mode 1. In modes 0 and 2 it holds the
     * label string, which is empty when the two-argument mode 2 constructor is used.
     */
    public final Object preferences;
    /**
     * Holds a PrefsHelper in modes 0 and 2. In mode 1 it starts null and is replaced by the radio
     * button whose language matches the stored id.
     */
    public Object prefsManager;

    /**
     * Mode 0 reads marks and rasiNames at the same index, and rasiNames sets the row count, so
     * marks must have at least as many entries as rasiNames.
     */
    public MixedListAdapter(Context context, ArrayList marks, ArrayList rasiNames, String label) {
        this.mode = 0;
        this.data = marks;
        this.inflater = rasiNames;
        this.context = context;
        this.preferences = label;
        prefsManager = new PrefsHelper(0);
    }

    /**
     * Mode 1 expects a list of HashMaps read by the keys language and id.
     */
    public MixedListAdapter(Language_Activity pdfLanguageActivity, ArrayList languages) {
        this.mode = 1;
        new ArrayList();
        context = pdfLanguageActivity;
        this.data = languages;
        this.preferences = new PrefsHelper(1);
    }

    /**
     * Mode 2 without a label. Here data receives the activity and context receives the item list,
     * the reverse of mode 0.
     */
    public MixedListAdapter(Virathalu_Activity virathalu_activity, ArrayList items) {
        this.mode = 2;
        prefsManager = new PrefsHelper(2);
        this.data = virathalu_activity;
        context = items;
        this.preferences = "";
    }

    /**
     * Same as the two-argument mode 2 constructor, but keeps the given label in preferences.
     */
    public MixedListAdapter(Virathalu_Activity virathalu_activity, ArrayList items, String label) {
        this.mode = 2;
        prefsManager = new PrefsHelper(2);
        this.data = virathalu_activity;
        context = items;
        this.preferences = label;
    }

    @Override
    public int getCount() {
        switch (this.mode) {
            case 1:
                return ((ArrayList) this.data).size();
            case 2:
                return ((List) context).size();
            default:
                // Mode 0 counts the rasi names, not the marks.
                return ((ArrayList) this.inflater).size();
        }
    }

    @Override
    public Object getItem(int i) {
        switch (this.mode) {
            case 1:
                // Mode 1 returns the boxed position, not the language map.
                return Integer.valueOf(i);
            case 2:
                return ((List) context).get(i);
            default:
                return ((ArrayList) this.inflater).get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        // Every mode uses the position as the id, so ids follow positions rather than items.
        switch (this.mode) {
            case 1:
                return i;
            case 2:
                return i;
            default:
                return i;
        }
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        switch (this.mode) {
            case 2:
                RelativeLayout adLayout;
                RelativeLayout adView;
                Object item;
                // The inflater is created on first use
                if (inflater == null) {
                    inflater = (LayoutInflater) ((Activity) data).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                }
                if (convertView == null) {
                    // The layout is picked only when no view is being recycled. TEC_DESIGN_TYPE 0
                    // selects the new design row and any other value selects list_row. A recycled
                    // view keeps the layout it was first inflated with.
                    if (((PrefsHelper) prefsManager).getInt((Activity) data, "TEC_DESIGN_TYPE") == 0) {
                        convertView = ((LayoutInflater) inflater).inflate(R.layout.new_design_list_row, null);
                    } else {
                        convertView = ((LayoutInflater) inflater).inflate(R.layout.list_row, null);
                    }
                }
                // Both layouts must provide adLayoutMain and mainlayout. Every bind sets the
                // visibility of both, so a recycled row does not keep the other row kind's state.
                adLayout = (RelativeLayout) convertView.findViewById(R.id.adLayoutMain);
                adView = (RelativeLayout) convertView.findViewById(R.id.mainlayout);
                item = ((List) context).get(i);
                // A row becomes an ad row only when its title is exactly Ads. A null title throws
                // here.
                if (((ItemBuilder) item).title.equals("Ads")) {
                    RelativeLayout mRelNative;
                    adLayout.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.GONE);
                    LinearLayout adsLayout = (LinearLayout) convertView.findViewById(R.id.ads_lay);
                    // With a network connection the ad container is shown even before an ad is
                    // loaded. Offline it is shown only if a native ad is already held.
                    if (CalendarUtils.isNetworkAvailable((Activity) data)) {
                        mRelNative = adLayout;
                        mRelNative.setVisibility(View.VISIBLE);
                    } else {
                        if (Virathalu_Activity.nativeAd != null) {
                            mRelNative = adLayout;
                            mRelNative.setVisibility(View.VISIBLE);
                        } else {
                            mRelNative = adLayout;
                            mRelNative.setVisibility(View.GONE);
                        }
                    }

                    Context activity = (Activity) data;
                    // Any failure while building the ad view is caught and logged, including a
                    // missing icon rejected by requireNonNull. Because this happens before
                    // removeAllViews, ads_lay keeps its earlier content.
                    try {
                        NativeAdView mNativeAdView;
                        if (Virathalu_Activity.nativeAd != null) {
                            // A fresh template is inflated on every bind of an ad row.
                            mNativeAdView = (NativeAdView) ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                    .inflate(R.layout.small_template_view, (ViewGroup) null, false);
                            TextView headline = (TextView) mNativeAdView.findViewById(R.id.primary);
                            headline.setText(Virathalu_Activity.nativeAd.getHeadline());

                            TextView cta = (AppCompatButton) mNativeAdView.findViewById(R.id.cta);
                            cta.setText(Virathalu_Activity.nativeAd.getCallToAction());

                            TextView store = (TextView) mNativeAdView.findViewById(R.id.secondary);
                            store.setText(Virathalu_Activity.nativeAd.getStore());

                            RatingBar ratingBar = (RatingBar) mNativeAdView.findViewById(R.id.rating_bar);
                            // A missing star rating shows as 0. Otherwise the Double rating is
                            // converted to a float through its string form.
                            ratingBar.setRating(Virathalu_Activity.nativeAd.getStarRating() != null ? Float.parseFloat(String.valueOf(Virathalu_Activity.nativeAd.getStarRating())) : 0.0f);
                            ImageView imageView = (ImageView) mNativeAdView.findViewById(brinoria.matrimony_lib.R.id.icon);
                            NativeAd.Image icon = Virathalu_Activity.nativeAd.getIcon();
                            Objects.requireNonNull(icon);
                            imageView.setImageDrawable(icon.getDrawable());
                            // The asset views are registered before setNativeAd so the ad SDK can
                            // link its headline, icon, rating, store and action to these views.
                            mNativeAdView.setHeadlineView(headline);
                            mNativeAdView.setIconView(imageView);
                            mNativeAdView.setStarRatingView(ratingBar);
                            mNativeAdView.setStoreView(store);
                            mNativeAdView.setCallToActionView(cta);
                            mNativeAdView.setNativeAd(Virathalu_Activity.nativeAd);
                            // The container is cleared first so that a recycled row, when bound
                            // again, holds only one ad view.
                            adsLayout.removeAllViews();
                            adsLayout.addView(mNativeAdView);
                            adsLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception exc) {
                        ConsolePrinter.printWithPrefix("Ad Exception date ", exc, System.out);
                    }

                } else {
                    adLayout.setVisibility(View.GONE);
                    adView.setVisibility(View.VISIBLE);
                    ImageView thumbnail = (ImageView) convertView.findViewById(R.id.thumbnail);
                    TextView titleView = (TextView) convertView.findViewById(R.id.title);
                    thumbnail.setVisibility(View.VISIBLE);
                    titleView.setGravity(Gravity.CENTER_VERTICAL);
                    // A subtitle longer than five characters is treated as an image URL and loaded
                    // by Glide, with the logo used as placeholder and on error. Shorter values,
                    // such as an empty subtitle, show the logo directly.
                    if (((ItemBuilder) item).subtitle.length() > 5) {
                        Activity activity = (Activity) data;
                        Glide.with((Context) activity).load(((ItemBuilder) item).subtitle).centerCrop()
                                .placeholder(R.drawable.brinoria_logo_square).error(R.drawable.brinoria_logo_square).transition(TransitionFactory.create())
                                .into(thumbnail);
                    } else {
                        thumbnail.setImageResource(R.drawable.brinoria_logo_square);
                    }
                    // The title is passed to the helper together with the view. The helper's
                    // result, with viewType appended and turned into a string, becomes the title
                    // view's tag.
                    titleView.setTag(org.apache.commons.collections.StringCursorHelpers.setTextAndStartBuilder(titleView, ((ItemBuilder) item).title, "")
                            .append(((ItemBuilder) item).viewType).toString());
                }
                return convertView;
            case 0:
                RasiViewHolder poruthamViewHolder;
                // Holder pattern: views are looked up once per inflated row and cached in the
                // row's tag.
                if (convertView == null) {
                    poruthamViewHolder = new RasiViewHolder();
                    convertView = LayoutInflater.from((Context) this.context)
                            .inflate(LayoutRes.telugu_vivaha_match_rasi_list_lay, viewGroup, false);
                    poruthamViewHolder.rasiText = (TextView) convertView.findViewById(IdRes.rasi_txt);
                    poruthamViewHolder.markText = (TextView) convertView.findViewById(IdRes.mark_txt);
                    convertView.setTag(poruthamViewHolder);
                } else {
                    poruthamViewHolder = (RasiViewHolder) convertView.getTag();
                }
                // The name and the mark come from two parallel lists at the same position.
                poruthamViewHolder.rasiText.setText((CharSequence) ((ArrayList) this.inflater).get(i));
                org.apache.commons.collections.StringCursorHelpers.showAppended(new StringBuilder(""),
                        ((PoruthamItem) ((ArrayList) this.data).get(i)).mark, poruthamViewHolder.markText);
                return convertView;
            default:
                convertView = LayoutInflater.from((Context) this.context).inflate(LayoutIds.language_layout_pdf, viewGroup, false);
                // Each call inflates a new row and ignores convertView, so every row gets its own
                // radio button. Each radio button gets a listener that receives this adapter and
                // the row position.
                this.inflater = (RadioButton) convertView.findViewById(ViewIds.txt_language);
                ((RadioButton) this.inflater).setText("" + ((HashMap) ((ArrayList) this.data).get(i)).get("language"));
                ((RadioButton) this.inflater).setOnCheckedChangeListener(new LanguageCheckListener(this, i));
                // A row is checked when its map id equals the stored Language_id. The checked
                // button is then kept in prefsManager.
                if (((PrefsHelper) this.preferences).getString((Context) this.context, "Language_id")
                        .equals(((HashMap) ((ArrayList) this.data).get(i)).get("id"))) {
                    ((RadioButton) this.inflater).setChecked(true);
                    this.prefsManager = (RadioButton) this.inflater;
                }
                return convertView;

        }
    }


}
