/*
 * Feeds a list of slider items to an image slider. Each page shows the item's image, loaded with
 * Glide. A tap either opens an in-app product screen or opens the link in a browser tab. The
 * list-changing methods edit or replace the backing list and then call notifyDataSetChanged so the
 * slider redraws. The click handler checks the network, reads product, campaign and language
 * values from the link, saves the language and campaign to shared preferences, and only then
 * navigates.
 */
package brinoria.diya_library.autoimageslider

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.activity.DiyaProductView
import brinoria.diya_library.pojo.DiyaSliderItem

class SliderAdapterExample(private val context: Context) : SliderViewAdapter<SliderAdapterExample.SliderAdapterVH>() {
    private var mDiyaSliderItems: MutableList<DiyaSliderItem> = ArrayList()

    /**
     * Keeps the caller's list object itself, so later changes the caller makes show up here
     * without a notify call.
     */
    fun renewItems(diyaSliderItems: MutableList<DiyaSliderItem>) {
        this.mDiyaSliderItems = diyaSliderItems
        notifyDataSetChanged()
    }

    /**
     * removeAt throws IndexOutOfBoundsException when position is outside 0 until getCount().
     */
    fun deleteItem(position: Int) {
        this.mDiyaSliderItems.removeAt(position)
        notifyDataSetChanged()
    }

    fun addItem(diyaSliderItem: DiyaSliderItem) {
        this.mDiyaSliderItems.add(diyaSliderItem)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mDiyaSliderItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        // Passing a null parent means the root layout params of the item layout are not applied.
        val inflate: View = LayoutInflater.from(parent.context).inflate(
            R.layout.diya_layout_image_slider_item, null
        )
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        val sliderItem = mDiyaSliderItems[position]

        viewHolder.textViewDescription.textSize = 16F
        viewHolder.textViewDescription.setTextColor(Color.WHITE)

        // Glide.with(itemView) ties the request to the view, and the loading drawable is shown
        // both while loading and when the load fails.
        Glide.with(viewHolder.itemView)
            .load(sliderItem.imageUrl) // Load image URL from DiyaSliderItem
            .placeholder(R.drawable.diya_image_loading)
            .error(R.drawable.diya_image_loading)
            .centerCrop()
            .into(viewHolder.imageViewBackground)

        // The listener is set again on every bind, so a recycled view always opens the item at its
        // current position.
        viewHolder.itemView.setOnClickListener { v ->
            handleSliderClick(sliderItem, v)
        }
    }

    inner class SliderAdapterVH(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        var imageViewBackground: ImageView
        var imageGifContainer: ImageView
        var textViewDescription: TextView

        init {
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider)
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container)
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider)
        }
    }

    companion object {
        // Static method for handling slider item clicks
        private fun handleSliderClick(sliderItem: DiyaSliderItem, view: View) {
            // When offline, only a centered toast is shown and nothing is opened.
            if (!UseMe.isNetworkAvailable(view.context)) {
                UseMe.toast_center(view.context, UseString.NET_CHECK)
            } else {
                println("=== image url : ${sliderItem.imageUrlClick}")
                val imageUrl = sliderItem.imageUrlClick
                if (imageUrl.contains("single-product.php?pro_id")) {
                    var diyaUrlArray: Array<String>
                    var proId = ""
                    var c = ""
                    var lang = ""

                    if (imageUrl.trim { it <= ' ' }.isNotEmpty()) {
                        // Splits on '&' and drops trailing empty pieces, so
                        // "single-product.php?pro_id=42&c=spring&lang=en" gives three parts, which
                        // yield proId "42", c "spring" and lang "en".
                        diyaUrlArray = imageUrl.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        for (element in diyaUrlArray) {
                            println("== diya url : $element")
                            if (element.contains("single-product.php?pro_id")) {
                                // Cuts the part from "pro_id=" onward and then removes that key,
                                // leaving only the id value.
                                val substring = element.substring(element.indexOf("pro_id=")).trim { it <= ' ' }
                                proId = substring.trim { it <= ' ' }.replace("pro_id=".toRegex(), "")
                            } else if (element.contains("c=")) {
                                c = element.trim { it <= ' ' }.replace("c=".toRegex(), "")
                            } else if (element.contains("lang=")) {
                                lang = element.trim { it <= ' ' }.replace("lang=".toRegex(), "")
                            }
                        }
                    }

                    println("== diya pro_id : $proId")
                    println("== diya c : $c")
                    println("== diya lang : $lang")

                    // A language from the link is saved only when none is stored yet, but a link
                    // with no language overwrites the stored value with the app's meta-data entry.
                    if (lang.trim { it <= ' ' }.isNotEmpty()) {
                        val userLang = UseMe.diyaSharedPreference.getString(view.context, "USER_LANGUAGE")
                        if (userLang.trim { it <= ' ' }.isEmpty()) {
                            UseMe.diyaSharedPreference.putString(view.context, "USER_LANGUAGE", lang)
                        }
                    } else {
                        UseMe.diyaSharedPreference.putString(view.context, "USER_LANGUAGE", "" + UseMe.getContentFromMetaData(view.context, "app_language_id_diya_store"))
                    }

                    // The campaign is saved only when the link has one, so an earlier campaign
                    // stays in place otherwise.
                    if (c.trim { it <= ' ' }.isNotEmpty()) {
                        UseMe.diyaSharedPreference.putString(view.context, "USER_CAMPAIGN", c)
                    }

                    // With an id, the product screen opens with the id and a marker showing it
                    // came from the slider. Without one, the full link opens in a custom tab.
                    if (proId.trim { it <= ' ' }.isNotEmpty()) {
                        val i = Intent(view.context, DiyaProductView::class.java)
                        i.putExtra("activity_from", "from_slider")
                        i.putExtra("product_id", proId)
                        view.context.startActivity(i)
                    } else {
                        UseMe.custom_tabs(view.context, imageUrl)
                    }

                } else {
                    // Links that are not product pages always open in a custom tab.
                    UseMe.custom_tabs(view.context, imageUrl)
                }
            }
        }
    }
}
