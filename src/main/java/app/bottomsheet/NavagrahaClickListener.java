/*
 * Handles taps in the navagraha bottom sheet. Each instance is bound to one view with a fixed
 * position. onClick either dismisses the sheet, or saves a Telugu title under the "fess_title"
 * preference and opens Webview_Activity on a bundled HTML asset. The sheet creates one listener
 * per tappable view in onCreateView, so the position numbers handled here must match that wiring.
 */
package app.bottomsheet;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.calendar.activity.Webview_Activity;

public final class NavagrahaClickListener implements View.OnClickListener {
    // 0 is the close button, the rest are the sheet's items in order
    public final int position;
    /**
     * The owning sheet. It supplies dismissSheet, the appSettings store and the context used to
     * build and start each Intent.
     */
    public final NavagrahaSheetFragment sheet;

    public NavagrahaClickListener(NavagrahaSheetFragment navagraha, int i) {
        this.position = i;
        this.sheet = navagraha;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        NavagrahaSheetFragment navagraha = this.sheet;
        // Position 4 takes the default branch, as does any other value not listed, and opens the
        // birth-star Gayatri page.
        switch (position) {
          
             case 0:
                navagraha.dismissSheet();
                break;
                
            case 1:
                // requireActivity throws IllegalStateException if the sheet is no longer attached,
                // so a tap that arrives after detach fails here instead of launching.
                navagraha.appSettings.putString(navagraha.requireActivity(),"fess_title","నవగ్రహాలు");
                Intent intent = new Intent(navagraha.requireActivity(), Webview_Activity.class);
                intent.putExtra("title", "నవగ్రహాలు");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/navagrakalu.html");
                navagraha.startActivity(intent);
                break;
            case 2:
                intent = new Intent(navagraha.requireActivity(),Webview_Activity.class);
                intent.putExtra("title", "నక్షత్రాలు - వృక్షాలు;");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/birth_star_trees.html");
                navagraha.appSettings.putString(navagraha.requireActivity(),"fess_title","నక్షత్రాలు - వృక్షాలు");
                navagraha.startActivity(intent);
                break;
            case 3:
                intent = new Intent(navagraha.requireActivity(),Webview_Activity.class);
                intent.putExtra("title", "నక్షత్రాలు - ఆరోగ్య ఫలాలు;");
                navagraha.appSettings.putString(navagraha.requireActivity(),"fess_title","నక్షత్రాలు - ఆరోగ్య ఫలాలు;");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/health_jotishyam.html");
                navagraha.startActivity(intent);
                break;
            // Unlike cases 2 and 3, the title is saved before the Intent extras are set. The order
            // does not matter, because startActivity is the last step either way.
            default:
                intent = new Intent(navagraha.requireActivity(),Webview_Activity.class);
                intent.putExtra("title", "నక్షత్ర గాయత్రి");
                navagraha.appSettings.putString(navagraha.requireActivity(),"fess_title","నక్షత్ర గాయత్రి");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/birth_star_gayatri.html");
                navagraha.startActivity(intent);
                break;
        }

    }
}
