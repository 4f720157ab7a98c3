/*
 * Routes every WebView callback through a switch on an integer mode, so one class serves a web
 * dialog, the zzs target and many app screens. Each mode reaches its screen through the untyped
 * target, cast to the type that mode expects. For most screen modes, onPageStarted shows a
 * progress dialog and onPageFinished dismisses a shared static one. shouldOverrideUrlLoading
 * decides, per mode, whether a link stays in the WebView, goes to a custom tab or outside app, or
 * is dropped. Only modes 0 and 1 report errors onward.
 */
package app.delegate;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.bv;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.k9_2;
import com.google.android.gms.internal.ads.nu0;
import com.google.android.gms.internal.ads.HomeSectionShareBinding;

import com.google.android.material.datepicker.CursorResponseHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.j_2;
import com.facebook.p_2;
import com.facebook.u_2;
import com.facebook.s_2;

import java.util.regex.Pattern;

import app.calendar.listeners.ResultRunnable;
import app.listeners.ActivityTask;
import app.listeners.CalendarPagerAdapter;
import app.billing.ItemAdapter;
import app.calendar.util.CalendarUtils;
import app.payment.PdfStringIds;
import dialog.AppUtils;
import text.Strings;

import brinoria.pdf.store.library.WebDetails;
import brinoria.pdf.store.library.WebDetailsSingle;
import brinoria.telugu.baby.names.telugubabyname.PrivacyPolicy;
import brinoria.telugu.calendar.activity.ActivityAapdikam;
import brinoria.telugu.calendar.activity.ActivityKartelu;
import brinoria.telugu.calendar.activity.Jothidam_Activity;
import brinoria.telugu.calendar.activity.ST_Activity1;
import brinoria.telugu.calendar.activity.Web_Activity;
import brinoria.telugu.calendar.activity.Webview_Activity;
import brinoria.telugu.calendar.activity.Webview_Activity1;
import brinoria.telugu.calendar.activity.Webview_Activity2;
import brinoria.telugu.calendar.activity.Webview_Activity_jathagam;
import brinoria.telugu.calendar.activity.Webview_Activity_smart;
import brinoria.telugu.calendar.activity.notiview_Activity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.Main_policy;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;
import brinoria.telugu.calendar.modules.smart_tools.calculator.GstCalulation;
import brinoria.telugu.calendar.modules.smart_tools.shoplist.Preview_Activity;

// One client shared by many screens: mode selects the screen-specific behaviour, target holds that screen.
public final class DispatchingWebViewClient extends WebViewClient
{
	/**
	 * Read on every callback, so changing it after construction switches behaviour from the next
	 * event on. A value with no case mostly falls back to plain WebViewClient behaviour.
	 */
	public int mode;
	/**
	 * Cast to a different type per mode. A mismatched target throws ClassCastException, which is
	 * swallowed only where the cast sits inside a try.
	 */
	public final Object target;

	/**
	 * Mode 0 is the only mode that parses redirect parameters and reports load and SSL errors to
	 * its target.
	 */
	public DispatchingWebViewClient(FacebookWebDialog target) {
		this(target, 0);
	}

	/**
	 * Nothing ties mode to target type; the caller must pair them, for example mode 15 with a
	 * Webview_Activity_jathagam.
	 */
	public DispatchingWebViewClient(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	/**
	 * Ends the loading state begun in onPageStarted. Most screen modes dismiss the static
	 * CalendarUtils.progressDialog or AppUtils.progressDialog and catch any exception, including a
	 * null field, so a page that finishes with no dialog showing does nothing more.
	 */
	@Override
	public final void onPageFinished(WebView view, String url) {
		switch(this.mode) {
			case 0: {
				super.onPageFinished(view, url);
				FacebookWebDialog dialog = (FacebookWebDialog)this.target;
				// The same flag gates show() in onPageStarted, so show and dismiss stay paired.
				if (!dialog.progressDisabled) {
					dialog.progressDialog.dismiss();
				}
				// The container and close view stay hidden until the first page has loaded.
				dialog.webView.setBackgroundColor(Color.TRANSPARENT);
				dialog.container.setVisibility(View.VISIBLE);
				dialog.crossView.setVisibility(View.VISIBLE);
				dialog.pageFinished = true;
				break;
			}
			case 2: {
				HomeSectionShareBinding host = (HomeSectionShareBinding)this.target;
				// Posts the task only when host.K is non-empty and differs from the finished URL.
				// TextUtils.isEmpty treats null as empty, so a null K posts nothing.
				if (!TextUtils.isEmpty((String)host.K) && !url.equals((String)host.K)) {
					((Activity)host.m).runOnUiThread(new easypay.appinvoke.actions.j_2(this, 6));
				}
				super.onPageFinished(view, url);
				break;
			}
			case 3:
				// The URL passes through CursorResponseHelpers.concat with an empty prefix before
				// it reaches the base class. Modes 19 and 21 do the same.
				super.onPageFinished(view, CursorResponseHelpers.concat("", url));
				break;
			case 4:
				// These checks throw if the WebView passes null, before any dialog work runs.
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(url, "url");

				try {
					AppUtils.progressDialog.dismiss();
				} catch (Exception e) {
					;
				}

				super.onPageFinished(view, url);
				break;
			case 5: {
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(url, "url");

				try {
					AppUtils.progressDialog.dismiss();
				} catch (Exception e) {
					;
				}

				super.onPageFinished(view, url);
				break;
			}
			case 6: {
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(url, "url");
				super.onPageFinished(view, url);
				PrivacyPolicy policy = (PrivacyPolicy)this.target;
				View progressBar = policy.pb1;
				// A missing bar ends with Intrinsics.throwUninitializedPropertyAccessException and then a NullPointerException from "throw null",
				// so the bar is never hidden in that case.
				if (progressBar == null) {
					Intrinsics.throwUninitializedPropertyAccessException("pb1");
					throw null;
				}

				progressBar.setVisibility(View.GONE);
				break;
			}
			case 7:
				super.onPageFinished(view, url);
				break;
			case 8:
				super.onPageFinished(view, url);
				break;
			case 9:
				try {
					CalendarUtils.progressDialog.dismiss();
				} catch (Exception e) {
					;
				}

				super.onPageFinished(view, url);
				break;
			case 10:
				try {
					CalendarUtils.progressDialog.dismiss();
				} catch (Exception e) {
					;
				}

				super.onPageFinished(view, url);
				break;
			case 11:
				try {
					CalendarUtils.progressDialog.dismiss();
				} catch (Exception e) {
					;
				}

				super.onPageFinished(view, url);
				break;
			case 12:
				try {
					CalendarUtils.progressDialog.dismiss();
				} catch (Exception e) {
					;
				}

				super.onPageFinished(view, url);
				break;
			case 13:
				try {
					CalendarUtils.progressDialog.dismiss();
				} catch (Exception e) {
					;
				}

				super.onPageFinished(view, url);
				break;
			case 14:
				try {
					Webview_Activity2 activity = (Webview_Activity2)this.target;
					// Mirrors onPageStarted mode 14: no dialog was shown for the "Blood Donor"
					// title, so none is dismissed. A null title throws inside the try, and nothing
					// is dismissed.
					if (!activity.title.equals("Blood Donor")) {
						CalendarUtils.progressDialog.dismiss();
					}
				} catch (Exception e) {
					;
				}

				super.onPageFinished(view, url);
				break;
			case 15: {
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(url, "url");

				try {
					CalendarUtils.progressDialog.dismiss();
				} catch (Exception e) {
					;
				}

				super.onPageFinished(view, url);
				break;
			}
			case 16:
				try {
					CalendarUtils.progressDialog.dismiss();
				} catch (Exception e) {
					;
				}

				super.onPageFinished(view, url);
				break;
			default:
				super.onPageFinished(view, url);
				break;
			case 18:
				try {
					// Unlike the other modes, this one checks for null and prints failures instead
					// of hiding them.
					Dialog progressDialog = CalendarUtils.progressDialog;
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				super.onPageFinished(view, url);
				break;
			case 19:
				super.onPageFinished(view, CursorResponseHelpers.concat("", url));
				break;
			case 20:
				try {
					CalendarUtils.progressDialog.dismiss();
				} catch (Exception e) {
					;
				}

				super.onPageFinished(view, url);
				break;
			case 21:
				super.onPageFinished(view, CursorResponseHelpers.concat("", url));
				break;
			case 22: {
				(new Handler()).postDelayed(new ResultRunnable(this, 21), 100L);
				break;
			}
			case 23: {
				(new Handler()).postDelayed(new ResultRunnable(this, 23), 100L);
				break;
			}
			case 24: {
				((GstCalulation)this.target).T.post(new ResultRunnable(this, 24));
				break;
			}
			case 25: {
				(new Handler()).postDelayed(new ResultRunnable(this, 29), 100L);
				break;
			}
			case 26:
				try {
					CalendarUtils.progressDialog.dismiss();
				} catch (Exception e) {
					;
				}

				super.onPageFinished(view, url);
				break;
		}

	}

	/**
	 * Opens the loading state. Mode 0 shows the dialog's own progress dialog. Modes 4 and 5 build
	 * one from a string resource via AppUtils. Modes 9 to 16 and 26 build one via CalendarUtils
	 * with a fixed Telugu message. Failures to build or show are swallowed, so the call still
	 * reaches super.
	 */
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		switch(this.mode) {
			case 0: {
				s_2 sdk = s_2.a;
				super.onPageStarted(view, url, favicon);
				FacebookWebDialog dialog = (FacebookWebDialog)this.target;
				if (!dialog.progressDisabled) {
					dialog.progressDialog.show();
				}
				break;
			}
			case 2:
				super.onPageStarted(view, url, favicon);
				break;
			case 3:
				super.onPageStarted(view, CursorResponseHelpers.concat("", url), favicon);
				break;
			case 4:
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(url, "url");

				try {
					WebDetails details = (WebDetails)this.target;
					String message = details.getResources().getString(PdfStringIds.loading_page_pdf);
					AppUtils.createProgressDialog(details, message, true).show();
				} catch (Exception e) {
					;
				}

				super.onPageStarted(view, url, favicon);
				break;
			case 5: {
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(url, "url");

				try {
					WebDetailsSingle details = (WebDetailsSingle)this.target;
					String message = details.getResources().getString(PdfStringIds.loading_page_pdf);
					AppUtils.createProgressDialog(details, message, true).show();
				} catch (Exception e) {
					;
				}

				super.onPageStarted(view, url, favicon);
				break;
			}
			case 7:
				super.onPageStarted(view, url, favicon);
				break;
			case 8:
				super.onPageStarted(view, url, favicon);
				break;
			case 9:
				try {
					String message = "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...";
					CalendarUtils.showProgressDialog((Jothidam_Activity)this.target, message, true).show();
				} catch (Exception e) {
					;
				}

				super.onPageStarted(view, url, favicon);
				break;
			case 10:
				try {
					String message = "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...";
					CalendarUtils.showProgressDialog((ST_Activity1)this.target, message, true).show();
				} catch (Exception e) {
					;
				}

				super.onPageStarted(view, url, favicon);
				break;
			case 11:
				try {
					String message = "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...";
					CalendarUtils.showProgressDialog((Web_Activity)this.target, message, true).show();
				} catch (Exception e) {
					;
				}

				super.onPageStarted(view, url, favicon);
				break;
			case 12:
				try {
					String message = "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...";
					CalendarUtils.showProgressDialog((Webview_Activity)this.target, message, true).show();
				} catch (Exception e) {
					;
				}

				super.onPageStarted(view, url, favicon);
				break;
			case 13:
				try {
					String message = "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...";
					CalendarUtils.showProgressDialog((Webview_Activity1)this.target, message, true).show();
				} catch (Exception e) {
					;
				}

				super.onPageStarted(view, url, favicon);
				break;
			case 14:
				try {
					Webview_Activity2 activity = (Webview_Activity2)this.target;
					// Skipped for the "Blood Donor" title, matching the same check in
					// onPageFinished.
					if (!activity.title.equals("Blood Donor")) {
						activity = (Webview_Activity2)this.target;
						String message = "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...";
						CalendarUtils.showProgressDialog(activity, message, true).show();
					}
				} catch (Exception e) {
					;
				}

				super.onPageStarted(view, url, favicon);
				break;
			case 15: {
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(url, "url");
				Webview_Activity_jathagam jathagam = (Webview_Activity_jathagam)this.target;
				// shouldOverrideUrlLoading mode 15 writes currentUrl and paymentFlag too, so both
				// fields reflect whichever of the two callbacks ran last.
				jathagam.currentUrl = url;
				// paymentFlag is 1 when the URL contains any of the three payment markers and 0
				// otherwise. For example, a URL ending in "/pgRedirect.php?x=1" gives 1. This is
				// the same rule as shouldOverrideUrlLoading mode 15, written in negated form.
				jathagam.paymentFlag = !Strings.contains(url, "/pgRedirect.php", false) && !Strings.contains(url, "https://secure.paytm.in", false) && !Strings.contains(url, "https://vendor.example/jathagam/paytm/response.php", false) ? 0 : 1;
				if (!Strings.contains(url, ".pdf", false) && !Strings.contains(url, "tel:", false) && !Strings.contains(url, "api.whatsapp.com", false)) {
					jathagam.currentUrl = url;
				}

				// The log reuses the shouldOverrideUrlLoading prefix although it comes from
				// onPageStarted, so output from both callbacks looks alike.
				String log = CursorResponseHelpers.concat("shouldOverrideUrlLoading : ", jathagam.currentUrl);
				System.out.print(log);
				// No progress dialog is shown for the payment gateway host; every other URL in
				// this mode gets one.
				if (Strings.contains(url, "https://secure.paytm.in", false)) {
					super.onPageStarted(view, url, favicon);
				} else {
					try {
						String message = "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...";
						CalendarUtils.showProgressDialog((Webview_Activity_jathagam)this.target, message, true).show();
					} catch (Exception e) {
						;
					}

					super.onPageStarted(view, url, favicon);
				}
				break;
			}
			case 16:
				try {
					CalendarUtils.showProgressDialog((Webview_Activity_smart)this.target, "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...", true).show();
				} catch (Exception e) {
					;
				}

				super.onPageStarted(view, url, favicon);
				break;
			case 17:
				super.onPageStarted(view, url, favicon);
				break;
			case 18: {
				Main_policy policy = (Main_policy)this.target;
				// The work for this mode runs as ActivityTask 28 on the UI thread. onPageFinished
				// mode 18 later dismisses CalendarUtils.progressDialog, with a null check.
				policy.runOnUiThread(new ActivityTask(this, 28));
				super.onPageStarted(view, url, favicon);
				break;
			}
			case 19:
				super.onPageStarted(view, CursorResponseHelpers.concat("", url), favicon);
				break;
			case 20:
				super.onPageStarted(view, url, favicon);
				break;
			case 21:
				super.onPageStarted(view, CursorResponseHelpers.concat("", url), favicon);
				break;
			case 22:
				super.onPageStarted(view, url, favicon);
				break;
			case 23:
				super.onPageStarted(view, url, favicon);
				break;
			case 24:
				super.onPageStarted(view, url, favicon);
				break;
			case 25:
				super.onPageStarted(view, url, favicon);
				break;
			case 26:
				try {
					Preview_Activity preview = (Preview_Activity)this.target;
					String message = "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...";
					CalendarUtils.showProgressDialog(preview, message, true).show();
				} catch (Exception e) {
					;
				}

				super.onPageStarted(view, url, favicon);
				break;
			default:
				super.onPageStarted(view, url, favicon);
		}

	}

	/**
	 * Legacy error callback. Mode 0 reports the error to the dialog, and modes 4 and 5 only run
	 * Kotlin null checks. The listed modes drop it without calling super. Every other mode,
	 * including 1, 6 and 15, gets the base behaviour.
	 */
	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		switch(this.mode) {
			case 0:
				super.onReceivedError(view, errorCode, description, failingUrl);
				((FacebookWebDialog)this.target).onError(new j_2(description, errorCode, failingUrl));
				break;
			case 4:
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(description, "description");
				Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
				break;
			case 5:
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(description, "description");
				Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
				break;
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 16:
			case 17:
			case 20:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
				break;
			default:
				super.onReceivedError(view, errorCode, description, failingUrl);
		}

	}

	/**
	 * Request-based error callback, handled only in mode 1; every other mode defers to the base
	 * class. Because request is never inspected, a failed subresource triggers the same
	 * notifications as a failed main page.
	 */
	@Override
	public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		switch(this.mode) {
			case 1: {
				zzs ads = (zzs)this.target;
				// Each listener call can throw RemoteException, which is logged and not rethrown,
				// so a failed first call still lets the second run. J is read again before the
				// second call.
				zzbh adListener = ads.J;
				if (adListener != null) {
					try {
						adListener.zzf(nu0.m1(1, null, null));
					} catch (RemoteException e) {
						ev.zzl("#007 Could not call remote method.", e);
					}
				}

				zzbh failListener = ads.J;
				if (failListener != null) {
					try {
						failListener.zze(0);
					} catch (RemoteException e) {
						ev.zzl("#007 Could not call remote method.", e);
					}
				}
				break;
			}
			default:
				super.onReceivedError(view, request, error);
		}

	}

	/**
	 * In mode 0 the load is cancelled and the dialog gets a j_2 with only an error code set. The
	 * base implementation also cancels, so the request does not proceed in any mode.
	 */
	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		switch(this.mode) {
			case 0:
				super.onReceivedSslError(view, handler, error);
				handler.cancel();
				((FacebookWebDialog)this.target).onError(new j_2(null, -11, null));
				break;
			default:
				super.onReceivedSslError(view, handler, error);
		}

	}

	/**
	 * Returns true when this client has handled the link itself and false to let the WebView load
	 * it. Most screen modes return true on every branch and call view.loadUrl themselves for URLs
	 * they keep in the app.
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String wv_url) {
		String targetUrl = wv_url;
		boolean handled = true;
		switch(this.mode) {
			case 0: {
				s_2 sdk = s_2.a;
				Uri uri = Uri.parse(wv_url);
				// Matches paths such as "/dialog/feed" or "/v2.3/dialog/oauth", where the version
				// segment is optional. Such paths, and URLs containing "touch", are never sent to
				// an outside app.
				boolean isDialogPath = uri.getPath() != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", uri.getPath());
				FacebookWebDialog dialog = (FacebookWebDialog)this.target;
				// Results of the dialog come back as parameters on the redirect URI
				if (wv_url.startsWith(dialog.redirectUri)) {
					Bundle params = dialog.parseUrlParams(wv_url);
					String errorType = params.getString("error");
					// Each of error type, message and code has fallback keys checked in order, and
					// the first non-null value wins. For example, with only error_description
					// present, errorMessage takes that value.
					if (errorType == null) {
						errorType = params.getString("error_type");
					}
					String errorMessage = params.getString("error_msg");
					if (errorMessage == null) {
						errorMessage = params.getString("error_message");
					}
					if (errorMessage == null) {
						errorMessage = params.getString("error_description");
					}
					String errorCodeText = params.getString("error_code");
					int errorCode;
					// A missing or non-numeric error_code gives -1. For example, "error_code=abc"
					// yields -1, and with no type or message that counts as success.
					if (!AppInfoProvider.isNullOrEmpty(errorCodeText)) {
						try {
							errorCode = Integer.parseInt(errorCodeText);
						} catch (NumberFormatException e) {
							errorCode = -1;
						}
					} else {
						errorCode = -1;
					}
					if (AppInfoProvider.isNullOrEmpty(errorType) && AppInfoProvider.isNullOrEmpty(errorMessage) && errorCode == -1) {
						LoginListener listener = dialog.listener;
						// The completed flag stops a second redirect from delivering onComplete
						// twice. With no listener, the dialog stays open.
						if (listener != null && !dialog.completed) {
							dialog.completed = true;
							listener.onComplete(params, null);
							dialog.dismiss();
						}
					} else if (errorType != null && (errorType.equals("access_denied") || errorType.equals("OAuthAccessDeniedException"))) {
						dialog.cancel();
					} else if (errorCode == 4201) {
						dialog.cancel();
					} else {
						p_2 requestError = new p_2(errorCode, errorType, errorMessage);
						dialog.onError(new u_2(requestError, errorMessage));
					}
				} else if (wv_url.startsWith("fbconnect://cancel")) {
					dialog.cancel();
				} else {
					// Other links open in an outside app via ACTION_VIEW. If no activity handles
					// the intent, handled becomes false and the WebView loads the URL itself.
					if (!isDialogPath && !wv_url.contains("touch")) {
						try {
							((FacebookWebDialog)this.target).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(wv_url)));
							return handled;
						} catch (ActivityNotFoundException e) {
							;
						}
					}
					handled = false;
				}
				return handled;
			}
			case 1: {
				zzs ads = (zzs)this.target;
				// Links under the URL returned by zzq() load in the WebView; every other branch in
				// this mode returns true.
				if (wv_url.startsWith(ads.zzq())) {
					handled = false;
				} else if (wv_url.startsWith("gmsg://noAdLoaded")) {
					zzbh adListener = ads.J;
					if (adListener != null) {
						try {
							// noAdLoaded and scriptLoadFailed both notify J twice and then call
							// Q1(0). They differ only in the numbers passed: 3 and 3 here, 1 and 0
							// for scriptLoadFailed.
							adListener.zzf(nu0.m1(3, null, null));
						} catch (RemoteException e) {
							ev.zzl("#007 Could not call remote method.", e);
						}
					}

					zzbh failListener = ads.J;
					if (failListener != null) {
						try {
							failListener.zze(3);
						} catch (RemoteException e) {
							ev.zzl("#007 Could not call remote method.", e);
						}
					}

					ads.Q1(0);
				} else if (wv_url.startsWith("gmsg://scriptLoadFailed")) {
					zzbh adListener = ads.J;
					if (adListener != null) {
						try {
							adListener.zzf(nu0.m1(1, null, null));
						} catch (RemoteException e) {
							ev.zzl("#007 Could not call remote method.", e);
						}
					}

					zzbh failListener = ads.J;
					if (failListener != null) {
						try {
							failListener.zze(0);
						} catch (RemoteException e) {
							ev.zzl("#007 Could not call remote method.", e);
						}
					}

					ads.Q1(0);
				} else {
					int height = 0;
					boolean resized = wv_url.startsWith("gmsg://adResized");
					Context context = ads.G;
					if (resized) {
						zzbh adListener = ads.J;
						if (adListener != null) {
							try {
								adListener.zzi();
							} catch (RemoteException e) {
								ev.zzl("#007 Could not call remote method.", e);
							}
						}

						String heightParam = Uri.parse(wv_url).getQueryParameter("height");
						if (!TextUtils.isEmpty(heightParam)) {
							try {
								zzay.zzb();
								height = bv.o(Integer.parseInt(heightParam), context);
							} catch (NumberFormatException e) {
								;
							}
						}

						ads.Q1(height);
					} else if (!wv_url.startsWith("gmsg://")) {
						zzbh adListener = ads.J;
						if (adListener != null) {
							try {
								adListener.zzc();
								((zzs)this.target).J.zzh();
							} catch (RemoteException e) {
								ev.zzl("#007 Could not call remote method.", e);
							}
						}

						// When K is set, K.a rewrites the click URI; if that throws k9_2, the
						// original URI is kept. Without K, targetUrl stays the raw URL.
						if (ads.K != null) {
							Uri clickUri = Uri.parse(wv_url);
							try {
								clickUri = ads.K.a(clickUri, context, null, null);
							} catch (k9_2 e) {
								ev.zzk("Unable to process ad data", e);
							}

							targetUrl = clickUri.toString();
						}

						Intent intent = new Intent("android.intent.action.VIEW");
						intent.setData(Uri.parse(targetUrl));
						// This call is not inside a try, so an intent that no activity can handle
						// throws out of the callback.
						context.startActivity(intent);
					}
				}

				return handled;
			}
			case 2:
				// Mode 2 keeps the default WebView decision for links.
				return super.shouldOverrideUrlLoading(view, wv_url);
			case 3:
				System.out.println("redirect url : " + wv_url);
				// Every redirect is reloaded in the same WebView and consumed, so in modes 3, 19
				// and 21 no link leaves the view.
				view.loadUrl(wv_url);
				return true;
			case 4:
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(wv_url, "url");
				// Links containing either of the two hosts load in the WebView. All others go to
				// AppUtils.openUrl, whose failures are printed, and the method returns true either
				// way.
				if (!Strings.contains(wv_url, "https://vendor.example/", false) && !Strings.contains(wv_url, "https://publisher.example/", false)) {
					try {
						AppUtils.openUrl((WebDetails)this.target, wv_url);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					view.loadUrl(wv_url);
				}
				return true;
			case 5:
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(wv_url, "url");
				if (!Strings.contains(wv_url, "https://vendor.example/", false) && !Strings.contains(wv_url, "https://publisher.example/", false)) {
					try {
						AppUtils.openUrl((WebDetailsSingle)this.target, wv_url);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					view.loadUrl(wv_url);
				}
				return true;
			case 6:
				if (wv_url != null) {
					if (Strings.contains(wv_url, "https://", false)) {
						((PrivacyPolicy)this.target).getWebView().loadUrl(wv_url);
					} else if (Strings.contains(wv_url, "whatsapp://", false)) {
						try {
							Intent intent = new Intent();
							intent.setAction("android.intent.action.VIEW");
							intent.addCategory("android.intent.category.BROWSABLE");
							intent.setData(Uri.parse(wv_url));
							((PrivacyPolicy)this.target).startActivity(intent);
						} catch (Exception e) {
							// The install check runs only after the intent has failed. The toast
							// appears only when the package lookup throws NameNotFoundException.
							Context context = (PrivacyPolicy)this.target;
							PackageManager packageManager = context.getPackageManager();
							try {
								packageManager.getPackageInfo("com.whatsapp", 1);
							} catch (PackageManager.NameNotFoundException notInstalled) {
								Toast toast = Toast.makeText(context, "Please Install Whatsapp...", Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
							}
							e.printStackTrace();
						}
					}
				}
				return true;
			case 7:
				if (wv_url.contains("https://vendor.example/")) {
					view.loadUrl(wv_url);
				} else {
					try {
						// The adapter's activity is cast inside the try, so a wrong activity type
						// is printed rather than thrown. Mode 8 works the same way.
						CalendarUtils.openCustomTab((ActivityAapdikam)((CalendarPagerAdapter)this.target).activity, wv_url);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return true;
			case 8:
				if (wv_url.contains("https://vendor.example/")) {
					view.loadUrl(wv_url);
				} else {
					try {
						CalendarUtils.openCustomTab((ActivityKartelu)((CalendarPagerAdapter)this.target).activity, wv_url);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return true;
			case 9: {
				Context context = (Jothidam_Activity)this.target;
				// Every link opens Web_Activity with the URL in the "title" extra; the current
				// view never navigates.
				context.startActivity(new Intent(context, Web_Activity.class).putExtra("title", wv_url));
				return true;
			}
			case 10:
				// Unlike modes 11 to 16, this call has no try, so a failure propagates out of the
				// callback.
				CalendarUtils.openCustomTab((ST_Activity1)this.target, wv_url);
				return true;
			case 11:
				try {
					CalendarUtils.openCustomTab((Web_Activity)this.target, wv_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			case 12:
				if (wv_url.contains("https://almanac.example/")) {
					view.loadUrl(wv_url);
				} else if (wv_url.contains("https://vendor.example/")) {
					view.loadUrl(wv_url);
				} else {
					Webview_Activity activity = (Webview_Activity)this.target;
					// Links outside both hosts stay in the WebView when the stored fess_title
					// equals the Telugu text. Only the custom-tab call is inside a try.
					if (activity.prefs.getString(activity, "fess_title").equals("సకల పూజ సామగ్రి")) {
						view.loadUrl(wv_url);
					} else {
						try {
							CalendarUtils.openCustomTab((Webview_Activity)this.target, wv_url);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				return true;
			case 13:
				if (wv_url.contains("https://vendor.example/")) {
					view.loadUrl(wv_url);
				} else {
					try {
						CalendarUtils.openCustomTab((Webview_Activity1)this.target, wv_url);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return true;
			case 14:
				// Both the bare and the www form of the host load in the app; everything else goes
				// to a custom tab.
				if (!wv_url.contains("https://vendor.example/") && !wv_url.contains("https://www.vendor.example/")) {
					try {
						CalendarUtils.openCustomTab((Webview_Activity2)this.target, wv_url);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					view.loadUrl(wv_url);
				}
				return true;
			case 15: {
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(wv_url, "url");
				Webview_Activity_jathagam jathagam = (Webview_Activity_jathagam)this.target;
				// Same paymentFlag rule as onPageStarted mode 15, written positively here.
				jathagam.paymentFlag = Strings.contains(wv_url, "/pgRedirect.php", false) || Strings.contains(wv_url, "https://secure.paytm.in", false) || Strings.contains(wv_url, "https://vendor.example/jathagam/paytm/response.php", false) ? 1 : 0;
				jathagam.currentUrl = wv_url;
				String log = "shouldOverrideUrlLoading : ".concat(wv_url);
				System.out.print(log);
				// URLs containing ".pdf" or the api host string go straight to a custom tab. Of
				// the rest, only the vendor host, bare or www, loads in the WebView, and only when
				// CalendarUtils.isNetworkAvailable is true; otherwise a toast shows the fixed
				// Telugu message and nothing loads.
				if (!Strings.contains(wv_url, ".pdf", false) && !Strings.contains(wv_url, ".pdf", false) && !Strings.contains(wv_url, "api.whatsapp", false)) {
					if (!Strings.contains(wv_url, "https://vendor.example/", false) && !Strings.contains(wv_url, "https://www.vendor.example/", false)) {
						try {
							CalendarUtils.openCustomTab((Webview_Activity_jathagam)this.target, wv_url);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else if (CalendarUtils.isNetworkAvailable(jathagam)) {
						view.loadUrl(wv_url);
					} else {
						CalendarUtils.showCenteredToast(jathagam, "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...");
					}
				} else {
					try {
						CalendarUtils.openCustomTab((Webview_Activity_jathagam)this.target, wv_url);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return true;
			}
			case 16:
				if (wv_url.contains("https://almanac.example/")) {
					view.loadUrl(wv_url);
				} else if (wv_url.contains("https://vendor.example/")) {
					view.loadUrl(wv_url);
				} else {
					Webview_Activity_smart smart = (Webview_Activity_smart)this.target;
					if (smart.prefs.getString(smart, "fess_title").equals("సకల పూజ సామగ్రి")) {
						view.loadUrl(wv_url);
					} else {
						try {
							CalendarUtils.openCustomTab((Webview_Activity_smart)this.target, wv_url);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				return true;
			case 17:
				// No try here either, so a failure to open the tab propagates.
				CalendarUtils.openCustomTab((notiview_Activity)this.target, wv_url);
				return true;
			case 19:
				System.out.println("redirect url : " + wv_url);
				view.loadUrl(wv_url);
				return true;
			case 20:
				// target must be a MergedClickListener whose a is an ItemAdapter whose host is a
				// ViewServiceActivity, or one of these casts throws.
				CalendarUtils.openCustomTab((ViewServiceActivity)((ItemAdapter)((androidx.appcompat.widget.MergedClickListener)this.target).a).host, wv_url);
				return true;
			case 21:
				System.out.println("redirect url : " + wv_url);
				view.loadUrl(wv_url);
				return true;
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
				// Modes 22 to 26 swallow every link: nothing loads in the view and nothing opens
				// outside it.
				return true;
			default:
				// Mode 18, and any mode without a case, gets the base decision.
				return super.shouldOverrideUrlLoading(view, wv_url);
		}
	}
}
