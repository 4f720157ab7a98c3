/*
 * Dispatches customer care screen clicks to one of ten static Mat_Customer_Care handlers, chosen
 * by the action fixed when the listener is built. Each handler receives the stored fragment and
 * the clicked view. Values 0 to 8 map in order to contact, feedback, FAQ, about, report profile,
 * secure, privacy, terms and bank details.
 */
package brinoria.matrimony_lib.Fragments;

import android.view.View;

/** Routes customer care clicks to the handler selected by {@code action}. */
public final class CustomerCareClickListener implements View.OnClickListener {

	public final int action;
	public final Mat_Customer_Care fragment;

	public CustomerCareClickListener(Mat_Customer_Care fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				Mat_Customer_Care.openContact(fragment, view);
				return;
			case 1:
				Mat_Customer_Care.openFeedback(fragment, view);
				return;
			case 2:
				Mat_Customer_Care.openFaq(fragment, view);
				return;
			case 3:
				Mat_Customer_Care.openAbout(fragment, view);
				return;
			case 4:
				Mat_Customer_Care.openReportProfile(fragment, view);
				return;
			case 5:
				Mat_Customer_Care.openSecure(fragment, view);
				return;
			case 6:
				Mat_Customer_Care.openPrivacy(fragment, view);
				return;
			case 7:
				Mat_Customer_Care.openTerms(fragment, view);
				return;
			case 8:
				Mat_Customer_Care.openBankDetails(fragment, view);
				return;
			// Every value outside 0 to 8 opens the franchises handler.
			default:
				Mat_Customer_Care.openFranchises(fragment, view);
		}
	}
}
