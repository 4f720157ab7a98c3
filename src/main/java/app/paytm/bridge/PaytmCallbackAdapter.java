/*
 * Gathers unrelated roles in one class, where the int kind picks behaviour in two places:
 * transformPage uses it to choose a page animation and toString to choose a name. Most payment
 * callbacks log a "Response_Back" event through DependencyProvider's event logger when one exists,
 * hand the outcome to a listener, then finish and clear ResultActivity.activeInstance. The
 * merchant getters and setters read and write fields of the object from b_2.a(), so a setter's
 * value is what the matching getter returns next. Static helpers convert durations, build a
 * backoff policy and lazily open the shared BabyRoomdb instance.
 */
package app.paytm.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.delegate.Util;
import app.slider.SliderPageTransformer;
import duration.DurationUnit;
import functional.Action;
import functional.Mapper;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener;
import net.calnero.paytm.nativesdk.base.CallbackListener;
import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.base.MerchantHelper;
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants;
import net.calnero.paytm.nativesdk.dataSource.utils.ResultActivity;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ResultInfo;
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo;

import brinoria.telugu.baby.names.telugubabyname.externalroom.BabyRoomdb;

import oneclick.OneClickResponse;

import org.json.JSONException;
import org.json.JSONObject;

import persistence.DatabaseBuilder;
import storage.DatabaseFactory;
import transport.BackoffPolicy;
import transport.BufferReadOperation;
import transport.BufferSource;
import transport.DefaultPortProvider;
import kotlin.jvm.internal.Intrinsics;

public final class PaytmCallbackAdapter implements ValueFilter, DefaultPortProvider, BufferReadOperation, Action, Mapper, CallbackListener, MerchantHelper, SliderPageTransformer {
    /**
     * Set by the constructors and public. Only transformPage (kinds 22 to 27, anything else gets
     * the default animation) and toString (kinds 6 and 7) read it.
     */
    public int kind;

    public PaytmCallbackAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Scales value by the ratio of the two units' TimeUnits. For HOURS to MINUTES,
     * MINUTES.convert(1, HOURS) is 60, so 2.0 becomes 120.0. For SECONDS to MINUTES the ratio
     * truncates to 0, so 90.0 is divided by SECONDS.convert(1, MINUTES) = 60, giving 1.5. Null
     * units are rejected before any conversion.
     */
    public static double convertUnit(double value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        TimeUnit target = targetUnit.timeUnit;
        TimeUnit source = sourceUnit.timeUnit;
        long sourceInTarget = target.convert(1L, source);
        // A zero ratio means the target unit is the larger one, so divide instead.
        return sourceInTarget > 0L ? value * sourceInTarget : value / source.convert(1L, target);
    }

    /**
     * Returns a new policy with a first delay of one second (1,000,000,000 ns), a cap of two
     * minutes (120,000,000,000 ns), a 1.6 multiplier and 0.2 jitter. Each call creates its own
     * Random.
     */
    public static BackoffPolicy createBackoffPolicy() {
        BackoffPolicy policy = new BackoffPolicy();
        policy.random = new Random();
        long nanos = TimeUnit.SECONDS.toNanos(1);
        policy.maxBackoffNanos = TimeUnit.MINUTES.toNanos(2);
        policy.multiplier = 1.6d;
        policy.jitter = 0.2d;
        policy.nextBackoffNanos = nanos;
        return policy;
    }

    /**
     * Reports a result built only from the two strings. A null status becomes "PENDING" and a null
     * message "UNKNOWN". The status is logged under "Response_Back". The message is passed as both
     * the second and third ResultInfo arguments, with all three flags false. The listener gets a
     * TransactionInfo whose other three arguments are null. When no listener is registered, only
     * the log is sent.
     */
    public static void notifyResult(String status, String message) {
        String resultStatus = status == null ? "PENDING" : status;
        String resultMessage = message == null ? "UNKNOWN" : message;
        HashMap map = org.apache.commons.collections.StringCursorHelpers.hashMapOf("status", resultStatus);
        if (DependencyProvider.getEventLogger() != null) {
            DependencyProvider.getEventLogger().sendLogs("", "Response_Back", map);
        }
        ResultInfo resultInfo = new ResultInfo(resultStatus, resultMessage.concat(""), resultMessage, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE);
        if (BasePaytmSDK.getCallbackListener() != null) {
            BasePaytmSDK.getCallbackListener().onTransactionResponse(new TransactionInfo(resultInfo, null, null, null));
        }
    }

    /**
     * Casts without a check, so a value that is not a PrioritizedProvider throws
     * ClassCastException; the answer is its isAvailable().
     */
    @Override
    public final boolean matches(Object value) {
        return ((PrioritizedProvider) value).isAvailable();
    }

    /**
     * Returns its argument unchanged, null included.
     */
    @Override
    public final Object apply(Object value) {
        return value;
    }

    /**
     * Builds the "babyname" database only while BabyRoomdb.instance is null, configured with the
     * "babynames.db" asset path and with main-thread queries allowed. Later calls return the
     * stored instance whatever context they pass. The final not-null check throws if the builder
     * produced null.
     */
    public final BabyRoomdb getDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (BabyRoomdb.instance == null) {
            synchronized (this) {
                DatabaseBuilder builder = DatabaseFactory.databaseBuilder(context, BabyRoomdb.class, "babyname");
                builder.copyFromAssetPath = "babynames.db";
                builder.allowMainThreadQueries = true;
                BabyRoomdb.instance = (BabyRoomdb) builder.build();
            }
        }
        BabyRoomdb babyRoomdb = BabyRoomdb.instance;
        Intrinsics.checkNotNull(babyRoomdb);
        return babyRoomdb;
    }

    /**
     * Same unchecked cast as matches; the result is whatever getPriority() returns.
     */
    @Override
    public final int priorityOf(Object value) {
        return ((PrioritizedProvider) value).getPriority();
    }

    /**
     * Reads length bytes from buffer into destination, which must be a byte[], starting at offset.
     * It returns the index just past them, where a following write would start: offset 10 with
     * length 4 gives 14.
     */
    @Override
    public final int writeBytes(BufferSource buffer, int length, Object destination, int offset) {
        buffer.readBytes((byte[]) destination, offset, length);
        return offset + length;
    }

    /**
     * The getClass() call throws NullPointerException before the try if b_2.a() returns null.
     * Field b, boxed as a Double, is passed to b_2.b. If that throws, "0.0" is returned instead.
     */
    @Override
    public final String getAmount() {
        net.calnero.paytm.nativesdk.b_2 merchant = net.calnero.paytm.nativesdk.b_2.a();
        merchant.getClass();
        String amount = "0.0";
        try {
            amount = net.calnero.paytm.nativesdk.b_2.b(Double.valueOf(merchant.b));
        } catch (Exception e) {
            // keep the default amount
        }
        Intrinsics.checkNotNullExpressionValue(amount, "getMerchantInstance().amount");
        return amount;
    }

    /**
     * Always null. The getClass() call only makes a null b_2.a() throw NullPointerException first.
     */
    @Override
    public final String getAuthentication() {
        net.calnero.paytm.nativesdk.b_2.a().getClass();
        return null;
    }

    @Override
    public final String getCallBackUrl() {
        return net.calnero.paytm.nativesdk.b_2.a().f;
    }

    /**
     * A constant, independent of any stored merchant state.
     */
    @Override
    public final String getCustSDKVersion() {
        return "1.3.4";
    }

    @Override
    public final String getCustomerId() {
        return net.calnero.paytm.nativesdk.b_2.a().g;
    }

    /**
     * True when field j of the a_2.b() object is null. onProcessTransactionResponse tests the same
     * field before forwarding.
     */
    @Override
    public final boolean getIsPTCCallbackUrlNull() {
        return ((CardProcessTransactionListener) net.calnero.paytm.nativesdk.a_2.b().j) == null;
    }

    /**
     * Reads field c, which setMid writes. Unlike getOrderId or getCustomerId, a null value fails
     * the expression check and throws instead of being returned.
     */
    @Override
    public final String getMid() {
        String mid = net.calnero.paytm.nativesdk.b_2.a().c;
        Intrinsics.checkNotNullExpressionValue(mid, "getMerchantInstance().mid");
        return mid;
    }

    /**
     * Fixed null, with the same null check on b_2.a() as getAuthentication.
     */
    @Override
    public final String getMobileNumber() {
        net.calnero.paytm.nativesdk.b_2.a().getClass();
        return null;
    }

    /**
     * Reads field d, which setOrderId writes; a null value is returned as is.
     */
    @Override
    public final String getOrderId() {
        return net.calnero.paytm.nativesdk.b_2.a().d;
    }

    @Override
    public final String getSsoToken() {
        return net.calnero.paytm.nativesdk.b_2.a().e;
    }

    /**
     * Reads field a, which setTxnToken writes, and throws like getMid when it is null.
     */
    @Override
    public final String getToken() {
        String token = net.calnero.paytm.nativesdk.b_2.a().a;
        Intrinsics.checkNotNullExpressionValue(token, "getMerchantInstance().token");
        return token;
    }

    /**
     * Fixed false. Like isAppInvoke and isTransparentAppInvoke, it uses the b_2.a() object only
     * for the null check.
     */
    @Override
    public final boolean isAoaEnabled() {
        net.calnero.paytm.nativesdk.b_2.a().getClass();
        return false;
    }

    @Override
    public final boolean isAppInvoke() {
        net.calnero.paytm.nativesdk.b_2.a().getClass();
        return false;
    }

    @Override
    public final boolean isPaytmAssistEnabled() {
        return net.calnero.paytm.nativesdk.b_2.a().h;
    }

    @Override
    public final boolean isTransparentAppInvoke() {
        net.calnero.paytm.nativesdk.b_2.a().getClass();
        return false;
    }

    /**
     * Fixed at 443, the standard HTTPS port, for every kind.
     */
    @Override
    public final int getPort() {
        return 443;
    }

    /**
     * Logs status "networkIssue" and notifies the listener only when one is registered. It then
     * finishes the stored result activity and clears the reference, so a later callback does not
     * finish it again.
     */
    @Override
    public final void networkError() {
        HashMap map = org.apache.commons.collections.StringCursorHelpers.hashMapOf("status", "networkIssue");
        if (DependencyProvider.getEventLogger() != null) {
            DependencyProvider.getEventLogger().sendLogs("", "Response_Back", map);
        }
        if (BasePaytmSDK.getCallbackListener() != null) {
            BasePaytmSDK.getCallbackListener().networkError();
        }
        Activity activity = ResultActivity.activeInstance;
        if (activity != null) {
            activity.finish();
        }
        ResultActivity.activeInstance = null;
    }

    /**
     * Same sequence as networkError with status "backPressed". It expects BasePaytmSDK to hold a
     * callback listener, because that listener is called directly.
     */
    @Override
    public final void onBackPressedCancelTransaction() {
        HashMap map = org.apache.commons.collections.StringCursorHelpers.hashMapOf("status", "backPressed");
        if (DependencyProvider.getEventLogger() != null) {
            DependencyProvider.getEventLogger().sendLogs("", "Response_Back", map);
        }
        BasePaytmSDK.getCallbackListener().onBackPressedCancelTransaction();
        Activity activity = ResultActivity.activeInstance;
        if (activity != null) {
            activity.finish();
        }
        ResultActivity.activeInstance = null;
    }

    /**
     * Forwards the ProcessTransactionInfo stored under "processTransactionInfo" to the listener in
     * field j of a_2.b(), and only when both that listener and the bundle are non-null. Nothing is
     * logged here, and the result activity is finished either way.
     */
    @Override
    public final void onProcessTransactionResponse(Bundle bundle) {
        if (((CardProcessTransactionListener) net.calnero.paytm.nativesdk.a_2.b().j) != null && bundle != null) {
            ((CardProcessTransactionListener) net.calnero.paytm.nativesdk.a_2.b().j).onCardProcessTransactionResponse((ProcessTransactionInfo) bundle.getSerializable("processTransactionInfo"));
        }
        Activity activity = ResultActivity.activeInstance;
        if (activity != null) {
            activity.finish();
        }
        ResultActivity.activeInstance = null;
    }

    /**
     * The exception is ignored: no log, listener call or activity finish happens.
     */
    @Override
    public final void onSessionExpire(Exception e) {
    }

    /**
     * Reported through notifyResult with status "TXN_CANCELED"; the result activity is left open.
     */
    @Override
    public final void onTransactionCancel(String message) {
        notifyResult("TXN_CANCELED", message);
    }

    /**
     * Takes the JSON text stored under SDKConstants.RESPONSE. When the bundle or that text is
     * missing or empty, the caller's status and message are reported through notifyResult instead.
     * Every path ends by finishing and clearing the result activity.
     */
    @Override
    public final void onTransactionResponse(Bundle bundle, String status, String message) {
        if (bundle == null || TextUtils.isEmpty(bundle.getString(SDKConstants.RESPONSE))) {
            // Logged as "pending" here, and notifyResult then logs the status again, so this path
            // sends two "Response_Back" events.
            HashMap map = org.apache.commons.collections.StringCursorHelpers.hashMapOf("status", "pending");
            if (DependencyProvider.getEventLogger() != null) {
                DependencyProvider.getEventLogger().sendLogs("", "Response_Back", map);
            }
            notifyResult(status, message);
        } else {
            String string = bundle.getString(SDKConstants.RESPONSE);
            if (bundle.containsKey("oneClickResponse")) {
                OneClickResponse oneClickResponse = (OneClickResponse) bundle.getParcelable("oneClickResponse");
            }
            ResultInfo resultInfo = null;
            try {
                // A Gson syntax failure is only logged and leaves resultInfo null. The JSONObject
                // parse below decides whether the fallback runs.
                try {
                    resultInfo = (ResultInfo) new com.google.gson.o_2().c(ResultInfo.class, string);
                } catch (com.google.gson.JsonSyntaxException e) {
                    if (DependencyProvider.getEventLogger() != null) {
                        DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.main", "core-onTransactionResponse", e);
                    }
                }
                // Text that is not a JSON object throws JSONException here, which skips the
                // listener call and reaches the notifyResult fallback.
                JSONObject response = new JSONObject(string);
                // A non-empty "RETRY MSG" takes the place of "RESPMSG" as the message. "BANK
                // RESPONSE" defaults to null when absent, not to an empty string.
                String retryMessage = response.optString("RETRY MSG");
                String bankResponse = response.optString("BANK RESPONSE", null);
                if (resultInfo != null) {
                    resultInfo = new ResultInfo(response.optString("STATUS"), response.optString("RESPCODE"), TextUtils.isEmpty(retryMessage) ? response.optString("RESPMSG") : retryMessage, Boolean.FALSE, Boolean.valueOf(response.optBoolean("RETRY")), Boolean.FALSE);
                }
                // The event says "success" as soon as the text parses, whatever its STATUS holds.
                HashMap<String, String> map = new HashMap<>();
                map.put("status", "success");
                if (DependencyProvider.getEventLogger() != null) {
                    DependencyProvider.getEventLogger().sendLogs("", "Response_Back", map);
                }
                // The listener gets the parsed JSONObject and the bank response along with the
                // ResultInfo.
                if (BasePaytmSDK.getCallbackListener() != null) {
                    BasePaytmSDK.getCallbackListener().onTransactionResponse(new TransactionInfo(resultInfo, response, null, bankResponse));
                }
            } catch (JSONException e) {
                // On malformed JSON the crash is logged and the caller's status and message are
                // reported instead, with a null status becoming "PENDING".
                if (DependencyProvider.getEventLogger() != null) {
                    DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.main", "onTransactionResponse", e);
                }
                notifyResult(status, message);
                e.printStackTrace();
            }
        }
        Activity activity = ResultActivity.activeInstance;
        if (activity != null) {
            activity.finish();
        }
        ResultActivity.activeInstance = null;
    }

    /**
     * Does nothing for any kind.
     */
    @Override
    public final void run() {

    }

    /**
     * Rejects null, then overwrites field c, so the next getMid returns this value.
     */
    @Override
    public final void setMid(String mid) {
        Intrinsics.checkNotNullParameter(mid, "mid");
        net.calnero.paytm.nativesdk.b_2.a().c = mid;
    }

    /**
     * Rejects null and stores into field d, which getOrderId reads.
     */
    @Override
    public final void setOrderId(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        net.calnero.paytm.nativesdk.b_2.a().d = orderId;
    }

    /**
     * Rejects null and stores into field a, which getToken reads.
     */
    @Override
    public final void setTxnToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        net.calnero.paytm.nativesdk.b_2.a().a = token;
    }

    /**
     * Only kinds 6 and 7 get their own text. Every other value, including 18, 30, 31, 42 and
     * anything above 48 that falls through the nested defaults, gives Object's class-name-and-hash
     * form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return super.toString();
            case 1:
                return super.toString();
            case 2:
                return super.toString();
            case 3:
                return super.toString();
            case 4:
                return super.toString();
            case 5:
                return super.toString();
            case 6:
                return "EmptyAction";
            case 7:
                return "IdentityFunction";
            case 8:
                return super.toString();
            case 9:
                return super.toString();
            case 10:
                return super.toString();
            case 11:
                return super.toString();
            case 12:
                return super.toString();
            case 13:
                return super.toString();
            case 14:
                return super.toString();
            case 15:
                return super.toString();
            case 16:
                return super.toString();
            case 17:
                return super.toString();
            default:
                switch (this.kind) {
                    case 19:
                        return super.toString();
                    case 20:
                        return super.toString();
                    case 21:
                        return super.toString();
                    case 22:
                        return super.toString();
                    case 23:
                        return super.toString();
                    case 24:
                        return super.toString();
                    case 25:
                        return super.toString();
                    case 26:
                        return super.toString();
                    case 27:
                        return super.toString();
                    case 28:
                        return super.toString();
                    case 29:
                        return super.toString();
                    default:
                        switch (this.kind) {
                            case 32:
                                return super.toString();
                            case 33:
                                return super.toString();
                            case 34:
                                return super.toString();
                            case 35:
                                return super.toString();
                            case 36:
                                return super.toString();
                            case 37:
                                return super.toString();
                            case 38:
                                return super.toString();
                            case 39:
                                return super.toString();
                            case 40:
                                return super.toString();
                            case 41:
                                return super.toString();
                            default:
                                switch (this.kind) {
                                    case 43:
                                        return super.toString();
                                    case 44:
                                        return super.toString();
                                    case 45:
                                        return super.toString();
                                    case 46:
                                        return super.toString();
                                    case 47:
                                        return super.toString();
                                    case 48:
                                        return super.toString();
                                    default:
                                        return super.toString();
                                }
                        }
                }
        }
    }

    /**
     * A StringCursorHelpers argument selects this overload and yields kind 1; the argument itself
     * is not kept.
     */
    public PaytmCallbackAdapter(org.apache.commons.collections.StringCursorHelpers source) {
        this(1);
    }

    /**
     * Any other object gives kind 0 through the no-argument constructor.
     */
    public PaytmCallbackAdapter(Object source) {
        this();
    }

    public PaytmCallbackAdapter() {
        this.kind = 0;
    }

    /**
     * Applies the animation chosen by kind to one page at the given position. Every branch hides
     * pages below -1 and above 1 with alpha 0 and treats 0 as the centred page.
     */
    @Override
    public final void transformPage(View view, float position) {
        switch (this.kind) {
            // Shifts the page back by position times its width, shrinks it and spins it. At
            // position 0.25 the scale is 0.75 and the rotation -90 degrees; at -0.25 the rotation
            // is 90. Beyond half a page it is GONE.
            case 22:
                view.setTranslationX(-position * view.getWidth());
                if (Math.abs(position) <= 0.5) {
                    view.setVisibility(View.VISIBLE);
                    view.setScaleX(1.0f - Math.abs(position));
                    view.setScaleY(1.0f - Math.abs(position));
                } else if (Math.abs(position) > 0.5) {
                    view.setVisibility(View.GONE);
                }
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setRotation(Math.abs(position) * 360.0f);
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotation(Math.abs(position) * -360.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                return;
            // Uses a camera distance of 20000. The left page turns about its edge with 90 and the
            // right one about a pivot with -90. Within half a page Util.scaleVertically sets the
            // vertical scale; further out scaleY equals the absolute position, e.g. 0.8 at
            // position 0.8.
            case 23:
                view.setCameraDistance(20000.0f);
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    org.apache.commons.collections.StringCursorHelpers.turnPageAboutEdge(view, view.getWidth(), position, 90.0f);
                } else if (position <= 1.0f) {
                    org.apache.commons.collections.StringCursorHelpers.turnPageAboutPivot(view, 1.0f, 0.0f, position, -90.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                if (Math.abs(position) <= 0.5) {
                    Util.scaleVertically(position, 1.0f, 0.4f, view);
                } else if (Math.abs(position) <= 1.0f) {
                    view.setScaleY(Math.max(0.4f, Math.abs(position)));
                }
                return;
            // Same as kind 23 with the turn angles reversed and without setting the camera
            // distance.
            case 24:
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    org.apache.commons.collections.StringCursorHelpers.turnPageAboutEdge(view, view.getWidth(), position, -90.0f);
                } else if (position <= 1.0f) {
                    org.apache.commons.collections.StringCursorHelpers.turnPageAboutPivot(view, 1.0f, 0.0f, position, 90.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                if (Math.abs(position) <= 0.5) {
                    Util.scaleVertically(position, 1.0f, 0.4f, view);
                } else if (Math.abs(position) <= 1.0f) {
                    view.setScaleY(Math.max(0.4f, Math.abs(position)));
                }
                return;
            // Rotates about the left edge at mid-height. A page at -0.5 gets rotationY -60 and one
            // at 0.5 gets 60.
            case 25:
                view.setTranslationX(-position * view.getWidth());
                view.setPivotX(0.0f);
                view.setPivotY(view.getHeight() / 2);
                view.setCameraDistance(20000.0f);
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationY(Math.abs(position) * -120.0f);
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationY(Math.abs(position) * 120.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                return;
            // Only pages strictly within half a page of the centre are VISIBLE. Others become
            // INVISIBLE, which unlike the GONE of kind 22 keeps their layout. rotationX comes from
            // Util.applyFade with 180 or -180.
            case 26:
                Util.translateX(-position, view.getWidth(), view, 20000.0f);
                if (position < 0.5d && position > -0.5d) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setRotationX(Util.applyFade(view, 1.0f, position, 1.0f, 1.0f, 180.0f));
                    // Logs (2 - |position|) * 180; at position -0.5 it prints 270.0.
                    Log.e("HORIZONTAL", "position <= 0     " + (1.0f - Math.abs(position) + 1.0f) * 180.0f);
                } else if (position <= 1.0f) {
                    view.setRotationX(Util.applyFade(view, 1.0f, position, 1.0f, 1.0f, -180.0f));
                    Log.e("HORIZONTAL", "position <= 1     " + (1.0f - Math.abs(position) + 1.0f) * -180.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                return;
            // Like kind 26, but it turns about the Y axis with 900 or -900, uses a camera distance
            // of 12000 and logs nothing.
            case 27:
                Util.translateX(-position, view.getWidth(), view, 12000.0f);
                if (position < 0.5d && position > -0.5d) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setRotationY(Util.applyFade(view, 1.0f, position, 1.0f, 1.0f, 900.0f));
                } else if (position <= 1.0f) {
                    view.setRotationY(Util.applyFade(view, 1.0f, position, 1.0f, 1.0f, -900.0f));
                } else {
                    view.setAlpha(0.0f);
                }
                return;
            // Covers every other kind, including the constructors' 0 and 1: the kind 26 flip with
            // a camera distance of 1.0E9 and no logging.
            default:
                Util.translateX(-position, view.getWidth(), view, 1.0E9f);
                if (position < 0.5d && position > -0.5d) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setRotationX(Util.applyFade(view, 1.0f, position, 1.0f, 1.0f, 180.0f));
                } else if (position <= 1.0f) {
                    view.setRotationX(Util.applyFade(view, 1.0f, position, 1.0f, 1.0f, -180.0f));
                } else {
                    view.setAlpha(0.0f);
                }
                return;
        }
    }

    /**
     * The second argument is ignored. Because normalizeKind maps 15 to 8 and keeps 12, this
     * constructor never yields 6, 7 or 22 to 28, so toString gives Object's text and transformPage
     * uses its default.
     */
    public PaytmCallbackAdapter(int kind, int ignored) {
        this(normalizeKind(kind));
    }

    // Kinds without a dedicated variant fall back to 8.
    private static int normalizeKind(int kind) {
        switch (kind) {
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 29:
                return kind;
            default:
                return 8;
        }
    }
}
