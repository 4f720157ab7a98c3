/*
 * Writes each change of an edit field into the given Homam_Add_AddressDetail, so that object holds
 * the field's latest text as its input.
 */
package com.brinoria.homam_services.activity

import android.text.Editable
import android.text.TextWatcher
import com.brinoria.homam_services.model.Homam_Add_AddressDetail

class Homam_EditDetails_showeditdetails_onResponse_7(private val data: Homam_Add_AddressDetail) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        println("====edit text value : $s")
        // The text is trimmed first, so text of only whitespace becomes an empty string.
        data.input = s.toString().trim()
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
}
