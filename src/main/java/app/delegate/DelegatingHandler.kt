/*
 * One class implements many single-method callback and writer interfaces, and every method casts
 * the one untyped delegate field to the object that callback needs, such as a RecyclerView
 * adapter, a wire-format output writer, a CountDownLatch, a reflective Constructor, a
 * TelephonyManager or a billing object. The constructor used decides what the delegate holds. Each
 * method then assumes that type, so calling a method meant for a different delegate fails with a
 * ClassCastException. The write* methods first emit a tag through d0 with a wire type (0 varint, 1
 * fixed 64-bit, 2 length-delimited, 3 start group, 4 end group, 5 fixed 32-bit) and then write the
 * payload. Companion helpers invoke declared methods by reflection, build a dialog Uri and wrap
 * accessibility collection info.
 */
package app.delegate

import android.app.Activity
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.Parcel
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Toast

import androidx.appcompat.widget.u3_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ListUpdateCallback

import billing.BillingManager

import com.android.billingclient.api.ProxyBillingActivity
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.reflect.ReflectionHelper
import com.google.android.gms.internal.measurement.e7_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.j5_2
import com.google.android.gms.internal.measurement.s6_2
import com.google.android.gms.internal.measurement.z4_2
import swipe.SwipeDismissBehavior

import d8.b7_2
import d8.i4_2

import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch

import horoscope.StateItem

import brinoria.telugu.calendar.modules.online_horoscope.activity.RegistrationActivity

import store.BillingHolder

import telephony.CallEnder

class DelegatingHandler : OnApplyWindowInsetsListener, u3_2, l.c0_2, androidx.activity.result.b_2<Any?>, b4.i_2, h4.z_2<Uri, Any?>,
    h4.a_2<Any?>, ResourceTranscoder<Bitmap, BitmapDrawable>, g7.l_2<Any?, Any?>, i4_2, w0.b0_2, j9.a_2, OnSuccessListener<Any?>, OnFailureListener,
    OnCanceledListener, ObjectConstructor<Any?>, ae.a_2, CallEnder, if_.c_2<Any?, Any?>, vh.i_2, lk.c_2,
    ListUpdateCallback, androidx.recyclerview.widget.v0_2, v3.b_2, search.ItemClickListener {

    /**
     * Holds the object that the calling method casts to. It is null after the no-argument
     * constructor and after an integer kind that matches no case.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Stores the result of buildDialogUri, so the delegate is a Uri or null. A null bundle is
     * replaced by an empty one first.
     */
    constructor(bundle: Bundle?, action: String?) {
        delegate = buildDialogUri(bundle ?: Bundle(), action)
    }

    /**
     * Kind 26 gives a HashMap with initial capacity 50, 27 gives the zb.j_2 that the set* methods
     * fill, and 28 gives a latch of count 1 for the task listeners. Any other kind leaves the
     * delegate null.
     */
    constructor(kind: Int) {
        when (kind) {
            26 -> delegate = HashMap<Any?, Any?>(50)
            27 -> delegate = zb.j_2()
            28 -> delegate = CountDownLatch(1)
            else -> {}
        }
    }

    /**
     * Leaves the delegate null, so only methods that never read it, such as q and accept, can run
     * on this instance.
     */
    constructor()

    /**
     * Forwards the list only when a billing client exists and result code b is 0. The result
     * passed on is built by r.c_2.b().a(), not the incoming one.
     */
    fun onQueryInventoryFinished(result: r.c_2, list: List<*>?) {
        val manager = (delegate as BillingHolder).billingManager
        if (manager.billingClient != null && result.b == 0) {
            Log.d("Billing", "Query inventory was successful.")
            manager.onPurchasesUpdated(r.c_2.b().a(), list)
        } else {
            Log.w("Billing", "Billing client was null or result code (" + result.b + ") was bad - quitting")
        }
    }

    /**
     * Each set* method writes one nullable field of the zb.j_2 delegate, so it works only on an
     * instance built with kind 27.
     */
    fun setFlagJ(obj: Boolean?) {
        (delegate as zb.j_2).j = obj
    }

    fun setFlagK(obj: Boolean?) {
        (delegate as zb.j_2).k = obj
    }

    fun setFlagI(obj: Boolean?) {
        (delegate as zb.j_2).i = obj
    }

    fun setCountC(obj: Int?) {
        (delegate as zb.j_2).c = obj
    }

    fun setCountD(obj: Int?) {
        (delegate as zb.j_2).d = obj
    }

    fun setRatioA(obj: Float?) {
        (delegate as zb.j_2).a = obj
    }

    fun setRatioB(obj: Float?) {
        (delegate as zb.j_2).b = obj
    }

    fun setCountF(obj: Int?) {
        (delegate as zb.j_2).f = obj
    }

    fun setCountE(obj: Int?) {
        (delegate as zb.j_2).e = obj
    }

    fun setCountH(obj: Int?) {
        (delegate as zb.j_2).h = obj
    }

    fun setCountG(obj: Int?) {
        (delegate as zb.j_2).g = obj
    }

    fun writeEndGroup(fieldNumber: Int) {
        (delegate as j5_2).d0(fieldNumber, 4)
    }

    /**
     * Raw bits pass NaN payloads through unchanged. The 64 bits go out as a fixed 64-bit value
     * after a wire type 1 tag.
     */
    fun writeDouble(fieldNumber: Int, value: Double) {
        val output = delegate as j5_2
        val bits = java.lang.Double.doubleToRawLongBits(value)
        output.d0(fieldNumber, 1)
        output.P(bits)
    }

    fun writeFloat(fieldNumber: Int, value: Float) {
        val output = delegate as j5_2
        val bits = java.lang.Float.floatToRawIntBits(value)
        output.d0(fieldNumber, 5)
        output.O(bits)
    }

    /**
     * writeUInt32 below takes the same path: a varint tag followed by Y.
     */
    fun writeInt32(fieldNumber: Int, value: Int) {
        val output = delegate as j5_2
        output.d0(fieldNumber, 0)
        output.Y(value)
    }

    fun writeFixed64(fieldNumber: Int, value: Long) {
        val output = delegate as j5_2
        output.d0(fieldNumber, 1)
        output.P(value)
    }

    fun writeBytes(fieldNumber: Int, value: h5_2) {
        val output = delegate as j5_2
        output.d0(fieldNumber, 2)
        output.Q(value)
    }

    /**
     * Groups have no length prefix. A start tag (3), then the fields that schema.f writes straight
     * to output.c, then an end tag (4) with the same field number frame the message.
     */
    fun writeGroup(fieldNumber: Int, schema: e7_2<Any?>, value: Any?) {
        val output = delegate as j5_2
        val message = value as s6_2
        output.d0(fieldNumber, 3)
        schema.f(message, output.c)
        output.d0(fieldNumber, 4)
    }

    fun writeBool(fieldNumber: Int, value: Boolean) {
        val output = delegate as j5_2
        output.d0(fieldNumber, 0)
        // A boolean is written as a single byte, 1 or 0.
        output.N((if (value) 1 else 0).toByte())
    }

    fun writeStartGroup(fieldNumber: Int) {
        (delegate as j5_2).d0(fieldNumber, 3)
    }

    fun writeFixed32(fieldNumber: Int, value: Int) {
        val output = delegate as j5_2
        output.d0(fieldNumber, 5)
        output.O(value)
    }

    fun writeInt64(fieldNumber: Int, value: Long) {
        val output = delegate as j5_2
        output.d0(fieldNumber, 0)
        output.Z(value)
    }

    /**
     * The size from a(schema) is written as a varint before the body, so it must equal the byte
     * count that schema.f then writes. Otherwise a reader misplaces every following field.
     */
    fun writeMessage(fieldNumber: Int, schema: e7_2<Any?>, value: Any?) {
        val output = delegate as j5_2
        val message = value as s6_2
        output.d0(fieldNumber, 2)
        output.c0((message as z4_2).a(schema))
        schema.f(message, output.c)
    }

    fun writeUInt32(fieldNumber: Int, value: Int) {
        val output = delegate as j5_2
        output.d0(fieldNumber, 0)
        output.Y(value)
    }

    fun writeSFixed64(fieldNumber: Int, value: Long) {
        val output = delegate as j5_2
        output.d0(fieldNumber, 1)
        output.P(value)
    }

    /**
     * These ListUpdateCallback methods forward positions unchanged to the adapter's notify calls,
     * for example when a DiffUtil result is dispatched.
     */
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (delegate as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemMoved(fromPosition, toPosition)
    }

    fun writeSFixed32(fieldNumber: Int, value: Int) {
        val output = delegate as j5_2
        output.d0(fieldNumber, 5)
        output.O(value)
    }

    @Throws(Exception::class)
    override fun accept(client: Any?, source: Any?) {
        val appSetClient: h7.f_2 = client as s7.b_2
        val completionSource = source as j8.i_2
        val service = appSetClient.getService() as s7.d_2
        val callback = s7.g_2(completionSource)
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        s7.a_2.a
        data.writeInt(1)
        da.d_2.L(data, da.d_2.K(data, 20293))
        data.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            service.c.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    /**
     * The value is wrapped in a one-element array before the stored function F is applied. The
     * result and the message are then passed to kf.b_2.a.
     */
    override fun apply(value: Any?): Any? {
        val result = ((delegate as pf.i_2).F as if_.c_2<Any?, Any?>).apply(arrayOf<Any?>(value))
        kf.b_2.a(result, "The zipper returned a null value")
        return result
    }

    @Throws(IOException::class)
    override fun b(parser: ImageHeaderParser): ImageHeaderParser.ImageType? {
        // The finally block runs t4.c_2.c on the buffer whether getType returns or throws.
        try {
            return parser.getType(delegate as ByteBuffer)
        } finally {
            t4.c_2.c(delegate as ByteBuffer)
        }
    }

    // Zigzag encoding keeps small negative values short as varints.
    fun writeSInt64(fieldNumber: Int, value: Long) {
        val output = delegate as j5_2
        output.d0(fieldNumber, 0)
        // Worked example: for -1, (-1 shr 63) is all ones and (-1 shl 1) is -2, and their xor is
        // 1. For 1 the result is 2.
        output.Z((value shr 63) xor (value shl 1))
    }

    override fun onInserted(position: Int, count: Int) {
        (delegate as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemRangeInserted(position, count)
    }

    fun writeSInt32(fieldNumber: Int, value: Int) {
        val output = delegate as j5_2
        output.d0(fieldNumber, 0)
        // The 32-bit zigzag result goes out through c0, like writeVarint32Field. For example, -3
        // maps to 5.
        output.c0((value shr 31) xor (value shl 1))
    }

    /**
     * Closing a submenu first calls c(false) on the menu returned by k(). The presenter's callback
     * H then hears about the close if one is set.
     */
    override fun d(menu: l.p_2?, allMenusAreClosing: Boolean) {
        if (menu is l.j0_2) {
            menu.k().c(false)
        }
        val callback = (delegate as androidx.appcompat.widget.l_2).H
        if (callback != null) {
            callback.d(menu, allMenusAreClosing)
        }
    }

    fun writeUInt64(fieldNumber: Int, value: Long) {
        val output = delegate as j5_2
        output.d0(fieldNumber, 0)
        output.Z(value)
    }

    /**
     * Dismisses only when w(view) allows it. Layout direction 1 is right-to-left.
     */
    override fun e(view: View): Boolean {
        val canDismiss = (delegate as SwipeDismissBehavior<*>).w(view)
        var isRtl = false
        if (canDismiss) {
            if (ViewCompat.getLayoutDirection(view) == 1) {
                isRtl = true
            }
            val direction = (delegate as SwipeDismissBehavior<*>).H
            // Direction H of 0 in right-to-left or 1 in left-to-right slides the view left by its
            // width, and every other combination slides it right. For example, H 0 in a
            // left-to-right layout offsets by +width.
            ViewCompat.offsetLeftAndRight(view, if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width)
            view.alpha = 0.0f
            val listener = (delegate as SwipeDismissBehavior<*>).m
            if (listener != null) {
                listener.k(view)
            }
            return true
        }
        return false
    }

    fun writeVarint32Field(fieldNumber: Int, value: Int) {
        val output = delegate as j5_2
        output.d0(fieldNumber, 0)
        output.c0(value)
    }

    override fun f(result: Any?) {
        val activity = delegate as ProxyBillingActivity
        val activityResult = result as androidx.activity.result.a_2
        val data = activityResult.m
        val responseCode = com.google.android.gms.internal.play_billing.p_2.b(data, "ProxyBillingActivity").b
        val receiver = activity.I
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = activityResult.c
        // Any case other than resultCode -1 (RESULT_OK) together with response code 0 is logged
        // before finishing.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.p_2.e(
                "ProxyBillingActivity",
                "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " +
                    responseCode
            )
        }
        activity.finish()
    }

    /**
     * Returns false for the root menu itself. For a submenu it stores A.a of that submenu in b0
     * before asking callback H, and returns false when no callback is set.
     */
    override fun g(menu: l.p_2?): Boolean {
        val presenter = delegate as androidx.appcompat.widget.l_2
        val rootMenu = presenter.F
        if (menu === rootMenu) {
            return false
        }
        presenter.b0 = (menu as l.j0_2).A.a
        val callback = presenter.H
        return if (callback != null) callback.g(menu) else false
    }

    override fun h(typeface: Typeface) {
        val textHelper = delegate as e9.b_2
        // The helper's i(false) runs only when o accepts the new typeface.
        if (textHelper.o(typeface)) {
            textHelper.i(false)
        }
    }

    override fun i(dialog: lk.a_2, item: lk.d_2, position: Int) {
        val stateItem = item as StateItem
        (delegate as RegistrationActivity).stateText.setText("" + stateItem.name)
        dialog.dismiss()
    }

    /** The horoscope form's state picker as SimpleSearchDialog reports it: the picked state's title goes to the form. */
    override fun onItemClick(searchableListDialog: search.SearchableListDialog, item: search.TitledItem, position: Int) {
        (delegate as RegistrationActivity).stateText.setText("" + item.title)
        searchableListDialog.dismiss()
    }

    /**
     * Ordinal 0 gives 443 and ordinal 1 gives 80. Any other ordinal throws an AssertionError
     * naming the scheme.
     */
    override fun j(): Int {
        val scheme = (delegate as we.i_2).g
        val ordinal = w.h_2.b(scheme)
        val port: Int
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw AssertionError(v3.i_2.r(scheme) + " not handled")
            }
            port = 80
        } else {
            port = 443
        }
        return port
    }

    override fun onRemoved(position: Int, count: Int) {
        (delegate as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemRangeRemoved(position, count)
    }

    /**
     * The toast appears only for result code 0; other codes do nothing. Duration 0 is
     * Toast.LENGTH_SHORT.
     */
    override fun l(result: r.c_2) {
        if (result.b == 0) {
            Toast.makeText((delegate as BillingManager).activity as Activity, "Purchase acknowledged successful...", 0).show()
        }
    }

    /**
     * Passes all five arguments unchanged to b7_2.n.
     */
    override fun m(
        tag: String?,
        status: Int,
        error: Throwable?,
        body: ByteArray?,
        headers: Map<String, List<String>>?
    ) {
        (delegate as b7_2).n(tag, status, error, body, headers)
    }

    /**
     * Calls the hidden getITelephony and then endCall through reflection. It returns true whenever
     * getITelephony does not throw, including when it yields null. Any exception switches to the
     * multi-SIM path.
     */
    override fun endTelephonyCall(): Boolean {
        val manager = delegate
        try {
            val telephony = callDeclaredMethod(manager as TelephonyManager, "getITelephony")
            if (telephony != null) {
                callDeclaredMethod(telephony, "endCall")
            }
            return true
        } catch (e: Exception) {
            try {
                // Dual-SIM devices expose a separate telephony service
                val telephony = callDeclaredMethod(manager as TelephonyManager, "getITelephonyMSim")
                if (telephony != null) {
                    // Tries endCall(0) first and tries endCall(1) only when the first call returns
                    // false. It returns false when the multi-SIM lookup throws or yields null.
                    if (callEndCall(telephony, 0) == false) {
                        callEndCall(telephony, 1)
                    }
                    return true
                }
            } catch (ignored: Exception) {
            }
            return false
        }
    }

    /**
     * Options are not read. The drawable is created lazily from the delegate Resources.
     */
    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<BitmapDrawable>? {
        val resources = delegate as Resources
        return LazyBitmapDrawableResource.obtain(resources, resource)
    }

    /**
     * M gives the top inset to use. Insets are rebuilt only when that differs from the system top:
     * a system top of 24 with M returning 0 gives insets with top 0 and the other sides kept.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.systemWindowInsetTop
        val newTop = (delegate as g.l0_2).M(insets, null)
        return ViewCompat.onApplyWindowInsets(view, if (top != newTop) insets.replaceSystemWindowInsets(insets.systemWindowInsetLeft, newTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom) else insets)
    }

    /**
     * Success, failure and cancel callbacks all count the latch down once, so a waiter on a latch of
     * 1 wakes on any outcome.
     */
    override fun onSuccess(result: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * Ignores the delegate and builds the fetcher only from the given manager and path.
     */
    override fun q(manager: AssetManager, path: String): com.bumptech.glide.load.data.k_2 {
        return com.bumptech.glide.load.data.k_2(manager, path, 1)
    }

    /**
     * The factory argument is unused. The loader is built from the delegate AssetManager and this
     * handler.
     */
    override fun r(factory: h4.d0_2?): h4.y_2<Uri, Any?> {
        return h4.b_2(delegate as AssetManager, this)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        (delegate as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemRangeChanged(position, count, payload)
    }

    /**
     * Calls the no-argument constructor held in the delegate.
     */
    override fun construct(): Any? {
        try {
            return (delegate as Constructor<*>).newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionHelper.constructorToString(delegate as Constructor<*>) + "' with no args",
                e
            )
        } catch (e: InvocationTargetException) {
            // InvocationTargetException is unwrapped to its cause, so the constructor's own
            // exception is reported, while the other two exceptions are wrapped as they are.
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionHelper.constructorToString(delegate as Constructor<*>) + "' with no args",
                e.cause
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    override fun onFailure(e: Exception) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * Requires a Messenger delegate and returns the binder it wraps.
     */
    fun getBinder(): IBinder {
        return (delegate as Messenger).binder
    }

    companion object {
        @JvmStatic
        fun buildDialogUri(bundle: Bundle, action: String?): Uri? {
            // Returns null when q5.a_2.b reports this class. Any Throwable is passed to q5.a_2.a
            // and also gives null, so callers must handle a null Uri.
            if (q5.a_2.b(DelegatingHandler::class.java)) {
                return null
            }
            try {
                // The path is "/dialog/" followed by the action, so a null action becomes the text
                // "null".
                return l5.g1_2.b(bundle, l5.u0_2.d(), com.facebook.s_2.e() + "/dialog/" + action)
            } catch (e: Throwable) {
                q5.a_2.a(DelegatingHandler::class.java, e)
                return null
            }
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun callDeclaredMethod(target: Any, methodName: String): Any? {
            // getDeclaredMethod finds only methods declared on the runtime class itself, not
            // inherited ones. setAccessible lets private ones be called.
            val declaredMethod = target.javaClass.getDeclaredMethod(methodName)
            declaredMethod.isAccessible = true
            return declaredMethod.invoke(target)
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun callEndCall(target: Any, vararg args: Any): Any? {
            val targetClass = target.javaClass
            val parameterTypes = ArrayList<Class<*>>(args.size)
            for (arg in args) {
                // Int arguments map to the primitive int type so that endCall(int) matches, while
                // other arguments use their runtime class. callEndCall(t, 0) therefore looks up
                // endCall(int).
                parameterTypes.add(if (arg is Int) Int::class.javaPrimitiveType!! else arg.javaClass)
            }
            val types = parameterTypes.toTypedArray()
            val declaredMethod = targetClass.getDeclaredMethod("endCall", *types)
            declaredMethod.isAccessible = true
            return declaredMethod.invoke(target, *args)
        }

        @JvmStatic
        fun obtainCollectionInfo(
            rowCount: Int,
            columnCount: Int,
            selectionMode: Int,
            hierarchical: Boolean
        ): DelegatingHandler {
            // CollectionInfo.obtain takes hierarchical before selectionMode, so this call swaps
            // the last two parameters.
            return DelegatingHandler(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode)
            )
        }
    }
}
