/*
 * Shows a swipeable full-screen gallery of the image links passed in the launching intent,
 * starting at a given position, with a circle indicator and an "n of total" title. onCreate reads
 * the extras, builds a SlidingImage_Adapter over the array, and wires the pager to the indicator
 * and to a page listener that keeps the title current. Each page loads its image with Glide.
 * Entries that are YouTube links show a video thumbnail and a play button, and that button's click
 * goes through onItemClick, which needs a network connection.
 */
package brinoria.diya_library.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.Objects;
import java.util.regex.Pattern;

import d4.ImageLoadDefaults;

import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.viewpagerindicator.CirclePageIndicator;
import brinoria.diya_library.viewpagerindicator.TouchImageView;

/*
This Activity is used for showing full screen of the image also we can use this activity for the image slide show
Send the start position as image_url_pos and the image array as image_url_array
 */
public final class DiyaViewImage extends AppCompatActivity {
    public ViewPager mPager;
    public CirclePageIndicator indicator;
    /**
     * first starts at 0 and is set to 1 by the first onPageScrolled call, which decides whether
     * onPageScrolled or onPageSelected writes the title.
     */
    private int show, pos, first;
    private String[] ImagesArray = new String[0];
    public Toolbar toolbar;

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // The toolbar's up arrow acts like the back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_view_all_images);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar just above provides the action bar, and requireNonNull throws if
        // none is present.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        Intent in = getIntent();
        if (in != null) {
            // pos defaults to 0, and ImagesArray is replaced by whatever the image_url_array extra
            // holds.
            pos = in.getIntExtra("image_url_pos", 0);
            ImagesArray = in.getStringArrayExtra("image_url_array");
            System.out.println("====image_url pos : " + pos);
            System.out.println("====image_url : " + ImagesArray.length);
        }
        // show stays 0 unless an entry starts with "http".
        for (int i = 0; i < ImagesArray.length; i++) {
            System.out.println("====image_string : " + ImagesArray[i]);
            if (ImagesArray[i].startsWith("http")) {
                show = 1;
            }
        }
        mPager = findViewById(R.id.pager);
        indicator = findViewById(R.id.indicator);
        float density = getResources().getDisplayMetrics().density;
        // The 5 dp radius is converted to pixels, so a density of 2.0 gives 10 px.
        indicator.setRadius(5 * density);
        mPager.setAdapter(new SlidingImage_Adapter(DiyaViewImage.this, ImagesArray));
        indicator.setViewPager(mPager);
        // The start position is applied after setAdapter, so the adapter already reports the page
        // count.
        mPager.setCurrentItem(pos);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Once first is set, each newly selected page rewrites the title; position 2 of 5
                // images shows "3 of 5".
                if (first != 0) {
                    toolbar.setTitle((position + 1) + " of " + ImagesArray.length);
                    Objects.requireNonNull(getSupportActionBar()).setWindowTitle((position + 1) + " of " + ImagesArray.length);
                    System.out.println("====s1 " + position);
                }
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset,
                                       final int positionOffsetPixels) {
                // Only the first scroll callback runs this branch: it titles the page being
                // reported and flips first, so every later title update comes from onPageSelected.
                if (first == 0) {
                    first = 1;
                    toolbar.setTitle((position + 1) + " of " + ImagesArray.length);
                    Objects.requireNonNull(getSupportActionBar()).setWindowTitle((position + 1) + " of " + ImagesArray.length);
                    System.out.println("====s2 " + position);
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }

        });

    }

    public final CirclePageIndicator getIndicator() {
        return indicator;
    }

    public final ViewPager getMPager() {
        return mPager;
    }

    public final Toolbar getToolbar() {
        return toolbar;
    }

    public final int getFirst() {
        return first;
    }

    public final String[] getImagesArray() {
        return ImagesArray;
    }

    public final int getPos() {
        return pos;
    }

    public final int getShow() {
        return show;
    }

    public final void setFirst(int first) {
        this.first = first;
    }

    /**
     * The adapter keeps its own array reference. The page listener reads ImagesArray and toolbar
     * when it runs, so replacing the array changes the title total but not the pages shown.
     */
    public final void setImagesArray(String[] imagesArray) {
        ImagesArray = imagesArray;
    }

    public final void setIndicator(CirclePageIndicator indicator) {
        this.indicator = indicator;
    }

    public final void setMPager(ViewPager mPager) {
        this.mPager = mPager;
    }

    public final void setPos(int pos) {
        this.pos = pos;
    }

    public final void setShow(int show) {
        this.show = show;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Builds one zoomable page per entry of IMAGES, inflated on demand and removed when the pager
     * releases it.
     */
    public final class SlidingImage_Adapter extends PagerAdapter {


        private final String[] IMAGES;
        private final LayoutInflater inflater;
        private final Context context;

        /** The play/open button of a page (also the entry of ClickRouter). */
        public static void onItemClick(SlidingImage_Adapter adapter, int position, DiyaViewImage activity, View v) {
                // Without a network connection, only a centred toast with the network-check
                // message is shown.
                if (UseMe.isNetworkAvailable(adapter.context)) {
                    if (adapter.IMAGES[position].trim().startsWith("https://www.youtube.com/")) {
                        String trim1 = adapter.IMAGES[position].trim();
                        // For a link ending in embed/ABC, the substring from "embed/" gives
                        // "embed/ABC", and removing "embed/" leaves "ABC", which becomes the v
                        // parameter of the watch page.
                        String str = Pattern.compile("embed/").matcher(trim1.substring(adapter.IMAGES[position].trim().indexOf("embed/"))).replaceAll("");
                        Uri parse = Uri.parse("http://www.youtube.com/watch?v=" + str);
                        activity.startActivity(new Intent("android.intent.action.VIEW", parse));
                    } else {
                        // Other entries reopen this activity at the tapped position with the
                        // activity's whole image array, with the new-task flag set on the intent.
                        Intent detail = new Intent(adapter.context, DiyaViewImage.class);
                        detail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        detail.putExtra("image_url_pos", position);
                        detail.putExtra("image_url_array", activity.ImagesArray);
                        activity.startActivity(detail);
                    }
                } else {
                    UseMe.toast_center(adapter.context, UseString.NET_CHECK);
                }
        }

        public SlidingImage_Adapter(Context context, String[] IMAGES) {
            this.context = context;
            this.IMAGES = IMAGES;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by the inflated layout that instantiateItem returns, so a view
            // matches only its own key.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup view, final int position) {
            // attachToRoot is false because the layout is added to the container explicitly, at
            // index 0, before it is returned.
            View imageLayout = inflater.inflate(R.layout.diya_layout_slidingimages_zoom, view, false);
            TouchImageView imageView = imageLayout.findViewById(R.id.imageview);
            ImageView play_btn = imageLayout.findViewById(R.id.image_play);
            if (IMAGES[position].trim().startsWith("https://www.youtube.com/")) {
                // Video entries get a disabled image view, and the image shown is a thumbnail
                // rather than the link itself.
                imageView.setEnabled(false);
                String trim1 = IMAGES[position].trim();
                // video id: the part of the link from "embed/" on, without "embed/"
                String str = Pattern.compile("embed/").matcher(trim1.substring(IMAGES[position].trim().indexOf("embed/"))).replaceAll("");
                // The thumbnail address is built from the extracted video id, the same way
                // onItemClick builds the watch link.
                String s = "http://img.youtube.com/vi/" + str + "/hqdefault.jpg";
                Glide.with(DiyaViewImage.this)
                        .load(s)
                        .placeholder(R.drawable.diya_app_logo)
                        .error(R.drawable.diya_app_logo)
                        .transition(l4.GlideOptions.create())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(ImageLoadDefaults.DEFAULT)
                        .into(imageView);
            } else {
                imageView.setEnabled(true);
                Glide.with(DiyaViewImage.this)
                        .load(IMAGES[position])
                        .placeholder(R.drawable.diya_app_logo)
                        .error(R.drawable.diya_app_logo)
                        .transition(l4.GlideOptions.create())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(ImageLoadDefaults.DEFAULT)
                        .into(imageView);
            }
            // The play button appears only for entries that pass the same YouTube prefix test used
            // for loading.
            if (IMAGES[position].trim().startsWith("https://www.youtube.com/")) {
                play_btn.setVisibility(View.VISIBLE);
            } else {
                play_btn.setVisibility(View.GONE);
            }

            // The lambda captures this page's position, so each button opens its own entry.
            play_btn.setOnClickListener(v -> onItemClick(this, position, DiyaViewImage.this, v));

            view.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // Removes the page layout that instantiateItem added, which is the object the pager
            // hands back.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The number of pages equals the length of the array given to the constructor.
            return IMAGES.length;
        }
    }

}
