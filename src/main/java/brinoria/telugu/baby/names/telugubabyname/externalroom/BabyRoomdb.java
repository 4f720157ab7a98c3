/*
 * Abstract Room database that exposes one DataHelper DAO, with a static instance slot and a shared
 * Companion object built with 19.
 */
package brinoria.telugu.baby.names.telugubabyname.externalroom;

import b2.RoomDatabase;

import app.braridor.DataHelper;

import app.paytm.bridge.PaytmCallbackAdapter;

public abstract class BabyRoomdb extends RoomDatabase {
    public static BabyRoomdb instance;

    public abstract DataHelper babyDao();


    public static final PaytmCallbackAdapter Companion = new PaytmCallbackAdapter(19);

}
