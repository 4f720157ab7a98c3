/*
 * Keeps a counter label in the form "n/250" up to date while the feedback text is edited.
 */
package brinoria.matrimony_lib.Activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class FeedBackTextWatcher(private val tvCount: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        tvCount.text = buildString {
            append(count.toString())
            append("/250")
        }
    }

    /**
     * This runs after onTextChanged for the same edit, so the label ends up showing the full text
     * length. For example, 12 typed characters give "12/250".
     */
    override fun afterTextChanged(s: Editable) {
        tvCount.text = buildString {
            append(s.toString().length.toString())
            append("/250")
        }
    }
}
