// Stand-in for MediaBrowserCompat's subscriptions by media id (androidx.media internal, renamed in the code).
package collection;

import java.util.HashMap;

public final class SubscriptionMap extends HashMap<String, Object> {
}
