package app.calendar.monthview;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.MergedHandler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.listeners2.BackgroundTask;
import prefs.PrefsHelper;

/**
 * One page of the rasi palan screen (Main_rasipalan): posts its "title" and the chosen rasi
 * ("rasii") to getrasi.php (BackgroundTask kind 6); the reply (MergedHandler kind 10, ActivityTask 24) is shown
 * in the page.
 */
public final class FragmentHolder extends Fragment {
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        String[] result = {""};
        new BackgroundTask(null, requireArguments().getString("title"), new PrefsHelper(2).getString(requireContext(), "rasii"),
                result, new MergedHandler(this, Looper.getMainLooper(), result, 10), 6).start();
        return webView;
    }

    public void showResult(String html) {
        if (webView != null) {
            webView.loadDataWithBaseURL("", html == null ? "" : html, "text/html", "utf-8", null);
        }
    }
}
