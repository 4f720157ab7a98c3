/*
 * Runs the account-deletion screen. On start it asks the server for the user's delete state, and
 * the reply callback either shows a not-eligible dialog, shows the reason form and then loads the
 * reasons as radio buttons, or shows a pending request with a cancel label. Every request follows
 * one pattern: a non-cancelable progress dialog, a form map with an "action" key, and a callback
 * object that dismisses the dialog and updates this activity through its public getters. Delete or
 * cancel mode is read back from the del button's text, so the callback that sets that text and
 * onDeleteClickBody must agree. Other helpers dial comma-separated customer-care numbers, send
 * feedback mail, open the store page, and clear local profile images before opening the
 * registration screen.
 */
package brinoria.matrimony_lib.Activity;

import android.content.DialogInterface;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AlertDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.delegate.Util;
import lm.ToastHelper;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import brinoria.diya_library.activity.WishListClickListener;
import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;

public final class Mat_Delete_accounts extends AppCompatActivity implements View.OnClickListener {
    /**
     * Reason id of the last delete request confirmed here. It stays 0 until onDeleteConfirmBody
     * sets it, and the page callback reads it to decide whether to show pay_dia_log.
     */
    private int del_req_id;

    /**
     * Recipient for the feedback mail chooser. The fallback send intent in sendFeedbackEmailBody
     * uses its own literal address, so changing this field does not affect that path.
     */
    private String email_feedback = "feedback@mail.example";

    public FirebaseAnalytics firebaseAnalytics;
    public Mat_SharedPreference sp;

    /**
     * Free-text reason box. Its content is sent as delete_reason, and it is cleared every time a
     * reason radio button is clicked.
     */
    public EditText mEtNumOfRadioBtns;
    public LinearLayout main_about;
    /**
     * Holds one RadioButton per server reason, created by the first_download callback. The checked
     * button's view id is the reason id.
     */
    public RadioGroup mRgAllButtons;
    /**
     * Its text also encodes the screen mode: onDeleteClickBody treats the screen as being in
     * cancel mode when this reads as the cancel label.
     */
    public TextView del;
    public TextView buttonEdit;
    public TextView member_name;
    public TextView member_name1;
    public CardView edit_card;
    public CardView radiogroup_card;
    public LinearLayout call_us;
    public TextView customer_care;
    public LinearLayout feedback_us;
    /**
     * Counter view that FeedBackTextWatcher receives for the feedback box.
     */
    public TextView count_c;

    @Override
    public void onCreate(Bundle arg) {
        super.onCreate(arg);
        setContentView(R.layout.mat_delete_account);
        // keep this screen out of screenshots and the recent-apps preview
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Mat_Utils.local_lang(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sp = new Mat_SharedPreference();
        mEtNumOfRadioBtns = findViewById(R.id.about_your_self);
        mEtNumOfRadioBtns.setHint(R.string.write_feed_back);
        main_about = findViewById(R.id.line_feedback);
        mRgAllButtons = findViewById(R.id.radiogroup);
        del = findViewById(R.id.buttonContinue);
        buttonEdit = findViewById(R.id.buttonEdit);
        member_name = findViewById(R.id.member_name);
        member_name1 = findViewById(R.id.member_name1);
        edit_card = findViewById(R.id.edit_card);
        radiogroup_card = findViewById(R.id.radiogroup_card);
        call_us = findViewById(R.id.call_us);
        customer_care = findViewById(R.id.custome_number);
        feedback_us = findViewById(R.id.feedback_us);
        count_c = findViewById(R.id.count);
        Toolbar tool = findViewById(R.id.toolbar);
        tool.setTitle(R.string.delete_my);
        setSupportActionBar(tool);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Without a network the page request is not sent, so the screen keeps its layout defaults
        // and only a toast is shown.
        if (Mat_Utils.INSTANCE.isNetworkAvailable(this)) {
            delete_user_request_page();
        } else {
            Typeface typeface = ToastHelper.globalTypeface;
            ToastHelper.makeResToastAlt(this, R.string.internet_toast).show();
        }
        // Reads from the static get_fragments list of Mat_Match_List_New. With no entry or a null
        // number, the number view is hidden but keeps its space, because INVISIBLE is used rather
        // than GONE.
        if (!Mat_Match_List_New.get_fragments.isEmpty() && Mat_Match_List_New.get_fragments.get(0).getCustomerCare() != null) {
            String myStr = Mat_Match_List_New.get_fragments.get(0).getCustomerCare();
            Pattern p = Pattern.compile(",");
            Matcher m = p.matcher(myStr);
            // Only the first comma-separated number is shown: "111,222" splits to ["111", "222"]
            // and "111" is displayed.
            List<String> myStrings = !m.find() ? java.util.Collections.singletonList(myStr.toString()) : split(m, myStr);
            String[] spitStr = myStrings.toArray(new String[]{});
            customer_care.setText(spitStr[0]);
        } else {
            customer_care.setVisibility(View.INVISIBLE);
        }
        call_us.setOnClickListener(new DeleteAccountClickListener(this, 0));
        feedback_us.setOnClickListener(new DeleteAccountClickListener(this, 1));
        buttonEdit.setOnClickListener(new DeleteAccountClickListener(this, 2));
        del.setOnClickListener(new DeleteAccountClickListener(this, 3));
        mEtNumOfRadioBtns.addTextChangedListener(new FeedBackTextWatcher(count_c));
    }

    /**
     * Loads the reason options. The page callback calls this once the server says the form should
     * be shown, and this request's own callback rebuilds the radio group.
     */
    final void first_download() {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(this)) {
            ProgressDialog pr = new ProgressDialog(Mat_Delete_accounts.this);
            pr.setCancelable(false);
            pr.setMessage(getResources().getString(R.string.loading));
            pr.show();
            Get_Details_Api git = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
            HashMap<String, String> map = new HashMap<>();
            // Only the action key is sent here; the other requests also send user_id.
            map.put("action", "get_delete_options");
            git.getProfiles(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(Mat_Delete_accounts.this, "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(this), map).enqueue(new Mat_Delete_accounts$first_download$1(pr, Mat_Delete_accounts.this));
        } else {
            Typeface typeface = ToastHelper.globalTypeface;
            ToastHelper.makeResToastAlt(this, R.string.internet_toast).show();
        }
    }

    @Override
    public void onClick(View view) {
        String rd = ((RadioButton) view).getText().toString();
        // StringsKt.equals with ignoreCase false is an exact, case-sensitive match, so only a
        // reason labelled exactly "Other" opens the free-text box.
        if (StringsKt.equals(rd, "Other", false)) {
            main_about.setVisibility(View.VISIBLE);
            // Both branches clear the box, so any text typed under "Other" is lost whenever a
            // reason is clicked again.
            mEtNumOfRadioBtns.setText("");
        } else {
            main_about.setVisibility(View.GONE);
            mEtNumOfRadioBtns.setText("");
        }
    }

    /**
     * 36 symbols; each code character is picked uniformly from them.
     */
    private static final String ALPHA_NUMERIC_STRING = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public static final Companion Companion = new Companion();

    /**
     * Shows a full-screen confirmation dialog for reason id rdid, with a fresh random
     * six-character code. The confirm listener receives the edit field, the code, the dialog, this
     * activity and rdid, which are the same arguments onDeleteConfirmClick takes.
     */
    public final void back_dia(int rdid) {
        Dialog pw_dialog = new Dialog(Mat_Delete_accounts.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        pw_dialog.setContentView(R.layout.mat_delete_dialog);
        pw_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        TextView txtCode = pw_dialog.findViewById(R.id.txt_code);
        TextView txtCancel = pw_dialog.findViewById(R.id.txt_cancel);
        TextView txtConfirm = pw_dialog.findViewById(R.id.txt_confirm);
        EditText edtCode = pw_dialog.findViewById(R.id.edt_code);
        // the user has to type this code back to confirm the delete request
        String key = Companion.randomAlphaNumeric(6);
        txtCode.setText(" '" + key + "' ");
        // Cancel only closes the dialog: no request is sent and del_req_id stays unchanged.
        txtCancel.setOnClickListener(v -> pw_dialog.dismiss());
        txtConfirm.setOnClickListener(new WishListClickListener(edtCode, key, pw_dialog, this, rdid));
        pw_dialog.show();
    }

    public static final class Companion {
        /**
         * Appends count characters, so a count of 0 returns an empty string.
         */
        public final String randomAlphaNumeric(int count) {
            StringBuilder builder = new StringBuilder();
            while (count-- != 0) {
                // Math.random() lies in [0, 1), so the index runs from 0 to 35. For example, 0.5 ×
                // 36 = 18 selects 'S'.
                int character = (int) (Math.random() * ALPHA_NUMERIC_STRING.length());
                builder.append(ALPHA_NUMERIC_STRING.charAt(character));
            }
            String str = builder.toString();
            return str;
        }

        private Companion() {
        }
    }

    /**
     * Sends the delete request for reason id id, with the free-text box as delete_reason. The box
     * is cleared whenever a reason is clicked, so for any reason other than "Other" this normally
     * sends an empty string. Only the callback dismisses the non-cancelable progress dialog, on
     * both success and failure.
     */
    private void delete_account(int id) {
        ProgressDialog pr = new ProgressDialog(Mat_Delete_accounts.this);
        pr.setCancelable(false);
        pr.setMessage(getResources().getString(R.string.loading));
        pr.show();
        Get_Details_Api git = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "delete_user_request");
        // This is the radio button's view id, which the first_download callback set to the
        // server's option id.
        map.put("delete_masterid", id + "");
        map.put("delete_reason", mEtNumOfRadioBtns.getText() + "");
        map.put("user_id", sp.getString(Mat_Delete_accounts.this, "user_id") + "");
        git.getVerify(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(Mat_Delete_accounts.this, "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(this), map).enqueue(new Mat_Delete_accounts$delete_account$1(pr, Mat_Delete_accounts.this));
    }

    /**
     * Asks the server to withdraw the pending delete request, sending only the action and user_id.
     * Its callback shows a confirmation when the server reports success.
     */
    private void request_cancel() {
        ProgressDialog pr = new ProgressDialog(Mat_Delete_accounts.this);
        pr.setCancelable(false);
        pr.setMessage(getResources().getString(R.string.loading));
        pr.show();
        Get_Details_Api git = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "delete_delete_request");
        map.put("user_id", sp.getString(Mat_Delete_accounts.this, "user_id") + "");
        git.getVerify(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(Mat_Delete_accounts.this, "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(this), map).enqueue(new Mat_Delete_accounts$request_cancel$1(pr, Mat_Delete_accounts.this));
    }

    /**
     * Public because both reply callbacks' reloadDeletePage methods call it. Every call, including
     * the first one from onCreate, redraws the screen from the server's reply.
     */
    public final void delete_user_request_page() {
        ProgressDialog pr = new ProgressDialog(Mat_Delete_accounts.this);
        pr.setCancelable(false);
        pr.setMessage(getResources().getString(R.string.loading));
        pr.show();
        Get_Details_Api git = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "delete_user_request_page");
        map.put("user_id", sp.getString(Mat_Delete_accounts.this, "user_id") + "");
        git.getDeleteRequest(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(Mat_Delete_accounts.this, "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(this), map).enqueue(new Mat_Delete_accounts$delete_user_request_page$1(pr, Mat_Delete_accounts.this));
    }

    // Splits around every match, keeping empty pieces (also trailing ones).
    // Call only after m.find() has returned true.
    static List<String> split(Matcher m, String fileContent) {
        // Example with "," and "a,,b": the match at index 1 adds "a", the match at index 2 adds
        // "", and the tail adds "b", giving [a, "", b]. Unlike String.split, "a," gives [a, ""]
        // with the trailing empty piece kept.
        List<String> result = new ArrayList<>(10);
        int lastEnd = 0;
        do {
            int start = m.start();
            int end = m.end();
            // Only a match at the very start of the string has both lastEnd and start equal to 0,
            // and it yields a leading empty piece.
            if (lastEnd == 0 && start == 0) {
                result.add("");
            } else {
                String substring = fileContent.substring(lastEnd, start);
                result.add(substring + "");
            }
            lastEnd = end;
        } while (m.find());
        if (lastEnd == fileContent.length()) {
            result.add("");
        } else {
            result.add(fileContent.substring(lastEnd));
        }
        return result;
    }

    /**
     * Shows a dialog whose continue button opens the store listing for the package named in the
     * app's metadata. When offline, the dialog stays open and a toast is shown instead.
     */
    public final void pay_dia_log() {
        Dialog pw_dialog = new Dialog(Mat_Delete_accounts.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        pw_dialog.setContentView(R.layout.mat_dialog_rating);
        TextView buttonContinue = pw_dialog.findViewById(R.id.buttonContinue);
        buttonContinue.setOnClickListener(v -> {
            if (Mat_Utils.INSTANCE.isNetworkAvailable(Mat_Delete_accounts.this)) {
                pw_dialog.dismiss();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Mat_Utils.INSTANCE.getOtherAppPackageFromMetaData(Mat_Delete_accounts.this))));
                } catch (Exception e) {
                    // no app can open the store link
                }
            } else {
                Typeface typeface = ToastHelper.globalTypeface;
                ToastHelper.makeResToastAlt(Mat_Delete_accounts.this, R.string.internet_toast).show();
            }
        });
        pw_dialog.show();
    }

    /**
     * Shows the not-eligible dialog with msg. Its continue button dials the customer-care number,
     * or lets the user choose when number holds several comma-separated numbers.
     */
    public final void dia_log(String msg, String number) {
        Dialog pw_dialog = new Dialog(Mat_Delete_accounts.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        Util.configureDialog(pw_dialog, R.layout.mat_in_active, false, false);
        TextView edit_one = pw_dialog.findViewById(R.id.message);
        TextView button = pw_dialog.findViewById(R.id.buttonContinue);
        TextView mobile = pw_dialog.findViewById(R.id.buttonedit_one);
        mobile.setOnClickListener(new DeleteAccountClickListener(this, 4));
        edit_one.setText(msg);
        button.setOnClickListener(v -> {
            String myStr = number;
            Pattern p = Pattern.compile(",");
            Matcher m = p.matcher(myStr);
            List<String> myStrings = !m.find() ? java.util.Collections.singletonList(myStr.toString()) : split(m, myStr);
            String[] spitStr = myStrings.toArray(new String[]{});
            // Example: "111,222" gives two entries and opens a chooser; "111" gives one entry and
            // goes straight to the dialer.
            if (spitStr.length > 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Mat_Delete_accounts.this);
                builder.setTitle(R.string.choose_number);
                builder.setItems(spitStr, new DeleteAccountChoiceListener(spitStr, Mat_Delete_accounts.this, 1));
                builder.create().show();
            } else {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + spitStr[0]));
                startActivity(intent);
            }
        });
        pw_dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "Delete Screen");
        // The bundle naming the screen is passed on every resume, not only when the activity is
        // created.
        getFirebaseAnalytics().a(bundle);
    }

    public final void setDel(TextView textView) {
        del = textView;
    }

    public final void setDel_req_id(int i) {
        del_req_id = i;
    }

    public final void setButtonEdit(TextView textView) {
        buttonEdit = textView;
    }

    public final void setEdit_card(CardView cardView) {
        edit_card = cardView;
    }

    public final void setMember_name(TextView textView) {
        member_name = textView;
    }

    public final void setMember_name1(TextView textView) {
        member_name1 = textView;
    }

    public final void setMEtNumOfRadioBtns(EditText editText) {
        mEtNumOfRadioBtns = editText;
    }

    public final void setMain_about(LinearLayout linearLayout) {
        main_about = linearLayout;
    }

    public final void setMRgAllButtons(RadioGroup radioGroup) {
        mRgAllButtons = radioGroup;
    }

    public final void setRadiogroup_card(CardView cardView) {
        radiogroup_card = cardView;
    }

    public final void setCall_us(LinearLayout linearLayout) {
        call_us = linearLayout;
    }

    public final void setCustomer_care(TextView textView) {
        customer_care = textView;
    }

    public final void setFeedback_us(LinearLayout linearLayout) {
        feedback_us = linearLayout;
    }

    public final TextView getDel() {
        return del;
    }

    public final int getDel_req_id() {
        return del_req_id;
    }

    public final TextView getButtonEdit() {
        return buttonEdit;
    }

    public final CardView getEdit_card() {
        return edit_card;
    }

    public final TextView getMember_name() {
        return member_name;
    }

    public final TextView getMember_name1() {
        return member_name1;
    }

    public final EditText getMEtNumOfRadioBtns() {
        return mEtNumOfRadioBtns;
    }

    public final LinearLayout getMain_about() {
        return main_about;
    }

    public final RadioGroup getMRgAllButtons() {
        return mRgAllButtons;
    }

    public final CardView getRadiogroup_card() {
        return radiogroup_card;
    }

    public final LinearLayout getCall_us() {
        return call_us;
    }

    public final TextView getCustomer_care() {
        return customer_care;
    }

    public final LinearLayout getFeedback_us() {
        return feedback_us;
    }

    public final TextView getCount_c() {
        return count_c;
    }

    public final FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public final void setFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public final Mat_SharedPreference getSp() {
        return sp;
    }

    public final void setSp(Mat_SharedPreference sp) {
        this.sp = sp;
    }

    public final void setCount_c(TextView textView) {
        count_c = textView;
    }

    public final void setEmail_feedback(String str) {
        email_feedback = str;
    }

    public final String getEmail_feedback() {
        return email_feedback;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem) {
        // The toolbar's up arrow closes this screen.
        if (menuitem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuitem);
    }

    // The dialog handlers under the names the dispatchers call.
    public static void finishOnClick(Mat_Delete_accounts activity, View view) {
        activity.finish();
    }

    public static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    public static void onDialogClick(Mat_Delete_accounts activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onWebClick(String url, Mat_Delete_accounts activity, View view) {
        Mat_Utils.INSTANCE.loadUrlInWebViewprivacy(url, activity);
    }

    public static void onDeleteConfirmClick(EditText edtCode, String key, Dialog pw_dialog, Mat_Delete_accounts activity, int rdid, View v) { activity.onDeleteConfirmBody(edtCode, key, pw_dialog, rdid); }
    /**
     * Accepts only a six-character entry that exactly matches the code, case included. Otherwise a
     * toast is shown and the dialog stays open for another try.
     */
    private void onDeleteConfirmBody(EditText edtCode, String key, Dialog pw_dialog, int rdid) {
            if (edtCode.length() == 6 && edtCode.getText().toString().equals(key)) {
                pw_dialog.dismiss();
                delete_account(rdid);
                // Records the confirmed reason so a later page reload can compare it in the page
                // callback.
                del_req_id = rdid;
            } else {
                Typeface typeface = ToastHelper.globalTypeface;
                ToastHelper.makeResToast(R.string.crt_code, Mat_Delete_accounts.this).show();
            }
    }

    public static void onChoiceSelected(String[] spitStr, Mat_Delete_accounts fragment, DialogInterface dialog, int i) { fragment.onChoiceSelectedBody(spitStr, i); }

    /**
     * Dials the entry the user picked; i is its index in spitStr, which matches the order of the
     * chooser items.
     */
    private void onChoiceSelectedBody(String[] spitStr, int i) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + spitStr[i]));
        startActivity(intent);
    }

    public static void dialChosenNumber(String[] spitStr, Mat_Delete_accounts fragment, DialogInterface dialog, int i) { fragment.dialChosenNumberBody(spitStr, i); }

    /**
     * Same steps as onChoiceSelectedBody: dials spitStr[i] through the dialer.
     */
    private void dialChosenNumberBody(String[] spitStr, int i) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + spitStr[i]));
        startActivity(intent);
    }

    public static void confirmCancelRequest(Mat_Delete_accounts fragment, DialogInterface dialogInterface, int i) { fragment.confirmCancelRequestBody(); }

    /**
     * Checks the network before sending the cancel request, so a tap while offline only shows a
     * toast.
     */
    private void confirmCancelRequestBody() {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(Mat_Delete_accounts.this)) {
            request_cancel();
        } else {
            Typeface typeface = ToastHelper.globalTypeface;
            ToastHelper.makeResToastAlt(Mat_Delete_accounts.this, R.string.internet_toast).show();
        }
    }

    public static void onDeleteClick(Mat_Delete_accounts fragment, View v) { fragment.onDeleteClickBody(v); }

    /**
     * Runs the main button. In delete mode it checks the chosen reason and opens the code dialog;
     * in cancel mode it asks yes or no before cancelling.
     */
    private void onDeleteClickBody(View v) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(Mat_Delete_accounts.this)) {
            // The mode comes from the button's text, compared with the cancel label in English and
            // in two other scripts. Any other wording falls through to delete mode.
            if (!(del.getText().toString().equals("Cancel delete request") || del.getText().toString().equals("நீக்கு கோரிக்கையை ரத்துசெய்") || del.getText().toString().equals("తొలగింపు అభ్యర్థనను రద్దు చేయండి"))) {
                int checkedBtnId = mRgAllButtons.getCheckedRadioButtonId();
                RadioButton mCheckedRadioButton = findViewById(checkedBtnId);
                // -1 is RadioGroup's value for "no button checked". The lookup above returns
                // nothing useful in that case, and this branch does not use it.
                if (checkedBtnId == -1) {
                    Typeface typeface = ToastHelper.globalTypeface;
                    ToastHelper.makeResToast(R.string.any_reason, Mat_Delete_accounts.this).show();
                } else if (StringsKt.equals(mCheckedRadioButton.getText().toString(), "Other", false)) {
                    // An "Other" reason needs text in the box before the code dialog opens; any
                    // other reason goes straight to the dialog.
                    if (!mEtNumOfRadioBtns.getText().toString().equals("")) {
                        back_dia(checkedBtnId);
                    } else {
                        Typeface typeface = ToastHelper.globalTypeface;
                        ToastHelper.makeResToast(R.string.write_feed_back, Mat_Delete_accounts.this).show();
                    }
                } else {
                    back_dia(checkedBtnId);
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(Mat_Delete_accounts.this);
                builder.setMessage(R.string.cancel_request);
                // The negative button only closes the dialog; the positive listener carries the
                // cancel path.
                builder.setNegativeButton(getResources().getString(R.string.no), (dialogInterface, i) -> dialogInterface.dismiss());
                builder.setPositiveButton(getResources().getString(R.string.yes), new DeleteAccountDialogClickListener(Mat_Delete_accounts.this, 0));
                builder.create().show();
            }
        } else {
            Typeface typeface = ToastHelper.globalTypeface;
            ToastHelper.makeResToast(R.string.internet_toast, Mat_Delete_accounts.this).show();
        }
    }

    public static void clearProfileImages(Mat_Delete_accounts fragment, View v) { fragment.clearProfileImagesBody(v); }

    /**
     * When offline, nothing is deleted and only a toast appears. When online, only the entries
     * directly inside each of the three folders are deleted, subfolders are not entered, and
     * failed deletes are ignored. The eight stored image paths are then blanked, and the
     * registration screen opens in edit mode on page 0.
     */
    private void clearProfileImagesBody(View v) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(Mat_Delete_accounts.this)) {
            File path = new File(getFilesDir() + "/Sample_App/Profile");
            if (path.isDirectory()) {
                String[] children = path.list();
                if (children != null) {
                    for (String s : children) {
                        new File(path, s).delete();
                    }
                }
            }
            File path1 = new File(getFilesDir() + "/Sample_App/Horoscope");
            if (path1.isDirectory()) {
                String[] children = path1.list();
                if (children != null) {
                    for (String s : children) {
                        new File(path1, s).delete();
                    }
                }
            }
            File path2 = new File(getFilesDir() + "/Sample_App/Proof");
            if (path2.isDirectory()) {
                String[] children = path2.list();
                if (children != null) {
                    for (String s : children) {
                        new File(path2, s).delete();
                    }
                }
            }
            // Blanking the stored paths keeps them from pointing at the files just deleted.
            sp.putString(Mat_Delete_accounts.this, "img_path1", "");
            sp.putString(Mat_Delete_accounts.this, "img_path2", "");
            sp.putString(Mat_Delete_accounts.this, "img_path3", "");
            sp.putString(Mat_Delete_accounts.this, "img_path4", "");
            sp.putString(Mat_Delete_accounts.this, "img_horo_front_path", "");
            sp.putString(Mat_Delete_accounts.this, "img_horo_back_path", "");
            sp.putString(Mat_Delete_accounts.this, "img_proof_front_path", "");
            sp.putString(Mat_Delete_accounts.this, "img_proof_back_path", "");
            Intent intent = new Intent(Mat_Delete_accounts.this, Mat_Registration_New.class);
            intent.putExtra("edit", "yes");
            intent.putExtra("page", 0);
            intent.putExtra("via", "edit_ok");
            intent.putExtra("full_view", "no");
            intent.putExtra("extra_filed", "show");
            intent.putExtra("load_data", "yes");
            startActivity(intent);
        } else {
            Typeface typeface = ToastHelper.globalTypeface;
            ToastHelper.makeResToastAlt(Mat_Delete_accounts.this, R.string.internet_toast).show();
        }
    }

    public static void sendFeedbackEmail(Mat_Delete_accounts fragment, View v) { fragment.sendFeedbackEmailBody(v); }

    private void sendFeedbackEmailBody(View v) {
        // Builds a mailto intent with an empty subject and body. If starting the chooser throws, a
        // generic ACTION_SEND with the message/rfc822 type is tried instead.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "" + email_feedback, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        try {
            startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
        } catch (Exception e) {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            i.putExtra(Intent.EXTRA_SUBJECT, "");
            i.putExtra(Intent.EXTRA_TEXT, "");
            i.setType("message/rfc822");
            startActivity(Intent.createChooser(i, "Choose an Email client :"));
        }
    }

    public static void onCallClick(Mat_Delete_accounts fragment, View view) { fragment.onCallClickBody(view); }

    /**
     * Returns without any feedback when no customer-care number is known, which matches onCreate
     * hiding the number view in the same case.
     */
    private void onCallClickBody(View view) {
        if (Mat_Match_List_New.get_fragments.isEmpty() || Mat_Match_List_New.get_fragments.get(0).getCustomerCare() == null) {
            return;
        }
        String myStr = Mat_Match_List_New.get_fragments.get(0).getCustomerCare();
        Pattern p = Pattern.compile(",");
        Matcher m = p.matcher(myStr);
        List<String> myStrings = !m.find() ? java.util.Collections.singletonList(myStr.toString()) : split(m, myStr);
        String[] spitStr = myStrings.toArray(new String[]{});
        // Several numbers open a chooser built with listener index 0; a single number goes
        // straight to the dialer.
        if (spitStr.length > 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.choose_number);
            builder.setItems(spitStr, new DeleteAccountChoiceListener(spitStr, this, 0));
            builder.create().show();
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + spitStr[0]));
            startActivity(intent);
        }
    }
}
