/*
 * Turns the server's delete-page reply into one of three screen states, chosen by the first item's
 * request_button value. "not_eligible" opens the activity's info dialog with the server message
 * and customer-care numbers. "show" reveals the reason form and starts first_download to fill the
 * reason list. Any other value is treated as a pending request: the message is printed over two
 * text lines, the form is hidden and the del button is relabelled for cancelling. A null body or a
 * network failure only shows the error toast after the loading dialog is dismissed.
 */
package brinoria.matrimony_lib.Activity;

import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import brinoria.matrimony_lib.Model.Mat_Delete_Request_Option;
import brinoria.matrimony_lib.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Mat_Delete_accounts$delete_user_request_page$1 implements Callback<List<Mat_Delete_Request_Option>> {
    final ProgressDialog dialog;
    final Mat_Delete_accounts activity;

    public Mat_Delete_accounts$delete_user_request_page$1(ProgressDialog progressDialog, Mat_Delete_accounts mat_Delete_accounts) {
        this.dialog = progressDialog;
        this.activity = mat_Delete_accounts;
    }

    @Override
    public void onResponse(Call<List<Mat_Delete_Request_Option>> call, Response<List<Mat_Delete_Request_Option>> response) {
        this.dialog.dismiss();
        List<Mat_Delete_Request_Option> body = response.body();
        if (body == null) {
            Toast.makeText(this.activity, R.string.some_think, Toast.LENGTH_SHORT).show();
            return;
        }
        if ("not_eligible".equals(body.get(0).getRequest_button())) {
            Mat_Delete_accounts mat_Delete_accounts = this.activity;
            String message = body.get(0).getMessage();
            String customer_care = body.get(0).getCustomer_care();
            mat_Delete_accounts.dia_log(message, customer_care);
            return;
        }
        if ("show".equals(body.get(0).getRequest_button())) {
            this.activity.getEdit_card().setVisibility(View.VISIBLE);
            this.activity.getRadiogroup_card().setVisibility(View.VISIBLE);
            this.activity.getMember_name1().setVisibility(View.GONE);
            this.activity.getMember_name().setText(R.string.delete_reason);
            this.activity.getDel().setText(R.string.delete_request);
            // The reasons come from a separate request, so the radio group stays empty until that
            // callback adds its buttons.
            this.activity.first_download();
            return;
        }
        // the message holds two lines separated by "<br>"
        TextView member_name = this.activity.getMember_name();
        String message2 = body.get(0).getMessage();
        Matcher matcher = Pattern.compile("<br>").matcher(message2);
        // Example: "Request sent<br>Deleted in 7 days" splits into ["Request sent", "Deleted in 7
        // days"]. With no "<br>", the whole message becomes a one-item list.
        List<String> split = !matcher.find() ? Collections.singletonList(message2.toString()) : Mat_Delete_accounts.split(matcher, message2);
        String[] myStrings = split.toArray(new String[0]);
        CharSequence myStr = "" + myStrings[0];
        member_name.setText(myStr);
        TextView member_name1 = this.activity.getMember_name1();

        String message3 = body.get(0).getMessage();
        Matcher matcher1 = Pattern.compile("<br>").matcher(message3);
        List<String> split1 = !matcher1.find() ? Collections.singletonList(message3.toString()) : Mat_Delete_accounts.split(matcher1, message3);
        String[] myStrings2 = split1.toArray(new String[0]);
        // A message without "<br>" has only one piece, so the second line is set to empty text
        // instead of reading past the array.
        CharSequence myStr1 = "" + (myStrings2.length > 1 ? myStrings2[1] : "");
        member_name1.setText(myStr1);
        this.activity.getMember_name().setGravity(Gravity.CENTER);
        this.activity.getEdit_card().setVisibility(View.GONE);
        // onDeleteClickBody picks delete or cancel mode by comparing this button's text with fixed
        // labels, so this label decides what the next tap does.
        this.activity.getDel().setText(R.string.can_delete_request);
        this.activity.getRadiogroup_card().setVisibility(View.GONE);
        this.activity.getMain_about().setVisibility(View.GONE);
        this.activity.getMember_name1().setVisibility(View.VISIBLE);
        // Clears any reason left checked from the form so it cannot carry over if the form is
        // shown again.
        this.activity.getMRgAllButtons().clearCheck();
        // del_req_id is set only when a delete code is confirmed in this activity. On a first load
        // it is still 0, so this prompt is skipped.
        if (this.activity.getDel_req_id() == 6) {
            this.activity.pay_dia_log();
        }
    }

    @Override
    public void onFailure(Call<List<Mat_Delete_Request_Option>> call, Throwable t) {
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.some_think, Toast.LENGTH_SHORT).show();
    }
}
