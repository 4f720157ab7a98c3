/*
 * Six TextWatchers: three bind to a dynamic user field and three to an address detail. Each one
 * copies the whole current text into the bound object's input on every change. The bodies are the
 * same; only the bound type differs, so choosing the text, number or default variant does not
 * change what is stored. The before and after callbacks do nothing.
 */
package com.brinoria.homam_services.activity

import android.text.Editable
import android.text.TextWatcher
import com.brinoria.homam_services.model.Homam_AddressDetail
import com.brinoria.homam_services.model.Homam_User_dynamicfield

/**
 * Watchers of the booking form's dynamic fields: each keeps the typed text as the field's input,
 * which the submit sends under the field's send name.
 */
class DynamicFieldWatcher(private val field: Homam_User_dynamicfield) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Converting with "$s" snapshots the text as a String on each change. input therefore
        // always holds the full field content, not just the span from start to start+count.
        field.input = "$s"
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
}

/**
 * Same copying as DynamicFieldWatcher; no number parsing happens here, so input stays a String
 * even for numeric fields.
 */
class NumberFieldWatcher(private val field: Homam_User_dynamicfield) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        field.input = "$s"
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
}

class DefaultFieldWatcher(private val field: Homam_User_dynamicfield) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        field.input = "$s"
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
}

/**
 * Address counterpart of the field watchers: it writes to a Homam_AddressDetail instead of a
 * dynamic field, so each address input needs its own watcher instance.
 */
class AddressTextWatcher(private val field: Homam_AddressDetail) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        field.input = "$s"
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
}

class AddressNumberWatcher(private val field: Homam_AddressDetail) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        field.input = "$s"
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
}

class AddressDefaultWatcher(private val field: Homam_AddressDetail) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        field.input = "$s"
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
