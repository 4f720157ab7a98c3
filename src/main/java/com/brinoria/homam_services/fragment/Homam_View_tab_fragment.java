/*
 * Shows an HTML description in a WebView. onCreateView inflates the layout and reads "tabdesc"
 * from the required arguments. It wraps that text between a viewport head and trailing line
 * breaks, then loads it as text/html in UTF-8. The web view gets a LongClickDispatcher long-click
 * listener, after which long clicks are switched off. The web view accessor throws through Kotlin
 * Intrinsics when the field is null.
 */
package com.brinoria.homam_services.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.activity.LongClickDispatcher;

public final class Homam_View_tab_fragment extends Fragment {
    private final String encoding;
    private String viewdesc = "";
    private final String mimeType;
    public WebView webview;

    /**
     * mimeType and encoding are final and fixed here; they become the content type and encoding
     * arguments to loadDataWithBaseURL.
     */
    public Homam_View_tab_fragment() {
        super();
        this.mimeType = "text/html";
        this.encoding = "UTF-8";
    }

    // Entry point for the web view's long-click listener; always consumes the event
    public static boolean consumeLongClick(View view) {
        return onCreateView$lambda$0(view);
    }

    /**
     * Returning true tells the View that the long click was handled.
     */
    private static final boolean onCreateView$lambda$0(View v) {
        return true;
    }

    public final String getEncoding() {
        return this.encoding;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView sets the web view.
     */
    public final WebView getWebview() {
        WebView webView = this.webview;
        if (webView != null) {
            return webView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webview");
            throw null;
        }
    }

    public final String getViewdesc() {
        return this.viewdesc;
    }

    @Override
    public View onCreateView(LayoutInflater lf, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(lf, "inflater");
        View view = lf.inflate(R.layout.homam_fragment_view_tab_fragment,container,false);

        View findViewById = view.findViewById(R.id.webview);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.webview)");
        this.setWebview((WebView) findViewById);

        Bundle arguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments()");
        // A missing key yields the text "null" through String.valueOf, and that text is then shown
        // as page content.
        this.viewdesc = String.valueOf(arguments.getString("tabdesc"));
        this.getWebview().setOnLongClickListener(new LongClickDispatcher(1));
        // Order matters: setOnLongClickListener makes the view long-clickable, so this call must
        // come after it to turn long clicks back off.
        this.getWebview().setLongClickable(false);
        // The head sets the viewport to target-densityDpi=device-dpi, and the trailing breaks add
        // blank space below the content.
        this.viewdesc = CursorResponseHelpers.concat("<head><meta name='viewport' content='target-densityDpi=device-dpi'/></head>", this.viewdesc, "<br><br><br><br><br><br><br><br><br><br><br>");

        // Loads with an empty base URL and the literal string "null" as the history URL; the
        // content is viewdesc after wrapping.
        this.getWebview().loadDataWithBaseURL("",
                viewdesc,
                this.mimeType,
                this.encoding,
                "null");

        return view;
    }

    public final void setViewdesc(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.viewdesc = str;
    }

    public final void setWebview(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "<set-?>");
        this.webview = webView;
    }
}
