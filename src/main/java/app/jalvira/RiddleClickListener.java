package app.jalvira;

import android.text.Html;
import android.view.View;

import app.calendar.util.CalendarUtils;

/**
 * Listener for various click actions within the RiddleFragment.
 */
public final class RiddleClickListener implements View.OnClickListener {
    public final int mode;
    public final RiddleFragment fragment;

    /**
     * Constructor for RiddleClickListener.
     *
     * @param fragment The host fragment.
     * @param mode The click action mode (0 for reveal answer, any other value for share).
     */
    public RiddleClickListener(RiddleFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 only reveals the answer. Every other mode builds and sends the share text,
        // including mode 1, which the fragment gives to the share icon.
        switch (mode) {
            case 0:
                // Show the answer layout
                fragment.answerLayout.setVisibility(View.VISIBLE);
                break;

            default:
                // Share the riddle text
                String rawTitle = "";
                // A null title is shared as an empty string, so the message still builds.
                // Html.fromHtml strips the markup, so the shared text is plain.
                if (fragment.title != null) {
                    rawTitle = Html.fromHtml(fragment.title)
                            .toString();
                }
                String shareMsg = "ఉదయ క్యాలెండర్ ద్వారా భాగస్వామ్యం చేయబడింది. ఉదయ App డౌన్లోడ్ చేయండి https://app.example/download\n\n" +
                        fragment.flag + " : \n\n" +
                        rawTitle + "\n\n" +
                         " \nరోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత ఉదయ తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి!\nhttps://app.example/download";

                CalendarUtils.shareCalendarLink(fragment.getActivity(), shareMsg);
                break;
        }
    }
}
