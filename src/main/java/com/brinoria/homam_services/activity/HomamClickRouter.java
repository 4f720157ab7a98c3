/*
 * Routes one view click to one of many row, spinner and selection handlers across the app's lists,
 * choosing the handler by an integer kind fixed at construction. Each instance holds that kind,
 * the tapped row position and a target object; onClick casts the target to the type its kind
 * expects and passes the position and view on. Most kinds call a static handler on the owning
 * screen or adapter. A few do the work inline: single-choice selection in payment lists, opening a
 * web page for a name entry, opening a feature link, and starting or showing the audio player. Any
 * kind without a case of its own is treated as a bottom navigation click.
 */
package com.brinoria.homam_services.activity;

import android.content.Intent;
import android.view.View;

import adapter.ChildAdapter;
import adapter.MultiTypeListAdapter;
import adapter.ToolsAdapter;

import app.callback3.ActivityEventListener;
import data.ItemPair;
import app.media.AudioListFragment;
import app.model.HomepageChildModel;
import app.model.SettingsItem;
import app.model.SmartToolsItem;
import app.payment.PaymentListAdapter;
import prefs.PrefsHelper;
import app.babyname.ui.NameListAdapter;
import app.calendar.util.CalendarUtils;

import com.brinoria.homam_services.adapter.Homam_Chooselang_adapter;
import com.brinoria.homam_services.adapter.Homam_Favourite_adapter;
import com.brinoria.homam_services.adapter.Homam_NewPayment_Adapter;
import com.brinoria.homam_services.adapter.Homam_Photogalary_adapter;
import com.brinoria.homam_services.adapter.Homam_Service_adapter;
import com.brinoria.homam_services.adapter.Homam_Videogallery_adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.activity.DiyaActivityPlaceOrder;
import brinoria.diya_library.activity.DiyaMyCard;
import brinoria.diya_library.activity.DiyaMyOrderView;
import brinoria.diya_library.activity.DiyaMyWishList;
import brinoria.jobs.career.placement.adapter.Job_lib_Job_Share_Adapter;
import brinoria.matrimony_lib.Activity.Mat_Noti_Fragment;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.adapter.Mat_Blocked_Adapter;
import brinoria.matrimony_lib.adapter.Mat_Dontshow_Adapter;
import brinoria.matrimony_lib.adapter.Mat_Match_Adapter;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.Webview_Activity;
import brinoria.telugu.calendar.audio_video.Main_AV;
import brinoria.telugu.calendar.audio_video.PlayServices;
import brinoria.telugu.calendar.custom_views.curved_bottom_nav.CurvedBottomNavigationView;

public final class HomamClickRouter implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and the caller must pair it with a target of the matching
     * type: each branch casts target without checking, so a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * Row index handed to the handler; inline branches also use it to index the target's list, so
     * it must be inside that list's bounds when the click happens.
     */
    public final int position;
    public final Object target;

    /**
     * Builds a router for a match adapter with the kind fixed at 18, so these callers do not pass
     * a kind.
     */
    public HomamClickRouter(int position, Mat_Match_Adapter adapter) {
        this.kind = 18;
        this.position = position;
        this.target = adapter;
    }

    /**
     * General form: the caller supplies the target, the row and the kind that decides how target
     * is cast in onClick.
     */
    public HomamClickRouter(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns straight after its work, so exactly one handler runs per click.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 handle state spinner clicks on the two detail screens, and for
                // these the target is the screen itself.
                Homam_EditDetails.onStateSpinnerClick((Homam_EditDetails) this.target, this.position, view);
                return;
            case 1:
                Homam_SecondUser_Details.onStateSpinnerClick((Homam_SecondUser_Details) this.target, this.position, view);
                return;
            case 2:
                // Kinds 2 to 7 forward the click and tapped position to the row handler of the
                // matching list adapter.
                Homam_Chooselang_adapter.onBindViewHolder$lambda$1$lambda$0((Homam_Chooselang_adapter) this.target, this.position, view);
                return;
            case 3:
                Homam_Favourite_adapter.onBindViewHolder$lambda$0((Homam_Favourite_adapter) this.target, this.position, view);
                return;
            case 4:
                Homam_NewPayment_Adapter.onBindViewHolder$lambda$1$lambda$0((Homam_NewPayment_Adapter) this.target, this.position, view);
                return;
            case 5:
                Homam_Photogalary_adapter.onBindViewHolder$lambda$1$lambda$0((Homam_Photogalary_adapter) this.target, this.position, view);
                return;
            case 6:
                Homam_Service_adapter.onBindViewHolder$lambda$1$lambda$0((Homam_Service_adapter) this.target, this.position, view);
                return;
            case 7:
                Homam_Videogallery_adapter.onBindViewHolder$lambda$1$lambda$0((Homam_Videogallery_adapter) this.target, this.position, view);
                return;
            case 8:
                // Kinds 8 and 9 serve the two payment adapters nested in the order placement
                // screen.
                DiyaActivityPlaceOrder.Diya_Payment_Adapter.onRowClick((DiyaActivityPlaceOrder.Diya_Payment_Adapter) this.target, this.position, view);
                return;
            case 9:
                DiyaActivityPlaceOrder.NewPaymentAdapter.onRowClick((DiyaActivityPlaceOrder.NewPaymentAdapter) this.target, this.position, view);
                return;
            case 10:
                // The card and wish list handlers also need the hosting activity, which is taken
                // from the adapter and cast to that screen's type.
                DiyaMyCard.onItemClick((DiyaMyCard.RecyclerViewAdapter) this.target, this.position, (DiyaMyCard) ((DiyaMyCard.RecyclerViewAdapter) this.target).getActivity(), view);
                return;
            case 11:
                DiyaMyOrderView.onTrackRowClick((DiyaMyOrderView.RecyclerViewAdapterTrack) this.target, this.position, view);
                return;
            case 12:
                DiyaMyWishList.onItemClick((DiyaMyWishList.RecyclerViewAdapter) this.target, this.position, (DiyaMyWishList) ((DiyaMyWishList.RecyclerViewAdapter) this.target).getActivity(), view);
                return;
            case 13: {
                Job_lib_Job_Share_Adapter adapter = (Job_lib_Job_Share_Adapter) this.target;
                // Records the tapped row as the adapter's one selected row, then rebinds the whole
                // list so rows drawn against the old selection are refreshed.
                adapter.selectedPosition = this.position;
                adapter.notifyDataSetChanged();
                return;
            }
            case 14:
                // Kind 14 passes the notification fragment itself as target, not its adapter.
                Mat_Noti_Fragment.CustomAdapter.onBindViewHolder$lambda$2((Mat_Noti_Fragment) this.target, this.position, view);
                return;
            case 15:
                Mat_Utils.Payment_Adapter.selectItem((Mat_Utils.Payment_Adapter) this.target, this.position, view);
                return;
            case 16:
                // Kinds 16 and 17 take a row holder rather than an adapter as target.
                Mat_Blocked_Adapter.MovieHolder.onInterestClicked((Mat_Blocked_Adapter.MovieHolder) this.target, this.position, view);
                return;
            case 17:
                Mat_Dontshow_Adapter.MovieHolder.confirmRemove((Mat_Dontshow_Adapter.MovieHolder) this.target, this.position, view);
                return;
            case 19: {
                // Single selection: clear every entry, then mark the tapped one
                PaymentListAdapter adapter = (PaymentListAdapter) this.target;
                // Worked example: with states [true, false, false] and position 2, the loop makes
                // every entry false and the set below gives [false, false, true].
                int size = adapter.selectedStates.size();
                for (int i = 0; i < size; i++) {
                    adapter.selectedStates.set(i, Boolean.FALSE);
                }
                // Set only after the loop, so the tapped entry ends as the only true one; a
                // position at or past the list size makes set throw IndexOutOfBoundsException.
                adapter.selectedStates.set(this.position, Boolean.TRUE);
                // One full redraw after all states have changed lets every row show its new state
                // together.
                adapter.notifyDataSetChanged();
                return;
            }
            case 20: {
                PaymentListAdapter adapter = (PaymentListAdapter) this.target;
                // Same single-selection rule as case 19, on the payment method list.
                List states = adapter.selectedStates;
                int size = states.size();
                for (int i = 0; i < size; i++) {
                    states.set(i, Boolean.FALSE);
                }
                states.set(this.position, Boolean.TRUE);
                adapter.notifyDataSetChanged();
                return;
            }
            case 21: {
                PaymentListAdapter adapter = (PaymentListAdapter) this.target;
                // Same clear-then-mark sequence; with four entries and position 0 the states end
                // as true, false, false, false.
                int size = adapter.selectedStates.size();
                for (int i = 0; i < size; i++) {
                    adapter.selectedStates.set(i, Boolean.FALSE);
                }
                adapter.selectedStates.set(this.position, Boolean.TRUE);
                adapter.notifyDataSetChanged();
                return;
            }
            case 22: {
                PaymentListAdapter adapter = (PaymentListAdapter) this.target;
                // Same sequence again; a one-entry list with position 0 simply ends as [true].
                int size = adapter.selectedStates.size();
                for (int i = 0; i < size; i++) {
                    adapter.selectedStates.set(i, Boolean.FALSE);
                }
                adapter.selectedStates.set(this.position, Boolean.TRUE);
                adapter.notifyDataSetChanged();
                return;
            }
            case 23: {
                NameListAdapter adapter = (NameListAdapter) this.target;
                ((PrefsHelper) adapter.source).putString(adapter.context, "fess_title", (String) ((ItemPair) ((ArrayList) adapter.items).get(this.position)).first);
                Intent intent = new Intent(adapter.context, Webview_Activity.class);
                // The web view gets the same title, the fixed type other, and the pair's second
                // value as its message.
                intent.putExtra("title", (String) ((ItemPair) ((ArrayList) adapter.items).get(this.position)).first);
                intent.putExtra("type", "other");
                intent.putExtra("message", (String) ((ItemPair) ((ArrayList) adapter.items).get(this.position)).second);
                adapter.context.startActivity(intent);
                return;
            }
            case 24: {
                ChildAdapter adapter = (ChildAdapter) this.target;
                ActivityEventListener listener = adapter.callback;
                // Home page entries carry the feature link in iconImg, and the callback must be a
                // Main_open_new or the cast fails.
                String link = ((HomepageChildModel) adapter.getChildList().get(this.position)).iconImg;
                ((Main_open_new) listener).openFeature(link);
                return;
            }
            case 25: {
                ChildAdapter adapter = (ChildAdapter) this.target;
                ActivityEventListener listener = adapter.callback;
                // Settings entries keep the link in icon rather than iconImg, which is why this
                // kind is separate from 24 even though the adapter type is the same.
                String link = ((SettingsItem) adapter.getChildList().get(this.position)).icon;
                ((Main_open_new) listener).openFeature(link);
                return;
            }
            case 26: {
                ToolsAdapter adapter = (ToolsAdapter) this.target;
                // Smart tool entries are read from the adapter's items list and sent to its own
                // listener field, not through the child list and callback.
                String link = ((SmartToolsItem) adapter.items.get(this.position)).icon;
                ((Main_open_new) adapter.listener).openFeature(link);
                return;
            }
            case 27: {
                // Shows the player for the track already loaded, otherwise starts the tapped track
                MultiTypeListAdapter adapter = (MultiTypeListAdapter) this.target;
                // Three paths: a track is playing, the user paused a track, or nothing is active;
                // in the first two, tapping the track already loaded only reopens the player
                // dialog.
                if (Main_AV.playService.isPlaying()) {
                    // The row's id is compared as text with the current video id, so an id of 42
                    // matches only the string 42.
                    if (PlayServices.currentVideoId.equals("" + ((HashMap) ((ArrayList) adapter.source).get(this.position)).get("id").toString())) {
                        Main_AV.playDialog.show();
                    } else if (CalendarUtils.isNetworkAvailable(((AudioListFragment) adapter.items).getActivity())) {
                        PlayServices services = Main_AV.playService;
                        // Making the tapped row the current item and storing its playlist index
                        // lets loadCurrent start it; indexOf gives -1 if this map is not in the
                        // playlist.
                        HashMap item = services.currentItem = (HashMap) ((ArrayList) adapter.source).get(this.position);
                        PlayServices.currentIndex = services.playlist.indexOf(item);
                        Main_AV.playService.loadCurrent();
                        Main_AV.playDialog.show();
                    } else {
                        CalendarUtils.showToast(((AudioListFragment) adapter.items).getActivity(),
                                "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                    }
                } else if (Main_AV.pausedByUser) {
                    // While paused, the stored id is an int, so the row's id is parsed here and
                    // must be numeric or parseInt throws NumberFormatException.
                    if (Main_AV.pausedItemId == Integer.parseInt(((HashMap) ((ArrayList) adapter.source).get(this.position)).get("id").toString())) {
                        Main_AV.playDialog.show();
                    } else if (CalendarUtils.isNetworkAvailable(((AudioListFragment) adapter.items).getActivity())) {
                        PlayServices services = Main_AV.playService;
                        HashMap item = services.currentItem = (HashMap) ((ArrayList) adapter.source).get(this.position);
                        PlayServices.currentIndex = services.playlist.indexOf(item);
                        Main_AV.playService.loadCurrent();
                        Main_AV.playDialog.show();
                    } else {
                        CalendarUtils.showToast(((AudioListFragment) adapter.items).getActivity(),
                                "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                    }
                } else if (CalendarUtils.isNetworkAvailable(((AudioListFragment) adapter.items).getActivity())) {
                    PlayServices services = Main_AV.playService;
                    HashMap item = services.currentItem = (HashMap) ((ArrayList) adapter.source).get(this.position);
                    PlayServices.currentIndex = services.playlist.indexOf(item);
                    Main_AV.playService.loadCurrent();
                    Main_AV.playDialog.show();
                } else {
                    CalendarUtils.showToast(((AudioListFragment) adapter.items).getActivity(),
                            "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                }
                return;
            }
            default:
                ((CurvedBottomNavigationView) this.target).selectItem(this.position);
                return;
        }
    }
}
