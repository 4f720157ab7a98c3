/*
 * Shows a payment web page for the cart the user is checking out and reacts to what that page
 * reports back. onCreate reads three JSON lists from shared preferences: the user, the cart lines
 * and the payment totals. It joins the cart lines' ids, cart ids and quantities into
 * comma-separated strings and builds a URL-encoded form body with them, the first user's address
 * fields and stored campaign values. That body is POSTed to the payment URL inside a WebView. Page
 * links stay inside that WebView, except tel: links, which open the dialer. The page calls back
 * through the JavaScript bridge named "Android", and WebAppInterface.showToast turns keyword
 * messages into closing this screen or opening another one.
 */
package brinoria.diya_library.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.webkit.WebSettingsCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.pojo.DiyaCartList;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;

public final class DiyaActivityPayment extends AppCompatActivity {
    /** The payment page keeps its long clicks (no text selection or context menu). */
    public static boolean consumeTouch(View view) {
        // Returning true tells the view system the long click was handled, so no default
        // long-press action follows.
        return true;
    }

    /**
     * Holds the toolbar found in onCreate; getToolbar throws if it is read before setToolbar runs.
     */
    public Toolbar toolbar;

    /**
     * Helper through which every preference key in this class is read, including the three JSON
     * lists and the campaign, source, medium, app and language values.
     */
    @NotNull
    private DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();

    /**
     * Set once in onCreate from the layout; each later getWebView call throws if this is still
     * null.
     */
    public WebView webView;
    /**
     * Reused for the three Gson TypeTokens in turn, so after onCreate it holds the last one, the
     * ItemDetail list type.
     */
    private Type type;

    /**
     * Payment details parsed from ARRAY_USER_PAY_DETAILS; only element 0's total amount goes into
     * the posted body.
     */
    @NotNull
    private ArrayList<DiyaCartList.ItemDetail> arrayItemDetail = new ArrayList();

    /**
     * One entry per cart line from ARRAY_USER_PLACE_ORDER_LIST; its ids, cart ids and quantities
     * feed the three joined strings below.
     */
    @NotNull
    private ArrayList<DiyaCartList.CartListDetail> arrayCartListDetail = new ArrayList();

    private Gson gson;

    /**
     * Comma-separated product ids built in onCreate; it must start empty, because the join loop
     * treats an empty value as "no element yet".
     */
    @NotNull
    private String pro_id = "";

    @NotNull
    private String cart_id = "";

    @NotNull
    private String quantity = "";

    @NotNull
    private ArrayList<DiyaOtpCheck.UserDtail> arrayListUser = new ArrayList();

    /**
     * Payment endpoint copied from UseString.URL_PAYMENT in onCreate and used as the POST target.
     */
    @NotNull
    private String url = "";
    /**
     * Retrofit-made API client; this class creates it in onCreate and otherwise only exposes it
     * through its accessors.
     */
    private DiyaAPIInterface diyaApiInterface;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.diya_layout_web);

        // Retrofit builds a proxy that implements DiyaAPIInterface from the shared Retrofit
        // instance.
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface.class);

        this.gson = new Gson();

        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        // The toolbar must be stored before getToolbar is called on the next line, or that getter
        // throws.
        setToolbar((Toolbar) findViewById);
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        // Throws if no action bar exists; setSupportActionBar above installs the toolbar as one,
        // so the three lookups find it.
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setDisplayShowHomeEnabled(true);
        ActionBar supportActionBar3 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar3);
        supportActionBar3.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow);


        View findViewById2 = findViewById(R.id.web);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.web)");
        // Every later getWebView call in this method relies on this assignment having happened
        // first.
        setWebView((WebView) findViewById2);
        // All three keys must already hold JSON lists written by earlier screens; the parses below
        // depend on them.
        String string = this.diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS");
        String string2 = this.diyaSharedPreference.getString(this, "ARRAY_USER_PLACE_ORDER_LIST");
        String string3 = this.diyaSharedPreference.getString(this, "ARRAY_USER_PAY_DETAILS");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // UserDtail objects rather than generic maps.
        this.type = new TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {
        }.getType();
        Object fromJson = this.gson.fromJson(string, this.type);
        // Gson returns null for a null or empty string, so this check throws and the screen cannot
        // open without the saved user list; the two checks below work the same way.
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson!!.fromJson(json, type)");
        this.arrayListUser = (ArrayList) fromJson;
        this.type = new TypeToken<ArrayList<DiyaCartList.CartListDetail>>() {
        }.getType();
        Object fromJson2 = this.gson.fromJson(string2, this.type);
        Intrinsics.checkNotNullExpressionValue(fromJson2, "gson!!.fromJson(json_place_order, type)");
        this.arrayCartListDetail = (ArrayList) fromJson2;
        this.type = new TypeToken<ArrayList<DiyaCartList.ItemDetail>>() {
        }.getType();
        Object fromJson3 = this.gson.fromJson(string3, this.type);
        Intrinsics.checkNotNullExpressionValue(fromJson3, "gson!!.fromJson(json_payment, type)");
        this.arrayItemDetail = (ArrayList) fromJson3;
        // Example: two cart lines with ids 5 and 9, cart ids 11 and 12 and quantities 1 and 2 give
        // pro_id "5,9", cart_id "11,12" and quantity "1,2".
        int size = this.arrayCartListDetail.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(this.pro_id, "")) {
                // A null id on the first line makes the check below throw, while a null on a later
                // line is appended as the text "null" by stringPlus.
                pro_id = this.arrayCartListDetail.get(i).getId();
                Intrinsics.checkNotNullExpressionValue(pro_id, "{\n                arrayC…etail[i].id\n            }");
            } else {
                pro_id = Intrinsics.stringPlus(this.pro_id, Intrinsics.stringPlus(",", this.arrayCartListDetail.get(i).getId()));
            }
            if (Intrinsics.areEqual(this.cart_id, "")) {
                cart_id = this.arrayCartListDetail.get(i).getCartId();
                Intrinsics.checkNotNullExpressionValue(cart_id, "{\n                arrayC…l[i].cartId\n            }");
            } else {
                cart_id = Intrinsics.stringPlus(this.cart_id, Intrinsics.stringPlus(",", this.arrayCartListDetail.get(i).getCartId()));
            }
            if (Intrinsics.areEqual(this.quantity, "")) {
                quantity = this.arrayCartListDetail.get(i).getQty();
                Intrinsics.checkNotNullExpressionValue(quantity, "{\n                arrayC…tail[i].qty\n            }");
            } else {
                quantity = Intrinsics.stringPlus(this.quantity, Intrinsics.stringPlus(",", this.arrayCartListDetail.get(i).getQty()));
            }
        }
        // Alias for standard output, used for the debug prints that follow.
        PrintStream printStream = System.out;


        printStream.println(Intrinsics.stringPlus("== diya USER_CAMPAIGN ", this.diyaSharedPreference.getString(this, "USER_CAMPAIGN").trim()));

        String str = UseString.URL_PAYMENT;
        Intrinsics.checkNotNullExpressionValue(str, "URL_PAYMENT");
        // The target URL is fixed before the body is built; a null constant would fail the check
        // above first.
        this.url = str;
        // Stays null only if the UTF-8 encoding below fails.
        String postData = null;
        try {
            // Element 0 of the user list is read here and throughout the body, so an empty list
            // throws IndexOutOfBoundsException, which the catch below does not handle.
            printStream.println(Intrinsics.stringPlus("== diya login_mobile ", this.arrayListUser.get(0).getLoginMobile()));
            printStream.println(Intrinsics.stringPlus("== diya mobile ", this.arrayListUser.get(0).getMobile()));
            printStream.println(Intrinsics.stringPlus("== diya url ", this.url));
            printStream.println(Intrinsics.stringPlus("== diya c ", this.diyaSharedPreference.getString(this, "USER_CAMPAIGN").trim()));
            printStream.println(Intrinsics.stringPlus("== diya s ", this.diyaSharedPreference.getString(this, "USER_SOURCE").trim()));
            printStream.println(Intrinsics.stringPlus("== diya m ", this.diyaSharedPreference.getString(this, "USER_MEDIUM").trim()));

            // Builds an application/x-www-form-urlencoded body: each value is URL-encoded as UTF-8
            // and the key=value pairs are joined by "&". For example "5,9" becomes "5%2C9" and a
            // name "A B" becomes "A+B". The "" + prefix turns a null value into the text "null"
            // before encoding.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("pro_id[]=");
            stringBuilder.append(URLEncoder.encode("" + pro_id, "UTF-8"));
            stringBuilder.append("&card_id[]=");
            stringBuilder.append(URLEncoder.encode("" + cart_id, "UTF-8"));
            stringBuilder.append("&total_qty[]=");
            stringBuilder.append(URLEncoder.encode("" + quantity, "UTF-8"));
            stringBuilder.append("&total_amt=");
            // Only the first payment detail's total is sent, whatever the size of that list.
            stringBuilder.append(URLEncoder.encode("" + this.arrayItemDetail.get(0).getTotalAmt(), "UTF-8"));
            stringBuilder.append("&from_app=");
            stringBuilder.append(URLEncoder.encode("" + this.diyaSharedPreference.getString(this, "USER_APP"), "UTF-8"));
            stringBuilder.append("&lang_id=");
            stringBuilder.append(URLEncoder.encode("" + this.diyaSharedPreference.getString(this, "USER_LANGUAGE"), "UTF-8"));
            stringBuilder.append("&user_id=");

            stringBuilder.append(URLEncoder.encode("" + this.arrayListUser.get(0).getUser_id(), "UTF-8"));
            stringBuilder.append("&name=");
            stringBuilder.append(URLEncoder.encode("" + this.arrayListUser.get(0).getName(), "UTF-8"));
            stringBuilder.append("&mobile=");
            stringBuilder.append(URLEncoder.encode("" + this.arrayListUser.get(0).getMobile(), "UTF-8"));
            stringBuilder.append("&login_mobile=");
            stringBuilder.append(URLEncoder.encode("" + this.arrayListUser.get(0).getLoginMobile(), "UTF-8"));
            stringBuilder.append("&state=");
            stringBuilder.append(URLEncoder.encode("" + this.arrayListUser.get(0).getState_id(), "UTF-8"));
            stringBuilder.append("&email=");
            stringBuilder.append(URLEncoder.encode("" + this.arrayListUser.get(0).getEmail(), "UTF-8"));
            stringBuilder.append("&address=");
            stringBuilder.append(URLEncoder.encode("" + this.arrayListUser.get(0).getAddress(), "UTF-8"));
            stringBuilder.append("&pincode=");

            stringBuilder.append(URLEncoder.encode("" + this.arrayListUser.get(0).getPincode(), "UTF-8"));
            stringBuilder.append("&door_no=");
            stringBuilder.append(URLEncoder.encode("" + this.arrayListUser.get(0).getDoor_number(), "UTF-8"));
            stringBuilder.append("&street_name=");
            stringBuilder.append(URLEncoder.encode("" + this.arrayListUser.get(0).getStreet(), "UTF-8"));
            stringBuilder.append("&city=");
            stringBuilder.append(URLEncoder.encode("" + this.arrayListUser.get(0).getTown_city(), "UTF-8"));
            stringBuilder.append("&district=");
            stringBuilder.append(URLEncoder.encode("" + this.arrayListUser.get(0).getDistrict(), "UTF-8"));
            stringBuilder.append("&c=");
            // The campaign, source and medium values are trimmed before encoding, so stray spaces
            // around the stored values never reach the server.
            stringBuilder.append(URLEncoder.encode("" + this.diyaSharedPreference.getString(this, "USER_CAMPAIGN").trim(), "UTF-8"));
            stringBuilder.append("&s=");
            stringBuilder.append(URLEncoder.encode("" + this.diyaSharedPreference.getString(this, "USER_SOURCE").trim(), "UTF-8"));
            stringBuilder.append("&m=");
            stringBuilder.append(URLEncoder.encode("" + this.diyaSharedPreference.getString(this, "USER_MEDIUM").trim(), "UTF-8"));

            postData = stringBuilder.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            postData = null;
        }
        System.out.println(Intrinsics.stringPlus("== diya postData ", postData));
        Intrinsics.checkNotNull(postData);
        // Encodes the body to UTF-8 bytes for the log line two lines down; that line prints the
        // array object rather than its text.
        byte[] bytes = postData.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        System.out.println(Intrinsics.stringPlus("== diya postData ", bytes));
        // Sends the body as the POST payload to the payment URL; WebView.postUrl takes raw bytes,
        // so the string is encoded again here.
        getWebView().postUrl(this.url, postData.getBytes(Charsets.UTF_8));
        // Exposes the @JavascriptInterface methods of WebAppInterface to page script under the
        // name Android, so the page can call Android.showToast(message).
        getWebView().addJavascriptInterface(new WebAppInterface(this), "Android");
        // A scale of 1 together with overview mode and a wide viewport makes the page zoom out to
        // fit the screen width.
        getWebView().setInitialScale(1);
        getWebView().getSettings().setLoadWithOverviewMode(true);
        getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getWebView().getSettings().setUseWideViewPort(true);
        getWebView().getSettings().setJavaScriptEnabled(true);
        // Clears history, saved form data and the cache; true also removes cached files on disk.
        getWebView().clearHistory();
        getWebView().clearFormData();
        getWebView().clearCache(true);
        WebSettings settings = getWebView().getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.getSettings()");
        // With LOAD_NO_CACHE and the clears above, every load fetches fresh content from the
        // network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The page start and finish callbacks only check their arguments and pass on to the
        // default behaviour.
        getWebView().setWebViewClient(new WebViewClient() {
            public void onPageFinished(@NotNull WebView webView, @NotNull String str) {
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                super.onPageFinished(webView, str);
            }

            public void onPageStarted(@NotNull WebView webView, @NotNull String str, @Nullable Bitmap bitmap) {
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                super.onPageStarted(webView, str, bitmap);
            }

            // Returning true stops WebView from handling the link itself. A tel: link opens the
            // dialer through ACTION_DIAL, which needs no call permission, and any other link is
            // loaded into this same WebView. The prefix test is case-sensitive, so a link such as
            // "TEL:" is loaded as an ordinary page.
            public boolean shouldOverrideUrlLoading(@NotNull WebView webView, @NotNull String str) {
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                System.out.println(Intrinsics.stringPlus("==== link ", str));
                if (StringsKt.startsWith(str, "tel:", false)) {
                    try {
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse(str));
                        // If no app handles the dial intent, the exception is swallowed and the
                        // tap does nothing.
                        startActivity(intent);
                    } catch (Exception unused) {
                    }
                } else {
                    try {
                        webView.loadUrl(str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            // Only checks its arguments, so load errors are left to WebView's default error
            // display.
            public void onReceivedError(@NotNull WebView webView, int i, @NotNull String str, @NotNull String str2) {
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "description");
                Intrinsics.checkNotNullParameter(str2, "failingUrl");
            }
        });
        // Consume long presses on the page
        getWebView().setOnLongClickListener(view -> true);

        // Matches the web content to the app's dark mode. On API 29 and above it first tries
        // algorithmic darkening and falls back to the force-dark setting if that call throws, for
        // example on a WebView without the feature; below API 29 it uses force dark directly.
        if (UseMe.isDarkModeOn(this)) {
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(getWebView().getSettings(), true);  // API 29 and above
                } catch (Exception e) {
                    e.printStackTrace();
                    WebSettingsCompat.setForceDark(getWebView().getSettings(), 2);  // WebSettings.FORCE_DARK_ON
                }
            } else {
                // Below API 29
                WebSettingsCompat.setForceDark(getWebView().getSettings(), 2);  // WebSettings.FORCE_DARK_ON
            }
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(getWebView().getSettings(), false);  // API 29 and above
                } catch (Exception e) {
                    e.printStackTrace();
                    WebSettingsCompat.setForceDark(getWebView().getSettings(), 0);  // WebSettings.FORCE_DARK_OFF
                }
            } else {
                // Below API 29
                WebSettingsCompat.setForceDark(getWebView().getSettings(), 0);  // WebSettings.FORCE_DARK_OFF
            }
        }
    }


    @Override
    public void onResume() {
        // Only calls super; nothing on the page is reloaded on resume.
        super.onResume();
    }

    @Override
    public void onBackPressed() {

    }

    @NotNull
    public final ArrayList<DiyaOtpCheck.UserDtail> getArrayListUser() {
        return this.arrayListUser;
    }

    /**
     * The Kotlin-style check rejects null; the list is stored as given, not copied.
     */
    public final void setArrayListUser(@NotNull ArrayList<DiyaOtpCheck.UserDtail> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.arrayListUser = arrayList;
    }

    /**
     * Inner (non-static) class so its methods can call finish and startActivity on the enclosing
     * activity. context holds that activity and is used for network checks, intents and toasts.
     */
    public final class WebAppInterface {
        private Context context;

        public WebAppInterface(@NotNull DiyaActivityPayment diyaActivityPayment) {
            Intrinsics.checkNotNullParameter(diyaActivityPayment, "diyaActivityPayment");
            this.context = diyaActivityPayment;
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        public final void setContext(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            this.context = context;
        }

        @JavascriptInterface
        public final void showToast(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "s");
            System.out.println(Intrinsics.stringPlus("== diya response : ", str));

            if (StringsKt.contains(str, "try_again", true)) {
                // Closes the payment screen, returning to whatever activity is below it in the
                // task.
                finish();
            }
            if (StringsKt.contains(str, "home", true)) {
                if (UseMe.isNetworkAvailable(this.context)) {
                    // DIRECT_APP equal to 0 opens DiyaMainPage tagged "payment". Any other value
                    // opens the activity class that UseMe.getOpenActivity returns, tagged "home".
                    // If that class is null, nothing happens.
                    if (getDiyaSharedPreference().getInt(this.context, "DIRECT_APP") == 0) {
                        Intent intent = new Intent(this.context, DiyaMainPage.class);
                        // The target starts in a fresh task, so back from it cannot return to the
                        // payment page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("activity_from", "payment");
                        startActivity(intent);
                        finish();
                    } else if (UseMe.getOpenActivity(this.context) != null) {
                        Context context2 = this.context;
                        Intent intent2 = new Intent(context2, UseMe.getOpenActivity(context2));
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent2.putExtra("activity_from", "home");
                        startActivity(intent2);
                        finish();
                    }
                } else {
                    // Without a network the user only sees the NET_CHECK message and stays on the
                    // payment page.
                    Context context3 = this.context;
                    String str2 = UseString.NET_CHECK;
                    Intrinsics.checkNotNullExpressionValue(str2, "NET_CHECK");
                    UseMe.toast_center(context3, str2);
                }
            }
            // Opens the orders screen in a fresh task, tagged as coming from payment, when the
            // network is up.
            if (StringsKt.contains(str, "my_order", true)) {
                if (UseMe.isNetworkAvailable(this.context)) {
                    Intent intent3 = new Intent(this.context, DiyaMyOrder.class);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent3.putExtra("activity_from", "payment");
                    startActivity(intent3);
                    finish();
                } else {
                    Context context4 = this.context;
                    String str3 = UseString.NET_CHECK;
                    Intrinsics.checkNotNullExpressionValue(str3, "NET_CHECK");
                    UseMe.toast_center(context4, str3);
                }
            }
            // Opens the cart screen with no extras. The return after finish keeps control from
            // falling through to the offline toast below, which is reached only when there is no
            // network.
            if (StringsKt.contains(str, "my_cart", true)) {
                if (UseMe.isNetworkAvailable(this.context)) {
                    Intent intent4 = new Intent(this.context, DiyaMyCard.class);
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent4);
                    finish();
                    return;
                }
                Context context5 = this.context;
                String str4 = UseString.NET_CHECK;
                Intrinsics.checkNotNullExpressionValue(str4, "NET_CHECK");
                UseMe.toast_center(context5, str4);
            }
        }
    }

    @NotNull
    public final String getCart_id() {
        return this.cart_id;
    }

    public final void setCart_id(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.cart_id = str;
    }

    @NotNull
    public final ArrayList<DiyaCartList.CartListDetail> getArrayCartListDetail() {
        return this.arrayCartListDetail;
    }

    public final void setArrayCartListDetail(@NotNull ArrayList<DiyaCartList.CartListDetail> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.arrayCartListDetail = arrayList;
    }

    @NotNull
    public final ArrayList<DiyaCartList.ItemDetail> getArrayItemDetail() {
        return this.arrayItemDetail;
    }

    public final void setArrayItemDetail(@NotNull ArrayList<DiyaCartList.ItemDetail> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.arrayItemDetail = arrayList;
    }

    @NotNull
    public final DiyaSharedPreference getDiyaSharedPreference() {
        return this.diyaSharedPreference;
    }

    public final void setDiyaSharedPreference(@NotNull DiyaSharedPreference diyaSharedPreference2) {
        Intrinsics.checkNotNullParameter(diyaSharedPreference2, "<set-?>");
        this.diyaSharedPreference = diyaSharedPreference2;
    }

    @NotNull
    public final Toolbar getToolbar() {
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 != null) {
            return toolbar2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }

    public final void setToolbar(@NotNull Toolbar toolbar2) {
        Intrinsics.checkNotNullParameter(toolbar2, "<set-?>");
        this.toolbar = toolbar2;
    }


    @NotNull
    public final WebView getWebView() {
        WebView webView2 = this.webView;
        if (webView2 != null) {
            return webView2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }

    public final void setWebView(@NotNull WebView webView2) {
        Intrinsics.checkNotNullParameter(webView2, "<set-?>");
        this.webView = webView2;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    /**
     * Changing the URL after onCreate does not reload the page, because the POST has already been
     * sent.
     */
    public final void setUrl(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.url = str;
    }


    @NotNull
    public final String getQuantity() {
        return this.quantity;
    }

    public final void setQuantity(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.quantity = str;
    }

    @NotNull
    public final String getPro_id() {
        return this.pro_id;
    }

    public final void setPro_id(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pro_id = str;
    }

    public final DiyaAPIInterface getDiyaApiInterface() {
        return diyaApiInterface;
    }

    public final void setDiyaApiInterface(DiyaAPIInterface diyaApiInterface) {
        this.diyaApiInterface = diyaApiInterface;
    }

    public final Gson getGson() {
        return gson;
    }

    public final void setGson(Gson gson) {
        this.gson = gson;
    }

    public final Type getType() {
        return type;
    }

    /**
     * onCreate overwrites type before each parse, so setting it from outside does not change how
     * the three lists are read.
     */
    public final void setType(Type type) {
        this.type = type;
    }
}
