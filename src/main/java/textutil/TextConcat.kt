package textutil

import android.widget.TextView

// Joins a prefix and a value into a view's text, as the full profile view shows its profile ids ("NMM" + id).
object TextConcat {
    @JvmStatic
    fun setJoinedText(prefix: String, value: String?, view: TextView) {
        view.text = prefix + value
    }
}
