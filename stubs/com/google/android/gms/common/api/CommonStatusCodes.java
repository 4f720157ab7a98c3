// Stand-in for com.google.android.gms.common.api.CommonStatusCodes (Google Play services sign-in/SMS API,
// not rebuilt).
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int NETWORK_ERROR = 7;
    public static final int ERROR = 13;
    public static final int TIMEOUT = 15;
    public static final int API_NOT_CONNECTED = 17;
}
