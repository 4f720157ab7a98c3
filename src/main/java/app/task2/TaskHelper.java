/*
 * Bundles unrelated roles into one type with four untyped Object slots (target, owner, state,
 * config) and an int kind that together hold role-specific state. Each constructor fills the slots
 * for one role, and each method casts them back to the types that role needs, so a method only
 * works on an instance built for that role. The roles are: translating register-form instructions
 * into Dalvik instructions through the visitor callbacks and emit; persisting a Bundle to
 * SharedPreferences as JSON and reading it back with a cache; custom-tabs binding and session
 * creation; listener registration; topological ordering; cached permission checks; and
 * progress-dialog completion and error handling.
 */
package app.task2;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import analytics.AnalyticsService;
import analytics.FlagsConfig;

import app.calendar.listeners.ResultRunnable;
import app.clicks.FiamShowTask;
import app.indicator.DotIndicator;

import browserservice.TabsService;


import callbacks.TaskCallback;

import checks.BundleChecker;

import collections.CompactMap;
import collections.KeyedArray;
import collections.SimpleMap;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.ib_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.z9_2;

import constants.Constant;
import constants.IntConstant;

import dalvik.CodeAddress;
import dalvik.ConstantInsn;
import dalvik.DalvikInsn;
import dalvik.DalvikOpcode;
import dalvik.MethodTranslator;
import dalvik.OpcodeMapper;
import dalvik.SimpleInsn;
import dalvik.TargetInsn;

import drawing.AnimatedDrawer;
import drawing.CircleDrawer;
import drawing.PathDrawer;

import images.ImageRequestTracker;

import insn.BasicBlock;
import insn.BasicBlockList;
import insn.Insn;
import insn.InsnVisitor;
import insn.Operation;
import insn.PlainCstInsn;
import insn.PlainInsn;
import insn.RegisterSpec;
import insn.RegisterSpecList;
import insn.SourcePosition;
import insn.ThrowingCstInsn;
import insn.ThrowingInsn;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.ZipFile;

import modules.ModuleRegistry;

import net.calnero.paytm.nativesdk.base.EventLogger;

import brinoria.telugu.calendar.modules.smart_tools.calculator.EMICalulcation;
import brinoria.telugu.calendar.modules.smart_tools.calculator.SimpleInterestActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import output.InsnCollector;

import pools.ObjectPool;

import scripting.ChildTwoBinding;

import services.ServiceDefaults;

import splits.SplitExtractor;
import splits.SplitInfo;
import splits.ZipProcessor;

import tabs.GotoPageBinding;
import tabs.SessionCallback;
import tabs.TabsServiceConnection;

import tracking.SessionTracker;

import ui.picker.PickerConfig;

/**
 * Implements three interfaces, but only the callbacks matching the constructor that built the
 * instance can run without a ClassCastException, because every method casts the slots it reads.
 */
public class TaskHelper implements ZipProcessor, InsnVisitor, EventLogger {

    /**
     * In the instruction-translation role, target is a SessionTracker whose delegate collects
     * output, owner is the MethodTranslator, config is the BasicBlock being visited and state is
     * that block's CodeAddress.
     */
    public Object target;
    public Object owner;
    public Object state;
    public Object config;

    /**
     * Role selector written by every constructor; onComplete and onError branch on the value 17 to
     * choose which runnable code and which activity to use.
     */
    public int kind;

    /**
     * The second argument is ignored and all four slots stay null; the single-Object constructor
     * reaches this with kind 12.
     */
    public TaskHelper(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Kinds 2, 3 and 5 build their own containers, and any other kind, including 0 from
     * getInstance, leaves three slots null and owner an empty ArrayDeque.
     */
    public TaskHelper(int kind) {
        this.kind = kind;
        if (kind == 2) {
            target = new ObjectPool(10, 1);
            config = new SimpleMap();
            state = new ArrayList<>();
            owner = new HashSet<>();
        } else if (kind == 3) {
            target = new CompactMap();
            config = new SparseArray<>();
            state = new KeyedArray();
            owner = new CompactMap();
        } else if (kind == 5) {
            // For kind 5 the order matters: the tracker must exist before the binding that wraps
            // it, and the binding before createChild, whose result becomes config; the registry
            // gets a "require" definition, a factory under "internal.platform" and a counter
            // starting at 0.0.
            target = new SessionTracker(6);
            state = new ChildTwoBinding(null, (SessionTracker) target);
            config = ((ChildTwoBinding) state).createChild();
            owner = new ModuleRegistry(1);
            ((ChildTwoBinding) state).define("require", new ib_2((ModuleRegistry) owner));
            ((ModuleRegistry) owner).factories.put("internal.platform", m1_2.c);
            ((ChildTwoBinding) state).define("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0));
        } else {
            target = null;
            config = null;
            state = null;
            owner = new ArrayDeque<>();
        }
    }

    /**
     * Kind 13 keeps the Context in config and the shared ServiceDefaults.DEFAULT in owner; target
     * and state stay null.
     */
    public TaskHelper(Context context) {
        this.kind = 13;
        this.config = context;
        this.owner = ServiceDefaults.DEFAULT;
    }

    /**
     * Kind 1 custom-tabs role: createSession later reads target as the service and config as the
     * component name; state keeps the Context.
     */
    public TaskHelper(TabsServiceConnection connection, TabsService service, ComponentName componentName, Context context) {
        this.kind = 1;
        this.owner = connection;
        this.target = service;
        this.config = componentName;
        this.state = context;
    }

    /**
     * Kind 6 analytics role: the preference key is stored in target after being passed to
     * BundleChecker.checkNotEmpty, and config gets an empty Bundle that loadBundleFromPrefs
     * returns when nothing usable was stored.
     */
    public TaskHelper(AnalyticsService analyticsService, String n) {
        this.kind = 6;
        this.owner = analyticsService;
        BundleChecker.checkNotEmpty(n);
        this.target = n;
        this.config = new Bundle();
    }

    /**
     * Kind 14: all ten drawers share one anti-aliased fill Paint and the same PickerConfig, and
     * differ only by class and the integer mode passed in; the finished DotIndicator goes into
     * config.
     */
    public TaskHelper(PickerConfig pickerConfig) {
        this.kind = 14;
        this.state = pickerConfig;

        DotIndicator dotIndicator = new DotIndicator();

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        dotIndicator.circleDrawer = new CircleDrawer(paint, pickerConfig, 0);
        dotIndicator.primaryDrawer = new AnimatedDrawer(paint, pickerConfig, 0);
        dotIndicator.secondaryDrawer = new AnimatedDrawer(paint, pickerConfig, 3);
        dotIndicator.outlineDrawer = new CircleDrawer(paint, pickerConfig, 2);
        dotIndicator.transitionDrawer = new AnimatedDrawer(paint, pickerConfig, 4);
        dotIndicator.fillDrawer = new CircleDrawer(paint, pickerConfig, 1);
        dotIndicator.pathDrawer = new PathDrawer(paint, pickerConfig, 2);
        dotIndicator.slideDrawer = new AnimatedDrawer(paint, pickerConfig, 1);
        dotIndicator.swapDrawer = new AnimatedDrawer(paint, pickerConfig, 5);
        dotIndicator.shrinkDrawer = new AnimatedDrawer(paint, pickerConfig, 2);
        this.config = dotIndicator;
    }

    /**
     * Kind 8 translation role: only owner and target are set here, so config must hold the current
     * BasicBlock and state its CodeAddress before any visit method runs.
     */
    public TaskHelper(MethodTranslator translator, final SessionTracker sessionTracker) {
        this.kind = 8;
        this.owner = translator;
        this.target = sessionTracker;
    }

    /**
     * The argument is discarded; the result is the same as TaskHelper(12, 0), with every slot
     * null.
     */
    public TaskHelper(Object owner) {
        this(12, 0);
    }

    /**
     * Kind 9: registerListener reads owner as the tracker whose listener map it updates, and it
     * also needs target (the key) and state (the listener), which this constructor leaves null.
     */
    public TaskHelper(ImageRequestTracker tracker, RequestBuilder<?> requestManager) {
        this.kind = 9;
        this.owner = tracker;
        this.config = requestManager;
    }

    /**
     * Overload resolution picks this constructor over the next one whenever the third argument's
     * static type is Serializable, because it is more specific; here the first argument goes to
     * owner rather than to target.
     */
    public TaskHelper(Object owner, Object target, Serializable config, Object state, int flag) {
        this.kind = flag;
        this.owner = owner;
        this.target = target;
        this.config = config;
        this.state = state;
    }

    /**
     * Chosen when the third argument is not statically Serializable; the first argument lands in
     * target and the fourth in owner.
     */
    public TaskHelper(Object target, Object config, Object state, Object owner, int flag) {
        this.kind = flag;
        this.target = target;
        this.config = config;
        this.state = state;
        this.owner = owner;
    }

    /**
     * The application context is stored on the connection before binding; a null or empty package
     * name leaves the intent without a package, and the return value is whatever bindService
     * reports.
     */
    public static boolean bindCustomTabsService(Context context, String packageName, TabsServiceConnection connection) {
        connection.appContext = context.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // 33 = BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY
        return context.bindService(intent, connection, 33);
    }

    /**
     * Lazily creates one shared instance with kind 0; synchronization ensures concurrent first
     * callers get the same object.
     */
    public static synchronized TaskHelper getInstance() {
        if (instance == null) {
            instance = new TaskHelper(0);
        }
        return instance;
    }

    public static TaskHelper instance;

    /**
     * Translates a throwing instruction that has no constant; the opcode's hasResult flag must
     * agree with whether the next block begins with a move-result (code 56), and that result
     * register is folded into the emitted instruction's registers.
     */
    @Override
    public void visitThrowingInsn(ThrowingInsn insn) {
        SourcePosition position = insn.position;
        DalvikOpcode dop = OpcodeMapper.opcodeFor(insn);
        if (insn.operation.branchType != 6) {
            throw new RuntimeException("shouldn't happen");
        }
        RegisterSpec moveResult = findMoveResult();

        boolean itemImplicitResult = dop.hasResult;
        boolean findMoveResult = moveResult != null;

        if (itemImplicitResult != findMoveResult) {
            throw new RuntimeException("Insn with result/move-result-pseudo mismatch" + insn);
        }

        // The block's CodeAddress held in state is emitted just before the instruction, so in the
        // collector's order it sits directly ahead of it.
        emit((CodeAddress) this.state);

        DalvikInsn dalvInsn = new SimpleInsn(dop, position, MethodTranslator.getRegs(insn, moveResult));

        emit(dalvInsn);
    }

    /**
     * Like visitThrowingInsn, but it carries a constant; call-like operations keep their raw
     * sources and skip the move-result lookup entirely.
     */
    @Override
    public void visitThrowingCstInsn(ThrowingCstInsn insn) {
        SourcePosition position = insn.position;
        DalvikOpcode dop = OpcodeMapper.opcodeFor(insn);
        RegisterSpec moveResult;
        DalvikInsn dalvInsn;
        RegisterSpecList registers;

        Operation operation = insn.operation;

        if (operation.branchType != 6) {
            throw new RuntimeException("shouldn't happen");
        }

        emit((CodeAddress) state);

        if (operation.callLike) {
            dalvInsn = new ConstantInsn(dop, position, insn.sources, insn.constant);
        } else {
            moveResult = findMoveResult();
            registers = MethodTranslator.getRegs(insn, moveResult);

            // Parsed as (hasResult || code 43) ? moveResult == null : moveResult != null, so a
            // result-producing opcode without a move-result throws, and so does a result-less
            // opcode that has one.
            if (dop.hasResult
                    || operation.code == 43
                    ? moveResult == null
                    : moveResult != null) {
                throw new RuntimeException("Insn with result/move-result-pseudo mismatch " + insn);
            }

            // Operation code 41 drops the constant and emits a SimpleInsn, unless the chosen
            // opcode is 35, which like every other case keeps the constant in a ConstantInsn.
            if (operation.code == 41 && dop.opcode != 35) {
                dalvInsn = new SimpleInsn(dop, position, registers);
            } else {
                dalvInsn = new ConstantInsn(dop, position, registers, insn.constant);
            }
        }

        emit(dalvInsn);
    }

    /**
     * Handles constant instructions that must not branch (branchType 1); operation code 3 is the
     * parameter move, and all other codes become a ConstantInsn over the result registers.
     */
    @Override
    public void visitPlainCstInsn(PlainCstInsn insn) {
        SourcePosition position = insn.position;
        DalvikOpcode dop = OpcodeMapper.opcodeFor(insn);
        Operation operation = insn.operation;
        int i = operation.code;
        if (operation.branchType != 1) {
            throw new RuntimeException("shouldn't happen");
        }

        Constant constant = insn.constant;
        RegisterSpec result = insn.result;

        DalvikInsn dalvInsn;
        if (i == 3) {
            MethodTranslator translator = (MethodTranslator) owner;
            // When parameters are already in order nothing is emitted; otherwise the source is the
            // parameter's slot at the top of the frame, e.g. regCount 10, paramSize 3 and constant
            // 1 give register 8.
            if (!translator.paramsAreInOrder) {
                int i2 = ((IntConstant) constant).value;
                RegisterSpec source = RegisterSpec.make(((translator.regCount - translator.paramSize) + i2), result.typeBearer.getType());
                dalvInsn = new SimpleInsn(dop, position, RegisterSpecList.make(result, source));
                emit(dalvInsn);
            }
        } else {
            RegisterSpecList registers = MethodTranslator.getRegs(insn, result);
            dalvInsn = new ConstantInsn(dop, position, registers, insn.constant);
            emit(dalvInsn);
        }
    }

    /**
     * Codes 54 and 56 produce no output; 56 is the move-result that findMoveResult pairs with the
     * preceding throwing instruction, so it must not be emitted twice.
     */
    @Override
    public void visitPlainInsn(PlainInsn insn) {
        Operation operation = insn.operation;
        int i = operation.code;
        if (i == 54) {
            return;
        } else if (i == 56) {
            return;
        }

        DalvikOpcode dop = OpcodeMapper.opcodeFor(insn);
        RegisterSpec result = insn.result;
        SourcePosition position = insn.position;
        int i2 = operation.branchType;
        DalvikInsn dalvInsn;

        // Branch types 6, 1 and 2 become a SimpleInsn, type 3 emits nothing, type 4 becomes a
        // branch to another block, and any other type throws.
        if (i2 == 6 || i2 == 1 || i2 == 2) {
            dalvInsn = new SimpleInsn(dop, position, MethodTranslator.getRegs(insn, result));
        } else if (i2 == 3) {
            return;
        } else if (i2 == 4) {
            // The branch target is the block's second successor label, used as an index into the
            // translator's start-address table to get that block's CodeAddress.
            int I2 = ((BasicBlock) this.config).successors.get(1);
            dalvInsn = new TargetInsn(dop, position, MethodTranslator.getRegs(insn, result), ((CodeAddress[]) ((MethodTranslator) this.owner).addresses.starts)[I2]);
        } else {
            throw new RuntimeException("shouldn't happen");
        }

        emit(dalvInsn);
    }

    /**
     * Returns the result register of the first instruction in the primary successor block
     * when that instruction has operation code 56, or null otherwise.
     */
    public final RegisterSpec findMoveResult() {
        // A negative primary successor means the block has none, so there is no move-result; only
        // the successor's first instruction is examined.
        int i = ((BasicBlock) this.config).primarySuccessor;

        if (i < 0) {
            return null;
        }

        Insn insn = (Insn) ((BasicBlockList) ((MethodTranslator) this.owner).method.blocks).labelToBlock(i).insns.get(0);

        if (insn.operation.code != 56) {
            return null;
        }

        return insn.result;
    }

    /**
     * Appends to the collector stored as the SessionTracker's delegate in target, so output order
     * is exactly the order of emit calls.
     */
    public final void emit(DalvikInsn dalvInsn) {
        InsnCollector collector = (InsnCollector) ((SessionTracker) this.target).delegate;
        collector.add(dalvInsn);
    }

    @Override
    public final void sendLogs(String s, String sa, HashMap hashMap) {

    }

    @Override
    public final void sendCrashLogs(String s, String Class_Nam, Error e) {
        HashMap map = new HashMap();
        map.put("exception", s + "-" + Class_Nam + "-" + e.getMessage());
    }

    @Override
    public final void sendCrashLogs(String s, String Class_Nam, Exception e) {
        // Delegates with no extra entries, so the map holds only the "exception" entry built from
        // the two strings and the exception message.
        sendCrashLogs(s, Class_Nam, e, null);
    }

    /**
     * Extra entries are copied after the "exception" key is set, so a caller map containing
     * "exception" replaces the composed message.
     */
    @Override
    public final void sendCrashLogs(String s, String Class_Nam, Exception e, HashMap m) {
        HashMap map = new HashMap();
        map.put("exception", s + "-" + Class_Nam + "-" + e.getMessage());
        if (m != null) {
            for (String s2 : (Set<String>) m.keySet()) {
                map.put(s2, m.get(s2));
            }
        }
    }

    /**
     * Does nothing unless state holds a listener and target a non-empty key; the listener map is
     * locked while the per-key set is looked up or created, and a listener already present leaves
     * the set unchanged.
     */
    public final void registerListener() {
        if ((FiamShowTask) this.state == null || TextUtils.isEmpty((String) this.target)) {
            return;
        }
        synchronized (((ImageRequestTracker) this.owner).listeners) {
            Set set;
            if (((ImageRequestTracker) this.owner).listeners.containsKey((String) this.target)) {
                set = (Set) ((ImageRequestTracker) this.owner).listeners.get((String) this.target);
            } else {
                set = new HashSet();
                ((ImageRequestTracker) this.owner).listeners.put((String) this.target, set);
            }
            if (!set.contains((FiamShowTask) this.state)) {
                set.add((FiamShowTask) this.state);
            }
        }
    }

    /**
     * Overwrites target and state only; owner, config and kind stay as the constructor left them.
     */
    public final void init(String target, String a) {
        this.target = target;
        this.state = a;
    }

    /**
     * Depth-first post-order walk over the dependency lists in config: arrayList collects finished
     * nodes, and hashSet holds the nodes on the current path. With a→[b] and b→[c], visiting a
     * appends c, b, a in that order; reaching a node still on the path means a cycle, so it
     * throws.
     */
    public final void topologicalVisit(Object obj, ArrayList arrayList, HashSet hashSet) {

        if (arrayList.contains(obj)) {
            return;
        }
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        ArrayList arrayList2 = (ArrayList) ((SimpleMap) this.config).getOrDefault(obj, null);
        if (arrayList2 != null) {
            int size = arrayList2.size();
            for (int i2 = 0; i2 < size; i2++) {
                topologicalVisit(arrayList2.get(i2), arrayList, hashSet);
            }
        }
        hashSet.remove(obj);
        arrayList.add(obj);
    }

    /**
     * Posts a ResultRunnable on the Handler in target after 500 ms, using code 22 for kind 17 and
     * 28 for every other kind.
     */
    public final void onComplete() {
        if (this.kind == 17) {
            ((Handler) this.target).postDelayed(new ResultRunnable(this, 22), 500);
        } else {
            ((Handler) this.target).postDelayed(new ResultRunnable(this, 28), 500);
        }
    }

    /**
     * Dismisses the progress dialog in state, then shows the retry toast using owner as the
     * Context; kind 17 treats owner as EMICalulcation and other kinds as SimpleInterestActivity.
     */
    public final void onError() {
        if (this.kind == 17) {
            ((ProgressDialog) this.state).dismiss();
            Toast.makeText(((EMICalulcation) this.owner), "Sorry please try again...", Toast.LENGTH_SHORT).show();
        } else {
            ((ProgressDialog) this.state).dismiss();
            Toast.makeText(((SimpleInterestActivity) this.owner), "Sorry please try again...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hands the split in target to the extractor in owner together with the given set, and passes
     * a TaskCallback with code 26 that points back to this instance.
     */
    @Override
    public final void process(ZipFile zipFile, HashSet hashSet) throws IOException {
        SplitExtractor extractor = (SplitExtractor) this.owner;
        extractor.extract((SplitInfo) this.target, hashSet, new TaskCallback(this, 26));
    }

    /**
     * The permission result is computed on the first call and cached in config as a Boolean, so
     * later calls ignore their Context; the debug message is written only when the permission is
     * missing and DEBUG logging is enabled for that tag.
     */
    public final boolean checkWakeLockPermission(Context context) {
        if (this.config == null) {
            this.config = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }

        if (!(Boolean) this.config && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }

        return (Boolean) this.config;
    }

    /**
     * Same caching scheme as checkWakeLockPermission, but the result is held in state and the
     * permission checked is network state.
     */
    public final boolean checkNetworkPermission(Context context) {
        if (this.state == null) {
            boolean granted = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED;
            this.state = granted;
        }

        if (!(Boolean) this.state && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }

        return (Boolean) this.state;
    }

    /**
     * Returns null when the service refuses the new session or throws RemoteException; otherwise
     * the binding shares the same callback that was registered with the service.
     */
    public final GotoPageBinding createSession() {
        GotoPageBinding session = null;
        SessionCallback callback = new SessionCallback();

        try {
            if (!((TabsService) this.target).newSession(callback)) {
                return session;
            }

            ComponentName name = (ComponentName) this.config;
            session = new GotoPageBinding((TabsService) this.target, callback, name);
        } catch (RemoteException remoteException) {
        }

        return session;
    }

    /**
     * Writes the bundle under the key in target as a JSON array of {"n": name, "v": text, "t":
     * type} objects; a null bundle is treated as empty, and an empty bundle removes the key.
     */
    public final void saveBundleToPrefs(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        SharedPreferences.Editor editor = ((AnalyticsService) this.owner).getPreferences().edit();
        if (bundle.size() == 0) {
            editor.remove((String) this.target);
        } else {
            String firstArray = (String) this.target;
            JSONArray secondArray = new JSONArray();
            Iterator iterator = bundle.keySet().iterator();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Object value = bundle.get(key);
                if (value != null) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("n", key);
                        z9_2.a();
                        // With the array flag on, int[] and long[] are also stored, as
                        // Arrays.toString text such as "[1, 2]", which JSONArray can parse back.
                        // Any other unsupported type is logged and skipped by continue before it
                        // reaches the array.
                        boolean b = ((AnalyticsService) this.owner).getConfig().isEnabled(null, FlagsConfig.BUNDLE_ARRAY_VALUES);
                        String type;
                        if (b) {
                            if (value instanceof String) {
                                object.put("v", String.valueOf(value));
                                type = "s";
                            } else if (value instanceof Long) {
                                object.put("v", String.valueOf(value));
                                type = "l";
                            } else if (value instanceof int[]) {
                                object.put("v", Arrays.toString((int[]) value));
                                type = "ia";
                            } else if (value instanceof long[]) {
                                object.put("v", Arrays.toString((long[]) value));
                                type = "la";
                            } else {
                                if (!(value instanceof Double)) {
                                    ((AnalyticsService) this.owner).getLogger().errorLog.logWithValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                    continue;
                                }

                                object.put("v", String.valueOf(value));
                                type = "d";
                            }
                        } else {
                            // Without the flag the value is stringified first, but an unsupported
                            // type still hits continue, so its object is never put into the array.
                            object.put("v", String.valueOf(value));
                            if (value instanceof String) {
                                type = "s";
                            } else if (value instanceof Long) {
                                type = "l";
                            } else {
                                if (!(value instanceof Double)) {
                                    ((AnalyticsService) this.owner).getLogger().errorLog.logWithValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                    continue;
                                }

                                type = "d";
                            }
                        }

                        object.put("t", type);
                        secondArray.put(object);
                    } catch (JSONException e2) {
                        ((AnalyticsService) this.owner).getLogger().errorLog.logWithValue(e2, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }

            editor.putString(firstArray, secondArray.toString());
        }

        // apply() commits the edit asynchronously; the caller's own Bundle is then cached in
        // state, so loadBundleFromPrefs returns it without reading preferences again.
        editor.apply();
        this.state = bundle;
    }

    /**
     * Returns the cached Bundle in state when present. Otherwise it parses the stored JSON, for
     * example [{"n":"a","t":"l","v":"5"}] yields a long "a" = 5, and falls back to the empty
     * Bundle in config when nothing is stored or the array cannot be parsed.
     */
    public final Bundle loadBundleFromPrefs() {
        if ((Bundle) this.state == null) {
            String string = ((AnalyticsService) this.owner).getPreferences().getString((String) this.target, (String) null);
            String type;
            if (string != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jsonArray = new JSONArray(string);
                    int i = 0;

                    while (true) {
                        if (i >= jsonArray.length()) {
                            this.state = bundle;
                            break;
                        }

                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String object = jsonObject.getString("n");
                            type = jsonObject.getString("t");
                            byte typeIndex = -1;
                            // The cases have no break, but each assignment is guarded by equals,
                            // so only the string that really matches sets typeIndex; "s" hashes to
                            // 115, matches, and then fails every later check.
                            switch(type.hashCode()) {
                                case 115:
                                    if (type.equals("s")) {
                                        typeIndex = 0;
                                    }
                                case 100:
                                    if (type.equals("d")) {
                                        typeIndex = 1;
                                    }
                                case 108:
                                    if (type.equals("l")) {
                                        typeIndex = 2;
                                    }
                                case 3352:
                                    if (type.equals("ia")) {
                                        typeIndex = 3;
                                    }
                                case 3445:
                                    if (type.equals("la")) {
                                        typeIndex = 4;
                                    }
                                default:
                            }

                            // A bad element (a missing key or an unparsable number) is logged and
                            // dropped on its own, and the loop continues with the next index.
                            switch(typeIndex) {
                                case 0:
                                    bundle.putString(object, jsonObject.getString("v"));
                                    break;
                                case 1:
                                    bundle.putDouble(object, Double.parseDouble(jsonObject.getString("v")));
                                    break;
                                case 2:
                                    bundle.putLong(object, Long.parseLong(jsonObject.getString("v")));
                                    break;
                                case 3:
                                    z9_2.a();
                                    // Array entries are restored only while the flag is on;
                                    // otherwise they are silently left out, and optInt/optLong
                                    // turn any non-numeric element into 0.
                                    if (((AnalyticsService) this.owner).getConfig().isEnabled(null, FlagsConfig.BUNDLE_ARRAY_VALUES)) {
                                        JSONArray array = new JSONArray(jsonObject.getString("v"));
                                        int length = array.length();
                                        int[] values = new int[length];

                                        for (int value = 0; value < length; ++value) {
                                            values[value] = array.optInt(value);
                                        }

                                        bundle.putIntArray(object, values);
                                    }
                                    break;
                                case 4:
                                    z9_2.a();
                                    if (((AnalyticsService) this.owner).getConfig().isEnabled(null, FlagsConfig.BUNDLE_ARRAY_VALUES)) {
                                        JSONArray array = new JSONArray(jsonObject.getString("v"));
                                        int length = array.length();
                                        long[] values = new long[length];

                                        for (int value = 0; value < length; ++value) {
                                            values[value] = array.optLong(value);
                                        }

                                        bundle.putLongArray(object, values);
                                    }
                                    break;
                                default:
                                    ((AnalyticsService) this.owner).getLogger().errorLog.logWithValue(type, "Unrecognized persisted bundle type. Type");
                            }
                        } catch (JSONException readError) {
                            ((AnalyticsService) this.owner).getLogger().errorLog.log("Error reading value from SharedPreferences. Value dropped");
                        } catch (NumberFormatException formatError) {
                            ((AnalyticsService) this.owner).getLogger().errorLog.log("Error reading value from SharedPreferences. Value dropped");
                        }

                        ++i;
                    }
                } catch (JSONException loadError) {
                    ((AnalyticsService) this.owner).getLogger().errorLog.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }

            // Reached with state still null only when no string was stored or the outer parse
            // failed, since a completed loop always stores its bundle.
            if ((Bundle) this.state == null) {
                this.state = (Bundle) this.config;
            }
        }

        return (Bundle) this.state;
    }

    /**
     * Evaluates each statement in turn, and each result replaces the previous one, so only the
     * last is returned; with no statements the initial n_2.p is returned. A q_2 or o_2 result is
     * passed through the tracker in target with the given binding.
     */
    public final com.google.android.gms.internal.measurement.n_2 evaluateStatements(ChildTwoBinding binding, b4_2... statements) {
        com.google.android.gms.internal.measurement.n_2 result = com.google.android.gms.internal.measurement.n_2.p;
        int count = statements.length;

        for (int index = 0; index < count; ++index) {
            b4_2 statement = statements[index];
            result = k4_2.p(statement);
            k4_2.v((ChildTwoBinding) this.state);
            if (result instanceof com.google.android.gms.internal.measurement.q_2
                    || result instanceof com.google.android.gms.internal.measurement.o_2) {
                result = ((SessionTracker) this.target).evaluate(binding, result);
            }
        }

        return result;
    }

}
