/*
 * Fills the sort dialog from a Retrofit list of sort options and applies the user's choice.
 * onResponse dismisses the progress dialog, then adds one clickable TextView per option to rateAsc
 * when the first option reports 'success'. It shows the filter dialog whether or not any options
 * arrived. Each TextView uses the option's numeric id as its view id and gets an
 * ActionClickListener with code 9. dispatchSortClick is the static entry to applySortChoice, which
 * stores the chosen id and restarts the list.
 */
package brinoria.matrimony_lib.Fragments;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Sortlist_Master;
import brinoria.matrimony_lib.R;
import dialogs.FilterDateDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SortOptionCallback implements Callback<List<Mat_Get_Sortlist_Master>> {

	final ProgressDialog progressDialog;
	final Mat_See_profile seeProfile;
	final LinearLayout rateAsc;
	final FilterDateDialog filterDialog;

	public SortOptionCallback(ProgressDialog progressDialog, Mat_See_profile seeProfile, LinearLayout rateAsc, FilterDateDialog filterDialog) {
		this.progressDialog = progressDialog;
		this.seeProfile = seeProfile;
		this.rateAsc = rateAsc;
		this.filterDialog = filterDialog;
	}

	public static void dispatchSortClick(FilterDateDialog dialog, Mat_See_profile seeProfile, View view) {
		applySortChoice(dialog, seeProfile, view);
	}

	// The clicked view's id is the chosen sort id; the list reloads from the start.
	private static final void applySortChoice(FilterDateDialog dialog, Mat_See_profile seeProfile, View view) {
		dialog.dismiss();
		Mat_See_profile.Companion companion = Mat_See_profile.Companion;
		// The view id is stored as a decimal string; a TextView built with id 3 sets sort_id to
		// "3".
		companion.setSort_id("" + view.getId());
		// Paging state is cleared before reloading. The other-caste counter returns to zero, so
		// the next other-caste batch gets its title again, and the adapter's load-more string and
		// more-data flag are reset.
		companion.setOthercasteArrySizesee(0);
		companion.getAdapter().setLoadMoreString("");
		companion.getAdapter().setMoreDataAvailable(false);
		if (Mat_Utils.INSTANCE.isNetworkAvailable(seeProfile.requireActivity())) {
			FragmentActivity activity = seeProfile.requireActivity();
			companion.first_load(activity);
		} else {
			// When offline, no request is made. The empty panel shows the offline message, the
			// no-internet image and a retry button, and the center loader is made invisible.
			companion.getNo_data_found().setVisibility(View.VISIBLE);
			companion.getResend().setText(R.string.offline_msg);
			companion.getResend_img().setBackgroundResource(R.drawable.mat_ic_no_internet);
			companion.getRetry().setVisibility(View.VISIBLE);
			companion.getCenter_avi().setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onFailure(Call<List<Mat_Get_Sortlist_Master>> call, Throwable t) {
		// On failure a toast is shown and the progress dialog is dismissed, but the filter dialog
		// is not opened.
		Toast.makeText(seeProfile.requireActivity(), R.string.some_think, Toast.LENGTH_SHORT).show();
		progressDialog.dismiss();
	}

	@Override
	public void onResponse(Call<List<Mat_Get_Sortlist_Master>> call, Response<List<Mat_Get_Sortlist_Master>> response) {
		progressDialog.dismiss();

		List<Mat_Get_Sortlist_Master> responses = response.body();
		// A null or empty body adds no options but still reaches filterDialog.show().
		if (responses != null && !responses.isEmpty()) {
			if (Intrinsics.areEqual(responses.get(0).getStatus(), "success")) {
				for (int i = 0; i < responses.size(); i++) {
					TextView textView = new TextView(seeProfile.requireActivity());
					// The option id must be a numeric string. Integer.parseInt throws
					// NumberFormatException otherwise, which ends onResponse before the dialog is
					// shown.
					textView.setId(Integer.parseInt(responses.get(i).getId()));
					textView.setText(responses.get(i).getDisplay());
					textView.setPadding(10, 30, 10, 30);
					textView.setTextSize(15);
					textView.setMinHeight(50);
					textView.setOnClickListener(new ActionClickListener(filterDialog, seeProfile, 9));
					rateAsc.addView(textView);
				}
			}
		}
		filterDialog.show();
	}
}
