/*
 * Performs the same line-reading fetch as fetchAndShowCoroutine, but ends on the main dispatcher
 * with runOnUiCoroutine for Main_open_new. FetchLinkCoroutine wraps the fetch as a function of a
 * scope and a continuation, so it can be started as a coroutine block.
 */
package app.listeners

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import brinoria.telugu.calendar.activity.Main_open_new
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL

suspend fun fetchLinkCoroutine(url: String, activity: Main_open_new) {
    val obj = Ref.ObjectRef<String>()
    var line = ""
    obj.element = ""
    try {
        val inputStream = URL(url).openStream()
        BufferedReader(InputStreamReader(inputStream)).use { bufferedReader ->
        while (true) {
            var line2 = bufferedReader.readLine()
            if (line2 != null) {
                line = line2
            }
            if (line2 == null) {
                break
            }
            line2 = line.trim()
            val isNotEmpty = if (line2.length > 0) true else false
            if (isNotEmpty) {
                // Only non-blank lines overwrite obj, so after the loop it holds the last
                // non-blank line, or the empty string if none was read.
                obj.element = line
            }
            val bool = obj.element
            Log.i("dragon_test", "MON dataFromLink background result : $bool systemtime : ${System.currentTimeMillis()}")
        }
        }
    } catch (e: IOException) {
        // An IOException, including a failure to open the URL, is only logged; the main-thread
        // step below still runs with whatever obj holds.
        e.printStackTrace()
        Log.i("dragon_test", "MON dataFromLink background error : $e")
    }
    withContext(Dispatchers.Main) {
        runOnUiCoroutine(activity, obj)
    }
}

/** The main-thread step: RunOnUiCoroutine posts the link's runnable to the home's UI thread. */
fun runOnUiCoroutine(activity: Main_open_new, obj: Ref.ObjectRef<String>) {
    // invokeSuspend is called directly with Unit and a null completion, so the block's body runs
    // within this call and has no continuation to resume.
    RunOnUiCoroutine(activity, obj, null).invokeSuspend(Unit)
}

/** The book store fetch as the coroutine block that Main_open_new.openBookStore launches. */
class FetchLinkCoroutine(val url: String, val activity: Main_open_new, completion: Continuation<*>?) :
    Function2<Any?, Continuation<Unit>, Any?> {
    /**
     * A suspend lambda without parameters can be invoked as a function of its continuation, so
     * this starts the fetch and returns either its result or the suspension marker. The scope
     * argument is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        (suspend { fetchLinkCoroutine(url, activity) } as Function1<Continuation<Unit>, Any?>).invoke(continuation)
}
