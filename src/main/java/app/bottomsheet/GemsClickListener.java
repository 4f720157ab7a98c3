/*
 * Turns taps in the gemstone bottom sheet into launches of Webview_Activity, one per gem, or
 * closes the sheet. The index given at construction selects the branch. Every gem branch repeats
 * one pattern: store the Telugu gem name under "fess_title" in the owner's prefs, then build an
 * intent. That intent carries the same name as "title", the fixed "type" value "other" and an
 * asset page URL as "message", and is then started. Adding a gem means a new case here plus a
 * matching row binding in GemsSheetFragment.
 */
package app.bottomsheet;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.calendar.activity.Webview_Activity;

public final class GemsClickListener implements View.OnClickListener {
    /**
     * Not ordered like the layout: GemsSheetFragment passes 4 for the close button, 5 to 12 for
     * item_layout through item_layout7, and 0 to 3 for item_layout8 through item_layout11.
     */
    public final int index;
    /**
     * The fragment whose prefs, requireActivity and startActivity every branch uses.
     */
    public final GemsSheetFragment owner;

    public GemsClickListener(GemsSheetFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            // Reached from item_layout8, the ninth row, not the first.
            case 0: {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity, so a tap after detachment fails here before any intent is built.
                owner.prefs.putString(owner.requireActivity(), "fess_title", "సులేమని రత్న");
                Intent intent = new Intent(owner.requireActivity(), Webview_Activity.class);
                intent.putExtra("title", "సులేమని రత్న");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/Sulemane_stone.html");
                // startActivity is called on the fragment, so the launch goes through its host
                // activity.
                owner.startActivity(intent);
            }
                break;
            case 1: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "టైగర్ ఐ రత్న");
                Intent intent = new Intent(owner.requireActivity(), Webview_Activity.class);
                intent.putExtra("title", "టైగర్ ఐ రత్న");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/Taigar_stone.html");
                owner.startActivity(intent);
            }
                break;
            case 2: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "వైడూర్య రత్న");
                Intent intent = new Intent(owner.requireActivity(), Webview_Activity.class);
                intent.putExtra("title", "వైడూర్య రత్న");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/vaiduryam.html");
                owner.startActivity(intent);
            }
                break;
            case 3: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "వజ్రం");
                Intent intent = new Intent(owner.requireActivity(), Webview_Activity.class);
                intent.putExtra("title", "వజ్రం");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/Vajram.html");
                owner.startActivity(intent);
            }
                break;
            case 4: {
                // Index 4 is the close button. It is the only branch that neither writes
                // preferences nor starts an activity.
                owner.dismissSheet();
            }
                break;
            // Indexes 5 through 11 serve item_layout through item_layout6 in order.
            case 5: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "చంద్రకాంత మణి");
                Intent intent = new Intent(owner.requireActivity(), Webview_Activity.class);
                intent.putExtra("title", "చంద్రకాంత మణి");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/chandra_kanthamani.html");
                owner.startActivity(intent);
            }
                break;
            case 6: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "గోమేదికం");
                Intent intent = new Intent(owner.requireActivity(), Webview_Activity.class);
                intent.putExtra("title", "గోమేదికం");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/gomedhikam.html");
                owner.startActivity(intent);
            }
                break;
            case 7: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "మాణిక్యం(కెంపు)");
                Intent intent = new Intent(owner.requireActivity(), Webview_Activity.class);
                intent.putExtra("title", "మాణిక్యం(కెంపు)");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/kempu.html");
                owner.startActivity(intent);
            }
                break;
            case 8: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "మరకతం(పచ్చ)");
                Intent intent = new Intent(owner.requireActivity(), Webview_Activity.class);
                intent.putExtra("title", "మరకతం(పచ్చ)");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/marakatham.html");
                owner.startActivity(intent);
            }
                break;
            case 9: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "ముత్యం");
                Intent intent = new Intent(owner.requireActivity(), Webview_Activity.class);
                intent.putExtra("title", "ముత్యం");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/muthyam.html");
                owner.startActivity(intent);
            }
                break;
            case 10: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "నీలము స్టోన్");
                Intent intent = new Intent(owner.requireActivity(), Webview_Activity.class);
                intent.putExtra("title", "నీలము స్టోన్");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/nilam_stone.html");
                owner.startActivity(intent);
            }
                break;
            case 11: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "పగడం");
                Intent intent = new Intent(owner.requireActivity(), Webview_Activity.class);
                intent.putExtra("title", "పగడం");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/pagadam.html");
                owner.startActivity(intent);
            }
                break;
            // Catches index 12, the value bound to item_layout7. Any other unlisted index would
            // open the same pushyaragam.html page.
            default: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "కనక పుష్యరాగం");
                Intent intent = new Intent(owner.requireActivity(), Webview_Activity.class);
                intent.putExtra("title", "కనక పుష్యరాగం");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/pushyaragam.html");
                owner.startActivity(intent);
            }
                break;
        }
    }
}
