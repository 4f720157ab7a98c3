/*
 * Passes a single URI to host.utils.handleUri when invoked.
 */
package app.actions

import android.net.Uri

class HandleUriAction(
    private val host: ActionHost,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        host.utils.handleUri(uri)
    }
}
