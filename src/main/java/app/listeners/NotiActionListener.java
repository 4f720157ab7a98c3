/*
 * Runs one of five actions for a notification opened in notiview_Activity, chosen by actionId: 0
 * shares through a fixed messaging app and falls back to the generic share helper, 1 closes the
 * screen, 2 copies to the clipboard, 3 shares through the helper, and any other id toggles the
 * notification's saved row. Each text-based action turns the activity's HTML message into plain
 * text and joins it with the title, between a fixed Telugu prefix and suffix. The actions read
 * title, message, notificationId, launchSource, database and saveIcon from the activity, so those
 * fields must be set before a click.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import brinoria.diya_library.R;
import brinoria.telugu.calendar.activity.notiview_Activity;
import app.calendar.util.CalendarUtils;

public final class NotiActionListener implements View.OnClickListener {
    public final int actionId;
    public final notiview_Activity activity;

    public NotiActionListener(notiview_Activity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                notiview_Activity notiview_activity = this.activity;
                if (notiview_activity.message != null) {
                    // Html.fromHtml strips the markup, so only the visible text of the message is
                    // shared.
                    String subj = Html.fromHtml(notiview_activity.message).toString();
                    String shareMsg = "కల్ప క్యాలెండర్ ద్వారా భాగస్వామ్యం చేయబడింది. కల్ప App డౌన్లోడ్ చేయండి \nhttp://calendar-app.example/share\n\n"
                            + org.apache.commons.collections.StringCursorHelpers.appendJoined(new StringBuilder(), notiview_activity.title, "\n", subj)
                            + " \nరోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత కల్ప తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి!  http://calendar-app.example/share";
                    // The intent is first prepared as a plain text send, then switched inside the
                    // try to a VIEW intent carrying a URI and bound to appPackageName.
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.setType("text/*");
                    share.putExtra("android.intent.extra.SUBJECT", notiview_activity.title);
                    String appPackageName = "com.whatsapp";
                    try {
                        // Literal percent and plus signs are escaped first so URLDecoder.decode does
                        // not misread them. For example, "50% & more" becomes "50%25 & more" and
                        // decodes back to "50% & more".
                        String msg = shareMsg.replaceAll("%", "%25").replaceAll("\\+", "%2B");
                        // Escape the characters that would break the whatsapp:// URI
                        String encodedMsg = URLDecoder.decode(msg, "UTF-8").replaceAll("%", "%25").replaceAll("&", "%26").replaceAll("\\+", "%2B").replaceAll("#", "%23");
                        Uri uri = Uri.parse("whatsapp://send?text=" + encodedMsg);
                        share.setAction(Intent.ACTION_VIEW);
                        share.setData(uri);
                        share.setPackage(appPackageName);
                        notiview_activity.startActivity(share);
                        return;
                    } catch (UnsupportedEncodingException e) {
                        // Decoding with "UTF-8" raises this only if the charset name is refused.
                        // The method then logs the error and shares nothing.
                        e.printStackTrace();
                        return;
                    } catch (ActivityNotFoundException e) {
                        subj = Html.fromHtml(notiview_activity.message).toString();
                        CalendarUtils.shareCalendarLink(notiview_activity, "కల్ప క్యాలెండర్ ద్వారా భాగస్వామ్యం చేయబడింది. కల్ప App డౌన్లోడ్ చేయండి \nhttp://calendar-app.example/share\n\n"
                                + org.apache.commons.collections.StringCursorHelpers.appendJoined(new StringBuilder(), notiview_activity.title, "\n", subj)
                                + " \nరోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత కల్ప తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి!  http://calendar-app.example/share");
                        return;
                    }
                }
                // Reached only when message is null, so a notification with no body shows a toast
                // instead of sharing.
                CalendarUtils.showCenteredToast(notiview_activity, "Try again later...");
                return;
            case 1:
                notiview_Activity closingActivity = this.activity;
                // A non-null launchSource means the screen was opened from elsewhere and should go
                // back through navigateBack. Otherwise the activity just finishes.
                if (closingActivity.launchSource != null) {
                    closingActivity.navigateBack();
                    return;
                } else {
                    closingActivity.finish();
                    return;
                }
            case 2:
                notiview_Activity copyActivity = this.activity;
                // Unlike actions 0 and 3, a null message here returns silently without a toast.
                if (copyActivity.message != null) {
                    String subj = Html.fromHtml(copyActivity.message).toString();
                    // The copied text uses the copy variant of the link text, built by the concat
                    // helper from the prefix, the joined title and message, and the suffix.
                    String copyMsg = com.google.android.material.datepicker.CursorResponseHelpers.concat("కల్ప క్యాలెండర్ ద్వారా భాగస్వామ్యం చేయబడింది. కల్ప App డౌన్లోడ్ చేయండి \nhttp://calendar-app.example/copy\n\n",
                            org.apache.commons.collections.StringCursorHelpers.appendJoined(new StringBuilder(), copyActivity.title, "\n", subj),
                            " \nరోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత కల్ప తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి!  http://calendar-app.example/copy");
                    ((ClipboardManager) copyActivity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text label", copyMsg));
                    CalendarUtils.showCenteredToast(copyActivity, "ఈ సమాచారం Copy చేయబడినది");
                    return;
                }
                return;
            case 3:
                notiview_Activity shareActivity = this.activity;
                if (shareActivity.message != null) {
                    String subj = Html.fromHtml(shareActivity.message).toString();
                    // Goes straight to the generic share helper, with no attempt at the
                    // package-bound intent.
                    CalendarUtils.shareCalendarLink(shareActivity, "కల్ప క్యాలెండర్ ద్వారా భాగస్వామ్యం చేయబడింది. కల్ప App డౌన్లోడ్ చేయండి \nhttp://calendar-app.example/share\n\n"
                            + org.apache.commons.collections.StringCursorHelpers.appendJoined(new StringBuilder(), shareActivity.title, "\n", subj)
                            + " \nరోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత కల్ప తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి!  http://calendar-app.example/share");
                    return;
                }
                CalendarUtils.showCenteredToast(shareActivity, "Try again later...");
                return;
            default:
                Cursor cursor = null;
                notiview_Activity saveActivity = this.activity;
                try {
                    // String.valueOf turns a null title or message into the text "null", so such
                    // rows are stored and matched under that literal.
                    cursor = saveActivity.database.rawQuery("select * from notify_saved where title = ? and message = ?",
                            new String[]{String.valueOf(saveActivity.title), String.valueOf(saveActivity.message)});
                    // No matching row means the notification is not saved yet, so this click saves
                    // it. Otherwise the click removes it, which makes the button a toggle.
                    if (cursor.getCount() == 0) {
                        saveActivity.database.execSQL("INSERT INTO notify_saved(id,title,message) values (?,?,?);",
                                new Object[]{String.valueOf(saveActivity.notificationId), String.valueOf(saveActivity.title), String.valueOf(saveActivity.message)});
                        // The save icon is redrawn as a text bitmap at R.dimen.txt_25 size,
                        // showing the label for the saved state.
                        saveActivity.saveIcon.setImageBitmap(notiview_Activity.textToBitmap(saveActivity.getResources().getDimension(R.dimen.txt_25), "తొలగించు"));
                        saveActivity.onSaved();
                    } else {
                        // Deletes every row with this title and message, so duplicates are removed
                        // together.
                        saveActivity.database.execSQL("delete from notify_saved where title = ? and message = ?",
                                new Object[]{String.valueOf(saveActivity.title), String.valueOf(saveActivity.message)});
                        saveActivity.saveIcon.setImageBitmap(notiview_Activity.textToBitmap(saveActivity.getResources().getDimension(R.dimen.txt_25), "సేవ్"));
                        CalendarUtils.showCenteredToast(saveActivity, "సేవ్ చేయబడిన సమాచారం తొలగించబడినది");
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                    return;
                } finally {
                    // rawQuery may throw before assigning the cursor, so the null check keeps the
                    // finally block from failing.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
        }
    }
}
