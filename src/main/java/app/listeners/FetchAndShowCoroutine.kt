/*
 * Downloads the text at a URL and keeps its last non-blank line, then switches to the main
 * dispatcher and passes that line to showResultCoroutine.
 */
package app.listeners

import android.content.Context
import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL

suspend fun fetchAndShowCoroutine(url: String, context: Context) {
    val obj = Ref.ObjectRef<String>()
    var line = ""
    obj.element = ""
    try {
        // openStream blocks, and this function does not change dispatcher before reading, so the
        // caller must not run it on the main thread; only the final step moves to
        // Dispatchers.Main.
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
            // Blank lines never overwrite obj, so for a body "a\n\n" it ends as "a", and it stays
            // empty when every line is blank.
            if (isNotEmpty) {
                obj.element = line
            }
            val bool = obj.element
            Log.i("dragon_test", "MON dataFromLink background result : $bool systemtime : ${System.currentTimeMillis()}")
        }
        }
    } catch (e: IOException) {
        // On a read failure obj keeps whatever was captured before it, and the result is still
        // delivered on the main thread.
        e.printStackTrace()
        Log.i("dragon_test", "MON dataFromLink background error : $e")
    }
    withContext(Dispatchers.Main) {
        showResultCoroutine(context, obj)
    }
}
