/*
 * Builds the home slider's pages and routes their taps. Items titled "no_image" become built-in
 * date cards filled from a DetailModel: position 0 shows the date, teluguYearMonth, weekday and
 * subhaTime, and position 1 shows sunrise, sunset, thithi and nakshatra. Every other item loads
 * its subtitle as an image through Glide. createItem inflates one layout holding all three cards
 * and stores its views in a SliderViewHolder, then bindItem shows the matching card. Each page's
 * image view gets its title as tag and a HomeSliderClickListener, which reads items, context and
 * cache from this adapter and calls openMatrimony.
 */
package app.slider;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.callback3.ActivityEventListener;
import app.calendar.util.CalendarUtils;
import app.listeners.ClickListener;
import app.model.DetailModel;
import app.model.ImageItem;
import app.prefs.PrefsHelper;
import brinoria.matrimony_lib.Activity.Mat_Matrimony;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.telugu.calendar.R;

public final class HomeSliderAdapter2 extends SliderPagerAdapter {

    public final Context context;
    /**
     * Slider entries, one page each. getCount returns its size, and the click listener uses each
     * entry's description as the tap target.
     */
    public ArrayList<ImageItem> items = new ArrayList<>();
    public DetailModel dateInfo = new DetailModel();
    public String viewType = "";
    /**
     * Assigned only when viewType is not "date", so it stays null for date sliders.
     */
    public ActivityEventListener callback;
    public final PrefsHelper cache;

    public HomeSliderAdapter2(FragmentActivity context, ArrayList<ImageItem> items, DetailModel dateInfo, String viewType) {
        cache = new PrefsHelper(2);
        this.context = context;
        LayoutInflater.from(context);
        this.items = items;
        this.dateInfo = dateInfo;
        this.viewType = viewType;
        // Unless viewType is "date", the activity must implement ActivityEventListener, or the
        // cast throws ClassCastException. A null viewType throws NullPointerException here.
        if (!viewType.equals("date")) {
            callback = (ActivityEventListener) context;
        }
    }

    @Override
    public final void bindItem(SliderViewHolderBase holder, int position) {

        SliderViewHolder holder1 = (SliderViewHolder) holder;
        // Date sliders remove the bottom layout's padding. Other slider types keep the layout's
        // padding.
        if (viewType.equals("date"))
            holder1.bottomLayout.setPadding(0, 0, 0, 0);

        // A "no_image" title marks a built-in date card, not a remote image. Only positions 0 and
        // 1 set content and visibility; a "no_image" item at any other position keeps whatever the
        // reused holder showed before.
        if (items.get(position).title.equals("no_image")) {

            if (position == 0) {
                holder1.dateCard.setVisibility(View.VISIBLE);
                holder1.cardOneLayout.setBackgroundResource(R.drawable.home_date_pager_1);
                holder1.secondCard.setVisibility(View.GONE);
                holder1.imageCard.setVisibility(View.GONE);

                // date must have at least three "/"-separated parts, or indexing throws. The
                // first two parts pass through padTwoDigits and the third is kept as is.
                String ammam_strdate = this.dateInfo.date.split("/")[0];
                String date = CalendarUtils.padTwoDigits("" + ammam_strdate) + "-"
                        + CalendarUtils.padTwoDigits(this.dateInfo.date.split("/")[1]) + "-"
                        + this.dateInfo.date.split("/")[2];

                holder1.dateText.setText(date);
                holder1.headTitle.setText(this.dateInfo.teluguYearMonth);
                holder1.weekdayText.setText(this.dateInfo.weekday);
                holder1.sunsetText.setText(org.apache.commons.collections.StringCursorHelpers.builderOf("", "",
                        "శుభ సమయములు : ").append(this.dateInfo.subhaTime).toString());

                holder1.dateCard.setOnClickListener(new ClickListener(this, 2));

            } else if (position == 1) {
                holder1.dateCard.setVisibility(View.GONE);
                holder1.cardTwoLayout.setBackgroundResource(R.drawable.home_date_pager_2);
                holder1.secondCard.setVisibility(View.VISIBLE);
                holder1.imageCard.setVisibility(View.GONE);

                holder1.quoteText.setText(this.dateInfo.sunrise);
                holder1.quoteText1.setText(this.dateInfo.sunset);
                holder1.thitiText.setText(this.dateInfo.thithi);
                holder1.satrrText.setText(this.dateInfo.nakshatra);
            }

        } else {

            // The placeholder drawable alternates by position, for example position 4 gets color_2
            // and position 3 gets color_1. Glide shows the same drawable while loading and on
            // failure.
            int color = position % 2 == 0 ? R.drawable.color_2 : R.drawable.color_1;
            holder1.dateCard.setVisibility(View.GONE);
            holder1.secondCard.setVisibility(View.GONE);
            holder1.imageCard.setVisibility(View.VISIBLE);
            Glide.with(context).load(items.get(position).subtitle).placeholder(color)
                    .error(color)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .into(holder1.imageView);
        }

        // The click listener compares this tag with "no_image" to ignore taps on the date cards.
        holder1.imageView.setTag(items.get(position).title);
        holder1.imageView.setOnClickListener(new HomeSliderClickListener(this, position));
    }

    @Override
    public final SliderViewHolderBase createItem(ViewGroup parent) {
        // Each view bindItem touches is looked up once here, so bindItem only sets content and
        // visibility.
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.homepage_auto_slider_item, null);

        SliderViewHolder testViewHolder = new SliderViewHolder(mView);

        testViewHolder.dateCard = mView.findViewById(R.id.card_date);
        testViewHolder.imageCard = mView.findViewById(R.id.card_image);
        testViewHolder.imageView = mView.findViewById(R.id.image_view);
        testViewHolder.dateText = mView.findViewById(R.id.sliderDateText);
        testViewHolder.sunsetText = mView.findViewById(R.id.sunSetText);
        testViewHolder.bottomLayout = mView.findViewById(R.id.bottom_lay);
        testViewHolder.headTitle = mView.findViewById(R.id.head_title);
        testViewHolder.weekdayText = mView.findViewById(R.id.weekday_txt);

        testViewHolder.secondCard = mView.findViewById(R.id.second_card);
        testViewHolder.quoteText = mView.findViewById(R.id.quote);
        testViewHolder.quoteText = mView.findViewById(R.id.quote);
        testViewHolder.quoteText1 = mView.findViewById(R.id.quote1);
        testViewHolder.thitiText = mView.findViewById(R.id.thiti);
        testViewHolder.satrrText = mView.findViewById(R.id.satrr);

        testViewHolder.cardOneLayout = mView.findViewById(R.id.card_one_lay);
        testViewHolder.cardTwoLayout = mView.findViewById(R.id.card_two_lay);

        testViewHolder.rootView = mView;

        return testViewHolder;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    /**
     * Saves the device id and language keys, sets the locale, then starts Mat_Matrimony with fixed
     * extras and the stored token.
     */
    public final void openMatrimony(Context context1) {

        // This local variable hides the cache field; the token read at the end uses this.cache,
        // the adapter's PrefsHelper.
        Mat_SharedPreference cache = new Mat_SharedPreference();
        cache.putString(context1, "android_id", Settings.Secure.getString(context1.getContentResolver(),
                Settings.Secure.ANDROID_ID));
        cache.putString(context1, "what_lang", "Telugu");

        // mat_lang "te" selects the te locale and "en" passes an empty locale. Any other value
        // leaves the current locale unchanged.
        if (cache.getString(context1, "mat_lang").equals("te")) {
            Mat_Utils.setLocale(context1, "te");
        } else if (cache.getString(context1, "mat_lang").equals("en")) {
            Mat_Utils.setLocale(context1, "");
        }

        Intent in = new Intent(context1, Mat_Matrimony.class);
        in.putExtra("go_to", "");
        in.putExtra("user_id", "");
        in.putExtra("action", "");
        in.putExtra("noti_id", "");
        in.putExtra("v_code", "51");
        in.putExtra("fcm_token", this.cache.getString(context1, "token"));
        context1.startActivity(in);
    }
}
