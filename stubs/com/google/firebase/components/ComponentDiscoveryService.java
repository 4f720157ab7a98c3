// Stand-in for com.google.firebase.components.ComponentDiscoveryService (Firebase common): a service that
// only names Firebase components in the manifest; nothing binds to it.
package com.google.firebase.components;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class ComponentDiscoveryService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
