/*
 * Abstract Room database that exposes one FavoriteDao, with a static instance slot and a shared
 * Companion object built with 19 and 0.
 */
package brinoria.telugu.baby.names.telugubabyname.internalroom;

import b2.RoomDatabase;

import favorites.FavoriteDao;

import app.paytm.bridge.PaytmSdkBridge;

public abstract class FavoriteRoomdb extends RoomDatabase {
    public static FavoriteRoomdb instance;

    public abstract FavoriteDao favoriteDao();

    public static final PaytmSdkBridge Companion = new PaytmSdkBridge(19, 0);

}
