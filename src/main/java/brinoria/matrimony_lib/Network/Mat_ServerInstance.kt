package brinoria.matrimony_lib.Network

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the matrimony API (mapi_v3.php and masters.php at the address Mat_Utils.BASE_URL
 * names). The system property "matrimony.base_url", when set, takes its place.
 */
object Mat_ServerInstance {
    const val BASE_URL = "https://portal.example/telugu/admin/api/"

    private val built = HashMap<String, Retrofit>()

    private fun forUrl(url: String): Retrofit = synchronized(built) {
        val base = System.getProperty("matrimony.base_url") ?: url
        built.getOrPut(base) {
            // Replies are delivered on the main thread: the callbacks update views.
            Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        }
    }

    val retrofitInstance: Retrofit
        get() = forUrl(BASE_URL)

    val retrofit_master: Retrofit
        get() = forUrl(BASE_URL)

    fun getServerInstance(): Retrofit = retrofitInstance

    fun get(): Retrofit = retrofitInstance

    fun <T> create(cls: Class<T>): T = retrofitInstance.create(cls)
}
