// Stand-in for Play Core's service request task (an SDK internal, renamed in the code): the Play Store's
// update service is not rebuilt, so a request that gets to run fails the task.
package updateservice;

import tasks.ResponseCallback;

public final class RequestTask implements Runnable {
    private final ResponseCallback result;

    public RequestTask(Object owner, ResponseCallback result, Object request, Object next) {
        this.result = result;
    }

    @Override
    public void run() {
        result.trySetError(new IllegalStateException("Play Store update service is not available"));
    }
}
