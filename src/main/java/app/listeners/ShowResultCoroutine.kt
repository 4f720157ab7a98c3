/*
 * Posts FirebaseRegistrationRunnable with the fetched line to the UI thread; context must be an
 * Activity, or the cast throws.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import kotlin.jvm.internal.Ref
import runnables.FirebaseRegistrationRunnable

suspend fun showResultCoroutine(context: Context, obj: Ref.ObjectRef<String>) {
    (context as Activity).runOnUiThread(FirebaseRegistrationRunnable(obj, context, 13))
}
