/*
 * Hands out one Retrofit client per base URL, built on first request and then cached. Each client
 * posts its callbacks to the main looper, so response handlers may touch views.
 */
package brinoria.diya_library.rectrofit

import android.os.Handler
import android.os.Looper
import brinoria.diya_library.UseString
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The shop API's Retrofit clients: the shop itself and its payment endpoints, all under UseString.BASE_URL; answers arrive on the main thread. */
object DiyaRetrofitInstance {
    private val clients = HashMap<String, Retrofit>()

    /**
     * Locking the map makes concurrent first requests for one URL build a single client, so two
     * calls to getInstancePayment return the same object.
     */
    private fun client(baseUrl: String): Retrofit = synchronized(clients) {
        clients.getOrPut(baseUrl) {
            Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        }
    }

    @JvmStatic
    fun getInstance(): Retrofit = client(UseString.BASE_URL)

    /**
     * Exposes getInstance to Java under the name instance; it is an alias, not a separate client.
     */
    val instance: Retrofit
        @JvmName("instance") get() = getInstance()

    @JvmStatic
    fun getInstancePayment(): Retrofit = client(UseString.BASE_URL + "payment/")

    @JvmStatic
    fun getInstancePaymentsNew(): Retrofit = client(UseString.BASE_URL + "payments_new/")

    @JvmStatic
    fun getInstancePaymentPhonepe(): Retrofit = client(UseString.BASE_URL + "phonepe/")
}
