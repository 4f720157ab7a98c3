/*
 * One object that plays several unrelated roles: a Glide registry supplier, a disk cache editor, a
 * network connectivity monitor, a holder for drawable ids with an exception and bitmap, a bundle
 * provider, and a fling scroller wrapper. Each constructor fixes kind and fills the three Object
 * fields with the types its role needs. Each method casts those fields to its own role's types, so
 * calling a method meant for another role throws ClassCastException. Within a role the calls have
 * an order: register with a() before unregistering with b(), and fetch the dirty file with
 * getCacheFile before commitEdit.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.widget.OverScroller;
import android.widget.Scroller;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import bundles.BundleFactory;

import connectivity.ConnectivityManagerSupplier;

import delegate.BundleHost;
import delegate.BundleProvider;
import delegate.BundleSource;
import delegate.DrawableIds;

import diskcache.CacheEntry;
import diskcache.DiskCache;

import modules.AppModule;

import network.NetworkStateCallback;

import brinoria.telugu.calendar.custom_views.image_slider.TouchImageView;

import options.BundleOptions;

import supply.ValueSupplier;

import support.BundleChecker;
import support.StringIds;

public final class MultiRoleObject implements ValueSupplier, com.bumptech.glide.manager.p_2, BundleProvider {

    // Selects which of the merged behaviours this instance provides
    public int kind;
    /**
     * Holds the source, ids, Glide, listener or cache entry, depending on the role; the scroll
     * methods read it as a Scroller only when flag is true, and the scroller constructors leave it
     * unset.
     */
    public Object primary;
    /**
     * Holds the options, exception, module list, connectivity supplier, per-value written marks or
     * OverScroller, depending on the role.
     */
    public final Object secondary;
    public final Object tertiary;
    /**
     * Means different things per role: connectivity status, a reentrancy guard in get(), the
     * Scroller versus OverScroller choice, or a flag passed through when building bundles.
     */
    public boolean flag;

    /**
     * kind comes from the caller, but both bundle methods treat 4 and every other value the same
     * way.
     */
    public MultiRoleObject(BundleHost host, BundleSource source, BundleOptions options, int kind) {
        this.kind = kind;
        tertiary = host;
        primary = source;
        secondary = options;
        flag = false;
    }

    public MultiRoleObject(DrawableIds ids, Exception e, boolean flag, Bitmap bitmap) {
        kind = 3;
        primary = ids;
        secondary = e;
        this.flag = flag;
        tertiary = bitmap;
    }

    public MultiRoleObject(Glide glide, ArrayList list, AppModule appModule) {
        kind = 0;
        primary = glide;
        secondary = list;
        tertiary = appModule;
    }

    /**
     * The callback is built with a reference to this monitor; a() and b() register and unregister
     * that same instance.
     */
    public MultiRoleObject(ConnectivityManagerSupplier supplier, com.bumptech.glide.manager.o_2 listener) {
        kind = 2;
        tertiary = new NetworkStateCallback(this, 1);
        secondary = supplier;
        primary = listener;
    }

    /**
     * The int argument is ignored; this simply delegates to the two-argument constructor.
     */
    public MultiRoleObject(DiskCache cache, CacheEntry entry, int i) {
        this(cache, entry);
    }

    public MultiRoleObject(DiskCache cache, CacheEntry entry) {
        kind = 1;
        tertiary = cache;
        primary = entry;
        // The marks array has one slot per cache value and exists only for an entry that is not
        // yet readable; for a readable entry this field stays null.
        secondary = entry.readable ? null : new boolean[cache.valueCount];
    }

    /**
     * Kind 9 with flag false makes every scroll method use the OverScroller.
     */
    public MultiRoleObject(TouchImageView view, Context context) {
        kind = 9;
        tertiary = view;
        flag = false;
        secondary = new OverScroller(context);
    }

    public MultiRoleObject(brinoria.pdf.store.library.imageslider.TouchImageView view, Context context) {
        // Kind 8 selects the same scroll behaviour as kind 9, because every scroll method handles
        // case 8 and default identically.
        kind = 8;
        tertiary = view;
        flag = false;
        secondary = new OverScroller(context);
    }

    /**
     * flag is set before registering, so the connectivity status reflects the current network even
     * when registration then fails.
     */
    @Override
    public final boolean a() {
        // Initialize network connectivity status
        flag = ((ConnectivityManager) ((ValueSupplier) secondary).get()).getActiveNetwork() != null;
        try {
            // Register network state callback
            ((ConnectivityManager) ((ValueSupplier) secondary).get()).registerDefaultNetworkCallback(
                (ConnectivityManager.NetworkCallback) tertiary);
            return true;
        } catch (RuntimeException e) {
            // Level 5 is Log.WARN, so the failure is logged only when warnings are enabled for
            // this tag; the method still returns false either way.
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
            return false;
        }
    }

    /**
     * Unregisters the same callback object that a() registered, so it assumes a() ran and
     * succeeded first.
     */
    @Override
    public final void b() {
        ((ConnectivityManager) ((ValueSupplier) secondary).get()).unregisterNetworkCallback(
            (ConnectivityManager.NetworkCallback) tertiary);
    }

    /**
     * Hands this editor back to the cache's static completeEdit with a false argument.
     */
    public final void commitEdit() throws IOException {
        DiskCache.completeEdit((DiskCache) tertiary, this, false);
    }

    @Override
    public final Bundle buildBundle() {
        // Both branches make the same call, so the bundle does not depend on kind.
        switch (kind) {
            case 4:
                return BundleFactory.create(((BundleSource) primary).content(),
                        (BundleOptions) secondary, flag);
            default:
                return BundleFactory.create(((BundleSource) primary).content(),
                        (BundleOptions) secondary, flag);
        }
    }

    @Override
    public final Object get() {
        // flag is true only while a registry is being built, so a nested call from module code
        // fails fast instead of recursing.
        if (flag) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        flag = true;
        try {
            return BundleChecker.createRegistry((Glide) primary, (List) secondary);
        } finally {
            flag = false;
            Trace.endSection();
        }
    }
    /**
     * The active scroller's current X position; currentY below mirrors this for Y.
     */
    public final int currentX() {
        switch (kind) {
            case 8:
                return flag ? ((Scroller) primary).getCurrX() : ((OverScroller) secondary).getCurrX();
            default:
                return flag ? ((Scroller) primary).getCurrX() : ((OverScroller) secondary).getCurrX();
        }
    }

    public final int currentY() {
        switch (kind) {
            case 8:
                return flag ? ((Scroller) primary).getCurrY() : ((OverScroller) secondary).getCurrY();
            default:
                return flag ? ((Scroller) primary).getCurrY() : ((OverScroller) secondary).getCurrY();
        }
    }

    /**
     * Advances the active scroller and returns whether its animation is still running; on the
     * OverScroller path the second call's result is what is returned.
     */
    public final boolean advanceScroll() {
        switch (kind) {
            case 8:
                boolean computeScrollOffset;
                if (flag) {
                    computeScrollOffset = ((Scroller) primary).computeScrollOffset();
                } else {
                    ((OverScroller) secondary).computeScrollOffset();
                    computeScrollOffset = ((OverScroller) secondary).computeScrollOffset();
                }
                return computeScrollOffset;
            default:
                if (flag) {
                    computeScrollOffset = ((Scroller) primary).computeScrollOffset();
                } else {
                    ((OverScroller) secondary).computeScrollOffset();
                    computeScrollOffset = ((OverScroller) secondary).computeScrollOffset();
                }
                return computeScrollOffset;
        }
    }

    /**
     * Forwards the start position, velocity and min/max bounds unchanged to whichever scroller
     * flag selects.
     */
    public final void startFling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        switch (kind) {
            case 8:
                if (flag) {
                    ((Scroller) primary).fling(
                        startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
                } else {
                    ((OverScroller) secondary).fling(
                        startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
                }
                break;
            default:
                if (flag) {
                    ((Scroller) primary).fling(
                        startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
                } else {
                    ((OverScroller) secondary).fling(
                        startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
                }
                break;
        }
    }

    /**
     * forceFinished(true) halts the animation where it stands, so isScrollFinished then reports
     * true.
     */
    public final void stopScroll() {
        switch (kind) {
            case 8:
                if (flag) {
                    ((Scroller) primary).forceFinished(true);
                } else {
                    ((OverScroller) secondary).forceFinished(true);
                }
                break;
            default:
                if (flag) {
                    ((Scroller) primary).forceFinished(true);
                } else {
                    ((OverScroller) secondary).forceFinished(true);
                }
                break;
        }
    }

    public final File getCacheFile() {
        // Locking on the cache makes the editor check and the marking atomic with respect to other
        // code that locks the same cache.
        synchronized ((DiskCache) tertiary) {
            // Only the editor currently attached to the entry may write; a stale editor gets
            // IllegalStateException.
            if (((CacheEntry) primary).currentEditor != this) {
                throw new IllegalStateException();
            }
            // For a new entry, slot 0 is marked so that value counts as written.
            if (!((CacheEntry) primary).readable) {
                ((boolean[]) secondary)[0] = true;
            }
            File dirtyFile = ((CacheEntry) primary).dirtyFiles[0];
            ((DiskCache) tertiary).directory.mkdirs();
            return dirtyFile;
        }
    }

    @Override
    public final Bundle buildRequestBundle() {
        // Same as buildBundle but through StringIds.toBundle; kind again has no effect.
        switch (kind) {
            case 4:
                return StringIds.toBundle(((BundleSource) primary).content(),
                        (BundleOptions) secondary, flag);
            default:
                return StringIds.toBundle(((BundleSource) primary).content(),
                        (BundleOptions) secondary, flag);
        }
    }

    /**
     * Reports whether the active scroller, chosen by flag, has finished its animation.
     */
    public final boolean isScrollFinished() {
        switch (kind) {
            case 8:
                return flag ? ((Scroller) primary).isFinished() : ((OverScroller) secondary).isFinished();
            default:
                return flag ? ((Scroller) primary).isFinished() : ((OverScroller) secondary).isFinished();
        }
    }

}
