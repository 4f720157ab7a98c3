// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, a Google service
// that is not rebuilt): there is no push server, so asking for the registration token fails with
// SERVICE_NOT_AVAILABLE (see registration.FirebaseRegistrationRunnable).
package com.google.firebase.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import client.ClientBuilder;
import core.FirebaseAppHolder;

public final class FirebaseMessaging {
    /** The transport client (unused: nothing is sent). */
    public static ClientBuilder k;
    private static FirebaseMessaging instance;
    /** The executor the token request runs on. */
    public final Executor f = Executors.newSingleThreadExecutor();
    /** The Firebase app it belongs to. */
    public firebase.FirebaseAppHolder a;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseAppHolder app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(FirebaseAppHolder.getDefault());
    }
}
