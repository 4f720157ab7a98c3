package com.google.android.gms.internal.ads;

import android.util.Log;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

/** Kotlin runtime and logging helpers under the short names the code calls. */
public final class mf1 {

    private mf1() {
    }

    /** Result.throwOnFailure, as a coroutine body starts with it. */
    public static void L1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** closeFinally: closes, keeping cause as the primary error. */
    public static void I(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void Y0(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void c1(String message) {
        Log.i("FIAM.Display", message);
    }

    public static void d1(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void e1(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void b1(String message, int first, int second) {
        Log.d("FIAM.Display", message + ": (" + first + ", " + second + ")");
    }
}
