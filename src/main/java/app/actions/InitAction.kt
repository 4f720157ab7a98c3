/*
 * Returns whatever host.utils.handleRequest produces when invoked.
 */
package app.actions

class InitAction(private val host: ActionHost) {
    suspend operator fun invoke(): Any? {
        return host.utils.handleRequest()
    }
}
