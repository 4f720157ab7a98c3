/*
 * Holds fixed user-facing message strings plus three mutable settings, a response message and two
 * page addresses, shared process-wide through static fields behind the single INSTANCE. The
 * getters and setters read and write those statics directly, so a value set through INSTANCE is
 * seen by every later caller. The setters reject null through Kotlin's parameter check.
 */
package com.brinoria.homam_services.support;

import kotlin.jvm.internal.Intrinsics;

public final class Homam_AppString {

    public static final Homam_AppString INSTANCE = new Homam_AppString();

    public static final String comments = "your message is sent";
    public static final String com_please = "enter your comment";
    public static final String NET_CHECK = "Check your internet connection";
    public static final String No_NET = "Oops went wrong";

    /**
     * These are defaults until a setter replaces them, and they last for the process rather than
     * per instance.
     */
    private static String RESPONSE_MSG = "Something went wrong. Please try after some time";
    private static String URL_POLICY = "https://company.example/privacy.php";
    private static String URL_TERMS = "https://store.example/admin/terms_conditions.php";

    private Homam_AppString() {
    }

    public final String getRESPONSE_MSG() {
        return RESPONSE_MSG;
    }

    public final void setRESPONSE_MSG(String set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        RESPONSE_MSG = set;
    }

    public final String getURL_POLICY() {
        return URL_POLICY;
    }

    public final void setURL_POLICY(String set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        URL_POLICY = set;
    }

    public final String getURL_TERMS() {
        return URL_TERMS;
    }

    public final void setURL_TERMS(String set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        URL_TERMS = set;
    }
}
