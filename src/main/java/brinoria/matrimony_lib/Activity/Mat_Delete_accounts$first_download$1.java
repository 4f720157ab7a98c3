/*
 * Fills the reason radio group from the server's delete-option list when first_download's request
 * returns. Each option becomes a RadioButton whose view id is the option id, so
 * getCheckedRadioButtonId later yields that id and it is sent as delete_masterid. The activity is
 * every button's click listener, and that listener toggles the free-text box. On failure, only the
 * loading dialog is dismissed and an error toast is shown.
 */
package brinoria.matrimony_lib.Activity;

import android.app.ProgressDialog;
import android.widget.RadioButton;
import android.widget.Toast;

import java.util.List;

import brinoria.matrimony_lib.Model.Mat_Delete_Report_Option;
import brinoria.matrimony_lib.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Mat_Delete_accounts$first_download$1 implements Callback<List<Mat_Delete_Report_Option>> {
    final ProgressDialog dialog;
    final Mat_Delete_accounts activity;

    public Mat_Delete_accounts$first_download$1(ProgressDialog progressDialog, Mat_Delete_accounts mat_Delete_accounts) {
        this.dialog = progressDialog;
        this.activity = mat_Delete_accounts;
    }

    @Override
    public void onResponse(Call<List<Mat_Delete_Report_Option>> call, Response<List<Mat_Delete_Report_Option>> response) {
        this.dialog.dismiss();
        List<Mat_Delete_Report_Option> body = response.body();
        // Existing buttons are removed first so repeated loads do not stack duplicate reasons.
        this.activity.getMRgAllButtons().removeAllViews();
        this.activity.getMRgAllButtons().setClickable(true);
        // A null body gives zero iterations, which leaves an empty but clickable group.
        int i = body != null ? body.size() : 0;
        for (int i2 = 0; i2 < i; i2++) {
            RadioButton radioButton = new RadioButton(this.activity);
            Integer id = body.get(i2).getId();
            radioButton.setId(id.intValue());
            radioButton.setText(body.get(i2).getOptions());
            radioButton.setOnClickListener(this.activity);
            this.activity.getMRgAllButtons().addView(radioButton);
        }
    }

    @Override
    public void onFailure(Call<List<Mat_Delete_Report_Option>> call, Throwable t) {
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.some_think, Toast.LENGTH_SHORT).show();
    }
}
