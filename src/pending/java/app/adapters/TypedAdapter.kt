/*
 * Bundles many unrelated callbacks and helpers into one class whose behaviour depends on the
 * object it wraps. target holds the value each method casts and acts on, and type chooses the
 * branch in the methods that serve more than one use. The secondary constructors pair a target
 * with a type code. The map-backed methods keep session event state per key under the instance's
 * monitor, the list-backed methods look up registered transcoders, and the rest forward to the
 * wrapped object. A method whose cast does not match the wrapped target fails at the cast.
 */
package app.adapters

import analytics.AnalyticsEventsManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.telecom.TelecomManager
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.s1_2
import androidx.fragment.app.Fragment
import api.SafeWebChromeClient
import app.delegate.DelegatingHandler
import app.delegate.ValuePair
import app.braridor.DataHelper
import app.ui2.BottomBarBase
import appevents.AccessTokenAppIdPair
import appevents.AppEvent
import appevents.EventsLoggerImpl
import appevents.PersistedEvents
import appevents.SessionEventsState
import appset.AppSetIdClient
import attribution.AttributionLookup
import callbacks.TypedListener
import clients.ClientHolder
import com.google.android.gms.internal.ads.TaskAndMaterialHelpers
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.firebase.components.ComponentDiscoveryService
import config.ConfigContainer
import config.ConfigGetter
import connection.ConnectionClient
import connection.ConnectionResult
import encoding.Base64Codec
import errors.ConfigException
import events.EventEmitter
import factories.InstanceFactory
import fonts.FontInfo
import fonts.FontRequest
import fragments.FragmentWrapper
import graphics.FontStyleReader
import graphics.InsetValues
import java.nio.ByteBuffer
import java.util.Collections
import loaders.BytesConverter
import login.ActivityStarter
import measurement.EventLogger
import measurement.LogChannel
import measurement.LogLevels
import measurement.LogSource
import measurement.MeasurementComponent
import measurement.MeasurementService
import menu.DeferredTask
import menu.MenuCallback
import menu.PanelMenuPresenter
import messaging.AnalyticsSubscriber
import metadata.Headers
import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource
import network.ResponseError
import brinoria.telugu.calendar.activity.Main_open
import org.json.JSONException
import org.json.JSONObject
import pm.SignatureHelper
import rollouts.RolloutBuilder
import rollouts.RolloutsState
import safety.CrashGuard
import service.ServiceBindingCallback
import service.ServiceClient
import storage.Store
import tasks.Task
import tasks.TaskContinuation
import tasks.TaskImpl
import telephony.CallTerminator
import text.StringUtil
import tracing.Tracer
import transcode.Transcoder
import transcode.TranscoderEntry
import transcode.UnitTranscoder
import transport.ClientStream
import transport.StreamState
import view.InsetsCompat
import view.InsetsListener

class TypedAdapter(var target: Any?, var type: Int) : s1_2, MenuCallback, FontStyleReader, InstanceFactory,
    BytesConverter, ActivityStarter, ServiceBindingCallback, TaskContinuation, EventLogger, InsetsListener,
    AnalyticsSubscriber, CallTerminator, PaymentMethodDataSource.Callback<Any?>, ActivityResultCallback<Any?> {

    /**
     * The type code picks the container: 12 gives the HashMap read by the session-state methods,
     * 19 leaves target null, and any other code gets an empty ArrayList, which the transcoder
     * lookups iterate as their entry list.
     */
    constructor(type: Int) : this(
        when (type) {
            12 -> HashMap<Any, Any>()
            19 -> null
            else -> ArrayList<Any>()
        },
        type
    ) {

    }

    /**
     * Wraps the telecom system service with type 26 so that endTelephonyCall can cast target to
     * it.
     */
    constructor(context: Context) : this(context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager, 26) {

    }

    constructor(owner: com.google.android.material.datepicker.CursorResponseHelpers) : this(
        (if (Build.VERSION.SDK_INT >= 28) {
            androidx.emoji2.text.d_2(5)
        } else {
            androidx.emoji2.text.c_2(5)
        }), 6
    ) {
    }

    constructor() : this(ComponentDiscoveryService::class.java, 22) {

    }

    constructor(fo: FragmentWrapper) : this(fo, 13) {

    }

    override fun getBufferClass(): Class<*> {
        return ByteBuffer::class.java
    }

    override fun subscribe(emitter: EventEmitter) {
        TaskAndMaterialHelpers.logInfo("Subscribing to analytics events.")
        // Registers a listener of kind 29 wrapping the emitter under the name "fiam", and stores
        // the returned handle on the manager in place of any earlier one.
        val openActivityLocal = target as AnalyticsEventsManager
        openActivityLocal.handle = (openActivityLocal.connector.register(
            "fiam", TypedListener(emitter, 29)
        ))
    }


    override fun logEvent(bundle: Bundle, appId: String?, eventName: String?) {
        // Without an app id, the event is dropped and only an error is logged, and only when the
        // service's component exists, with checkInitialized run before the log is used. With an
        // id, a DeferredTask of kind 7 carrying this adapter and the event data runs on the
        // service's scheduler.
        if (TextUtils.isEmpty(appId)) {
            val component = (target as MeasurementService).component
            if (component != null) {
                val log = component.log
                MeasurementComponent.checkInitialized(log)
                log.error.logWithArg(eventName, "AppId not known when logging event")
            }
        } else {
            (target as MeasurementService).getScheduler()
                .execute(DeferredTask(this, appId, eventName, bundle, 7))
        }
    }

    override fun create(): Any {
        // Expects target to be a ValuePair whose first is the connection client and whose second
        // is the store, in that order.
        val pair = target as ValuePair
        return ClientHolder(
            pair.first as ConnectionClient,
            pair.second as Store
        )
    }

    override fun then(task: Task): Any {
        val client = target as AppSetIdClient
        var result = task
        // Successful and cancelled tasks pass through unchanged, and only failures whose exception
        // is a SafeWebChromeClient are examined by status code.
        if (!result.isSuccessful() && !(result as TaskImpl).canceled) {
            val exception = result.getException()
            if (exception is SafeWebChromeClient) {
                val status = exception.status.statusCode
                // Codes 43001, 43002, 43003 and 17 retry through the fallback client, 43000 and 15
                // are replaced by failed tasks carrying the messages below, and any other code
                // keeps the original failed task.
                if (status != 43001 && status != 43002 && status != 43003 && status != 17) {
                    if (status == 43000) {
                        result = TaskAndMaterialHelpers.forException(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    } else if (status == 15) {
                        result = TaskAndMaterialHelpers.forException(Exception("The operation to get app set ID timed out. Please try again later."))
                    }
                } else {
                    result = client.fallbackClient.getAppSetIdInfo()
                }
            }
        }
        return result
    }

    override fun onReportServiceBinding(result: ConnectionResult) {

        // Error code 0 goes on to request the remote service with the client's scopes. Any other
        // code is passed to the connection-failed listener if one is set, and is otherwise
        // ignored.
        if (result.errorCode == 0) {

            val client = target as ServiceClient

            client.getRemoteService(
                null,
                client.getScopes()
            )
        } else {
            val callback = (target as ServiceClient).connectionFailedListener
            if (callback != null) {
                callback.onConnectionFailed(result)
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        Log.i("dragon_test", "Hello Billing out")
        // The result contents are not read; only the stored add_remove flag decides whether
        // onAdsRemoved runs and the ads layout is hidden.
        if (Main_open.sharedPreference.getBoolean(target as Main_open, "add_remove")) {
            Log.i("dragon_test", "Hello Billing in")
            (target as Main_open).onAdsRemoved()
            (target as Main_open).adsLayout.setVisibility(View.GONE)
        }
    }

    override fun getActivity(): Activity? {
        return (target as FragmentWrapper).getActivity()
    }


    @Synchronized
    fun addPersistedEvents(persistedEvents: PersistedEvents) {
        // When the guard reports this object disabled, or reading its events throws and the guard
        // handles it, entries stays null and the method returns without adding anything.
        val disabled = CrashGuard.isDisabled(persistedEvents)
        var entries: Set<Map.Entry<*, *>>? = null
        if (!disabled) {
            try {
                entries = persistedEvents.events.entries
            } catch (e: Throwable) {
                CrashGuard.handle(persistedEvents, e)
            }
        }
        for (entry in entries ?: return) {
            // Each key gets its state created on demand; when no state can be made, the events
            // under that key are dropped.
            val state = getOrCreateState(entry.key as AccessTokenAppIdPair)
            if (state != null) {
                for (event in entry.value as List<AppEvent>) {
                    state.addEvent(event)
                }
            }
        }
    }

    override fun getValue(s: Any?): Int {
        return (s as FontInfo).weight
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getEmojiFontInfo(
        accept: ProviderInfo, manager: PackageManager
    ): FontRequest {
        // Builds the request from the provider's authority and package name, with the package's
        // signatures converted to byte arrays and grouped as one set inside a single-element list.
        // The query string is fixed.
        val authority = accept.authority
        val providerName = accept.packageName
        val signatures = (target as SignatureHelper).getSignatures(manager, providerName)
        val output = ArrayList<ByteArray>()
        for (s in signatures) {
            output.add(s.toByteArray())
        }
        val inputAsList = Collections.singletonList(output)
        return FontRequest(authority, providerName, "emojicompat-emoji-font", inputAsList)

    }

    override fun onMenuModeChange(menu: PanelMenuPresenter) {

        // Type 1 treats target as an ActionBarDelegate: it closes the panel when
        // decorToolbar.a.q() is true, or else opens it only if the window callback agrees to
        // prepare it. Other types forward to the ActionMenuView's b0 listener, if any.
        when (type) {
            1 -> {
                if ((target as ActionBarDelegate).decorToolbar.a.q()) {
                    (target as ActionBarDelegate).windowCallback.onPanelClosed(108, menu)
                } else if ((target as ActionBarDelegate).windowCallback.onPreparePanel(0, null, menu)) {
                    (target as ActionBarDelegate).windowCallback.onMenuOpened(108, menu)
                }
            }
            else -> {
                val arrayListLocal = (target as ActionMenuView).b0
                if (arrayListLocal != null) {
                    arrayListLocal.onMenuModeChange(menu)
                }
            }
        }
    }

    override fun onMenuItemSelected(menu: PanelMenuPresenter, menuItem: MenuItem): Boolean {

        // Type 1 never handles selections. Otherwise, the ActionMenuView's g0 helper leads to its
        // Toolbar, and the item counts as handled if m0.a accepts it. Failing that, it goes to the
        // window callback of the delegate behind o0_3, and with no helper or no callback the
        // result is false.
        return when (type) {
            1 -> false
            else -> {
                val arrayListLocal = ((target as ActionMenuView).g0)
                if (arrayListLocal != null) {
                    val helper = arrayListLocal as DataHelper
                    val localToolbar = (helper.target as Toolbar)
                    val itemInvokerLocal = localToolbar.m0.a(menuItem)
                    if (itemInvokerLocal) true else {
                        val menuCallback = localToolbar.o0_3
                        menuCallback != null && ((menuCallback as DelegatingHandler).delegate as ActionBarDelegate).windowCallback.onMenuItemSelected(0, menuItem)
                    }

                } else {
                    false
                }
            }
        }
    }


    override fun isItalic(s: Any?): Boolean {
        return (s as FontInfo).italic
    }

    override fun endTelephonyCall(): Boolean {
        // Any exception from endCall is swallowed and reported as false, the same as a call that
        // endCall did not end.
        var returnValue = false
        try {
            returnValue = ((target as TelecomManager)
                .endCall())
        } catch (e: Exception) {
        }
        return returnValue
    }

    @Synchronized
    fun getTranscoder(transcodeClass: Class<*>, resourceClass: Class<*>): Transcoder<*, *> {
        // When resourceClass is already a supertype of transcodeClass, no conversion is needed and
        // the shared unit transcoder is returned, so going from a class to itself never reaches
        // the list.
        if (resourceClass.isAssignableFrom(transcodeClass)) {
            return UnitTranscoder.instance
        }

        // Entries are tried in list order, and the first whose input accepts transcodeClass and
        // whose output fits resourceClass wins. Registration order therefore decides between
        // overlapping entries, and no match throws.
        for (transformation in target as List<TranscoderEntry<*, *>>) {
            if (transformation.fromClass.isAssignableFrom(transcodeClass)
                && resourceClass.isAssignableFrom(transformation.toClass)
            ) {
                return transformation.transcoder
            }
        }
        throw IllegalArgumentException(
            "No transcoder registered to transcode from " + transcodeClass + " to " + resourceClass
        )
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        // Type 20 drives a ScrimInsetsFrameLayout: it stores the inset edges in a Rect created
        // once and then reused, turns drawing off when there are no system insets or c is null,
        // and requests a redraw. Any other type copies the bottom, left and right insets into a
        // BottomBarBase, updates its margins and returns the insets unchanged.
        when (type) {
            20 -> {
                val layout = target as ScrimInsetsFrameLayout
                if (layout.m == null) {
                    layout.m = Rect()
                }
                (target as ScrimInsetsFrameLayout).m.set(
                    insets.getLeft(),
                    insets.getTop(),
                    insets.getRight(),
                    insets.getBottom()
                )
                (target as ScrimInsetsFrameLayout).e(
                    insets
                )
                val value = insets.impl
                (target as ScrimInsetsFrameLayout).setWillNotDraw(
                    value.getSystemInsets().equals(InsetValues.EMPTY) ||
                            (target as ScrimInsetsFrameLayout).c == null
                )
                (target as ScrimInsetsFrameLayout).postInvalidateOnAnimation()
                // Unlike the other branch, this one returns whatever consume() yields instead of
                // the insets it received.
                return value.consume()
            }

            else -> {
                (target as BottomBarBase).bottomInset = insets.getBottom()
                (target as BottomBarBase).leftInset = insets.getLeft()
                (target as BottomBarBase).rightInset = insets.getRight()
                (target as BottomBarBase).updateMargins()
                return insets
            }
        }
    }

    override fun onErrorResponse(error: ResponseError, s: Any?) {
        // Error and success both post the JSON body to the same live data, so observers receive
        // both the same way. The error object itself is not forwarded, and nothing is posted while
        // J is null.
        val response = (s as JSONObject)
        val liveData = (target as androidx.appcompat.widget.MergedPartsHolder).J as androidx.lifecycle.MutableLiveData<Any?>?
        if (liveData != null) {
            liveData.postValue(response)
        }
    }

    override fun onResponse(s: Any?) {
        val response = s as JSONObject
        val liveData = (target as androidx.appcompat.widget.MergedPartsHolder).J as androidx.lifecycle.MutableLiveData<Any?>?
        if (liveData != null) {
            liveData.postValue(response)
        }
    }

    @Synchronized
    fun getState(accessTokenAppIdPair: AccessTokenAppIdPair): SessionEventsState? {
        // Lookup only: an unknown key returns null and, unlike getOrCreateState, nothing is added.
        return (target as HashMap<*, *>)[accessTokenAppIdPair] as SessionEventsState?
    }

    override fun convert(bytes: ByteArray): Any {
        return ByteBuffer.wrap(bytes)
    }

    @Throws(ConfigException::class)
    fun getRolloutsState(abravorMetadata: ConfigContainer): RolloutsState {
        // Reads each active rollout from the metadata array; a JSON error in any one entry aborts
        // the whole result with a ConfigException rather than skipping that entry.
        val v1MetadataJsonArray = (abravorMetadata.rolloutMetadata)
        val rolloutsMetadataScriptResponse = (abravorMetadata.templateVersion)
        val newActiveRollouts = HashSet<Any?>()
        for (i in 0 until v1MetadataJsonArray.length()) {
            try {
                val activeRolloutJson = v1MetadataJsonArray.getJSONObject(i)
                val rolloutId =
                    activeRolloutJson.getString("rolloutId")
                val affectedParameterKeysJson =
                    activeRolloutJson.getJSONArray("affectedParameterKeys")
                // Only the first affected key is kept; extra keys produce a warning and are
                // otherwise ignored.
                if (affectedParameterKeysJson.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String
                            .format(
                                "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                                rolloutId,
                                affectedParameterKeysJson
                            )
                    )
                }

                // An empty key array does not throw here, because optString falls back to its
                // default, and the parameter value is then looked up under that key.
                val activeRolloutParameterKey =
                    affectedParameterKeysJson.optString(0, "")
                val activeRolloutParameterValue =
                    (target as ConfigGetter)
                        .getParameterValue(activeRolloutParameterKey)

                val activeRolloutBuilder = RolloutBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                activeRolloutBuilder.rolloutId = rolloutId
                val variantId =
                    activeRolloutJson.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                activeRolloutBuilder.variantId = variantId
                if (activeRolloutParameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                activeRolloutBuilder.parameterKey = activeRolloutParameterKey
                activeRolloutBuilder.parameterValue = activeRolloutParameterValue
                activeRolloutBuilder.templateVersion = rolloutsMetadataScriptResponse
                activeRolloutBuilder.setBits = activeRolloutBuilder.setBits or 1
                newActiveRollouts.add(activeRolloutBuilder.build())
            } catch (e: JSONException) {
                throw ConfigException(
                    "Exception parsing rollouts metadata to create RolloutsState.", e
                )
            }
        }
        return RolloutsState(newActiveRollouts)
    }

    @Synchronized
    fun countStates(): Int {
        var count = 0
        // Adds up the event counts of all stored states, so two states holding 3 and 5 events give
        // 8.
        for (state in (target as HashMap<*, *>).values) {
            count += (state as SessionEventsState).getEventCount()
        }

        return count
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        val wrapper = target as FragmentWrapper
        // The support fragment is preferred, and the wrapper's native fragment is used only when
        // it is null.
        val fragment = wrapper.supportFragment as Fragment?
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            (wrapper.nativeFragment as android.app.Fragment).startActivityForResult(intent, requestCode)
        }
    }

    @Synchronized
    fun getOrCreateState(accessTokenAppIdPair: AccessTokenAppIdPair): SessionEventsState? {

        // Returns the stored state when present. Otherwise, a new one is built from the
        // attribution ids found for the context and the logger's device id. If no ids are found,
        // null is returned and nothing is stored.
        var state =
            (target as HashMap<*, *>)[accessTokenAppIdPair] as SessionEventsState?
        if (state == null) {
            val contextLocal = com.facebook.s_2.a()
            val attributionIds =
                AttributionLookup.fromContext(contextLocal)
            if (attributionIds != null) {
                state =
                    SessionEventsState(attributionIds,
                        EventsLoggerImpl.shared.getDeviceId(contextLocal))
            }
        }
        if (state == null) {
            return null
        }
        (target as HashMap<Any, Any>).put(accessTokenAppIdPair, state)
        return state

    }




    @Synchronized
    fun getTranscodeClasses(transcodeClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()

        // The identity case yields just resourceClass. Otherwise, the output classes of all
        // matching entries are collected once each in list order, so two entries producing the
        // same class add it only once.
        if (resourceClass.isAssignableFrom(transcodeClass)) {
            result.add(resourceClass)
            return result
        }

        for (transformation in target as List<TranscoderEntry<*, *>>) {
            if (transformation.fromClass.isAssignableFrom(transcodeClass)
                && resourceClass.isAssignableFrom(transformation.toClass)
                && !result.contains(transformation.toClass)
            ) {
                result.add(transformation.toClass)
            }
        }
        return result
    }

    @Synchronized
    fun getStateKeys(): Set<*> {
        // Returns the map's live key view, not a copy, so later additions and removals show
        // through it.
        val keySet = (target as HashMap<*, *>).keys
        return keySet
    }

    fun writeHeaders(headers: Headers, payload: ByteArray?) {
        Tracer.startSection()
        // The path is a slash plus the method's full name. With a payload, useGet is set and the
        // payload is Base64-encoded into the query, so the name a/B gives /a/B?<encoded>.
        var path = "/" + (target as ClientStream).method.fullName
        if (payload != null) {
            (target as ClientStream).useGet = true
            path = StringUtil.concat(path, "?").append(Base64Codec.standard.encode(payload)).toString()
        }
        // Headers are sent while holding the stream state's lock, and the trace section is ended
        // in finally even when sending throws.
        try {
            synchronized((target as ClientStream).state.lock) {
                StreamState.sendHeaders((target as ClientStream).state, headers, path)
            }
        } finally {
            Tracer.endSection()
        }
    }

    fun log(level: Int, message: String, args: List<*>, monitored: Boolean, serviceMonitored: Boolean) {
        val ordinals = LogLevels.ordinals
        // level is one-based: it indexes ordinals at level - 1, so 0 is rejected before the
        // lookup.
        if (level == 0) {
            throw NullPointerException()
        }
        // The mapped code picks the channel: 1 is debug, 2 is error, 3 is warn, 4 is verbose, and
        // anything else is info.
        val channel: LogChannel = when (ordinals[level - 1]) {
            1 -> (target as LogSource).getLog().debug
            2 -> {
                // For error and warn, a monitored message takes the monitored channel. Otherwise,
                // a message the service does not monitor takes the not-monitored channel, and the
                // rest take the plain one.
                if (monitored) {
                    (target as LogSource).getLog().errorMonitored
                } else if (!serviceMonitored) {
                    (target as LogSource).getLog().errorNotMonitored
                } else {
                    (target as LogSource).getLog().error
                }
            }
            3 -> {
                if (monitored) {
                    (target as LogSource).getLog().warnMonitored
                } else if (!serviceMonitored) {
                    (target as LogSource).getLog().warnNotMonitored
                } else {
                    (target as LogSource).getLog().warn
                }
            }
            4 -> (target as LogSource).getLog().verbose
            else -> (target as LogSource).getLog().info
        }
        // The argument count picks the overload; with no arguments or more than three, only the
        // message is logged and the arguments are dropped.
        when (args.size) {

            1 -> channel.logWithArg(args[0], message)
            2 -> channel.logWithArgs(args[0], message, args[1])
            3 ->
                channel.logWithThreeArgs(
                    message, args[0], args[1], args[2]
                )
            else ->
                channel.log(message)
        }
    }
}
