/*
 * Pages through a list of image URLs, one zoomable PhotoView per page, each loaded by Picasso.
 * Each page's inflated layout is added to the container and returned as that page's key, so
 * isViewFromObject only has to compare identity. The page's progress dialog is kept in that
 * layout's tag, which lets destroyItem reach and dismiss it.
 */
package brinoria.matrimony_lib.adapter

import android.app.ProgressDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import brinoria.matrimony_lib.R

class Mat_SlidingImage_Adapter(private val _context: Context, private val _images: ArrayList<String>) : PagerAdapter() {
    private val _inflater: LayoutInflater

    init {
        _inflater = _context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * One page per URL; an empty list gives no pages.
     */
    override fun getCount(): Int {
        return _images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast needs the page root from mat_slidingimages_layout_mat to be a LinearLayout, or
        // it throws a ClassCastException.
        container.removeView(`object` as LinearLayout)
        ((`object` as View).tag as? ProgressDialog)?.dismiss()
    }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageLayout = _inflater.inflate(R.layout.mat_slidingimages_layout_mat, container,
            false)

        container.addView(imageLayout)
        val imageView = imageLayout.findViewById<View>(R.id.photo_view) as PhotoView

        // Each page shows its own blocking dialog, which cannot be cancelled. It closes in one of
        // Picasso's callbacks or when its page is destroyed, so every load path must dismiss it.
        val progressDialog = ProgressDialog(container.context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(_context.getResources().getString(R.string.loading));
        progressDialog.show();
        imageLayout.tag = progressDialog
        // The placeholder drawable shows in the PhotoView until Picasso delivers the image or
        // fails.
        Picasso.get().load(_images[position]).placeholder(R.drawable.mat_ic_brinoria_matrimony_loading).into(imageView, object : Callback {
            override fun onSuccess() {
                progressDialog.dismiss();

            }

            override fun onError(e: Exception) {
                progressDialog.dismiss();
            }
        })
        // This same view is the key later passed to isViewFromObject and destroyItem.
        return imageLayout
    }

}
