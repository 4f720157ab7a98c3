/*
 * Renders a title and an HTML fragment taken from the fragment arguments. onAttach stores the
 * hosting context as a ContentHost. onCreateView then inflates the layout, tints the app bar and
 * sticky header with the theme color, writes the "title" argument into the sticky header and loads
 * the "content" argument, wrapped in a fixed HTML page, into the WebView. Click and long-click
 * handling goes to ClickListener and LongClickListener, each given this fragment and a numeric
 * code.
 */
package app.calendar.monthview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

import app.calendar.util.CalendarUtils;
import app.touch.LongClickListener;
import app.listeners.ClickListener;

import brinoria.telugu.calendar.R;

/**
 * Shows a title and HTML content passed in the arguments inside a WebView.
 */
public class ContentWebFragment extends Fragment {

    /**
     * Assigned in onAttach, where the cast throws ClassCastException if the hosting context does
     * not implement ContentHost, so attaching fails at once.
     */
    public ContentHost host;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.host = (ContentHost) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.virathalu_view_fragment, container, false);

        AppBarLayout appBarLayout = root.findViewById(R.id.appbar);
        WebView webView = root.findViewById(R.id.web);

        ImageView gotoBut = root.findViewById(R.id.goto_but);
        gotoBut.setOnClickListener(new ClickListener(this, 7));

        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        webView.getSettings().setJavaScriptEnabled(true);

        // getArguments() must be non-null here. Because of the string concatenation below, a
        // missing "title" shows as the text "null" and a missing "content" puts "null" into the
        // page body.
        String title = getArguments().getString("title");
        String content = getArguments().getString("content");

        RelativeLayout sticky_lay = root.findViewById(R.id.sticky_lay);
        TextView sticky = root.findViewById(R.id.sticky);
        sticky.setText("" + title);

        sticky.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        sticky_lay.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));


        // The wrapper sets 20px text for body and tables, declares a font face loaded from the
        // app's assets, and opens the body with three line breaks before the content.
        String startFont = "<!DOCTYPE html> <html><head><style> body { font-size:20px; } table { font-size:20px; <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body ><br><br><br>";
        String endFont = "</body></html>";
        content = startFont + content + endFont;
        // The base URL is empty; the font's asset URL in the wrapper is absolute, so it does not
        // depend on the base.
        webView.loadDataWithBaseURL("", content, "text/html", "utf-8", null);
        webView.setOnLongClickListener(new LongClickListener(this, 18));
        return root;
    }
}
