/*
 * Handles the reply to a profile email request from Mat_My_Profile. The progress dialog is
 * dismissed on either outcome, a failure shows the some_think string as a toast, and a non-null
 * body makes the verify-mail view clickable again.
 */
package brinoria.matrimony_lib.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import brinoria.matrimony_lib.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Mat_My_Profile_get_email_Callback implements Callback {
    final ProgressDialog dialog;
    final Mat_My_Profile profile;

    public Mat_My_Profile_get_email_Callback(ProgressDialog progressDialog, Mat_My_Profile mat_My_Profile) {
        this.dialog = progressDialog;
        this.profile = mat_My_Profile;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.dialog.dismiss();
        Toast.makeText(this.profile, R.string.some_think, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.dialog.dismiss();
        // A null body leaves the view as it was.
        if (response.body() != null) {
            this.profile.getVerify_mail().setClickable(true);
        }
    }
}
