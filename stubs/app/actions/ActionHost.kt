// Stand-in for an SDK internal (renamed in the code) whose utils app/actions/HandleEventAction.kt, HandleUriAction.kt
// and InitAction.kt call: compile-only; it holds just the members called (the SDK itself does not run here).
package app.actions

import android.net.Uri
import android.view.InputEvent

abstract class ActionHost {

    abstract val utils: Utils

    interface Utils {

        suspend fun handleRequest(): Any?

        suspend fun handleUri(uri: Uri)

        suspend fun handleUriInputEvent(uri: Uri, event: InputEvent)
    }
}
