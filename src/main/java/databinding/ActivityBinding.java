package databinding;

import com.google.android.material.textfield.TextInputEditText;

/** The inputs of the add-entry form that the save action reads. */
public class ActivityBinding {
    public final TextInputEditText amountInput;
    public final TextInputEditText descriptionInput;

    public ActivityBinding(TextInputEditText amountInput, TextInputEditText descriptionInput) {
        this.amountInput = amountInput;
        this.descriptionInput = descriptionInput;
    }
}
