/*
 * Background thread that fetches the next batch of older posts for the old_noti activity and
 * appends them to its items list. Once done it sends empty message 0 to the handler so the screen
 * can update. The request posts currentPage as "uid" with app "tec". The reply is parsed as a JSON
 * array, and currentPage is advanced to the last post's uid so the next run continues from there.
 * Unless the "add_remove" preference is true, "Ads" placeholder items are spliced into the list,
 * with positions tracked across runs in scrollOffset and lastScrollOffset. Only mode 0 can place
 * the first placeholder; other modes continue the existing spacing. The activity's list and
 * counters are changed directly from this thread.
 */
package app.listeners;

import android.os.Handler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import brinoria.telugu.calendar.activity.old_noti;

import app.model.ItemBuilder;
import app.network.NetworkHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotiUpdateThread extends Thread {

    public final int mode;
    public final old_noti activity;
    public final Handler handler;

    /**
     * The handler arrives as an OldNotiHandler and is stored only through its Handler type, which
     * is all run needs.
     */
    public NotiUpdateThread(old_noti oldNoti, OldNotiHandler oldNotiHandler, int mode) {
        this.mode = mode;
        this.activity = oldNoti;
        this.handler = oldNotiHandler;
    }

    @Override
    public final void run() {
        old_noti oldNoti;
        ItemBuilder itemBuilder;
        switch (this.mode) {
            case 0:
                oldNoti = this.activity;
                try {
                    System.out.println("feedback_update_thread starts");
                    JSONObject params = new JSONObject();
                    try {
                        // uid is sent as text, for example currentPage 120 becomes "120".
                        params.put("uid", "" + oldNoti.currentPage);
                        params.put("app", "tec");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The base address comes from the calendar.feed.base system property, falling
                    // back to a built-in default, and the script path is appended to it.
                    String postJsonForm = NetworkHelper.postJsonForm(System.getProperty("calendar.feed.base", "https://calendar-feed.example/") + "oldpost/getpost.php", params);

                    try {
                        JSONArray posts = new JSONArray(postJsonForm);
                        System.out.println("Update===" + postJsonForm);
                        // pageSize grows by the number of posts received, for example 10 plus a
                        // batch of 15 gives 25.
                        oldNoti.pageSize = (oldNoti.pageSize + posts.length());
                        for (int postIndex = 0; postIndex < posts.length(); postIndex++) {
                            JSONObject post = posts.getJSONObject(postIndex);
                            itemBuilder = new ItemBuilder();
                            try {
                                // Titles arrive URL-encoded and are decoded as UTF-8; an
                                // UnsupportedEncodingException leaves an empty title instead of
                                // skipping the post.
                                itemBuilder.title = URLDecoder.decode(post.getString("title"), "UTF-8");
                            } catch (UnsupportedEncodingException e2) {
                                e2.printStackTrace();
                                itemBuilder.title = "";
                            }
                            itemBuilder.subtitle = post.getString("imgurl");
                            itemBuilder.viewType = post.getInt("uid");
                            // Overwritten on each post, so after the loop it holds the uid of the
                            // last post in the reply.
                            oldNoti.currentPage = (post.getInt("uid"));
                            oldNoti.items.add(itemBuilder);
                        }
                    } catch (JSONException e2) {
                        System.out.println("exception : " + e2.getMessage());
                    }

                    System.out.println("feedback_update_thread ends");
                    if (!oldNoti.prefs.getBoolean(oldNoti, "add_remove")) {
                        // first ad row goes at position 2, later ones every 8 rows
                        for (int position = 0; position < oldNoti.items.size(); position++) {
                            if (oldNoti.scrollOffset == 0) {
                                // Trace from lastScrollOffset 0: positions 0 and 1 each add 1,
                                // reaching 2. Position 2 then adds 8, reaching 10, and inserts an
                                // ad. Later positions take the else branch, so ads land at 2, 10,
                                // 18 and so on. Because each insert shifts the list right and
                                // size() is re-read every pass, the loop also visits the new
                                // items.
                                if (position == 2)
                                {
                                    oldNoti.lastScrollOffset = (oldNoti.lastScrollOffset + 8);
                                    // Switching scrollOffset to 1 sends every later position, in
                                    // this run and in later runs, to the every-8 branch.
                                    oldNoti.scrollOffset = (1);
                                    itemBuilder = new ItemBuilder();
                                    itemBuilder.title = "Ads";
                                    oldNoti.items.add(position, itemBuilder);
                                }
                                else {
                                    oldNoti.lastScrollOffset = (oldNoti.lastScrollOffset + 1);
                                }
                            }
                            else {
                                if (position == oldNoti.lastScrollOffset)
                                {
                                    oldNoti.lastScrollOffset = (oldNoti.lastScrollOffset + 8);
                                    itemBuilder = new ItemBuilder();
                                    itemBuilder.title = "Ads";
                                    oldNoti.items.add(position, itemBuilder);
                                }
                            }
                        }
                    }
                } catch (Exception unused) {
                    // the handler is still notified below
                }
                break;

            case 1 :
            default:
                oldNoti = this.activity;
                try {
                    System.out.println("feedback_update_thread starts");

                    JSONObject params = new JSONObject();
                    try {
                        params.put("uid", "" + oldNoti.currentPage);
                        params.put("app", "tec");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String postJsonForm = NetworkHelper.postJsonForm(System.getProperty("calendar.feed.base", "https://calendar-feed.example/") + "oldpost/getpost.php", params);

                    try {
                        JSONArray posts = new JSONArray(postJsonForm);
                        System.out.println("Update===" + postJsonForm);
                        oldNoti.pageSize = (oldNoti.pageSize + posts.length());
                        for (int postIndex = 0; postIndex < posts.length(); postIndex++) {
                            JSONObject post = posts.getJSONObject(postIndex);

                            itemBuilder = new ItemBuilder();
                            try {
                                itemBuilder.title = URLDecoder.decode(post.getString("title"), "UTF-8");
                            } catch (UnsupportedEncodingException e2) {
                                e2.printStackTrace();
                                itemBuilder.title = "";
                            }
                            itemBuilder.subtitle = post.getString("imgurl");
                            itemBuilder.viewType = post.getInt("uid");
                            oldNoti.currentPage = (post.getInt("uid"));

                            oldNoti.items.add(itemBuilder);

                        }
                    } catch (JSONException e2) {
                        // a malformed response is ignored
                    }

                    System.out.println("feedback_update_thread ends");
                    if (!oldNoti.prefs.getBoolean(oldNoti, "add_remove")) {
                        for (int position = 0; position < oldNoti.items.size(); position++) {
                            // While scrollOffset is still 0, this branch adds no ads, so
                            // placeholders appear only after the first-ad logic has run. Positions
                            // below lastScrollOffset are passed over, so earlier ads are not
                            // repeated. For example, with lastScrollOffset 26 the next ad waits
                            // until the list is long enough to reach position 26.
                            if (oldNoti.scrollOffset == 1) {
                                if (position == oldNoti.lastScrollOffset)
                                {
                                    oldNoti.lastScrollOffset = (oldNoti.lastScrollOffset + 8);
                                    itemBuilder = new ItemBuilder();
                                    itemBuilder.title = "Ads";
                                    oldNoti.items.add(position, itemBuilder);
                                }
                            }
                        }
                    }
                } catch (Exception unused) {
                    // the handler is still notified below
                }
                break;

        }

        // Reached on success or failure, because every exception is caught inside the switch, so
        // the handler always hears back once per run.
        this.handler.sendEmptyMessage(0);
    }
}
