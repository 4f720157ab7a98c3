/*
 * Holds one int kind tag and eight untyped object slots whose meaning depends on which constructor
 * filled them. b() builds a view binding for the backup/restore dialog. e() builds a kind-4 signal
 * holder that starts two loading tasks on its executor and keeps them in h and i. Another holder,
 * with that signal holder in c, turns both tasks plus options, network, timing and video data into
 * attribute maps through f() and c(). The other constructors fill defaults read by d(), wire
 * provider graphs, or load calendar day and year styles from the theme. Readers must cast the
 * slots to the types their constructor stored, or the casts fail.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.db.util.PaymentSdkUtils;

import cache.CachingProvider;

import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.aa_2;
import com.google.android.gms.internal.ads.bl1;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.ct0;
import com.google.android.gms.internal.ads.dy0;
import com.google.android.gms.internal.ads.e10;
import com.google.android.gms.internal.ads.ey0;
import com.google.android.gms.internal.ads.g31;
import com.google.android.gms.internal.ads.h8_2;
import com.google.android.gms.internal.ads.hj_2;
import com.google.android.gms.internal.ads.ia0;
import com.google.android.gms.internal.ads.ip0;
import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.jy0;
import com.google.android.gms.internal.ads.ky0;
import com.google.android.gms.internal.ads.ly0;
import com.google.android.gms.internal.ads.m9_2;
import com.google.android.gms.internal.ads.me0;
import com.google.android.gms.internal.ads.TaskAndMaterialHelpers;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.my0;
import com.google.android.gms.internal.ads.n21;
import com.google.android.gms.internal.ads.oz;
import com.google.android.gms.internal.ads.s80;
import com.google.android.gms.internal.ads.t_2;
import com.google.android.gms.internal.ads.tk1;
import com.google.android.gms.internal.ads.u_2;
import com.google.android.gms.internal.ads.ud_2;
import com.google.android.gms.internal.ads.vk1;
import com.google.android.gms.internal.ads.yk_2;
import com.google.android.gms.internal.ads.zo;
import com.google.android.gms.internal.ads.zzatc;

import factory.IndexedFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import materialres.Attrs;
import materialres.Styleables;

import modules.ModuleFactory;
import modules.ServiceModule;

import brinoria.telugu.calendar.R;

import provide.ValueProvider;

import style.ItemStyleFactory;

import tasks.PendingTask;
import tasks.TaskResult;

public final class MergedKindHolder {
    /**
     * Kind tag: constructors write 2, 3, 4, 5 or 6, the general constructor takes it as an
     * argument, and b() passes 10; a() switches on it.
     */
    public int a;
    /**
     * Slots b to i are untyped; each constructor stores its own types in them.
     */
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object h;
    public Object i;
    public Object g;

    public MergedKindHolder(int a) {
        this.a = a;
    }

    /**
     * Looks up each required child in a fixed order and builds a kind-10 holder with the root in b
     * and the children in c to i, in lookup order.
     */
    public static MergedKindHolder b(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.drive_dialog_backup_restore, null, false);
        int id = R.id.btn_ok;
        Button button = (Button)PaymentSdkUtils.findViewByIdRecursive(id, view);
        if (button != null) {
            id = brinoria.diya_library.R.id.card_view;
            CardView cardView = (CardView)PaymentSdkUtils.findViewByIdRecursive(id, view);
            if (cardView != null) {
                id = R.id.circleView;
                ImageView circleView = (ImageView)PaymentSdkUtils.findViewByIdRecursive(id, view);
                if (circleView != null) {
                    id = R.id.img_close;
                    ImageView closeImage = (ImageView)PaymentSdkUtils.findViewByIdRecursive(id, view);
                    if (closeImage != null) {
                        id = R.id.intimate_text;
                        TextView intimateText = (TextView)PaymentSdkUtils.findViewByIdRecursive(id, view);
                        if (intimateText != null) {
                            id = R.id.layoutBottom;
                            LinearLayout bottomLayout = (LinearLayout)PaymentSdkUtils.findViewByIdRecursive(id, view);
                            if (bottomLayout != null) {
                                id = R.id.local_path;
                                TextView localPath = (TextView)PaymentSdkUtils.findViewByIdRecursive(id, view);
                                if (localPath != null) {
                                    return new MergedKindHolder((RelativeLayout)view, button, cardView, circleView, closeImage, intimateText, bottomLayout, localPath, 10);
                                }
                            }
                        }
                    }
                }
            }
        }

        // id still holds the last id looked up, so the message names the first view that was
        // missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns slot b as a RelativeLayout for every kind; holders built by b() keep the inflated
     * root there.
     */
    public final RelativeLayout a() {
        switch(this.a) {
            case 8:
                return (RelativeLayout)this.b;
            case 10:
                return (RelativeLayout)this.b;
            default:
                return (RelativeLayout)this.b;
        }
    }

    /**
     * The fields shared with f() come first, then the extra ones. It needs an MergedKindHolder in c whose f and
     * h are set, as e() sets them.
     */
    public final HashMap c() {
        HashMap<String, Object> map = this.f();
        my0 source = (my0)((MergedKindHolder)this.c).f;
        TaskResult task = (TaskResult)((MergedKindHolder)this.c).h;
        // Starts from the source's own value and replaces it with the task result only when the
        // task succeeded, so a task that has not succeeded still yields a map.
        h8_2 info = source.zza();
        if (task.isSuccessful()) {
            info = (h8_2)task.getResult();
        }

        ey0 options = (ey0)this.b;
        map.put("gai", options.b);
        map.put("did", info.s0());
        // dst is h0() minus one, so 3 is stored as 2.
        map.put("dst", info.h0() - 1);
        map.put("doo", info.e0());
        m9_2 network = (m9_2)this.f;
        if (network != null) {
            Class<m9_2> clazz = m9_2.class;
            long networkType;
            resolved: {
                // Reads of network.m are made while holding the m9_2 class lock.
                synchronized(clazz) {
                    // Transport 4 = VPN, 1 = Wi-Fi, 0 = cellular.
                    NetworkCapabilities capabilities = (NetworkCapabilities)network.m;
                    if (capabilities != null) {
                        if (capabilities.hasTransport(4)) {
                            networkType = 2L;
                            break resolved;
                        }

                        if (((NetworkCapabilities)network.m).hasTransport(1)) {
                            networkType = 1L;
                            break resolved;
                        }

                        if (((NetworkCapabilities)network.m).hasTransport(0)) {
                            networkType = 0L;
                            break resolved;
                        }
                    }

                    // -1 is reported when capabilities are null or none of the three transports is
                    // present; VPN is checked first, so a VPN running over Wi-Fi reports 2.
                    networkType = -1L;
                }
            }

            map.put("nt", networkType);
        }

        aa_2 video = (aa_2)this.g;
        if (video != null) {
            // vs is b minus a only when d is set, e.g. a=100 and b=350 give 250; otherwise -1.
            map.put("vs", video.d ? ((aa_2)this.g).b - ((aa_2)this.g).a : -1L);
            aa_2 counter = (aa_2)this.g;
            long failures = counter.c;
            // The failure count is read and then reset to -1, so a second call before the counter
            // changes reports -1.
            counter.c = -1L;
            map.put("vf", failures);
        }

        return map;
    }

    /**
     * Builds a zo from the kind-2 slots: id from b, media from the Uri in g with the list in e and
     * the n21 in f, and the mm in i.
     */
    public final zo d() {
        yk_2 media;
        // Media is attached only when a Uri is set; the default constructor leaves g null, so a
        // fresh holder yields no media.
        if (((Uri)this.g) != null) {
            media = new yk_2((Uri)this.g, (List)this.e, (n21)this.f);
        } else {
            media = null;
        }

        String id = (String)this.b;
        if (id == null) {
            // A null id becomes the empty string, so the zo always gets a non-null id.
            id = "";
        }

        return new zo(id, new ud_2(), media, new hj_2(), bt.y, (mm)this.i);
    }

    /**
     * Builds the base attribute map that c() extends: version, gms value, the loaded info, zzatc
     * value, a stack-capturing Throwable, and timing counters when present.
     */
    public final HashMap f() {
        HashMap<String, Object> map = new HashMap<>();
        // Uses the g and i pair of the MergedKindHolder in c, while c() uses f and h.
        my0 source = (my0)((MergedKindHolder)this.c).g;
        TaskResult task = (TaskResult)((MergedKindHolder)this.c).i;
        h8_2 info = source.zza();
        if (task.isSuccessful()) {
            info = (h8_2)task.getResult();
        }

        ey0 options = (ey0)this.b;
        map.put("v", options.a);
        map.put("gms", ((ey0)this.b).c);
        map.put("int", info.t0());
        map.put("up", ((zzatc)this.e).a);
        // The new Throwable records the call stack of whoever called f() or c().
        map.put("t", new Throwable());
        u_2 timing = (u_2)this.h;
        if (timing == null) {
            // Without a timing object the map holds only the five base keys.
            return map;
        }

        map.put("tcq", timing.b);
        map.put("tpq", ((u_2)this.h).c);
        map.put("tcv", ((u_2)this.h).d);
        map.put("tpv", ((u_2)this.h).e);
        map.put("tchv", ((u_2)this.h).f);
        map.put("tphv", ((u_2)this.h).g);
        map.put("tcc", ((u_2)this.h).h);
        map.put("tpc", ((u_2)this.h).i);
        return map;
    }

    /**
     * Kind-4 signal holder: context in b, executor in c, handler in d, options in e, primary
     * source in f, fallback source in g; e() then fills the task slots h and i.
     */
    public MergedKindHolder(Context b, ExecutorService c, dy0 d, ey0 e, ky0 f, ly0 g) {
        this.a = 4;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    /**
     * Stores every slot as given, with the kind passed last.
     */
    public MergedKindHolder(Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /**
     * Kind-2 defaults: b and g stay null, e is an empty list, f and i hold shared defaults, and c
     * and h hold t_2 entries.
     */
    public MergedKindHolder() {
        this.a = 2;
        t_2 entry = new t_2(11);
        this.c = entry;
        ia0 dependency = new ia0();
        this.d = dependency;
        List emptyList = Collections.emptyList();
        this.e = emptyList;
        n21 source = g31.H;
        this.f = source;
        entry = new t_2(23);
        this.h = entry;
        mm defaultValue = mm.a;
        this.i = defaultValue;
    }

    /**
     * Kind-3 graph: c points back to this holder, b keeps the parent, and the providers in f to i
     * are built from the wrapped context and string plus the parent's providers.
     */
    public MergedKindHolder(oz parent, Context context, String s) {
        this.a = 3;
        this.c = this;
        this.b = parent;
        this.d = vk1.a(context);
        this.e = vk1.a(s);
        ct0 source = new ct0((bl1)this.d, parent.i0, parent.j0);
        this.f = source;
        bl1 state = tk1.b(new ip0(parent.i0, 11));
        this.g = state;
        bl1 parentProvider = parent.h;
        vk1 factory = parent.z;
        me0 sharedInstance = s80.C;
        iz baseProvider = parent.e;
        // h must be built before i, because the e10 for i takes this result as an input.
        bl1 result = tk1.b(new e10((bl1)this.d, parentProvider, factory, (bl1)this.f, state, sharedInstance, baseProvider, 8));
        this.h = result;
        bl1 config = (bl1)this.e;
        bl1 extraProvider = parent.E;
        this.i = tk1.b(new e10(factory, (bl1)this.d, config, result, state, baseProvider, extraProvider, 9));
    }

    public MergedKindHolder(ServiceModule module, int i) {
        this(module);
        this.a = 6;
    }

    /**
     * Kind-6 graph: c and d are cached module providers (variants 0 and 2), e is uncached (variant
     * 1), and f to i are cached indexed factories over all three.
     */
    public MergedKindHolder(ServiceModule module) {
        this.a = 6;
        this.b = this;
        this.c = CachingProvider.wrap(new ModuleFactory(module, 0));
        ValueProvider cachedProvider = CachingProvider.wrap(new ModuleFactory(module, 2));
        this.d = cachedProvider;
        ModuleFactory directProvider = new ModuleFactory(module, 1);
        this.e = directProvider;
        ValueProvider rootProvider = (ValueProvider)this.c;
        // c, d and e must be assigned first, since every indexed factory reads them.
        this.f = CachingProvider.wrap(new IndexedFactory(rootProvider, cachedProvider, directProvider, 2));
        this.g = CachingProvider.wrap(new IndexedFactory((ValueProvider)this.c, (ValueProvider)this.d, (ValueProvider)this.e, 3));
        this.h = CachingProvider.wrap(new IndexedFactory((ValueProvider)this.c, (ValueProvider)this.d, (ValueProvider)this.e, 0));
        this.i = CachingProvider.wrap(new IndexedFactory((ValueProvider)this.c, (ValueProvider)this.d, (ValueProvider)this.e, 1));
    }

    public MergedKindHolder(Context context) {
        this.a = 5;
        int resId = Attrs.materialCalendarStyle;
        // Resolves the materialCalendarStyle theme attribute and reads the MaterialCalendar
        // styleable from the style it points to.
        TypedArray array = context.obtainStyledAttributes(TaskAndMaterialHelpers.resolveOrThrow(context, com.google.android.material.datepicker.l_2.class.getCanonicalName(), resId).data, Styleables.MaterialCalendar);
        int index = Styleables.MaterialCalendar_dayStyle;
        // A missing attribute gives resource id 0, which is passed to ItemStyleFactory as is;
        // slots map b=day, h=invalid, c=selected, d=today, e=year, f=year selected, g=year today.
        resId = array.getResourceId(index, 0);
        this.b = ItemStyleFactory.create(resId, context);
        index = Styleables.MaterialCalendar_dayInvalidStyle;
        resId = array.getResourceId(index, 0);
        this.h = ItemStyleFactory.create(resId, context);
        index = Styleables.MaterialCalendar_daySelectedStyle;
        resId = array.getResourceId(index, 0);
        this.c = ItemStyleFactory.create(resId, context);
        index = Styleables.MaterialCalendar_dayTodayStyle;
        resId = array.getResourceId(index, 0);
        this.d = ItemStyleFactory.create(resId, context);
        index = Styleables.MaterialCalendar_rangeFillColor;
        ColorStateList rangeFillColor = TaskAndMaterialHelpers.getColorStateList(context, array, index);
        index = Styleables.MaterialCalendar_yearStyle;
        resId = array.getResourceId(index, 0);
        this.e = ItemStyleFactory.create(resId, context);
        index = Styleables.MaterialCalendar_yearSelectedStyle;
        resId = array.getResourceId(index, 0);
        this.f = ItemStyleFactory.create(resId, context);
        index = Styleables.MaterialCalendar_yearTodayStyle;
        resId = array.getResourceId(index, 0);
        this.g = ItemStyleFactory.create(resId, context);
        Paint paint = new Paint();
        this.i = paint;
        // The range-fill paint in i uses only the default color of the ColorStateList, not its
        // state colors.
        resId = rangeFillColor.getDefaultColor();
        paint.setColor(resId);
        // The array is recycled only after every attribute has been read; it must not be used
        // after this call.
        array.recycle();
    }

    /**
     * Creates a kind-4 holder and starts its loads: h tracks the primary source in f, i the
     * fallback source in g, and each task reports to an a20 listener on the same executor.
     */
    public static MergedKindHolder e(Context context, ExecutorService service, dy0 handler, ey0 options) {
        ky0 primarySource = new ky0();
        ly0 fallbackSource = new ly0();
        MergedKindHolder signals = new MergedKindHolder(context, service, handler, options, primarySource, fallbackSource);
        // When the options flag b is set, the primary info is loaded on the executor; otherwise it
        // is read at once and wrapped in a completed task.
        if (((ey0)signals.e).b) {
            jy0 loader = new jy0(signals, 0);
            Executor executor = (Executor)signals.c;
            PendingTask task = TaskAndMaterialHelpers.call(loader, executor);
            a20 listener = new a20(signals, 24);
            Executor listenerExecutor = (Executor)signals.c;
            task.addListener(listenerExecutor, listener);
            signals.h = task;
        } else {
            h8_2 info = ((my0)signals.f).zza();
            signals.h = TaskAndMaterialHelpers.forResult(info);
        }

        // The fallback load starts whatever the flag, so i is set on every holder that e()
        // returns.
        jy0 loader = new jy0(signals, 1);
        Executor executor = (Executor)signals.c;
        PendingTask task = TaskAndMaterialHelpers.call(loader, executor);
        a20 listener = new a20(signals, 24);
        Executor listenerExecutor = (Executor)signals.c;
        task.addListener(listenerExecutor, listener);
        signals.i = task;
        return signals;
    }
}
