/*
 * Runs one of eighteen server requests on a background thread, chosen by taskId in run():
 * seventeen numbered cases and a default for every other id. Most cases cast argument to the type
 * they expect and build a form map or a JSON body from it and from saved preferences. They post it
 * through NetworkHelper, then either store the raw reply in slot 0 of a String[] target or parse
 * it into public fields of an activity target. The caller must pair taskId with matching argument
 * and target types. When a case finishes it notifies handler, usually with an empty message 0, so
 * the caller should read results only after that message arrives.
 */
package app.payment;

import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.calendar.util.CalendarUtils;
import app.device.DeviceInfoUpload;
import app.network.NetworkHelper;
import app.registration.ActivityHolder;
import brinoria.pdf.store.library.MainActivity;
import brinoria.pdf.store.library.WebDetails;
import brinoria.pdf.store.library.WebDetailsSingle;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.MyApplication;
import brinoria.telugu.calendar.activity.notiview_Activity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.LoginActivity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaRegActivity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceDetailPage;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceDetailPageNew;
import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadListActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadViewActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one network task chosen by taskId. Results go into the target (usually a
 * one-element String array or an activity) and the handler is notified afterwards.
 */
public final class NetworkTaskThread extends Thread {
    /**
     * Per-task input, such as a URL, a mobile number, a post id, the calling activity or an
     * ActivityHolder; each case casts it to the type it expects.
     */
    public final Object argument;
    /**
     * Receives the completion message; it is sent from this worker thread, and the handling code
     * runs on the handler's own looper.
     */
    public final Handler handler;
    /**
     * Selects the branch in run(). Ids 0 to 16 have their own cases, and any other value,
     * negatives included, falls to the default contact-number request.
     */
    public final int taskId;
    /**
     * Destination for results: either a String[] whose element 0 gets the raw reply, or an
     * activity whose fields are filled in. Case 5 uses it only as a context, and case 3 ignores
     * it.
     */
    public final Object target;

    /**
     * Here the activity becomes target and the link becomes argument, which fits tasks such as 5,
     * 10 and 11 that read a String argument and an activity target.
     */
    public NetworkTaskThread(AppCompatActivity activity, String link, Handler h, int task) {
        this.taskId = task;
        this.target = activity;
        this.argument = link;
        this.handler = h;
    }

    @Override
    public final void run() {
        // The casts in each case fix the types. For example, a String[] target passed to case 9
        // throws ClassCastException; the outer catch absorbs it, and the only effect is message 0.
        switch (this.taskId) {
            case 0:
                try {
                    System.out.println("feedback_update_thread starts");
                    // The form helpers take a list of maps; here one map carries all four fields.
                    ArrayList<Map<String, String>> arrayList_name_value = new ArrayList();
                    String to_name = "action";
                    String to_value = "payment";
                    HashMap<String, String> map = new HashMap<>();
                    map.put(to_name, to_value);
                    to_name = "campaign";
                    // The campaign comes from preferences with _UPI appended, so a null lookup
                    // would be sent as null_UPI.
                    to_value = ((MainActivity)argument).getPrefs().getString((MainActivity)argument, "campaign") + "_UPI";
                    map.put(to_name, to_value);
                    to_name = "productid";
                    // Prefixing with an empty string makes the value a String, so a null lookup is
                    // sent as the text null rather than being left out.
                    to_value = "" + ((MainActivity)argument).getPrefs().getString((MainActivity)argument, "PDR_STORE_BUY_product_id");
                    map.put(to_name, to_value);
                    to_name = "phonenumber";
                    to_value = "" + ((MainActivity)argument).getPrefs().getString((MainActivity)argument, "mobile_no");
                    map.put(to_name, to_value);
                    arrayList_name_value.add(map);
                    // The base URL can be replaced through the pdfstore.api.base system property;
                    // the endpoint path is appended to it.
                    String url = System.getProperty("pdfstore.api.base", "https://www.pdfstore.example/pdf_store/") + "paytm/pgRedirect_gpay.php";
                    ((String[])target)[0] = NetworkHelper.postFormMaps(url, arrayList_name_value);
                    String res = ((String[])target)[0];
                    System.out.println("feedback_update_thread ends " + res);
                } catch (Exception e) {
                }
                // Sent whether or not the post succeeded; after a failure, slot 0 keeps whatever
                // it held before.
                handler.sendEmptyMessage(0);
                break;
            case 1:
                try {
                    System.out.println("feedback_update_thread starts");
                    ArrayList<Map<String, String>> arraylist_name_value = new ArrayList();
                    String to_name = "action";
                    String to_value = "payment";
                    HashMap<String, String> map = new HashMap<>();
                    map.put(to_name, to_value);
                    to_name = "campaign";
                    // Same request as case 0, except that the product id comes from the WebDetails
                    // activity itself rather than from preferences.
                    to_value = ((WebDetails)argument).getPrefs().getString(((WebDetails)argument), "campaign") + "_UPI";
                    map.put(to_name, to_value);
                    to_name = "productid";
                    to_value = "" + ((WebDetails)argument).getProduct_id();
                    map.put(to_name, to_value);
                    to_name = "phonenumber";
                    to_value = "" + ((WebDetails)argument).getPrefs().getString(((WebDetails)argument), "mobile_no");
                    map.put(to_name, to_value);
                    arraylist_name_value.add(map);
                    String url = System.getProperty("pdfstore.api.base", "https://www.pdfstore.example/pdf_store/") + "paytm/pgRedirect_gpay.php";
                    ((String[])target)[0] = NetworkHelper.postFormMaps(url, arraylist_name_value);
                    String res = ((String[])target)[0];
                    System.out.println("feedback_update_thread ends " + res);
                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);
                break;
            case 2:
                try {
                    System.out.println("feedback_update_thread starts");
                    ArrayList<Map<String, String>> arrayList_name_value = new ArrayList();
                    String to_name = "action";
                    String to_value = "payment";
                    HashMap<String, String> map = new HashMap<>();
                    map.put(to_name, to_value);
                    to_name = "campaign";
                    // The campaign here is the content id as is, without the _UPI suffix that
                    // cases 0 and 1 add.
                    to_value = ((WebDetailsSingle)argument).getContentId();
                    map.put(to_name, to_value);
                    to_name = "productid";
                    to_value = "" + ((WebDetailsSingle)argument).getProduct_id();
                    map.put(to_name, to_value);
                    to_name = "phonenumber";
                    // This activity type exposes getPrefHelper rather than getPrefs for the saved
                    // phone number.
                    to_value = "" + ((WebDetailsSingle) argument).getPrefHelper().getString(((WebDetailsSingle)argument), "mobile_no");
                    map.put(to_name, to_value);
                    arrayList_name_value.add(map);
                    String url = System.getProperty("pdfstore.api.base", "https://www.pdfstore.example/pdf_store/") + "paytm/pgRedirect_gpay.php";
                    ((String[])target)[0] = NetworkHelper.postFormMaps(url, arrayList_name_value);
                    String res = ((String[])target)[0];
                    System.out.println("feedback_update_thread ends " + res);
                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);
                break;
            case 3:
                // Stays empty if the URL cannot be read or contains no non-blank line.
                String link = "";
                try {
                    // A plain GET of the URL string in argument, read until the end of the stream.
                    URL url = new URL((String) argument);
                    // try-with-resources closes the reader even when reading throws.
                    try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
                    while (true) {
                        String str_l = in.readLine();
                        if (str_l == null) {
                            break;
                        } else if (str_l.trim().length() != 0) {
                            link = str_l;
                        }
                        // Printed after every line read, blank ones included.
                        System.out.println("linkkkk : " + link);
                    }
                    }
                }catch (IOException e) {
                    e.printStackTrace();
                    System.out.println("linkkkk : " + e);
                }

                // Unlike the other cases, the result travels in the message's obj field rather
                // than in target, and the message's what field stays at its default of 0.
                Message message = new Message();
                message.obj = link;
                handler.sendMessage(message);
                break;
            case 4:
                try {
                    System.out.println("feedback_update_thread starts");
                    ArrayList<Map<String, String>> arrayList_name_value = new ArrayList();
                    String to_name = "action";
                    // Only the action field is sent, and this request goes through postFormEntries
                    // rather than postFormMaps.
                    String to_value = "view_slider";
                    HashMap<String, String> map = new HashMap<>();
                    map.put(to_name, to_value);
                    arrayList_name_value.add(map);
                    // The endpoint can be replaced with the old.slider.api system property.
                    String url = System.getProperty("old.slider.api", "https://apps.example/telugucalendar/jothidarservices/api/data.php");
                    ((String[])target)[0] = NetworkHelper.postFormEntries(url, arrayList_name_value);
                    String res = ((String[])target)[0];
                    System.out.println("feedback_update_thread ends " + res);
                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);
                break;

            case 5:
                try {
                    System.out.println("feedback_update_thread starts");
                    // Here argument is the upload URL, which is handed to DeviceInfoUpload.
                    String str_url = (String) argument;

                    // ANDROID_ID is read through the activity's content resolver. Nothing is
                    // stored for this task, so message 0 is the only sign of completion.
                    String android_id = Settings.Secure.getString(((Main_open_new)target).getContentResolver(),
                            Settings.Secure.ANDROID_ID);

                    String versionName = CalendarUtils.getVersionName((Main_open_new)target);

                    DeviceInfoUpload.upload(CalendarUtils.getVersionCode((Main_open_new)target),
                            (Main_open_new)target, str_url, android_id, versionName);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);
                break;

            case 6:
                try {

                    System.out.println("feedback_update_thread starts");

                    // The body is the single pair type=category; with these constant values the
                    // JSONException catch is not expected to run.
                    JSONObject obj = new JSONObject();
                    try {
                        String name = "type";
                        String value = "category";
                        obj.put(name, value);
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }

                    // Articles endpoint, replaceable through articles.api; the reply is stored in
                    // slot 0 without parsing.
                    String url = System.getProperty("articles.api", "https://apps.example/telugucalendar/articles/getarticles.php");
                    ((String[])target)[0] = NetworkHelper.postJsonForm(url, obj);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);
                break;

            case 7:
                try {

                    System.out.println("feedback_update_thread starts");

                    JSONObject obj = new JSONObject();
                    try {
                        String name = "type";
                        String value = "category";
                        obj.put(name, value);
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }

                    // Same body as case 6, sent to the stories endpoint, which is replaceable
                    // through stories.api; the reply is also written to the EVENT log tag.
                    String url = System.getProperty("stories.api", "https://apps.example/telugucalendar/stories/getstories.php");
                    ((String[])target)[0] = NetworkHelper.postJsonForm(url, obj);
                    String res = ((String[])target)[0];
                    System.out.println("response : " + res);
                    Log.i("EVENT", "response : " + res);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);
                break;

            case 8: {

                // Here argument is the application object, which supplies the version code; the
                // reply is stored in slot 0 and printed as the ad key response.
                JSONObject obj = new JSONObject();
                try {
                    String name = "package_name";
                    String value = "brinoria.telugu.calendar";
                    obj.put(name, value);

                    name = "vCode";
                    // The version code is put as returned by getVersionCode, while cases 12 and 13
                    // send it as text.
                    obj.put(name, CalendarUtils.getVersionCode((MyApplication)argument));

                } catch (JSONException e) {
                    e.printStackTrace();

                }
                // Unlike most endpoints here, this one has no system property override.
                String url = "https://portal.example/viral/api/admanager/get";
                ((String[])target)[0] = NetworkHelper.postJsonForm(url, obj);
                String res = ((String[])target)[0];
                System.out.println("response For Ad Key : " + res);
                handler.sendEmptyMessage(0);
                break;
            }
            case 9:

                try {
                    System.out.println("feedback_update_thread starts");

                    JSONObject obj_upd = new JSONObject();
                    try {
                        // argument is the uid of the post to fetch.
                        obj_upd.put("uid", "" + ((String) argument));

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }

                    // The base can be replaced through calendar.feed.base.
                    String url_upd = System.getProperty("calendar.feed.base", "https://www.apps.example/") + "oldpost/getsinglepost.php";
                    // This reply is parsed in place rather than stored, so target must be the
                    // notiview_Activity.
                    String res = NetworkHelper.postJsonForm(url_upd, obj_upd);
                    System.out.println("response : " + res);


                    try {

                        // A reply that is not a JSON array throws here, the catch below swallows
                        // it, and messageTxt keeps its old value.
                        JSONArray array = new JSONArray(res);
                        System.out.println("Update===" + res);

                        // Each element's des overwrites messageTxt, so with two elements only the
                        // second one's text remains.
                        for (int i = 0; i < array.length(); i++) {

                            JSONObject obj = array.getJSONObject(i);

                            String desc = obj.getString("des");

                            ((notiview_Activity)target).messageTxt = desc;

                        }

                    } catch (JSONException e) {

                    }
                    System.out.println("feedback_update_thread ends");

                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);

                break;

            case 10:

                try {
                    System.out.println("feedback_update_thread starts");

                    JSONObject obj_val = new JSONObject();
                    try {
                        obj_val.put("action", "check");
                        obj_val.put("mobile", "" + ((String) argument));
                        // The token stored under the preference key token is sent as fcm_id,
                        // together with the mobile number from argument.
                        obj_val.put("fcm_id", "" + ((LoginActivity)target).preferenceHelper.getString(((LoginActivity)target), "token"));


                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    String url_val = System.getProperty("services.api", "https://apps.example/telugucalendar/services/data.php");
                    // The reply is parsed into LoginActivity fields below; nothing is written to a
                    // String[] for this task.
                    String res = NetworkHelper.postJsonForm(url_val, obj_val);

                    try {
                        JSONArray array = new JSONArray(res);
                        System.out.println("Update===" + res);
                        // On an empty array, getJSONObject(0) throws, and the catch below clears
                        // otp and status.
                        JSONObject obj = array.getJSONObject(0);
                        // More than two keys in the first object marks a full user record. A reply
                        // such as {"otp": ..., "status": ...} has exactly two keys, takes the else
                        // branch and sets only those two fields.
                        if (obj.length() > 2) {
                            // Loops over every element, so when several records come back the last
                            // one's values win.
                            for (int i = 0; i < array.length(); i++) {
                                obj = array.getJSONObject(i);
                                int id = obj.getInt("id");
                                ((LoginActivity)target).userId = id;
                                String name = obj.getString("name");
                                ((LoginActivity)target).name = name;
                                int gender = obj.getInt("gender");
                                ((LoginActivity)target).gender = gender;
                                String mobile = obj.getString("mobile");
                                ((LoginActivity)target).mobile = mobile;
                                String email = obj.getString("email");
                                ((LoginActivity)target).email = email;
                                int city = obj.getInt("city");
                                ((LoginActivity)target).city = city;
                                String city_text = obj.getString("city_text");
                                ((LoginActivity)target).cityText = city_text;
                                int dist_id = obj.getInt("district");
                                ((LoginActivity)target).districtId = dist_id;
                                int state = obj.getInt("state");
                                ((LoginActivity)target).stateId = state;
                                String status = obj.getString("status");
                                ((LoginActivity)target).status = status;
                                String pincode = obj.getString("pincode");
                                ((LoginActivity)target).pincode = pincode;
                                String otp = obj.getString("otp");
                                ((LoginActivity)target).otp = otp;
                            }
                        } else {
                            ((LoginActivity)target).otp = obj.getString("otp");
                            ((LoginActivity)target).status = obj.getString("status");
                        }

                        Log.i("dragon_test", "mugurthalu otp received");

                    } catch (JSONException e) {
                        // Any parse error or missing key clears otp and status to empty strings.
                        // Fields already copied from a partial record stay set: a record without
                        // email keeps userId, name, gender and mobile.
                        e.printStackTrace();
                        ((LoginActivity)target).otp = "";
                        ((LoginActivity)target).status = "";

                    }
                    System.out.println("feedback_update_thread ends");

                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);
                break;

            case 11:

                try {
                    System.out.println("feedback_update_thread starts");

                    JSONObject obj_val = new JSONObject();
                    try {
                        obj_val.put("action", "check");
                        obj_val.put("mobile", "" + ((String) argument));
                        // Same check request as case 10, sent for the registration activity.
                        obj_val.put("fcm_id", "" + ((MugurthaRegActivity)target).preferenceHelper.getString(((MugurthaRegActivity)target), "token"));


                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    String url_val = System.getProperty("services.api", "https://apps.example/telugucalendar/services/data.php");
                    String res = NetworkHelper.postJsonForm(url_val, obj_val);

                    try {
                        JSONArray array = new JSONArray(res);
                        System.out.println("Update===" + res);
                        JSONObject obj = array.getJSONObject(0);
                        // Same two-key test as case 10, but even a full record copies only status
                        // and otp.
                        if (obj.length() > 2) {
                            for (int i = 0; i < array.length(); i++) {
                                obj = array.getJSONObject(i);
                                String status = obj.getString("status");
                                ((MugurthaRegActivity)target).status = status;
                                String otp = obj.getString("otp");
                                ((MugurthaRegActivity)target).otp = otp;

                            }
                        } else {
                            ((MugurthaRegActivity)target).otp = obj.getString("otp");
                            ((MugurthaRegActivity)target).status = obj.getString("status");
                        }


                    } catch (JSONException e) {
                        // On any JSON failure, both fields are reset to empty strings so the
                        // activity sees no stale OTP.
                        e.printStackTrace();
                        ((MugurthaRegActivity)target).otp = "";
                        ((MugurthaRegActivity)target).status = "";

                    }
                    System.out.println("feedback_update_thread ends");

                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);
                break;

            case 12:

                try {

                    System.out.println("feedback_update_thread starts");

                    JSONObject obj = new JSONObject();
                    try {
                        String name = "user_id";
                        // A null user_id lookup would be sent as the text null because of the
                        // empty-string prefix.
                        String value = "" + ((ViewServiceActivity)argument).preferenceHelper.getString(((ViewServiceActivity)argument), "user_id");
                        obj.put(name, value);

                        name = "action";
                        value = "my_list";
                        obj.put(name, value);

                        name = "vcode";
                        // vcode is sent as text built from the version code.
                        value = CalendarUtils.getVersionCode(((ViewServiceActivity)argument)) + "";
                        obj.put(name, value);

                        // service_id is added only for a specific filter; with the filter All the
                        // field is left out.
                        if (!((ViewServiceActivity)argument).serviceFilter.equals("All")) {

                            name = "service_id";
                            value = "" + ((ViewServiceActivity)argument).serviceId;
                            obj.put(name, value);
                        }
                        // post_id is added only when postId is non-empty. A null postId throws
                        // here, the outer catch drops the request, and only message 0 is sent.
                        if (((ViewServiceActivity)argument).postId.length() > 0) {

                            name = "post_id";
                            value = "" + ((ViewServiceActivity)argument).postId;
                            obj.put(name, value);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();

                    }


                    // Replaceable through services.api; the raw reply goes to slot 0 for the
                    // caller to parse.
                    String url = System.getProperty("services.api", "https://apps.example/telugucalendar/services/data.php");
                    ((String[])target)[0] = NetworkHelper.postJsonForm(url, obj);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);
                break;

            case 13:

                try {

                    System.out.println("feedback_update_thread starts");

                    JSONObject obj = new JSONObject();
                    try {
                        String name = "user_id";
                        String value = "" + ((ViewServiceDetailPage)argument).preferenceHelper.getString(((ViewServiceDetailPage)argument), "user_id");
                        obj.put(name, value);

                        name = "action";
                        value = "my_list";
                        obj.put(name, value);

                        name = "post_id";
                        // Unlike case 12, post_id is always sent and there is no service filter.
                        value = "" + ((ViewServiceDetailPage)argument).postId;
                        obj.put(name, value);

                        name = "vcode";
                        value = CalendarUtils.getVersionCode(((ViewServiceDetailPage)argument)) + "";
                        obj.put(name, value);


                    } catch (JSONException e) {
                        e.printStackTrace();

                    }


                    String url = System.getProperty("services.api", "https://apps.example/telugucalendar/services/data.php");
                    ((String[])target)[0] = NetworkHelper.postJsonForm(url, obj);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);
                break;

            case 14:

                try {

                    System.out.println("feedback_update_thread starts");

                    JSONObject obj = new JSONObject();
                    try {
                        String name = "user_id";
                        String value = "" + ((ViewServiceDetailPageNew)argument).preferenceHelper.getString(((ViewServiceDetailPageNew)argument), "user_id");
                        obj.put(name, value);

                        name = "action";
                        value = "my_list";
                        obj.put(name, value);

                        name = "post_id";
                        value = "" + ((ViewServiceDetailPageNew)argument).postId;
                        obj.put(name, value);

                        name = "vcode";
                        // vcode here is the fixed text 2 rather than the app's version code.
                        value = "2";
                        obj.put(name, value);


                    } catch (JSONException e) {
                        e.printStackTrace();

                    }


                    String url = System.getProperty("services.api", "https://apps.example/telugucalendar/services/data.php");
                    ((String[])target)[0] = NetworkHelper.postJsonForm(url, obj);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);
                break;

            case 15:

                try {

                    JSONObject obj_val = new JSONObject();
                    try {
                        String name = "action";
                        String value = "download_horoscope";
                        obj_val.put(name, value);

                        name = "mobile_no";
                        // The mobile number is read from horoscope_mobile_num. A null lookup makes
                        // JSONObject.put remove the key, so the request would carry only the
                        // action.
                        value = ((DownloadListActivity)argument).preferenceHelper.getString(((DownloadListActivity)argument), "horoscope_mobile_num");
                        obj_val.put(name, value);
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    String url_val = System.getProperty("horoscope.api", "https://apps.example/telugucalendar/horoscope/api/horoscope_api.php");
                    ((String[])target)[0] = NetworkHelper.postJsonForm(url_val, obj_val);
                    // The reply is printed and logged using the activity's tag and threadPrefix
                    // strings.
                    System.out.println( ((DownloadListActivity)argument).tag + " " + ((DownloadListActivity)argument).threadPrefix + ((String[])target)[0]);
                    Log.i( ((DownloadListActivity)argument).tag, ((DownloadListActivity)argument).threadPrefix + "=== first_load" + " ===" + ((String[])target)[0]);
                } catch (Exception e) {
                    // On failure, the exception message is logged with exceptionPrefix, slot 0
                    // keeps its previous value, and message 0 is still sent.
                    e.printStackTrace();
                    Log.i(((DownloadListActivity) argument).tag, ((DownloadListActivity) ((DownloadListActivity)argument)).exceptionPrefix + "=== first_load" + " ===" + e.getMessage());
                }
                handler.sendEmptyMessage(0);
                break;

            case 16:

                try {

                    JSONObject obj_val = new JSONObject();
                    try {
                        String name = "action";
                        String value = "download_horoscope";
                        obj_val.put(name, value);

                        name = "mobile_no";
                        value = ((DownloadViewActivity)argument).preferenceHelper.getString(((DownloadViewActivity)argument), "horoscope_mobile_num");
                        obj_val.put(name, value);

                        name = "userid";
                        // Adds the activity's userId to the same request as case 15; a null userId
                        // would likewise drop that key.
                        value = ((DownloadViewActivity)argument).userId;
                        obj_val.put(name, value);

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    String url_val = System.getProperty("horoscope.api", "https://apps.example/telugucalendar/horoscope/api/horoscope_api.php");
                    ((String[])target)[0] = NetworkHelper.postJsonForm(url_val, obj_val);
                    System.out.println(((DownloadViewActivity)argument).tag + " " + ((DownloadViewActivity)argument).threadPrefix + ((String[])target)[0]);
                    Log.i(((DownloadViewActivity)argument).tag, ((DownloadViewActivity) ((DownloadViewActivity)argument)).threadPrefix + "=== first_load" + " ===" + ((String[])target)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i(((DownloadViewActivity) argument).tag, ((DownloadViewActivity) ((DownloadViewActivity)argument)).exceptionPrefix + "=== first_load" + " ===" + e.getMessage());
                }
                handler.sendEmptyMessage(0);
                break;

            default:
                try {

                    JSONObject obj_val = new JSONObject();
                    try {
                        String name = "action";
                        // Every unmatched taskId lands here. argument must be an ActivityHolder
                        // whose activity supplies the log tag and prefixes.
                        String value = "contact_number";
                        obj_val.put(name, value);

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    // Same overridable horoscope.api endpoint as cases 15 and 16.
                    String url_val = System.getProperty("horoscope.api", "https://apps.example/telugucalendar/horoscope/api/horoscope_api.php");
                    ((String[])target)[0] = NetworkHelper.postJsonForm(url_val, obj_val);
                    System.out.println(((ActivityHolder) argument).activity.tag + " " + ((ActivityHolder) argument).activity.threadPrefix + ((String[])target)[0]);
                    Log.i(((ActivityHolder) argument).activity.tag, ((ActivityHolder) argument).activity.threadPrefix + "=== contact_number" + " ===" + ((String[])target)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i(((ActivityHolder) argument).activity.tag, ((ActivityHolder) argument).activity.exceptionPrefix + "=== contact_number" + " ===" + e.getMessage());
                }
                handler.sendEmptyMessage(0);
                break;
        }
    }

    /**
     * Stores argument and target exactly as given, so the caller must choose types that match the
     * case for this taskId.
     */
    public NetworkTaskThread(Object argument, Object target, Handler h, int task) {
        this.taskId = task;
        this.argument = argument;
        this.target = target;
        this.handler = h;
    }
}
