/*
 * Posts a story's type, article id and stored category id as JSON to a stories endpoint on a
 * background thread. It writes the reply into slot 0 of the caller's array and then sends empty
 * message 0 to the handler, which runs on the looper it was built with. The handler can read the
 * reply from an array only if the caller passes that same array to both objects. Both
 * switching_field branches send the identical request and differ only in what they log.
 */
package app.listeners;

import android.os.Handler;

import java.io.PrintStream;

import brinoria.telugu.calendar.activity.Main_story1;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.NetworkHelper;

public final class FeedbackThread extends Thread {
    public final int switching_field;
    public final Main_story1 activity;
    /**
     * One-element array used as an out-parameter; only index 0 is written.
     */
    public final String[] _url;
    public final Handler _handler;

    public FeedbackThread(Main_story1 activity, String[] response, StoryHandler handler, int i) {
        super();
        this.switching_field = i;
        this.activity = activity;
        this._url = response;
        this._handler = handler;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                try {
                    System.out.println("feedback_update_thread starts");
                    JSONObject json = new JSONObject();
                    try {
                        json.put("type", "story");
                        json.put("id", "" + this.activity.articleId);
                        // A JSONException here is only printed, so the request still goes out with
                        // whatever keys were already put.
                        json.put("catid", "" + this.activity.sharedPreference.getString(this.activity, "story_catid"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The endpoint comes from the system property stories.api when it is set,
                    // otherwise from the built-in default. If the post throws, the outer catch
                    // swallows it and _url[0] keeps its earlier value.
                    this._url[0] = NetworkHelper.postJsonForm(System.getProperty("stories.api", "https://calendar.example/telugucalendar/stories/getstories.php"), json);
                    PrintStream printStream2 = System.out;
                    printStream2.println("====" + this._url[0]);
                    printStream2.println("feedback_update_thread ends");
                } catch (Exception e2) {
                }
                // This sits after the try block, so the handler is signalled even when the request
                // failed, and it must cope with an unchanged _url[0].
                this._handler.sendEmptyMessage(0);
                return;
            default:
                try {
                    System.out.println("feedback_update_thread starts");
                    JSONObject json3 = new JSONObject();
                    try {
                        json3.put("type", "story");
                        json3.put("id", "" + this.activity.articleId);
                        json3.put("catid", "" + this.activity.sharedPreference.getString(this.activity, "story_catid"));
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                    this._url[0] = NetworkHelper.postJsonForm(System.getProperty("stories.api", "https://calendar.example/telugucalendar/stories/getstories.php"), json3);
                    PrintStream printStream3 = System.out;
                    // Unlike branch 0, this log line prefixes the stored category id.
                    printStream3.println(this.activity.sharedPreference.getString(this.activity, "story_catid") + "====" + this._url[0]);
                    printStream3.println("feedback_update_thread ends");
                } catch (Exception e4) {
                }
                this._handler.sendEmptyMessage(0);
                return;
        }
    }
}
