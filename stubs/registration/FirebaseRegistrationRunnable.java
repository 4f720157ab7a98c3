// Stand-in for Firebase Messaging's token request (an SDK internal, renamed in the code): the push service
// is not rebuilt, so the request fails the task with SERVICE_NOT_AVAILABLE.
package registration;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import tasks.ResponseCallback;

public final class FirebaseRegistrationRunnable implements Runnable {
    private final ResponseCallback result;

    public FirebaseRegistrationRunnable(FirebaseMessaging messaging, ResponseCallback result, int kind) {
        this.result = result;
    }

    @Override
    public void run() {
        result.trySetError(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
