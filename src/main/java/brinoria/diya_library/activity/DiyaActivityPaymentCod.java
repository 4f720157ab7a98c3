/*
 * Opens a cash-on-delivery checkout page in a WebView by POSTing the signed-in user's address, the
 * cart lines and the order total to UseString.URL_COD_PAYMENT. onCreate reads three JSON arrays
 * from DiyaSharedPreference: user details, cart lines to order and payment amounts. It folds the
 * cart lines into comma-joined id, cart id and quantity strings, trims three tracking values and
 * form-encodes everything into the POST body. The page then drives navigation by calling the
 * WebAppInterface bridge, registered as "Android", with short command words that close this screen
 * or open the main page, order list or cart. Back presses do nothing here.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.pojo.DiyaCartList;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;

import text.StringUtils2;
import java.nio.charset.StandardCharsets;
import androidx.webkit.WebSettingsCompat;

/**
 * The public getters and setters expose its state, but the request is built and sent only once, in
 * onCreate.
 */
public final class DiyaActivityPaymentCod extends AppCompatActivity {
    /** The order page keeps its long clicks (no text selection or context menu). */
    public static boolean consumeLongClick(View view) {
        return true;
    }


    private DiyaAPIInterface diyaApiInterface;
    private DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * Each list is replaced wholesale by a Gson result in onCreate, so these initial empty lists
     * are discarded.
     */
    private ArrayList<DiyaOtpCheck.UserDtail> arrayListUser = new ArrayList<>();
    private ArrayList<DiyaCartList.ItemDetail> arrayItemDetail = new ArrayList<>();
    private ArrayList<DiyaCartList.CartListDetail> arrayCartListDetail = new ArrayList<>();
    public WebView webView;
    /**
     * pro_id, cart_id and quantity start empty so the joining loop can tell the first element from
     * later ones. url holds the endpoint the body is posted to.
     */
    private String pro_id = "", cart_id = "", quantity = "", url = "";
    private Gson gson;
    /**
     * Reassigned three times in onCreate and left holding the ItemDetail list token.
     */
    private Type type;
    public Toolbar toolbar;

    public final Toolbar getToolbar() {
        return toolbar;
    }
    public final WebView getWebView() {
        return webView;
    }
    @Override
    public void onCreate(Bundle onCreat) {
        super.onCreate(onCreat);
        setContentView(R.layout.diya_layout_web);
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface.class);
        gson = new Gson();
        View foundToolbar = findViewById(R.id.toolbar);
        setToolbar((Toolbar) foundToolbar);
        setSupportActionBar(getToolbar());

        // getSupportActionBar returns the layout's toolbar here only because setSupportActionBar
        // was just called with it.
        ActionBar supportActionBar1 = getSupportActionBar();
        supportActionBar1.setDisplayHomeAsUpEnabled(true);

        ActionBar supportActionBar2 = getSupportActionBar();
        supportActionBar2.setDisplayShowHomeEnabled(true);

        ActionBar supportActionBar3 = getSupportActionBar();
        supportActionBar3.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow);

        View foundWebView = findViewById(R.id.web);
        setWebView((WebView) foundWebView);
        // All three keys must hold JSON arrays. With no stored JSON, Gson returns null, and the
        // later size() and get(0) calls throw.
        String json = diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS");
        String json_place_order = diyaSharedPreference.getString(this, "ARRAY_USER_PLACE_ORDER_LIST");
        String json_payment = diyaSharedPreference.getString(this, "ARRAY_USER_PAY_DETAILS");
        // One TypeToken per list lets Gson build the right element class; a raw ArrayList type
        // would yield maps instead.
        type = new TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {
        }.getType();
        arrayListUser = gson.fromJson(json, type);
        type = new TypeToken<ArrayList<DiyaCartList.CartListDetail>>() {
        }.getType();
        arrayCartListDetail = gson.fromJson(json_place_order, type);
        type = new TypeToken<ArrayList<DiyaCartList.ItemDetail>>() {
        }.getType();
        arrayItemDetail = gson.fromJson(json_payment, type);
        int i = 0;
        // length is fixed at the list size and i advances by one per pass. For ids 12 and 40 with
        // quantities 1 and 3, pro_id becomes "12,40" and quantity "1,3", so the three strings stay
        // aligned by position. An empty list leaves all three empty.
        for (int length = arrayCartListDetail.size(); i < length; length = length) {
            pro_id = "".equals(pro_id) ? arrayCartListDetail.get(i).getId() : pro_id + "," + arrayCartListDetail.get(i).getId();
            cart_id = "".equals(cart_id) ? arrayCartListDetail.get(i).getCartId() : cart_id + "," + arrayCartListDetail.get(i).getCartId();
            quantity = "".equals(quantity) ? arrayCartListDetail.get(i).getQty() : quantity + "," + arrayCartListDetail.get(i).getQty();
            i++;
        }
        this.url = UseString.URL_COD_PAYMENT;
        String postData = null;
        try {
            // Only the first user record is read; an empty user list throws here.
            String loginMobileLine = "== diya login_mobile " + arrayListUser.get(0).getLoginMobile();
            System.out.println(loginMobileLine);
            System.out.println("== diya mobile " + arrayListUser.get(0).getMobile());
            System.out.println("== diya url " + url);

            StringBuilder campaignBuilder = new StringBuilder();
            String shared_user_campaign = diyaSharedPreference.getString(this, "USER_CAMPAIGN");
            // Trim whitespace from both ends
            int campaignEnd = shared_user_campaign.length() - 1;
            int campaignStart = 0;
            boolean campaignStartFound = false;
            // Example: " abc " has end 4. start moves to 1 and end moves to 3, and subSequence(1,
            // 4) gives "abc". An all-blank value drives start past end and yields an empty string.
            // An empty value skips the loop with end at -1.
            while (campaignStart <= campaignEnd) {
                boolean campaignIsSpace = shared_user_campaign.charAt(!campaignStartFound ? campaignStart : campaignEnd) <= ' ';
                if (campaignStartFound) {
                    if (!campaignIsSpace) {
                        break;
                    }
                    campaignEnd--;
                } else if (campaignIsSpace) {
                    campaignStart++;
                } else {
                    campaignStartFound = true;
                }
            }
            String campaign = campaignBuilder.append(shared_user_campaign.subSequence(campaignStart, campaignEnd + 1).toString()).toString();
            System.out.println("== diya c " + campaign);

            StringBuilder sourceBuilder = new StringBuilder();
            String shared_user_source = diyaSharedPreference.getString(this, "USER_SOURCE");
            // Trim whitespace from both ends
            int sourceEnd = shared_user_source.length() - 1;
            int sourceStart = 0;
            boolean sourceStartFound = false;
            // Same trim as the campaign value, applied to the source value.
            while (sourceStart <= sourceEnd) {
                boolean sourceIsSpace = shared_user_source.charAt(!sourceStartFound ? sourceStart : sourceEnd) <= ' ';
                if (sourceStartFound) {
                    if (!sourceIsSpace) {
                        break;
                    }
                    sourceEnd--;
                } else if (sourceIsSpace) {
                    sourceStart++;
                } else {
                    sourceStartFound = true;
                }
            }
            String source = sourceBuilder.append(shared_user_source.subSequence(sourceStart, sourceEnd + 1).toString()).toString();
            System.out.println("== diya s " + source);

            StringBuilder mediumBuilder = new StringBuilder();
            String shared_user_medium = diyaSharedPreference.getString(this, "USER_MEDIUM");
            // Trim whitespace from both ends
            int mediumEnd = shared_user_medium.length() - 1;
            int mediumStart = 0;
            boolean mediumStartFound = false;
            while (mediumStart <= mediumEnd) {
                boolean mediumIsSpace = shared_user_medium.charAt(!mediumStartFound ? mediumStart : mediumEnd) <= ' ';
                if (mediumStartFound) {
                    if (!mediumIsSpace) {
                        break;
                    }
                    mediumEnd--;
                } else if (mediumIsSpace) {
                    mediumStart++;
                } else {
                    mediumStartFound = true;
                }
            }
            // The trimmed value goes out as the m field; c and s carry the other two.
            String medium = mediumBuilder.append(shared_user_medium.subSequence(mediumStart, mediumEnd + 1).toString()).toString();
            System.out.println("== diya m " + medium);

            // Both amounts are stored as strings and must parse as whole numbers; for example,
            // "450" and "50" give 500. A decimal or blank value throws NumberFormatException,
            // which lies outside the UnsupportedEncodingException catch.
            int totl_amt = Integer.parseInt(arrayItemDetail.get(0).getProAmt()) + Integer.parseInt(arrayItemDetail.get(0).getCod_shipping_amt());
            System.out.println("== diya total_amt " + totl_amt);
            // Builds an application/x-www-form-urlencoded body. Each value goes through URLEncoder
            // with UTF-8, so spaces become + and commas %2C. The [] fields carry the comma-joined
            // lists from the loop above. Concatenating with "" turns a null getter result into the
            // text null before encoding.
            String s = "pro_id[]=" + URLEncoder.encode(pro_id + "", "UTF-8") + "&card_id[]=" + URLEncoder.encode(cart_id + "", "UTF-8") + "&total_qty[]=" + URLEncoder.encode(quantity + "", "UTF-8") + "&total_amt=" + URLEncoder.encode(totl_amt + "", "UTF-8") + "&from_app=" + URLEncoder.encode(diyaSharedPreference.getString(this, "USER_APP") + "", "UTF-8") + "&lang_id=" + URLEncoder.encode(diyaSharedPreference.getString(this, "USER_LANGUAGE") + "", "UTF-8") + "&user_id=" + URLEncoder.encode(arrayListUser.get(0).getUser_id() + "", "UTF-8") + "&name=" + URLEncoder.encode(arrayListUser.get(0).getName() + "", "UTF-8") + "&mobile=" + URLEncoder.encode(arrayListUser.get(0).getMobile() + "", "UTF-8") + "&login_mobile=" + URLEncoder.encode(arrayListUser.get(0).getLoginMobile() + "", "UTF-8") + "&state=" + URLEncoder.encode(arrayListUser.get(0).getState_id() + "", "UTF-8") + "&email=" + URLEncoder.encode(arrayListUser.get(0).getEmail() + "", "UTF-8") + "&address=" + URLEncoder.encode(arrayListUser.get(0).getAddress() + "", "UTF-8") + "&pincode=" + URLEncoder.encode(arrayListUser.get(0).getPincode() + "", "UTF-8") + "&door_no=" + URLEncoder.encode(arrayListUser.get(0).getDoor_number() + "", "UTF-8") + "&street_name=" + URLEncoder.encode(arrayListUser.get(0).getStreet() + "", "UTF-8") + "&city=" + URLEncoder.encode(arrayListUser.get(0).getTown_city() + "", "UTF-8") + "&district=" + URLEncoder.encode(arrayListUser.get(0).getDistrict() + "", "UTF-8") + "&c=" + URLEncoder.encode("" + campaign, "UTF-8") + "&s=" + URLEncoder.encode("" + source, "UTF-8") + "&m=" + URLEncoder.encode("" + medium, "UTF-8");
            postData = s;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        System.out.println("== diya postData " + postData);
        // The body is sent as UTF-8 bytes, matching the charset URLEncoder used.
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = postData.getBytes(charset);
        System.out.println("== diya postData " + bytes);

        WebView webView = getWebView();
        String pageUrl = url;
        byte[] postBytes = postData.getBytes(charset);
        // postUrl issues a POST with these bytes as the body, so the page shown is the server's
        // response to the form, not a GET of url.
        webView.postUrl(pageUrl, postBytes);
        // Page scripts reach showToast as Android.showToast(...); only methods marked
        // @JavascriptInterface are exposed.
        getWebView().addJavascriptInterface(new WebAppInterface(this), "Android");
        // Together with overview mode and a wide viewport, this fits the page to the screen width.
        getWebView().setInitialScale(1);
        getWebView().getSettings().setLoadWithOverviewMode(true);
        getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getWebView().getSettings().setUseWideViewPort(true);
        getWebView().getSettings().setJavaScriptEnabled(true);
        // History, form data and cache are cleared and caching is switched off. Each opening
        // therefore fetches the page fresh, and earlier form entries are not offered.
        getWebView().clearHistory();
        getWebView().clearFormData();
        getWebView().clearCache(true);
        WebSettings settings = getWebView().getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Follows the app's dark-mode state. On API 29 and newer it first tries algorithmic
        // darkening and falls back to the force-dark setting if that call throws; older versions
        // use force-dark directly. The else branches apply the matching off values.
        if (UseMe.isDarkModeOn(this)) {
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(getWebView().getSettings(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                    WebSettingsCompat.setForceDark(getWebView().getSettings(), 2);
                }
            } else {
                WebSettingsCompat.setForceDark(getWebView().getSettings(), 2);
            }
        } else if (Build.VERSION.SDK_INT >= 29) {
            try {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(getWebView().getSettings(), false);
            } catch (Exception e) {
                e.printStackTrace();
                WebSettingsCompat.setForceDark(getWebView().getSettings(), 0);
            }
        } else {
            WebSettingsCompat.setForceDark(getWebView().getSettings(), 0);
        }
        getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("==== link " + url);
                if (StringUtils2.startsWith(url, "tel:", false)) {
                    try {
                        Intent dialIntent = new Intent("android.intent.action.DIAL");
                        dialIntent.setData(Uri.parse(url));
                        startActivity(dialIntent);
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        view.loadUrl(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
        // Consume long clicks on the page
        getWebView().setOnLongClickListener(view -> true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Bridge object handed to the page. It keeps the activity as a Context for network checks,
     * preferences and Intents.
     */
    public final class WebAppInterface {
        private Context context;

        public WebAppInterface(DiyaActivityPaymentCod paymentCod) {
            this.context = paymentCod;
        }

        @JavascriptInterface
        public final void showToast(String s) {
            System.out.println("== diya response : " + s);
            String response = s.toLowerCase(Locale.getDefault());
            if (response.equals("try_again")) {
                finish();
            }
            String responseHome = s.toLowerCase(Locale.getDefault());
            if (responseHome.equals("home")) {
                if (UseMe.isNetworkAvailable(this.context)) {
                    // A DIRECT_APP value of 0 returns to DiyaMainPage. Any other value opens the
                    // class UseMe.getOpenActivity gives, and nothing happens when that is null.
                    if (getDiyaSharedPreference().getInt(this.context, "DIRECT_APP") == 0) {
                        Intent mainIntent = new Intent(this.context, DiyaMainPage.class);
                        // NEW_TASK with CLEAR_TASK replaces the whole task, so back cannot return
                        // to this payment screen.
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mainIntent.putExtra("activity_from", "payment");
                        startActivity(mainIntent);
                        finish();
                    } else if (UseMe.getOpenActivity(this.context) != null) {
                        Intent openIntent = new Intent(this.context, UseMe.getOpenActivity(this.context));
                        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        openIntent.putExtra("activity_from", "home");
                        startActivity(openIntent);
                        finish();
                    }
                } else {
                    UseMe.toast_center(this.context, UseString.NET_CHECK);
                }
            }
            String responseOrder = s.toLowerCase(Locale.getDefault());
            if (responseOrder.equals("my_order")) {
                if (UseMe.isNetworkAvailable(this.context)) {
                    Intent orderIntent = new Intent(this.context, DiyaMyOrder.class);
                    orderIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    orderIntent.putExtra("activity_from", "payment");
                    startActivity(orderIntent);
                    finish();
                } else {
                    Context context = this.context;
                    String message = UseString.NET_CHECK;
                    UseMe.toast_center(context, message);
                }
            }
            String responseCart = s.toLowerCase(Locale.getDefault());
            if (responseCart.equals("my_cart")) {
                if (UseMe.isNetworkAvailable(this.context)) {
                    Intent cartIntent = new Intent(this.context, DiyaMyCard.class);
                    cartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(cartIntent);
                    finish();
                    // Returning skips the toast below, which only the offline case reaches.
                    return;
                }
                Context context = this.context;
                UseMe.toast_center(context, UseString.NET_CHECK);
            }
        }

        public final Context getContext() {
            return this.context;
        }

        /**
         * Changes where later commands check the network and read preferences. startActivity and
         * finish still belong to the enclosing activity.
         */
        public final void setContext(Context context) {
            this.context = context;
        }
    }

    public final ArrayList<DiyaCartList.CartListDetail> getArrayCartListDetail() {
        return this.arrayCartListDetail;
    }

    public final ArrayList<DiyaCartList.ItemDetail> getArrayItemDetail() {
        return this.arrayItemDetail;
    }

    public final ArrayList<DiyaOtpCheck.UserDtail> getArrayListUser() {
        return this.arrayListUser;
    }

    /**
     * Holds the comma-joined cart ids built in onCreate, for example "7,8".
     */
    public final String getCart_id() {
        return this.cart_id;
    }

    public final DiyaAPIInterface getDiyaApiInterface() {
        return this.diyaApiInterface;
    }

    public final DiyaSharedPreference getDiyaSharedPreference() {
        return this.diyaSharedPreference;
    }

    public final Gson getGson() {
        return this.gson;
    }

    public final String getPro_id() {
        return this.pro_id;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    /**
     * Returns the last token onCreate assigned, the ItemDetail list type.
     */
    public final Type getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Setters only replace fields. The POST body was built once in onCreate, so later changes do
     * not reach the loaded page.
     */
    public final void setArrayCartListDetail(ArrayList<DiyaCartList.CartListDetail> arrayCartListDetail) {
        this.arrayCartListDetail = arrayCartListDetail;
    }

    public final void setArrayItemDetail(ArrayList<DiyaCartList.ItemDetail> arrayItemDetail) {
        this.arrayItemDetail = arrayItemDetail;
    }

    public final void setArrayListUser(ArrayList<DiyaOtpCheck.UserDtail> arrayListUser) {
        this.arrayListUser = arrayListUser;
    }

    public final void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public final void setDiyaApiInterface(DiyaAPIInterface diyaApiInterface) {
        this.diyaApiInterface = diyaApiInterface;
    }

    public final void setDiyaSharedPreference(DiyaSharedPreference diyaSharedPreference) {
        this.diyaSharedPreference = diyaSharedPreference;
    }

    public final void setGson(Gson gson) {
        this.gson = gson;
    }

    public final void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Called in onCreate before setSupportActionBar, which reads the toolbar back through
     * getToolbar.
     */
    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void setType(Type type) {
        this.type = type;
    }

    /**
     * Changing url after onCreate does not reload the WebView.
     */
    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * Called in onCreate right after the view lookup. Every later WebView call goes through
     * getWebView, so this must come first.
     */
    public final void setWebView(WebView webView) {
        this.webView = webView;
    }
}
