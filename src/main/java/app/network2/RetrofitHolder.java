/*
 * Shares one Retrofit instance through a public static field that any code can set or read.
 */
package app.network2;

import retrofit2.Retrofit;

public abstract class RetrofitHolder {
    public static Retrofit retrofit;
}
