/*
 * Drives a pager of home banners. The constructor starts with an empty query, which picks the
 * banner path in createItem, bindItem and getCount; a non-empty query switches all three to a
 * fixed two-page slider. bindItem fills each banner from the shared items list and attaches a
 * SliderItemClickListener. That listener reads items, context and store back from this adapter
 * when a banner is tapped. launchMatrimony is the common exit used both by that listener and by
 * LanguageChoiceListener once a language is known.
 */
package app.slider;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.imagetransition.GlideOptions;
import app.model.ImageItem;
import app.prefs.PrefsHelper;
import brinoria.matrimony_lib.Activity.Mat_Matrimony;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.telugu.calendar.R;

/**
 * 홈 슬라이더/배너 어댑터.
 *
 * 두 가지 뷰 타입
 *  - query 가 비어 있을 때    : 풀스크린 배너 이미지 아이템 (fragment_home), 아이템 수 = items 크기.
 *  - query 가 비어 있지 않을 때: 자동 슬라이더 아이템 (homepage_auto_slider_item), 아이템 수 = 2.
 */
public final class HomeSliderAdapter extends SliderPagerAdapter {

    /** The old home's banner slider (query empty): its images; the size is the count it shows. */
    public HomeSliderAdapter(ArrayList<ImageItem> items, int size, Context context) {
        // The list is shared, not copied here, and click listeners index into it at tap time, so
        // later changes to it change what a tap opens.
        this.items = items;
        // Several click branches cast this context to Activity, so it must be an Activity for
        // those taps to work.
        this.context = context;
        this.store = new PrefsHelper(2);
        // An empty query selects HomeItemViewHolder in createItem, which is the only holder type
        // bindItem casts to.
        this.query = "";
    }

    @Override
    public final SliderViewHolderBase createItem(ViewGroup parent) {
        if (query.isEmpty()) {
            // Inflated with a null parent, so the layout params of the root in fragment_home are
            // not applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home, null);
            HomeItemViewHolder holder = new HomeItemViewHolder(view);

            holder.rootView = view;
            holder.homeLayout = view.findViewById(R.id.home_lay);
            holder.imageLayout = view.findViewById(R.id.img_lay);
            holder.imageView = view.findViewById(R.id.image_view);
            return holder;
        } else {
            AutoSliderViewHolder holder = new AutoSliderViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.homepage_auto_slider_item, null));

            return holder;
        }
    }

    @Override
    public final void bindItem(SliderViewHolderBase holderBase, int position) {
        if (query.isEmpty()) {
            HomeItemViewHolder holder = (HomeItemViewHolder) holderBase;
            // A "no_image" item shows a bitmap already held in the item, or color_1 if there is
            // none, without any network load.
            if (items.get(position).title.equals("no_image")) {
                holder.homeLayout.setVisibility(View.GONE);
                holder.imageLayout.setVisibility(View.VISIBLE);
                if (items.get(position).image != null) {
                    holder.imageView.setImageBitmap(items.get(position).image);
                } else {
                    holder.imageView.setImageResource(R.drawable.color_1);
                }
                holder.imageLayout.setBackgroundResource(R.drawable.color_1);

            } else {
                // Backgrounds alternate by position: positions 0 and 2 get color_2, and 1 and 3
                // get color_1; the same drawable is reused as the Glide placeholder and error
                // image.
                holder.imageLayout.setBackgroundResource(position % 2 == 0 ? R.drawable.color_2 : R.drawable.color_1);
                holder.homeLayout.setVisibility(View.GONE);
                holder.imageLayout.setVisibility(View.VISIBLE);
                // For normal items the subtitle holds the image address that Glide loads.
                Glide.with(context).load(items.get(position).subtitle).placeholder(position % 2 == 0 ? R.drawable.color_2 : R.drawable.color_1).error(position % 2 == 0 ? R.drawable.color_2 : R.drawable.color_1).apply(GlideOptions.defaultOptions()).into(holder.imageView);
            }
            // The title is stored as the tag so the click listener can ignore "no_image" banners.
            holder.imageView.setTag(items.get(position).title);

            // A new listener per bind captures this adapter and the position, not the item itself.
            holder.imageView.setOnClickListener(new SliderItemClickListener(this,position));
        }
    }

    @Override
    public final int getCount() {
        // In slider mode bindItem leaves both pages untouched.
        if (query.isEmpty()) { return items.size();}
        else { return 2; }
    }

    public ArrayList<ImageItem> items;
    public Context context;

    public PrefsHelper store;

    public String query;

    /**
     * 선택된 matrimony 언어를 적용하고 Matrimony 화면을 연다.
     *
     * @param context 현재 화면의 컨텍스트.
     */
    public final void launchMatrimony(final Context context) {
        // android_id + what_lang 저장
        Mat_SharedPreference shared = new Mat_SharedPreference();
        // The device ID and a fixed language name are saved before the screen opens.
        shared.putString(context, "android_id",
                Settings.Secure.getString(context.getContentResolver(), "android_id"));
        shared.putString(context, "what_lang", "Telugu");

        // A stored "te" sets the Telugu locale, and "en" passes an empty locale. Any other value
        // leaves the locale as it is.
        if (shared.getString(context, "mat_lang").equals("te")) {
            Mat_Utils.setLocale(context, "te");
        } else if (shared.getString(context, "mat_lang").equals("en")) {
            Mat_Utils.setLocale(context, "");
        }
        Intent intent = new Intent(context, Mat_Matrimony.class);
        intent.putExtra("go_to", "");
        intent.putExtra("user_id", "");
        intent.putExtra("action", "");
        intent.putExtra("noti_id", "");
        intent.putExtra("v_code", "51");
        // The token comes from this adapter's store, while the language settings come from
        // Mat_SharedPreference.
        intent.putExtra("fcm_token", store.getString(context, "token"));
        context.startActivity(intent);
    }
}
