package brinoria.matrimony_lib.Activity

import android.content.Context
import android.widget.Toast

/** Messages shown the same way on every matrimony screen. */
object Mat_Global {
    @JvmStatic
    fun Toash_Message(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
