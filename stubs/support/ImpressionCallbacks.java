// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: Firebase In-App Messaging's display callbacks.
package support;

public interface ImpressionCallbacks {
    void impressionDetected();
}
