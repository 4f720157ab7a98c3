// Stand-in for the Facebook SDK's suggested-events view observer (renamed in the code): the app id that
// prediction keys are built with.
package app.task;

public final class PredictionManager {
    public final String appId;

    public PredictionManager(String appId) {
        this.appId = appId;
    }
}
