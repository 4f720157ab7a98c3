/*
 * WebView client for an ExpenseFragment that schedules a MergedUiRunnable in mode 9 each time a
 * page starts loading. The runnable receives the fragment, the web view and the activity, and runs
 * one second later on the current looper.
 */
package app.expense;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.emoji2.text.MergedUiRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class ReportWebViewClient extends WebViewClient {
   public static final int DEFAULT_INDEX;
   public final ExpenseFragment fragment;
   public final WebView webView;
   public final Context context;

   static {
      DEFAULT_INDEX = 0;
   }

   public ReportWebViewClient(ExpenseFragment fragment, WebView webView, AppCompatActivity context) {
      super();
      this.fragment = fragment;
      this.webView = webView;
      this.context = context;
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(url, "url");
      super.onPageStarted(view, url, favicon);
      // WebViewClient callbacks arrive on the UI thread, so the looper check passes. Every page
      // start, redirects included, posts another runnable.
      Looper looper = Looper.myLooper();
      Intrinsics.checkNotNull(looper);
      Handler handler = new Handler(looper);
      handler.postDelayed(new MergedUiRunnable(this.fragment, this.webView, this.context, 9), 1000L);
   }
}
