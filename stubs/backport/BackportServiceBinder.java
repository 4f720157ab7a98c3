// Stand-in for AndroidX core's unused-app-restrictions backport service binder (an SDK internal, renamed
// in the code): the service it hands requests to, each with the callback that takes its result.
package backport;

import zallevio.ZalleVioRestrictionsCallback;
import zallevio.ZalleVioRestrictionsStub;

public abstract class BackportServiceBinder extends ZalleVioRestrictionsStub {
    public final Service service;

    protected BackportServiceBinder(Service service) {
        this.service = service;
    }

    public interface Service {
        void handleRequest(ZalleVioRestrictionsCallback callback);
    }
}
