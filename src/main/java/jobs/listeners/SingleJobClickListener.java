/*
 * Handles the action buttons of a single job's detail screen, choosing one of eight actions from a
 * case index fixed at construction. Each action reads the current job from the activity through
 * getJob(): calling, sharing, opening the map or either website, showing company info, or showing
 * the item list. A phone field with one number is registered and handed to makeCall directly.
 * Several comma-separated numbers are instead shown in a dialog whose WebView renders one dial
 * link per number. The company info dialog reuses the same layout, shows a different mix of its
 * parts, and loads the company image with Glide.
 */
package jobs.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import brinoria.jobs.career.placement.R;
import brinoria.jobs.career.placement.activity.Job_lib_Single_Job_View_Activity_New;
import brinoria.jobs.career.placement.activity.CallDialogWebViewClient;
import brinoria.jobs.career.placement.activity.InfoDialogBitmapTarget;
import brinoria.jobs.career.placement.activity.InfoDialogWebViewClient;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;

import text.StringUtils2;

public final class SingleJobClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Job_lib_Single_Job_View_Activity_New activity;
    /**
     * Stores the index unchecked; values outside 0 to 6 all reach openItemList through the default
     * branch.
     */
    public SingleJobClickListener(Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New,int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = job_lib_Single_Job_View_Activity_New;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.caseIndex){
            case 0:
                Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New = this.activity;
                showCallDialog(job_lib_Single_Job_View_Activity_New);
                break;
            case 1:
                Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New2 = this.activity;
                goBack(job_lib_Single_Job_View_Activity_New2);
                break;
            case 2:
                Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New3 = this.activity;
                showCompanyInfoDialog(job_lib_Single_Job_View_Activity_New3);
                break;
            case 3:
                Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New4 = this.activity;
                shareJob(job_lib_Single_Job_View_Activity_New4);
                break;
            case 4:
                Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New5 = this.activity;
                openMap(job_lib_Single_Job_View_Activity_New5);
                break;
            case 5:
                Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New6 = this.activity;
                openWebsite(job_lib_Single_Job_View_Activity_New6);
                break;
            case 6:
                Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New7 = this.activity;
                openWebsite2(job_lib_Single_Job_View_Activity_New7);
                break;
            default:
                Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New8 = this.activity;
                openItemList(job_lib_Single_Job_View_Activity_New8);
                break;
        }
    }

    public static void showCallDialog(Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New) {
        int i = Job_lib_Single_Job_View_Activity_New.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(job_lib_Single_Job_View_Activity_New, "this$0");
        // A phone value with no comma splits into one piece and takes the direct path. A value
        // such as "A,B" splits into two pieces and opens the chooser dialog instead.
        if (StringUtils2.split(job_lib_Single_Job_View_Activity_New.getJob().getPhone(), new String[]{","}, 0, 6).size() == 1) {
            // registerCall receives the job id and the number Get_Number extracts from the phone
            // field, while makeCall on the next line receives the raw field. Registering comes
            // first, before the call is handed off.
            job_lib_Single_Job_View_Activity_New.registerCall(job_lib_Single_Job_View_Activity_New.getJob().getJobid(), Job_lib_Helper.INSTANCE.Get_Number(job_lib_Single_Job_View_Activity_New.getJob().getPhone()));
            job_lib_Single_Job_View_Activity_New.makeCall(job_lib_Single_Job_View_Activity_New.getJob().getPhone());
            // Returning here restricts the dialog code below to the multi-number case.
            return;
        }
        // The phone field is split a second time in the loop below to build one link per piece.
        String phone = job_lib_Single_Job_View_Activity_New.getJob().getPhone();
        Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New2 = job_lib_Single_Job_View_Activity_New;
        // The transparent window background set below removes the default dialog frame, so only
        // the layout's own views are drawn.
        Dialog dialog = new Dialog(job_lib_Single_Job_View_Activity_New2, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        Window window = dialog.getWindow();
        // Each checkNotNull here throws a NullPointerException if the dialog has no window or the
        // layout lacks one of the looked-up ids. The layout must therefore contain every id used
        // below.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.jobs_lib_employee_mobile_no_confirm_dialog);
        WebView webView = (WebView) dialog.findViewById(R.id.content_view);
        Intrinsics.checkNotNull(webView);
        CardView editCard = (CardView) dialog.findViewById(R.id.edit_crd);
        Intrinsics.checkNotNull(editCard);
        CardView okCard = (CardView) dialog.findViewById(R.id.ok_crd);
        Intrinsics.checkNotNull(okCard);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        Intrinsics.checkNotNull(cancel);
        TextView ok_btn = (TextView) dialog.findViewById(R.id.ok_txt);
        Intrinsics.checkNotNull(ok_btn);
        // Both button cards are hidden in this dialog; the company info dialog below hides only
        // the edit card.
        okCard.setVisibility(View.GONE);
        editCard.setVisibility(View.GONE);
        // Starts with a style block and a centered heading; the loop appends one link per number
        // to this string.
        String html = "<style>.button {background-color: #4CAF50; border: none;color: white;padding: 5px;text-align: center;text-decoration: none;display: inline-block;font-size: 14px;margin: 4px 2px;cursor: pointer;}.button4 {border-radius: 10px;}</style><center><font color='#EE0000'><b>\u0c38\u0c02\u0c2a\u0c4d\u0c30\u0c26\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f</b></font></center><br>";
        // One dial button per comma-separated number
        for (String str : (List<String>) StringUtils2.split(phone, new String[]{","}, 0, 6)) {
            StringBuilder sb = new StringBuilder();
            sb.append(html);
            // htmlEncode escapes characters such as quotes and angle brackets, so a number cannot
            // close the href attribute or add markup. The encoded form is used both in the tel:
            // link and as the visible text.
            String encodedNumber = TextUtils.htmlEncode(str);
            // Worked example: for phone "A,B" the loop appends two anchors, tel:A and tel:B, each
            // followed by a Dial button and a line break. Pieces are not trimmed, so "A, B" yields
            // " B" with its leading space.
            sb.append("<a href='tel:" + encodedNumber + "'>" + encodedNumber);
            sb.append(" <button class='button button4'>Dial &raquo</button></a><br>");
            html = sb.toString();
        }

        // The HTML is loaded as inline data rather than fetched, and taps on its links go to the
        // WebViewClient set below.
        webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
        webView.setOnLongClickListener(new com.brinoria.homam_services.activity.LongClickDispatcher(15));
        // The client is given both the dialog and the activity; this method attaches no other
        // handler for the dial links.
        webView.setWebViewClient(new CallDialogWebViewClient(dialog, job_lib_Single_Job_View_Activity_New2));

        dialog.show();
    }


    public static void goBack(Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New) {
        int i = Job_lib_Single_Job_View_Activity_New.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(job_lib_Single_Job_View_Activity_New, "this$0");
        job_lib_Single_Job_View_Activity_New.onBackPressed();
    }

    /**
     * res1 starts empty so that, if reading the job fields throws, the share dialog still opens
     * with empty text.
     */
    public static void shareJob(Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New) {
        int i = Job_lib_Single_Job_View_Activity_New.DEFAULT_STATE;
        String res1 = "";
        Intrinsics.checkNotNullParameter(job_lib_Single_Job_View_Activity_New, "this$0");
        try {
            // The message combines the title, the description, a fixed line of text and a deep
            // link ending in the job id. String concatenation turns a null title or description
            // into the text "null" instead of failing.
            res1 = "Job Title : " + job_lib_Single_Job_View_Activity_New.getJob().getJobtitle() + "\n\nDescription : " + job_lib_Single_Job_View_Activity_New.getJob().getDescription() + "\n\n\u0c09\u0c2a\u0c3e\u0c27\u0c3f \u0c17\u0c41\u0c30\u0c3f\u0c02\u0c1a\u0c3f \u0c2e\u0c30\u0c3f\u0c02\u0c24 \u0c24\u0c46\u0c32\u0c41\u0c38\u0c41\u0c15\u0c4b\u0c35\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c15\u0c4d\u0c30\u0c3f\u0c02\u0c26\u0c3f \u0c32\u0c3f\u0c02\u0c15\u0c4d\u200c\u0c2a\u0c48 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f. \nhttps://portal.example/admin/telugu_api/deeplinking.php?id=" + job_lib_Single_Job_View_Activity_New.getJob().getJobid();

        } catch (Exception unused) {

        }
        // Share_Dialog is called outside the try, so it runs whether or not the text was built.
        Job_lib_Helper.INSTANCE.Share_Dialog(job_lib_Single_Job_View_Activity_New, res1);
    }

    public static void openMap(Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New) {
        int i = Job_lib_Single_Job_View_Activity_New.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(job_lib_Single_Job_View_Activity_New, "this$0");
        Job_lib_Helper job_lib_Helper = Job_lib_Helper.INSTANCE;

        // When offline, only the toast is shown, and the method returns before any intent is
        // created.
        if (!job_lib_Helper.isNetworkAvailable(job_lib_Single_Job_View_Activity_New)) {
            job_lib_Helper.MY_TOAST_CENTER(job_lib_Single_Job_View_Activity_New, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f", 3);
            return;
        }
        try {
            // Prefixing "" turns a null map URL into the string "null" rather than passing null to
            // Uri.parse. Any exception from starting the VIEW intent, such as no app able to open
            // it, is caught below.
            job_lib_Single_Job_View_Activity_New.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("" + job_lib_Single_Job_View_Activity_New.getJob().getMap_url())));
        } catch (Exception e) {
            // The user sees a short message and the stack trace is logged; the activity stays on
            // the same screen.
            Job_lib_Helper.INSTANCE.MY_TOAST_CENTER(job_lib_Single_Job_View_Activity_New, "Map not found...", 1);
            e.printStackTrace();
        }
    }

    public static void openWebsite(Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New) {
        int i = Job_lib_Single_Job_View_Activity_New.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(job_lib_Single_Job_View_Activity_New, "this$0");
        Job_lib_Helper job_lib_Helper = Job_lib_Helper.INSTANCE;

        if (!job_lib_Helper.isNetworkAvailable(job_lib_Single_Job_View_Activity_New)) {
            job_lib_Helper.MY_TOAST_CENTER(job_lib_Single_Job_View_Activity_New, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f", 3);
        } else if (StringUtils2.startsWith(job_lib_Single_Job_View_Activity_New.getJob().getWebsite(), "http", false)) {
            job_lib_Helper.custom_tabs(job_lib_Single_Job_View_Activity_New, job_lib_Single_Job_View_Activity_New.getJob().getWebsite());
        } else {
            job_lib_Helper.custom_tabs(job_lib_Single_Job_View_Activity_New, "http://" + job_lib_Single_Job_View_Activity_New.getJob().getWebsite());
        }
    }


    /**
     * Applies the same logic as openWebsite to the job's second website field.
     */
    public static void openWebsite2(Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New) {
        int i = Job_lib_Single_Job_View_Activity_New.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(job_lib_Single_Job_View_Activity_New, "this$0");
        Job_lib_Helper job_lib_Helper = Job_lib_Helper.INSTANCE;

        if (!job_lib_Helper.isNetworkAvailable(job_lib_Single_Job_View_Activity_New)) {
            job_lib_Helper.MY_TOAST_CENTER(job_lib_Single_Job_View_Activity_New, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f", 3);
        } else if (StringUtils2.startsWith(job_lib_Single_Job_View_Activity_New.getJob().getWebsite2(), "http", false)) {
            job_lib_Helper.custom_tabs(job_lib_Single_Job_View_Activity_New, job_lib_Single_Job_View_Activity_New.getJob().getWebsite2());
        } else {
            job_lib_Helper.custom_tabs(job_lib_Single_Job_View_Activity_New, "http://" + job_lib_Single_Job_View_Activity_New.getJob().getWebsite2());
        }
    }

    /**
     * checkNotNull throws a NullPointerException if the activity's itemList is still null, so the
     * list must be filled before this button is clicked. Otherwise the list is passed to
     * showItemList as it is.
     */
    public static void openItemList(Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New) {
        int i = Job_lib_Single_Job_View_Activity_New.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(job_lib_Single_Job_View_Activity_New, "this$0");
        ArrayList arrayList = job_lib_Single_Job_View_Activity_New.itemList;
        Intrinsics.checkNotNull(arrayList);
        job_lib_Single_Job_View_Activity_New.showItemList(arrayList);
    }

    /**
     * Builds an HTML page from a fixed heading and the job's popular-employer text. That text is
     * inserted without encoding, unlike the numbers in showCallDialog, so any markup it contains
     * is rendered.
     */
    public static void showCompanyInfoDialog(Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New) {
        int i = Job_lib_Single_Job_View_Activity_New.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(job_lib_Single_Job_View_Activity_New, "this$0");
        String res1 = "<!DOCTYPE html> <html><body><center><font color='#EE0000'><b>\u0c15\u0c02\u0c2a\u0c46\u0c28\u0c40 \u0c17\u0c41\u0c30\u0c3f\u0c02\u0c1a\u0c3f\u0c28  \u0c38\u0c2e\u0c3e\u0c1a\u0c3e\u0c30\u0c02</b></font></center><hr>" + job_lib_Single_Job_View_Activity_New.getJob().getPopular_employer_string() + "</body></html>";
        Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New2 = job_lib_Single_Job_View_Activity_New;
        Dialog dialog = new Dialog(job_lib_Single_Job_View_Activity_New2, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.jobs_lib_employee_mobile_no_confirm_dialog);
        WebView webView = (WebView) dialog.findViewById(R.id.content_view);
        Intrinsics.checkNotNull(webView);
        CardView editCard = (CardView) dialog.findViewById(R.id.edit_crd);
        Intrinsics.checkNotNull(editCard);
        CardView okCard = (CardView) dialog.findViewById(R.id.ok_crd);
        Intrinsics.checkNotNull(okCard);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        Intrinsics.checkNotNull(cancel);
        TextView ok_btn = (TextView) dialog.findViewById(R.id.ok_txt);
        Intrinsics.checkNotNull(ok_btn);
        ImageView warning_img = (ImageView) dialog.findViewById(R.id.warning_img);
        Intrinsics.checkNotNull(warning_img);
        // Relabels the ok button and blanks the cancel text; the edit card is hidden below while
        // the ok card stays visible.
        ok_btn.setText(" \u0c05\u0c35\u0c41\u0c28\u0c41 ");
        cancel.setText("");
        warning_img.setVisibility(View.VISIBLE);
        // LinearLayout.LayoutParams sizes are in pixels, so the logo is 150 by 150 pixels
        // regardless of screen density, with 5 pixels of padding on each side.
        warning_img.setLayoutParams(new LinearLayout.LayoutParams(150, 150));
        warning_img.setPadding(5, 5, 5, 5);
        // Glide loads the job's image as a bitmap, shows the placeholder until
        // InfoDialogBitmapTarget receives the result, and does so without blocking the rest of
        // this method. If the image is null, toString() throws before the dialog is shown.
        Glide.with(job_lib_Single_Job_View_Activity_New2).asBitmap().load(job_lib_Single_Job_View_Activity_New.getJob().getImage().toString())
                .placeholder(R.drawable.job_lib_jobs_round_logo_black)
                .into(new InfoDialogBitmapTarget(warning_img, job_lib_Single_Job_View_Activity_New2));
        editCard.setVisibility(View.GONE);
        webView.loadDataWithBaseURL("", res1, "text/html", "utf-8", null);
        webView.setOnLongClickListener(new com.brinoria.homam_services.activity.LongClickDispatcher(14));
        webView.setWebViewClient(new InfoDialogWebViewClient(job_lib_Single_Job_View_Activity_New2));
        // Both cards get a DialogClickListener wrapping this same dialog; the two listeners differ
        // only in the index passed first.
        editCard.setOnClickListener(new v4.DialogClickListener(16,dialog));
        okCard.setOnClickListener(new v4.DialogClickListener(17,dialog));
        // The dialog is shown only after its content, the logo request and the listeners are in
        // place.
        dialog.show();
    }


}
