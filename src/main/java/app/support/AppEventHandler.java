/*
 * Bundles several unrelated callback roles into one class, and each role casts the four untyped
 * slots (owner, key, target, cachedValue) and the closed flag in its own way. In the emoji role,
 * Backspace and Delete remove a whole emoji span, and glyph support is measured once and then
 * cached in the emoji metadata. As a request framer, it buffers exactly one payload, reports its
 * size to tracers, and writes it with the headers on close. Other roles resolve a Firebase
 * Messaging auto-init flag, cache a single SharedPreferences string, react to billing purchase
 * updates, and serialize a device-state record into a SQLite database.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.KeyEvent;

import emoji.DefaultGlyphChecker;
import androidx.emoji2.text.EmojiSpan;
import androidx.emoji2.text.p_2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.ag1;
import com.google.android.gms.internal.ads.bq0;
import com.google.android.gms.internal.ads.fe_2;
import com.google.android.gms.internal.ads.go1;
import com.google.android.gms.internal.ads.hv0;
import com.google.android.gms.internal.ads.ie_2;
import com.google.android.gms.internal.ads.le_2;
import com.google.android.gms.internal.ads.TaskAndMaterialHelpers;
import com.google.android.gms.internal.ads.nu0;
import com.google.android.gms.internal.ads.wj0;
import com.google.android.gms.internal.ads.zj0;
import com.google.firebase.messaging.FirebaseMessaging;

import storage.PreferenceSource;

import messaging.PaymentFragment;

import ioutil.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.delegate.DelegatingHandler;

import brinoria.telugu.calendar.activity.Launcher_Activity;

import org.json.JSONObject;

import app.paytm.bridge.Compressor;
import app.paytm.bridge.Headers;
import app.paytm.bridge.StreamTracer;

import billing.AlertController;
import billing.PurchaseClient;

import stream.ClientStream;
import stream.Framer;
import stream.TraceContext;

import transport.TransportStream;

import firebase.FirebaseAppHolder;

import app.db.util.FragmentClickListener;

import checks.BundleChecker;

import results.TaskResult;

import app.billing.BillingCallback;

import prefs.PrefsHelper;

import purchases.AcknowledgeParams;

import components.EventBus;

import events.Subscriber;

import paint.GlyphApi23;
import paint.PaintGlyphs;

import pairs.Pair;

import flatbuffer.MetadataTable;

public final class AppEventHandler implements hv0, bq0, Framer, AlertController {
    /**
     * Holds the PreferenceSource, ClientStream, FirebaseMessaging, purchase list, proto or
     * IOException, depending on which role the instance serves.
     */
    public Object owner;
    /**
     * Holds the preference name, request Headers, event Subscriber or FragmentClickListener,
     * depending on the role.
     */
    public Object key;
    public Object target;
    /**
     * Holds the loaded value for the preference and auto-init roles, the buffered payload for the
     * framer role, and the PurchaseClient for billing.
     */
    public Object cachedValue;
    /**
     * Acts as a one-time "done" marker: it flags a closed stream in the framer role and an
     * already-loaded value in the auto-init and preference roles.
     */
    public boolean closed;

    /**
     * Starts the preference-string role; the key goes through BundleChecker.checkNotEmpty before
     * it is stored, and target stays null.
     */
    public AppEventHandler(PreferenceSource source, String key) {
        this.owner = source;
        BundleChecker.checkNotEmpty(key);
        this.key = key;
        this.target = null;
    }

    /**
     * Returns true only when it deleted a whole EmojiSpan; false lets the caller fall back to
     * normal single-character deletion. For example, with a span covering 3..5 and the cursor at
     * 5, isBackward false matches spanEnd == start and removes 3..5; with the cursor at 4, the
     * span is removed whatever the flag is.
     */
    public static boolean handleDeleteKey(Editable editable, KeyEvent event, boolean isBackward) {
        // Any held modifier (such as Shift or Alt) makes the method decline, so modified key
        // presses keep their default behaviour.
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int start = Selection.getSelectionStart(editable);
        int end = Selection.getSelectionEnd(editable);
        // -1 means there is no selection, and a non-empty range selection is left to the default
        // delete, so only a collapsed cursor is handled.
        if (start == -1 || end == -1 || start != end) {
            return false;
        }
        EmojiSpan[] spans = editable.getSpans(start, end, EmojiSpan.class);
        if (spans != null && spans.length > 0) {
            for (EmojiSpan emojiSpan : spans) {
                int spanStart = editable.getSpanStart(emojiSpan);
                int spanEnd = editable.getSpanEnd(emojiSpan);
                if ((isBackward && spanStart == start)
                        || (!isBackward && spanEnd == start)
                        || (start > spanStart && start < spanEnd)) {
                    // Removing the span's full range keeps the emoji from being cut into leftover
                    // characters, and returning at once stops after the first matching span.
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The compressor is ignored and the same framer is returned, so writePayload stores and sends
     * the bytes as given.
     */
    @Override
    public Framer setCompressor(Compressor compressor) {
        return this;
    }

    /**
     * Checks whether the emoji in the given range can be drawn with the checker's paint
     * and caches the answer in the metadata.
     *
     * @param charSequence text that contains the emoji
     * @param start        inclusive start index of the emoji in the sequence
     * @param end          exclusive end index of the emoji in the sequence
     * @param metadata     metadata of the emoji
     * @return true if a glyph is available, false otherwise
     */
    public boolean checkEmojiSupport(CharSequence charSequence, int start,
                              int end, p_2 metadata) {
        // A value of 0 means the emoji has not been checked yet; the result is cached as 1 (no
        // glyph) or 2 (glyph), so later calls skip all measuring.
        if (metadata.c == 0) {
            // In this role cachedValue must hold a DefaultGlyphChecker, whose paint field a is
            // used for every measurement.
            DefaultGlyphChecker textEmojiLabelViewDefaultEmojiChecker = ((DefaultGlyphChecker) cachedValue);
            final MetadataTable item = metadata.d();
            short sdkAdded = 0;
            // offsetOf returns 0 when the table lacks that field, in which case sdkAdded stays 0
            // and never triggers the early rejection below.
            int offset = item.offsetOf(8);
            if (offset != 0) {
                sdkAdded = item.buffer.getShort(offset + item.position);
            }
            int value;
            // Below API 23, an emoji whose sdkAdded is newer than the running SDK is marked
            // unsupported without measuring; for example, sdkAdded 24 on SDK 21 yields 1.
            if (Build.VERSION.SDK_INT < 23
                    && sdkAdded > Build.VERSION.SDK_INT) {
                value = 1; /* FALSE */
            } else {
                glyphCheck:
                {
                    // The builder is per-thread and reused, so concurrent checks on different
                    // threads never share it; setLength(0) clears text left from the previous
                    // call.
                    if (DefaultGlyphChecker.b.get() == null) {
                        DefaultGlyphChecker.b.set(new StringBuilder());
                    }
                    final StringBuilder sharedStringBuilder =
                            (StringBuilder) DefaultGlyphChecker.b.get();
                    sharedStringBuilder.setLength(0);
                    for (int index = start; index < end; index++) {
                        sharedStringBuilder.append(charSequence.charAt(index));
                    }
                    final Paint workingTextPaint = textEmojiLabelViewDefaultEmojiChecker.a;
                    final String keyReference =
                            sharedStringBuilder.toString();
                    final ThreadLocal boundsCache = PaintGlyphs.rectPairs;
                    final boolean hasGlyph;
                    // From API 23 the platform glyph lookup answers directly; the measuring
                    // heuristics below run only on older releases.
                    if (Build.VERSION.SDK_INT >= 23) {
                        hasGlyph = GlyphApi23.hasGlyph(workingTextPaint, keyReference);
                    } else {
                        final int length = keyReference.length();
                        // A lone whitespace character counts as drawable, since it has no visible
                        // glyph to compare against.
                        if (length == 1 && Character.isWhitespace(keyReference.charAt(0))) {
                            value = 2;
                            break glyphCheck;
                        }
                        final float tofuWidth = workingTextPaint.measureText("\udb3f\udffd");
                        final float widthOfA = workingTextPaint.measureText("m");
                        final float sequenceWidth = workingTextPaint.measureText(keyReference);
                        float sum = 0.0f;
                        // A sequence that measures zero width cannot be drawn, so it is marked
                        // unsupported.
                        if (sequenceWidth == 0.0f) {
                            value = 1;
                            break glyphCheck;
                        }
                        // This check applies only to multi-code-point sequences. If the "m" width
                        // is 10 and the sequence measures 25, that is over 20, so the result is 1.
                        if (keyReference.codePointCount(0, keyReference.length()) > 1) {
                            if (sequenceWidth > widthOfA * 2) { /* this sequence looks as more than 2 glyphs */
                                value = 1;
                                break glyphCheck;
                            }
                            /* a sequence drawn as one glyph is narrower than the sum of
                               its pieces drawn one by one */
                            int start2 = 0;
                            // Walks by code point with Character.charCount so surrogate pairs are
                            // measured whole rather than as halves.
                            while (start2 < length) {
                                int end2 = start2 + Character.charCount(keyReference.codePointAt(start2));
                                sum += workingTextPaint.measureText(keyReference, start2, end2);
                                start2 = end2;
                            }
                            // For example, pieces of 12 and 12 sum to 24; a sequence width of 24
                            // is not narrower, so it is unsupported, while 14 passes on to the
                            // next test.
                            if (sequenceWidth >= sum) {
                                value = 1;
                                break glyphCheck;
                            }
                        }
                        // A width that differs from the width of the fixed reference string
                        // measured into tofuWidth is taken as proof that a real glyph exists.
                        if (sequenceWidth != tofuWidth) {
                            value = 2;
                            break glyphCheck;
                        }
                        /* same width as the missing-glyph box: compare the drawn bounds */
                        final ThreadLocal pairCache = PaintGlyphs.rectPairs;
                        // The Rect pair is per-thread and reused; clearing both rects prevents
                        // bounds from a previous call leaking into this comparison.
                        Pair bounds = (Pair) pairCache.get();
                        if (bounds == null) {
                            bounds = new Pair(new Rect(), new Rect());
                            pairCache.set(bounds);
                        } else {
                            ((Rect) bounds.first).setEmpty();
                            ((Rect) bounds.second).setEmpty();
                        }
                        final Rect tofuBounds = (Rect) bounds.first;
                        workingTextPaint.getTextBounds("\udb3f\udffd", 0, 2, tofuBounds);
                        final Object sequenceBounds = bounds.second;
                        workingTextPaint.getTextBounds(keyReference, 0, length, (Rect) sequenceBounds);
                        // Equal bounds mean the sequence rendered exactly like the reference
                        // string, so no glyph is reported.
                        hasGlyph = !tofuBounds.equals(sequenceBounds);
                    }
                    value = hasGlyph ? 2 : 1;
                }
            }
            metadata.c = value;
        }
        // Whether freshly computed or cached, only the value 2 means the emoji can be drawn.
        return metadata.c == 2 /* TRUE */;
    }

    @Override
    public void onCodeChanged(int p0) {
    }

    public AppEventHandler() {
    }

    @Override
    public void writePayload(InputStream message) {
        // A second payload is rejected because cachedValue must still be null; close clears it
        // again once the payload has been sent.
        TaskAndMaterialHelpers.checkState("writePayload should not be called multiple times", (byte[]) this.cachedValue == null);
        try {
            // The whole stream is read into memory, and the resulting byte array is what close
            // later sends and what the size reports use.
            this.cachedValue = StreamUtils.toByteArray(message);
        } catch (IOException e) {
            // The IOException is wrapped because this override declares no checked exceptions.
            throw new RuntimeException(e);
        }
        for (final StreamTracer observer : ((TraceContext) this.target).tracers) {
            observer.getClass();
        }
        final TraceContext statsContext = (TraceContext) this.target;
        final byte[] binaryLog = (byte[]) this.cachedValue;
        final int msgLen = binaryLog.length;
        final int compressedLen = binaryLog.length;
        final StreamTracer[] streamListeners = statsContext.tracers;
        int i = 0;
        final int listenerCount = streamListeners.length;
        for (; i < listenerCount; ++i) {
            streamListeners[i].getClass();
        }
        final TraceContext statsContext2 = (TraceContext) this.target;
        int length = ((byte[]) this.cachedValue).length;
        final StreamTracer[] streamListeners2 = statsContext2.tracers;
        for (int j = 0, listenerCount2 = streamListeners2.length; j < listenerCount2; ++j) {
            streamListeners2[j].getClass();
        }
        final TraceContext statsContext3 = (TraceContext) this.target;
        final long payloadLength = ((byte[]) this.cachedValue).length;
        final StreamTracer[] streamListeners3 = statsContext3.tracers;
        int index = 0;
        final int length2 = streamListeners3.length;
        while (index < length2) {
            // Each tracer receives the buffered length; a 120-byte message reports 120 to every
            // tracer.
            streamListeners3[index].reportOutboundSize(payloadLength);
            ++index;
        }
    }

    @Override
    public void close() {
        // closed is set before the payload check, so isClosed reports true even if the check below
        // throws.
        this.closed = true;
        final boolean b = (byte[]) this.cachedValue != null;
        // A GET can carry only the single unary message, so closing without a buffered payload
        // fails here.
        TaskAndMaterialHelpers.checkState("Lack of request message. GET request is only supported for unary requests", b);
        ((TransportStream) (ClientStream) this.owner).sink.writeHeaders((Headers) this.key, (byte[]) this.cachedValue);
        // Clearing both slots releases the payload, and a second close then fails the payload
        // check.
        this.cachedValue = null;
        this.key = null;
    }

    @Override
    public void flush() {
    }

    /**
     * Runs at most once, because closed doubles as the "initialized" marker, and synchronized
     * keeps concurrent callers from loading or subscribing twice.
     */
    public synchronized void initAutoInit() {
        if (this.closed) {
            return;
        }
        // When no explicit setting exists, a PaymentFragment handler is kept in target and
        // subscribed to the EventBus held in key for its eventType.
        if ((this.cachedValue = this.readAutoInitFlag()) == null) {
            final PaymentFragment handler = new PaymentFragment(this, 1);
            this.target = handler;

            final Subscriber subscriber = (Subscriber) this.key;
            final EventBus googleApi = (EventBus) subscriber;
            googleApi.subscribe(googleApi.eventType, handler);
        }
        this.closed = true;
    }

    /**
     * An explicit stored or manifest setting wins; otherwise the answer falls back to the app's
     * data-collection setting.
     */
    public synchronized boolean isAutoInitEnabled() {
        this.initAutoInit();
        final Boolean obj = (Boolean) this.cachedValue;
        return (obj != null) ? obj : ((FirebaseMessaging) this.owner).a.isDataCollectionEnabled();
    }

    /**
     * Checks the private preference first and the manifest metadata second, returning null when
     * neither one sets the flag.
     */
    public Boolean readAutoInitFlag() {
        final FirebaseAppHolder firebaseApp = ((FirebaseMessaging) this.owner).a;
        firebaseApp.ensureNotDeleted();
        final Context applicationContext = firebaseApp.applicationContext;
        final SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("auto_init")) {
            // When the key is present, its stored value always takes precedence, so the false
            // default is never used here.
            return sharedPreferences.getBoolean("auto_init", false);
        }
        try {
            final PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                if (applicationInfo != null) {
                    final BaseBundle bundle = applicationInfo.metaData;
                    if (bundle != null && bundle.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ex) {}
        return null;
    }

    /**
     * Reads the preference once; later calls return the cached string even if the stored value
     * changed elsewhere, and null when the key is absent.
     */
    public String getStoredString() {
        if (!this.closed) {
            this.closed = true;
            this.cachedValue = ((PreferenceSource) this.owner).getPreferences().getString((String) this.key, (String) null);
        }
        return (String) this.cachedValue;
    }

    @Override
    public boolean isClosed() {
        return this.closed;
    }

    /**
     * A responseCode of 0 handles the purchases, 1 (a cancelled flow) is only logged, and any
     * other code is logged as unknown.
     */
    @Override
    public void onPurchasesUpdated2(TaskResult billingResult, List purchases) {
        BillingCallback callback;
        Launcher_Activity activity;
        PrefsHelper testPreference;
        String orderId;
        if (billingResult.responseCode == 0) {
            // successfully purchased
            final Iterator<Purchase> iterator = purchases.iterator();
            while (iterator.hasNext()) {
                final Purchase purchase1 = iterator.next();
                Log.w("Billing", "insidehandlepurchase");
                // Only the first product id of each purchase is examined.
                final String s = (String) purchase1.a().get(0);
                if (s.equals("removeads")) {
                    final JSONObject purchase2 = purchase1.c;
                    // The optInt default of 1 lets a purchase without a state through, while the
                    // optBoolean default of true treats a missing acknowledged field as already
                    // acknowledged, so nothing is sent.
                    if (purchase2.optInt("purchaseState", 1) != 4 && !purchase2.optBoolean("acknowledged", true)) {
                        orderId = purchase1.b();
                        // A missing token fails the whole update before the acknowledge call is
                        // made.
                        if (orderId == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        final AcknowledgeParams acknowledgePurchaseParams = new AcknowledgeParams(0);
                        acknowledgePurchaseParams.purchaseToken = orderId;
                        ((PurchaseClient) this.cachedValue).acknowledge(acknowledgePurchaseParams, new DelegatingHandler(this));
                    }
                }
                ((List<Purchase>) this.owner).add(purchase1);
            }
            // In this role target must be the Launcher_Activity, which receives the preference
            // writes and the readiness callback.
            callback = (BillingCallback) this.target;
            final List<Purchase> list = (List<Purchase>) this.owner;
            activity = (Launcher_Activity) callback;
            PrintStream out = System.out;
            out.println("===== purchase status : inside1");
            if (list.size() > 0) {
                testPreference = new PrefsHelper(2);
                final Iterator<Purchase> iterator2 = list.iterator();
                // Only the first entry of the accumulated list decides which preferences are
                // written, so it may come from an earlier update.
                if (iterator2.hasNext()) {
                    final Purchase purchase3 = iterator2.next();
                    orderId = (String) purchase3.a().get(0);
                    // A purchase that is not "removeads", or whose state is 4, only marks ads as
                    // checked; otherwise pur_type 2 and add_remove are stored as well.
                    if (!orderId.equals("removeads") || purchase3.c.optInt("purchaseState", 1) == 4) {
                        testPreference.putBoolean(activity, "ads_checked", true);
                        // The readiness callback is skipped while the activity is finishing, so a
                        // closing screen does no further work.
                        if (!activity.isFinishing()) {
                            activity.onPurchaseStateReady();
                        }
                    } else {
                        out.println("===== purchase status : inside");
                        testPreference.putInt(activity, "pur_type", 2);
                        testPreference.putBoolean(activity, "add_remove", true);
                        testPreference.putBoolean(activity, "ads_checked", true);
                        if (!activity.isFinishing()) {
                            activity.onPurchaseStateReady();
                        }
                    }

                }
            } else {
                out.println("===== purchase status : inside2");
                // An empty list writes through the activity's own prefsHelper instead of a new
                // PrefsHelper(2).
                activity.prefsHelper.putBoolean(activity, "ads_checked", true);
                if (!activity.isFinishing()) {
                    activity.onPurchaseStateReady();
                }
            }

            Log.w("Billing", "purchasesupdate");
        } else if (billingResult.responseCode == 1) {
            Log.i("Billing", "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
        } else {
            Log.w("Billing", "onPurchasesUpdated() got unknown resultCode: " + billingResult.responseCode);
        }
    }

    public void saveString(String s) {
        // apply writes asynchronously, and cachedValue is updated at once so an already-loaded
        // getStoredString returns s.
        final SharedPreferences.Editor edit = ((PreferenceSource) this.owner).getPreferences().edit();
        edit.putString((String) this.key, s);
        edit.apply();
        this.cachedValue = s;
    }

    /**
     * target is the SQLiteDatabase, and the method always returns null; a record is written only
     * when source.c reports zzQ() as false.
     */
    @Override
    public Object zza_8(Object target) {
        final FragmentClickListener listener = (FragmentClickListener) this.key;
        zj0 source = (zj0) listener.statsSource;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) target;
        if (!((zzg) source.c).zzQ()) {
            final le_2 ownerProto = (le_2) this.owner;
            final fe_2 cachedProto = (fe_2) this.cachedValue;
            // target holds the entry list, while owner and cachedValue supply the two protos
            // embedded in the record.
            final ArrayList entries = (ArrayList) this.target;
            final boolean flag = this.closed;
            final zj0 stats = (zj0) listener.statsSource;
            ag1 builder = ie_2.D();
            builder.d();
            ie_2.K((ie_2)builder.m, entries);
            boolean airplaneMode = Settings.Global.getInt(stats.F.getContentResolver(), "airplane_mode_on", 0) != 0;
            // Two-state settings are encoded as 2 for on and 1 for off, so airplane mode on gives
            // 2.
            int airplaneValue = airplaneMode? 2 : 1;
            builder.d();
            ie_2.v((ie_2)builder.m, airplaneValue);
            int connectionType = zzt.zzq().zzj(stats.F, stats.H);
            builder.d();
            ie_2.w((ie_2)builder.m, connectionType);
            final wj0 counters = stats.I;
            long lastValue;
            // The counter c is read while holding counters.h.
            synchronized (counters.h) {
                lastValue = counters.c;
            }
            builder.d();
            ie_2.I((ie_2)builder.m, lastValue);
            final long totalValue = stats.I.b();
            builder.d();
            ie_2.J((ie_2)builder.m, totalValue);
            int countValue = stats.I.a();
            builder.d();
            ie_2.M((ie_2)builder.m, countValue);
            builder.d();
            ie_2.N((ie_2)builder.m, ownerProto);
            builder.d();
            ie_2.L((ie_2)builder.m, cachedProto);
            int stateValue = stats.J;
            builder.d();
            ie_2.x((ie_2)builder.m, stateValue);
            int flagValue;
            // The closed flag uses the same encoding: true becomes 2 and false becomes 1.
            if (flag) {
                flagValue = 2;
            } else {
                flagValue = 1;
            }
            builder.d();
            ie_2.U((ie_2)builder.m, flagValue);
            final long recordTime = stats.I.d();
            builder.d();
            ie_2.O((ie_2)builder.m, recordTime);
            zzt.zzB().getClass();
            final long currentTimeMillis = System.currentTimeMillis();
            builder.d();
            ie_2.H((ie_2)builder.m, currentTimeMillis);
            boolean wifiOff;
            // A missing wifi_on setting counts as 0, so wifi is treated as off and encoded as 1.
            if (Settings.Global.getInt(stats.F.getContentResolver(), "wifi_on", 0) == 0) {
                wifiOff = true;
            }
            else{
                wifiOff = false;
            }
            int wifiValue;
            if (wifiOff) {
                wifiValue = 1;
            } else {
                wifiValue = 2;
            }
            builder.d();
            ie_2.V((ie_2)builder.m, wifiValue);
            // The built record is serialized to bytes, and those bytes are what gets written with
            // the database below.
            final byte[] bytes = ((ie_2)builder.b()).e();
            // The same flag encoded into the record is also passed to nu0.R1 before the bytes are
            // handed to nu0.p1 along with stats.I.d().
            nu0.R1(sqLiteDatabase, flag, true);
            nu0.p1(sqLiteDatabase, ((zj0) listener.statsSource).I.d(), bytes);
        }
        return null;
    }

    @Override
    public void zza(Object o) {
        // In this role owner must hold the IOException, which is passed straight to the go1
        // callback's c.
        final go1 callback = (go1) o;
        callback.c((IOException) this.owner);
    }
}
