/*
 * Handles a click on the number-to-word screen by copying or sharing the entered number and its
 * word form, wrapped in fixed Telugu promotional text. The mode given at construction picks the
 * branch: 0 puts the text on the clipboard and shows a centered toast, and any other value passes
 * it to CalendarUtils.shareCalendarLink. Both branches first check whether the word view is empty
 * and, if so, only show a toast. The views are read at click time, so the text always reflects
 * their current contents.
 */
package app.cylavel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.calendar.util.CalendarUtils;

import brinoria.telugu.calendar.modules.smart_tools.number_to_word.NW_Activity;

public final class WordCopyListener implements View.OnClickListener {
    public final AppCompatTextView wordView;
    public final AppCompatEditText inputView;
    public final NW_Activity activity;

    /**
     * The mode is fixed for the listener's lifetime, so one screen needs a separate listener per
     * action.
     */
    public WordCopyListener(NW_Activity activity, AppCompatTextView wordView, AppCompatEditText inputView, int mode) {
        this.mode=mode;
        this.activity = activity;
        this.wordView = wordView;
        this.inputView = inputView;
    }
    public final int mode;
    @Override
    public void onClick(View v) {
        switch (mode){
           case 0:
               // An empty word view means there is nothing to copy; the branch shows a notice and
               // returns without touching the clipboard.
               if (wordView.getText().toString().length() == 0) {
                   CalendarUtils.showCenteredToast(activity,"మా వద్ద సమాచారం లేవు");
               } else {
                   String app = "Example క్యాలెండర్ ద్వారా భాగస్వామ్యం చేయబడింది. Example App డౌన్లోడ్ చేయండి \n : http://calendar.example/a\n\n";
                   // For input 12 with word text twelve this yields "Number : 12\n\nWord :
                   // twelve", which is placed between the header and footer texts.
                   String description = "Number : " + inputView.getText().toString() + "\n\nWord : " + wordView.getText().toString();
                   String mytelugu = " \n\nరోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత Example తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి!   http://calendar.example/a";
                   String shareSub = app + description + mytelugu;
                   // The clipboard service is taken from the activity, so the listener must be
                   // used while that activity is alive.
                   ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                   ClipData c = ClipData.newPlainText("text label", shareSub);
                   clip.setPrimaryClip(c);
                   CalendarUtils.showCenteredToast(activity,"ఈ సమాచారం Copy చేయబడినది");
               }
               break;
           // Every mode other than 0 lands here, not only one specific value.
           default:
               if (wordView.getText().toString().length() == 0) {
                   CalendarUtils.showCenteredToast(activity,"మా వద్ద సమాచారం లేదు");
               } else {
                   String app = "Example క్యాలెండర్ ద్వారా భాగస్వామ్యం చేయబడింది. Example App డౌన్లోడ్ చేయండి \n : http://calendar.example/b\n\n";
                   String description = "Number : " + inputView.getText().toString() + "\n\nWord : " + wordView.getText().toString();
                   String sub_app = app + description + " \n\nరోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత Example తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి!  http://calendar.example/b";
                   // Unlike mode 0, nothing is copied here; the assembled text is handed to the
                   // share helper.
                   CalendarUtils.shareCalendarLink(activity,sub_app);
               }
               break;
        }
    }}
