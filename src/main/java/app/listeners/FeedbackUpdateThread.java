/*
 * Fetches article data on a background thread. It builds a JSON body from the activity's story id
 * and the stored "story_catid_artical" category, and posts it to the URL in the system property
 * "articles.api", or to the built-in default. The response text goes into response[0]. The handler
 * then gets an empty message with what 0 whether or not the request succeeded, so the receiver
 * reads response[0] only after that message and must cope with it being unset. Type 0 and other
 * types differ only in their console output.
 */
package app.listeners;

import android.os.Handler;

import app.network.NetworkHelper;

import brinoria.telugu.calendar.activity.Main_story1_artical;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackUpdateThread extends Thread {
    // Selects the log format; the request is the same for every type
    public final int type;
    public final Main_story1_artical activity;
    public final Handler handler;
    /**
     * Single-element array shared with the caller as an out-parameter; the caller keeps the same
     * array and reads index 0 once the handler message arrives.
     */
    public final String[] response;

    public FeedbackUpdateThread(Main_story1_artical main_story1_artical, String[] strArr, ArticleMessageHandler articleMessageHandler, int i) {
        this.type = i;
        this.activity = main_story1_artical;
        this.response = strArr;
        this.handler = articleMessageHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The same message code is sent on success and on failure, so the handler cannot tell them
        // apart by it.
        int what = 0;
        int type = this.type;
        Handler handler = this.handler;
        Main_story1_artical main_story1_artical = this.activity;
        String[] strArr = this.response;
        switch (type) {
            case 0:
                try {
                    System.out.println("feedback_update_thread starts");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("type", "article");
                        // Concatenating with "" sends both values as JSON strings; a null category
                        // becomes the text "null".
                        jsonObject.put("id", "" + main_story1_artical.storyId);
                        jsonObject.put("catid", "" + main_story1_artical.sharedPreference.getString(main_story1_artical, "story_catid_artical"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // If the post throws, the outer catch swallows it and response[0] keeps
                    // whatever it held before.
                    strArr[0] = NetworkHelper.postJsonForm(System.getProperty("articles.api", "https://calendar.example/telugucalendar/articles/getarticles.php"), jsonObject);
                    System.out.println("====" + strArr[0]);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception ignored) {
                }
                // Sent after the try block so the handler is notified even when the request
                // failed.
                handler.sendEmptyMessage(what);
                return;
            default:
                try {
                    System.out.println("feedback_update_thread starts");
                    JSONObject jsonObject2 = new JSONObject();
                    try {
                        jsonObject2.put("type", "article");
                        jsonObject2.put("id", "" + main_story1_artical.storyId);
                        jsonObject2.put("catid", "" + main_story1_artical.sharedPreference.getString(main_story1_artical, "story_catid_artical"));
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    strArr[0] = NetworkHelper.postJsonForm(System.getProperty("articles.api", "https://calendar.example/telugucalendar/articles/getarticles.php"), jsonObject2);
                    // Unlike type 0, this log line prefixes the response with the category id.
                    System.out.println(main_story1_artical.sharedPreference.getString(main_story1_artical, "story_catid_artical") + "====" + strArr[0]);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception ignored2) {
                }
                handler.sendEmptyMessage(what);
                return;
        }
    }
}
