/*
 * Handles clicks on ST_Activity's buttons, with kind selecting the action. Kind 0 leaves the
 * screen, through showExitAd when an ad is loaded or through Launcher_Activity when Noti_add is 1.
 * Kind 1 toggles whether the current title and message are stored in notify_saved. Kind 2 opens a
 * send URL in one app package, kind 3 copies to the clipboard, and any other kind opens a dialog
 * of share targets. The sharing kinds hand messages starting with "http" to shareLink with codes
 * 2, 1 and 0, and wrap other messages in fixed header and footer text.
 */
package app.listeners;

import android.app.Dialog;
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
import android.widget.ListView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.adapters.ShareTargetClickListener;
import app.calendar.util.CalendarUtils;
import app.settings.AppShareAdapter;
import brinoria.diya_library.R;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.ST_Activity;

public final class ShareClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Values 0 to 3 have their own branches, and anything else shares the
     * default branch.
     */
    public final int kind;

    public final ST_Activity activity;

    public ShareClickListener(ST_Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ST_Activity activity = this.activity;
        switch (kind) {
            case 0: {
                // When Noti_add is not 1, showExitAd is called if interstitialAd is set; otherwise
                // the activity finishes directly.
                if (activity.preferences.getInt(activity, "Noti_add") != 1) {
                    if (activity.interstitialAd != null) {
                        activity.showExitAd();
                        return;
                    }
                    activity.finish();
                    return;
                } else if (activity.interstitialAd != null) {
                    activity.showExitAd();
                    return;
                } else {
                    // Opened from a notification: go back through the launcher
                    activity.preferences.putInt(activity.getApplicationContext(), "Noti_add", 0);
                    activity.preferences.putInt(activity.getApplicationContext(), "open_dia2", 1);
                    Intent intent = new Intent(activity, Launcher_Activity.class);
                    activity.finish();
                    activity.startActivity(intent);
                    return;
                }
            }
            case 1: {
                // Toggle the saved state of this notification
                Cursor cursor = null;
                try {
                    // The row is matched by title and message, not by notificationId, so two saves
                    // with identical text count as one entry.
                    cursor = activity.db.rawQuery("select * from notify_saved where title = ? and message = ?",
                            new String[]{String.valueOf(activity.title), String.valueOf(activity.message)});
                    // No match means the item is not saved yet, so it is inserted and the icon is
                    // redrawn with the other label. A match is deleted and the icon goes back to
                    // the first label.
                    if (cursor.getCount() == 0) {
                        // The id column receives the string form of notificationId.
                        activity.db.execSQL("INSERT INTO notify_saved(id,title,message) values (?,?,?);",
                                new Object[]{String.valueOf(activity.notificationId), String.valueOf(activity.title), String.valueOf(activity.message)});
                        // textToBitmap renders the label at the txt_25 dimension, so the icon
                        // shows text instead of an image.
                        activity.saveIcon.setImageBitmap(ST_Activity.textToBitmap(activity.getResources().getDimension(R.dimen.txt_25), "తొలగించు"));
                        activity.onNotificationSaved();
                    } else {
                        activity.db.execSQL("delete from notify_saved where title = ? and message = ?",
                                new Object[]{String.valueOf(activity.title), String.valueOf(activity.message)});
                        activity.saveIcon.setImageBitmap(ST_Activity.textToBitmap(activity.getResources().getDimension(R.dimen.txt_25), "సేవ్"));
                        CalendarUtils.showCenteredToast(activity, "సేవ్ చేయబడిన సమాచారం తొలగించబడినది");
                    }
                } catch (SQLException e) {
                    // On a database error the stored state and the icon stay as they were, and
                    // only the stack trace is logged.
                    e.printStackTrace();
                } finally {
                    cursor.close();
                }
                return;
            }
            case 2: {
                // Messages of four characters or fewer are neither shared nor reported, so the
                // click does nothing.
                if (activity.message.length() > 4) {
                if (activity.message.substring(0, 4).equals("http")) {
                        activity.shareLink(2, activity.message);
                    return;
                }
                String valueOf = String.valueOf(Html.fromHtml(activity.message));
                // The text is a fixed header with a download link, then the title and the message
                // converted from HTML to plain text joined by a newline, then a fixed footer.
                // Every % is then escaped as %25.
                String string = ("Acme క్యాలెండర్ ద్వారా భాగస్వామ్యం చేయబడింది. Acme App డౌన్లోడ్ చేయండి \nhttp://share.example/app\n\n"
                        + org.apache.commons.collections.StringCursorHelpers.appendJoined(new StringBuilder(), activity.title, "\n", valueOf)
                        + " \nరోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత Acme తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి!  http://share.example/app")
                        .replaceAll("%", "%25");
                    try {
                        // Percent signs were escaped first, and plus signs are escaped here, so
                        // the decode keeps both as literal text. Percent signs are escaped again here,
                        // before & + #, so the %26, %2B and %23 added next are not escaped a
                        // second time.
                        String replaceAll = URLDecoder.decode(string.replaceAll("\\+", "%2B"), "UTF-8").replaceAll("%", "%25");
                        // An unescaped & would start a new query parameter and cut the text short.
                        String replaceAll2 = replaceAll.replaceAll("&", "%26");
                        String replaceAll3 = replaceAll2.replaceAll("\\+", "%2B");
                        // An unescaped # would begin a fragment and drop the rest of the text.
                        String replaceAll4 = replaceAll3.replaceAll("#", "%23");
                        // setAction below replaces SEND with VIEW, so the started intent views the
                        // built send URL, limited to one package by setPackage.
                        Intent intent2 = new Intent();
                        intent2.setAction("android.intent.action.SEND");
                        intent2.setType("text/*");
                        intent2.putExtra("android.intent.extra.SUBJECT", activity.title);
                        Uri parse = Uri.parse("whatsapp://send?text=" + replaceAll4);
                        intent2.setAction("android.intent.action.VIEW");
                        intent2.setData(parse);
                        intent2.setPackage("com.whatsapp");
                        // If no installed app has that package, the ActivityNotFoundException
                        // leads to the fallback below.
                        activity.startActivity(intent2);
                    } catch (final UnsupportedEncodingException e2) {
                        e2.printStackTrace();
                    } catch (final ActivityNotFoundException e3) {
                    // The fallback rebuilds the same header, title, message and footer without any
                    // escaping and passes the result to shareCalendarLink.
                    String valueOf2 = String.valueOf(Html.fromHtml(activity.message));
                    CalendarUtils.shareCalendarLink(activity, "Acme క్యాలెండర్ ద్వారా భాగస్వామ్యం చేయబడింది. Acme App డౌన్లోడ్ చేయండి \nhttp://share.example/app\n\n"
                            + org.apache.commons.collections.StringCursorHelpers.appendJoined(new StringBuilder(), activity.title, "\n", valueOf2)
                            + " \nరోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత Acme తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి!  http://share.example/app");
                    }
                }
                return;
            }
            case 3: {
                // A null message makes this button do nothing.
                if (activity.message != null) {
                    if (activity.message.startsWith("http")) {
                            activity.shareLink(1, activity.message);
                        
                        return;
                    }
                    String valueOf3 = String.valueOf(Html.fromHtml(activity.message));
                    // Unlike kind 2, the copied text uses the https calendar link and puts a blank
                    // line between the title and the message.
                    String concat = com.google.android.material.datepicker.CursorResponseHelpers.concat("Acme క్యాలెండర్ ద్వారా భాగస్వామ్యం చేయబడింది. Acme App డౌన్లోడ్ చేయండి https://share.example/calendar\n\n",
                            org.apache.commons.collections.StringCursorHelpers.appendJoined(new StringBuilder(), activity.title, "\n\n", valueOf3),
                            " \nరోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత Acme తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి! https://share.example/calendar");
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text label", concat));
                    CalendarUtils.showCenteredToast(activity, "సమాచారం కాపీ చేయబడింది");
                    return;
                }
                return;
            }
            default: {
                if (activity.message != null) {
                    if (activity.message.startsWith("http")) {
                            activity.shareLink(0, activity.message);
                        
                        return;
                    }
                    String valueOf4 = String.valueOf(Html.fromHtml(activity.message));
                    // Title and plain-text message, separated by a blank line; this is the text
                    // handed to the dialog's item listener.
                    String shareText = org.apache.commons.collections.StringCursorHelpers.appendJoined(new StringBuilder(), activity.title, "\n\n", valueOf4);
                    final Dialog dialog = new Dialog(activity, /*16974364*/android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
                    dialog.setContentView(brinoria.telugu.calendar.R.layout.share_dialog);
                    ListView listView = (ListView) dialog.findViewById(brinoria.telugu.calendar.R.id.share_list);
                    // The queried targets are stored on activity.shareApps. When the query returns
                    // null, the dialog still opens, with no adapter and so no items.
                    if ((activity.shareApps = ST_Activity.queryShareApps(activity)) != null) {
                        listView.setAdapter(new AppShareAdapter(activity, activity.packageManager, activity.shareApps, 1));
                        listView.setOnItemClickListener(new ShareTargetClickListener(this, shareText, dialog));
                    }
                    dialog.show();
                    return;
                }
                return;
            }
        }
    }
}
