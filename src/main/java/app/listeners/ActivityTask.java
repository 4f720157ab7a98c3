/*
 * Runs one UI-thread step after a background reply or load, chosen by kind. For each kind, owner
 * is cast to a different activity, fragment or handler type, so a caller must pass the type its
 * kind expects or run throws ClassCastException. Most steps move fetched data into a list or view
 * and refresh its adapter; kind 7 shares text, 12 starts a refresh thread, 27 opens an OTP dialog
 * and 28 a progress dialog. It is meant to run on the main thread, since its steps touch views.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.media.MergedHandler;
import android.view.View;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.MessageHandler;
import app.calendar.listeners.OtpVerifyClickListener;
import app.calendar.monthview.FragmentHolder;
import app.calendar.util.CalendarUtils;
import app.delegate.DispatchingWebViewClient;
import app.media.AudioListFragment;
import app.settings.AppShareAdapter;
import app.model.DataRow;
import brinoria.telugu.calendar.activity.Main_story1_artical;
import brinoria.telugu.calendar.activity.Main_story_artical;
import brinoria.telugu.calendar.activity.ST_Activity;
import brinoria.telugu.calendar.audio_video.Main_AV;
import brinoria.telugu.calendar.activity.Tharapalngal_kanakida;
import brinoria.telugu.calendar.activity.Virathalu_Activity;
import brinoria.telugu.calendar.activity.notiview_Activity;
import brinoria.telugu.calendar.activity.old_noti;
import brinoria.telugu.calendar.activity.palli_lists;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.LoginActivity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.Main_policy;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaRegActivity;

/**
 * R8-merged UI-thread task; kind picks the owner and the step: 2 and 3 an article category's list
 * from its reply (ArticleMessageHandler), 4 the article categories from the
 * articles reply, 7 a notification's link shared as ST_Activity.shareLink asked, 9 the tara balam day after the database move, 10 the vratalu list after it
 * loads, 11 an old post's text (loaded by its uid) in the notification viewer, 12 the old notifications list refreshes (13 and 14 when it has), 15 the palli list back
 * at its first row, 16 the audio list from the fragment's tracks, 24 a rasi palan page shows its reply, 27 a muhurtham sign-in checks its OTP, 28
 * the policy page shows its loading dialog, 29 the muhurtham place lists are stored.
 */
public final class ActivityTask implements Runnable {
    public final Object owner;
    // The OTP dialog's listener reads the owner (the reply's handler) under this name, the share
    // list's listener under the other.
    public final Object handler, target;
    public final int kind;

    /**
     * All three object fields hold the same owner, and kind is fixed at construction, so a given
     * task always runs the same step.
     */
    public ActivityTask(Object owner, int kind) {
        this.owner = owner;
        this.handler = owner;
        this.target = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds without a case, such as 1, 5 or 8, fall through to default and do nothing.
        switch (kind) {
            case 2:
            case 3: {
                Main_story1_artical activity = ((ArticleMessageHandler) owner).activity;
                // The static list is cleared before fill, so a repeated reply replaces the rows
                // instead of adding to them; the no-data view is then shown only when the filled
                // list is empty.
                Main_story1_artical.items.clear();
                Main_story1_artical.storyItems = ArticleRunnable.fill(((ArticleMessageHandler) owner).texts[0], Main_story1_artical.items);
                activity.adapter.notifyDataSetChanged();
                activity.findViewById(brinoria.telugu.calendar.R.id.nodata).setVisibility(Main_story1_artical.items.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            case 4: {
                MergedHandler handler = (MergedHandler) owner;
                Main_story_artical activity = (Main_story_artical) handler.c;
                String response = ((String[]) handler.b)[0];
                try {
                    // Rows are added to storyList without clearing it first. A row whose Data is
                    // NoData shows the no-data view and adds nothing; every other row maps cat to
                    // title, count to iconImg, id to id and image to subtitle.
                    JSONArray rows = new JSONArray(response);
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        if (row.optString("Data").equals("NoData")) {
                            activity.noDataView.setVisibility(View.VISIBLE);
                            continue;
                        }
                        DataRow dataRow = new DataRow();
                        dataRow.title = row.getString("cat");
                        dataRow.iconImg = row.getString("count");
                        dataRow.id = row.getInt("id");
                        dataRow.subtitle = row.getString("image");
                        activity.storyList.add(dataRow);
                    }
                    activity.storyAdapter.notifyDataSetChanged();
                } catch (JSONException | NullPointerException e) {
                    activity.noDataView.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 7: {
                ResolveHandler handler = (ResolveHandler) owner;
                ST_Activity activity = handler.activity;
                // For example, arguments Title and Page give the text Title, a newline, Page;
                // Uri.encode turns that newline into %0A inside the WhatsApp URI.
                String text = handler.arguments[0] + "\n" + handler.arguments[1];
                // Index 2 opens WhatsApp, 1 copies the text to the clipboard, and any other value
                // opens the in-app share list.
                if (handler.index == 2) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?text=" + Uri.encode(text))).setPackage("com.whatsapp"));
                    } catch (ActivityNotFoundException e) {
                        CalendarUtils.shareCalendarLink(activity, text);
                    }
                } else if (handler.index == 1) {
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text label", text));
                    CalendarUtils.showCenteredToast(activity, "సమాచారం కాపీ చేయబడింది");
                } else {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
                    dialog.setContentView(brinoria.telugu.calendar.R.layout.share_dialog);
                    ListView listView = dialog.findViewById(brinoria.telugu.calendar.R.id.share_list);
                    // The share apps are queried on every open and stored on the activity before
                    // the adapter is built from that same list.
                    activity.resolveInfoList = ST_Activity.queryShareApps(activity);
                    listView.setAdapter(new AppShareAdapter(activity, activity.packageManager, activity.resolveInfoList, 1));
                    listView.setOnItemClickListener(new ResolveItemClickListener(this, text, dialog, 0));
                    dialog.show();
                }
                return;
            }
            case 9: {
                Tharapalngal_kanakida activity = (Tharapalngal_kanakida) ((MessageHandler) owner).target;
                // Redraws the activity for the date it already has selected.
                activity.updateForDate(activity.selectedDate);
                return;
            }
            case 10:
                ((Virathalu_Activity) ((MessageHandler) owner).target).adapter.notifyDataSetChanged();
                return;
            case 11: {
                notiview_Activity activity = (notiview_Activity) ((MergedHandler) owner).c;
                // The text read in the background is first copied into message; a null shows as
                // empty, and anything else is parsed as HTML.
                activity.message = activity.messageTxt;
                ((android.widget.TextView) activity.findViewById(brinoria.telugu.calendar.R.id.noti_message))
                        .setText(activity.message == null ? "" : android.text.Html.fromHtml(activity.message));
                return;
            }
            case 12: {
                old_noti activity = (old_noti) owner;
                // The spinner is switched on before the thread starts; kinds 13 and 14 are where
                // it is switched off.
                activity.swipeRefreshLayout.setRefreshing(true);
                new NotiUpdateThread(activity, new OldNotiHandler(activity, Looper.getMainLooper(), 0), 0).start();
                return;
            }
            case 13:
            case 14: {
                old_noti activity = ((OldNotiHandler) owner).activity;
                activity.adapter.notifyDataSetChanged();
                activity.swipeRefreshLayout.setRefreshing(false);
                // Only kind 14 removes the footer progress bar from the list.
                if (kind == 14) {
                    activity.listView.removeFooterView(activity.progressBar);
                }
                return;
            }
            case 15:
                ((palli_lists) owner).recyclerView.scrollToPosition(0);
                return;
            case 16: {
                AudioListFragment fragment = (AudioListFragment) owner;
                // The four lists are read at the same index, so the title, description and image
                // lists must be at least as long as audioUrls. Items are added to the static
                // audioItems without clearing it, so a second run doubles the list; the id is the
                // index, so the third track gets id 2.
                for (int i = 0; i < fragment.audioUrls.size(); i++) {
                    java.util.HashMap<String, Object> item = new java.util.HashMap<>();
                    item.put("id", i);
                    item.put("url", fragment.audioUrls.get(i));
                    item.put("title", fragment.audioTitles.get(i));
                    item.put("description", fragment.audioDescriptions.get(i));
                    item.put("image", fragment.audioImageIds.get(i));
                    item.put("duration", "");
                    AudioListFragment.audioItems.add(item);
                }
                // When a play service exists, its playlist is replaced by the whole static list,
                // not only by the items just added.
                if (Main_AV.playService != null) {
                    Main_AV.playService.playlist.clear();
                    Main_AV.playService.playlist.addAll(AudioListFragment.audioItems);
                }
                AudioListFragment.adapter.notifyDataSetChanged();
                return;
            }
            case 24: {
                MergedHandler handler = (MergedHandler) owner;
                ((FragmentHolder) handler.c).showResult(((String[]) handler.b)[0]);
                return;
            }
            case 27: {
                // The services server's reply to a sign-in number: the OTP it sent is checked in
                // a dialog; a known account is kept (OtpVerifyClickListener), a new one goes on to
                // registration.
                LoginActivity login = (LoginActivity) ((MergedHandler) owner).c;
                if (login.otp.isEmpty()) {
                    android.widget.Toast.makeText(login, "Server problem please try again...", android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                android.widget.EditText otpField = new android.widget.EditText(login);
                otpField.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                login.loginLayout.setVisibility(android.view.View.GONE);
                // The buttons get null listeners here and their real ones through getButton after
                // show, since getButton returns null before the dialog is shown; a listener set
                // this way also keeps the dialog open after a wrong entry.
                androidx.appcompat.app.AlertDialog otpDialog = new androidx.appcompat.app.AlertDialog.Builder(login).setTitle("Enter OTP")
                        .setView(otpField).setPositiveButton("Verify", null).setNegativeButton("Cancel", null).setCancelable(false).show();
                login.otpDialog = otpDialog;
                otpDialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new OtpVerifyClickListener(this, otpField, 0));
                // A nonzero userId hands the verify button to kind 1 of the listener; a zero
                // userId uses the inline check below instead.
                if (login.userId != 0) {
                    otpDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(new OtpVerifyClickListener(this, otpField, 1));
                    return;
                }
                otpDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
                    // The typed text is trimmed before the comparison, so a trailing space still
                    // matches; on a match the mobile number is saved before the registration
                    // screen opens with edit set to no and this screen finishes.
                    if (!login.otp.equals(otpField.getText().toString().trim())) {
                        android.widget.Toast.makeText(login, "Enter Correct OTP", android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        login.preferenceHelper.putString(login, "user_mobile", login.mobile);
                        login.startActivity(new android.content.Intent(login, MugurthaRegActivity.class).putExtra("edit", "no"));
                        login.finish();
                    }
                });
                return;
            }
            case 28:
                // The policy page shows a progress dialog while it loads; onPageFinished closes it.
                // An earlier start's dialog is closed first, so a redirect leaves none showing.
                try {
                    // A NullPointerException when no dialog was shown before, or an error from a
                    // window that is already gone, is caught so the new dialog still opens.
                    CalendarUtils.progressDialog.dismiss();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                CalendarUtils.showProgressDialog((Main_policy) ((DispatchingWebViewClient) owner).target, "Loading...", false).show();
                return;
            case 29:
                // The state, district and city lists are only stored; the forms read them later.
                return;
            default:
        }
    }
}
