/*
 * One class carrying several unrelated roles. It answers the payment SDK's helper and navigator
 * callbacks, opens payment activities and a payment fragment, creates and shuts down a cached
 * thread pool, copies bytes out of an InputBuffer, and animates pager pages. Only readFrom,
 * toString and transformPage look at the variant field; every other method behaves the same for
 * every instance. Many SDK callbacks return fixed values or do nothing. Several getters read
 * fields of the object returned by a_2.b(). getDatabase and the HomeFragment accessors work on
 * static state shared by every instance.
 */
package app.paytm.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.a_2;
import net.calnero.paytm.nativesdk.base.FlowNavigator;
import net.calnero.paytm.nativesdk.base.OneClickTransactionInfo;
import net.calnero.paytm.nativesdk.base.PaytmHelper;
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants;
import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;
import net.calnero.paytm.nativesdk.transcation.PayActivityNew;

import brinoria.telugu.baby.names.telugubabyname.internalroom.FavoriteRoomdb;

import broadcast.LocalBroadcaster;
import kotlin.jvm.internal.Intrinsics;
import database.RoomHelper;
import app.delegate.Util;
import functional.Condition;
import app.handler.PaymentWebFragment;
import roomdb.DatabaseBuilder;
import session.SessionHelper;
import app.slider.SliderPageTransformer;
import app.tools2.HomeFragment;

import transport.BufferReadOperation;
import transport.InputBuffer;
import transport.SharedResource;
import transport.ThreadFactories;

public final class PaytmSdkBridge implements SharedResource, BufferReadOperation, Condition, FlowNavigator, PaytmHelper, SliderPageTransformer {
    // Selects which of the merged behaviours this instance provides.
    public int variant;

    /**
     * The second argument is ignored and the first is normalised by variantFor, so variants 0, 2,
     * 4 and 22 to 27 can't be produced through this constructor.
     */
    public PaytmSdkBridge(int i, int i2) {
        this(variantFor(i));
    }

    // Keeps the known variant ids and falls back to 8 for any other one.
    private static int variantFor(int i) {
        // Example: 29 stays 29 and 12 stays 12, while 15 or 22 become 8. Since 8 is not one of
        // transformPage's own cases, such instances get its default scale-and-fade animation.
        if (i != 29) {
            switch (i) {
                case 9:
                    return 9;
                case 10:
                    return 10;
                case 11:
                    return 11;
                case 12:
                    return 12;
                case 13:
                    return 13;
                case 14:
                    return 14;
                default:
                    switch (i) {
                        case 17:
                            return 17;
                        case 18:
                            return 18;
                        case 19:
                            return 19;
                        case 20:
                            return 20;
                        default:
                            return 8;
                    }
            }
        }
        return 29;
    }

    /**
     * Returns the static HomeFragment.sharedText. While it is still null, the Intrinsics call
     * throws UninitializedPropertyAccessException naming jsonstring, so callers get an exception
     * rather than null.
     */
    public static String getJsonString() {
        String str = HomeFragment.sharedText;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("jsonstring");
        throw null;
    }

    /**
     * Writes 1 into the static HomeFragment.refreshFlag, which every reader of that field sees.
     */
    public static void resetFlag() {
        HomeFragment.refreshFlag = 1;
    }

    /**
     * Lazily builds one FavoriteRoomdb held in the static FavoriteRoomdb.instance and returns that
     * same object on every later call, whichever bridge instance asks.
     */
    public final FavoriteRoomdb getDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (FavoriteRoomdb.instance == null) {
            // The second null check under the class lock stops two threads that both passed the
            // first check from each building a database.
            synchronized (FavoriteRoomdb.class) {
                if (FavoriteRoomdb.instance == null) {
                    // Only the application context reaches the builder, never the possibly
                    // short-lived context the caller passed in.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    DatabaseBuilder builder = RoomHelper.databaseBuilder(applicationContext, FavoriteRoomdb.class, "mydb.db");
                    builder.flag = true;
                    FavoriteRoomdb.instance = (FavoriteRoomdb) builder.build();
                }
            }
        }
        FavoriteRoomdb favoriteRoomdb = FavoriteRoomdb.instance;
        // Throws if build left the instance null, so the returned database is never null.
        Intrinsics.checkNotNull(favoriteRoomdb);
        return favoriteRoomdb;
    }

    @Override
    public void addPayFragment(int i, androidx.fragment.app.x0_2 supportFragmentManager, Bundle bundle) {
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        Fragment paymentWebFragment = new PaymentWebFragment();
        paymentWebFragment.setArguments(bundle);
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        transaction.c(i, paymentWebFragment, PaymentWebFragment.class.getSimpleName(), 1);
        transaction.f(true);
    }

    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override
    public void clearInstance() {
    }

    @Override
    public Object create() {
        // Each call makes a new cached pool, which starts threads on demand and reuses idle ones.
        // Its threads are named through the grpc-default-executor-%d format handed to
        // ThreadFactories.
        return Executors.newCachedThreadPool(ThreadFactories.newThreadFactory("grpc-default-executor-%d"));
    }

    @Override
    public int readFrom(InputBuffer buffer, int i, Object obj, int i2) {
        // Variant 2 ignores i and obj and returns one unsigned byte read from buffer. Every other
        // variant treats obj as a ByteBuffer, copies i bytes into it and returns 0.
        switch (this.variant) {
            case 2:
                Void unused = (Void) obj;
                return buffer.readUnsignedByte();
            default:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                int limit = byteBuffer.limit();
                // Temporarily sets the limit to position + i so readBytes has exactly i bytes of
                // room. For example, position 10, limit 100 and i 4 give limit 14 during the read.
                // If position + i exceeds the capacity, ByteBuffer.limit throws
                // IllegalArgumentException.
                byteBuffer.limit(byteBuffer.position() + i);
                buffer.readBytes(byteBuffer);
                // Puts the caller's original limit back (100 in the example) once the copy is
                // done.
                byteBuffer.limit(limit);
                return 0;
        }
    }

    @Override
    public List getAllVpas() {
        // Returns null rather than an empty list, so callers must check for null.
        return null;
    }

    @Override
    public String getCallingBridge() {
        // Reads field g of the object from a_2.b() and casts it to String. The getters below for
        // d, e, f and h follow the same pattern, and a field holding another type makes the cast
        // throw ClassCastException.
        return (String) a_2.b().g;
    }

    @Override
    public String getCashierRequestId() {
        // Pairs with setCashierRequestId. Both go through static BasePaytmSDK calls, so the value
        // is not held by this bridge instance; getTransId and setTransId work the same way.
        return BasePaytmSDK.getCashierRequestId();
    }

    @Override
    public String getCorrelationId(String str) {
        // Passes str unchanged to SessionHelper, as getEncryptedAuthCode does.
        return SessionHelper.correlationId(str);
    }

    @Override
    public String getEncryptedAuthCode(String str) {
        return SessionHelper.encryptedAuthCode(str);
    }

    @Override
    public HashMap getExtraParamsPTC() {
        // The cast through Object returns d as a raw HashMap; a value of any other type fails
        // here.
        return (HashMap) (Object) a_2.b().d;
    }

    @Override
    public Map getGenericEventParams(String verticalName, String eventAction, String eventLabel) {
        // Only null-checks the three labels, then returns a new empty LinkedHashMap. Each caller
        // therefore gets its own mutable map, and the labels themselves are never stored.
        Intrinsics.checkNotNullParameter(verticalName, "verticalName");
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");
        Intrinsics.checkNotNullParameter(eventLabel, "eventLabel");
        return new LinkedHashMap();
    }

    @Override
    public Map getGenericEventParams(String verticalName, String eventAction, String str, String str2) {
        // Unlike the three-argument form, only verticalName and eventAction must be non-null; str
        // and str2 may be null. The six-argument form below follows the same rule.
        Intrinsics.checkNotNullParameter(verticalName, "verticalName");
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");
        return new LinkedHashMap();
    }

    @Override
    public Map getGenericEventParams(String verticalName, String eventAction, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(verticalName, "verticalName");
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");
        return new LinkedHashMap();
    }

    @Override
    public String getPaymentFlowAvailable() {
        // getClass on the a_2.b() result throws NullPointerException if that result is null.
        // Otherwise the answer is always NONE.
        a_2.b().getClass();
        return "NONE";
    }

    @Override
    public String getRequestId() {
        String f = (String) a_2.b().f;
        // Throws if f is null instead of passing null on, so the request id returned is never
        // null.
        Intrinsics.checkNotNullExpressionValue(f, "getInstance().requestId");
        return f;
    }

    @Override
    public String getTransId() {
        return BasePaytmSDK.getTransId();
    }

    @Override
    public HashMap gtmStringValues() {
        return (HashMap) (Object) a_2.b().e;
    }

    @Override
    public void hideProgressBar(View view) {
    }

    @Override
    public boolean isAppInvokeFlow() {
        // Constant answer, independent of any state; the same holds for isHybridCase.
        return false;
    }

    @Override
    public boolean isHybridCase() {
        return false;
    }

    @Override
    public boolean isNativeJsonRequestSupported() {
        // Same null check as getPaymentFlowAvailable, then always true.
        a_2.b().getClass();
        return true;
    }

    @Override
    public boolean isOpeningAuto() {
        // Reads the boolean field a fresh on each call, so changes to it show up immediately.
        return a_2.b().a;
    }

    @Override
    public boolean isPaytmApp(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is only null-checked; the answer is false for any context.
        return false;
    }

    @Override
    public boolean isPaytmWalletChecked() {
        // This flag and the next three are constant false.
        return false;
    }

    @Override
    public boolean isRecordingDisable() {
        return false;
    }

    @Override
    public boolean isToCreateOrderPaytmSdk() {
        return false;
    }

    @Override
    public boolean isWalletAmountSufficientToPay() {
        return false;
    }

    @Override
    public void killPaytmSDK() {
        // Only when BasePaytmSDK has an application context does it send, through
        // LocalBroadcaster, an intent with action kill and extra save_activity set to none.
        // Otherwise the call does nothing.
        if (BasePaytmSDK.getApplicationContext() != null) {
            Intent intent = new Intent("kill");
            intent.putExtra("save_activity", "none");
            LocalBroadcaster.getInstance(BasePaytmSDK.getApplicationContext()).sendBroadcast(intent);
        }
    }

    @Override
    public OneClickTransactionInfo oneClickTranscationListener() {
        // Casts field h to OneClickTransactionInfo with the same double cast as getExtraParamsPTC.
        return (OneClickTransactionInfo) (Object) a_2.b().h;
    }

    @Override
    public boolean openNativePlus(Intent intent, Context context) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(context, "context");
        // Overwrites the target of the caller's own intent with NativePlusPayActivity, so that
        // intent object is changed. context must be an Activity or the cast throws
        // ClassCastException. The result comes back to that activity under
        // PAYACTIVITY_REQUEST_CODE, and true is returned without waiting for it.
        intent.setClass(context, NativePlusPayActivity.class);
        ((Activity) context).startActivityForResult(intent, SDKConstants.PAYACTIVITY_REQUEST_CODE);
        return true;
    }

    @Override
    public void openPayActivityNew(Intent intent, Context context) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(context, "context");
        // Same launch as openNativePlus but targeting PayActivityNew, with no return value.
        intent.setClass(context, PayActivityNew.class);
        ((Activity) context).startActivityForResult(intent, SDKConstants.PAYACTIVITY_REQUEST_CODE);
    }

    @Override
    public void sendGaEvents(Map gaEvent) {
        // The map is only null-checked; no event is sent anywhere.
        Intrinsics.checkNotNullParameter(gaEvent, "gaEvent");
    }

    @Override
    public void setCashierRequestId(String str) {
        BasePaytmSDK.setCashierRequestId(str);
    }

    @Override
    public void setTransId(String str) {
        BasePaytmSDK.setTransId(str);
    }

    @Override
    public void showPaymentProgressBar(View view) {
    }

    @Override
    public void startUpiPush(Context context, Object obj, String flowType, String txnAmount, String paymentFlow) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flowType, "flowType");
        Intrinsics.checkNotNullParameter(txnAmount, "txnAmount");
        // Only the three strings are checked; obj may be null, and nothing is started.
        Intrinsics.checkNotNullParameter(paymentFlow, "paymentFlow");
    }

    @Override
    public boolean test(Object obj) {
        // Accepts every object, including null.
        return true;
    }

    @Override
    public String toString() {
        // Variants 0 and 4 give fixed labels. Every other variant falls back to Object's
        // class-name-at-hash form.
        switch (this.variant) {
            case 0:
                return "service config is unused";
            case 4:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }

    @Override
    public void transformPage(View view, float position) {
        // Only variants 22 to 27 have their own animations; every other value, including 8 from
        // variantFor, uses the default branch. In each branch that tests for it, a position
        // outside [-1, 1] makes the page fully transparent.
        switch (this.variant) {
            case 22:
                // A large camera distance reduces perspective distortion during the 90 degree
                // turn.
                view.setCameraDistance(20000.0f);
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                    return;
                }
                // Pages at or left of 0 are turned about an edge at the view's width with +90.
                // Pages in (0, 1] are turned about a pivot with -90.
                if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    org.apache.commons.collections.StringCursorHelpers.turnPageAboutEdge(view, view.getWidth(), position, 90.0f);
                } else if (position <= 1.0f) {
                    org.apache.commons.collections.StringCursorHelpers.turnPageAboutPivot(view, 1.0f, 0.0f, position, -90.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                // Both branches apply the same vertical scaling, so any page with |position| up to
                // 1 is scaled with factors 1 and 0.4.
                if (Math.abs(position) <= 0.5d) {
                    Util.scaleVertically(position, 1.0f, 0.4f, view);
                    return;
                } else if (Math.abs(position) <= 1.0f) {
                    Util.scaleVertically(position, 1.0f, 0.4f, view);
                    return;
                } else {
                    return;
                }
            case 23:
                // Mirror of variant 22 with the signs of the turn angles swapped. Unlike 22, it
                // leaves the camera distance unchanged.
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                    return;
                }
                if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    org.apache.commons.collections.StringCursorHelpers.turnPageAboutEdge(view, view.getWidth(), position, -90.0f);
                } else if (position <= 1.0f) {
                    org.apache.commons.collections.StringCursorHelpers.turnPageAboutPivot(view, 1.0f, 0.0f, position, 90.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                if (Math.abs(position) <= 0.5d) {
                    Util.scaleVertically(position, 1.0f, 0.4f, view);
                    return;
                } else if (Math.abs(position) <= 1.0f) {
                    Util.scaleVertically(position, 1.0f, 0.4f, view);
                    return;
                } else {
                    return;
                }
            case 24:
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                    return;
                }
                // Pages at or left of 0 are reset to full size and no shift, so the outgoing page
                // stays flat.
                if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setTranslationX(0.0f);
                    view.setScaleX(1.0f);
                    view.setScaleY(1.0f);
                    return;
                }
                if (position <= 1.0f) {
                    // Right-hand pages are shifted by -position times width and shrink and fade
                    // together. For example, position 0.25 gives translationX of -0.25 times
                    // width, with alpha and scale both 0.75.
                    view.setTranslationX((-position) * view.getWidth());
                    view.setAlpha(1.0f - Math.abs(position));
                    view.setScaleX(1.0f - Math.abs(position));
                    view.setScaleY(1.0f - Math.abs(position));
                    return;
                }
                view.setAlpha(0.0f);
                return;
            case 25:
                // The page is visible and shrunk while |position| is below 0.5 and GONE above it.
                // At exactly 0.5 its visibility is left as it was.
                view.setTranslationX((-position) * view.getWidth());
                if (Math.abs(position) < 0.5d) {
                    view.setVisibility(View.VISIBLE);
                    view.setScaleX(1.0f - Math.abs(position));
                    view.setScaleY(1.0f - Math.abs(position));
                } else if (Math.abs(position) > 0.5d) {
                    view.setVisibility(View.GONE);
                }
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                    return;
                }
                if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    // Rotation grows with |position| to the seventh power. Position -0.5 gives
                    // 0.5^7 × 36000 = 281.25 degrees, and ±1 gives 36000 degrees, a hundred full
                    // turns; the right side spins the opposite way.
                    view.setRotation(Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * 36000.0f);
                    return;
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotation(Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * (-36000.0f));
                    return;
                } else {
                    view.setAlpha(0.0f);
                    return;
                }
            case 26:
                // Same shift, visibility and scale as variant 25 but without alpha or rotation, so
                // pages beyond ±1 keep whatever alpha they had.
                view.setTranslationX((-position) * view.getWidth());
                if (Math.abs(position) < 0.5d) {
                    view.setVisibility(View.VISIBLE);
                    view.setScaleX(1.0f - Math.abs(position));
                    view.setScaleY(1.0f - Math.abs(position));
                    return;
                } else if (Math.abs(position) > 0.5d) {
                    view.setVisibility(View.GONE);
                    return;
                } else {
                    return;
                }
            case 27:
                Util.translateX(-position, view.getWidth(), view, 20000.0f);
                // Only pages strictly inside (-0.5, 0.5) show. Others become INVISIBLE rather than
                // GONE, so they keep their layout space.
                if (position < 0.5d && position > -0.5d) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                    return;
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    // Scale is floored at 0.4, so pages near ±1 never shrink below 40 percent.
                    view.setScaleX(Math.max(0.4f, 1.0f - Math.abs(position)));
                    view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
                    // RotationX is (2 - |position|) × 1080, giving 2160 degrees at 0 and 1620 at
                    // ±0.5. translationY lifts the page by 1000 × |position|, for example -300 at
                    // position 0.3.
                    view.setRotationX((1.0f - Math.abs(position) + 1.0f) * 1080.0f);
                    view.setTranslationY(Math.abs(position) * (-1000.0f));
                    return;
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setScaleX(Math.max(0.4f, 1.0f - Math.abs(position)));
                    view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
                    view.setRotationX((1.0f - Math.abs(position) + 1.0f) * (-1080.0f));
                    view.setTranslationY(Math.abs(position) * (-1000.0f));
                    return;
                } else {
                    view.setAlpha(0.0f);
                    return;
                }
            default:
                // Scale never drops below 0.65 and alpha never below 0.3. Position 0.2 gives 0.8
                // for both, while position 0.5 gives scale 0.65 and alpha 0.5.
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                    return;
                } else if (position <= 1.0f) {
                    view.setScaleX(Math.max(0.65f, 1.0f - Math.abs(position)));
                    view.setScaleY(Math.max(0.65f, 1.0f - Math.abs(position)));
                    view.setAlpha(Math.max(0.3f, 1.0f - Math.abs(position)));
                    return;
                } else {
                    view.setAlpha(0.0f);
                    return;
                }
        }
    }

    /**
     * Stores variant unchanged, unlike the two-argument constructor, so this is the only way to
     * get variants such as 0, 2, 4 or 22 to 27.
     */
    public PaytmSdkBridge(int variant) {
        this.variant = variant;
    }
}
