/*
 * Serves three unrelated screens with one RadioGroup listener. Kind 0 forwards the change to
 * Mat_Step_four_fragment.onTimeChoiceChanged, kind 1 stores the checked id in
 * WeightToPrice.selectedUnitId, and any other kind stores it in RDCalculator.radio.
 */
package brinoria.matrimony_lib.Fragments;

import android.widget.RadioGroup;

import brinoria.telugu.calendar.modules.smart_tools.price_to_kg.WeightToPrice;
import brinoria.telugu.calendar.modules.smart_tools.rd_cal.RDCalculator;

/** Routes radio group changes to the screen selected by {@code kind}. */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

	public final int kind;
	/**
	 * Typed as Object because the kind decides the cast. A target whose type does not match its
	 * kind throws ClassCastException on the first change.
	 */
	public final Object target;

	public RadioCheckedListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (kind) {
			case 0:
				Mat_Step_four_fragment.onTimeChoiceChanged((Mat_Step_four_fragment) target, group, checkedId);
				return;
			case 1:
				WeightToPrice weightToPrice = (WeightToPrice) target;
				weightToPrice.selectedUnitId = checkedId;
				return;
			default:
				RDCalculator rdCalculator = (RDCalculator) target;
				rdCalculator.radio = checkedId;
				return;
		}
	}
}
