/*
 * Packs several unrelated roles into one class. The kind field records which role an instance
 * plays, and the three untyped slots first, second and third are filled by the chosen constructor
 * and later cast by the methods that belong to that role. Roles include reflective method and
 * field access, postfix expression evaluation, transactional favorite writes, native library
 * extraction from splits, push notification display and a few small builders and callbacks. Apart
 * from the constructors, only clone and close look at kind; every other method assumes the caller
 * built the instance with a matching slot layout, and a mismatch fails at the cast.
 * collectNativeLibs shows two roles cooperating: it creates a kind 8 holder that receives
 * extractNativeLibrary callbacks and gathers the extracted files.
 */
package app.core.multi;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.b0_2;

import adapters.EntityAdapter;

import appcore.FirebaseAppHolder;

import async.PendingTask;
import async.TaskSource;

import callback.LoadMoreListener;
import callback.PictureStyle;
import callback.TextStyle;

import calls.AddressBundle;
import calls.AttributeSet;
import calls.CallMetadata;
import calls.CallStatus;
import calls.Codec;
import calls.ConfigHolder;
import calls.ResolveResult;

import checks.BundleChecker;

import code.CodeAddress;

import com.bumptech.glide.manager.t_2;
import com.google.android.gms.internal.ads.TaskAndMaterialHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.q71;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity;

import compat.ImageDefaults;

import app.database2.AssetDatabaseHelper;

import deframer.BufferAction;
import deframer.BufferRelease;
import deframer.DeframeAction;
import deframer.DeframerAction;
import deframer.LayoutIds;
import deframer.ListenerAdapter;
import deframer.ReadableData;
import deframer.SoundCheckedListener;
import deframer.StreamListener;
import deframer.ThreadListener;
import deframer.TransportRunner;

import encoders.BaseEncoder;
import encoders.MissingEncoderException;
import encoders.ValueEncoder;

import encoding.StreamEncoderContext;

import fab.ButtonSize;

import factory.ObjectFactory;

import favorites.FavoriteDao;
import favorites.FavoriteItem;

import math.parser.ArrayStack;

import functions.BuiltinFunction;
import functions.Function2;

import guards.TransactionGuard;

import installations.AuthToken;
import installations.ResponseCode;

import jobs.DownloadJob;

import linkparams.FirebaseDynamicLinkParamsHandler;

import links.DynamicLinks;

import app.braridor.DataHelper;

import methods.BlockMethod;

import brinoria.matrimony_lib.imagepicker.ChannelHelper;

import notifications.ImageDownload;
import notifications.NotificationUtils;

import operators.Operator;

import app.upi.response.PaymentMethodHandler;

import paytmres.PaytmStrings;

import provider.ServiceHolder;

import rop.BasicBlock;
import rop.BlockList;
import rop.Instruction;
import rop.InstructionList;

import room.EntityWriter;
import room.RoomDatabase;

import runnables.DelayedRunnable;

import sqlite.BoundStatement;

import statements.SharedStatement;

import strings.TextJoiner;

import system.Services;

import math.parser.FunctionToken;
import math.parser.NumberToken;
import math.parser.OperatorToken;
import math.parser.Token;
import math.parser.VariableToken;

import app.update.AppUpdateManager;
import app.update.ContextProvider;
import app.update.PlayUpdateService;

import work.WorkRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipFile;

import net.calnero.paytm.nativesdk.base.VisaListener;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.TxnInfo;
import net.calnero.paytm.nativesdk.transcation.PayUtility;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shared holder whose three slots are interpreted according to {@code kind}.
 */
public class MultiRoleHolder implements ButtonSize, ServiceHolder, splitcompat.NativeLibraryExtractionCallback,
        splitcompat.SplitZipCallback, LayoutIds, VisaListener, FavoriteDao {
    /**
     * Role selector. clone switches on it (only kind 3 gets a custom copy) and close switches on
     * it (kind 19 closes a database helper); every other method ignores it and trusts the slot
     * layout.
     */
    public int kind;
    /**
     * The three slots carry no fixed meaning. For example, in the reflective-method role first is
     * the required return type, second the parameter types and third the method name; in the
     * notification role first is an executor, second a Context and third the message parameters.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * The extra int only separates this overload from MultiRoleHolder(int), which fills default
     * slot contents; here all three slots stay null.
     */
    public MultiRoleHolder(int kind, int ignored) {
        this.kind = kind;
    }

    /**
     * Slot order differs from parameter order: the method name goes to third and the parameter
     * types to second, which is exactly how findMethod and invokeMethod read them back.
     */
    public MultiRoleHolder(Serializable returnType, String methodName, Serializable parameterTypes, int kind) {
        this.kind = kind;
        this.first = returnType;
        this.third = methodName;
        this.second = parameterTypes;
    }

    /**
     * Arguments are listed third-first-second, so the first argument lands in third; callers must
     * match this order rather than the natural one.
     */
    public MultiRoleHolder(Object thirdValue, Object firstValue, Object secondValue, int kind) {
        this.kind = kind;
        this.third = thirdValue;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Same as the previous overload but in natural slot order; the trailing int exists only to
     * pick this signature.
     */
    public MultiRoleHolder(Object firstValue, Object secondValue, Object thirdValue, int kind, int ignored) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * The executor goes to first, the context to second and the parameters to third, the layout
     * that showNotification casts back.
     */
    public MultiRoleHolder(Object context, Object params, ExecutorService executor, int kind) {
        this.kind = kind;
        this.first = executor;
        this.second = context;
        this.third = params;
    }

    /**
     * Built by collectNativeLibs as the per-extraction callback: first gathers the files written
     * by extractNativeLibrary, second supplies the split id and APK path for its log line, and
     * third is the archive the library bytes are read from.
     */
    public MultiRoleHolder(HashSet fileSet, splitcompat.SplitFile combinedSplitInfo, ZipFile apkFile) {
        this.kind = 8;
        this.first = fileSet;
        this.second = combinedSplitInfo;
        this.third = apkFile;
    }

    /**
     * Chooses starting slot contents from the role number. Kinds 3, 11, 21 and 22 get specific
     * defaults, kind 17 leaves every slot null, and any other value gets three fresh empty lists;
     * for example new MultiRoleHolder(5) holds three separate empty ArrayLists.
     */
    public MultiRoleHolder(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                // Kind 3 starts with two distinct placeholder entries and an empty list, the same
                // shape that clone rebuilds.
                this.first = new com.google.android.gms.internal.measurement.c_2("", 0L, null);
                this.second = new com.google.android.gms.internal.measurement.c_2("", 0L, null);
                this.third = new ArrayList<>();
                break;
            case 11:
                this.first = ObjectFactory.create();
                break;
            case 17:
                break;
            case 21:
                // Only second is set; first and third stay null and are passed on as they are by
                // buildQueue or buildConfig.
                second = AttributeSet.EMPTY;
                break;
            case 22:
                // Kind 22 gives buildQueue and buildConfig an immutable empty list in first, so
                // adding to it later throws.
                first = Collections.emptyList();
                second = AttributeSet.EMPTY;
                break;
            default:
                first = new ArrayList<>();
                second = new ArrayList<>();
                third = new ArrayList<>();
                break;
        }
    }

    public MultiRoleHolder(String name, WorkRunner runner, TransactionGuard guard) {
        // Kind 0 stores the name in third, the runner in first and the guard in second.
        this.kind = 0;
        third = name;
        first = runner;
        second = guard;
    }

    public MultiRoleHolder(String[] files) {
        // Kind 1 keeps the given file names in first, with an empty list and an empty map ready in
        // second and third.
        this.kind = 1;
        this.first = files;
        this.second = new ArrayList<>();
        this.third = new HashMap<>();
    }

    public MultiRoleHolder(com.google.android.gms.internal.measurement.c_2 zzado) {
        this.kind = 3;
        this.first = zzado;
        // second starts as a clone of the given entry, so it is a distinct object from first.
        this.second = (com.google.android.gms.internal.measurement.c_2) zzado.clone();
        this.third = new ArrayList<>();
    }

    public MultiRoleHolder(final HomepageActivity homepageActivity) {
        // Kind 19 is the role whose close() closes the database helper kept in third; the helper
        // is built with the activity as its Context.
        this.kind = 19;
        first = homepageActivity;
        third = new AssetDatabaseHelper((Context) first);
    }

    public MultiRoleHolder(final RoomDatabase roomDatabase) {
        // Kind 29 backs the favorites role: insertItem uses the statement in third, replaceItem
        // uses the writer in second, and both run inside a transaction on the database in first.
        this.kind = 29;
        this.first = roomDatabase;
        second = new EntityAdapter(this, roomDatabase, 7);
        third = new q71(roomDatabase);
    }

    public MultiRoleHolder(final CallStatus status, final Object selectedPaymentMode, final CallMetadata sendMoneyFlags, int i) {
        // Delegates to the three-argument form, which already sets kind 20 and checks status; the
        // trailing int only selects this overload.
        this(status, selectedPaymentMode, sendMoneyFlags);
        this.kind = 20;
    }

    public MultiRoleHolder(Object o) {
        this(16, 0);
    }

    public MultiRoleHolder(final StreamListener source, final StreamListener sourceWithDownstream, final SoundCheckedListener NSCoroutineSlotChannel) {
        // Wires a chain of listeners: the adapter wraps source, the thread listener combines that
        // adapter with the downstream source, and the checked listener is pointed at the thread
        // listener before it is stored in third, where close, setIndex and addListener reach it.
        this.kind = 23;
        ListenerAdapter adapter = new ListenerAdapter(source);
        first = adapter;
        ThreadListener listener = new ThreadListener(adapter, sourceWithDownstream);
        second = listener;
        NSCoroutineSlotChannel.listener = listener;
        third = NSCoroutineSlotChannel;
    }

    public MultiRoleHolder(final CallStatus status, final Object selectedPaymentMode, final CallMetadata sendMoneyFlags) {
        this.kind = 20;
        // status must be non-null or construction throws; the payment mode and flags may be null.
        Intrinsics.checkNotNullParameter(status, "status");
        first = status;
        second = selectedPaymentMode;
        third = sendMoneyFlags;
    }

    public MultiRoleHolder(final BlockMethod method) {
        // Kind 12 records code addresses per basic block. The three arrays are indexed by block
        // label, so labels not used by any block keep null entries.
        this.kind = 12;
        final BlockList blocks = method.blocks;
        final int maxLabel = blocks.getMaxLabel();
        first = new CodeAddress[maxLabel];
        second = new CodeAddress[maxLabel];
        third = new CodeAddress[maxLabel];

        final int blockCount = blocks.items.length;
        for (int i = 0; i < blockCount; i++) {
            final BasicBlock block = (BasicBlock) blocks.get(i);
            final InstructionList dataList = block.instructions;
            // Every block must hold at least one instruction, since its first and last are read.
            // Example: a block labelled 4 whose instructions sit at positions 10 to 14 gets
            // first[4] at 10.
            final Instruction addendumList = (Instruction) dataList.get(0);
            ((CodeAddress[]) first)[block.label] = new CodeAddress(addendumList.position);

            // second and third both receive an address at the last instruction's position, so in
            // the example above second[4] and third[4] both point at 14 but are separate objects.
            final Instruction last = dataList.getLast();
            ((CodeAddress[]) second)[block.label] = new CodeAddress(last.position);

            ((CodeAddress[]) third)[block.label] = new CodeAddress(last.position);
        }
    }

    public MultiRoleHolder(final BlockMethod method, final int[] order, final MultiRoleHolder addresses) {
        this.kind = 13;
        // The arguments are checked in order and the message names the first one found null,
        // before any slot is assigned.
        if (method == null) {
            throw new NullPointerException("method == null");
        } else if (order == null) {
            throw new NullPointerException("order == null");
        } else if (addresses == null) {
            throw new NullPointerException("addresses == null");
        }
        this.first = method;
        this.second = order;
        this.third = addresses;
    }

    public MultiRoleHolder(Token[] tokens, Set set) {
        // Kind 26 pairs the postfix tokens with a variable table that evaluate reads from second;
        // third keeps the set passed in.
        this.kind = 26;
        first = tokens;
        final Map<String, Double> vars = new HashMap<>(4);
        // One boxed value is shared under both the ASCII and the Greek spelling, so either name
        // resolves to the same π; callers can overwrite any entry by putting into the map in
        // second.
        Double pi = 3.141592653589793;
        vars.put("pi", pi);
        vars.put("\u03c0", pi);
        vars.put("\u03c6", 1.61803398874);
        vars.put("e", 2.718281828459045);

        this.second = vars;
        this.third = set;
    }

    public MultiRoleHolder(DynamicLinks m_fbl) {
        // Kind 14 builds the request bundle for buildDynamicLinkRequest: second holds the API key
        // and, under "parameters", the nested bundle that is also kept in third for adding link
        // parameters.
        this.kind = 14;
        first = m_fbl;
        Bundle bundle = new Bundle();
        second = bundle;
        FirebaseAppHolder app = m_fbl.firebaseApp;
        // The app is checked before its options are read, so a deleted app fails here rather than
        // producing a bundle with a stale key.
        app.checkNotDeleted();
        bundle.putString("apiKey", app.options.apiKey);
        Bundle parameters = new Bundle();
        third = parameters;
        ((Bundle) second).putBundle("parameters", parameters);
    }

    public MultiRoleHolder() {
        // Delegates to the two-int constructor, so kind is 10 and all slots stay null rather than
        // receiving the default lists.
        this(10, 0);
    }

    /**
     * Get the first public method found walking up the superclass hierarchy, starting with clazz.
     * A public method is a public modified member of a public modified class.
     *
     * @return the method object representing the desired method, or null
     */
    public static Method findPublicMethod(Class<?> clazz, String name, Class<?>[] types) {
        // A null class means the top of the hierarchy was passed without finding a public class,
        // so the search ends with null.
        if (clazz == null) {
            return null;
        } else {
            try {
                // getMethod also finds inherited public methods, so only the nearest public class
                // is asked. If it lacks the method, the NoSuchMethodException ends the search with
                // null rather than moving further up; non-public classes are skipped by recursing
                // into the superclass.
                if ((clazz.getModifiers() & Modifier.PUBLIC) != 0) {
                    // Found a public class. Look for a public method
                    final Method method = clazz.getMethod(name, types);
                    return ((method.getModifiers() & Modifier.PUBLIC) != 0) ?
                            method : null;
                }

                return findPublicMethod(clazz.getSuperclass(), name, types);
            } catch (final NoSuchMethodException e) {
                return null;
            }
        }
    }

    @Override
    public final void collectNativeLibs(final ZipFile zipFile, final HashSet supportedParentAbis) throws IOException {
        // Expects first to be the result set, second the combined split info and third the
        // extractor; extracted files are collected in a local set and merged into first only after
        // extraction returns.
        final Set nativeLibraryAbis = (Set) first;
        final splitcompat.NativeLibraryExtractor nativeLibraryExtractor = (splitcompat.NativeLibraryExtractor) third;
        final splitcompat.SplitFile combinedSplitInfo = (splitcompat.SplitFile) second;
        HashSet soFiles = new HashSet<>();
        // A new kind 8 holder, bound to this archive and split, serves as the callback, so each
        // extracted library path lands in soFiles.
        nativeLibraryExtractor.extractFromSplits(combinedSplitInfo, supportedParentAbis, new MultiRoleHolder(soFiles, combinedSplitInfo, zipFile));
        nativeLibraryAbis.addAll(soFiles);
    }

    @Override
    public final int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) third).getPaddingEnd();
    }

    @Override
    public final void scheduleAction(final int delay) {
        ((TransportRunner) first).execute(new t_2(this, new DelayedRunnable(this, delay, 11), 0));
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Only kind 3 gets a custom copy; every other kind falls through to Object.clone.
        switch (kind) {
            case 3: {
                // The copy is built from a clone of first through the single-entry constructor, so
                // its second is a clone of that clone and is derived from first, not from this
                // instance's second.
                MultiRoleHolder copy = new MultiRoleHolder(
                        (com.google.android.gms.internal.measurement.c_2) ((com.google.android.gms.internal.measurement.c_2) first).clone());
                // Each entry of the list in third is cloned into the copy's fresh list, so the two
                // lists share no entries.
                for (com.google.android.gms.internal.measurement.c_2 entry : (List<com.google.android.gms.internal.measurement.c_2>) third) {
                    ((List) copy.third).add((com.google.android.gms.internal.measurement.c_2) entry.clone());
                }
                return copy;
            }
            default:
                return super.clone();
        }
    }

    @Override
    public final void close() {
        // Kind 19 closes the database helper built by the activity constructor. Any other kind
        // marks the checked listener in third closed and only then queues a follow-up action on
        // the runner in first.
        switch (kind) {
            case 19:
                ((AssetDatabaseHelper) third).close();
                break;
            default:
                ((SoundCheckedListener) third).closed = true;
                ((TransportRunner) first).execute(new t_2(this, new DeframerAction(this, 1), 0));
                break;
        }
    }

    @Override
    public final void setIndex(final int i) {
        ((SoundCheckedListener) third).index = i;
    }

    public final AuthToken buildTokenResult() {
        String missing;
        // Only the expiration timestamp is required; the token string in third and the response
        // code in second may be null. A missing timestamp gives "Missing required properties:
        // tokenExpirationTimestamp", the leading space in the constant supplying the gap.
        if ((Long) first == null) {
            missing = " tokenExpirationTimestamp";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new AuthToken((String) third, (Long) first, (ResponseCode) second);
    }

    @Override
    public final void submitRequest(final ReadableData request) {
        ((TransportRunner) first).execute(new DeframeAction(this, new BufferAction(this, request, 1), new BufferRelease(request)));
    }

    @Override
    public final void addListener(Codec observer) {
        ((SoundCheckedListener) third).addListener(observer);
    }

    @Override
    public final int getHeight() {
        // Material keeps the button's original size private: its measured size stands for it.
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) third;
        // A measured height of -1 defers to the size in first; a positive measured value, that is
        // neither 0 nor -2, is returned directly; 0 or -2 defers to the size in second. Example:
        // measured 120 returns 120, measured 0 returns second.getHeight().
        if (button.getMeasuredHeight() == -1) {
            return ((ButtonSize) first).getHeight();
        }
        if (button.getMeasuredHeight() != 0 && button.getMeasuredHeight() != -2) {
            return button.getMeasuredHeight();
        }
        return ((ButtonSize) second).getHeight();
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) third;
        // A measured size of 0 is replaced by -2 in either dimension. Example: a button measured
        // at 0 by 48 yields layout params of -2 by 48.
        int width = button.getMeasuredWidth() == 0 ? -2 : button.getMeasuredWidth();
        int height = button.getMeasuredHeight() != 0 ? button.getMeasuredHeight() : -2;
        return new ViewGroup.LayoutParams(width, height);
    }

    @Override
    public final int getWidth() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) third;
        // Same three-way choice as getHeight, applied to the measured width.
        if (button.getMeasuredWidth() == -1) {
            return ((ButtonSize) first).getWidth();
        }
        if (button.getMeasuredWidth() != 0 && button.getMeasuredWidth() != -2) {
            return button.getMeasuredWidth();
        }
        return ((ButtonSize) second).getWidth();
    }

    public final AddressBundle buildQueue() {
        // Expects the list, attribute set and extra value laid out by the kind 21 or 22 defaults
        // or by one of the generic three-slot constructors.
        return new AddressBundle((List) first, (AttributeSet) second, third);
    }

    @Override
    public final void extractNativeLibrary(final splitcompat.NativeLibrary elfFile, final File extractTo, boolean isIncrementalInstall) throws IOException {
        ((Set) first).add(extractTo);

        if (!isIncrementalInstall) {
            Log.i(
                    "SplitCompat",
                    String.format(
                            "NativeLibraryExtractor: split '%s' has native library '%s' that does not exist; extracting from '%s!%s' to '%s'",
                            ((splitcompat.SplitFile) second).splitId,
                            elfFile.name,
                            ((splitcompat.SplitFile) second).apkFile.getAbsolutePath(),
                            elfFile.entry.getName(),
                            extractTo.getAbsolutePath()));

            // The archive in third must be the one holding elfFile.entry; bytes are copied through
            // a 4096-byte buffer.
            final ZipFile zipFile = (ZipFile) third;
            final byte[] buffer = new byte[4096];
            // Remove any leftover file before extracting.
            if (extractTo.exists()) {
                // A leftover file is deleted first so the FileOutputStream starts from an empty
                // file.
                extractTo.delete();
            }

            try (final InputStream input = zipFile.getInputStream(elfFile.entry);
                 final FileOutputStream output = new FileOutputStream(extractTo)) {
                // Write permission is dropped for the owner and then for everyone right after the
                // output stream is opened; the copy still goes through the already open stream.
                extractTo.setWritable(false, /*ownerOnly=*/ true);
                extractTo.setWritable(false, /*ownerOnly=*/ false);
                int bytesRead;
                // The loop stops as soon as read returns 0 or less, including -1 at end of entry;
                // try-with-resources closes both streams even when reading or writing throws.
                while ((bytesRead = input.read(buffer)) > 0) {
                    output.write(buffer, 0, bytesRead);
                }
            }
        }
    }

    public final ResolveResult buildConfig() {
        // Same slot layout as buildQueue, except third must already be a ConfigHolder.
        return new ResolveResult((List) first, (AttributeSet) second, (ConfigHolder) third);
    }

    public final PendingTask buildDynamicLinkRequest() {
        // The API key is checked before the domain, so a request lacking both reports only the
        // missing key.
        if (((Bundle) second).getString("apiKey") == null) {
            throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
        }

        final DynamicLinks dynamicLinks = (DynamicLinks) first;
        final Bundle dynamicLinksParams = (Bundle) second;
        final Uri dynamicLink = (Uri) dynamicLinksParams.getParcelable("dynamicLink");
        // Either a domain prefix or a complete dynamicLink Uri satisfies this check; both missing
        // throws.
        if (TextUtils.isEmpty(dynamicLinksParams.getString("domainUriPrefix")) && dynamicLink == null) {
            throw new IllegalArgumentException(
                    "FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
        }
        final FirebaseDynamicLinkParamsHandler firebaseDynamicLinkParamsHandler =
                new FirebaseDynamicLinkParamsHandler(dynamicLinksParams);
        // The parameters bundle is wrapped in a handler and passed to the API write; the returned
        // task completes asynchronously.
        return dynamicLinks.api.doWrite(1, firebaseDynamicLinkParamsHandler);
    }

    public final void encodeToStream(final Object o, final ByteArrayOutputStream output) throws IOException {
        // first maps classes to encoders, second is the second map given to the stream context and
        // third is its value encoder.
        final Map encoders = (Map) first;
        final StreamEncoderContext outputStreamWriter = new StreamEncoderContext(output, encoders, (Map) second, (ValueEncoder) third);
        if (o != null) {
            // Lookup uses the exact runtime class, so a subclass without its own entry throws
            // MissingEncoderException even when its parent has an encoder; a null object writes
            // nothing.
            BaseEncoder encoder = (ValueEncoder) encoders.get(o.getClass());
            if (encoder == null) {
                throw new MissingEncoderException("No encoder for " + String.valueOf(o.getClass()));
            }
            encoder.encode(o, outputStreamWriter);
        }
    }

    /**
     * Evaluates the tokens in first, which must already be in postfix order, looking variables up
     * in the map in second. Token types 1, 6, 2 and 3 are handled; tokens of any other type are
     * skipped.
     */
    public final double evaluate() {
        // reverse polish notation
        final ArrayStack stack = new ArrayStack(21);
        final Token[] tokens = (Token[]) first;
        for (int i = 0; i < tokens.length; i++) {
            final Token token = tokens[i];
            final int type = token.tokenType;
            if (type == 1) {
                // number
                stack.j(((NumberToken) token).value);
            } else if (type == 6) {
                // variable
                final String name = ((VariableToken) token).name;
                // A name absent from the map and a name mapped to null both raise the same error;
                // the default table only holds the π and e entries set by the constructor plus
                // whatever callers added.
                final Double v = (Double) ((Map) second).get(name);
                if (v == null) {
                    throw new IllegalArgumentException(com.google.android.material.datepicker.CursorResponseHelpers.concat(
                            "No value has been set for the setVariable '", name, "'."));
                }
                stack.j(v);
            } else if (type == 2) {
                // operator
                final int available = stack.m + 1;
                final Operator operator = ((OperatorToken) token).operator;
                final int operandCount = operator.numOperands;
                // An operator needing more values than are available throws before anything is
                // taken from the stack.
                if (available < operandCount) {
                    throw new IllegalArgumentException(TextJoiner.appendAndBuild(
                            new StringBuilder("Invalid number of operands available for '"), operator.symbol, "' operator"));
                }
                // rightArg is taken before the left operand, so for a non-commutative operator the
                // value taken second is passed as the first argument. Operators declaring an
                // operand count other than 1 or 2 pass the check but apply nothing.
                if (operandCount == 2) {
                    // pop the operands and push the result of the operation
                    double rightArg = stack.i();
                    stack.j(operator.apply(stack.i(), rightArg));
                } else if (operandCount == 1) {
                    // pop the operand and push the result of the operation
                    stack.j(operator.apply(stack.i()));
                }
            } else if (type == 3) {
                // function
                final Function2 function = ((FunctionToken) token).function;
                int argumentCount = function.argumentCount;
                if (stack.m + 1 < argumentCount) {
                    throw new IllegalArgumentException(TextJoiner.appendAndBuild(
                            new StringBuilder("Invalid number of arguments available for '"), function.name, "' function"));
                }
                final double[] args = new double[argumentCount];
                // pop the arguments and push the result of the function
                for (int j = argumentCount - 1; j >= 0; j--) {
                    args[j] = stack.i();
                }

                // The initial 1.0 is kept by the signum case for positive input. NaN fails both
                // comparisons and so yields 0.0.
                double result = 1.0;
                switch (((BuiltinFunction) function).id) {
                    case 0:
                        result = Math.acos(args[0]);
                        break;
                    case 1:
                        result = Math.asin(args[0]);
                        break;
                    case 2:
                        result = Math.atan(args[0]);
                        break;
                    case 3:
                        result = Math.cbrt(args[0]);
                        break;
                    case 4:
                        result = Math.floor(args[0]);
                        break;
                    case 5:
                        result = Math.sinh(args[0]);
                        break;
                    case 6:
                        result = Math.sqrt(args[0]);
                        break;
                    case 7:
                        result = Math.tanh(args[0]);
                        break;
                    case 8:
                        result = Math.cosh(args[0]);
                        break;
                    case 9:
                        result = Math.ceil(args[0]);
                        break;
                    case 10:
                        result = Math.sin(args[0]);
                        break;
                    case 11:
                        result = Math.pow(args[0], args[1]);
                        break;
                    case 12:
                        result = Math.exp(args[0]);
                        break;
                    case 13:
                        result = Math.expm1(args[0]);
                        break;
                    case 14: {
                        // signum
                        double value = args[0];
                        if (!(value > 0.0)) {
                            result = value < 0.0 ? -1.0 : 0.0;
                        }
                        break;
                    }
                    case 15:
                        result = Math.cos(args[0]);
                        break;
                    case 16:
                        result = Math.tan(args[0]);
                        break;
                    case 17:
                        // Only an exact zero tangent throws, for example an argument of 0.0;
                        // arguments near π give a tiny non-zero tangent and therefore a very large
                        // result.
                        if (Math.tan(args[0]) == 0.0) {
                            throw new ArithmeticException("Division by zero in cotangent!");
                        }
                        result = 1.0 / Math.tan(args[0]);
                        break;
                    case 18:
                        result = Math.log(args[0]);
                        break;
                    case 19:
                        // Base-2 logarithm by change of base: an argument of 8 gives about 3.
                        result = Math.log(args[0]) / Math.log(2.0);
                        break;
                    case 20:
                        result = Math.log10(args[0]);
                        break;
                    case 21:
                        result = Math.log1p(args[0]);
                        break;
                    default:
                        // Function ids 22 and above, and any id not listed, fall back to absolute
                        // value.
                        result = Math.abs(args[0]);
                        break;
                }
                stack.j(result);
            }
        }
        // More than one item left means a function or operator consumed too few values; the value
        // taken last becomes the result.
        if (stack.m + 1 > 1) {
            throw new IllegalArgumentException("Invalid number of items on the output queue. Might be caused by an invalid number of arguments for a function.");
        }
        return stack.i();
    }

    public final void insertItem(final FavoriteItem item) {
        ((RoomDatabase) first).assertNotSuspendingTransaction();
        ((RoomDatabase) first).beginTransaction();
        try {
            final SharedStatement statements = (q71) third;
            // The statement is acquired inside the transaction and released in finally, so it goes
            // back to the pool even when the update throws.
            final BoundStatement stmt = statements.acquire();
            try {
                // Binding index 1 is the first placeholder of the statement.
                stmt.bind(1, item.id);
                stmt.executeUpdate();
            } finally {
                statements.release(stmt);
            }
            ((RoomDatabase) first).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) first).endTransaction();
        }
    }

    public final void replaceItem(final FavoriteItem item) {
        ((RoomDatabase) first).assertNotSuspendingTransaction();
        ((RoomDatabase) first).beginTransaction();
        // setTransactionSuccessful is reached only if the insert returns normally; endTransaction
        // runs either way and rolls back when it was not reached.
        try {
            ((EntityWriter) second).insert(item);
            ((RoomDatabase) first).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) first).endTransaction();
        }
    }

    @Override
    public final void onRequestEnd(final boolean successful, final String response) throws JSONException {
        final PaymentMethodHandler handler = (PaymentMethodHandler) second;
        // The handler's channel code and the raw response are copied onto the pending request
        // before proceeding, so proceed sees both.
        handler.paymentRequest.channelCode = handler.channelCode;
        handler.paymentRequest.response = response;
        // first is the view and third the string passed on with the response; the success flag is
        // not consulted.
        handler.proceed((View) first, (String) third, response);
    }

    @Override
    public final void onRequestError(String basicerror, String s, String paytmerror) throws JSONException {
        final PaymentMethodHandler handler = (PaymentMethodHandler) second;
        // In one-click mode the progress view is hidden and a failure result carrying a localized
        // message is reported instead of proceeding; otherwise the normal path continues with a
        // null response.
        if (handler.oneClick) {
            handler.hideProgress((View) first);
            PayUtility.c((Activity) ((PaymentMethodHandler) second).context,
                    new com.google.gson.o_2()
                            .g(new TxnInfo("TXN_FAILURE", "GOOGLE_SAFTEYNET_ERROR",
                                    ((PaymentMethodHandler) second).context.getString(PaytmStrings.paytm_one_click_error))),
                    null, "TXN_FAILURE", "GOOGLE_SAFTEYNET_ERROR");
        } else {
            handler.proceed((View) first, (String) third, null);
        }
    }

    @Override
    public final void onRequestStart() {
    }

    @Override
    public final int getPaddingStart() {
        return ((ExtendedFloatingActionButton) third).getPaddingStart();
    }

    @Override
    public final void scheduleRefresh() {
        ((TransportRunner) first).execute(new t_2(this, new DeframerAction(this, 0), 0));
    }

    public final Method findMethod(final Class cls) {
        // Requires the name in third; a null name returns null without touching the class.
        final String name = (String) third;
        if (name == null) {
            return null;
        }
        final Method method = findPublicMethod(cls, name, (Class[]) second);
        if (method != null) {
            final Class returnType = (Class) first;
            // A non-null required type in first must accept the found method's return type.
            // Example: Object.class accepts a method returning String, while String.class rejects
            // one returning Object and the lookup yields null.
            if (returnType != null && !returnType.isAssignableFrom(method.getReturnType())) {
                return null;
            }
        }
        return method;
    }

    public final boolean showNotification() {
        // Messages flagged as no-UI are not shown.
        if (((DataHelper) third).getBoolean("gcm.n.noui")) {
            return true;
        }

        // Nothing is shown while the app is in the foreground and the device is unlocked.
        if (!((KeyguardManager) ((Context) second).getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode()) {
            int pid = android.os.Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                    ((ActivityManager) ((Context) second).getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
            if (runningAppProcesses != null) {
                // Scans running processes for this process id and returns false when it is in the
                // foreground; a null process list or a match at another importance lets display
                // continue.
                for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                    if (runningAppProcessInfo.pid == pid) {
                        if (runningAppProcessInfo.importance
                                == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            return false;
                        }
                        break;
                    }
                }
            }
        }

        // Parses the message for an image URL and, if it is valid, starts downloading it
        String imageUrl = ((DataHelper) third).getString("gcm.n.image");
        ImageDownload messageImagePromise = null;
        // The download starts before the notification is built so it overlaps with the work below;
        // it is awaited at the end for at most five seconds. A malformed URL just drops the image.
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                messageImagePromise = new ImageDownload(new URL(imageUrl));
            } catch (MalformedURLException e) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + imageUrl);
                messageImagePromise = null;
            }
        }
        if (messageImagePromise != null) {
            ExecutorService executor = (ExecutorService) first;
            TaskSource taskSource = new TaskSource();
            // The job is given the download and the task source whose task is stored on the
            // download, so the later await reads the same task.
            messageImagePromise.future = executor.submit(new DownloadJob(messageImagePromise, taskSource, 6));
            messageImagePromise.task = taskSource.task;
        }

        Context context = (Context) second;
        DataHelper params = (DataHelper) third;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        BaseBundle metaData = null;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            if (applicationInfo != null) {
                metaData = applicationInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
        }
        // Missing manifest metadata is treated as an empty bundle, so every later default lookup
        // simply finds nothing.
        if (metaData == null) {
            metaData = Bundle.EMPTY;
        }

        // Resolve the notification channel; channels are only used when targeting API 26+.
        String channelId = params.getString("gcm.n.android_channel_id");
        boolean usesChannels = false;
        // Channels are used only when both the device and the app's target SDK are 26 or higher;
        // otherwise channelId is cleared.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                usesChannels = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), 0).targetSdkVersion >= 26;
            } catch (PackageManager.NameNotFoundException e) {
                usesChannels = false;
            }
        }
        if (!usesChannels) {
            channelId = null;
        } else {
            NotificationManager notificationManager = (NotificationManager) Services.notificationManager(context);
            boolean channelFound = false;
            if (!TextUtils.isEmpty(channelId)) {
                if (notificationManager.getNotificationChannel(channelId) != null) {
                    channelFound = true;
                } else {
                    Log.w(
                            "FirebaseMessaging",
                            "Notification Channel requested ("
                                    + channelId
                                    + ") has not been created by the app. Manifest configuration, or default, value will be used.");
                }
            }
            // Falls back in order: the message's channel if it exists, then the manifest default
            // if it exists, then the fallback channel.
            if (!channelFound) {
                channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
                if (!TextUtils.isEmpty(channelId)) {
                    if (notificationManager.getNotificationChannel(channelId) != null) {
                        channelFound = true;
                    } else {
                        Log.w(
                                "FirebaseMessaging",
                                "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");
                    }
                } else {
                    Log.w(
                            "FirebaseMessaging",
                            "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");
                }
            }
            if (!channelFound) {
                // The fallback channel is created only once; its label comes from the string
                // resource, or "Misc" when that resource is missing.
                if (ChannelHelper.getFallbackChannel(notificationManager) == null) {
                    int labelId = context.getResources()
                            .getIdentifier("fcm_fallback_notification_channel_label", "string",
                                    context.getPackageName());
                    String label;
                    if (labelId == 0) {
                        Log.e("FirebaseMessaging",
                                "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                        label = "Misc";
                    } else {
                        label = context.getString(labelId);
                    }
                    notificationManager.createNotificationChannel(ChannelHelper.createFallbackChannel(label));
                }
                channelId = "fcm_fallback_notification_channel";
            }
        }

        String packageName1 = context.getPackageName();
        Resources resources = context.getResources();
        PackageManager packageManager1 = context.getPackageManager();
        LoadMoreListener builder = new LoadMoreListener(context, channelId);

        // Title and body are looked up with the app's resources and package, then shortened by
        // limitLength before use.
        String titleMarkup = params.getLocalizedString(resources, packageName1, "gcm.n.title");
        if (!TextUtils.isEmpty(titleMarkup)) {
            builder.contentTitle = LoadMoreListener.limitLength(titleMarkup);
        }

        String bodyMarkup = params.getLocalizedString(resources, packageName1, "gcm.n.body");
        if (!TextUtils.isEmpty(bodyMarkup)) {
            builder.contentText = LoadMoreListener.limitLength(bodyMarkup);
            // A body also sets an expanded-text style; a downloaded image later replaces this
            // style with a picture style.
            TextStyle bigTextStyle = new TextStyle();
            bigTextStyle.bigText = LoadMoreListener.limitLength(bodyMarkup);
            builder.setStyle(bigTextStyle);
        }

        // Small icon: message value (drawable, then mipmap), manifest default, app icon, system default
        String iconName = params.getString("gcm.n.icon");
        int iconId = 0;
        boolean iconResolved = false;
        // Tries the message's icon as a drawable, then as a mipmap; each candidate must be a
        // non-zero, valid resource.
        if (!TextUtils.isEmpty(iconName)) {
            iconId = resources.getIdentifier(iconName, "drawable", packageName1);
            if (iconId != 0 && NotificationUtils.isValidIcon(resources, iconId)) {
                iconResolved = true;
            } else {
                iconId = resources.getIdentifier(iconName, "mipmap", packageName1);
                if (iconId != 0 && NotificationUtils.isValidIcon(resources, iconId)) {
                    iconResolved = true;
                } else {
                    Log.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.");
                }
            }
        }
        // Falls back to the manifest default icon, then the app icon, then the platform default,
        // checking validity at each step so a broken resource never reaches the notification.
        if (!iconResolved) {
            iconId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (iconId == 0 || !NotificationUtils.isValidIcon(resources, iconId)) {
                try {
                    iconId = packageManager1.getApplicationInfo(packageName1, 0).icon;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
                }
            }
            if (iconId == 0 || !NotificationUtils.isValidIcon(resources, iconId)) {
                iconId = android.R.drawable.sym_def_app_icon;
            }
        }
        Notification notification = builder.notification;
        notification.icon = iconId;

        // Notification sound
        String sound = params.getString("gcm.n.sound2");
        // sound2 takes precedence over the older sound key.
        if (TextUtils.isEmpty(sound)) {
            sound = params.getString("gcm.n.sound");
        }
        Uri soundUri;
        if (TextUtils.isEmpty(sound)) {
            soundUri = null;
        } else if (!"default".equals(sound) && resources.getIdentifier(sound, "raw", packageName1) != 0) {
            soundUri = Uri.parse("android.resource://" + packageName1 + "/raw/" + sound);
        } else {
            soundUri = RingtoneManager.getDefaultUri(2);
        }
        if (soundUri != null) {
            builder.setSound(soundUri);
        }

        // Click action, then link, then the app's launch intent
        String clickAction = params.getString("gcm.n.click_action");
        Intent contentIntent;
        // A click action wins over a link, the Android-specific link wins over the generic one,
        // and the app's launch intent is the last resort; with none of these the notification has
        // no content intent.
        if (!TextUtils.isEmpty(clickAction)) {
            contentIntent = new Intent(clickAction);
            contentIntent.setPackage(packageName1);
            contentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            String link = params.getString("gcm.n.link_android");
            if (TextUtils.isEmpty(link)) {
                link = params.getString("gcm.n.link");
            }
            Uri linkUri = !TextUtils.isEmpty(link) ? Uri.parse(link) : null;
            if (linkUri != null) {
                contentIntent = new Intent("android.intent.action.VIEW");
                contentIntent.setPackage(packageName1);
                contentIntent.setData(linkUri);
            } else {
                contentIntent = packageManager1.getLaunchIntentForPackage(packageName1);
                if (contentIntent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app");
                }
            }
        }

        AtomicInteger requestCodes = NotificationUtils.requestCodes;
        PendingIntent contentPendingIntent;
        if (contentIntent == null) {
            contentPendingIntent = null;
        } else {
            contentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Copy the payload without the notification and analytics keys
            Bundle payload = new Bundle((Bundle) params.target);
            for (String key : ((Bundle) params.target).keySet()) {
                if (key.startsWith("google.c.") || key.startsWith("gcm.n.")
                        || key.startsWith("gcm.notification.")) {
                    payload.remove(key);
                }
            }
            contentIntent.putExtras(payload);
            if (params.getBoolean("google.c.a.e")) {
                contentIntent.putExtra("gcm.n.analytics_data", params.analyticsData());
            }
            // Each pending intent takes the next value of the shared counter as its request code,
            // so intents from different notifications stay distinct.
            contentPendingIntent = PendingIntent.getActivity(context, requestCodes.incrementAndGet(), contentIntent,
                    Build.VERSION.SDK_INT >= 23 ? 1140850688 : 1073741824);
        }
        builder.contentIntent = contentPendingIntent;

        PendingIntent deleteIntent;
        // A delete intent exists only when the analytics flag is set; it wraps the dismiss intent
        // in a receive broadcast aimed at this package.
        if (!params.getBoolean("google.c.a.e")) {
            deleteIntent = null;
        } else {
            final Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.analyticsData());
            deleteIntent = PendingIntent.getBroadcast(context, requestCodes.incrementAndGet(),
                    new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.getPackageName())
                            .putExtra("wrapped_intent", dismissIntent),
                    Build.VERSION.SDK_INT >= 23 ? 1140850688 : 1073741824);
        }
        if (deleteIntent != null) {
            notification.deleteIntent = deleteIntent;
        }

        // Accent color: message value, then manifest default
        String colorString = params.getString("gcm.n.color");
        Integer color = null;
        boolean colorParsed = false;
        if (!TextUtils.isEmpty(colorString)) {
            try {
                color = Color.parseColor(colorString);
                colorParsed = true;
            } catch (IllegalArgumentException e) {
                Log.w("FirebaseMessaging", "Color is invalid: " + colorString + ". Notification will use default color.");
            }
        }
        // A missing or unparsable message color falls back to the manifest color resource; a
        // missing resource leaves the color unset.
        if (!colorParsed) {
            int colorRes = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (colorRes != 0) {
                try {
                    color = ImageDefaults.getColor(context, colorRes);
                } catch (Resources.NotFoundException e) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
                    color = null;
                }
            } else {
                color = null;
            }
        }
        if (color != null) {
            builder.color = color;
        }

        // Notifications auto-cancel on tap unless the message marks them sticky.
        builder.setAutoCancel(!params.getBoolean("gcm.n.sticky"));
        builder.localOnly = params.getBoolean("gcm.n.local_only");

        String ticker = params.getString("gcm.n.ticker");
        if (ticker != null) {
            builder.notification.tickerText = LoadMoreListener.limitLength(ticker);
        }

        Integer notificationPriority = params.getInteger("gcm.n.notification_priority");
        if (notificationPriority != null) {
            // Priorities outside -2 to 2 are logged and ignored, as are visibilities outside -1 to
            // 1 and negative counts below.
            if (notificationPriority.intValue() < -2 || notificationPriority.intValue() > 2) {
                Log.w("FirebaseMessaging",
                        "notificationPriority is invalid " + notificationPriority + ". Skipping setting notificationPriority.");
                notificationPriority = null;
            }
        }
        if (notificationPriority != null) {
            builder.priority = notificationPriority;
        }

        Integer notificationVisibility = params.getInteger("gcm.n.visibility");
        if (notificationVisibility != null) {
            if (notificationVisibility.intValue() < -1 || notificationVisibility.intValue() > 1) {
                Log.w("NotificationParams", "visibility is invalid: " + notificationVisibility + ". Skipping setting visibility.");
                notificationVisibility = null;
            }
        }
        if (notificationVisibility != null) {
            builder.visibility = notificationVisibility;
        }

        Integer notificationCount = params.getInteger("gcm.n.notification_count");
        if (notificationCount != null) {
            if (notificationCount.intValue() < 0) {
                Log.w("FirebaseMessaging",
                        "notificationCount is invalid: " + notificationCount + ". Skipping setting notificationCount.");
                notificationCount = null;
            }
        }
        if (notificationCount != null) {
            builder.number = notificationCount;
        }

        String eventTime = params.getString("gcm.n.event_time");
        Long notificationTimestamp = null;
        // A non-numeric event time is logged and ignored; a valid one sets the timestamp and turns
        // showWhen on.
        if (!TextUtils.isEmpty(eventTime)) {
            try {
                notificationTimestamp = Long.parseLong(eventTime);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams",
                        "Couldn't parse value of " + DataHelper.userFriendlyKey("gcm.n.event_time") + "(" + eventTime + ") into a long");
                notificationTimestamp = null;
            }
        }
        if (notificationTimestamp != null) {
            builder.showWhen = true;
            notification.when = notificationTimestamp;
        }

        JSONArray vibrateTimings = params.getJSONArray("gcm.n.vibrate_timings");
        long[] vibrationPatternMarkup;
        if (vibrateTimings != null) {
            try {
                // A vibration pattern needs at least two entries; entries that are not numbers
                // become 0 through optLong instead of failing.
                if (vibrateTimings.length() <= 1) {
                    throw new JSONException("vibrateTimings have invalid length");
                }
                int length = vibrateTimings.length();
                vibrationPatternMarkup = new long[length];
                for (int i = 0; i < length; i++) {
                    vibrationPatternMarkup[i] = vibrateTimings.optLong(i);
                }
            } catch (JSONException | NumberFormatException e) {
                Log.w("NotificationParams",
                        "User defined vibrateTimings is invalid: " + vibrateTimings + ". Skipping setting vibrateTimings.");
                vibrationPatternMarkup = null;
            }
        } else {
            vibrationPatternMarkup = null;
        }
        if (vibrationPatternMarkup != null) {
            notification.vibrate = vibrationPatternMarkup;
        }

        JSONArray lightSettings = params.getJSONArray("gcm.n.light_settings");
        int[] lightsConfig;
        if (lightSettings != null) {
            lightsConfig = new int[3];
            try {
                // Light settings need exactly three entries: a color string and two durations. An
                // unparsable color string raises IllegalArgumentException, which the second catch
                // logs with its message.
                if (lightSettings.length() != 3) {
                    throw new JSONException("lightSettings don't have all three fields");
                }
                int parsedColor = Color.parseColor(lightSettings.optString(0));
                if (parsedColor == -16777216) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }
                lightsConfig[0] = parsedColor;
                lightsConfig[1] = lightSettings.optInt(1);
                lightsConfig[2] = lightSettings.optInt(2);
            } catch (JSONException e) {
                Log.w("NotificationParams", "LightSettings is invalid: " + lightSettings + ". Skipping setting LightSettings");
                lightsConfig = null;
            } catch (IllegalArgumentException e) {
                Log.w("NotificationParams",
                        "LightSettings is invalid: " + lightSettings + ". " + e.getMessage()
                                + ". Skipping setting LightSettings");
                lightsConfig = null;
            }
        } else {
            lightsConfig = null;
        }
        if (lightsConfig != null) {
            final int builder1color = lightsConfig[0];
            final int builder1onMS = lightsConfig[1];
            final int builder1offMS = lightsConfig[2];

            notification.ledARGB = builder1color;
            notification.ledOnMS = builder1onMS;
            notification.ledOffMS = builder1offMS;
            // Sets the lowest flag bit when both durations are non-zero and clears it otherwise,
            // keeping all other flag bits.
            notification.flags = (builder1onMS != 0 && builder1offMS != 0 ? 1 : 0) | ~1 & notification.flags;
        }

        // Builds the defaults mask from three booleans: sound contributes 1, vibration 2 and
        // lights 4. Sound plus lights gives 5.
        int defaults = params.getBoolean("gcm.n.default_sound") ? 1 : 0;
        if (params.getBoolean("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
        }
        builder.setDefaults(params.getBoolean("gcm.n.default_light_settings") ? defaults | 4 : defaults);

        // Create tag for notification.
        String tagValue = params.getString("gcm.n.tag");
        // Without a tag each notification gets a fresh uptime-based tag, so untagged messages
        // stack; posting with a repeated tag and id 0 replaces the earlier notification.
        String tag = TextUtils.isEmpty(tagValue) ? "FCM-Notification:" + SystemClock.uptimeMillis() : tagValue;

        if (messageImagePromise != null) {
            // Whatever the download outcome, the notification is still posted. A timeout or
            // interrupt closes the download, and an interrupt also restores the thread's interrupt
            // status.
            try {
                PendingTask imageTask = messageImagePromise.task;
                BundleChecker.checkNotNull(imageTask);
                Bitmap magicImage = (Bitmap) TaskAndMaterialHelpers.await(imageTask, 5L, TimeUnit.SECONDS);
                builder.setLargeIcon(magicImage);

                PictureStyle bigPictureStyle = new PictureStyle();
                IconCompat picture;
                // A null bitmap leaves the picture empty but still switches to the picture style.
                if (magicImage == null) {
                    picture = null;
                } else {
                    picture = IconCompat.createWithBitmap(magicImage);
                }
                bigPictureStyle.picture = picture;
                bigPictureStyle.bigLargeIcon = null;
                bigPictureStyle.bigLargeIconSet = true;
                builder.setStyle(bigPictureStyle);
            } catch (ExecutionException e) {
                Log.w(
                        "FirebaseMessaging",
                        "Failed to download image: " + e.getCause());
            } catch (InterruptedException e) {
                Log.w(
                        "FirebaseMessaging",
                        "Interrupted while downloading image, showing notification without it");
                messageImagePromise.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                Log.w(
                        "FirebaseMessaging",
                        "Failed to download image in time, showing notification without it");
                messageImagePromise.close();
            }
        }
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Showing notification");
        }
        ((NotificationManager) ((Context) second).getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(tag, 0, builder.build());

        return true;
    }

    /**
     * Finds and invokes the named method on the supplied object. An inaccessible method is reported
     * as an assertion; exceptions thrown by the method itself are passed on.
     */
    public final Object invokeMethod(final Object[] inputArgs, final Object object) throws InvocationTargetException {
        // The lookup uses the object's runtime class. A missing method becomes an AssertionError
        // naming it, an IllegalAccessException becomes an AssertionError with it as cause, and
        // exceptions thrown by the method stay wrapped in InvocationTargetException.
        final Method m = findMethod(object.getClass());
        if (m == null) {
            throw new AssertionError("Method " + (String) third + " not supported for object " + object);
        }
        try {
            return m.invoke(object, inputArgs);
        } catch (final IllegalAccessException e) {
            final AssertionError err = new AssertionError("Unexpectedly could not call: " + m);
            err.initCause(e);
            throw err;
        }
    }

    /**
     * Unlike invokeMethod, a missing or inaccessible method makes this a silent no-op.
     */
    public final void invokeVoid(final Object[] inputArgs, final Object object) {
        try {
            final Method m = findMethod(object.getClass());
            if (m != null) {
                try {
                    m.invoke(object, inputArgs);
                } catch (final IllegalAccessException ne) {
                    // inaccessible methods are skipped
                }
            }
        } catch (final InvocationTargetException targetEx) {
            final Throwable thrown = targetEx.getTargetException();

            // Runtime exceptions from the invoked method are rethrown unwrapped; checked
            // exceptions and Errors are wrapped in an AssertionError with the original as cause.
            if (thrown instanceof RuntimeException) {
                throw (RuntimeException) thrown;
            } else {
                final AssertionError err = new AssertionError("Unexpected exception");
                err.initCause(thrown);
                throw err;
            }
        }
    }

    /**
     * Same unwrapping as invokeVoid, but a missing method still raises the AssertionError from
     * invokeMethod and the method's result is returned.
     */
    public final Object invokeUnwrapped(Object[] inputArgs, final Object object) {
        try {
            return invokeMethod(inputArgs, object);
        } catch (final InvocationTargetException targetEx) {
            final Throwable thrown = targetEx.getTargetException();

            if (thrown instanceof RuntimeException) {
                throw (RuntimeException) thrown;
            } else {
                final AssertionError err = new AssertionError("Unexpected exception");
                err.initCause(thrown);
                throw err;
            }
        }
    }

    /**
     * Reads the held field from the held object and casts it to the held type.
     */
    public final Object readField() {
        try {
            // Expects first to be the target object, second the Field and third the expected type.
            // A value of the wrong type fails in cast and, like any access failure, is rethrown
            // wrapped with a message naming the field.
            return ((Class) third).cast(((Field) second).get(first));
        } catch (Exception cause) {
            throw new b0_2(
                    String.format("Failed to get value of field %s of type %s on object of type %s",
                            ((Field) second).getName(),
                            first.getClass().getName(),
                            ((Class) third).getName()),
                    cause);
        }
    }

    /**
     * Sets the held field on the held object.
     *
     * @param value the new value of the field
     */
    public final void writeField(final Object value) {
        try {
            ((Field) second).set(first, value);
        } catch (final Exception cause) {
            throw new b0_2(
                    String.format("Failed to set value of field %s of type %s on object of type %s",
                            ((Field) second).getName(),
                            first.getClass().getName(),
                            ((Class) third).getName()),
                    cause);
        }
    }

    @Override
    public final Object get() {
        // Both dependencies are resolved before the context is checked, so their side effects
        // happen even when the call then throws.
        Object service = ((ServiceHolder) this.first).get();
        // The second dependency is resolved but not used here.
        ((ServiceHolder) this.second).get();
        Context context = ((ContextProvider) third).module.context;
        // A null context in the module held by third throws instead of building a manager with no
        // context.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new AppUpdateManager((PlayUpdateService) service, context);
    }
}
