/*
 * Background thread for Main_open that, by index, either reports the device id and app version to
 * a URL or reads text from a URL. Both paths end by sending a message to the given handler. Index
 * 0 sends an empty message with what 0 even when the report threw. Any other index sends a message
 * whose obj is the last non-blank line read, or "" if no such line was read.
 */
package app.listeners;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import app.calendar.util.CalendarUtils;
import tools.DownloadTool;
import brinoria.telugu.calendar.activity.Main_open;

public final class UrlFetchThread2 extends Thread {
    public final int index;
    public final Main_open activity;
    public final Handler handler;
    public final String url;

    public UrlFetchThread2(Main_open main_open, String str, MainOpenHandler mainOpenHandler, int i) {
        super();
        this.index = i;
        this.activity = main_open;
        this.url = str;
        this.handler = mainOpenHandler;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                Context context = this.activity;
                try {
                    System.out.println("feedback_update_thread starts");
                    String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    String versionName = CalendarUtils.getVersionName(context);
                    DownloadTool.updateFeedback(CalendarUtils.getVersionCode(context), context, this.url, string, versionName);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception unused) {
                }
                this.handler.sendEmptyMessage(0);
                return;
            default:
                String str = "";
                try {
                    URL url = new URL(this.url);
                    try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(url.openStream()))) {
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        } else if (readLine.trim().length() != 0) {
                            str = readLine;
                        }
                    }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Message message = new Message();
                message.obj = str;
                this.handler.sendMessage(message);
                return;
        }
    }
}
