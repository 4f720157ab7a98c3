/*
 * Acts as a multi-purpose adapter: one class implements many callback and helper interfaces, and
 * each instance keeps a kind number and one target object that each method casts to the type it
 * needs. The constructors pick the target: a latch, a CodedOutput, a copied Bundle, a ByteBuffer,
 * a content builder, a map or DataOpener, or any object passed in with its kind. Only the methods
 * that match an instance's target can be used; the others fail on the cast. The groups are a
 * protobuf-style field writer, stream and buffer readers, notification bundle lookups, database
 * LiveData queries built on CursorQuery, and forwarding of UI, ads, measurement and connection
 * callbacks.
 */
package app.braridor;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.WidgetCallback;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import database.SqlDatabase;
import database.SqlQuery;
import androidx.lifecycle.LiveData;

import com.google.android.gms.internal.ads.DebugLog;
import com.google.android.gms.internal.ads.AdEventSink;
import com.google.android.gms.internal.ads.AdEventListener;
import com.google.android.gms.internal.ads.AdEvent;
import com.google.android.gms.internal.clearcut.ProtoMessage;
import com.google.android.gms.internal.clearcut.ProtoCharsets;
import com.google.android.gms.internal.clearcut.ByteSequence;
import com.google.android.gms.internal.clearcut.MessageSchema;
import com.google.android.gms.internal.clearcut.CodedOutput;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationBarView;

import measurement.EventLogger;
import measurement.TriggerRegistry;
import measurement.MeasurementValidator;

import delegate.PopupDelegate;

import loader.MultiLoaderFactory;
import loader.UriFetcherFactory;
import loader.UriLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.TypedLoader;
import loader.ResourceLoader;

import helpers.DataOpener;

import tasks.SuccessListener;
import tasks.FailureListener;
import tasks.CancelListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import imageheader.HeaderReader;
import imageheader.EndOfStreamException;

import menu.ResultHandler;
import menu.MenuCallback;
import menu.PanelMenuPresenter;

import org.json.JSONArray;
import org.json.JSONException;

import pager.PageAccessibilityProvider;

import sheet.EdgeToEdgeCallback;
import sheet.FilterDateDialog;

import viewcompat.CompatContentBuilder;
import viewcompat.PlatformContentBuilder;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsWrapper;

import accessibility.ViewCommand;

import likes.RequestWrapper;
import likes.ObjectLikesRequest;
import likes.PageLikesRequest;
import likes.EngagementRequest;
import likes.LikeController;
import likes.BatchCallback;
import likes.CompletionCallback;

import support.InstallDiagnostics;
import support.ProfileInstall;
import support.ImpressionCallbacks;

import app.clicks.FiamContext;
import app.clicks.FiamShowTask;

import timer.TimerListener;

import gmsclient.ConnectionCallback;

import apiclient.ClientConnectionCallbacks;

import timing.WallClock;

public final class DataHelper implements ResultHandler, WidgetCallback, InstallDiagnostics, ViewCommand, LoaderFactory,
        UriFetcherFactory, HeaderReader, CompletionCallback, AdEventListener, ConnectionCallback, EventLogger,
        SuccessListener, FailureListener, CancelListener, InsetsListener, MenuCallback, TimerListener {
    /**
     * Fixed per instance; build() branches on it, and CursorQuery instances made here get their
     * own kind separately.
     */
    public final int kind;
    /**
     * Shared by every method, each of which casts it to its own expected type.
     */
    public Object target;

    public DataHelper() {
        // A latch of count 1: the first of onSuccess, onFailure or onCanceled releases any waiter,
        // and once the count is zero, later countDown calls have no effect.
        this.kind = 23;
        this.target = new CountDownLatch(1);
    }

    public DataHelper(CodedOutput output) {
        this.kind = 20;
        Charset charset = ProtoCharsets.UTF_8;
        if (output != null) {
            this.target = output;
            // Back-reference: writeGroup passes output.wrapper to schema.writeTo, so nested
            // message fields are written through this same helper. A null output throws
            // NullPointerException with message "output".
            output.wrapper = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public DataHelper(Bundle bundle) {
        this.kind = 29;
        // Copied, so adding or removing keys in the caller's bundle does not change what this
        // instance's lookups see.
        this.target = new Bundle(bundle);
    }

    // The kind decides which backing object is created
    public DataHelper(int kind) {
        this.kind = kind;
        // Mapping: 10 gives a HashMap, 12 a DataOpener built with this helper and 13, 16 a
        // ConcurrentHashMap, and every other kind a HashMap. build() relies on kind 12 having the
        // DataOpener target.
        if (kind != 10) {
            if (kind != 12) {
                if (kind != 16) {
                    this.target = new HashMap();
                } else {
                    this.target = new ConcurrentHashMap();
                }
            } else {
                this.target = new DataOpener(this, 13);
            }
        } else {
            this.target = new HashMap();
        }
    }

    public DataHelper(ByteBuffer byteBuffer) {
        this.kind = 6;
        this.target = byteBuffer;
        // Sets the order on the caller's buffer itself, so readUnsignedInt reads big-endian; for
        // example, bytes 00 00 01 00 read as 256.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public DataHelper(ClipData clipData, int flags) {
        this.kind = 4;
        // API level 31 and up uses the platform builder; older releases use the compat one.
        if (Build.VERSION.SDK_INT >= 31) {
            this.target = new PlatformContentBuilder(clipData, flags);
        } else {
            this.target = new CompatContentBuilder(clipData, flags);
        }
    }

    public DataHelper(Object obj) {
        this.kind = 9;
    }

    /**
     * Generic form: for example, kind 13 with a Resources target is what build() needs to make a
     * ResourceLoader.
     */
    public DataHelper(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public static boolean hasNotificationFlag(Bundle bundle) {
        // True only when "gcm.n.e" or its "gcm.notification.e" form holds exactly "1"; any other
        // value, or no value, gives false.
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static String userFriendlyKey(String key) {
        return stripGcmPrefix(key);
    }

    public static String stripGcmPrefix(String str) {
        // "gcm.n." has six characters, so "gcm.n.title" becomes "title"; a key without that prefix
        // comes back unchanged.
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    public final LiveData queryRaasiBraridor(String str) {
        // The first argument to acquire matches the number of ? placeholders, and bind indexes
        // start at 1.
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM raasi_braridor WHERE title=?");
        query.bindString(1, str);
        // Kind 5 falls to CursorQuery's default branch, which finds the "content" column by name
        // in the SELECT * result; the array names the table the query reads.
        return ((SqlDatabase) this.target).tracker.createLiveData(new String[]{"raasi_braridor"}, new CursorQuery(this, query, 5));
    }

    public final Bundle filterBundle() {
        // Starts from a full copy and removes keys from the copy while iterating the original's
        // key set, so the set being iterated is never modified; kept values keep their stored
        // type.
        Bundle bundle = new Bundle((Bundle) this.target);
        for (String str : ((Bundle) this.target).keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    public final LiveData queryNakstraBraridor(String str) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT content FROM rasi_nakstra_braridor WHERE type=?");
        query.bindString(1, str);
        // Kind 4 maps column 0 of each row to a FirstContent.
        return ((SqlDatabase) this.target).tracker.createLiveData(new String[]{"rasi_nakstra_braridor"}, new CursorQuery(this, query, 4));
    }

    public final void skipBytes(int count) {
        // Moves the position by count; a negative count moves back, and ByteBuffer.position throws
        // IllegalArgumentException if the result leaves the 0..limit range.
        Object obj = this.target;
        ((ByteBuffer) obj).position(((ByteBuffer) obj).position() + count);
    }

    public final long readUnsignedInt() {
        // Masking with 4294967295 (0xFFFFFFFF) keeps the low 32 bits as an unsigned value: a
        // stored -1 returns 4294967295.
        return ((long) ((ByteBuffer) this.target).getInt()) & 4294967295L;
    }

    public final void writeDouble(int fieldNumber, double d) {
        CodedOutput output = (CodedOutput) this.target;
        // Raw bits keep NaN payloads as they are; the double is then written as a fixed 64-bit
        // field.
        long doubleToRawLongBits = Double.doubleToRawLongBits(d);
        output.getClass();
        output.writeFixed64(fieldNumber, doubleToRawLongBits);
    }

    public final void writeFloat(int fieldNumber, float f) {
        CodedOutput output = (CodedOutput) this.target;
        int floatToRawIntBits = Float.floatToRawIntBits(f);
        output.getClass();
        output.writeFixed32(fieldNumber, floatToRawIntBits);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((CodedOutput) this.target).writeFixed64(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteSequence bytes) {
        ((CodedOutput) this.target).writeBytes(fieldNumber, bytes);
    }

    public final void writeMessage(int fieldNumber, MessageSchema schema, Object obj) {
        ((CodedOutput) this.target).writeMessage(fieldNumber, (ProtoMessage) obj, schema);
    }

    /**
     * In the protobuf wire format, wire type 3 starts a group and wire type 4 ends it; the two
     * must use the same field number.
     */
    public final void writeStartGroup(int fieldNumber) {
        ((CodedOutput) this.target).writeTag(fieldNumber, 3);
    }

    public final void writeEndGroup(int fieldNumber) {
        ((CodedOutput) this.target).writeTag(fieldNumber, 4);
    }

    public final void writeSInt64(int fieldNumber, long value) {
        CodedOutput output = (CodedOutput) this.target;
        // ZigZag encoding maps -1 to 1, 1 to 2 and -2 to 3, so small negative numbers stay short
        // varints instead of taking ten bytes.
        output.writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeGroup(int fieldNumber, MessageSchema schema, Object obj) {
        CodedOutput output = (CodedOutput) this.target;
        ProtoMessage message = (ProtoMessage) obj;
        output.writeTag(fieldNumber, 3);
        // The order matters: start tag, then the body through the wrapper, then the end tag; if
        // either tag is missing, the group is left unbalanced.
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public final void writeBool(int fieldNumber, boolean z) {
        ((CodedOutput) this.target).writeBool(fieldNumber, z);
    }

    public final void writeInt32(int fieldNumber, int value) {
        ((CodedOutput) this.target).writeInt32(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) {
        ((CodedOutput) this.target).writeFixed64(fieldNumber, value);
    }

    public final void writeEnum(int fieldNumber, int value) {
        ((CodedOutput) this.target).writeUInt32(fieldNumber, value);
    }

    /**
     * 32-bit ZigZag: for -3, -3>>31 is -1 and -3<<1 is -6, and -1 ^ -6 gives 5.
     */
    public final void writeSInt32(int fieldNumber, int value) {
        ((CodedOutput) this.target).writeUInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((CodedOutput) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        ((CodedOutput) this.target).writeUInt64(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        ((CodedOutput) this.target).writeUInt64(fieldNumber, value);
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        ((CodedOutput) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((CodedOutput) this.target).writeInt32(fieldNumber, value);
    }

    @Override
    public final void onComplete() {
        RequestWrapper likesRequest;
        // Ordinal 2 builds a PageLikesRequest from the id alone; every other object type builds an
        // ObjectLikesRequest that also takes the type.
        if (((LikeController) this.target).objectType.ordinal() != 2) {
            Object controller = this.target;
            likesRequest = new ObjectLikesRequest((LikeController) controller, ((LikeController) controller).objectId, ((LikeController) controller).objectType);
        } else {
            Object controller = this.target;
            likesRequest = new PageLikesRequest((LikeController) controller, ((LikeController) controller).objectId);
        }
        Object controller = this.target;
        RequestWrapper engagementRequest = new EngagementRequest((LikeController) controller, ((LikeController) controller).objectId, ((LikeController) controller).objectType);
        // Both requests run in one asynchronous batch, and BatchCallback gets both wrappers so it
        // can read their results when the batch completes.
        com.facebook.GraphRequestBatch batch = new com.facebook.GraphRequestBatch();
        batch.add(likesRequest.request);
        batch.add(engagementRequest.request);
        batch.addCallback(new BatchCallback(this, likesRequest, engagementRequest, 1));
        batch.executeAsync();
    }

    @Override
    public final void onEvent(AdEvent event) {
        ((AdEventSink) this.target).deliver(event);
    }

    @Override
    public final void logEvent(Bundle bundle, String origin, String name) {
        // A null or empty origin logs the event under origin "auto" with the current wall-clock
        // time; a non-empty origin always ends in IllegalStateException.
        if (TextUtils.isEmpty(origin)) {
            ((WallClock) ((TriggerRegistry) this.target).clock()).getClass();
            TriggerRegistry triggerRegistry = (TriggerRegistry) this.target;
            triggerRegistry.logEventInternal("auto", name, bundle, true, true, System.currentTimeMillis());
            return;
        }
        ((MeasurementValidator) ((TriggerRegistry) this.target).host).getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public final void onCloseMenu(PanelMenuPresenter panelMenuPresenter, boolean z) {
        ((PopupDelegate) this.target).closeActionMenu(panelMenuPresenter);
    }

    @Override
    public final boolean perform(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PageAccessibilityProvider provider = (PageAccessibilityProvider) this.target;
        // The target is the page before the one shown in the passed view; the provider's pager
        // moves there with animation only while user input is enabled, and the method returns true
        // either way.
        int item = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = provider.viewPager;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(item, true);
        }
        return true;
    }

    @Override
    public final void onFinish() {
        FiamContext fiamContext = ((FiamShowTask) this.target).display;
        // An impression is reported only when both the message and the callbacks are set;
        // otherwise the timer ends with no effect.
        if (fiamContext.message != null && fiamContext.callbacks != null) {
            DebugLog.logd("Impression timer onFinish for: " + ((FiamShowTask) this.target).display.message.campaignMetadata.campaignId);
            ((ImpressionCallbacks) ((FiamShowTask) this.target).display.callbacks).impressionDetected();
        }
    }

    @Override
    public final boolean onOpenSubMenu(PanelMenuPresenter panelMenuPresenter) {
        // Forwards the submenu to the window callback when there is one, and returns true even
        // when there is none.
        Window.Callback callback = ((PopupDelegate) this.target).window.getCallback();
        if (callback == null) {
            return true;
        }
        callback.onMenuOpened(108, panelMenuPresenter);
        return true;
    }

    @Override
    public final int getUInt16() throws IOException {
        // Java evaluates the left operand first, so the first byte read is the high byte: 0x12
        // then 0x34 gives 0x1234. Reaching end of stream on either byte throws.
        return (getUInt8() << 8) | getUInt8();
    }

    @Override
    public final void onDiagnosticReceived() {
        ProfileInstall.EMPTY_DIAGNOSTICS.onDiagnosticReceived();
    }

    @Override
    public final void onResultReceived(int code, Object obj) {
        // Forwards to the shared diagnostics first, then stores the code as the receiver's
        // broadcast result.
        ProfileInstall.EMPTY_DIAGNOSTICS.onResultReceived(code, obj);
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public final void onMenuModeChange(PanelMenuPresenter panelMenuPresenter) {
    }

    @Override
    public final boolean onMenuItemSelected(PanelMenuPresenter panelMenuPresenter, MenuItem menuItem) {
        NavigationBarView navigationBar = (NavigationBarView) this.target;
        int presenterId = 1;
        navigationBar.getClass();
        ((NavigationBarView) this.target).getClass();
        return false;
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher buildFetcher(Uri uri) {
        // The target must be a ContentResolver; the fetcher opens the given uri through it.
        return new com.bumptech.glide.load.data.ContentUriFetcher((ContentResolver) this.target, uri, 1);
    }

    @Override
    public final int read(byte[] buffer, int length) throws IOException {
        int total = 0;
        int read = 0;
        // InputStream.read may return fewer bytes than asked for, so the loop keeps reading until
        // length bytes arrive or the stream ends. A partial read returns its count, and
        // EndOfStreamException comes only when the stream ends before any byte; a length of 0
        // returns 0.
        while (total < length) {
            read = ((InputStream) this.target).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        if (total == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        return total;
    }

    @Override
    public final short getUInt8() throws IOException {
        // read() gives 0 to 255 for a byte or -1 at the end of the stream.
        int read = ((InputStream) this.target).read();
        if (read >= 0) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        FilterDateDialog filterDateDialog = (FilterDateDialog) this.target;
        EdgeToEdgeCallback edgeToEdgeCallback = filterDateDialog.edgeToEdgeCallback;
        // The old callback is removed before it is replaced, so only the callback built from the
        // current insets stays registered.
        if (edgeToEdgeCallback != null) {
            filterDateDialog.behavior.removeBottomSheetCallback(edgeToEdgeCallback);
        }
        FilterDateDialog filterDateDialog2 = (FilterDateDialog) this.target;
        filterDateDialog2.edgeToEdgeCallback = new EdgeToEdgeCallback(filterDateDialog2.container, insets);
        FilterDateDialog filterDateDialog3 = (FilterDateDialog) this.target;
        filterDateDialog3.edgeToEdgeCallback.setWindow(filterDateDialog3.getWindow());
        FilterDateDialog filterDateDialog4 = (FilterDateDialog) this.target;
        BottomSheetBehavior bottomSheetBehavior = filterDateDialog4.behavior;
        EdgeToEdgeCallback newCallback = filterDateDialog4.edgeToEdgeCallback;
        // addBottomSheetCallback adds the callback only when it is not registered yet.
        bottomSheetBehavior.addBottomSheetCallback(newCallback);
        return insets;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ((ClientConnectionCallbacks) this.target).onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((ClientConnectionCallbacks) this.target).onConnectionSuspended(cause);
    }

    /**
     * onSuccess, onFailure and onCanceled all count down the same latch, so a waiter is released
     * whichever way the task ends.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    public final boolean getBoolean(String str) {
        String bundleString = getBundleString(str);
        // True for "1" or for "true" in any letter case; a missing value reaches parseBoolean as
        // null and gives false.
        return "1".equals(bundleString) || Boolean.parseBoolean(bundleString);
    }

    @Override
    public final Loader build(MultiLoaderFactory multiFactory) {
        int kind = this.kind;
        // Kind 12 wraps the DataOpener from the int constructor. Kind 13 builds a ResourceLoader
        // over a Resources target with a nested Uri to AssetFileDescriptor loader from
        // multiFactory. Every other kind wraps this helper in a UriLoader.
        if (kind == 12) {
            return new TypedLoader((DataOpener) this.target, 1);
        }
        if (kind != 13) {
            return new UriLoader(this);
        }
        return new ResourceLoader((Resources) this.target, multiFactory.buildLoader(Uri.class, AssetFileDescriptor.class));
    }

    public final float getFloatFromMap(Object obj, String str) {
        // A two-level lookup: the target maps obj to an inner HashMap, which maps names to float
        // arrays. NaN comes back for a missing outer key, a missing or null inner map, or a null
        // or empty array; otherwise the first element is returned.
        if (!((HashMap) this.target).containsKey(obj)) {
            return Float.NaN;
        }
        HashMap hashMap = (HashMap) ((HashMap) this.target).get(obj);
        if (hashMap == null || !hashMap.containsKey(str)) {
            return Float.NaN;
        }
        float[] values = (float[]) hashMap.get(str);
        if (values == null) {
            return Float.NaN;
        }
        if (values.length > 0) {
            return values[0];
        }
        return Float.NaN;
    }

    @Override
    public final long skip(long total) throws IOException {
        // A negative request skips nothing. skip may return 0 before the end, so one byte is read
        // to tell the cases apart: -1 stops the loop, and any byte counts as 1 skipped. Asking for
        // 10 with 4 bytes left returns 4.
        if (total < 0) {
            return 0;
        }
        long remaining = total;
        while (remaining > 0) {
            long skip = ((InputStream) this.target).skip(remaining);
            if (skip <= 0) {
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                skip = 1;
            }
            remaining -= skip;
        }
        return total - remaining;
    }

    public final Integer getInteger(String str) {
        String bundleString = getBundleString(str);
        // Returns null for a missing, empty or unparsable value; the warning shows the key without
        // its "gcm.n." prefix.
        if (!TextUtils.isEmpty(bundleString)) {
            try {
                return Integer.parseInt(bundleString);
            } catch (NumberFormatException unused) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(str) + "(" + bundleString + ") into an int");
            }
        }
        return null;
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    public final JSONArray getJsonArray(String str) {
        String bundleString = getBundleString(str);
        if (!TextUtils.isEmpty(bundleString)) {
            try {
                return new JSONArray(bundleString);
            } catch (JSONException unused) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(str) + ": " + bundleString + ", falling back to default");
            }
        }
        return null;
    }

    public final LiveData queryTeluguNamesByName(String name, String type) {
        // DISTINCT with GROUP BY name leaves one row per name, and the two placeholders take the
        // caller's LIKE pattern and the type. A null name is bound as SQL NULL.
        SqlQuery query = SqlQuery.acquire(2, "SELECT  distinct name,srno,type FROM telugu_baby_names WHERE name like ? AND type=? GROUP by name");
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        query.bindString(2, type);
        return ((SqlDatabase) this.target).tracker.createLiveData(new String[]{"telugu_baby_names"}, new CursorQuery(this, query, 1));
    }

    /** The message's analytics values (google.c.a.* and from), for the intents of its notification. */
    public final Bundle analyticsData() {
        Bundle data = (Bundle) this.target;
        Bundle out = new Bundle();
        for (String key : data.keySet()) {
            // Unlike filterBundle, this reads each kept value with getString instead of copying it
            // with its stored type.
            if (key.startsWith("google.c.a.") || key.equals("from")) {
                out.putString(key, data.getString(key));
            }
        }
        return out;
    }

    /** The message's value under key as a JSON array, or null when absent or not an array. */
    public final org.json.JSONArray getJSONArray(String key) {
        // Goes through getBundleString, so the gcm.notification fallback applies; unlike
        // getJsonArray, bad JSON returns null without logging.
        String value = getString(key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return new org.json.JSONArray(value);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String bundleString = getBundleString(key);
        // Resolution order: a direct value first; then a string resource named by key+"_loc_key",
        // formatted with key+"_loc_args". For example, title_loc_key "greet" with args ["A"] calls
        // getString with "A".
        if (!TextUtils.isEmpty(bundleString)) {
            return bundleString;
        }
        String locKey = getBundleString(key.concat("_loc_key"));
        String result = null;
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        // An identifier of 0 means no string resource has that name, so the caller's default
        // applies.
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
        String[] args = null;
        if (jsonArray != null) {
            int length = jsonArray.length();
            args = new String[length];
            // optString turns each array element into its string form for use as a format
            // argument.
            for (int i = 0; i < length; i++) {
                args[i] = jsonArray.optString(i);
            }
        }
        if (args == null) {
            return resources.getString(identifier);
        }
        try {
            // MissingFormatArgumentException means the format needs more arguments than the array
            // gave; the method then returns null.
            return resources.getString(identifier, args);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", e);
            return result;
        }
    }

    public final String getString(String key) {
        return getBundleString(key);
    }

    public final String getBundleString(String str) {
        Bundle bundle = (Bundle) this.target;
        // The fallback applies only when the key is absent and starts with "gcm.n.": if
        // "gcm.n.title" is missing but "gcm.notification.title" is present, the latter is read.
        // Otherwise the original key is read, giving null when it is absent.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String legacyKey = !str.startsWith("gcm.n.") ? str : str.replace("gcm.n.", "gcm.notification.");
            if (((Bundle) this.target).containsKey(legacyKey)) {
                str = legacyKey;
            }
        }
        return bundle.getString(str);
    }

    public final LiveData queryTeluguLetters(String str) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT distinct(telugu_letter) FROM telugu_baby_names WHERE type=?");
        query.bindString(1, str);
        // Kind 0 wraps each distinct telugu_letter value in a TeluguName.
        return ((SqlDatabase) this.target).tracker.createLiveData(new String[]{"telugu_baby_names"}, new CursorQuery(this, query, 0));
    }
}
