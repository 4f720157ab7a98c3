/*
 * Fills the product full-view screen from a Retrofit list response, or shows the warning layout
 * when the call fails, the body is null or the status is not "Success". On success it reads only
 * the first product for the prices, texts, description web view, wishlist icons and cart label. It
 * then builds the image slider from a comma-separated image_url and starts its auto-cycle. All
 * state lives on the DiyaProductFullView passed in, and adapter, sliderView and image_wishlist
 * must already be non-null when a success arrives. Links tapped in the description go through
 * OnResponseWebViewClient to openWeb.
 */
package brinoria.diya_library.activity

import android.text.Html
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import brinoria.diya_library.R
import brinoria.diya_library.UseString
import brinoria.diya_library.autoimageslider.SliderAnimations
import brinoria.diya_library.pojo.DiyaSingleProduct
import brinoria.diya_library.pojo.DiyaSliderItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ProductFullViewFirstLoadCallback(private val fullView: DiyaProductFullView) : Callback<List<DiyaSingleProduct?>?> {
    /**
     * Cancels the call and shows the same warning as a null body; unlike the non-Success branch,
     * the shimmer is left as it is here.
     */
    override fun onFailure(call: retrofit2.Call<List<DiyaSingleProduct?>?>, t: Throwable) {
        call.cancel()
        fullView.layout_menu.visibility = View.GONE
        fullView.layout_warning.visibility = View.VISIBLE
        fullView.warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
        fullView.warning_text.text = UseString.RESPONSE_MSG
        fullView.warning_text_click.text = "Exit"
    }

    override fun onResponse(call: retrofit2.Call<List<DiyaSingleProduct?>?>, response: Response<List<DiyaSingleProduct?>?>) {

        if (response.body() != null) {
            // The body needs at least one element and a non-null first element, since [0]!! is
            // read before anything else.
            if (response.body()!![0]!!.status == "Success") {

                // Null entries are dropped, and addAll appends, so a second response would add to
                // the products already held.
                fullView.arrayListProduct.addAll(
                        response.body()!!.filterNotNull()
                )

                // Trimming with it <= ' ' strips spaces and control characters; only an exact "0"
                // hides the offer, so " 0 " hides it but "0.0" shows "0.0% offer".
                if (response.body()!![0]!!.discountPercentage.trim { it <= ' ' } == "0") {
                    fullView.offer_txt.visibility = View.GONE

                } else {
                    fullView.offer_txt.text =
                            response.body()!![0]!!.discountPercentage + "% offer"
                    fullView.offer_txt.visibility = View.VISIBLE
                }
                // This is a string comparison, so "500" and "500.00" count as different and show
                // the struck-through price and the saving.
                if (response.body()!![0]!!.totalAmt.trim { it <= ' ' } == response.body()!![0]!!.proAmt.trim { it <= ' ' }) {
                    fullView.tot_amt_txt.visibility = View.GONE
                    fullView.save_txt.visibility = View.GONE
                } else {
                    fullView.tot_amt_txt.visibility = View.VISIBLE
                    fullView.save_txt.visibility = View.VISIBLE
                }

                fullView.title_2.text = "" + response.body()!![0]!!.title
                // The text is set again on every success, while the visibility chosen above still
                // decides whether it shows.
                fullView.offer_txt.text =
                        response.body()!![0]!!.discountPercentage + "% offer"
                fullView.description.text = Html.fromHtml(
                        "" + response.body()!![0]!!.discription
                )
                fullView.final_amt_txt.text = "₹" + response.body()!![0]!!.totalAmt
                fullView.tot_amt_txt.text =
                        Html.fromHtml("<strike> ₹" + response.body()!![0]!!.proAmt + "</strike>")
                // For example, proAmt "500" and totalAmt "350" show "Save ₹150". Decimal prices
                // are kept exact, and a blank or unreadable value counts as zero.
                fullView.save_txt.text =
                        "Save ₹" + ((response.body()!![0]!!.proAmt.trim().toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO) - (
                                response.body()!![0]!!.totalAmt.trim().toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO
                        ))
                // Consume long presses on the web view
                fullView.webview.setOnLongClickListener { true }
                val webSettings = fullView.webview.settings
                // JavaScript is turned on for the description HTML loaded below.
                webSettings.javaScriptEnabled = true
                // Wraps the description in a page with fixed font sizes and a 'bamini' font face
                // loaded from the app's assets folder.
                val htmlWithTitle =
                        "<!DOCTYPE html> <html><head><style> body { font-size:15px; } table { font-size:20px; <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body ><br>" + response.body()!![0]!!.discription + "</body></html>"

                fullView.webview.loadDataWithBaseURL(
                        "",
                        htmlWithTitle,
                        "text/html",
                        "utf-8",
                        null
                )
                // Set after loading, so later link taps in the description are routed to openWeb
                // instead of opening inside the web view.
                fullView.webview.webViewClient = OnResponseWebViewClient(fullView)

                // When wishlistIn is "1" the like drawable is the favourite icon; otherwise the
                // two drawables are swapped.
                if (response.body()!![0]!!.wishlistIn == "1") {
                    fullView.image_wishlist!!.setLikeDrawableRes(R.drawable.diya_icon_fav)
                    fullView.image_wishlist!!.setUnlikeDrawableRes(R.drawable.diya_icon_unfav)
                } else {
                    fullView.image_wishlist!!.setLikeDrawableRes(R.drawable.diya_icon_unfav)
                    fullView.image_wishlist!!.setUnlikeDrawableRes(R.drawable.diya_icon_fav)
                }
                if (response.body()!![0]!!.cartListIn == "1") {
                    fullView.text_addtocart.text = "Go to cart"
                } else {
                    fullView.text_addtocart.text = "Add to cart"
                }

                fullView.image_url = response.body()!![0]!!.image

                // A YouTube embed URL is appended to the slider's comma-separated list
                if (response.body()!![0]!!.video_url.trim { it <= ' ' }.length != 0) {
                    if (response.body()!![0]!!.video_url.trim { it <= ' ' }.startsWith("https://www.youtube.com/embed/")) {
                        println("== diya video url " + response.body()!![0]!!.video_url)
                        fullView.image_url =
                                fullView.image_url + "," + response.body()!![0]!!.video_url
                    }
                }

                println("== diya video url " + fullView.image_url)

                // dropLastWhile removes only trailing empty entries: "a.jpg,b.jpg," gives two
                // items, while "a.jpg,,b.jpg" keeps an empty middle entry.
                fullView.imagesArray = fullView.image_url
                    .split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // Each entry becomes one slider item; the adapter is not cleared first, so these
                // add to any items it already holds.
                for (i in fullView.imagesArray.indices) {
                    println("=== result image " + fullView.imagesArray[i])
                    val sliderItem1 = DiyaSliderItem()
                    sliderItem1.imageUrl = fullView.imagesArray[i]
                    fullView.adapter!!.addItem(sliderItem1)
                }
                // The adapter is attached only after all items are added.
                fullView.sliderView!!.setSliderAdapter(fullView.adapter!!)

                fullView.sliderView!!.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                // The slider cycles in direction 0, one page every 3 seconds; isAutoCycle is set
                // before startAutoCycle.
                fullView.sliderView!!.autoCycleDirection = 0
                fullView.sliderView!!.scrollTimeInSec = 3
                fullView.sliderView!!.isAutoCycle = true
                fullView.sliderView!!.startAutoCycle()
                // The shimmer placeholder stays until the slider is ready, then gives way to the
                // menu layout.
                fullView.shimmerFrameLayout.stopShimmer()
                fullView.shimmerFrameLayout.visibility = View.GONE
                fullView.layout_menu.visibility = View.VISIBLE


            } else {
                // For a non-Success status the warning layout is shown, but its image and texts
                // are not set here.
                fullView.shimmerFrameLayout.stopShimmer()
                fullView.shimmerFrameLayout.visibility = View.GONE
                fullView.layout_menu.visibility = View.GONE
                fullView.layout_warning.visibility = View.VISIBLE
            }

        } else {
            // A null body is handled the same way as onFailure, except that the call is not
            // cancelled.
            fullView.layout_menu.visibility = View.GONE
            fullView.layout_warning.visibility = View.VISIBLE
            fullView.warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
            fullView.warning_text.text = UseString.RESPONSE_MSG
            fullView.warning_text_click.text = "Exit"
        }


    }

}

private class OnResponseWebViewClient(private val fullView: DiyaProductFullView) : WebViewClient() {
    /**
     * Returning true stops the web view from loading any URL itself; every URL is passed to
     * openWeb.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        openWeb(url, fullView)
        return true
    }
}

/** A link in the description: tel: links open the dialer, others a custom tab (as FirstLoadWebViewClient does). */
private fun openWeb(url: String, fullView: DiyaProductFullView) {
    // ACTION_DIAL only fills the number into the dialer, so no call is placed without the user.
    if (url.startsWith("tel:")) fullView.startActivity(android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse(url)))
    else brinoria.diya_library.UseMe.custom_tabs(fullView, url)
}
