/*
 * Builds the platform MediaBrowser for a service component, using the connection callback held by
 * the supplied MergedPartsHolder. It also keeps client-side state: the subscription map e keyed by
 * media id, the reply Messenger g, and a kind-0 MergedHandler bound to this instance.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.appcompat.widget.MergedPartsHolder;

import com.google.android.gms.internal.measurement.j4_2;

import collection.SubscriptionMap;

public class MediaBrowserImplApi21 implements h_2 {
    public final MergedHandler d = new MergedHandler(this);
    public j4_2 f;
    /**
     * Replies in MergedHandler are handled only when they come from this Messenger.
     */
    public Messenger g;
    public final SubscriptionMap e = new SubscriptionMap();
    public MediaSessionCompat.Token h;
    public final MediaBrowser b;
    public final Context a;
    public final Bundle c;

    public MediaBrowserImplApi21(Context context, ComponentName serviceComponentName, MergedPartsHolder callback) {
        this.a = context;
        this.c = new Bundle();
        // MergedHandler logs 1 as the client version when it warns about an unhandled reply.
        this.c.putInt("extra_client_version", 1);
        // Set before the MediaBrowser is constructed, so the holder already points here when its
        // field m is handed over as the connection callback.
        callback.F = this;
        this.b = new MediaBrowser(context, serviceComponentName, (MediaBrowser.ConnectionCallback) callback.m, this.c);
    }
}
