/*
 * A background thread that downloads a URL as text and sends the result to a Handler as a String
 * in Message.obj. Type 0 sends the last non-blank line, and any other type sends all non-blank
 * lines joined together. One message is sent after an I/O error as well. Because this is a Thread,
 * the caller must call start so that the network read stays off the calling thread.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import kotlin.text.StringsKt;

public final class UrlFetchThread extends Thread {
    public final int type;
    public final String url;
    public final Handler handler;

    public UrlFetchThread(String str, Handler handler, int i) {
        this.type = i;
        this.url = str;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Keeps only the last non-blank line of the response.
                String trim = "";
                // A MalformedURLException is an IOException, so a bad address is caught here and
                // an empty string is sent.
                try {
                    URL url = new URL(this.url);
                    // Try-with-resources closes the stream both on a normal end and on an error.
                    try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(url.openStream()))) {
                    String str = "";
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine != null) {
                            str = readLine;
                        }
                        if (readLine == null) {
                            break;
                        }
                        // Blankness is tested on the trimmed text, but the untrimmed line is kept,
                        // so the lines "a", "" and "  b " give "  b ".
                        if (StringsKt.trim((CharSequence) str).toString().length() > 0) {
                            trim = str;
                        }
                        System.out.println("linkkkk : " + trim);
                    }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    System.out.println("linkkkk : " + e);
                }
                // If reading fails partway, the last non-blank line read before the error is sent.
                Message message = new Message();
                message.obj = trim;
                this.handler.sendMessage(message);
                return;
            default:
                // Joins all non-blank lines of the response.
                String str2 = "";
                try {
                    URL url2 = new URL(this.url);
                    try (BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(url2.openStream()))) {
                    String str3 = "";
                    while (true) {
                        String readLine2 = bufferedReader2.readLine();
                        if (readLine2 != null) {
                            str3 = readLine2;
                        }
                        if (readLine2 == null) {
                            break;
                        }
                        if (StringsKt.trim((CharSequence) str3).toString().length() > 0) {
                            // Lines are joined with no separator, so "a", "" and "b" give "ab" and
                            // the line breaks are lost.
                            str2 = str2 + str3;
                        }
                        System.out.println("linkkkk : " + str2);
                    }
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                    System.out.println("linkkkk exception : " + e2);
                }
                // An empty string reaches the handler when the response has no non-blank lines or
                // the fetch fails before any are read.
                Message message2 = new Message();
                message2.obj = str2;
                this.handler.sendMessage(message2);
                return;
        }
    }
}
