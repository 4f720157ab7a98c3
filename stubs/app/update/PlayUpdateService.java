// Stand-in for Play Core's app-update service client (an SDK internal): the Play Store's service is not
// rebuilt, so nothing is bound and binder stays null.
package app.update;

import updateservice.Logger;
import updateservice.ServiceBinder;

public final class PlayUpdateService {
    public static final Logger logger = new Logger("AppUpdateService", 0);
    public ServiceBinder binder;
}
