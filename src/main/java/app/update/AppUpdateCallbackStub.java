/*
 * Holds what a callback from the app update service needs: the service, a ResponseCallback to
 * complete, and a logger tagged OnRequestInstallCallback. The superclass receives the callback
 * interface descriptor and the value 2.
 */
package app.update;

import tasks.ResponseCallback;

import updateservice.Logger;

import updateservice.ServiceCallbackStub;

public final class AppUpdateCallbackStub extends ServiceCallbackStub {

    public final ResponseCallback completionSource;
    public final PlayUpdateService serviceHost;
    public final Logger logger;
    public final PlayUpdateService serviceOwner;

    public AppUpdateCallbackStub(
            PlayUpdateService service, ResponseCallback completionSource, String fragment) {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback", 2);
        serviceHost = service;

        Logger logger = new Logger("OnRequestInstallCallback", 0);

        // serviceOwner and serviceHost point to the same service object.
        serviceOwner = service;

        this.logger = logger;
        this.completionSource = completionSource;
    }

}
