package brinoria.matrimony_lib.Fragments

import android.text.Editable
import android.text.TextWatcher

class ProfileTextWatcher : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    // Copies the typed text into the name field when the profile is for "Myself"
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // An empty profile field skips the check. The "Myself" match is case-sensitive because
        // ignoreCase is false.
        if (Mat_Step_one_fragment.profile.text.toString().length != 0) {
            if (Mat_Step_one_fragment.profile.text.toString().contains("Myself", false)) {
                Mat_Step_one_fragment.name.setText(charSequence)
            }
        }
    }
}
