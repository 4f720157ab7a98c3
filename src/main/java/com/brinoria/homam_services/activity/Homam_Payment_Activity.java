package com.brinoria.homam_services.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_Payment_Adapter;
import com.brinoria.homam_services.model.Homam_Add_AddressDetail;
import com.brinoria.homam_services.model.Homam_Add_UserDetail;
import com.brinoria.homam_services.model.Homam_GetUpiModel;
import com.brinoria.homam_services.model.Homam_Get_AddDetails;
import com.brinoria.homam_services.model.Homam_Getretry_id;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;
import com.brinoria.homam_services.support.Homam_AppString;
import com.brinoria.homam_services.support.Homam_HttpHandler;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Keeps view references and payment state as mutable fields, with public accessors, so the
 * anonymous Retrofit callbacks, the worker thread and the static click helpers below can all read
 * and update the same instance.
 */
public final class Homam_Payment_Activity extends AppCompatActivity {

    /**
     * Single holder of the installed-app check; the static appInstalledOrNot near the end of the
     * class delegates to this instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Set from the "activity_from" extra through String.valueOf, so a missing extra becomes the
     * text "null" and matches neither "historypage" nor "edit" when the exit dialog routes the
     * user.
     */
    private String activity_from = "";
    /**
     * Filled from the "customeraccount" extra; the value "customeraccountadapter" makes onCreate
     * take event date and language from the intent and load lastpayid from preferences.
     */
    private String activityname = "";
    /**
     * Read from preferences, sent to the server as "aid", and written back to preferences before
     * the completed-transactions screen opens.
     */
    private String amountid;
    /**
     * Read from preferences and only logged; the callback post uses CALLBACK_URL instead.
     */
    private String callbackurl = "";
    /**
     * Empty until getPaymentDetails receives an order, then set from the response's response URL;
     * Send_Transaction_Details posts the UPI result to it.
     */
    private String CALLBACK_URL = "";
    private String checklist_position = "";
    public CardView detailcard;
    public TextView district;
    public TextView email;
    private String eventDate = "";
    private String homam_title = "";
    private String langid;
    private String languagename = "";
    /**
     * Starts empty; filled from preferences on the customer-account path or by loadretryprocess. A
     * retry only fetches a payment id while this is still empty.
     */
    private String lastpayid = "";
    public LinearLayout layout_radio1;
    public LinearLayout layout_radio2;
    /**
     * Merchant id copied from the order response and sent as "MID" in the callback JSON.
     */
    private String MID = "";
    public TextView mobile;
    private String mobilesp;
    public TextView name;
    /**
     * Order id from the server response; a blank id in the response leaves this and the other
     * order fields unchanged.
     */
    private String ORDER_ID = "";
    private String PAYURL = "";
    private String postid = "";
    public Dialog paymentstatus;
    public CardView paynow;
    public TextView plandesc;
    public Homam_SharedPreference prefs;
    public RadioButton radio_button_cod;
    public RadioButton radio_button_online_pay;
    /**
     * Set whenever a UPI result contains a responseCode entry and never reset, so a later result
     * without that key keeps the previous code.
     */
    private String responseCode = "";
    private String serviceid;
    public TextView state;
    private String statename = "";
    /**
     * Token from the order response, passed on only to Homam_New_Payment_Activity as "txnToken".
     */
    private String TRNS_TOKEN = "";
    /**
     * Amount from the order response; it becomes the "am" parameter of the UPI URI and "TXNAMOUNT"
     * in the callback JSON.
     */
    private String TXNAMOUNT = "";
    public TextView text_cod;
    public TextView text_eventdate;
    public TextView text_language;
    public TextView text_online_pay;
    public TextView text_servicename;
    public TextView text_title_cod;
    public TextView text_title_online_pay;
    public TextView text_total_amount;
    public Toolbar toolbar;
    /**
     * Amount from preferences; onCreate shows it as " ₹ " plus this value, and showPaymentOptions
     * reads that displayed text back as the dialog amount.
     */
    private String total = "";
    private String userid;
    private String userstatus;
    /**
     * Grows with addAll on each details response that carries user details; onResume refetches
     * details only while this list is empty.
     */
    private ArrayList<Homam_Add_UserDetail> add_user_details_List = new ArrayList<>();
    private ArrayList<Homam_Add_AddressDetail> add_address_list = new ArrayList<>();
    /**
     * Payee address placed in the "pa" parameter of every UPI URI built by startUpiPayment.
     */
    private final String upi_id = "merchant@examplebank";

    /**
     * Handles only request code 10001, the code startUpiPayment uses for the app chooser. The
     * "response" extra is wrapped in a one-element list for upiPaymentDataOperation. If the UPI
     * app returns no Intent, nothing is parsed, posted or shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("=====", "onActivityResult: " + data);
        if (data != null) {
            if (requestCode == 10001) {
                Log.d("=====", "onActivityResult: " + data);
                String trxt = data.getStringExtra("response");
                ArrayList<String> dataList = new ArrayList<>();
                dataList.add(trxt);
                Log.d("=====", "onActivityResult: " + dataList);
                upiPaymentDataOperation(this, dataList);
            }
        }
    }

    /**
     * Replaces the default back behaviour with a yes/no dialog, so back never closes the screen
     * directly; "No" only closes the dialog, and "Yes" goes through showConfirmationDialog.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog1 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog1.setContentView(R.layout.homam_delete_dialogue);
        Window window = dialog1.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView noTxt = dialog1.findViewById(R.id.NoButton);
        TextView yesTxt = dialog1.findViewById(R.id.YesButton);
        ((TextView) dialog1.findViewById(R.id.title_msg)).setText("Do you want to exit this page?");
        dialog1.show();
        noTxt.setOnClickListener(view -> onBackPressed$lambda$11(dialog1, view));
        yesTxt.setOnClickListener(view -> showConfirmationDialog(this, dialog1, view));
        // The dismiss listener is a DismissRouter built with tag 3 and this dialog.
        dialog1.setOnDismissListener(new DismissRouter(3, dialog1));
    }

    /**
     * "No" handler: closes the prompt and leaves the payment screen as it was.
     */
    private static final void onBackPressed$lambda$11(Dialog dialog1, View view) {
        dialog1.dismiss();
    }

    /**
     * "Yes" handler: "historypage" goes to the customer account screen with a Payment_activity
     * marker, "edit" goes to the view-more screen with activity_from "payview", and any other
     * value only finishes this screen. The dialog is dismissed after the activity is finished in
     * every branch.
     */
    public static final void showConfirmationDialog(Homam_Payment_Activity this$0, Dialog dialog1, View view) {
        if ("historypage".equals(this$0.activity_from)) {
            Intent intent = new Intent(this$0, Homam_Customer_account.class);
            intent.putExtra("Payment_activity", "payment_activity");
            this$0.startActivity(intent);
            this$0.finish();
        } else if ("edit".equals(this$0.activity_from)) {
            Intent intent = new Intent(this$0, Homam_View_more.class);
            intent.putExtra("activity_from", "payview");
            this$0.startActivity(intent);
            this$0.finish();
        } else {
            this$0.finish();
        }
        dialog1.dismiss();
    }

    /**
     * Dismisses the given dialog again when its dismiss event arrives.
     */
    static void onDialogDismiss(Dialog dialog1, DialogInterface dialogInterface) {
        dialog1.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_payment);
        // Registers this screen in the shared list so Homam_Utils.finishAllActivity can close it;
        // onDestroy removes it again.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        // Must run before any getPrefs call, because every preference read and write in this class
        // goes through this instance.
        prefs = new Homam_SharedPreference();
        View viewById = findViewById(R.id.text_name);
        name = (TextView) viewById;
        View viewById2 = findViewById(R.id.text_number);
        mobile = (TextView) viewById2;
        View viewById3 = findViewById(R.id.text_language);
        text_language = (TextView) viewById3;
        View viewById4 = findViewById(R.id.text_district);
        district = (TextView) viewById4;
        View viewById5 = findViewById(R.id.text_state);
        state = (TextView) viewById5;
        View viewById6 = findViewById(R.id.text_servicename);
        text_servicename = (TextView) viewById6;
        View viewById7 = findViewById(R.id.text_eventdate);
        text_eventdate = (TextView) viewById7;
        View viewById8 = findViewById(R.id.detailscard);
        detailcard = (CardView) viewById8;
        View viewById9 = findViewById(R.id.amount);
        text_total_amount = (TextView) viewById9;
        View viewById10 = findViewById(R.id.radio_button_online_pay);
        radio_button_online_pay = (RadioButton) viewById10;
        View viewById11 = findViewById(R.id.text_title_online_pay);
        text_title_online_pay = (TextView) viewById11;
        View viewById12 = findViewById(R.id.text_online_pay);
        text_online_pay = (TextView) viewById12;
        View viewById13 = findViewById(R.id.radio_button_cod);
        radio_button_cod = (RadioButton) viewById13;
        View viewById14 = findViewById(R.id.text_title_cod);
        text_title_cod = (TextView) viewById14;
        View viewById15 = findViewById(R.id.text_cod);
        text_cod = (TextView) viewById15;
        View viewById16 = findViewById(R.id.layout_radio1);
        layout_radio1 = (LinearLayout) viewById16;
        View viewById17 = findViewById(R.id.layout_radio2);
        layout_radio2 = (LinearLayout) viewById17;
        View viewById18 = findViewById(R.id.toolbar);
        toolbar = (Toolbar) viewById18;
        View viewById19 = findViewById(R.id.card_pay);
        paynow = (CardView) viewById19;
        View viewById20 = findViewById(R.id.descriptionplan);
        plandesc = (TextView) viewById20;
        // The title is set before the toolbar becomes the support action bar, so the action bar
        // shows it right away.
        getToolbar().setTitle("Place order");
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar was just given a
        // toolbar.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        supportActionBar2.setHomeAsUpIndicator(R.drawable.homam_ic_back);
        // Toolbar navigation clicks go to a PaymentClickListener built with tag 3.
        getToolbar().setNavigationOnClickListener(new PaymentClickListener(this, 3));
        // These identifiers are stored without String.valueOf, so a null from preferences stays
        // null. showeditdetails throws NullPointerException when serviceid, userid or langid is
        // null.
        userstatus = getPrefs().getString(this, "user_status");
        userid = getPrefs().getString(this, "user_id");
        mobilesp = getPrefs().getString(this, "mobilenumber");
        serviceid = getPrefs().getString(this, "serviceid");
        langid = getPrefs().getString(this, "language");
        amountid = getPrefs().getString(this, "amount_id");
        PrintStream printStream = System.out;
        printStream.println("amount_id : " + amountid);
        // String.valueOf turns a null preference into the text "null", which is then shown or sent
        // as is.
        languagename = String.valueOf(getPrefs().getString(this, "languageName"));
        postid = String.valueOf(getPrefs().getString(this, "postid"));
        getPrefs().getString(this, "username");
        getPrefs().getString(this, "gothram");
        getPrefs().getString(this, "wife_name");
        getPrefs().getString(this, "family_name");
        getPrefs().getString(this, "nakshatra");
        getPrefs().getString(this, "email");
        getPrefs().getString(this, "door_no");
        getPrefs().getString(this, "anotherphone");
        getPrefs().getString(this, "village");
        getPrefs().getString(this, "district");
        statename = String.valueOf(getPrefs().getString(this, "statename"));
        getPrefs().getString(this, "pincode");
        // The amount is kept as text, for example "500", and shown as " ₹ 500".
        total = String.valueOf(getPrefs().getString(this, "amount"));
        homam_title = String.valueOf(getPrefs().getString(this, "servicename"));
        eventDate = String.valueOf(getPrefs().getString(this, "eventDate"));
        // Only logged; the URL used for the result post comes from the order response.
        callbackurl = String.valueOf(getPrefs().getString(this, "callbackurl"));
        printStream.println("RECEIVE CALLBACKURL : " + callbackurl);
        Intent intent = getIntent();
        // Both extras go through String.valueOf, so a missing extra becomes "null" rather than
        // null and the equality checks below stay safe.
        activityname = String.valueOf(intent.getStringExtra("customeraccount"));
        activity_from = String.valueOf(intent.getStringExtra("activity_from"));
        // Customer-account path: the event date and language come from the intent and are written
        // back to preferences so later screens read the same values. A missing "endDate" extra
        // concatenated with "" shows as "null".
        if ("customeraccountadapter".equals(activityname)) {
            lastpayid = String.valueOf(getPrefs().getString(this, "lastpayid"));
            text_servicename.setText(homam_title + "");
            text_eventdate.setText(intent.getStringExtra("endDate") + "");
            text_language.setText(intent.getStringExtra("languageName") + "");
            mobile.setText(mobilesp + "");
            text_total_amount.setText(" ₹ " + total);
            printStream.println("service== : " + intent.getStringExtra("servicename"));
            plandesc.setText(homam_title + "");
            getPrefs().putString(this, "eventDate", intent.getStringExtra("endDate"));
            getPrefs().putString(this, "languageName", intent.getStringExtra("languageName"));
        } else {
            text_servicename.setText(homam_title + "");
            text_eventdate.setText(eventDate + "");
            text_language.setText(languagename + "");
            mobile.setText(mobilesp + "");
        }
        detailcard.setOnClickListener(new PaymentClickListener(this, 4));
        // Amount and plan description are set after the branch, so both launch paths end with the
        // same values in these two views.
        text_total_amount.setText(" ₹ " + total);
        plandesc.setText(homam_title + "");
        // The pay-now card gets a PaymentClickListener built with tag 5.
        paynow.setOnClickListener(new PaymentClickListener(this, 5));
    }

    /**
     * Sends this click through onBackPressed, so it shows the same exit confirmation as the back
     * key.
     */
    static void onBackButtonClick(Homam_Payment_Activity this$0, View view) {
        this$0.onBackPressed();
    }

    /**
     * Writes user, post, state and amount ids to preferences before the completed-transactions
     * screen opens. The writes happen even when the network check fails and only a toast is shown.
     */
    static void onViewCompleteTransClick(Homam_Payment_Activity this$0, View view) {
        this$0.getPrefs().putString(this$0, "usersid", this$0.userid);
        this$0.getPrefs().putString(this$0, "postid", this$0.postid);
        this$0.getPrefs().putString(this$0, "statename", this$0.statename);
        this$0.getPrefs().putString(this$0, "amount_id", this$0.amountid);
        if (Homam_Utils.INSTANCE.isNetworkAvailable(this$0)) {
            Intent intent = new Intent(this$0, Homam_View_Completetrans.class);
            intent.putExtra("activity_from", "pay");
            this$0.startActivity(intent);
        } else {
            Toast.makeText(this$0, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs connectivity before asking the server for an order; the empty package argument has no
     * effect on the request.
     */
    static void onCheckPaymentDetailsClick(Homam_Payment_Activity this$0, View view) {
        if (!Homam_Utils.INSTANCE.isNetworkAvailable(this$0)) {
            Homam_Utils.toast_center(this$0, "Check your internet connection");
            return;
        }
        this$0.getPaymentDetails(this$0, "");
    }

    /**
     * Builds a new status dialog for each call. Only the exact string "TXN_SUCCESS" counts as
     * success: it shows postid as the order number, reveals OK and stores transacstatus false. Any
     * other value, such as "TXN_FAILURE", shows failure text with retry and cancel, hides the
     * order and amount rows and stores transacstatus true.
     */
    private final void After_Finishing_Payment_dialogue(String responce) {
        setPaymentstatus(new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth));
        getPaymentstatus().setContentView(R.layout.homam_pamentstatus_dialogue);
        // Outside taps do not close the dialog, so the user has to pick one of its buttons.
        getPaymentstatus().setCanceledOnTouchOutside(false);
        Window window = getPaymentstatus().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        Window window2 = getPaymentstatus().getWindow();
        window2.setBackgroundDrawableResource(android.R.color.transparent);
        Dialog paymentstatus = getPaymentstatus();
        int i = R.id.paymentsuccestxt;
        View viewById2 = paymentstatus.findViewById(i);
        TextView paymentsuccestxt = (TextView) viewById2;
        View viewById3 = getPaymentstatus().findViewById(R.id.successimg);
        ImageView successimg = (ImageView) viewById3;
        View viewById4 = getPaymentstatus().findViewById(R.id.failed_img);
        ImageView failed_img = (ImageView) viewById4;
        View viewById5 = getPaymentstatus().findViewById(R.id.paymentstatement);
        TextView paymentsuccesstype = (TextView) viewById5;
        View viewById6 = getPaymentstatus().findViewById(R.id.orderid_number);
        TextView orderid_number = (TextView) viewById6;
        View viewById7 = getPaymentstatus().findViewById(R.id.customernumber);
        TextView customernumber = (TextView) viewById7;
        View viewById8 = getPaymentstatus().findViewById(R.id.trans_amt);
        TextView trans_amt = (TextView) viewById8;
        View viewById9 = getPaymentstatus().findViewById(R.id.okbutton);
        CardView okbutton = (CardView) viewById9;
        View viewById10 = getPaymentstatus().findViewById(R.id.cancelbutton);
        CardView cancelbutton = (CardView) viewById10;
        View viewById11 = getPaymentstatus().findViewById(R.id.retrybutton);
        CardView retrybutton = (CardView) viewById11;
        View viewById12 = getPaymentstatus().findViewById(R.id.canceltxt);
        TextView canceltxt = (TextView) viewById12;
        View viewById13 = getPaymentstatus().findViewById(R.id.thanklay);
        LinearLayout thanklay = (LinearLayout) viewById13;
        View viewById14 = getPaymentstatus().findViewById(R.id.orderlay);
        LinearLayout orderlay = (LinearLayout) viewById14;
        View viewById15 = getPaymentstatus().findViewById(R.id.customerlay);
        LinearLayout customerlay = (LinearLayout) viewById15;
        View viewById16 = getPaymentstatus().findViewById(R.id.service);
        TextView service = (TextView) viewById16;
        View viewById17 = getPaymentstatus().findViewById(R.id.trans_amtlay);
        LinearLayout trans_amtlay = (LinearLayout) viewById17;
        getPrefs().getString(this, "tnxamount");
        getPrefs().getString(this, "order_id");
        getPrefs().getString(this, "custId");
        if (!"TXN_SUCCESS".equals(responce)) {
            System.out.println("transsuccess : " + responce);
            getPrefs().putBoolean(this, "transacstatus", true);
            // The "CARD_WHATSAPP" preference value is added to the failure help text below as the
            // contact to send the payment screenshot to.
            String string4 = getPrefs().getString(this, "CARD_WHATSAPP");
            SpannableString spannableString = new SpannableString(string4);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0099cc"));
            spannableString.setSpan(foregroundColorSpan, 0, string4.length(), 0);
            paymentsuccestxt.setText("Failure");
            service.setText("Click Retry Button to Make Payment");
            paymentsuccesstype.setText("Your transaction was failure");
            customernumber.setText("If your transaction is failed, kindly make your payment to Example Puja Company through Phonepe  number 0123456789 or Google pay number 0987654321. After amount paid,\ncompulsory share a screenshot of the transaction id, along with the name\nand address to \n " + string4 + "\n");
            successimg.setVisibility(View.GONE);
            failed_img.setVisibility(View.VISIBLE);
            retrybutton.setVisibility(View.VISIBLE);
            cancelbutton.setVisibility(View.VISIBLE);
            orderlay.setVisibility(View.GONE);
            trans_amtlay.setVisibility(View.GONE);
        } else {
            System.out.println("transsuccess" + responce);
            // On success the number shown as order id is postid, not the ORDER_ID returned by the
            // server.
            orderid_number.setText(postid + "");
            okbutton.setVisibility(View.VISIBLE);
            getPrefs().putBoolean(this, "transacstatus", false);
        }
        // All three buttons get listeners in both branches; the user can reach only the buttons
        // whose visibility the branch above and the layout allow.
        retrybutton.setOnClickListener(new PaymentClickListener(this, 0));
        cancelbutton.setOnClickListener(new PaymentClickListener(this, 1));
        okbutton.setOnClickListener(new PaymentClickListener(this, 2));
        getPaymentstatus().show();
    }

    /**
     * Closes the status dialog and reopens the payment-app chooser with the ORDER_ID and TXNAMOUNT
     * from the last order response. A payment id is fetched only while lastpayid is still empty,
     * and it loads while the chooser is being built.
     */
    static void onRetryPaymentClick(Homam_Payment_Activity this$0, View view) {
        this$0.getPaymentstatus().dismiss();
        this$0.payment();
        if ("".equals(this$0.lastpayid)) {
            this$0.loadretryprocess();
        }
    }

    /**
     * Cancel on failure: closes every tracked screen, stores "transaction" as TXN_FAILURE and
     * opens the customer account screen with a Payment_activity marker.
     */
    static void openFailedPaymentAccount(Homam_Payment_Activity this$0, View view) {
        this$0.getPaymentstatus().dismiss();
        Homam_Utils.INSTANCE.finishAllActivity();
        Intent totla = new Intent(this$0, Homam_Customer_account.class);
        totla.putExtra("Payment_activity", "payment_activity");
        this$0.getPrefs().putString(this$0, "transaction", "TXN_FAILURE");
        this$0.startActivity(totla);
        this$0.finish();
    }

    /**
     * OK on success: closes every tracked screen, stores "transaction_suc" as TXN_SUCCESS and
     * opens the payment list with activity_from "payment".
     */
    static void openSuccessPaymentList(Homam_Payment_Activity this$0, View view) {
        this$0.getPaymentstatus().dismiss();
        Homam_Utils.INSTANCE.finishAllActivity();
        Intent intent;
        intent = new Intent(this$0, Homam_PaymentListActivity.class);
        intent.putExtra("activity_from", "payment");
        this$0.getPrefs().putString(this$0, "transaction_suc", "TXN_SUCCESS");
        this$0.startActivity(intent);
        this$0.finish();
    }

    /**
     * Shows the chooser with one row per entry of packageList. amt is the trimmed total text, so a
     * displayed " ₹ 500" becomes "₹ 500", giving a button label of "PAY NOW ₹ 500" and a top label
     * of "₹ 500".
     */
    private final void Payment_dialog(final Activity context, final String amt, final PackageManager packageManager, final List<String> packageList) {
        String contracts;
        final Dialog class_dialog = new Dialog(this);
        class_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        class_dialog.setContentView(R.layout.homam_layout_payment_choose_dialog);
        if (class_dialog.getWindow() != null) {
            Window window = class_dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View viewById = class_dialog.findViewById(R.id.pay_crd);
        final CardView pay_crd = (CardView) viewById;
        TextView amount_txt = (TextView) class_dialog.findViewById(R.id.amount_txt);
        TextView plan_name = (TextView) class_dialog.findViewById(R.id.plan_name);
        TextView amount_txt_top = (TextView) class_dialog.findViewById(R.id.amount_txt_top);
        ImageView image_logo = (ImageView) class_dialog.findViewById(R.id.image_logo);
        ListView payment_list = (ListView) class_dialog.findViewById(R.id.payment_list);
        if ("customeraccountadapter".equals(activityname)) {
            contracts = "PAY NOW " + amt;
            amount_txt.setText(contracts);
            amount_txt_top.setText("");
        } else {
            String concat = "PAY NOW " + amt;
            amount_txt.setText(concat);
            amount_txt_top.setText("");
        }
        // These are the labels the dialog shows for both launch paths.
        String str = "PAY NOW " + amt;
        amount_txt.setText(str);
        amount_txt_top.setText("" + amt);
        plan_name.setText("Homam Payment");
        // One flag per entry, all false at first. The same list object goes to the adapter and
        // into the pay-button lambda, so the lambda reads whatever marks are made through the
        // adapter.
        ArrayList<Boolean> check_list = new ArrayList<>();
        int size = packageList.size();
        // showPaymentOptions always supplies at least three entries, so the loop body runs and the
        // dialog is shown.
        for (int i = 0; i < size; i++) {
            check_list.add(i, false);
            payment_list.setAdapter(new Homam_Payment_Adapter(this, packageList, check_list, packageManager));
            pay_crd.setOnClickListener(view -> onPaymentMethodConfirmed(check_list, this, packageList, class_dialog, view));
            class_dialog.setCancelable(true);
            class_dialog.setCanceledOnTouchOutside(false);
            class_dialog.show();
        }
    }

    /**
     * Needs at least one selected entry and connectivity. Entries containing "UPI Pay" ("UPI Pay"
     * or "Other UPI Pay") open the system chooser without a fixed app. Entries not starting with
     * "com." open Homam_AnotherActivityPayment. Package names target that app directly.
     */
    public static final void onPaymentMethodConfirmed(List check_list, Homam_Payment_Activity this$0, List packageList, Dialog class_dialog, View view) {
        if (!check_list.contains(true)) {
            Homam_Utils.toast_center(this$0, "Select any one of the Payment method");
            return;
        }
        if (!Homam_Utils.INSTANCE.isNetworkAvailable(this$0)) {
            Homam_Utils.toast_center(this$0, "Check your internet connection");
            return;
        }
        // Example: flags [false, true, false, false] against [package, "Other UPI Pay", "Net
        // Banking", "Credit or Debit Card"] reach index 1, start an unpinned UPI chooser and
        // return.
        int size = check_list.size();
        for (int i = 0; i < size; i++) {
            if ((Boolean) check_list.get(i)) {
                if (((String) packageList.get(i)).contains("UPI Pay")) {
                    try {
                        class_dialog.dismiss();
                        // Passes the stored ORDER_ID and TXNAMOUNT, which are empty strings unless
                        // an order response has filled them.
                        this$0.upi_initial(this$0.upi_id, this$0.ORDER_ID, this$0.TXNAMOUNT, (String) packageList.get(i));
                        System.out.println("upi pay : " + check_list.get(i));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Non-UPI choices such as "Net Banking" or "Credit or Debit Card" close the dialog
                // and hand over to a separate payment screen.
                if (!((String) packageList.get(i)).startsWith("com.")) {
                    class_dialog.dismiss();
                    this$0.startActivity(new Intent(this$0, Homam_AnotherActivityPayment.class));
                    return;
                }
                // A package-name entry does not return after starting the UPI intent, so later
                // selected entries in the list are also handled.
                try {
                    class_dialog.dismiss();
                    this$0.upi_initial(this$0.upi_id, this$0.ORDER_ID, this$0.TXNAMOUNT, (String) packageList.get(i));
                } catch (Exception e2) {
                    Homam_Utils.toast_center(this$0, "Please verify, if account added / registered in that app");
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Posts the UPI outcome to CALLBACK_URL on a new thread, because a blocking HTTP call on the
     * main thread fails on Android. The status dialog is shown right away, without waiting for the
     * post to finish.
     */
    private final void Send_Transaction_Details(final String status) {
        PrintStream printStream = System.out;
        printStream.println("==== CALLBACK : " + status);
        printStream.println("==== CALLBACK : " + callbackurl);
        try {
            getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        new Thread() {
            @Override
            public void run() {
                Homam_HttpHandler handler = new Homam_HttpHandler();
                String callback_URL = Homam_Payment_Activity.this.getCALLBACK_URL();
                JSONObject object = new JSONObject();
                try {
                    // TXNID is the reference startUpiPayment saved, CURRENCY is the "INR" it
                    // stored, and several gateway fields are sent as empty strings.
                    object.put("STATUS", status);
                    object.put("MID", "" + Homam_Payment_Activity.this.getMID());
                    object.put("TXNAMOUNT", "" + Homam_Payment_Activity.this.getTXNAMOUNT());
                    object.put("TXNDATE", "");
                    object.put("PAYMENTMODE", "");
                    object.put("CURRENCY", Homam_Payment_Activity.this.getPrefs().getString(Homam_Payment_Activity.this, "currency"));
                    object.put("RESPMSG", "");
                    object.put("GATEWAYNAME", "" + Homam_Payment_Activity.this.getPrefs().getString(Homam_Payment_Activity.this, "check_list_position"));
                    object.put("BANKTXNID", "");
                    object.put("BANKNAME", "");
                    object.put("CHECKSUMHASH", "");
                    object.put("RESPCODE", "" + Homam_Payment_Activity.this.getPrefs().getString(Homam_Payment_Activity.this, "RESPCODE"));
                    object.put("TXNID", "" + Homam_Payment_Activity.this.getPrefs().getString(Homam_Payment_Activity.this, "upi_transaction_ref_id"));
                    object.put("payment_type", "upi_payment");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                handler.makeServiceCall(callback_URL, object);
            }
        }.start();
        After_Finishing_Payment_dialogue(status);
    }

    /**
     * Shows a progress dialog and requests an order with upipay=1 and the user, post, service,
     * language and amount ids. A non-blank order id is copied into the fields and into
     * preferences. paymentSdk "new" opens Homam_New_Payment_Activity, and any other value opens
     * the app chooser through payment().
     */
    public final void getPaymentDetails(Context context, String upi_package) {
        Homam_Utils.mProgress(context, "Loading...", false).show();
        Homam_RetrofitApiInterFace retofitService = null;
        Retrofit retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
        if (retrofitInstance != null) {
            retofitService = retrofitInstance.create(Homam_RetrofitApiInterFace.class);
        }
        HashMap hash = new HashMap();
        hash.put("upipay", "1");
        hash.put("user_id", this.userid);
        hash.put("post_id", this.postid);
        hash.put("service_id", this.serviceid);
        hash.put("lang", this.langid);
        hash.put("aid", this.amountid);
        // Sends the installed app's version code, as returned by Homam_Utils, as text.
        hash.put("ver_code", Homam_Utils.INSTANCE.versioncode_get(this) + "");
        hash.put("last_id", "");
        System.out.println("-- retrofit input : " + hash);
        Call<Homam_GetUpiModel> responseCall = retofitService.getupipayment(hash);
        final Context context2 = context;
        responseCall.enqueue(new Callback<Homam_GetUpiModel>() {
            @Override
            public void onResponse(Call<Homam_GetUpiModel> call, Response<Homam_GetUpiModel> response) {
                if (response.body() != null) {
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    System.out.println("-- retrofit output : " + new Gson().toJson(response.body()));
                    System.out.println("==  response ORDER_ID : " + response.body().getOrderId());
                    PrintStream printStream = System.out;
                    StringBuilder sb = new StringBuilder();
                    Homam_GetUpiModel body = response.body();
                    sb.append("==  response TXN_AMOUNT : ");
                    sb.append(body.getAmount());
                    printStream.println(sb.toString());
                    System.out.println("==  response CALLBACK_URL : " + response.body().getResponseUrl());
                    String orderId = response.body().getOrderId();
                    // A blank id such as "  " trims to length 0; nothing is stored and no payment
                    // screen opens, though the progress dialog is still closed below.
                    if (orderId.trim().length() != 0) {
                        // String.valueOf stores a null response value as the text "null".
                        Homam_Payment_Activity.this.setCALLBACK_URL(String.valueOf(response.body().getResponseUrl()));
                        Homam_Payment_Activity.this.setTXNAMOUNT(String.valueOf(response.body().getAmount()));
                        Homam_Payment_Activity.this.setORDER_ID(String.valueOf(response.body().getOrderId()));
                        Homam_Payment_Activity.this.setMID(String.valueOf(response.body().getMid()));
                        Homam_Payment_Activity.this.setPAYURL(String.valueOf(response.body().getPayurls()));
                        Homam_Payment_Activity.this.setTRNS_TOKEN(String.valueOf(response.body().getToken()));
                        Homam_Payment_Activity homam_Payment_Activity = Homam_Payment_Activity.this;
                        // The amount and order id are also kept in preferences under "tnxamount"
                        // and "order_id".
                        homam_Payment_Activity.getPrefs().putString(homam_Payment_Activity, "tnxamount", homam_Payment_Activity.getTXNAMOUNT());
                        Homam_Payment_Activity homam_Payment_Activity2 = Homam_Payment_Activity.this;
                        homam_Payment_Activity2.getPrefs().putString(homam_Payment_Activity2, "order_id", homam_Payment_Activity2.getORDER_ID());
                        Homam_GetUpiModel body2 = response.body();
                        String paymentSdk = body2.getPaymentSdk();
                        // Only the exact value "new" chooses the separate payment activity; null
                        // or any other value falls through to the UPI chooser.
                        if ("new".equals(paymentSdk)) {
                            Intent intent = new Intent(context2, Homam_New_Payment_Activity.class);
                            intent.putExtra("orderId", Homam_Payment_Activity.this.getORDER_ID());
                            intent.putExtra("amount", Homam_Payment_Activity.this.getTXNAMOUNT());
                            intent.putExtra("txnToken", Homam_Payment_Activity.this.getTRNS_TOKEN());
                            intent.putExtra("response_url", Homam_Payment_Activity.this.getCALLBACK_URL());
                            intent.putExtra("mid", Homam_Payment_Activity.this.getMID());
                            intent.putExtra("pay_urls", Homam_Payment_Activity.this.getPAYURL());
                            intent.putExtra("planname", Homam_Payment_Activity.this.getHomam_title());
                            intent.putExtra("customeraccount", Homam_Payment_Activity.this.getActivityname());
                            Homam_Payment_Activity.this.startActivity(intent);
                        } else {
                            Homam_Payment_Activity.this.payment();
                        }
                    }
                } else {
                    Homam_Utils.toast_center(context2, Homam_AppString.INSTANCE.getRESPONSE_MSG());
                }
                // Closes the progress dialog on every response path, including a null body and a
                // blank order id.
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }

            @Override
            public void onFailure(Call<Homam_GetUpiModel> call, Throwable t) {
                call.cancel();
                System.out.println("== response error : " + t.getMessage());
                Homam_Utils.toast_center(context2, Homam_AppString.INSTANCE.getRESPONSE_MSG());
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }
        });
    }

    /**
     * Asks the server for the payment id tied to postid using action "get_pay_id", and stores the
     * first returned entry's payment id in lastpayid.
     */
    private final void loadretryprocess() {
        Homam_Utils.mProgress(this, "Loading...", false).show();
        Homam_RetrofitApiInterFace retofitService = null;
        Retrofit retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
        if (retrofitInstance != null) {
            retofitService = retrofitInstance.create(Homam_RetrofitApiInterFace.class);
        }
        HashMap hash = new HashMap();
        hash.put("action", "get_pay_id");
        hash.put("pay_post_id", "" + this.postid);
        System.out.println("-- retrofit input : " + hash);
        Call<ArrayList<Homam_Getretry_id>> responseCall = retofitService.getretryview(hash);
        responseCall.enqueue(new Callback<ArrayList<Homam_Getretry_id>>() {
            @Override
            public void onResponse(Call<ArrayList<Homam_Getretry_id>> call, Response<ArrayList<Homam_Getretry_id>> response) {
                // A null or empty body gives no entry, and an entry with status "failure" is
                // treated the same way: a toast and no lastpayid update.
                Homam_Getretry_id retryId = (response.body() == null || response.body().isEmpty()) ? null : response.body().get(0);
                if (retryId != null && !"failure".equals(retryId.getStatus())) {
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    System.out.println("-- retrofit output : " + new Gson().toJson(response.body()));
                    // The "" prefix stores a null payment id as the text "null".
                    Homam_Payment_Activity.this.setLastpayid("" + response.body().get(0).getPaymentId());
                } else {
                    Homam_Utils.toast_center(Homam_Payment_Activity.this, Homam_AppString.INSTANCE.getRESPONSE_MSG());
                }
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }

            @Override
            public void onFailure(Call<ArrayList<Homam_Getretry_id>> call, Throwable t) {
                call.cancel();
                System.out.println("== retrofit error : " + t.getMessage());
                Homam_Utils.toast_center(Homam_Payment_Activity.this, Homam_AppString.INSTANCE.getRESPONSE_MSG());
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }
        });
    }

    /**
     * Needs connectivity, then builds the chooser on the UI thread, because this is reached both
     * from click handlers and from a Retrofit callback.
     */
    private final void payment() {
        if (!Homam_Utils.INSTANCE.isNetworkAvailable(this)) {
            Homam_Utils.toast_center(this, "Check your internet connection");
            return;
        }
        runOnUiThread(() -> showPaymentOptions(this));
    }

    /**
     * Example: with both checked packages installed the list is [first package, second package,
     * "Other UPI Pay", "Net Banking", "Credit or Debit Card"]; with neither it is ["UPI Pay", "Net
     * Banking", "Credit or Debit Card"].
     */
    public static final void showPaymentOptions(final Homam_Payment_Activity this$0) {
        List<String> packageList = new ArrayList<>();
        PrintStream printStream = System.out;
        StringBuilder sbAppend = new StringBuilder().append("=== check gpay ");
        Companion companion = Companion;
        // The first package is checked here for the log line and checked again just below for the
        // list.
        printStream.println(sbAppend.append(companion.appInstalledOrNot("com.google.android.apps.nbu.paisa.user", this$0)).toString());
        if (companion.appInstalledOrNot("com.google.android.apps.nbu.paisa.user", this$0)) {
            packageList.add("com.google.android.apps.nbu.paisa.user");
        }
        if (companion.appInstalledOrNot("com.phonepe.app", this$0)) {
            packageList.add("com.phonepe.app");
        }
        if (packageList.size() > 0) {
            packageList.add("Other UPI Pay");
        } else {
            packageList.add("UPI Pay");
        }
        packageList.add("Net Banking");
        packageList.add("Credit or Debit Card");
        // The amount label is read back from the on-screen total, so it matches what the summary
        // shows.
        String totla = this$0.getText_total_amount().getText().toString();
        this$0.Payment_dialog(this$0, totla.trim(), this$0.getPackageManager(), packageList);
    }

    /**
     * Loads the dynamic form values for this user and post with action "dynamic_field" and fills
     * the name, address and state views from the first element of the response.
     */
    private final void showeditdetails() {
        Homam_Utils.mProgress(this, "Loading.....", false).show();
        Homam_RetrofitApiInterFace retofitService = null;
        Retrofit retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
        if (retrofitInstance != null) {
            retofitService = retrofitInstance.create(Homam_RetrofitApiInterFace.class);
        }
        HashMap hash = new HashMap();
        hash.put("action", "dynamic_field");
        String str = this.serviceid;
        // Explicit null checks stop the request with NullPointerException before a null id can be
        // sent.
        if (str == null) {
            throw new NullPointerException();
        }
        hash.put("service_id", str);
        String str2 = this.userid;
        if (str2 == null) {
            throw new NullPointerException();
        }
        hash.put("user_id", str2);
        hash.put("post_id", this.postid);
        String str3 = this.langid;
        if (str3 == null) {
            throw new NullPointerException();
        }
        hash.put("lang", str3);
        System.out.println("-- retrofit input : " + hash);
        Call<ArrayList<Homam_Get_AddDetails>> responseCall = retofitService.getEditdetails(hash);
        responseCall.enqueue(new Callback<ArrayList<Homam_Get_AddDetails>>() {
            @Override
            public void onResponse(Call<ArrayList<Homam_Get_AddDetails>> call, Response<ArrayList<Homam_Get_AddDetails>> response) {
                if (response.body() != null) {
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    System.out.println("-- retrofit output : " + new Gson().toJson(response.body()));
                    // User details are appended to the shared list, whose emptiness onResume
                    // checks; the entry whose send name is "name" sets the name view.
                    if (!response.body().get(0).getUserDetails().isEmpty()) {
                        ArrayList<Homam_Add_UserDetail> add_user_details_List = Homam_Payment_Activity.this.getAdd_user_details_List();
                        ArrayList<Homam_Add_UserDetail> userDetails = response.body().get(0).getUserDetails();
                        add_user_details_List.addAll(userDetails);
                        ArrayList<Homam_Add_UserDetail> userDetails2 = response.body().get(0).getUserDetails();
                        for (Homam_Add_UserDetail next : userDetails2) {
                            if ("name".equals(next.getSendName())) {
                                String strToString = String.valueOf(next.getInputValue());
                                Homam_Payment_Activity.this.getName().setText(strToString + "");
                            }
                        }
                    }
                    if (!response.body().get(0).getAddressDetail().isEmpty()) {
                        Homam_Payment_Activity homam_Payment_Activity = Homam_Payment_Activity.this;
                        ArrayList<Homam_Add_AddressDetail> addressDetail = response.body().get(0).getAddressDetail();
                        // Stores the server's address list object itself, not a copy.
                        homam_Payment_Activity.setAdd_address_list(addressDetail);
                        // Builds the address line in the order entries arrive. City "A", district
                        // "B" and pincode "600001" give " A,B - 600001". A city entry that comes
                        // later starts the line again and drops anything added before it.
                        String str2 = "";
                        for (Homam_Add_AddressDetail next2 : response.body().get(0).getAddressDetail()) {
                            if ("city".equals(next2.getSendName())) {
                                str2 = " " + next2.getInputValue();
                            }
                            if ("district".equals(next2.getSendName())) {
                                str2 = str2 + "," + next2.getInputValue();
                            }
                            if ("pincode".equals(next2.getSendName())) {
                                str2 = str2 + " - " + next2.getInputValue();
                            }
                        }
                        Homam_Payment_Activity.this.getDistrict().setText(str2);
                        // The state view shows statename from preferences, not a value from the
                        // address response.
                        Homam_Payment_Activity.this.getState().setText(Homam_Payment_Activity.this.getStatename() + "");
                    }
                }
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }

            @Override
            public void onFailure(Call<ArrayList<Homam_Get_AddDetails>> call, Throwable t) {
                // A failed request leaves the views as they were and only closes the progress
                // dialog.
                System.out.println("-- retrofit error : " + t);
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }
        });
    }

    /**
     * Posts startUpiPayment to the UI thread so the chooser is started from the main thread.
     */
    private final void upi_initial(String UPIID, String ORDER_ID, String TXN_AMOUNT, String UPIPACKAGE) {
        runOnUiThread(() -> startUpiPayment(UPIID, ORDER_ID, TXN_AMOUNT, this, UPIPACKAGE));
    }

    public static final void startUpiPayment(String UPIID, String ORDER_ID, String TXN_AMOUNT, Homam_Payment_Activity this$0, String UPIPACKAGE) {
        System.out.println("== response UPI_ID : " + UPIID);
        System.out.println("== response ORDER_ID : " + ORDER_ID);
        System.out.println("== response TXN_AMOUNT : " + TXN_AMOUNT);
        // The reference is epoch seconds followed by the user id; 1000 seconds and user "42" give
        // "100042". It is saved in preferences and read back for "tr", and later sent as TXNID.
        long time2 = System.currentTimeMillis() / 1000;
        String transaction_ref_id = Long.toString(time2);
        this$0.getPrefs().putString(this$0, "upi_transaction_ref_id", transaction_ref_id + this$0.userid);
        System.out.println("== response transaction_ref_id : " + transaction_ref_id);
        System.out.println("== response userid : " + this$0.userid);
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme("upi").authority("pay");
        uriBuilder.appendQueryParameter("pa", UPIID);
        uriBuilder.appendQueryParameter("pn", "Homam Service");
        uriBuilder.appendQueryParameter("tr", "" + this$0.getPrefs().getString(this$0, "upi_transaction_ref_id"));
        uriBuilder.appendQueryParameter("tn", "Homam Service Payment");
        uriBuilder.appendQueryParameter("am", TXN_AMOUNT);
        uriBuilder.appendQueryParameter("cu", "INR");
        // Stores "INR" in preferences so the callback JSON can report the currency.
        this$0.getPrefs().putString(this$0, "currency", "INR");
        Uri uri2 = uriBuilder.build();
        Intent intent2 = new Intent(Intent.ACTION_VIEW);
        intent2.setData(uri2);
        System.out.println("====upi_package : " + UPIPACKAGE);
        String upi_package = UPIPACKAGE.trim();
        // Generic "UPI Pay" entries leave the intent open to any UPI app; a package name pins the
        // intent to that app.
        if (!upi_package.contains("UPI Pay")) {
            intent2.setPackage(UPIPACKAGE);
        }
        Intent chooser = Intent.createChooser(intent2, "Pay with");
        // With no app able to handle the intent, only a toast is shown and no result will reach
        // onActivityResult.
        if (chooser.resolveActivity(this$0.getPackageManager()) != null) {
            this$0.startActivityForResult(chooser, 10001);
        } else {
            Homam_Utils.toast_center(this$0, "No UPI app found, please install one to continue");
        }
    }

    public final CardView getDetailcard() {
        return this.detailcard;
    }

    public final TextView getDistrict() {
        return this.district;
    }

    public final TextView getEmail() {
        return this.email;
    }

    public final LinearLayout getLayout_radio1() {
        return this.layout_radio1;
    }

    public final LinearLayout getLayout_radio2() {
        return this.layout_radio2;
    }

    public final TextView getMobile() {
        return this.mobile;
    }

    public final TextView getName() {
        return this.name;
    }

    /**
     * Null until After_Finishing_Payment_dialogue first runs; the retry, cancel and OK handlers
     * dismiss the dialog through this getter.
     */
    public final Dialog getPaymentstatus() {
        return this.paymentstatus;
    }

    public final CardView getPaynow() {
        return this.paynow;
    }

    public final TextView getPlandesc() {
        return this.plandesc;
    }

    /**
     * Set once in onCreate; every preference access in this class goes through it.
     */
    public final Homam_SharedPreference getPrefs() {
        return this.prefs;
    }

    public final RadioButton getRadio_button_cod() {
        return this.radio_button_cod;
    }

    public final RadioButton getRadio_button_online_pay() {
        return this.radio_button_online_pay;
    }

    public final TextView getState() {
        return this.state;
    }

    public final TextView getText_cod() {
        return this.text_cod;
    }

    public final TextView getText_eventdate() {
        return this.text_eventdate;
    }

    public final TextView getText_language() {
        return this.text_language;
    }

    public final TextView getText_online_pay() {
        return this.text_online_pay;
    }

    public final TextView getText_servicename() {
        return this.text_servicename;
    }

    public final TextView getText_title_cod() {
        return this.text_title_cod;
    }

    public final TextView getText_title_online_pay() {
        return this.text_title_online_pay;
    }

    /**
     * Its text is the amount source for the payment-app dialog.
     */
    public final TextView getText_total_amount() {
        return this.text_total_amount;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * Balances the add in onCreate so a destroyed screen is not kept in the shared list of opened
     * screens.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }

    /**
     * The toolbar home item shows the exit confirmation; the superclass result is still returned
     * for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Closes any progress dialog still open, for example on return from a UPI app. Details are
     * reloaded only while no user details have been collected, so a response without user details
     * causes a reload on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        Homam_Utils.INSTANCE.getMProgress().dismiss();
        if (this.add_user_details_List.isEmpty()) {
            showeditdetails();
        }
    }

    /**
     * Parses the UPI app's reply and reports it. Without connectivity it returns early, so no
     * callback is posted and no status dialog appears. Every other path calls
     * Send_Transaction_Details with "TXN_SUCCESS" or "TXN_FAILURE".
     */
    public final void upiPaymentDataOperation(Activity context, ArrayList<String> dataList) {
        if (!Homam_Utils.INSTANCE.isNetworkAvailable(context)) {
            Homam_Utils.toast_center(context, "Check your internet connection");
            return;
        }
        String str = "";
        String str2 = "";
        String str3 = "";
        // onActivityResult always passes exactly one element, so index 0 exists.
        String transaction_status = dataList.get(0);
        Log.d("=====", "upiPaymentDataOperation: " + transaction_status);
        Log.d("UPIPAY", "upiPaymentDataOperation: " + transaction_status);
        // A null reply is replaced by "discard", which has no "=" and so counts as a user
        // cancellation. The limit of -1 keeps empty pieces: "Status=SUCCESS&" yields a trailing ""
        // that also sets the cancel text.
        String[] parts = (transaction_status == null ? "discard" : transaction_status).split("&", -1);
        for (String part : parts) {
            String[] strArr = part.split("=", -1);
            if (strArr.length >= 2) {
                // Keys are compared case-insensitively, so "status", "Status" and "STATUS" all
                // match.
                String lowerCase = strArr[0].toLowerCase();
                String lowerCase2 = "Status".toLowerCase();
                if (lowerCase.equals(lowerCase2)) {
                    // The status value is lowercased, so "SUCCESS" becomes "success" for the check
                    // below.
                    str = strArr[1].toLowerCase();
                } else {
                    String lowerCase3 = strArr[0].toLowerCase();
                    String lowerCase4 = "ApprovalRefNo".toLowerCase();
                    if (lowerCase3.equals(lowerCase4)) {
                        // ApprovalRefNo and txnRef both write the same reference variable, so
                        // whichever comes later in the reply wins.
                        str2 = strArr[1];
                    } else {
                        String lowerCase5 = strArr[0].toLowerCase();
                        String lowerCase6 = "txnRef".toLowerCase();
                        if (lowerCase5.equals(lowerCase6)) {
                            str2 = strArr[1];
                        } else {
                            String lowerCase7 = strArr[0].toLowerCase();
                            String lowerCase8 = "txnId".toLowerCase();
                            // a txnId entry is not used
                            if (!lowerCase7.equals(lowerCase8)) {
                                String lowerCase9 = strArr[0].toLowerCase();
                                String lowerCase10 = "responseCode".toLowerCase();
                                if (lowerCase9.equals(lowerCase10)) {
                                    this.responseCode = strArr[1];
                                }
                            }
                        }
                    }
                }
            } else {
                // Any piece without an "=" sets the cancellation text.
                str3 = "Payment cancelled by user.";
            }
        }
        // Status is checked before the cancel text, so "Status=SUCCESS&" still counts as success
        // despite its empty trailing piece.
        if ("success".equals(str)) {
            Homam_Utils.toast_center(context, "Transaction successful.");
            Log.d("UPI", "responseStr: " + str2);
            Log.d("UPI", "responseCode: " + this.responseCode);
            // "success" becomes "TXN_SUCCESS", the exact value the status dialog treats as
            // success.
            String upperCase = str.toUpperCase();
            Send_Transaction_Details("TXN_" + upperCase);
            return;
        }
        // A cancellation and any other status, such as "failure" or none at all, both report
        // "TXN_FAILURE" and differ only in the toast text.
        if ("Payment cancelled by user.".equals(str3)) {
            Homam_Utils.toast_center(context, "Payment cancelled by user.");
            Send_Transaction_Details("TXN_FAILURE");
        } else {
            Homam_Utils.toast_center(context, "Transaction failed.Please try again");
            Send_Transaction_Details("TXN_FAILURE");
        }
    }

    public final String getActivity_from() {
        return activity_from;
    }

    public final String getActivityname() {
        return activityname;
    }

    public final ArrayList<Homam_Add_AddressDetail> getAdd_address_list() {
        return add_address_list;
    }

    public final ArrayList<Homam_Add_UserDetail> getAdd_user_details_List() {
        return add_user_details_List;
    }

    public final String getAmountid() {
        return amountid;
    }

    /**
     * Read on the worker thread in Send_Transaction_Details, after the order response has set it
     * on the main thread.
     */
    public final String getCALLBACK_URL() {
        return CALLBACK_URL;
    }

    public final String getCallbackurl() {
        return callbackurl;
    }

    public final String getChecklist_position() {
        return checklist_position;
    }

    public final String getEventDate() {
        return eventDate;
    }

    public final String getHomam_title() {
        return homam_title;
    }

    public final String getLangid() {
        return langid;
    }

    public final String getLanguagename() {
        return languagename;
    }

    /**
     * Checked by the retry handler to decide whether loadretryprocess still has to run.
     */
    public final String getLastpayid() {
        return lastpayid;
    }

    public final String getMID() {
        return MID;
    }

    public final String getMobilesp() {
        return mobilesp;
    }

    public final String getORDER_ID() {
        return ORDER_ID;
    }

    public final String getPAYURL() {
        return PAYURL;
    }

    public final String getPostid() {
        return postid;
    }

    public final String getResponseCode() {
        return responseCode;
    }

    public final String getServiceid() {
        return serviceid;
    }

    public final String getStatename() {
        return statename;
    }

    public final String getTRNS_TOKEN() {
        return TRNS_TOKEN;
    }

    /**
     * Amount used by the UPI URI and the callback JSON; empty until an order response sets it.
     */
    public final String getTXNAMOUNT() {
        return TXNAMOUNT;
    }

    public final String getTotal() {
        return total;
    }

    public final String getUpi_id() {
        return upi_id;
    }

    public final String getUserid() {
        return userid;
    }

    public final String getUserstatus() {
        return userstatus;
    }

    public final void setActivity_from(String str) {
        this.activity_from = str;
    }

    public final void setActivityname(String str) {
        this.activityname = str;
    }

    /**
     * Replaces the list reference; the list passed in is stored without copying.
     */
    public final void setAdd_address_list(ArrayList<Homam_Add_AddressDetail> arrayList) {
        this.add_address_list = arrayList;
    }

    public final void setAdd_user_details_List(ArrayList<Homam_Add_UserDetail> arrayList) {
        this.add_user_details_List = arrayList;
    }

    public final void setAmountid(String str) {
        this.amountid = str;
    }

    /**
     * Called from the order response; the next callback post reads it.
     */
    public final void setCALLBACK_URL(String str) {
        this.CALLBACK_URL = str;
    }

    public final void setCallbackurl(String str) {
        this.callbackurl = str;
    }

    public final void setChecklist_position(String str) {
        this.checklist_position = str;
    }

    public final void setDetailcard(CardView cardView) {
        this.detailcard = cardView;
    }

    public final void setDistrict(TextView textView) {
        this.district = textView;
    }

    public final void setEmail(TextView textView) {
        this.email = textView;
    }

    public final void setEventDate(String str) {
        this.eventDate = str;
    }

    public final void setHomam_title(String str) {
        this.homam_title = str;
    }

    public final void setLangid(String str) {
        this.langid = str;
    }

    public final void setLanguagename(String str) {
        this.languagename = str;
    }

    /**
     * Called from the loadretryprocess response with the fetched payment id as text.
     */
    public final void setLastpayid(String str) {
        this.lastpayid = str;
    }

    public final void setLayout_radio1(LinearLayout linearLayout) {
        this.layout_radio1 = linearLayout;
    }

    public final void setLayout_radio2(LinearLayout linearLayout) {
        this.layout_radio2 = linearLayout;
    }

    public final void setMID(String str) {
        this.MID = str;
    }

    public final void setMobile(TextView textView) {
        this.mobile = textView;
    }

    public final void setMobilesp(String str) {
        this.mobilesp = str;
    }

    public final void setName(TextView textView) {
        this.name = textView;
    }

    public final void setORDER_ID(String str) {
        this.ORDER_ID = str;
    }

    public final void setPAYURL(String str) {
        this.PAYURL = str;
    }

    /**
     * Each status dialog replaces the one held before, and the handlers act only on the latest.
     */
    public final void setPaymentstatus(Dialog dialog) {
        this.paymentstatus = dialog;
    }

    public final void setPaynow(CardView cardView) {
        this.paynow = cardView;
    }

    public final void setPlandesc(TextView textView) {
        this.plandesc = textView;
    }

    public final void setPostid(String str) {
        this.postid = str;
    }

    public final void setPrefs(Homam_SharedPreference homam_SharedPreference) {
        this.prefs = homam_SharedPreference;
    }

    public final void setRadio_button_cod(RadioButton radioButton) {
        this.radio_button_cod = radioButton;
    }

    public final void setRadio_button_online_pay(RadioButton radioButton) {
        this.radio_button_online_pay = radioButton;
    }

    public final void setResponseCode(String str) {
        this.responseCode = str;
    }

    public final void setServiceid(String str) {
        this.serviceid = str;
    }

    public final void setState(TextView textView) {
        this.state = textView;
    }

    public final void setStatename(String str) {
        this.statename = str;
    }

    public final void setTRNS_TOKEN(String str) {
        this.TRNS_TOKEN = str;
    }

    public final void setTXNAMOUNT(String str) {
        this.TXNAMOUNT = str;
    }

    public final void setText_cod(TextView textView) {
        this.text_cod = textView;
    }

    public final void setText_eventdate(TextView textView) {
        this.text_eventdate = textView;
    }

    public final void setText_language(TextView textView) {
        this.text_language = textView;
    }

    public final void setText_online_pay(TextView textView) {
        this.text_online_pay = textView;
    }

    public final void setText_servicename(TextView textView) {
        this.text_servicename = textView;
    }

    public final void setText_title_cod(TextView textView) {
        this.text_title_cod = textView;
    }

    public final void setText_title_online_pay(TextView textView) {
        this.text_title_online_pay = textView;
    }

    public final void setText_total_amount(TextView textView) {
        this.text_total_amount = textView;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void setTotal(String str) {
        this.total = str;
    }

    public final void setUserid(String str) {
        this.userid = str;
    }

    public final void setUserstatus(String str) {
        this.userstatus = str;
    }

    /** The Kotlin callers reach the companion's check as a static of the activity. */
    public static boolean appInstalledOrNot(String uri, Context context) {
        return Companion.appInstalledOrNot(uri, context);
    }

    /**
     * The private constructor leaves the Companion field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns true when the package manager reports the package as installed, and false on any
         * exception, such as the NameNotFoundException thrown for a package that is not present.
         */
        public final boolean appInstalledOrNot(String uri, Context context) {
            PackageManager pm = context.getPackageManager();
            try {
                pm.getPackageInfo(uri, 1);
                System.out.println((Object) "=== check gpay try ");
                return true;
            } catch (Exception e) {
                System.out.println("=== check gpay2 " + e.getMessage());
                return false;
            }
        }
    }
}
