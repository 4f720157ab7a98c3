/*
 * Supplies slider items to an auto image slider and decides what a tap on each image does. Items
 * live in one list that addItem, deleteItem, clearItem and renewItems change, and that getCount
 * and onBindViewHolder read. Binding loads each image with Glide and attaches a listener that
 * passes the item to adduser. adduser parses the item's click link and saves language, campaign
 * and product id in shared preferences. It then starts a product screen, a store activity or a
 * custom tab.
 */
package com.brinoria.homam_services.autoimageslider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.activity.Homam_View_more;
import com.brinoria.homam_services.model.Homam_GetHome;

import java.util.ArrayList;
import java.util.List;

public final class Homam_SliderAdapterExample extends Homam_SliderViewAdapter<Homam_SliderAdapterExample.SliderAdapterVH> {
    private final Context context;
    /**
     * adduser uses these preferences to store the language, the campaign and the chosen product.
     * setPrefs can replace them.
     */
    private Homam_SharedPreference prefs;
    /**
     * Backs getCount and onBindViewHolder. It starts empty, and renewItems replaces it outright.
     */
    private List<Homam_GetHome.Slider> slider;
    
    public Homam_SliderAdapterExample(android.content.Context context) {
        super();
        this.context = context;
        slider = new ArrayList<>();
        prefs = new Homam_SharedPreference();
    }

    // Handles a tap on a slider image: product links open the product screen, store links the
    // store activity, anything else a custom tab.
    public static void adduser(Homam_GetHome.Slider sliderItem,
            Homam_SliderAdapterExample adapter, View view) {
        Homam_Utils utils = Homam_Utils.INSTANCE;
        // Every branch below opens a screen, so with no network only a centred toast appears and
        // nothing is saved.
        if (!utils.isNetworkAvailable(view.getContext())) {
            Homam_Utils.toast_center(view.getContext(), "Check your internet connection");
            return;
        }
        System.out.println("=== image url : " + sliderItem.getClickImage());
        String clickImage = sliderItem.getClickImage();
        // For a product link such as "single_view.php?id=42&c=spring&lang=2", splitting on "&"
        // gives three parts. The first gives productId "42" (the text from "id=" on, with "id="
        // removed), then campaign "spring" and language "2".
        if (clickImage.contains("single_view.php?id")) {
            String productId = "";
            String campaign = "";
            String language = "";
            if (clickImage.trim().length() > 0) {
                // Query parameters are read from the "&"-separated parts of the link
                for (String part : clickImage.split("&", -1)) {
                    System.out.println("== slider url : " + part);
                    if (part.contains("single_view.php?id")) {
                        String idPart = part.substring(part.indexOf("id=")).trim();
                        productId = idPart.trim().replaceAll("id=", "");
                    } else if (part.contains("c=")) {
                        campaign = part.trim().replaceAll("c=", "");
                    } else if (part.contains("lang=")) {
                        language = part.trim().replaceAll("lang=", "");
                    }
                }
            }
            System.out.println("== slider pro_id : " + productId);
            System.out.println("== slider c : " + campaign);
            System.out.println("== slider lang : " + language);
            // A language from the link is stored only when none is saved yet. A link without one
            // always overwrites the saved language with the value getContentFromMetaData returns
            // for "app_language_id_homam".
            if (language.trim().length() != 0) {
                String savedLanguage = adapter.prefs.getString(view.getContext(), "language");
                if (savedLanguage.trim().length() == 0) {
                    adapter.prefs.putString(view.getContext(), "language", language);
                }
            } else {
                adapter.prefs.putString(view.getContext(), "language",
                        "" + Homam_Utils.getContentFromMetaData(view.getContext(), "app_language_id_homam"));
            }
            // The campaign is written only when the link has one, so an earlier saved campaign
            // survives links without "c=".
            if (campaign.trim().length() != 0) {
                adapter.prefs.putString(view.getContext(), "USER_CAMPAIGN", campaign);
            }
            // A found id is saved as "service", and the product screen opens with "from_slider"
            // and the id as extras. A product link that yields no id falls back to a custom tab
            // showing the whole link.
            if (productId.trim().length() != 0) {
                adapter.prefs.putString(adapter.context, "service", productId);
                Intent intent = new Intent(view.getContext(), Homam_View_more.class);
                intent.putExtra("activity_from", "from_slider");
                intent.putExtra("product_id", productId);
                view.getContext().startActivity(intent);
                return;
            }
            Homam_Utils.INSTANCE.custom_tabs(view.getContext(), sliderItem.getClickImage());
            return;
        }
        // A non-product link that names none of the three store hosts opens in a custom tab. Store
        // links open the activity getOpenActivity resolves from the given class name, with the
        // full link passed as "urllink".
        if (!clickImage.contains("store-one.example")
                && !clickImage.contains("store-two.example")
                && !clickImage.contains("store-three.example")) {
            utils.custom_tabs(view.getContext(), sliderItem.getClickImage());
            return;
        }
        Intent intent = new Intent(view.getContext(),
                utils.getOpenActivity(view.getContext(), "brinoria.homam_library.Homam_Main_Class_diya"));
        intent.putExtra("urllink", "" + sliderItem.getClickImage());
        view.getContext().startActivity(intent);
    }
    
    public final Homam_SharedPreference getPrefs() {
        return prefs;
    }
    
    public final void setPrefs(com.brinoria.homam_services.Homam_SharedPreference prefs) {
        this.prefs = prefs;
    }
    
    @Override
    public int getCount() {
        return slider.size();
    }
    
    @Override
    public void onBindViewHolder(com.brinoria.homam_services.autoimageslider.Homam_SliderAdapterExample.SliderAdapterVH viewHolder, final int position) {
        Homam_GetHome.Slider sliderItem = slider.get(position);
        Glide.with(viewHolder.itemView)
                .load(sliderItem.getSliderImage())
                .placeholder(R.drawable.homam_sivanphoto)
                .error(R.drawable.homam_sivanphoto)
                .fitCenter()
                .into(viewHolder.getImageViewBackground());
        // The lambda captures this position's item, so rebinding a recycled view replaces its
        // listener with one for the new item.
        viewHolder.itemView.setOnClickListener(view -> adduser(sliderItem, this, view));
    }
    
    @Override
    public com.brinoria.homam_services.autoimageslider.Homam_SliderAdapterExample.SliderAdapterVH onCreateViewHolder(android.view.ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_layout_image_slider_item, null);
        return new SliderAdapterVH(inflate);
    }
    
    /**
     * Throws IndexOutOfBoundsException for a position outside the list. The notify call makes the
     * slider redraw from the shortened list.
     */
    public final void deleteItem(int position) {
        slider.remove(position);
        notifyDataSetChanged();
    }
    
    public final void addItem(com.brinoria.homam_services.model.Homam_GetHome.Slider sliderItem) {
        slider.add(sliderItem);
        notifyDataSetChanged();
    }
    
    /**
     * Empties the list but, unlike addItem and deleteItem, does not call notifyDataSetChanged.
     */
    public final void clearItem() {
        slider.clear();
    }
    
    public final void renewItems(java.util.List<com.brinoria.homam_services.model.Homam_GetHome.Slider> slider) {
        // Keeps the caller's list itself rather than a copy, so later changes the caller makes
        // reach the slider on the next notify.
        this.slider = slider;
        notifyDataSetChanged();
    }
    
    public final class SliderAdapterVH extends com.brinoria.homam_services.autoimageslider.Homam_SliderViewAdapter.ViewHolder {
        private android.widget.ImageView imageViewBackground;
        
        public SliderAdapterVH(android.view.View itemView) {
            super(itemView);
            // The image view is looked up once per holder, so each bind only starts a new Glide
            // load into it.
            imageViewBackground = (ImageView) itemView.findViewById(R.id.iv_auto_image_slider);
        }
        
        public final android.widget.ImageView getImageViewBackground() {
            return imageViewBackground;
        }
        
        public final void setImageViewBackground(android.widget.ImageView imageViewBackground) {
            this.imageViewBackground = imageViewBackground;
        }
    }
}
