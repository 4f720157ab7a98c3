/*
 * Handler that serves many unrelated jobs, chosen by a kind code fixed at construction;
 * handleMessage and sendMessageAtTime both switch on that code. Kind 0 is the media-browser client
 * side: it decodes service replies for a MediaBrowserImplApi21 that it holds weakly. Kind 1 is the
 * media-browser service side: it turns each client request into a task bound to the reply
 * Messenger and runs it through a(). The other kinds belong to app screens: most hand work to an
 * activity's UI thread, others dismiss a restore dialog or store an ad configuration. For kind 1,
 * sendMessageAtTime stamps the caller's uid and pid, and the connect branch of handleMessage
 * checks them.
 */
package android.support.v4.media;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.n_2;

import app.listeners.ActivityTask;
import app.delegate.DelegatingHandler;
import app.dispatch.DispatchRunnable;
import app.db.CalendarDbHelper;
import app.calendar.listeners.ResultRunnable;
import app.registration.ActivityHolder;
import app.tools2.HomeFragment;
import app.calendar.monthview.FragmentHolder;
import values.Values;
import prefs.PrefsHelper;
import tasks.FirebaseRegistrationRunnable;
import receiver.ResultReceiverCompat;
import bundles.BundleBinderUtils;
import compat.BundleChecker;

import com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity;

import java.lang.ref.WeakReference;

import brinoria.telugu.calendar.activity.Main_open;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.Main_story;
import brinoria.telugu.calendar.activity.Main_story_artical;
import brinoria.telugu.calendar.activity.MyApplication;
import brinoria.telugu.calendar.activity.Set_Fragment;
import brinoria.telugu.calendar.activity.notiview_Activity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.LoginActivity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceDetailPage;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceDetailPageNew;
import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadListActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadViewActivity;

import org.json.JSONObject;

public final class MergedHandler extends Handler {

    public static final int d = 0;
    /**
     * Kind code chosen by the constructor; it selects the branch in handleMessage, and only kind 1
     * makes sendMessageAtTime stamp caller ids.
     */
    public final int a;
    /**
     * Per-kind payload: a WeakReference to the browser impl for 0, the service's DelegatingHandler
     * for 1, a ProgressDialog for 4 and 8, and a String[] result for 7 and 11.
     */
    public final Object b;
    /**
     * Per-kind owner that handleMessage casts to the type it needs: a WeakReference to a Messenger
     * for 0, the service for 1, and otherwise the activity, application or fragment that the
     * branch updates. Kind 0 does nothing while this is null.
     */
    public Object c;

    /**
     * Both four-argument constructors store the same three fields and differ only in parameter
     * order, so check at each call site which position is the owner and which is the extra.
     */
    public MergedHandler(Object owner, Looper looper, Object extra, int kind) {
        super(looper);
        this.a = kind;
        this.c = owner;
        this.b = extra;
    }

    public MergedHandler(Object extra, Object owner, Looper looper, int kind) {
        super(looper);
        this.a = kind;
        this.b = extra;
        this.c = owner;
    }

    /**
     * Service-side kind 1. super() binds to the calling thread's Looper, so this must be built on
     * a thread that has one; client requests are then handled on that thread.
     */
    public MergedHandler(MediaBrowserServiceCompat service) {
        super();
        this.a = 1;
        this.c = service;
        // Requests go to this DelegatingHandler, whose delegate is the service used for the
        // package lookup in the connect branch.
        this.b = new DelegatingHandler(service);
    }

    /**
     * Client-side kind 0. The impl is held only weakly, so this handler does not keep the browser
     * alive; c is left null here.
     */
    public MergedHandler(h_2 impl) {
        super();
        this.a = 0;
        this.b = new WeakReference<>(impl);
    }

    // Runs the task directly when already on this handler's thread, otherwise posts it.
    public final void a(Runnable runnable) {
        // Comparing against the looper's thread lets tasks created inside handleMessage, which
        // already runs on this looper, finish before it returns instead of being queued again
        // behind later messages.
        if (Thread.currentThread() == getLooper().getThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.a) {
            case 0: {
                // All three must be live; if c is null or either reference has been cleared, the
                // message is dropped silently.
                if (this.c != null && ((WeakReference) this.c).get() != null && ((WeakReference) this.b).get() != null) {
                    Bundle data = message.getData();
                    BundleChecker.check(data);
                    h_2 impl = (h_2) ((WeakReference) this.b).get();
                    Messenger messenger = (Messenger) ((WeakReference) this.c).get();
                    // Bundle contents are unparcelled lazily on first access, so any read below
                    // can throw BadParcelableException. The catch logs it and does nothing else
                    // with the message.
                    try {
                        int what = message.what;
                        // Codes 1 and 3 read their bundle entries and code 2 only touches impl.
                        // Any other code is logged as unhandled, with 1 as this side's version and
                        // the sender's arg1 as the other.
                        if (what != 1) {
                            if (what != 2) {
                                if (what != 3) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("Unhandled message: ");
                                    sb.append(message);
                                    sb.append("\n  Client version: ");
                                    sb.append(1);
                                    sb.append("\n  Service version: ");
                                    sb.append(message.arg1);
                                    Log.w("MediaBrowserCompat", sb.toString());
                                } else {
                                    BundleChecker.check(data.getBundle("data_options"));
                                    BundleChecker.check(data.getBundle("data_notify_children_changed_options"));
                                    String string = data.getString("data_media_item_id");
                                    data.getParcelableArrayList("data_media_item_list");
                                    MediaBrowserImplApi21 browserImpl = (MediaBrowserImplApi21) impl;
                                    if (browserImpl.g == messenger) {
                                        // The subscription for the media id is looked up in e. The
                                        // debug log below is written whenever j_2.b is set,
                                        // whatever the lookup returned.
                                        Values.consume(browserImpl.e.getOrDefault(string, null));
                                        if (j_2.b) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("onLoadChildren for id that isn't subscribed id=");
                                            sb.append(string);
                                            Log.d("MediaBrowserCompat", sb.toString());
                                        }
                                    }
                                }
                            } else {
                                impl.getClass();
                            }
                        } else {
                            BundleChecker.check(data.getBundle("data_root_hints"));
                            data.getString("data_media_item_id");
                            MediaSessionCompat.Token sessionToken = (MediaSessionCompat.Token) data.getParcelable("data_media_session_token");
                            impl.getClass();
                        }
                    } catch (BadParcelableException e) {
                        Log.e("MediaBrowserCompat", "Could not unparcel the data.");
                        if (message.what == 1) {
                            impl.getClass();
                        }
                    }
                }
                return;
            }
            case 1: {
                Bundle data = message.getData();
                // Every request below wraps message.replyTo in a fresh DelegatingHandler, so the
                // task answers the client that sent this particular message.
                switch (message.what) {
                    case 1: {
                        Bundle rootHints = data.getBundle("data_root_hints");
                        BundleChecker.check(rootHints);
                        DelegatingHandler serviceBinder = (DelegatingHandler) this.b;
                        String packageName = data.getString("data_package_name");
                        // sendMessageAtTime writes these keys after the sender's data, so any
                        // client-supplied value under the same key has been overwritten.
                        int callingPid = data.getInt("data_calling_pid");
                        int callingUid = data.getInt("data_calling_uid");
                        DelegatingHandler delegatingHandler = new DelegatingHandler(message.replyTo);
                        MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) serviceBinder.delegate;
                        // Connect is allowed only when the claimed package is one of those the
                        // system reports for the calling uid. Example: the uid owns {p1, p2};
                        // packageName p2 builds the task and returns, while p3 or a null
                        // packageName falls through to the IllegalArgumentException.
                        if (packageName != null) {
                            String[] packagesForUid = service.getPackageManager().getPackagesForUid(callingUid);
                            int length = packagesForUid.length;
                            int index = 0;
                            while (true) {
                                if (index >= length) {
                                    break;
                                } else if (packagesForUid[index].equals(packageName)) {
                                    // The trailing 0 here and 1 in code 6 pick between the two
                                    // variants of k_2.
                                    androidx.media.k_2 connectTask = new androidx.media.k_2(serviceBinder, delegatingHandler, packageName, callingPid, callingUid, rootHints, 0);
                                    // a() runs the task at once, because handleMessage is already
                                    // on this looper.
                                    a(connectTask);
                                    return;
                                } else {
                                    index++;
                                }
                            }
                        } else {
                            service.getClass();
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append("Package/uid mismatch: uid=");
                        sb.append(callingUid);
                        sb.append(" package=");
                        sb.append(packageName);
                        // Nothing here catches this, so it propagates out of message dispatch on
                        // this handler's thread instead of producing a reply.
                        throw new IllegalArgumentException(sb.toString());
                    }
                    case 9: {
                        Bundle extras = data.getBundle("data_custom_action_extras");
                        BundleChecker.check(extras);
                        DelegatingHandler serviceBinder = (DelegatingHandler) this.b;
                        String action = data.getString("data_custom_action");
                        ResultReceiverCompat resultReceiverCompat = (ResultReceiverCompat) data.getParcelable("data_result_receiver");
                        DelegatingHandler delegatingHandler = new DelegatingHandler(message.replyTo);
                        serviceBinder.getClass();
                        // An empty action or a missing result receiver drops the request without
                        // any reply.
                        if (!TextUtils.isEmpty(action) && resultReceiverCompat != null) {
                            n_2 actionTask = new n_2(serviceBinder, delegatingHandler, action, extras, resultReceiverCompat, 1);
                            a(actionTask);
                        }
                        break;
                    }
                    case 8: {
                        Bundle extras = data.getBundle("data_search_extras");
                        BundleChecker.check(extras);
                        DelegatingHandler serviceBinder = (DelegatingHandler) this.b;
                        String query = data.getString("data_search_query");
                        ResultReceiverCompat resultReceiverCompat = (ResultReceiverCompat) data.getParcelable("data_result_receiver");
                        DelegatingHandler delegatingHandler = new DelegatingHandler(message.replyTo);
                        serviceBinder.getClass();
                        // Searches follow the same rule: an empty query or no receiver means no
                        // task is run.
                        if (!TextUtils.isEmpty(query) && resultReceiverCompat != null) {
                            n_2 searchTask = new n_2(serviceBinder, delegatingHandler, query, extras, resultReceiverCompat, 0);
                            a(searchTask);
                        }
                        break;
                    }
                    case 7: {
                        DelegatingHandler serviceBinder = (DelegatingHandler) this.b;
                        DelegatingHandler delegatingHandler = new DelegatingHandler(message.replyTo);
                        // Codes 7 and 2 both use l_2 and differ only in the trailing 1 or 0.
                        androidx.media.l_2 unregisterTask = new androidx.media.l_2(serviceBinder, delegatingHandler, 1);
                        a(unregisterTask);
                        break;
                    }
                    case 6: {
                        Bundle rootHints = data.getBundle("data_root_hints");
                        BundleChecker.check(rootHints);
                        DelegatingHandler serviceBinder = (DelegatingHandler) this.b;
                        DelegatingHandler delegatingHandler = new DelegatingHandler(message.replyTo);
                        String packageName = data.getString("data_package_name");
                        int callingPid = data.getInt("data_calling_pid");
                        int callingUid = data.getInt("data_calling_uid");
                        // Unlike code 1, no package/uid check is made before this task is built.
                        androidx.media.k_2 registerTask = new androidx.media.k_2(serviceBinder, delegatingHandler, packageName, callingPid, callingUid, rootHints, 1);
                        a(registerTask);
                        break;
                    }
                    case 5: {
                        DelegatingHandler serviceBinder = (DelegatingHandler) this.b;
                        String mediaId = data.getString("data_media_item_id");
                        ResultReceiverCompat resultReceiverCompat = (ResultReceiverCompat) data.getParcelable("data_result_receiver");
                        DelegatingHandler delegatingHandler = new DelegatingHandler(message.replyTo);
                        serviceBinder.getClass();
                        // An item lookup needs a non-empty id and a receiver; otherwise it is
                        // dropped.
                        if (!TextUtils.isEmpty(mediaId) && resultReceiverCompat != null) {
                            androidx.media.m_2 itemTask = new androidx.media.m_2(serviceBinder, delegatingHandler, mediaId, resultReceiverCompat, 1);
                            a(itemTask);
                        }
                        break;
                    }
                    case 4: {
                        DelegatingHandler serviceBinder = (DelegatingHandler) this.b;
                        String mediaId = data.getString("data_media_item_id");
                        // The callback token travels as an IBinder read through BundleBinderUtils;
                        // codes 3 and 4 both pass it, with the media id, to their task.
                        IBinder binder = BundleBinderUtils.getBinder(data, "data_callback_token");
                        DelegatingHandler delegatingHandler = new DelegatingHandler(message.replyTo);
                        androidx.media.m_2 removeTask = new androidx.media.m_2(serviceBinder, delegatingHandler, mediaId, binder, 0);
                        a(removeTask);
                        break;
                    }
                    case 3: {
                        Bundle options = data.getBundle("data_options");
                        BundleChecker.check(options);
                        DelegatingHandler serviceBinder = (DelegatingHandler) this.b;
                        String mediaId = data.getString("data_media_item_id");
                        IBinder binder = BundleBinderUtils.getBinder(data, "data_callback_token");
                        DelegatingHandler delegatingHandler = new DelegatingHandler(message.replyTo);
                        n_2 addTask = new n_2(serviceBinder, delegatingHandler, mediaId, binder, options);
                        a(addTask);
                        break;
                    }
                    case 2: {
                        DelegatingHandler serviceBinder = (DelegatingHandler) this.b;
                        DelegatingHandler delegatingHandler = new DelegatingHandler(message.replyTo);
                        androidx.media.l_2 disconnectTask = new androidx.media.l_2(serviceBinder, delegatingHandler, 0);
                        a(disconnectTask);
                        break;
                    }
                    default: {
                        // The labels are reversed from the client side: here 2 is this side's
                        // version and arg1 is the sender's.
                        StringBuilder sb = new StringBuilder();
                        sb.append("Unhandled message: ");
                        sb.append(message);
                        sb.append("\n  Service version: ");
                        sb.append(2);
                        sb.append("\n  Client version: ");
                        sb.append(message.arg1);
                        Log.w("MBServiceCompat", sb.toString());
                        break;
                    }
                }
                return;
            }
            // This and the similar screen kinds hand work to the activity's UI thread. The
            // runnable receives this handler and a selector number, so the runnable class defines
            // what actually happens.
            case 2:
                ((HomepageActivity) this.c).runOnUiThread(new DispatchRunnable(this, 12));
                return;
            case 3:
                ((Main_open) this.c).runOnUiThread(new DispatchRunnable(this, 26));
                return;
            // The dialog is dismissed first, whatever the result code.
            case 4: {
                ((ProgressDialog) this.b).dismiss();
                // A failed restore sends 1 and has shown its own toast.
                if (message.what == 0) {
                    Toast makeText = Toast.makeText((Main_open_new) this.c, "Restore done successfully!", Toast.LENGTH_SHORT);
                    makeText.setGravity(Gravity.CENTER, 0, 0);
                    makeText.show();
                }
                // Counts the shown home buttons outside category 3 to set show_more for category
                // 0. Five rows give show_more '1'; four or three rows give '0'. is_show and
                // item_count get the same values in every case.
                Cursor rawQuery = ((Main_open_new) this.c).getSqliteDatabase().rawQuery("select * from home_button_saved where is_shown='1' and not cat_id=3", null);
                CalendarDbHelper calendarDbHelper = new CalendarDbHelper((Main_open_new) this.c);
                if (rawQuery.getCount() > 4) {
                    calendarDbHelper.execute("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='1' WHERE cat_id = '0'");
                } else if (rawQuery.getCount() < 4) {
                    calendarDbHelper.execute("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='0' WHERE cat_id = '0'");
                } else {
                    calendarDbHelper.execute("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='0' WHERE cat_id = '0'");
                }
                // Closed only after getCount has chosen the update.
                rawQuery.close();
                return;
            }
            case 5:
                ((Main_story) this.c).runOnUiThread(new DispatchRunnable(this, 28));
                return;
            case 6:
                ((Main_story_artical) this.c).runOnUiThread(new ActivityTask(this, 4));
                return;
            case 7: {
                // b holds the fetched response; element 0 must be a non-empty JSON string.
                String[] strArr = (String[]) this.b;
                if (strArr == null || strArr.length <= 0 || strArr[0] == null || strArr[0].isEmpty()) {
                    MyApplication myApplication = (MyApplication) this.c;
                    // When no configuration has been saved before (Date_AD is empty), loadAds() is
                    // called; otherwise only the error is logged.
                    if (myApplication.prefs.getString(myApplication, "Date_AD").equals("")) {
                        ((MyApplication) this.c).loadAds();
                    }
                    Log.e("error", "Result string is null or empty");
                    return;
                }
                try {
                    // The println calls read every key before the first write, so a missing key or
                    // bad JSON throws before any preference changes.
                    JSONObject jSONObject = new JSONObject(((String[]) this.b)[0]);
                    System.out.println("response For Ad Key  new: " + jSONObject.getString("Banner"));
                    System.out.println("response For Ad Key  new: " + jSONObject.getString("Interstitial"));
                    System.out.println("response For Ad Key  new: " + jSONObject.getString("Native"));
                    System.out.println("response For Ad Key  new: " + jSONObject.getString("Rewarded"));
                    System.out.println("response For Ad Key  new: " + jSONObject.getInt("showCount"));
                    ((MyApplication) this.c).prefs.putString((MyApplication) this.c, "BannerId", jSONObject.getString("Banner"));
                    ((MyApplication) this.c).prefs.putString((MyApplication) this.c, "InterstitialId", jSONObject.getString("Interstitial"));
                    ((MyApplication) this.c).prefs.putString((MyApplication) this.c, "NativeId", jSONObject.getString("Native"));
                    ((MyApplication) this.c).prefs.putString((MyApplication) this.c, "RewardedId", jSONObject.getString("Rewarded"));
                    ((MyApplication) this.c).prefs.putInt((MyApplication) this.c, "showCount", jSONObject.getInt("showCount"));
                    ((MyApplication) this.c).prefs.putString((MyApplication) this.c, "Date_AD", ((MyApplication) this.c).adDate);
                    // Date_AD is set to the app's adDate only after the four ids and showCount are
                    // stored. The same values are then written again through a separate
                    // PrefsHelper(0).
                    PrefsHelper prefsHelper = new PrefsHelper(0);
                    prefsHelper.putString((MyApplication) this.c, "BannerId", jSONObject.getString("Banner"));
                    prefsHelper.putString((MyApplication) this.c, "InterstitialId", jSONObject.getString("Interstitial"));
                    prefsHelper.putString((MyApplication) this.c, "NativeId", jSONObject.getString("Native"));
                    prefsHelper.putString((MyApplication) this.c, "RewardedId", jSONObject.getString("Rewarded"));
                    prefsHelper.putInt((MyApplication) this.c, "showCount", jSONObject.getInt("showCount"));
                    System.out.println("get Data  new: " + ((MyApplication) this.c).prefs.getString((MyApplication) this.c, "Date_AD"));
                } catch (Exception e) {
                    // Catches any Exception, including failures from the preference writes, and
                    // applies the same Date_AD check as the empty-result path.
                    MyApplication myApplication = (MyApplication) this.c;
                    if (myApplication.prefs.getString(myApplication, "Date_AD").equals("")) {
                        ((MyApplication) this.c).loadAds();
                    }
                }
                return;
            }
            // Same dialog dismissal and success toast as kind 4, but for the settings screen and
            // without the home-button update.
            case 8: {
                ((ProgressDialog) this.b).dismiss();
                // A failed restore sends 1 and has shown its own toast.
                if (message.what == 0) {
                    Toast makeText = Toast.makeText((Set_Fragment) this.c, "Restore done successfully!", Toast.LENGTH_SHORT);
                    makeText.setGravity(Gravity.CENTER, 0, 0);
                    makeText.show();
                }
                return;
            }
            case 9:
                ((notiview_Activity) this.c).runOnUiThread(new ActivityTask(this, 11));
                return;
            case 10: {
                FragmentHolder fragmentHolder = (FragmentHolder) this.c;
                ActivityTask activityTask = new ActivityTask(this, 24);
                // getActivity() returns null once the fragment is detached; the result is then
                // dropped.
                if (fragmentHolder.getActivity() != null) {
                    fragmentHolder.getActivity().runOnUiThread(activityTask);
                }
                return;
            }
            case 11:
                // Runs the registration runnable directly on this handler's thread instead of
                // posting it to a UI thread.
                new FirebaseRegistrationRunnable((String[]) this.b, (HomeFragment) this.c, 16).run();
                return;
            case 12:
                ((LoginActivity) this.c).runOnUiThread(new ActivityTask(this, 27));
                return;
            case 13:
                ((ViewServiceActivity) this.c).runOnUiThread(new ResultRunnable(this, 7));
                return;
            case 14:
                ((ViewServiceDetailPage) this.c).runOnUiThread(new ResultRunnable(this, 8));
                return;
            case 15:
                ((ViewServiceDetailPageNew) this.c).runOnUiThread(new ResultRunnable(this, 9));
                return;
            case 16:
                ((DownloadListActivity) this.c).runOnUiThread(new ResultRunnable(this, 10));
                return;
            case 17:
                ((DownloadViewActivity) this.c).runOnUiThread(new ResultRunnable(this, 11));
                return;
            // Every other kind value treats c as an ActivityHolder and runs on that holder's
            // activity UI thread.
            default:
                ((ActivityHolder) this.c).activity.runOnUiThread(new ResultRunnable(this, 12));
                return;
        }
    }

    /**
     * sendMessage and sendMessageDelayed both end in this method, so stamping here covers them;
     * only kind 1 adds anything.
     */
    @Override
    public final boolean sendMessageAtTime(Message message, long uptimeMillis) {
        switch (this.a) {
            case 1:
                // Stamps the caller's identity so the service side can verify it.
                Bundle data = message.getData();
                // Sets the class loader used when the bundle's Parcelables, such as the result
                // receiver, are later unparcelled.
                data.setClassLoader(j_2.class.getClassLoader());
                // When a client in another process sends through a Messenger, the send runs on a
                // binder thread, so these are the sender's uid and pid. A send from within this
                // process records this process's own ids.
                data.putInt("data_calling_uid", Binder.getCallingUid());
                data.putInt("data_calling_pid", Binder.getCallingPid());
                break;
        }
        return super.sendMessageAtTime(message, uptimeMillis);
    }
}
