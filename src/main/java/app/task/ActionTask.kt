/*
 * Runs one of several unrelated actions, chosen by taskId, on four untyped arguments: an event
 * prediction, a transport scheduling step, a share, a download finish, or a forwarded WebView
 * callback. Each branch casts the slots to the types it expects, so callers must fill them in the
 * order that branch reads. The secondary constructors fix that order for tasks 0 and 6. Task 0
 * writes to the companion's predictions map, the only state kept across instances.
 */
package app.task

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.delegate.AppInfoProvider
import app.listeners2.ShareHandler
import backends.BackendFactory
import com.facebook.FacebookSdk
import crash.ExceptionReporter
import kotlin.jvm.internal.Ref
import net.calnero.paytm.nativesdk.base.EasyPayProvider.NativeWebClientListener
import brinoria.matrimony_lib.Activity.Mat_Image_show
import org.json.JSONObject
import prediction.KitDocParser
import prediction.PredictionEventType
import scheduling.CombinedTaskFunc
import scheduling.TransportScheduler
import suggestions.PredictionLogger
import transport.EventPayload
import transport.EventRequest
import java.util.Locale

/**
 * Slots are positional per task. The first slot holds a JSONObject for task 0, a
 * TransportScheduler for task 1 and a ShareHandler for task 2. A mismatch throws
 * ClassCastException when run is called, not at construction.
 */
class ActionTask(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val taskId: Int
) : Runnable {

    override fun run() {
        when (taskId) {

            // 0: predicts the event of a clicked view and records it
            0 -> {
                val json = firstArg as JSONObject
                val text = secondArg as String
                val pathID = thirdArg as String
                val predictionManager = fourthArg as PredictionManager
                // When the reporter has blocked PredictionManager, prediction is skipped and
                // nothing is stored for pathID.
                if (!ExceptionReporter.isBlocked(PredictionManager::class.java)) {
                    try {
                        // The inner catch swallows ordinary exceptions without reporting them;
                        // only other Throwables, such as Errors, reach ExceptionReporter.
                        try {
                            val appName = AppInfoProvider.getAppInfo(FacebookSdk.getApplicationContext())
                                .lowercase(Locale.getDefault())
                            val jsonOk = TransactionWebHolder.extractFeatures(appName, json)
                            val hash = TransactionWebHolder.buildKey(text, predictionManager.appId, appName)
                            // A null feature object ends the task with no prediction made or
                            // stored.
                            if (jsonOk != null) {
                                val doc = KitDocParser.predict(
                                    PredictionEventType.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(jsonOk),
                                    arrayOf(hash)
                                )
                                // predict takes parallel arrays of features and keys and is given
                                // one of each here, so only the first entry of its result is read.
                                if (doc != null) {
                                    val event = doc[0]
                                    storePrediction(pathID, event)
                                    // Every prediction is stored, including "other", but only the
                                    // other events are logged with the clicked text and features.
                                    if (event != "other") {
                                        PredictionLogger.logPrediction(event, text, jsonOk)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (th: Throwable) {
                        ExceptionReporter.handleError(PredictionManager::class.java, th)
                    }
                }
            }

            // 1: hands the event to its transport backend
            1 -> {
                val scheduler = firstArg as TransportScheduler
                val request = secondArg as EventRequest
                // the schedule callback is only required to be non-null
                thirdArg!!
                val eventPayload = fourthArg as EventPayload
                val func = TransportScheduler.logger
                try {
                    // The backend is looked up by the request's backend name; an unregistered name
                    // is only logged as a warning, and nothing is scheduled.
                    val factory: BackendFactory? = scheduler.backends[request.backendName]
                    if (factory == null) {
                        val message = String.format("Transport backend '%s' is not registered", request.backendName)
                        func.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        val create = factory.create(eventPayload)
                        // The backend built for this payload goes to the scheduler's executor
                        // inside CombinedTaskFunc, so the follow-up work runs on that executor
                        // rather than in this task.
                        scheduler.executor.execute(CombinedTaskFunc(scheduler, request, create, 0))
                    }
                } catch (e: Exception) {
                    // Any exception from the lookup, backend creation or execute is reduced to a
                    // warning.
                    func.warning("Error scheduling event " + e.message)
                }
            }

            // 2: shares through ShareHandler
            2 -> {
                val shareHandler = firstArg as ShareHandler
                val arr = secondArg as Array<String>
                val context = thirdArg as Context
                val progressDialog = fourthArg as ProgressDialog
                shareHandler.shareFile(arr, context, progressDialog)
            }

            // 3..6: forward WebView callbacks to the listener
            3 -> {
                val statusHolder = firstArg as Ref.BooleanRef
                val nativeWebClientListener = secondArg as NativeWebClientListener
                val webView = thirdArg as WebView
                val webResourceRequest = fourthArg as WebResourceRequest
                // OR-ing keeps the flag true once any listener has asked to override loading, so
                // several tasks can share one BooleanRef: false then true gives true, and a later
                // false leaves it true.
                statusHolder.element = statusHolder.element or
                        nativeWebClientListener.onWcShouldOverrideUrlLoading(webView, webResourceRequest)
            }

            4 -> {
                val nativeWebClientListener = firstArg as NativeWebClientListener
                val webView = secondArg as WebView
                val sslErrorHandler = thirdArg as SslErrorHandler
                val sslError = fourthArg as SslError
                nativeWebClientListener.onWcSslError(webView, sslErrorHandler, sslError)
            }

            5 -> {
                val nativeWebClientListener = firstArg as NativeWebClientListener
                val webView = secondArg as WebView
                val webResourceError = thirdArg as WebResourceError
                val webResourceRequest = fourthArg as WebResourceRequest
                nativeWebClientListener.onWcReceivedError(webView, webResourceError, webResourceRequest)
            }

            // Task 6 keeps the URL in the second slot and the WebView in the third, the reverse of
            // tasks 4 and 5, which is why its constructor swaps them.
            6 -> {
                val webClientListener = firstArg as NativeWebClientListener
                val webView = thirdArg as WebView
                val url = secondArg as String
                // The bitmap may be null and is passed on unchanged.
                val bitmap = fourthArg as Bitmap?
                webClientListener.onWcPageStart(webView, url, bitmap)
            }

            // 7: finishes a download started by Mat_Image_show
            7 -> {
                val arr = firstArg as Array<String>
                val context = secondArg as Context
                val mat_Image_show = thirdArg as Mat_Image_show
                val progressDialog = fourthArg as ProgressDialog
                // Unlike the share tasks, the path array comes first here, and the finishing step
                // is a static method of Mat_Image_show that is given the activity instance.
                Mat_Image_show.shareDownloadedFile(arr, context, mat_Image_show, progressDialog)
            }

            // 8..12: shares through ShareHandler
            8, 9, 10, 11, 12 -> {
                // These ids behave exactly like task 2 and the else branch, so an unknown id still
                // expects a ShareHandler, a path array, a Context and a ProgressDialog in that
                // order.
                val shareHandler = firstArg as ShareHandler
                val arr = secondArg as Array<String>
                val context = thirdArg as Context
                val progressDialog = fourthArg as ProgressDialog
                shareHandler.shareFile(arr, context, progressDialog)
            }

            // any other id: shares through ShareHandler
            else -> {
                val shareHandler = firstArg as ShareHandler
                val arr = secondArg as Array<String>
                val context = thirdArg as Context
                val progressDialog = fourthArg as ProgressDialog
                shareHandler.shareFile(arr, context, progressDialog)
            }
        }
    }

    /** Remembers the event predicted for the view at [pathID]. */
    private fun storePrediction(pathID: String, event: String) {
        // A later prediction for the same pathID replaces the earlier one.
        predictions[pathID] = event
    }

    companion object {
        /**
         * Shared by every ActionTask instance; this class never removes entries, so the map grows
         * with each distinct pathID.
         */
        val predictions = HashMap<String, String>()
    }

    /**
     * Creates task 6, which forwards a page start to [listener].
     */
    constructor(
        listener: NativeWebClientListener,
        webView: WebView,
        url: String,
        bitmap: Bitmap?
    ) : this(listener, url, webView, bitmap, 6)

    /**
     * Creates task 0, which predicts the event of a clicked view.
     */
    constructor(
        json: JSONObject,
        text: String,
        predictionManager: PredictionManager,
        pathID: String
    ) : this(json, text, pathID, predictionManager, 0)
}
