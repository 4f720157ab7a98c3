/*
 * Receives push data messages, copies their string map into a JSON object and sends it to
 * handlePayload, which routes on the "type" field to the matching NotificationHelper call. Some
 * types are also stored as rows in the local noti_cal table, and "u" only writes update
 * preferences. Token refreshes take a separate path: the token is stored and reported only when it
 * differs from the saved one. handlePayload rebuilds notifier and prefs on every call, and it sets
 * database and lastNotiId while it handles each message.
 */
package brinoria.telugu.calendar.notification;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.widget.MergedPartsHolder;

import app.calendar.util.CalendarUtils;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import app.notification.NotificationHelper;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.telugu.calendar.activity.Main_open;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.ST_Activity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceDetailPageNew;

import org.json.JSONException;
import org.json.JSONObject;

import app.task2.RemoteMessage;

import preferences.PrefsHelper;

import tools.DownloadTool;

import muhurtham.MuhurthamServiceData;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";
    /**
     * handlePayload assigns a fresh helper on every call, so this field holds whatever the most
     * recent message created.
     */
    public NotificationHelper notifier;
    /**
     * Opened with openOrCreateDatabase each time the general branch of handlePayload runs, before
     * its duplicate check.
     */
    public SQLiteDatabase database;
    public PrefsHelper prefs;
    /**
     * Id of the row just inserted into noti_cal, reused as the notification id so the stored row
     * and the shown notification share one number.
     */
    public int lastNotiId;

    /**
     * Only data payloads are handled; with an empty data map just the sender is logged. Any
     * exception from parsing or dispatch is caught and logged here, so one malformed message does
     * not escape the callback.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e(TAG, "From: " + remoteMessage.bundle.getString("from"));

        if (remoteMessage.getData().size() > 0) {
            try {
                Log.e("Data Payload: ", remoteMessage.getData().toString());
                Map<String, String> params = remoteMessage.getData();
                // Every value in the map is a string, so the later getInt calls depend on org.json
                // coercing numeric strings, e.g. "12" becomes 12 while "abc" throws JSONException.
                JSONObject json = new JSONObject(params);
                Log.e("JSON_OBJECT", json.toString());
                handlePayload(json);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Exception: ", e.getMessage());
            }
        }


    }

    /**
     * Called with each newly issued token; the work is passed to sendRegistrationToServer.
     */
    @Override
    public final void onNewToken(String s) {

        Log.d(TAG, "Refreshed token: " + s);
        sendRegistrationToServer(s);
    }

    /**
     * Saves the token only when it changed, and reports it only if "isvalid" is 0. Example: if
     * "xyz" is stored and "xyz" arrives, nothing happens; if "abc" arrives it is saved, and it is
     * sent with the Android ID, brand and app version only while "isvalid" reads 0.
     */
    private void sendRegistrationToServer(String token) {
        Log.e(TAG, "sendRegistrationToServer: " + token);
        System.out.println("sendRegistrationToServer: " + token);

        PrefsHelper prefsHelper = new PrefsHelper(2);

        if (!prefsHelper.getString(this, "token").equals(token)) {
            prefsHelper.putString(this, "token", token);
            if (prefsHelper.getInt(this, "isvalid") == 0) {
                String s = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                String brand = CalendarUtils.getBrand(this);
                DownloadTool.sendToken(CalendarUtils.getAppVersion(this), this, token, s, brand);
            }
        }
    }


    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which maps to false
     * here. The "ap" branch uses this so a promotion is shown only when its target package is
     * missing.
     */
    public final boolean isPackageInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Source of the "mat_lang" setting that picks the language variant in the "mat" branch.
     */
    public final Mat_SharedPreference matPreference = new Mat_SharedPreference();

    /**
     * Routes "service" and "online_horoscope" to structured notifications without storage or
     * duplicate checks. Every other type first needs the common fields and must pass the
     * repeat-message check before its own handling runs.
     */
    public final void handlePayload(JSONObject payload) {
        String type = "", bm, ntype, pac, title, date, time, message;

        // Turns off all StrictMode thread checks for the calling thread. This stays in effect
        // after the method returns, and it covers the database and preference access below.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        notifier = new NotificationHelper(this);
        prefs = new PrefsHelper(2);
        String messagee = "", titlee = "";

        // If "type" is missing, type stays "", which falls to the general branch and matches no
        // named type there. The table is still created and the duplicate-check preferences are
        // still updated, but nothing is shown.
        try {
            type = payload.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (type.equals("service") || type.equals("online_horoscope")) {

            if (type.equals("online_horoscope")) {
                try {
                    // Any missing key throws before the notification is built, and the broad catch
                    // below drops the message with only a stack trace.
                    MergedPartsHolder onlineHoroScope = new MergedPartsHolder(15);
                    onlineHoroScope.setTitleMsg(payload.getString("title_msg"));
                    onlineHoroScope.setUserId(payload.getString("userid"));
                    onlineHoroScope.setSendTo(payload.getString("send_to"));
                    onlineHoroScope.setMsg(payload.getString("msg"));
                    onlineHoroScope.setLink(payload.getString("link"));
                    onlineHoroScope.setType(payload.getString("type"));

                    // Casting the millisecond clock to int keeps its low 32 bits. Messages in
                    // different milliseconds get different ids, but two in the same millisecond
                    // share one, and the second replaces the first.
                    int noti_id1 = (int) System.currentTimeMillis(); // give a unique value for each notifications

                    notifier.showHoroscopeNotification(noti_id1, onlineHoroScope, payload.getString("msg"), prefs.getInt(this, "sund_chk1"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Every key read below must be present, including those whose values are then
                    // discarded (village, cip, user_id, history, description, state, district,
                    // city, pincode). One absent key throws JSONException and no notification is
                    // shown.
                    MuhurthamServiceData serviceData = new MuhurthamServiceData();
                    serviceData.setId(payload.getInt("id"));
                    serviceData.setName(payload.getString("name"));
                    serviceData.setNakshatram(payload.getString("nakshatram"));
                    serviceData.setDateStart(payload.getString("date_start"));
                    serviceData.setDateEnd(payload.getString("date_end"));
                    serviceData.setFirmName(payload.getString("firm_name"));
                    serviceData.setSecondName(payload.getString("second_name"));
                    serviceData.setSecondNakshatram(payload.getString("second_nakshatram"));
                    serviceData.setCdate(payload.getString("cdate"));

                    serviceData.setPartnerName(payload.getString("partner_name"));
                    String village = payload.getString("village");
                    payload.getString("cip");
                    payload.getString("user_id");
                    serviceData.setAnswer(payload.getString("answer"));
                    serviceData.setHeadOfFamily(payload.getString("head_of_family"));
                    String history = payload.getString("history");
                    String desc = payload.getString("description");
                    serviceData.setBoyGirl(payload.getInt("boy_girl"));
                    serviceData.setAdditionalDetails(payload.getString("additional_details"));


                    serviceData.setBusinessType(payload.getString("business_type"));

                    serviceData.setServiceName(payload.getString("service_name"));
                    serviceData.setFatherName(payload.getString("father_name"));
                    serviceData.setFatherNakshatram(payload.getString("father_nakshatram"));
                    serviceData.setPaymentStatus(payload.getString("payment_status"));
                    serviceData.setServiceId(payload.getInt("service_id"));

                    String state = payload.getString("state");
                    String district = payload.getString("district");
                    String city = payload.getString("city");
                    String pincode = payload.getString("pincode");
                    serviceData.setIsEdit(payload.getInt("is_edit"));

                    int noti_id = (int) System.currentTimeMillis(); // give a unique value for each notifications

                    // is_edit picks the screen: 0 opens the detail page with the date-available
                    // text, and 1 opens the service screen asking to edit the period. Any other
                    // value builds the data but shows nothing.
                    if (serviceData.getIsEdit() == 0) {
                        notifier.showServiceNotification(noti_id, serviceData, "Muhurtham date available on your selected service (" + serviceData.getServiceName() + "). Click and view your Muhurtham date and timings.", prefs.getInt(this, "sund_chk1"), ViewServiceDetailPageNew.class);

                    } else if (serviceData.getIsEdit() == 1) {
                        notifier.showServiceNotification(noti_id, serviceData, "Muhurtham date not available on your selected period. Click and edit your date period", prefs.getInt(this, "sund_chk1"), ViewServiceActivity.class);

                    }
                } catch (JSONException e) {
                    // Only JSONException is caught here; other runtime exceptions propagate to
                    // onMessageReceived's broad catch.
                    System.out.println("notification received : " + e);
                    e.printStackTrace();
                }
            }

        } else {

            // All eight of these keys are required for every general type, even types that ignore
            // some of them, such as "u", which uses only message.
            try {
                message = payload.getString("message");
                title = payload.getString("title");
                date = payload.getString("date");
                time = payload.getString("time");
                bm = payload.getString("bm");
                ntype = payload.getString("ntype");
                String url = payload.getString("url");
                pac = payload.getString("pac");

                int noti_id1 = (int) System.currentTimeMillis(); // give a unique value for each notifications
                // IF NOT EXISTS makes the creation repeatable on each message. It runs before the
                // duplicate check, so even skipped repeats open the database.
                database = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
                database.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT," + "title VARCHAR," + "message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");

                // Only an exact repeat of the immediately previous raw (still URL-encoded) message
                // and title is dropped. For the sequence A, B, A all three pass, while A, A drops
                // the second.
                if (prefs.getString(getApplicationContext(), "old_msg").equals(message) && prefs.getString(getApplicationContext(), "old_tit").equals(title)) {
                    return;
                }
                // The pair is saved before type dispatch, so a later JSONException, such as a
                // "mat" payload lacking "goto", still marks the pair as seen and a resend is then
                // dropped.
                prefs.putString(getApplicationContext(), "old_msg", message);
                prefs.putString(getApplicationContext(), "old_tit", title);

                // Matrimony messages need goto, user_id, action, verified_photo_fcm and language.
                // The title, message and bm shown come from the top level or from a language
                // variant.
                if (type.equals("mat")) {

                    String goTo = payload.getString("goto");
                    String user_id = payload.getString("user_id");
                    String action = payload.getString("action");
                    String vimg = payload.getString("verified_photo_fcm");


                    String language = payload.getString("language");
                    // An empty "language" uses the top-level fields. Otherwise it is parsed as
                    // JSON holding "en" and "te" objects, each with title, message and bm;
                    // "mat_lang" equal to "te" selects te, and any other value, including unset,
                    // selects en.
                    if (language.equals("")) {

                        titlee = payload.getString("title");
                        messagee = payload.getString("message");
                        bm = payload.getString("bm");

                    } else {
                        if (matPreference.getString(this, "mat_lang").equals("en")) {

                            JSONObject jsonObject = new JSONObject(payload.getString("language"));
                            JSONObject object1 = new JSONObject(jsonObject.getString("en"));
                            titlee = object1.getString("title");
                            messagee = object1.getString("message");
                            bm = object1.getString("bm");

                        } else if (matPreference.getString(this, "mat_lang").equals("te")) {

                            JSONObject jsonObject = new JSONObject(payload.getString("language"));
                            JSONObject object1 = new JSONObject(jsonObject.getString("te"));
                            titlee = object1.getString("title");
                            messagee = object1.getString("message");
                            bm = object1.getString("bm");
                        } else {
                            JSONObject jsonObject = new JSONObject(payload.getString("language"));
                            JSONObject object1 = new JSONObject(jsonObject.getString("en"));
                            titlee = object1.getString("title");
                            messagee = object1.getString("message");
                            bm = object1.getString("bm");
                        }
                    }
                    // Only bm is URL-decoded here, e.g. "a%20b" or "a+b" becomes "a b". titlee and
                    // messagee are passed on as they were read.
                    try {
                        bm = URLDecoder.decode(bm, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // plan_show and referer get a clock-based id and are not saved. Every other
                    // action is first stored through Mat_Utils.mat_noti_save, and its id comes
                    // from Mat_Utils.noti_id.
                    if (action.equals("plan_show") || action.equals("referer")) {
                        noti_id1 = (int) System.currentTimeMillis(); // give a unique value for each notifications
                    } else {

                        Mat_Utils.mat_noti_save(payload, this);
                        noti_id1 = Mat_Utils.noti_id(this); //give a unique value for each notifications

                    }
                    // Only ntype "bt" is displayed. For other ntype values nothing is shown,
                    // although non-plan actions were already saved above.
                    if (ntype.equals("bt")) {

                        if (action.equals("photo_request")) {
                            notifier.showPhotoRequestNotification(noti_id1, titlee, bm, goTo, user_id, action, vimg);
                        } else {
                            notifier.showMatrimonyNotification(noti_id1, titlee, messagee, vimg, bm, goTo, user_id, action);

                        }
                    }

                } else {
                    // Every non-mat type gets a URL-decoded title. message is never decoded on
                    // this path.
                    try {
                        title = URLDecoder.decode(title, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (type.equals("s")) {
                        try {
                            // Type "s" stores a row, resets "typee" to 0, and shows a notification
                            // only when "notiS_onoff" is on; the row is kept whether or not it is
                            // shown.
                            bm = URLDecoder.decode(bm, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        database.execSQL("INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) " + "values (?,?,?,?,'0','s',?,?,?);", new Object[]{title, message, date, time, bm, ntype, url});
                        prefs.putInt(this, "typee", 0);
                        // The new row's id is taken as the last row of an unordered select of
                        // every id in the table.
                        Cursor c = database.rawQuery("select id from noti_cal", null);
                        c.moveToLast();
                        lastNotiId = c.getInt(0);

                        // bt and bi open ST_Activity with their own style. Any other ntype falls
                        // back to a plain notification with the "bt" style.
                        if (prefs.getBoolean(this, "notiS_onoff")) {
                            if (ntype.equals("bt")) {
                                notifier.showActivityNotification(lastNotiId, title, message, url, "bt", bm, prefs.getInt(this, "sund_chk1"), ST_Activity.class);
                            } else if (ntype.equals("bi")) {
                                notifier.showActivityNotification(lastNotiId, title, message, url, "bi", bm, prefs.getInt(this, "sund_chk1"), ST_Activity.class);
                            } else {
                                notifier.showNotification(lastNotiId, title, message, url, "bt", bm, prefs.getInt(this, "sund_chk1"));
                            }
                        }
                    } else if (type.equals("h")) {
                        // Type "h" is never stored and ignores "notiS_onoff". Its fixed id 0 means
                        // each new "h" notification replaces the previous one, and any ntype other
                        // than bt or bi shows nothing.
                        try {
                            bm = URLDecoder.decode(bm, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        if (ntype.equals("bt")) {
                            // A "TEC_DESIGN_TYPE" of 0 opens Main_open_new; any other value opens
                            // Main_open.
                            if (prefs.getInt(this, "TEC_DESIGN_TYPE") == 0) {
                                notifier.showActivityNotification(0, title, message, url, "bt", bm, prefs.getInt(this, "sund_chk1"), Main_open_new.class);
                            } else {
                                notifier.showActivityNotification(0, title, message, url, "bt", bm, prefs.getInt(this, "sund_chk1"), Main_open.class);
                            }
                        } else if (ntype.equals("bi")) {
                            if (prefs.getInt(this, "TEC_DESIGN_TYPE") == 0) {
                                notifier.showActivityNotification(0, title, message, url, "bi", bm, prefs.getInt(this, "sund_chk1"), Main_open_new.class);
                            } else {
                                notifier.showActivityNotification(0, title, message, url, "bi", bm, prefs.getInt(this, "sund_chk1"), Main_open.class);
                            }
                        }
                    } else if (type.equals("st")) {
                        // Type "st" is stored exactly like "s", with the literal type 's', but it
                        // always uses the plain showNotification. It passes "bi" for bi and "bt"
                        // for everything else.
                        try {
                            bm = URLDecoder.decode(bm, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        database.execSQL("INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) " + "values (?,?,?,?,'0','s',?,?,?);", new Object[]{title, message, date, time, bm, ntype, url});
                        prefs.putInt(this, "typee", 0);
                        Cursor c = database.rawQuery("select id from noti_cal", null);
                        c.moveToLast();
                        lastNotiId = c.getInt(0);
                        if (prefs.getBoolean(this, "notiS_onoff")) {
                            if (ntype.equals("bt")) {
                                notifier.showNotification(lastNotiId, title, message, url, "bt", bm, prefs.getInt(this, "sund_chk1"));
                            } else if (ntype.equals("bi")) {
                                notifier.showNotification(lastNotiId, title, message, url, "bi", bm, prefs.getInt(this, "sund_chk1"));
                            } else {
                                notifier.showNotification(lastNotiId, title, message, url, "bt", bm, prefs.getInt(this, "sund_chk1"));
                            }
                        }
                    } else if (type.equals("w")) {
                        // Type "w" is stored with type 'w' and displayed with the same ntype
                        // routing as "s".
                        try {
                            bm = URLDecoder.decode(bm, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        database.execSQL("INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) " + "values (?,?,?,?,'0','w',?,?,?);", new Object[]{title, message, date, time, bm, ntype, url});
                        prefs.putInt(this, "typee", 0);
                        Cursor c = database.rawQuery("select id from noti_cal", null);
                        c.moveToLast();
                        lastNotiId = c.getInt(0);
                        if (prefs.getBoolean(this, "notiS_onoff")) {

                            if (ntype.equals("bt")) {
                                notifier.showActivityNotification(lastNotiId, title, message, url, "bt", bm, prefs.getInt(this, "sund_chk1"), ST_Activity.class);
                            } else if (ntype.equals("bi")) {
                                notifier.showActivityNotification(lastNotiId, title, message, url, "bi", bm, prefs.getInt(this, "sund_chk1"), ST_Activity.class);
                            } else {
                                notifier.showNotification(lastNotiId, title, message, url, "bt", bm, prefs.getInt(this, "sund_chk1"));
                            }
                        }
                    } else if (type.equals("ns")) {
                        // Type "ns" is only recorded. The row is inserted before bm is decoded, so
                        // it holds the encoded value, and neither "typee" nor any notification is
                        // touched.
                        database.execSQL("INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) " + "values (?,?,?,?,'0','ns',?,?,?);", new Object[]{title, message, date, time, bm, ntype, url});
                        Cursor c = database.rawQuery("select id from noti_cal", null);
                        c.moveToLast();
                        lastNotiId = c.getInt(0);
                        try {
                            bm = URLDecoder.decode(bm, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    } else if (type.equals("ins")) {
                        // Type "ins" shows a promotion with the "bi" style and a clock-based id
                        // when "notiS_onoff" is on. Nothing is stored.
                        try {
                            bm = URLDecoder.decode(bm, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        if (prefs.getBoolean(this, "notiS_onoff")) {
                            notifier.showPromoNotification(noti_id1, title, message, url, "bi", bm, prefs.getInt(this, "sund_chk1"));
                        }
                    } else if (type.equals("ap")) {
                        // Type "ap" shows a promotion only when the package named by "pac" is not
                        // installed, without checking "notiS_onoff". ntype n and bt use style
                        // "bt", bi and w use "bi", and any other ntype shows nothing.
                        boolean isIns = isPackageInstalled(pac);
                        if (!isIns) {
                            if (ntype.equals("n")) {
                                try {
                                    bm = URLDecoder.decode(bm, "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                notifier.showPromoNotification(noti_id1, title, message, url, "bt", bm, prefs.getInt(this, "sund_chk1"));
                            } else if (ntype.equals("bt")) {
                                try {
                                    bm = URLDecoder.decode(bm, "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                notifier.showPromoNotification(noti_id1, title, message, url, "bt", bm, prefs.getInt(this, "sund_chk1"));
                            } else if (ntype.equals("bi")) {
                                try {
                                    bm = URLDecoder.decode(bm, "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                notifier.showPromoNotification(noti_id1, title, message, url, "bi", bm, prefs.getInt(this, "sund_chk1"));
                            } else if (ntype.equals("w")) {
                                try {
                                    bm = URLDecoder.decode(bm, "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                notifier.showPromoNotification(noti_id1, title, message, url, "bi", bm, prefs.getInt(this, "sund_chk1"));
                            }
                        }
                    } else if (type.equals("u")) {
                        // message must be a decimal integer. Text like "abc" throws
                        // NumberFormatException, which this JSONException catch does not handle,
                        // so it reaches onMessageReceived's broad catch and "isvupdate" stays
                        // unchanged.
                        prefs.putInt(this, "gcmvcode", Integer.parseInt(message));
                        prefs.putInt(this, "isvupdate", 1);
                    } else if (type.equals("rao")) {
                        // Type "rao" shows an offer only while the "add_remove" flag is false.
                        // ntype bi keeps its style, and every other value is shown as "bt".
                        try {
                            bm = URLDecoder.decode(bm, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        if (!prefs.getFlag(this, "add_remove")) {
                            if (ntype.equals("bi")) {
                                notifier.showOfferNotification(noti_id1, title, message, url, "bi", bm, type, prefs.getInt(this, "sund_chk1"));
                            } else {
                                notifier.showOfferNotification(noti_id1, title, message, url, "bt", bm, type, prefs.getInt(this, "sund_chk1"));
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Reached when any required key is missing in the general or "mat" path. Work done
                // before the throw, such as the saved duplicate pair or a row already inserted, is
                // kept.
                e.printStackTrace();
            }
        }
    }
}
