/*
 * Gathers many small adapters into one class, each implementing a callback or factory interface
 * with a one-line delegation: Glide's file opener and ByteBuffer encoder, bitmap creation, a
 * ViewModel factory, card elevation and padding, and a Facebook profile callback. The companion
 * object holds stateless helpers that share no data with the instance methods: URL-form body
 * builders, three blocking HTTP POST helpers, hex, Base64 and UTF-8 conversions to ByteString,
 * path helpers and SavedStateHandle restoration. Each POST helper first runs its matching body
 * builder, then writes the result and reads the reply. They block on network I/O, so callers on
 * Android need a background thread.
 */
package app.network

import android.animation.ValueAnimator
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.util.Log

import androidx.cardview.widget.CardView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.sqlite.db.SupportSQLiteOpenHelper

import cm.Path
import cm.ByteString
import cm.Buffer

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.util.ByteBufferUtil
import com.facebook.Profile
import com.facebook.ProfileManager
import com.google.android.gms.internal.measurement.j4_2

import h4.d0_2

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

import app.delegate.f1_2
import t.b_2

import org.json.JSONObject

class NetworkHelper : FileLoader.FileOpener<InputStream>,
    f4.a_2,
    g4.c_2,
    Encoder<ByteBuffer>,
    h4.o_2,
    h4.z_2<Uri, ParcelFileDescriptor>,
    ViewModelProvider.Factory,
    Option.CacheKeyUpdater<Any>,
    f1_2,
    e4.d_2,
    g2.f_2 {
    constructor(values: IntArray,valueAnimator: ValueAnimator)
    constructor()

    fun isCustomType(): Boolean = this is g_2

    fun setCornerRadius(radius: Float,center: Float,interpolation: Float, shapePath: x_2) {
        shapePath.d(radius, 0.0f)
    }

    /**
     * Rebuilds the card background only when the elevation or either CardView padding flag differs
     * from what the background last stored, so repeated calls with the same values skip the
     * rebuild and redraw. Padding is recomputed on every call, because the flags may have changed
     * even when the elevation did not.
     */
    fun setCardElevation(cardState: j4_2, elevation: Float) {
        val cardBackground = cardState.m as t.a_2
        val useCompatPadding: Boolean = (cardState.F as CardView).useCompatPadding
        val preventCornerOverlap: Boolean = (cardState.F as CardView).preventCornerOverlap
        if (elevation != cardBackground.e || cardBackground.f != useCompatPadding || cardBackground.g != preventCornerOverlap) {
            cardBackground.e = elevation
            cardBackground.f = useCompatPadding
            cardBackground.g = preventCornerOverlap
            cardBackground.b(null)
            cardBackground.invalidateSelf()
        }
        updateCardPadding(cardState)
    }


    /**
     * With compat padding off, all four padding values become zero and no inset is computed.
     * Otherwise two insets are derived from the elevation stored by setCardElevation (field e),
     * the field a and the corner-overlap flag. Each is rounded up to a whole pixel, so 2.1 becomes
     * 3.
     */
    fun updateCardPadding(cardState: j4_2) {
        if (!(cardState.F as CardView).useCompatPadding) {
            cardState.z(0, 0, 0, 0)
            return
        }
        val border = cardState.m as t.a_2
        val verticalOffset = border.e
        val horizontalOffset = border.a
        val preventCornerOverlap: Boolean = (cardState.F as CardView).preventCornerOverlap
        val shadow = ceil(
            b_2.a(
                verticalOffset,
                horizontalOffset,
                preventCornerOverlap
            ).toDouble()
        ).toInt()
        val horizontalOffset2 = ceil(
            b_2.b(
                verticalOffset,
                horizontalOffset,
                preventCornerOverlap
            ).toDouble()
        ).toInt()
        // The first and third arguments take one rounded value and the second and fourth the
        // other, so opposite sides get equal padding.
        cardState.z(shadow, horizontalOffset2, shadow, horizontalOffset2)
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun apply(input: Any?): Any? {
        return null
    }

    override fun close(stream: InputStream) {
        stream.close()
    }


    override fun c(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * The non-null assertion throws if config is null. h below behaves the same way.
     */
    override fun d(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(width, height, config!!)
    }

    /**
     * Returns a fresh instance whatever class is requested. q routes here too, so its extras play
     * no part in the result.
     */
    override fun e(modelClass: Class<*>): ViewModel {
        return androidx.fragment.app.a1_2(true)
    }

    /**
     * Writes the whole buffer to the file and reports success as true. An IOException is caught
     * and turned into false. It is logged only when the tag is loggable at level 3 (Log.DEBUG), so
     * failures are silent by default.
     */
    override fun encode(buffer: ByteBuffer, file: File, options: Options): Boolean {
        return try {
            ByteBufferUtil.toFile(buffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }
    }

    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {

    }

    override fun h(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(width,height,config!!)
    }

    /**
     * Turns a Graph-style "Me" JSON response into a Facebook Profile and makes it the current
     * profile. A null object only logs a warning and leaves the current profile unchanged.
     */
    override fun i(obj: JSONObject?) {
        if (obj == null) {
            Log.w(Profile.K, "No user ID returned on Me request")
            return
        }
        val optString: String? = obj.optString("id")
        if (optString == null) {
            Log.w(Profile.K, "No user ID returned on Me request")
            return
        }
        val optString2: String? = obj.optString("link")
        // The null fallback means a missing profile_picture key yields null here, and that becomes
        // a null Uri below. The link and picture strings become Uris only when non-null.
        val optString3: String? = obj.optString("profile_picture", null)
        val currentProfile: Profile = Profile(
            optString,
            obj.optString("first_name"),
            obj.optString("middle_name"),
            obj.optString("last_name"),
            obj.optString("name"),
            if (optString2 != null) Uri.parse(optString2) else null,
            if (optString3 != null) Uri.parse(optString3) else null
        )
        // The second argument tells ProfileManager to write the new profile to its own storage as
        // well as holding it in memory.
        ProfileManager.getInstance().setCurrentProfile(currentProfile, true)
    }

    /**
     * Paired with close: the stream opened here for Glide must be closed through close, which
     * closes it directly.
     */
    override fun open(file: File): InputStream {
        return FileInputStream(file)
    }

    override fun l(configuration: g2.e_2): g2.g_2 {
        return h2.g_2(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e)
    }

    override fun m(error: com.facebook.FacebookException) {
        Log.e(Profile.K, "Got unexpected exception: $error")
    }

    /**
     * Wraps the throwable so that the failure reaches the caller as an unchecked exception instead
     * of being swallowed.
     */
    override fun n(e: Throwable) {
        throw RuntimeException("Request threw uncaught throwable", e)
    }

    override fun o(level: Int) {

    }

    override fun p(key: Key, writer: DiskCache.Writer) {

    }

    override fun q(modelClass: Class<*>, extras: n1.d_2): ViewModel {
        return e(modelClass)
    }

    /**
     * Builds the loader from the factory's loader registered for Uri to ParcelFileDescriptor,
     * passing 0 as the second constructor argument.
     */
    override fun r(factory: d0_2): h4.y_2<Uri, ParcelFileDescriptor> {
        return h4.e0_2(factory.b(Uri::class.java, ParcelFileDescriptor::class.java), 0)
    }

    override fun s() {

    }

    override fun t(key: Key): File? {
        return null
    }

    companion object {
        @JvmField
        var sInstance: NetworkHelper? = null
        /**
         * Each pair of characters becomes one byte: the digit value of the first is shifted left
         * four bits and added to that of the second. A four-character string therefore yields two
         * bytes. Odd-length input throws before any decoding.
         */
        fun decodeHex(s: String): ByteString {
            if (s.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: ".plus(s))
            }

            val result = ByteArray(s.length / 2)
            for (i in result.indices) {
                val d1 = dm.g_2.a(s[i * 2]) shl 4
                val d2 = dm.g_2.a(s[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        /**
         * Keeps the source string in the utf8 field next to the encoded bytes.
         */
        fun encodeUtf8(s: String): ByteString {
            val byteString = ByteString(s.toByteArray(Charsets.UTF_8));
            byteString.utf8 = s;
            return byteString
        }

        /**
         * Copies the string into a fresh Buffer as UTF-8 and hands it, with the normalize flag, to
         * dm.k_2.d, which produces the Path.
         */
        fun openStringSource(s: String, normalize: Boolean): Path {
            val separatorBytes = dm.k_2.a;
            var align = Buffer();
            align.writeUtf8(s)
            return dm.k_2.d(
                align,
                normalize
            )
        }

        /**
         * Uses the file's toString form and never normalizes.
         */
        fun openFileSource(file: File): Path {
            val separator = Path.DIRECTORY_SEPARATOR
            return openStringSource(file.toString(), false)
        }
        /**
         * Every map in the list adds its entries to one flat query string. The isFirst flag spans
         * all maps, so "&" separates every pair after the first, across map boundaries too. For
         * the maps {a=1} and {b=x y}, the result is "a=1&b=x+y", because URLEncoder turns the
         * space into "+". Each element must be a HashMap or the cast throws.
         */
        fun buildFormBody(list: ArrayList<*>): String {
            val sb = StringBuilder()
            var isFirst = true

            for (map in list) {
                for ((key, value) in map as HashMap<String, String>) {
                    if (isFirst) isFirst = false else sb.append("&")

                    sb.append(URLEncoder.encode(key, "UTF-8"))
                    sb.append("=")
                    sb.append(URLEncoder.encode(value, "UTF-8"))
                }
            }

            return sb.toString()
        }

        /**
         * Pairs are emitted in the order of the JSONObject's key iterator. Each value goes through
         * toString first, so a nested object or array is sent as its JSON text, URL-encoded.
         */
        fun buildJsonFormBody(jsonObject: JSONObject): String {
            val sb = StringBuilder()
            var isFirst = true
            val iterator = jsonObject.keys()

            while (iterator.hasNext()) {
                var key = iterator.next()
                var value = jsonObject[key]


                if (isFirst) isFirst = false else sb.append("&")

                sb.append(URLEncoder.encode(key, "UTF-8"))
                sb.append("=")
                sb.append(URLEncoder.encode(value.toString(), "UTF-8"))

            }

            return sb.toString()
        }


        /**
         * Produces the same output as buildFormBody for the same list.
         */
        fun buildFormEntries(list: ArrayList<*>): String {
            val sb = StringBuilder()
            var isFirst = true
            for (obj in list) {
                var key = ""
                var value = ""
                for (entry in (obj as HashMap<String, String>).entries) {
                    key = entry.key
                    value = entry.value
                    // isFirst is true before the first iteration
                    if (isFirst) {
                        isFirst = false
                    } else {
                        sb.append("&") // Separator between key-value pairs
                    }
                    sb.append(URLEncoder.encode(key, "UTF-8"))
                    sb.append("=")
                    sb.append(URLEncoder.encode(value, "UTF-8"))

                }
            }

            return sb.toString()
        }


        /**
         * Caches one wrapper per holder in refHolder.m. A new one is created and stored when none
         * exists or when the cached one's c field differs from the given database. Otherwise the
         * same wrapper is returned on every call.
         */
        fun getOrCreateDatabaseHelper(refHolder: q3.RefHolder, db: SQLiteDatabase): h2.c_2 {
            var helper = refHolder.m as h2.c_2?
            if (helper == null || helper.c != db) {
                helper = h2.c_2(db)
                refHolder.m = helper
            }
            return helper
        }

        // Fonction pour envoyer une requête POST à une URL
        @JvmStatic
        fun postFormMaps(url: String,list: ArrayList<*>): String? {
            // Remains null unless a return inside try happens first, so every caught exception
            // makes the method return null.
            var response: String? = null
            var openConn: HttpURLConnection? = null
            try {
                // Configurer la connexion
                val urlConnection = URL(url)
                val conn = urlConnection.openConnection() as HttpURLConnection
                openConn = conn
                conn.requestMethod = "POST"
                conn.doInput = true
                conn.doOutput = true
                // Envoyer les paramètres
                val os: OutputStream = conn.outputStream
                val writer = BufferedWriter(OutputStreamWriter(os, StandardCharsets.UTF_8))
                // use closes the writer, and through it the connection's output stream, before the
                // response code is read. Reading the code is what sends the request and waits for
                // the reply.
                writer.use {
                    it.write(buildFormBody(list))
                    it.flush()
                }
                os.close()
                // Lire la réponse
                val responseCode: Int = conn.responseCode
                // Any status other than 200, redirects included, returns "false : " plus the code;
                // a 404 gives "false : 404".
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val reader = BufferedReader(InputStreamReader(conn.inputStream))
                    val stringBuffer = StringBuffer()
                    // Only the first line of the body is read, and the reader is closed right
                    // after. A reply with no lines yields an empty string.
                    val line = reader.use { it.readLine() }
                    line?.let { stringBuffer.append(it) }
                    response = stringBuffer.toString()
                    return stringBuffer.toString()
                } else {
                    return "false : $responseCode"
                }
            } catch (e: MalformedURLException) {
                Log.e("f", "MalformedURLException: ${e.message}")
            } catch (e: ProtocolException) {
                Log.e("f", "ProtocolException: ${e.message}")
            } catch (e: IOException) {
                Log.e("f", "IOException: ${e.message}")
            } catch (e: Exception) {
                Log.e("f", "Exception: ${e.message}")
            } finally {
                // Runs on every path, including the early returns inside try, so the connection is
                // always released.
                openConn?.disconnect()
            }
            return response
        }
        // Fonction pour envoyer une requête POST à une URL avec JSONObject en paramètre
        @JvmStatic
        fun postJson(url: String, jsonObject: JSONObject): String? = postJsonForm(url, jsonObject)

        /**
         * Follows the same send-and-read sequence as postFormMaps, but the body comes from
         * buildJsonFormBody. The results are the same: the first response line on 200, "false :
         * code" on other statuses and null on any exception.
         */
        @JvmStatic
        fun postJsonForm(url: String, jsonObject: JSONObject): String? {
            var response: String? = null
            var openConn: HttpURLConnection? = null

            try {
                // Configurer la connexion
                val urlConnection = URL(url)
                val conn = urlConnection.openConnection() as HttpURLConnection
                openConn = conn
                conn.requestMethod = "POST"
                conn.doInput = true
                conn.doOutput = true

                // Envoyer les paramètres
                val os: OutputStream = conn.outputStream
                val writer = BufferedWriter(OutputStreamWriter(os, StandardCharsets.UTF_8))
                writer.use {
                    it.write(buildJsonFormBody(jsonObject))
                    it.flush()
                }
                os.close()

                // Lire la réponse
                val responseCode: Int = conn.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val reader = BufferedReader(InputStreamReader(conn.inputStream))
                    val stringBuilder = StringBuilder()
                    val line = reader.use { it.readLine() }
                    line?.let { stringBuilder.append(it) }
                    response = stringBuilder.toString()

                    return stringBuilder.toString()
                } else {
                    return "false : $responseCode"
                }
            } catch (e: MalformedURLException) {
                Log.e("f", "MalformedURLException: ${e.message}")
            } catch (e: ProtocolException) {
                Log.e("f", "ProtocolException: ${e.message}")
            } catch (e: IOException) {
                Log.e("f", "IOException: ${e.message}")
            } catch (e: Exception) {
                Log.e("f", "Exception: ${e.message}")
            } finally {
                openConn?.disconnect()
            }

            return response
        }


        // Fonction pour envoyer une requête POST à une URL
        @JvmStatic
        fun postFormEntries(url: String,list: ArrayList<*>): String? {
            var response: String? = null
            var openConn: HttpURLConnection? = null
            try {
                // Configurer la connexion
                val urlConnection = URL(url)
                val conn = urlConnection.openConnection() as HttpURLConnection
                openConn = conn
                conn.requestMethod = "POST"
                conn.doInput = true
                conn.doOutput = true
                // Envoyer les paramètres
                val os: OutputStream = conn.outputStream
                val writer = BufferedWriter(OutputStreamWriter(os, StandardCharsets.UTF_8))
                writer.use {
                    it.write(buildFormEntries(list))
                    it.flush()
                }
                os.close()
                // Lire la réponse
                val responseCode: Int = conn.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val reader = BufferedReader(InputStreamReader(conn.inputStream))
                    val stringBuilder = StringBuilder()
                    val line = reader.use { it.readLine() }
                    line?.let { stringBuilder.append(it) }
                    response = stringBuilder.toString()
                    return stringBuilder.toString()
                } else {
                    return "false : $responseCode"
                }
            } catch (e: MalformedURLException) {
                Log.e("f", "MalformedURLException: ${e.message}")
            } catch (e: ProtocolException) {
                Log.e("f", "ProtocolException: ${e.message}")
            } catch (e: IOException) {
                Log.e("f", "IOException: ${e.message}")
            } catch (e: Exception) {
                Log.e("f", "Exception: ${e.message}")
            } finally {
                openConn?.disconnect()
            }
            return response
        }


        /**
         * copyOfRange makes a copy, so later writes to bs do not change the returned ByteString.
         */
        fun wrapBytes(bs: ByteArray): ByteString = ByteString(Arrays.copyOfRange(bs, 0, bs.size))

        /**
         * Strips the base path's text from the front of the path's text when it is a prefix, turns
         * backslashes into forward slashes and resolves the rest against dm.b_2.b. With base "/a"
         * and path "/a/b\c", the string passed on is "/b/c".
         */
        fun resolveRelativePath(path: Path, base: Path): Path {
            var reference: String = base.c.utf8()

            val replace = path.c.utf8().removePrefix(reference).replace('\\', '/')

            return dm.b_2.b.c(replace);
        }

        /**
         * Takes the last path segment, splitting first on one separator and falling back to the
         * other, and reports true unless it ends with ".class" in any letter case. "A.CLASS"
         * therefore gives false.
         */
        fun isNotClassFile(path: Path): Boolean {
            val root = dm.b_2.b
            val separatorBytes = dm.k_2.a
            var name = path.c
            var lastSlash = name.lastIndexOf(separatorBytes)
            if (lastSlash == -1) {
                lastSlash = name.lastIndexOf(dm.k_2.b)
            }
            if (lastSlash != -1) {
                name = name.substring(lastSlash + 1)
            } else if (path.f() != null && name.size == 2) {
                // A bare volume such as "C:" has an empty name
                name = ByteString.EMPTY
            }
            return if (!name.utf8().endsWith(
                    ".class",
                    true
                )
            ) true else false
        }
                /**
                 * Clamps the requested size to the range 4096 to 1048576. A request of 100 becomes
                 * 4096 and one of 2,000,000 becomes 1048576.
                 */
                fun createBuffer(size: Int): we.t_2 {
                    return we.t_2(min(1048576, max(4096, size)), Buffer())
                }

        fun createStorage(context: Context): SupportSQLiteOpenHelper.Configuration.Builder = SupportSQLiteOpenHelper.Configuration.builder(context)

        fun createViewModel(owner: e2.g_2): e2.f_2 {
            return e2.f_2(owner)
        }

        /**
         * With no restored bundle, every entry of the default bundle is copied into a new handle,
         * or an empty handle is made if that is null too. A restored bundle must hold parallel
         * "keys" and "values" lists of equal length, paired by index. A missing list or a length
         * mismatch throws.
         */
        fun restoreSavedState(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            if (restoredState == null) {
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    val map = HashMap<String, Any?>()
                    val each = defaultState.keySet().iterator()
                    while (each.hasNext()) {
                        val key: String = each.next()
                        map[key] = defaultState[key]
                    }
                    SavedStateHandle(map)
                }
            }
            val keys: ArrayList<*>? =
                restoredState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? =
                restoredState.getParcelableArrayList<Parcelable>("values")
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state".toString())
            }
            // A LinkedHashMap keeps the restored entries in the order of the saved keys list. A
            // duplicate key keeps its last value.
            val linkedHashMap = LinkedHashMap<String, Any?>()
            val size: Int = keys.size
            for (i in 0 until size) {
                val key = keys.get(i)
                val value = values.get(i)
                linkedHashMap[key as String] = value
            }
            return SavedStateHandle(
                linkedHashMap
            )

        }

        /**
         * Accepts both the standard alphabet and the URL-safe one, where "-" and "_" stand for 62
         * and 63, and skips whitespace inside the text. Any other character, "=" in mid-text
         * included, makes the result null.
         */
        fun decodeBase64(string: String): ByteString? {
            // Ignore trailing '=' padding and whitespace.
            var limit = string.length
            while (limit > 0) {
                val c = string[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            // Sized from the trimmed length before whitespace is skipped. Eight significant
            // characters give 8 * 6 / 8 = 6 bytes, while embedded spaces make the array larger
            // than needed.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0
            var word = 0

            for (pos in 0 until limit) {
                val c = string[pos]
                var bits: Int
                when (c) {
                    in 'A'..'Z' -> {
                        bits = c - 'A'
                    }

                    in 'a'..'z' -> {
                        bits = c - 'a' + 26
                    }

                    in '0'..'9' -> {
                        bits = c - '0' + 52
                    }

                    '+', '-' -> {
                        bits = 62
                    }

                    '/', '_' -> {
                        bits = 63
                    }

                    '\n', '\r', ' ', '\t' -> {
                        continue
                    }

                    else -> {
                        return null
                    }
                }

                // Each character adds six bits at the low end. After four characters the low 24
                // bits hold exactly three bytes, and they are written out below.
                word = word shl 6 or bits

                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }

            // Leftover characters after the last full group of four are handled here. Three
            // leftovers hold 18 bits: shifting six more fills 24 bits, and two bytes come out.
            // Seven significant characters therefore give 3 + 2 = 5 bytes.
            when (inCount % 4) {
                1 -> // 6 bits decoded and 6 bits dangling. Too few bits to output.
                    return null

                2 -> { // 12 bits decoded, 8 bits out.
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }

                3 -> { // 18 bits decoded, 16 bits out.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // If we sized our out array perfectly, we're done.
            if (outCount == out.size) return ByteString(out)

            // Copy the decoded bytes to a new, right-sized array.
            val prefix = out.copyOf(outCount)
            // Trims the unused tail, such as the slack left by embedded whitespace or the rounding
            // in the array size.
            return ByteString(prefix)
        }
    }
}
