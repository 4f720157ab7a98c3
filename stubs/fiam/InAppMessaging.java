// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase In-App Messaging (not served): no display is registered, so nothing is shown.
package fiam;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

public class InAppMessaging {
    public FirebaseInAppMessagingDisplay display;
    public final CallbacksFactory callbacksFactory = new CallbacksFactory();

    public static final class CallbacksFactory {
        public Object impressionStorage;
        public Object clock;
        public Object schedulers;
        public Object rateLimiter;
        public Object campaignCache;
        public Object rateLimit;
        public Object metricsLogger;
        public Object dataCollection;
    }
}
