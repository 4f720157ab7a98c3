/*
 * Fills the product screen held by a DiyaProductView from a Retrofit response that carries a list
 * of DiyaSingleProduct, reading only the first element. A network failure or a null body hides the
 * menu and shows the warning layout with an "Exit" action. A "Success" status copies the list into
 * the view, sets the price, offer and description texts, loads the description into a WebView and
 * sets the wishlist and cart state. It then builds the slider from a comma-separated image list
 * and swaps the shimmer placeholder for the menu; any other status shows the warning layout
 * instead.
 */
package brinoria.diya_library.activity

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import brinoria.diya_library.R
import brinoria.diya_library.UseString
import brinoria.diya_library.autoimageslider.SliderAnimations
import brinoria.diya_library.pojo.DiyaSingleProduct
import brinoria.diya_library.pojo.DiyaSliderItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every widget on productView is dereferenced with !!, so each one must already be bound when
 * Retrofit delivers a result.
 */
class ProductViewFirstLoadCallback(
    private val productView: DiyaProductView
) : Callback<List<DiyaSingleProduct?>> {

    override fun onFailure(
        call: Call<List<DiyaSingleProduct?>>,
        t: Throwable
    ) {
        // Cancels the failed call, then shows the same warning state that the null-body branch in
        // onResponse uses.
        call.cancel()

        productView.layout_menu!!.visibility = View.GONE
        productView.layout_warning!!.visibility = View.VISIBLE
        productView.warning_imageView!!.setImageResource(R.drawable.diya_image_something_wrong)
        productView.warning_text!!.text = UseString.RESPONSE_MSG
        productView.warning_text_click!!.text = "Exit"
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<List<DiyaSingleProduct?>>,
        response: Response<List<DiyaSingleProduct?>>
    ) {
        // Retrofit returns a null body for non-2xx responses, so those responses take this warning
        // path as well.
        if (response.body() == null) {
            productView.layout_menu!!.visibility = View.GONE
            productView.layout_warning!!.visibility = View.VISIBLE
            productView.warning_imageView!!.setImageResource(R.drawable.diya_image_something_wrong)
            productView.warning_text!!.text = UseString.RESPONSE_MSG
            productView.warning_text_click!!.text = "Exit"
            return
        }

        if (response.body()!![0]!!.status == "Success") {

            // A reload (onResume after a cart action) replaces the product and its slides.
            productView.arrayListProduct.clear()
            productView.arrayListProduct.addAll(response.body()!!)

            // The lambda trims spaces and control characters, so " 0 " hides the offer label,
            // while "10" shows "10% offer".
            if (response.body()!![0]!!.discountPercentage.trim { it <= ' ' } == "0") {
                productView.offer_txt!!.visibility = View.GONE
            } else {
                ("" + response.body()!![0]!!.discountPercentage + "% offer").also { productView.offer_txt!!.text =
                    it }
                productView.offer_txt!!.visibility = View.VISIBLE
            }

            // price hide
            if (response.body()!![0]!!.totalAmt.trim { it <= ' ' } ==
                    response.body()!![0]!!.proAmt.trim { it <= ' ' }
            ) {
                // Equal trimmed amounts mean there is no reduction, so the struck-through original
                // price and the savings line are both hidden.
                productView.tot_amt_txt!!.visibility = View.GONE
                productView.save_txt!!.visibility = View.GONE
            } else {
                productView.tot_amt_txt!!.visibility = View.VISIBLE
                productView.save_txt!!.visibility = View.VISIBLE
            }


            ("" + response.body()!![0]!!.title).also { productView.title_2!!.text = it }
            ("" + response.body()!![0]!!.discountPercentage + "% offer").also {
                productView.offer_txt!!.text = it
            }
            ("" + response.body()!![0]!!.discription).also {
                // Html.fromHtml renders the description's markup as styled text rather than
                // showing the raw tags.
                productView.description!!.text = Html.fromHtml(it)
            }


            ("\u20B9" + response.body()!![0]!!.totalAmt).also {
                productView.final_amt_txt!!.text = it
            }
            ("<strike> \u20B9" + response.body()!![0]!!.proAmt + "</strike>").also {
                productView.tot_amt_txt!!.text = Html.fromHtml(it)
            }
            ("Save \u20B9" + (((response.body()!![0]!!.proAmt.trim().toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO) - (response.body()!![0]!!.totalAmt.trim().toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO)).stripTrailingZeros().toPlainString())).also {
                // The saving is proAmt minus totalAmt as BigDecimal, and an unparsable amount
                // counts as zero. For example, "500.00" and "450" give 50.00, which
                // stripTrailingZeros and toPlainString turn into "Save ₹50".
                productView.save_txt!!.text = it
            }


            // Disable long click  in webview
            productView.webview!!.setOnLongClickListener { true }

            productView.webview!!.settings.javaScriptEnabled = true

            // Wraps the raw description in a page that declares a 'bamini' font loaded from the
            // app's asset folder.
            val myHtmlString = "<!DOCTYPE html> <html><head><style> body { } table {  <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body ><br>" + "" + (response.body()!![0]!!.discription) + "" + "</body></html>"
            println("webview_content :  ${response.body()!![0]!!.discription}")
            productView.webview!!.loadDataWithBaseURL("", myHtmlString, "text/html", "utf-8", null)

            // ProductWebViewClient receives the same productView that this callback updates.
            productView.webview!!.webViewClient = ProductWebViewClient(productView)

            // When wishlistIn is "1", the favourite icon is used as the like drawable; otherwise
            // the two drawables swap roles.
            if (response.body()!![0]!!.wishlistIn == "1") {
                productView.image_wishlist!!.setLikeDrawableRes(R.drawable.diya_icon_fav)
                productView.image_wishlist!!.setUnlikeDrawableRes(R.drawable.diya_icon_unfav)
            } else {
                productView.image_wishlist!!.setLikeDrawableRes(R.drawable.diya_icon_unfav)
                productView.image_wishlist!!.setUnlikeDrawableRes(R.drawable.diya_icon_fav)
            }


            // A cartListIn of "1" means the item is already in the cart, so the button label
            // offers navigation instead of adding.
            if (response.body()!![0]!!.cartListIn == "1") {
                productView.text_addtocart!!.text = "Go to cart"
            } else {
                productView.text_addtocart!!.text = "Add to cart"
            }


            productView.image_url = response.body()!![0]!!.image

            if (response.body()!![0]!!.video_url.trim { it <= ' ' }.isNotEmpty()) {
                if (response.body()!![0]!!.video_url.trim { it <= ' ' }.startsWith(
                        "https://www.youtube.com/embed/", ignoreCase = false
                    )
                ) {
                    println("== diya video url ${response.body()!![0]!!.video_url}")
                    productView.image_url = productView.image_url + "," + response.body()!![0]!!.video_url
                }
            }



            // dynamic image adding
            productView.adapter!!.renewItems(ArrayList())
            // The adapter is emptied just before this, so a reload does not stack old slides. The
            // split drops trailing empty entries, so "a.jpg,b.jpg," yields two URLs, and the
            // result goes into the class-level imagesArray.
            DiyaProductView.imagesArray = productView.image_url.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()


            for (image in DiyaProductView.imagesArray) {
                println("=== result image $image")


                val sliderItem =
                    DiyaSliderItem().apply {
                        imageUrl = image
                    }
                productView.adapter!!.addItem(sliderItem)
            }

            // The adapter is attached after all items are added, and auto-cycling then starts with
            // a three-second interval.
            productView.sliderView!!.setSliderAdapter(productView.adapter!!)
            productView.sliderView!!.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            productView.sliderView!!.autoCycleDirection = 0
            productView.sliderView!!.scrollTimeInSec = 3
            productView.sliderView!!.isAutoCycle = true
            productView.sliderView!!.startAutoCycle()

            // The shimmer placeholder is stopped and hidden only after every widget is filled, so
            // the menu appears fully populated.
            productView.shimmerFrameLayout!!.stopShimmer()
            productView.shimmerFrameLayout!!.visibility = View.GONE
            productView.layout_menu!!.visibility = View.VISIBLE
        } else {
            // Unlike the failure paths, this branch leaves the warning image and texts unchanged
            // and only switches the layouts.
            productView.shimmerFrameLayout!!.stopShimmer()
            productView.shimmerFrameLayout!!.visibility = View.GONE
            productView.layout_menu!!.visibility = View.GONE
            productView.layout_warning!!.visibility = View.VISIBLE
        }
    }
}
