/*
 * Wraps a URI and input event and passes both to host.utils.handleUriInputEvent.
 */
package app.actions

import android.net.Uri
import android.view.InputEvent

class HandleEventAction(
    private val host: ActionHost,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend operator fun invoke() {
        host.utils.handleUriInputEvent(uri, event)
    }
}
