/*
 * Handles the server's reply to a delete-account request sent by
 * Mat_Delete_accounts.delete_account. The loading dialog is dismissed first in every outcome. If
 * the first item has status "success", a non-cancelable confirmation dialog appears; a null body,
 * any other status or a network failure shows the generic error toast instead.
 */
package brinoria.matrimony_lib.Activity;

import android.content.DialogInterface;
import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Mat_Delete_accounts$delete_account$1 implements Callback<List<Mat_Delete_Report_Verify>> {
    final ProgressDialog dialog;
    final Mat_Delete_accounts activity;

    public Mat_Delete_accounts$delete_account$1(ProgressDialog progressDialog, Mat_Delete_accounts mat_Delete_accounts) {
        this.dialog = progressDialog;
        this.activity = mat_Delete_accounts;
    }

    @Override
    public void onResponse(Call<List<Mat_Delete_Report_Verify>> call, Response<List<Mat_Delete_Report_Verify>> response) {
        // Dismissed before any branch, so the non-cancelable progress dialog never stays over the
        // screen once a reply or failure arrives.
        this.dialog.dismiss();
        if ((response.body() != null) && "success".equals(response.body().get(0).getStatus())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle(R.string.app_name_tamil);
            // Because the dialog is non-cancelable, the OK button is the only way to close it.
            builder.setCancelable(false);
            builder.setMessage(R.string.del_request);
            builder.setPositiveButton(R.string.ok, new DeleteAccountDialogClickListener(this.activity, 1));
            builder.create().show();
        } else {
            Toast.makeText(this.activity, R.string.some_think, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<List<Mat_Delete_Report_Verify>> call, Throwable t) {
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.some_think, Toast.LENGTH_SHORT).show();
    }

    /**
     * Re-runs the page request so the screen is rebuilt from the server's new state. The dialog
     * and index arguments are not used.
     */
    public static void reloadDeletePage(Mat_Delete_accounts activity, DialogInterface dialogInterface, int i) {
        activity.delete_user_request_page();
    }
}
