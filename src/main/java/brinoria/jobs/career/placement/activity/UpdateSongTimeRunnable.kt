/*
 * Runnable whose run always throws NullPointerException, so any thread or handler that executes it
 * fails.
 */
package brinoria.jobs.career.placement.activity

class UpdateSongTimeRunnable : Runnable {
    override fun run() {
            throw NullPointerException()
    }
}
