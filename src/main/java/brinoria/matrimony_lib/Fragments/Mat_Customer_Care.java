/*
 * Builds a customer-care screen of ten tappable cards (contact, feedback, FAQ, about, report
 * profile, security tips, privacy, terms, bank and franchise details) and handles each tap.
 * onCreateView inflates the layout and stores a new preferences helper in a static field. It then
 * calls insilation, which finds the cards and attaches a CustomerCareClickListener carrying this
 * fragment and a distinct index. Public static wrappers take the fragment as an argument and
 * forward to private bodies. Most bodies first check the network, then open a web page, call the
 * server through Retrofit, or start a dial intent; the feedback path also keeps a per-day limit in
 * preferences.
 */
package brinoria.matrimony_lib.Fragments;

import brinoria.matrimony_lib.Activity.FeedBackTextWatcher;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;

import brinoria.matrimony_lib.Activity.DialogClickRouter;
import brinoria.matrimony_lib.Activity.DialogViewClickRouter;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Activity.Mat_Matrimony;
import brinoria.matrimony_lib.Activity.Mat_Report_Profile;
import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.Model.Mat_Get_Customer_Care;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lm.ToastHelper;

import app.delegate.Util;

public final class Mat_Customer_Care extends Fragment {
    public static final Companion Companion = new Companion(null);

    public ProgressDialog mProgress;
    /**
     * Filled only by insilation, which runs from onCreateView and again whenever the fragment's
     * menu becomes visible.
     */
    public CardView report, contact, secure, bank_details, about, faq, feedback, privacy, terms, france_details;
    private View step_view;
    /**
     * Static, so every instance of this fragment reads the one object last stored by onCreateView
     * or Companion.setSp.
     */
    private static Mat_SharedPreference sp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        step_view = inflater.inflate(R.layout.mat_customer_service, container, false);
        // The locale is applied before insilation so that the views set up afterwards are created
        // under it.
        Mat_Utils.local_lang(requireContext());
        sp = new Mat_SharedPreference();
        insilation();
        return step_view;
    }

    public final ProgressDialog getMProgress() {
        return mProgress;
    }

    public final void setMProgress(ProgressDialog progressDialog) {
        mProgress = progressDialog;
    }

    public final CardView getReport() {
        return report;
    }

    public final void setReport(CardView cardView) {
        report = cardView;
    }

    public final CardView getContact() {
        return contact;
    }

    public final void setContact(CardView cardView) {
        contact = cardView;
    }

    public final CardView getSecure() {
        return secure;
    }

    public final void setSecure(CardView cardView) {
        secure = cardView;
    }

    public final CardView getBank_details() {
        return bank_details;
    }

    public final void setBank_details(CardView cardView) {
        bank_details = cardView;
    }

    public final CardView getAbout() {
        return about;
    }

    public final void setAbout(CardView cardView) {
        about = cardView;
    }

    public final CardView getFaq() {
        return faq;
    }

    public final void setFaq(CardView cardView) {
        faq = cardView;
    }

    public final CardView getFeedback() {
        return feedback;
    }

    public final void setFeedback(CardView cardView) {
        feedback = cardView;
    }

    public final CardView getPrivacy() {
        return privacy;
    }

    public final void setPrivacy(CardView cardView) {
        privacy = cardView;
    }

    public final CardView getTerms() {
        return terms;
    }

    public final void setTerms(CardView cardView) {
        terms = cardView;
    }

    public final CardView getFrance_details() {
        return france_details;
    }

    public final void setFrance_details(CardView cardView) {
        france_details = cardView;
    }

    /**
     * Shows the full-screen feedback form; it is reached only when openFeedbackBody finds no
     * feedback date stored for today.
     */
    public final void back_dia() {
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.mat_feed_back_dialog);
        Window window = dialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        TextView cancel = dialog.findViewById(R.id.txt_cancel);
        TextView count =  dialog.findViewById(R.id.count);
        TextView send =  dialog.findViewById(R.id.txt_confirm);
        EditText about_your = dialog.findViewById(R.id.about_your_self);
        // Cancel only closes the dialog; nothing typed is kept once it is gone.
        cancel.setOnClickListener(new DialogViewClickRouter(5, dialog));
        // The watcher gets the count label so that it can update it as the text changes.
        about_your.addTextChangedListener(new FeedBackTextWatcher(count));
        // Send leaves the dialog open; only a "success" reply in submitFeedbackBody dismisses it,
        // so failed or invalid submissions keep the typed text.
        send.setOnClickListener(v -> submitFeedback(about_your, Mat_Customer_Care.this, dialog, v));
        dialog.show();
    }


    /**
     * Looks up every card in step_view, so it needs onCreateView to have inflated the layout
     * first; running it twice only re-finds the same views and replaces their listeners.
     */
    public final void insilation() {
        View findViewById = step_view.findViewById(R.id.report_profile);
        setReport((CardView) findViewById);
        View findViewById2 = step_view.findViewById(R.id.secure_matrimony);
        setSecure((CardView) findViewById2);
        View findViewById3 = step_view.findViewById(R.id.contact);
        setContact((CardView) findViewById3);
        View findViewById4 = step_view.findViewById(R.id.bank_details);
        setBank_details((CardView) findViewById4);
        View findViewById5 = step_view.findViewById(R.id.france_details);
        setFrance_details((CardView) findViewById5);
        View findViewById6 = step_view.findViewById(R.id.about);
        setAbout((CardView) findViewById6);
        View findViewById7 = step_view.findViewById(R.id.faq);
        setFaq((CardView) findViewById7);
        View findViewById8 = step_view.findViewById(R.id.feedback);
        setFeedback((CardView) findViewById8);
        View findViewById9 = step_view.findViewById(R.id.privacy_policy);
        setPrivacy((CardView) findViewById9);
        View findViewById10 = step_view.findViewById(R.id.term_condition);
        setTerms((CardView) findViewById10);
        // Reads the language through Mat_Matrimony's preferences, not this fragment's sp; with
        // "Telugu" the franchise card is hidden, though a listener is still attached to it below.
        if (Objects.equals(Mat_Matrimony.Companion.getSp().getString(requireContext(), "what_lang"), "Telugu")) {
            getFrance_details().setVisibility(View.GONE);
        }
        // Each card gets its own index, so one listener class serves all ten cards.
        getContact().setOnClickListener(new CustomerCareClickListener(this, 0));
        getFeedback().setOnClickListener(new CustomerCareClickListener(this, 1));
        getFaq().setOnClickListener(new CustomerCareClickListener(this, 2));
        getAbout().setOnClickListener(new CustomerCareClickListener(this, 3));
        getReport().setOnClickListener(new CustomerCareClickListener(this, 4));
        getSecure().setOnClickListener(new CustomerCareClickListener(this, 5));
        getPrivacy().setOnClickListener(new CustomerCareClickListener(this, 6));
        getTerms().setOnClickListener(new CustomerCareClickListener(this, 7));
        getBank_details().setOnClickListener(new CustomerCareClickListener(this, 8));
        getFrance_details().setOnClickListener(new CustomerCareClickListener(this, 9));
    }

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        if (isVisibleToUser) {
            // The 1 ms post puts insilation into a later message on the current thread's looper
            // instead of running it inside the visibility change; requireNonNull throws if the
            // thread has no looper.
            new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(() -> {
                insilation();
            }, 1);
        }
    }

    /**
     * Holds static access to the shared preferences helper and the factory method; the constructor
     * that takes a marker just delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Mat_SharedPreference getSp() {
            return sp;
        }

        public final void setSp(Mat_SharedPreference sharedPreference) {
            sp = sharedPreference;
        }

        /**
         * Stores frg_id in the arguments bundle, which keeps the value when the system re-creates
         * the fragment.
         */
        public final Mat_Customer_Care newInstance(int frg_id) {
            Mat_Customer_Care fragment = new Mat_Customer_Care();
            Bundle args = new Bundle();
            args.putInt("frg_id", frg_id);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Shows a bottom sheet with the server's HTML message and a call button; no is the raw phone
     * text, which may hold several numbers separated by commas.
     */
    public final void about(String msg, String no) {
        BottomSheetDialog filterDateDialog = new BottomSheetDialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        filterDateDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        filterDateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        filterDateDialog.setContentView(R.layout.mat_customer_service_bottom);
        TextView button_continue = filterDateDialog.findViewById(R.id.buttonContinue);
        WebView message =  filterDateDialog.findViewById(R.id.message);
        ImageView close = filterDateDialog.findViewById(R.id.close);
        close.setOnClickListener(v -> filterDateDialog.dismiss());
        // With an empty base URL the HTML is loaded as a string, so anything it links to must use
        // absolute addresses.
        message.loadDataWithBaseURL("", msg, "text/html", "utf-8", null);
        message.getSettings().setJavaScriptEnabled(true);
        message.getSettings().setJavaScriptEnabled(true);
        Mat_Utils.INSTANCE.web_settings(message,requireContext());
        // The number text is handed on unchanged; dialAboutNumberBody decides whether to dial
        // directly or offer a choice.
        button_continue.setOnClickListener(view -> dialAboutNumber(no, Mat_Customer_Care.this, view));
        filterDateDialog.show();
    }
    /**
     * Static entry for the send button; it only forwards to the instance body.
     */
    public static void submitFeedback(EditText about_your, Mat_Customer_Care fragment, Dialog dialog, View v) { fragment.submitFeedbackBody(about_your, dialog); }
    private void submitFeedbackBody(EditText about_your, Dialog dialog) {
        // Text that is only whitespace counts as empty and gets the write-feedback toast without
        // any network check.
        if (!about_your.getText().toString().trim().equals("")) {
            if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
                // This local dialog hides the mProgress field. It cannot be cancelled, so both
                // callbacks must dismiss it; one that comes after the page has left its screen
                // (the phone turned) finds it gone with that screen and stops at once.
                ProgressDialog mProgress = new ProgressDialog(requireContext());
                mProgress.setCancelable(false);
                mProgress.setMessage(getResources().getString(R.string.loading));
                mProgress.show();
                Get_Details_Api service = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
                HashMap<String, String> map = new HashMap<>();
                map.put("action", "INSERT_FEEDBACK");
                // The device's stored android_id is appended on a new line after the user's text,
                // so the server receives both in one field.
                map.put("feedback", about_your.getText().toString().trim() + " \n Android ID: " + sp.getString(requireContext(), "android_id"));
                // Prefixing with "" turns a missing user_id into the text "null" rather than a
                // null map value.
                map.put("user_id", "" + sp.getString(requireContext(), "user_id"));
                map.put("device", "" + Mat_Utils.INSTANCE.getDeviceName());
                map.put("app_via", Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireContext()));
                map.put("v_code", sp.getString(requireContext(), "v_code"));
                // The request runs asynchronously; control returns at once with the progress
                // dialog showing until a callback dismisses it.
                service.getVerify(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(requireContext(), "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireContext()), map).enqueue(new Callback<List<Mat_Delete_Report_Verify>>() {
                    @Override
                    public void onResponse(Call<List<Mat_Delete_Report_Verify>> call, Response<List<Mat_Delete_Report_Verify>> response) {
                        // A callback can arrive after the fragment has been detached;
                        // requireContext would then throw, so it returns early.
                        if (!isAdded()) {
                            return;
                        }
                        mProgress.dismiss();
                        // Success needs a non-null body whose first element has status "success";
                        // a non-null body with any other status shows the invalid-feedback toast
                        // and keeps the dialog open.
                        if (response.body() != null && Objects.equals(response.body().get(0).getStatus(), "success")) {
                            Toast.makeText(requireContext(), getResources().getString(R.string.feed_success), Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            // Two successful sends close the form for the day: with the count at
                            // 0, the first success raises it to 1, and the second resets it to 0
                            // and stores today's date, which openFeedbackBody then matches.
                            // Because the count is kept across days, a single success yesterday
                            // means today's first success closes the form.
                            if (sp.getInt(requireContext(), "feed_open_count") == 1) {
                                // The yyyy-MM-dd format must match the one openFeedbackBody
                                // builds, because the two strings are compared for equality.
                                String mDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                                sp.putInt(requireContext(), "feed_open_count", 0);
                                sp.putString(requireContext(), "feed_date", mDate);
                            } else {
                                sp.putInt(requireContext(), "feed_open_count", sp.getInt(requireContext(), "feed_open_count") + 1);
                            }
                        } else {
                            Toast.makeText(requireContext(), "Enter valid feedback", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Mat_Delete_Report_Verify>> call, Throwable t) {
                        if (!isAdded()) {
                            return;
                        }
                        mProgress.dismiss();
                        Toast.makeText(requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                ToastHelper.makeToast(requireContext(), R.string.internet_toast).show();
            }
        } else {
            ToastHelper.makeStyledToast(R.string.write_feed_back, requireContext()).show();
        }
    }

    /**
     * Lets a caller holding only the fragment rebuild its card listeners.
     */
    public static void reloadSections(Mat_Customer_Care fragment) {
        fragment.insilation();
    }

    /**
     * Static entry for the about sheet's call button.
     */
    public static void dialAboutNumber(String no, Mat_Customer_Care fragment, View view) { fragment.dialAboutNumberBody(no); }
    private void dialAboutNumberBody(String no) {
        // Commas split the number list; with "111,222" the array is ["111","222"] and a chooser
        // appears, while "111" gives one entry and is dialed directly. An empty string also gives
        // one empty entry, so the dialer opens with "tel:" and no digits.
        Pattern pattern = Pattern.compile(",");
        // A negative limit keeps trailing empty entries, so "123," still offers a choice
        String[] ss = pattern.split(no, -1);
        if (ss.length > 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(R.string.choose_number);
            // The router receives the same array shown as items, so the tapped position indexes
            // straight into it in dialChosenNumberBody.
            builder.setItems(ss, new DialogClickRouter(ss, this, 6));
            AlertDialog dialog = builder.create();
            dialog.show();

        } else {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + ss[0]));
            startActivity(intent);
        }
    }

    // The feedback dialog's cancel, for the shared dialog-view router.
    public static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    // The close of the about sheet, for the shared dialog dispatcher.
    public static void dismissSheet(android.app.Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Static entry for the contact card.
     */
    public static void openContact(Mat_Customer_Care fragment, View view) { fragment.openContactBody(view); }

    /**
     * Fetches the contact message and numbers from the server, then shows them through about.
     */
    private void openContactBody(View view) {
        Mat_Utils mat_Utils = Mat_Utils.INSTANCE;
        if (mat_Utils.isNetworkAvailable(requireContext())) {
            ProgressDialog dialog = new ProgressDialog(requireContext());
            dialog.setCancelable(false);
            dialog.setMessage(getResources().getString(R.string.loading));
            dialog.show();
            HashMap<String, String> map = new HashMap<>();
            map.put("action", "get_contact_details");
            // As in the feedback request, a missing user_id is sent as the text "null".
            map.put("user_id", "" + sp.getString(requireContext(), "user_id"));
            ((Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class)).getCustomer_Care(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(requireContext(), "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireContext()), map).enqueue(new Callback<List<Mat_Get_Customer_Care>>() {
                @Override
                public void onResponse(Call<List<Mat_Get_Customer_Care>> call, Response<List<Mat_Get_Customer_Care>> response) {
                    if (!isAdded()) {
                        return;
                    }
                    dialog.dismiss();
                    List<Mat_Get_Customer_Care> mat_get_customer_care = response.body();
                    // A null body, such as an HTTP error reply, only dismisses the spinner, with
                    // no toast and no sheet.
                    if (mat_get_customer_care != null) {
                        if (Objects.equals(mat_get_customer_care.get(0).getStatus(), "success")) {
                            // Only the first list element is read, for both the HTML message and
                            // the comma-separated number text.
                            about(mat_get_customer_care.get(0).getCustomerMsg(), mat_get_customer_care.get(0).getCustomerCare());
                        } else {
                            Toast.makeText(requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<Mat_Get_Customer_Care>> call, Throwable t) {
                    if (!isAdded()) {
                        return;
                    }
                    dialog.dismiss();
                    Toast.makeText(requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            ToastHelper.makeToast(requireContext(), R.string.internet_toast).show();
        }
    }

    /**
     * Static entry for the feedback card.
     */
    public static void openFeedback(Mat_Customer_Care fragment, View view) { fragment.openFeedbackBody(view); }

    private void openFeedbackBody(View view) {
        // Today's date is built in the same format that the success path stores, so an equal
        // string means the daily limit has been reached and the form is not shown.
        String mDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!Objects.equals(sp.getString(requireContext(), "feed_date"), mDate)) {
            back_dia();
        } else {
            ToastHelper.makeToast(requireContext(), R.string.feed_meg).show();
        }
    }

    /**
     * Static entry for the FAQ card.
     */
    public static void openFaq(Mat_Customer_Care fragment, View view) { fragment.openFaqBody(view); }

    private void openFaqBody(View view) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
            // langID is added with no leading "&", unlike the security, terms and bank pages, so
            // the base from getURL_FQA is used exactly as it is returned.
            String url = Mat_Utils.INSTANCE.getURL_FQA() + "langID=" + sp.getString(requireContext(), "mat_lang");
            Mat_Utils.INSTANCE.loadUrlInWebViewprivacy(url,requireContext());
        } else {
            ToastHelper.makeToast(requireContext(), R.string.internet_toast).show();
        }
    }

    /**
     * Static entry for the about card.
     */
    public static void openAbout(Mat_Customer_Care fragment, View view) { fragment.openAboutBody(view); }

    private void openAboutBody(View view) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
            // The same pattern as the FAQ: no "&" before langID, and the same web-view helper.
            String url = Mat_Utils.INSTANCE.getURL_ABOUT() + "langID=" + sp.getString(requireContext(), "mat_lang");
            Mat_Utils.INSTANCE.loadUrlInWebViewprivacy(url,requireContext());
        } else {
            ToastHelper.makeToast(requireContext(), R.string.internet_toast).show();
        }
    }

    /**
     * Static entry for the report-profile card.
     */
    public static void openReportProfile(Mat_Customer_Care fragment, View view) { fragment.openReportProfileBody(view); }

    private void openReportProfileBody(View view) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
            // Both checks read Mat_Match_List_New's preferences and list rather than this
            // fragment's sp, so that screen's state decides access.
            if(Objects.equals(Mat_Match_List_New.Companion.getSp().getString(requireContext(),"profile_verify"),"yes")) {
                // Reads the first entry of Mat_Match_List_New.get_fragments, so that list must
                // already hold at least one item when this card is tapped.
                if (Objects.equals(Mat_Match_List_New.get_fragments.get(0).getAcStatus(), "active")) {
                    Intent intent = new Intent(requireContext(), Mat_Report_Profile.class);
                    // Empty id, name and pro_id are passed, so the report screen opens with no
                    // profile chosen in advance.
                    intent.putExtra("id", "");
                    intent.putExtra("name", "");
                    intent.putExtra("pro_id", "");
                    startActivity(intent);
                } else {
                    ToastHelper.makeTextToast(0, requireContext(), getResources().getString(R.string.register_profile_one)).show();

                }
            }else{
                ToastHelper.makeTextToast(0, requireContext(), getResources().getString(R.string.register_profile)).show();

            }
        } else {
            ToastHelper.makeToast(requireContext(), R.string.internet_toast).show();
        }
    }

    /**
     * Static entry for the security card.
     */
    public static void openSecure(Mat_Customer_Care fragment, View view) { fragment.openSecureBody(view); }

    private void openSecureBody(View view) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
            // Unlike the FAQ and about pages, langID here is joined with "&" after the
            // getURL_SECURE base.
            String url = Mat_Utils.INSTANCE.getURL_SECURE() + "&langID=" + sp.getString(requireContext(), "mat_lang");
            Mat_Utils.INSTANCE.loadUrlInWebViewprivacy(url, requireContext());
        } else {
            // This and the pages below use the styled toast for no network, while contact, FAQ,
            // about and report use the plain one.
            ToastHelper.makeStyledToast(R.string.internet_toast, requireContext()).show();
        }
    }

    /**
     * Static entry for the privacy card.
     */
    public static void openPrivacy(Mat_Customer_Care fragment, View view) { fragment.openPrivacyBody(view); }

    private void openPrivacyBody(View view) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
            // A fixed address with no language parameter, unlike the other web pages here.
            String url = "https://www.app-publisher.example/privacy.php";
            Mat_Utils.INSTANCE.loadUrlInWebViewprivacy(url, requireContext());
        } else {
            ToastHelper.makeStyledToast(R.string.internet_toast, requireContext()).show();
        }
    }

    /**
     * Static entry for the terms card.
     */
    public static void openTerms(Mat_Customer_Care fragment, View view) { fragment.openTermsBody(view); }

    private void openTermsBody(View view) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
            String url = Mat_Utils.INSTANCE.getURL_TC() + "&langID=" + sp.getString(requireContext(), "mat_lang");
            Mat_Utils.INSTANCE.loadUrlInWebViewprivacy(url, requireContext());
        } else {
            ToastHelper.makeStyledToast(R.string.internet_toast, requireContext()).show();
        }
    }

    /**
     * Static entry for the bank-details card.
     */
    public static void openBankDetails(Mat_Customer_Care fragment, View view) { fragment.openBankDetailsBody(view); }

    private void openBankDetailsBody(View view) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
            String url = Mat_Utils.INSTANCE.getURL_BANK() + "&langID=" + sp.getString(requireContext(), "mat_lang");
            Mat_Utils.INSTANCE.loadUrlInWebViewprivacy(url,requireContext());
        } else {
            ToastHelper.makeStyledToast(R.string.internet_toast, requireContext()).show();
        }
    }

    /**
     * Static entry for the franchise card, which insilation hides for Telugu.
     */
    public static void openFranchises(Mat_Customer_Care fragment, View view) { fragment.openFranchisesBody(view); }

    private void openFranchisesBody(View view) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
            // The only page that also sends the user id; both values come from
            // Mat_Match_List_New's preferences, and it opens through loadUrlInfranchies instead of
            // loadUrlInWebViewprivacy.
            String url = Mat_Utils.INSTANCE.getURL_FRAN() + "&langID=" + Mat_Match_List_New.Companion.getSp().getString(requireContext(), "mat_lang") + "&userid=" + Mat_Match_List_New.Companion.getSp().getString(requireContext(), "user_id");
            Mat_Utils.INSTANCE.loadUrlInfranchies(url, requireContext());
        } else {
            ToastHelper.makeStyledToast(R.string.internet_toast, requireContext()).show();
        }
    }

    /**
     * Called from the number chooser; which is the position tapped in ss, and the dialog argument
     * is not used.
     */
    public static void dialChosenNumber(String[] ss, Mat_Customer_Care fragment, DialogInterface dialog, int which) { fragment.dialChosenNumberBody(ss, which); }

    private void dialChosenNumberBody(String[] ss, int which) {
        Intent intent1 = new Intent(Intent.ACTION_DIAL);
        // which always comes from the list built from ss itself, so it stays within the array's
        // bounds.
        intent1.setData(Uri.parse("tel:" + ss[which]));
        startActivity(intent1);
    }
}
