package brinoria.diya_library.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import storage.DBUtil;
import app.holders.AppListHolder;
import app.share2.ShareState;
import brinoria.telugu.baby.names.telugubabyname.RaasiCard;
import brinoria.telugu.baby.names.telugubabyname.nakshtradetails.NakshtraWebview;
import brinoria.telugu.baby.names.telugubabyname.braridor.BraridorWebview;
import brinoria.telugu.baby.names.telugubabyname.numerologyname.NumerologNameWebview;
import brinoria.telugu.baby.names.telugubabyname.rasidetails.RasiWebview;
import app.babyname.ui.AppRegistry;
import app.babyname.ui.FirstPage;
import app.update.WebViewUtils;
import util.StringUtils2;

/**
 * Handles a pick from a share dialog's app list; {@code kind} selects the screen that opened the dialog.
 * WhatsApp is opened through its send URI, any other app gets an explicit SEND intent.
 */
public final class ShareClickListener implements AdapterView.OnItemClickListener {

    /**
     * Selects the branch in onItemClick: 0 is the search screen, 1 is RaasiCard, 2 is
     * NakshtraWebview, 3 is BraridorWebview and 4 is NumerologNameWebview. Any other value,
     * negative ones included, falls to the RasiWebview branch. The caller must pair each value
     * with an activity of the matching class, or the cast at the top of the branch throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Cast to the concrete screen class that kind names. In kinds 1 and up it is also the Context
     * whose startActivity launches the chosen app.
     */
    public final AppCompatActivity activity;
    /**
     * Must be an ArrayList when kind is 0 and a String for every other kind. Each branch casts and
     * null-checks it before doing anything else.
     */
    public final Serializable payload;

    /**
     * For kind 0 it is handed to DiyaSearchProduct. For every other kind it is dismissed only
     * after startActivity has returned normally.
     */
    public final Dialog dialog;

    /**
     * Stores the four values without checking them. A null activity, payload or dialog in kinds 1
     * and up is caught only on the first click, by the Intrinsics checks in that branch.
     */
    public ShareClickListener(AppCompatActivity activity, Serializable payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
        this.dialog = dialog;
    }

    /**
     * Runs on each tap in the dialog's list. position is used directly as an index into the static
     * app list of the chosen branch. That list must therefore hold the same entries, in the same
     * order, as the adapter the dialog shows. For example, tapping the third row (position 2)
     * shares to the third ResolveInfo in that list. A shorter list throws
     * IndexOutOfBoundsException before any intent is built.
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                // The search screen keeps its own list of apps in the payload, unlike the other
                // kinds, which read static lists.
                ArrayList apps = (ArrayList) this.payload;
                // All handling for kind 0 happens in DiyaSearchProduct, including what is done
                // with the dialog.
                DiyaSearchProduct.onSearchItemSelected((DiyaSearchProduct) this.activity, apps, this.dialog, parent, view, position, id);
                return;
            }
            case 1: {
                // Throws ClassCastException here if a kind-1 listener was built with another
                // activity type.
                RaasiCard raasicard = (RaasiCard) this.activity;
                String result = (String) this.payload;
                // These three checks throw as soon as activity, payload or dialog is null, so a
                // null value never reaches startActivity or dismiss.
                Intrinsics.checkNotNullParameter(raasicard, "this$0");
                Intrinsics.checkNotNullParameter(result, "$result");
                Dialog shareDialog = this.dialog;
                Intrinsics.checkNotNullParameter(shareDialog, "$shareDialog");
                // Kinds 1 and 4 both index the list returned by AppRegistry.getApps(), so it must
                // match the dialog those screens show.
                ResolveInfo info2 = (ResolveInfo) AppRegistry.getApps().get(position);
                // Intrinsics.areEqual compares with equals and tolerates null, so a null
                // packageName simply takes the generic branch.
                if (Intrinsics.areEqual(info2.activityInfo.packageName, "com.whatsapp")) {
                    // The shared text always comes from the first entry of AppRegistry.favorites,
                    // cast to FirstPage, whatever row was tapped. An empty favorites list throws
                    // at get(0).
                    String text = Html
                            .fromHtml(((FirstPage) AppRegistry.favorites.get(0)).content)
                            .toString();
                    Intent i = new Intent();
                    i.setAction("android.intent.action.SEND");
                    i.setType("text/*");
                    i.putExtra("android.intent.extra.SUBJECT", "\u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c41");
                    i.setPackage("com.whatsapp");
                    // Message layout: a fixed lead-in line, a newline, the link, a newline, the
                    // converted page text, a fixed closing sentence, then a newline, a space and
                    // the link followed by a space. The text is concatenated into the URI string
                    // as is, with no encoding step before Uri.parse.
                    Uri uri = Uri.parse("whatsapp://send?text=" + "\u0c2c\u0c47\u0c2c\u0c40 \u0c28\u0c47\u0c2e\u0c4d\u0c38\u0c4d \u0c05\u0c2a\u0c4d\u0c32\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d\u200c\u0c28\u0c41 \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c07\u0c15\u0c4d\u0c15\u0c21 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f:" + "\n" + "https://goo.gl/uw1nFf" + "\n" + text + "\u0c2e\u0c3e \u0c2a\u0c4d\u0c30\u0c3e\u0c38\u0c46\u0c38\u0c30\u0c4d \u0c26\u0c4d\u0c35\u0c3e\u0c30\u0c3e \u0c2e\u0c40 \u0c07\u0c02\u0c1f\u0c3f \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c05\u0c02\u0c26\u0c2e\u0c48\u0c28 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f! \u0c2e\u0c40 \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c15\u0c4b\u0c38\u0c02 \u0c2e\u0c30\u0c3f\u0c28\u0c4d\u0c28\u0c3f \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c38\u0c42\u0c1a\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c07\u0c2a\u0c4d\u0c2a\u0c41\u0c21\u0c47 \u0c09\u0c1a\u0c3f\u0c24\u0c02\u0c17\u0c3e \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c38\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f!" + "\n " + "https://goo.gl/uw1nFf ");
                    i.setAction("android.intent.action.VIEW");
                    i.setData(uri);
                    // If no installed activity in com.whatsapp handles this URI, startActivity
                    // throws ActivityNotFoundException and the dismiss below is skipped.
                    raasicard.startActivity(i);
                } else {
                    // The text is converted the same way as in the com.whatsapp branch, so both
                    // routes carry identical message bodies.
                    String text = Html
                            .fromHtml(((FirstPage) AppRegistry.favorites.get(0)).content)
                            .toString();
                    // The generic route keeps action SEND and carries the message as an extra
                    // instead of in a URI.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.SUBJECT", "\u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c41");
                    // EXTRA_TEXT holds the same layout as the URI query above: lead-in, link, page
                    // text, closing sentence and link again.
                    intent.putExtra(
                            "android.intent.extra.TEXT",
                            "\u0c2c\u0c47\u0c2c\u0c40 \u0c28\u0c47\u0c2e\u0c4d\u0c38\u0c4d \u0c05\u0c2a\u0c4d\u0c32\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d\u200c\u0c28\u0c41 \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c07\u0c15\u0c4d\u0c15\u0c21 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f:" + "\n" + "https://goo.gl/uw1nFf" + "\n" + text + "\u0c2e\u0c3e \u0c2a\u0c4d\u0c30\u0c3e\u0c38\u0c46\u0c38\u0c30\u0c4d \u0c26\u0c4d\u0c35\u0c3e\u0c30\u0c3e \u0c2e\u0c40 \u0c07\u0c02\u0c1f\u0c3f \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c05\u0c02\u0c26\u0c2e\u0c48\u0c28 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f! \u0c2e\u0c40 \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c15\u0c4b\u0c38\u0c02 \u0c2e\u0c30\u0c3f\u0c28\u0c4d\u0c28\u0c3f \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c38\u0c42\u0c1a\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c07\u0c2a\u0c4d\u0c2a\u0c41\u0c21\u0c47 \u0c09\u0c1a\u0c3f\u0c24\u0c02\u0c17\u0c3e \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c38\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f!" + "\n https://goo.gl/uw1nFf ");
                    // The tapped entry's ResolveInfo supplies both the package name and the
                    // activity class name for the explicit target.
                    ActivityInfo activityInfo = info2.activityInfo;
                    // An explicit ComponentName sends the intent straight to the tapped activity,
                    // so the system does not show its own chooser again.
                    intent.setComponent(
                            new ComponentName(activityInfo.packageName, activityInfo.name));
                    // setType is called after setComponent; it clears any data, but none has been
                    // set on this intent.
                    intent.setType("text/*");
                    raasicard.startActivity(intent);
                }
                // Reached only when startActivity returns normally, so a failed launch leaves the
                // dialog open for another pick.
                shareDialog.dismiss();
                return;
            }
            case 2: {
                // The kind-2 branch follows the same steps as kind 1, but both the app list and
                // the HTML come from AppListHolder.
                NakshtraWebview nakshtrawebview = (NakshtraWebview) this.activity;
                String result2 = (String) this.payload;
                Intrinsics.checkNotNullParameter(nakshtrawebview, "this$0");
                Intrinsics.checkNotNullParameter(result2, "$result");
                Dialog shareDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(shareDialog2, "$shareDialog");
                // A null list does not fall through: the throw after the Intrinsics.throwUninitializedPropertyAccessException call ends the click
                // with an exception, so the dialog stays open.
                List<ResolveInfo> apps2 = AppListHolder.appList;
                if (apps2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listApp");
                    throw null;
                }
                // AppListHolder.appList must have been filled in the same order as the adapter of
                // the dialog this listener serves.
                ResolveInfo info3 = apps2.get(position);
                // As in kind 1, only an exact package name of com.whatsapp selects the URI route.
                if (Intrinsics.areEqual(info3.activityInfo.packageName, "com.whatsapp")) {
                    // AppListHolder.position holds the HTML to share. A null value throws
                    // UninitializedPropertyAccessException naming pos before any intent exists.
                    String html = AppListHolder.position;
                    if (html == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pos");
                        throw null;
                    }
                    // Html.fromHtml parses the markup and toString keeps only the characters, so
                    // the shared text carries no formatting.
                    String text = Html.fromHtml(html).toString();
                    Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.SEND");
                    intent2.setType("text/*");
                    intent2.putExtra("android.intent.extra.SUBJECT", "\u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c41");
                    intent2.setPackage("com.whatsapp");
                    Uri uri = Uri.parse("whatsapp://send?text=" + "\u0c2c\u0c47\u0c2c\u0c40 \u0c28\u0c47\u0c2e\u0c4d\u0c38\u0c4d \u0c05\u0c2a\u0c4d\u0c32\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d\u200c\u0c28\u0c41 \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c07\u0c15\u0c4d\u0c15\u0c21 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f:" + "\n" + "https://goo.gl/uw1nFf" + "\n" + text + "\u0c2e\u0c3e \u0c2a\u0c4d\u0c30\u0c3e\u0c38\u0c46\u0c38\u0c30\u0c4d \u0c26\u0c4d\u0c35\u0c3e\u0c30\u0c3e \u0c2e\u0c40 \u0c07\u0c02\u0c1f\u0c3f \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c05\u0c02\u0c26\u0c2e\u0c48\u0c28 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f! \u0c2e\u0c40 \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c15\u0c4b\u0c38\u0c02 \u0c2e\u0c30\u0c3f\u0c28\u0c4d\u0c28\u0c3f \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c38\u0c42\u0c1a\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c07\u0c2a\u0c4d\u0c2a\u0c41\u0c21\u0c47 \u0c09\u0c1a\u0c3f\u0c24\u0c02\u0c17\u0c3e \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c38\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f!" + "\n " + "https://goo.gl/uw1nFf ");
                    intent2.setAction("android.intent.action.VIEW");
                    intent2.setData(uri);
                    nakshtrawebview.startActivity(intent2);
                } else {
                    // The null check is repeated in this branch, so a null value stops the generic
                    // route at the same point it stops the com.whatsapp route.
                    String html = AppListHolder.position;
                    if (html == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pos");
                        throw null;
                    }
                    String text = Html.fromHtml(html).toString();
                    Intent intent3 = new Intent();
                    intent3.setAction("android.intent.action.SEND");
                    intent3.putExtra("android.intent.extra.SUBJECT", "\u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c41");
                    intent3.putExtra(
                            "android.intent.extra.TEXT",
                            "\u0c2c\u0c47\u0c2c\u0c40 \u0c28\u0c47\u0c2e\u0c4d\u0c38\u0c4d \u0c05\u0c2a\u0c4d\u0c32\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d\u200c\u0c28\u0c41 \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c07\u0c15\u0c4d\u0c15\u0c21 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f:" + "\n" + "https://goo.gl/uw1nFf" + "\n" + text + "\u0c2e\u0c3e \u0c2a\u0c4d\u0c30\u0c3e\u0c38\u0c46\u0c38\u0c30\u0c4d \u0c26\u0c4d\u0c35\u0c3e\u0c30\u0c3e \u0c2e\u0c40 \u0c07\u0c02\u0c1f\u0c3f \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c05\u0c02\u0c26\u0c2e\u0c48\u0c28 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f! \u0c2e\u0c40 \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c15\u0c4b\u0c38\u0c02 \u0c2e\u0c30\u0c3f\u0c28\u0c4d\u0c28\u0c3f \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c38\u0c42\u0c1a\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c07\u0c2a\u0c4d\u0c2a\u0c41\u0c21\u0c47 \u0c09\u0c1a\u0c3f\u0c24\u0c02\u0c17\u0c3e \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c38\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f!" + "\n https://goo.gl/uw1nFf ");
                    // The explicit target comes from the tapped ResolveInfo, the same way as in
                    // kind 1.
                    ActivityInfo activityInfo2 = info3.activityInfo;
                    intent3.setComponent(
                            new ComponentName(activityInfo2.packageName, activityInfo2.name));
                    intent3.setType("text/*");
                    nakshtrawebview.startActivity(intent3);
                }
                // Dismissed only after a launch that did not throw.
                shareDialog2.dismiss();
                return;
            }
            case 3: {
                // The kind-3 branch takes its app list and its page HTML from ShareState. It
                // differs from the other branches only in that it strips a stylesheet from the
                // text.
                BraridorWebview braridorWebview = (BraridorWebview) this.activity;
                String result3 = (String) this.payload;
                Intrinsics.checkNotNullParameter(braridorWebview, "this$0");
                Intrinsics.checkNotNullParameter(result3, "$result");
                Dialog shareDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(shareDialog3, "$shareDialog");
                // A null ShareState.shareApps throws UninitializedPropertyAccessException naming
                // listApp and ends the click before anything is started.
                List<ResolveInfo> apps3 = ShareState.shareApps;
                if (apps3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listApp");
                    throw null;
                }
                // position indexes ShareState.shareApps, so that list must match the order of the
                // rows shown in the dialog.
                ResolveInfo info4 = apps3.get(position);
                if (Intrinsics.areEqual(info4.activityInfo.packageName, "com.whatsapp")) {
                    // the shared text has the page's table stylesheet stripped out
                    String text = StringUtils2.replace(Html
                            .fromHtml(((FirstPage) ShareState.selectedApps.get(0)).content)
                            .toString(), "tr:first-child { font-weight: bold; color: #F41020; padding: 5px; align-content: center; } tr:first-child+tr { font-weight: bold; color:#5D154F; } tr:first-child+tr+tr { font-weight: bold; color:#5D154F; } tr:first-child+tr+tr+tr { font-weight: bold; color:#5D154F; } table { width: 100%; } tr:nth-child(even) { background-color: #FFF2E3; }", "");
                    // The intent is set up as in the other com.whatsapp branches, carrying the
                    // cleaned text in place of the raw converted text.
                    Intent intent4 = new Intent();
                    intent4.setAction("android.intent.action.SEND");
                    intent4.setType("text/*");
                    intent4.putExtra("android.intent.extra.SUBJECT", "\u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c41");
                    intent4.setPackage("com.whatsapp");
                    // The message layout matches the other branches. The only difference is that
                    // text has already had the stylesheet literal removed.
                    Uri uri = Uri.parse("whatsapp://send?text=" + "\u0c2c\u0c47\u0c2c\u0c40 \u0c28\u0c47\u0c2e\u0c4d\u0c38\u0c4d \u0c05\u0c2a\u0c4d\u0c32\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d\u200c\u0c28\u0c41 \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c07\u0c15\u0c4d\u0c15\u0c21 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f:" + "\n" + "https://goo.gl/uw1nFf" + "\n" + text + "\u0c2e\u0c3e \u0c2a\u0c4d\u0c30\u0c3e\u0c38\u0c46\u0c38\u0c30\u0c4d \u0c26\u0c4d\u0c35\u0c3e\u0c30\u0c3e \u0c2e\u0c40 \u0c07\u0c02\u0c1f\u0c3f \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c05\u0c02\u0c26\u0c2e\u0c48\u0c28 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f! \u0c2e\u0c40 \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c15\u0c4b\u0c38\u0c02 \u0c2e\u0c30\u0c3f\u0c28\u0c4d\u0c28\u0c3f \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c38\u0c42\u0c1a\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c07\u0c2a\u0c4d\u0c2a\u0c41\u0c21\u0c47 \u0c09\u0c1a\u0c3f\u0c24\u0c02\u0c17\u0c3e \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c38\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f!" + "\n " + "https://goo.gl/uw1nFf ");
                    intent4.setAction("android.intent.action.VIEW");
                    intent4.setData(uri);
                    braridorWebview.startActivity(intent4);
                } else {
                    // The text comes from the first ShareState.selectedApps entry, cast to
                    // FirstPage, whatever row was tapped. It is passed through
                    // StringUtils2.replace with this exact literal as the target and an empty
                    // replacement. An empty selectedApps list throws at get(0).
                    String text = StringUtils2.replace(Html
                            .fromHtml(((FirstPage) ShareState.selectedApps.get(0)).content)
                            .toString(), "tr:first-child { font-weight: bold; color: #F41020; padding: 5px; align-content: center; } tr:first-child+tr { font-weight: bold; color:#5D154F; } tr:first-child+tr+tr { font-weight: bold; color:#5D154F; } tr:first-child+tr+tr+tr { font-weight: bold; color:#5D154F; } table { width: 100%; } tr:nth-child(even) { background-color: #FFF2E3; }", "");
                    Intent intent5 = new Intent();
                    intent5.setAction("android.intent.action.SEND");
                    intent5.putExtra("android.intent.extra.SUBJECT", "\u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c41");
                    // EXTRA_TEXT carries the same layout as the URI route, built around the
                    // cleaned text.
                    intent5.putExtra(
                            "android.intent.extra.TEXT",
                            "\u0c2c\u0c47\u0c2c\u0c40 \u0c28\u0c47\u0c2e\u0c4d\u0c38\u0c4d \u0c05\u0c2a\u0c4d\u0c32\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d\u200c\u0c28\u0c41 \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c07\u0c15\u0c4d\u0c15\u0c21 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f:" + "\n" + "https://goo.gl/uw1nFf" + "\n" + text + "\u0c2e\u0c3e \u0c2a\u0c4d\u0c30\u0c3e\u0c38\u0c46\u0c38\u0c30\u0c4d \u0c26\u0c4d\u0c35\u0c3e\u0c30\u0c3e \u0c2e\u0c40 \u0c07\u0c02\u0c1f\u0c3f \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c05\u0c02\u0c26\u0c2e\u0c48\u0c28 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f! \u0c2e\u0c40 \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c15\u0c4b\u0c38\u0c02 \u0c2e\u0c30\u0c3f\u0c28\u0c4d\u0c28\u0c3f \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c38\u0c42\u0c1a\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c07\u0c2a\u0c4d\u0c2a\u0c41\u0c21\u0c47 \u0c09\u0c1a\u0c3f\u0c24\u0c02\u0c17\u0c3e \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c38\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f!" + "\n https://goo.gl/uw1nFf ");
                    // The tapped ResolveInfo gives the explicit package and class name for the
                    // SEND intent.
                    ActivityInfo activityInfo3 = info4.activityInfo;
                    intent5.setComponent(
                            new ComponentName(activityInfo3.packageName, activityInfo3.name));
                    intent5.setType("text/*");
                    braridorWebview.startActivity(intent5);
                }
                // Reached only after a launch that did not throw, so the dialog stays up for a
                // retry.
                shareDialog3.dismiss();
                return;
            }
            case 4: {
                // The kind-4 branch uses the same AppRegistry app list as kind 1, but takes its
                // HTML from DBUtil.pos1.
                NumerologNameWebview numerolognamewebview = (NumerologNameWebview) this.activity;
                String result4 = (String) this.payload;
                Intrinsics.checkNotNullParameter(numerolognamewebview, "this$0");
                Intrinsics.checkNotNullParameter(result4, "$result");
                Dialog shareDialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(shareDialog4, "$shareDialog");
                // This case shares AppRegistry.getApps() with case 1 but takes its text from
                // DBUtil.pos1.
                ResolveInfo info5 = (ResolveInfo) AppRegistry.getApps().get(position);
                if (Intrinsics.areEqual(info5.activityInfo.packageName, "com.whatsapp")) {
                    // DBUtil.pos1 is checked for null on each branch, so a null value ends
                    // the click before any intent is started.
                    String html = DBUtil.pos1;
                    if (html == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pos1");
                        throw null;
                    }
                    // The HTML from DBUtil.pos1 is reduced to plain characters before it is placed
                    // between the lead-in and the closing sentence.
                    String text = Html.fromHtml(html).toString();
                    Intent intent6 = new Intent();
                    intent6.setAction("android.intent.action.SEND");
                    intent6.setType("text/*");
                    intent6.putExtra("android.intent.extra.SUBJECT", "\u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c41");
                    // setPackage limits resolution to com.whatsapp, so another app that also
                    // handles whatsapp URIs cannot receive this intent.
                    intent6.setPackage("com.whatsapp");
                    Uri uri = Uri.parse("whatsapp://send?text=" + "\u0c2c\u0c47\u0c2c\u0c40 \u0c28\u0c47\u0c2e\u0c4d\u0c38\u0c4d \u0c05\u0c2a\u0c4d\u0c32\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d\u200c\u0c28\u0c41 \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c07\u0c15\u0c4d\u0c15\u0c21 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f:" + "\n" + "https://goo.gl/uw1nFf" + "\n" + text + "\u0c2e\u0c3e \u0c2a\u0c4d\u0c30\u0c3e\u0c38\u0c46\u0c38\u0c30\u0c4d \u0c26\u0c4d\u0c35\u0c3e\u0c30\u0c3e \u0c2e\u0c40 \u0c07\u0c02\u0c1f\u0c3f \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c05\u0c02\u0c26\u0c2e\u0c48\u0c28 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f! \u0c2e\u0c40 \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c15\u0c4b\u0c38\u0c02 \u0c2e\u0c30\u0c3f\u0c28\u0c4d\u0c28\u0c3f \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c38\u0c42\u0c1a\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c07\u0c2a\u0c4d\u0c2a\u0c41\u0c21\u0c47 \u0c09\u0c1a\u0c3f\u0c24\u0c02\u0c17\u0c3e \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c38\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f!" + "\n " + "https://goo.gl/uw1nFf ");
                    intent6.setAction("android.intent.action.VIEW");
                    intent6.setData(uri);
                    numerolognamewebview.startActivity(intent6);
                } else {
                    // The null check repeats here, so both routes stop with the same exception
                    // when DBUtil.pos1 is unset.
                    String html = DBUtil.pos1;
                    if (html == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pos1");
                        throw null;
                    }
                    String text = Html.fromHtml(html).toString();
                    Intent intent7 = new Intent();
                    intent7.setAction("android.intent.action.SEND");
                    intent7.putExtra("android.intent.extra.SUBJECT", "\u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c41");
                    intent7.putExtra(
                            "android.intent.extra.TEXT",
                            "\u0c2c\u0c47\u0c2c\u0c40 \u0c28\u0c47\u0c2e\u0c4d\u0c38\u0c4d \u0c05\u0c2a\u0c4d\u0c32\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d\u200c\u0c28\u0c41 \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c07\u0c15\u0c4d\u0c15\u0c21 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f:" + "\n" + "https://goo.gl/uw1nFf" + "\n" + text + "\u0c2e\u0c3e \u0c2a\u0c4d\u0c30\u0c3e\u0c38\u0c46\u0c38\u0c30\u0c4d \u0c26\u0c4d\u0c35\u0c3e\u0c30\u0c3e \u0c2e\u0c40 \u0c07\u0c02\u0c1f\u0c3f \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c05\u0c02\u0c26\u0c2e\u0c48\u0c28 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f! \u0c2e\u0c40 \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c15\u0c4b\u0c38\u0c02 \u0c2e\u0c30\u0c3f\u0c28\u0c4d\u0c28\u0c3f \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c38\u0c42\u0c1a\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c07\u0c2a\u0c4d\u0c2a\u0c41\u0c21\u0c47 \u0c09\u0c1a\u0c3f\u0c24\u0c02\u0c17\u0c3e \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c38\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f!" + "\n https://goo.gl/uw1nFf ");
                    // The explicit component comes from the tapped entry of AppRegistry.getApps().
                    ActivityInfo activityInfo4 = info5.activityInfo;
                    intent7.setComponent(
                            new ComponentName(activityInfo4.packageName, activityInfo4.name));
                    intent7.setType("text/*");
                    numerolognamewebview.startActivity(intent7);
                }
                // Dismissed only after a launch that did not throw.
                shareDialog4.dismiss();
                return;
            }
            default: {
                // Every kind value not matched above lands here, so an unexpected value needs a
                // RasiWebview activity or the cast throws ClassCastException.
                RasiWebview rasiwebview = (RasiWebview) this.activity;
                String result5 = (String) this.payload;
                Intrinsics.checkNotNullParameter(rasiwebview, "this$0");
                Intrinsics.checkNotNullParameter(result5, "$result");
                Dialog shareDialog5 = this.dialog;
                Intrinsics.checkNotNullParameter(shareDialog5, "$shareDialog");
                // WebViewUtils.itemList is cast to a list of ResolveInfo. If it holds other
                // element types, the failure shows up at the ResolveInfo access below.
                List<ResolveInfo> resolveInfos = (List<ResolveInfo>) WebViewUtils.itemList;
                // A null list throws UninitializedPropertyAccessException naming listApp, and the
                // click ends with the dialog still open.
                if (resolveInfos == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listApp");
                    throw null;
                }
                // position indexes WebViewUtils.itemList, which must therefore match the rows the
                // dialog shows.
                ResolveInfo info6 = resolveInfos.get(position);
                if (Intrinsics.areEqual(info6.activityInfo.packageName, "com.whatsapp")) {
                    // WebViewUtils.pendingUrl is read as HTML and converted to text, just as the
                    // other branches treat their page content.
                    String html = WebViewUtils.pendingUrl;
                    if (html == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pos");
                        throw null;
                    }
                    // Only the plain characters of the parsed HTML reach the message.
                    String text = Html.fromHtml(html).toString();
                    Intent intent8 = new Intent();
                    intent8.setAction("android.intent.action.SEND");
                    intent8.setType("text/*");
                    intent8.putExtra("android.intent.extra.SUBJECT", "\u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c41");
                    intent8.setPackage("com.whatsapp");
                    Uri uri = Uri.parse("whatsapp://send?text=" + "\u0c2c\u0c47\u0c2c\u0c40 \u0c28\u0c47\u0c2e\u0c4d\u0c38\u0c4d \u0c05\u0c2a\u0c4d\u0c32\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d\u200c\u0c28\u0c41 \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c07\u0c15\u0c4d\u0c15\u0c21 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f:" + "\n" + "https://goo.gl/uw1nFf" + "\n" + text + "\u0c2e\u0c3e \u0c2a\u0c4d\u0c30\u0c3e\u0c38\u0c46\u0c38\u0c30\u0c4d \u0c26\u0c4d\u0c35\u0c3e\u0c30\u0c3e \u0c2e\u0c40 \u0c07\u0c02\u0c1f\u0c3f \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c05\u0c02\u0c26\u0c2e\u0c48\u0c28 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f! \u0c2e\u0c40 \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c15\u0c4b\u0c38\u0c02 \u0c2e\u0c30\u0c3f\u0c28\u0c4d\u0c28\u0c3f \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c38\u0c42\u0c1a\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c07\u0c2a\u0c4d\u0c2a\u0c41\u0c21\u0c47 \u0c09\u0c1a\u0c3f\u0c24\u0c02\u0c17\u0c3e \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c38\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f!" + "\n " + "https://goo.gl/uw1nFf ");
                    intent8.setAction("android.intent.action.VIEW");
                    intent8.setData(uri);
                    rasiwebview.startActivity(intent8);
                } else {
                    // The same null check as the com.whatsapp route, so an unset value stops both
                    // routes before any intent exists.
                    String html = WebViewUtils.pendingUrl;
                    if (html == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pos");
                        throw null;
                    }
                    String text = Html.fromHtml(html).toString();
                    Intent intent9 = new Intent();
                    intent9.setAction("android.intent.action.SEND");
                    intent9.putExtra("android.intent.extra.SUBJECT", "\u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c41");
                    intent9.putExtra(
                            "android.intent.extra.TEXT",
                            "\u0c2c\u0c47\u0c2c\u0c40 \u0c28\u0c47\u0c2e\u0c4d\u0c38\u0c4d \u0c05\u0c2a\u0c4d\u0c32\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d\u200c\u0c28\u0c41 \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c07\u0c15\u0c4d\u0c15\u0c21 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f:" + "\n" + "https://goo.gl/uw1nFf" + "\n" + text + "\u0c2e\u0c3e \u0c2a\u0c4d\u0c30\u0c3e\u0c38\u0c46\u0c38\u0c30\u0c4d \u0c26\u0c4d\u0c35\u0c3e\u0c30\u0c3e \u0c2e\u0c40 \u0c07\u0c02\u0c1f\u0c3f \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c05\u0c02\u0c26\u0c2e\u0c48\u0c28 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f! \u0c2e\u0c40 \u0c2a\u0c3f\u0c32\u0c4d\u0c32\u0c32 \u0c15\u0c4b\u0c38\u0c02 \u0c2e\u0c30\u0c3f\u0c28\u0c4d\u0c28\u0c3f \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c3e\u0c32 \u0c2a\u0c47\u0c30\u0c4d\u0c32\u0c28\u0c41 \u0c38\u0c42\u0c1a\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c07\u0c2a\u0c4d\u0c2a\u0c41\u0c21\u0c47 \u0c09\u0c1a\u0c3f\u0c24\u0c02\u0c17\u0c3e \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c38\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f!" + "\n https://goo.gl/uw1nFf ");
                    // The tapped ResolveInfo supplies the package and class name that make this
                    // SEND intent explicit.
                    ActivityInfo activityInfo5 = info6.activityInfo;
                    intent9.setComponent(
                            new ComponentName(activityInfo5.packageName, activityInfo5.name));
                    intent9.setType("text/*");
                    rasiwebview.startActivity(intent9);
                }
                // Reached only when startActivity returned normally.
                shareDialog5.dismiss();
                return;
            }
        }
    }
}
