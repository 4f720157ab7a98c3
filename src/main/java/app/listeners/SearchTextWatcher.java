/*
 * Three instances, selected by type, watch the day, month and year fields of one BraridorBinding.
 * Only onTextChanged acts; the other two callbacks just check that their argument is non-null.
 * Each change looks at the watched field's current length through NumberParser.textLength, not at
 * the start and count arguments. Focus moves forward at two characters in day or month and back to
 * the previous field when month or year becomes empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.adapters.NumberParser;
import app.binding.BraridorBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves focus between the day, month and year fields of the braridor date as they fill or empty.
 * While the date is incomplete it hides the result card.
 */
public final class SearchTextWatcher implements TextWatcher {
    // 0: day field, 1: month field, otherwise year field
    public final int type;
    /**
     * Shared by all watchers on the same date; every case reads its own field and may hide the
     * same result card.
     */
    public final BraridorBinding binding;

    public SearchTextWatcher(BraridorBinding braridorBinding, int i) {
        this.type = i;
        this.binding = braridorBinding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(editable, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(editable, "s");
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int type = this.type;
        BraridorBinding binding = this.binding;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                // Two day digits move focus to month. Otherwise a visible result card is hidden.
                // Emptying the day field keeps focus there.
                if (NumberParser.textLength(binding.dayEdit) == 2) {
                    binding.monthEdit.requestFocus();
                    return;
                }
                View view = binding.braridorDateResultCardLay;
                Intrinsics.checkNotNullExpressionValue(view, "braridorDateResultCardLay");
                if (view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                // Month: length 2 moves to year, length 0 returns to day, and length 1 hides a
                // visible card. For example, deleting the only month digit sends focus back to the
                // day field.
                if (NumberParser.textLength(binding.monthEdit) == 2) {
                    binding.yearEdit.requestFocus();
                    return;
                } else if (NumberParser.textLength(binding.monthEdit) == 0) {
                    binding.dayEdit.requestFocus();
                    return;
                } else {
                    View view2 = binding.braridorDateResultCardLay;
                    Intrinsics.checkNotNullExpressionValue(view2, "braridorDateResultCardLay");
                    if (view2.getVisibility() == View.VISIBLE) {
                        view2.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                // Year: empty returns focus to month, and 1 to 3 characters hide a visible card.
                // Four or more characters change nothing, so this watcher only ever hides the card
                // and never shows it.
                if (NumberParser.textLength(binding.yearEdit) == 0) {
                    binding.monthEdit.requestFocus();
                    return;
                } else if (NumberParser.textLength(binding.yearEdit) < 4) {
                    View view3 = binding.braridorDateResultCardLay;
                    Intrinsics.checkNotNullExpressionValue(view3, "braridorDateResultCardLay");
                    if (view3.getVisibility() == View.VISIBLE) {
                        view3.setVisibility(View.GONE);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
