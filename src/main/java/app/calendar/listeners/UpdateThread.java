/*
 * Sends one request on a background thread to change a service post, then reports back through a
 * handler. Mode 0 asks for the post with postId to be deleted; any other mode sends the activity's
 * startDate and endDate as its new dates. Both paths clear the activity's updateStatus and post
 * the JSON form. They then copy the "status" of the first object in the reply into updateStatus
 * and send empty message 0, so updateStatus holds its final value by the time the message goes
 * out.
 */
package app.calendar.listeners;

import android.os.Handler;

import app.network.NetworkHelper;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateThread extends Thread {
    public final int mode;
    public final ViewServiceActivity activity;
    public final int postId;
    public final Handler handler;

    /**
     * The handler arrives as a ViewServiceHandler but is kept as a plain Handler, since run only
     * calls sendEmptyMessage on it.
     */
    public UpdateThread(ViewServiceActivity activity, int postId, ViewServiceHandler handler, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.postId = postId;
        this.handler = handler;
    }

    @Override
    public void run() {
        // mode 0 deletes the post, any other mode updates its dates
        switch (mode) {
            case 0:
                try {
                    System.out.println("feedback_update_thread starts");
                    // The endpoint can be overridden through the services.api system property;
                    // otherwise the built-in default is used.
                    String url = System.getProperty("services.api", "https://apps.example/telugucalendar/services/data.php");
                    JSONObject jobject = new JSONObject();
                    try {
                        jobject.put("action", "delete_post");
                        jobject.put("id", "" + postId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Cleared before the request, so a failed call or unreadable reply leaves it
                    // empty rather than holding an earlier status.
                    activity.updateStatus = "";
                    String data = NetworkHelper.postJsonForm(url, jobject);

                    try {
                        // The reply must be a JSON array whose first object carries "status". On
                        // any parse failure updateStatus stays empty.
                        JSONArray array = new JSONArray(data);
                        JSONObject ob1 = array.getJSONObject(0);
                        System.out.println("Update===" + data);
                        activity.updateStatus = ob1.getString("status");
                    } catch (JSONException e) {
                    }
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }
                // Sent after the outer catch, so the handler gets exactly one message per run
                // whether the request succeeded, failed or threw.
                handler.sendEmptyMessage(0);
                break;

            default:
                try {
                    System.out.println("feedback_update_thread starts");
                    String url = System.getProperty("services.api", "https://apps.example/telugucalendar/services/data.php");

                    JSONObject jobject = new JSONObject();
                    try {
                        // The dates are read from the activity when the thread runs, such as the
                        // yyyy-MM-dd startDate written by DateSetListener2; a null field is sent
                        // as the text null.
                        jobject.put("date_start", "" + activity.startDate);
                        jobject.put("date_end", "" + activity.endDate);
                        jobject.put("action", "date_edit");
                        jobject.put("id", "" + postId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    activity.updateStatus = "";
                    String data = NetworkHelper.postJsonForm(url, jobject);

                    try {
                        JSONArray array = new JSONArray(data);
                        JSONObject ob1 = array.getJSONObject(0);
                        System.out.println("Update===" + data);
                        activity.updateStatus = ob1.getString("status");
                    } catch (JSONException e) {
                    }
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);
                break;
        }

    }
}
