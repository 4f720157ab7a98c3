package app.slider;

import android.content.Context;
import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

import brinoria.matrimony_lib.Mat_SharedPreference;

/**
 * OK button of the matrimony language dialog. Saves the chosen language
 * ("te" for index 0, "en" for index 1) under "mat_lang", dismisses the dialog
 * and opens the Matrimony screen through the owning adapter.
 *
 * @param adapter         The adapter the dialog was opened from.
 * @param selection       Shared cell with the index of the chosen language.
 * @param preferenceStore Store the chosen language value is saved into.
 * @param context         Context used for the store and for opening the Matrimony screen.
 * @param adapterKind     0 for {@link HomeSliderAdapter}, anything else for {@link HomeSliderAdapter2}.
 */
public final class LanguageChoiceListener implements
		DialogInterface.OnClickListener {

	/** Which adapter this listener belongs to. */
	public final int adapterKind;

	/** The adapter the dialog was opened from. */
	public final SliderPagerAdapter adapter;

	/** Shared cell with the index of the chosen language. */
	public final AtomicInteger selection;

	/** Store the chosen language value is saved into. */
	public final Mat_SharedPreference preferenceStore;

	/** Context reused for the store and the Matrimony screen. */
	public final Context context;

	/**
	 * The identity argument becomes adapterKind. With 0, onClick casts the adapter to
	 * HomeSliderAdapter. With any other value, it casts to HomeSliderAdapter2, so a mismatched
	 * pair throws ClassCastException on OK.
	 */
	public LanguageChoiceListener(final SliderPagerAdapter adapter, final AtomicInteger selection,
						   final Mat_SharedPreference preferenceStore, final Context context,
						   final int identity) {
		this.adapterKind = identity;
		this.adapter = adapter;
		this.selection = selection;
		this.preferenceStore = preferenceStore;
		this.context = context;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		switch (adapterKind) {
		case 0: {
			HomeSliderAdapter homeAdapter = (HomeSliderAdapter) this.adapter;
			int chosen = this.selection.get();
			// Only indexes 0 and 1 write a value. Any other index leaves the stored "mat_lang"
			// unchanged, and the dialog is still dismissed and Matrimony still opened.
			if (chosen != 0) {
				if (chosen == 1) {
					this.preferenceStore.putString(this.context, "mat_lang", "en");
				}
			} else {
				this.preferenceStore.putString(this.context, "mat_lang", "te");
			}
			dialog.dismiss();
			homeAdapter.launchMatrimony(this.context);
			return;
		}
		default: {
			HomeSliderAdapter2 bannerAdapter = (HomeSliderAdapter2) this.adapter;
			int chosen = this.selection.get();
			if (chosen != 0) {
				if (chosen == 1) {
					this.preferenceStore.putString(this.context, "mat_lang", "en");
				}
			} else {
				this.preferenceStore.putString(this.context, "mat_lang", "te");
			}
			dialog.dismiss();
			bannerAdapter.openMatrimony(this.context);
			return;
		}
		}
	}
}
