/*
 * ViewPager adapter that shows one of two things. In mode 1 it shows a single page loaded from
 * imageUri, with a button wired to ClickListener. In any other mode it shows one page per drawable
 * resource in images. Each page is inflated fresh in instantiateItem and removed in destroyItem,
 * and the inflated view itself serves as the page key.
 */
package app.download;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.listeners.ClickListener;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.custom_views.image_slider.TouchImageView;

public final class ImagePagerAdapter extends PagerAdapter {
    public Context context;
    public int[] images;
    public Uri imageUri;
    public int mode;

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        // Mode 1 always has exactly one page. Any other mode needs images set; for example, three
        // resource ids give three pages.
        return this.mode != 1 ? this.images.length : 1;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_sample_image_adpter_lay, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.fab_share);
        TouchImageView touchImageView = (TouchImageView) inflate.findViewById(brinoria.matrimony_lib.R.id.image);
        if (this.mode == 1) {
            imageView.setVisibility(View.VISIBLE);
            touchImageView.setImageURI(imageUri);
            imageView.setOnClickListener(new ClickListener(this, 14));
        } else {
            touchImageView.setImageResource(this.images[i]);
            imageView.setVisibility(View.GONE);
        }
        viewGroup.addView(inflate, 0);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // The page object is the view returned by instantiateItem, so comparing the two is enough.
        return view.equals(obj);
    }
}
