/*
 * Builds and caches one Retrofit instance, using OkHttp with four-minute read and write timeouts
 * and a lenient Gson converter, against a base URL kept in a static field.
 */
package com.brinoria.homam_services.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class Homam_RetrofitInstance {

    public static final Homam_RetrofitInstance INSTANCE = new Homam_RetrofitInstance();
    private static Retrofit retrofit;

   private static String BASE_URL = "https://www.service-host.example/";

    private Homam_RetrofitInstance() {
    }

    public final String getBASE_URL() {
        return BASE_URL;
    }

    public final void setBASE_URL(String baseUrl) {
        BASE_URL = baseUrl;
    }

    public final Retrofit getRetrofit() {
        return retrofit;
    }

    public final void setRetrofit(Retrofit retrofit) {
        Homam_RetrofitInstance.retrofit = retrofit;
    }

    public static final Retrofit getRetrofitInstance() {
        OkHttpClient okHttpClient =
                new OkHttpClient.Builder().readTimeout(4L, TimeUnit.MINUTES).writeTimeout(4L, TimeUnit.MINUTES).addInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Interceptor.Chain chain) throws IOException {
                                // Copies the request through newBuilder and sends it unchanged, so
                                // headers added here would reach every call.
                                Request oldRequest = chain.request();
                                Request.Builder newRequest = oldRequest.newBuilder();
                                return chain.proceed(newRequest.build());
                            }
                        }).build();

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing lets the converter accept relaxed JSON, such as unquoted names or
        // single-quoted strings.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        // Only the call that finds retrofit null builds it, so a later setBASE_URL changes nothing
        // until setRetrofit(null) forces a rebuild; the client and Gson made on other calls are
        // discarded.
        if (retrofit == null) {
            retrofit = (new Retrofit.Builder()).client(okHttpClient).baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson)).build();
        }

        return retrofit;
    }
}
