/*
 * Shows a detail page built from one apostrophe-delimited "title" argument. Element 0 is loaded
 * into the collapsing-toolbar backdrop image through Glide and element 1 becomes the sticky
 * heading. Element 2 is wrapped in a fixed HTML page and loaded into the WebView. The app bar,
 * sticky header and collapsed-toolbar scrim are tinted with the theme color, and a hidden share
 * button receives the whole split array with code 14.
 */
package app.calendar.monthview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.calendar.util.CalendarUtils;
import app.touch.LongClickListener;

import brinoria.telugu.calendar.R;

public class DetailFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.st_lay2, container, false);
        AppBarLayout appBarLayout = rootView.findViewById(R.id.appbar);
        ImageView imageView = rootView.findViewById(R.id.backdrop);
        WebView webView = rootView.findViewById(R.id.web);

        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        webView.getSettings().setJavaScriptEnabled(true);

        Bundle bundle = this.getArguments();
        // "title" must be non-null and hold at least three apostrophe-separated parts, or the
        // [1]/[2] accesses throw ArrayIndexOutOfBoundsException. An apostrophe inside the body
        // also splits it, and only the part before that apostrophe is shown. For example,
        // "url'Heading'<p>it's</p>" splits into 4 parts, so the page shows only "<p>it".
        String mnth = bundle.getString("title");

        // title argument holds image url, heading and HTML body separated by apostrophes
        String[] mnth_dec = mnth.split("\'");

        CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(R.id.collapsing_toolbar);
        LinearLayout sticky_lay = rootView.findViewById(R.id.sticky_lay);
        TextView sticky = rootView.findViewById(R.id.sticky);
        sticky.setText("" + mnth_dec[1]);

        sticky.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        sticky_lay.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));


        // The scrim is the color the collapsing toolbar takes once collapsed, so it matches the
        // tinted app bar and sticky header.
        collapsingToolbarLayout.setContentScrimColor(CalendarUtils.getThemeColor(getActivity()));


        String startFont = "<!DOCTYPE html> <html><head><style> body { font-size:20px; } table { font-size:20px; <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body ><br><br><br>";
        String endFont = "</body></html>";
        webView.loadDataWithBaseURL("", startFont + mnth_dec[2] + endFont, "text/html", "utf-8", null);
        webView.setOnLongClickListener(new LongClickListener(this, 17));
        // Skipping the memory cache and using DiskCacheStrategy.NONE makes Glide fetch the image
        // again on every view creation. The refreshing drawable shows while loading and stays on
        // error, and a successful load cross-fades in. The "" + prefix turns a null element into
        // the URL text "null".
        Glide.with(getActivity())
                .load("" + mnth_dec[0]).placeholder(R.drawable.ic_refreshing).error(R.drawable.ic_refreshing).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(imageView);

        FloatingActionButton fab = rootView.findViewById(R.id.fab_share);
        // Hidden at creation, so the listener set next only matters if the button is made visible
        // later.
        fab.setVisibility(View.GONE);
        fab.setOnClickListener(new androidx.appcompat.widget.MergedClickListener( this,mnth_dec,14));


        return rootView;
    }



}
