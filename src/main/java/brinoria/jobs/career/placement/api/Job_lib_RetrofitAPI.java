package brinoria.jobs.career.placement.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the two Retrofit clients of the jobs server once. The server's address is the setting
 * "jobs.api.base" (a system property), or the jobs portal when unset.
 */
public final class Job_lib_RetrofitAPI {
    public static final String DEFAULT_BASE_URL = "https://portal.example/admin/";
    public static final Companion Companion = new Companion();
    public static Job_lib_ApiServices teluguApi;
    public static Job_lib_ApiServices adminApi;

    public static final class Companion {
        public final synchronized void getInstance() {
            if (teluguApi != null) return;
            String base = System.getProperty("jobs.api.base", DEFAULT_BASE_URL);
            Handler main = new Handler(Looper.getMainLooper());
            teluguApi = create(base + "telugu_api/", main);
            adminApi = create(base + "admin_api/", main);
        }

        private static Job_lib_ApiServices create(String url, Handler main) {
            return new Retrofit.Builder().baseUrl(url).callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create()).build()
                    .create(Job_lib_ApiServices.class);
        }
    }
}
