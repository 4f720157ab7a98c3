/*
 * Renders a RecyclerView adapter for two nested screens. The home page shows category sections,
 * each with a grid of tiles. The settings page shows headed groups, each with a list of toggle,
 * arrow and sound rows. One class serves as both the outer and the inner lists: an outer adapter
 * with an empty query reads mainList and adds a footer row, and each time it binds a section or
 * group it builds a fresh inner ChildAdapter over that entry's childList with query "child".
 * getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the
 * view-type numbers for each mode, because the holder created for a number is cast to a fixed
 * class when bound. updateList feeds new sections to the outer home adapter through DiffUtil, and
 * showMoreDialog shows one section's tiles in a dialog.
 */
package adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.HomeSectionShareBinding;
import com.brinoria.homam_services.activity.HomamClickRouter;

import app.model.HomepageChildModel;
import app.model.HomepageListModel;
import app.model.SettingsItem;
import app.callback3.ActivityEventListener;
import app.search.DatabaseSetup;
import app.task2.TaskHelper;
import common.DateRange;
import app.dialog.FormatOptions;
import app.prefs.PrefsHelper;
import binding.ChildTwoBinding;
import databinding.ChildContainerBinding;
import databinding.ChildThreeBinding;
import viewbinding.GotoPageBinding;
import app.viewutil.ViewLookup;
import brinoria.matrimony_lib.Fragments.ActionClickListener;
import brinoria.telugu.calendar.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Two values choose the behaviour: type picks the page, and whether query is empty picks the outer
 * list (mainList plus a footer) or an inner list (childList, no footer). For example, a type 0
 * adapter with query "child" only ever produces view type 4 tiles, one per childList entry.
 */
public final class ChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate layouts and to resolve drawables by name; the constructors that set callback
     * cast this same object.
     */
    public Context context;
    /**
     * Items of an inner list, read only when query is non-empty: HomepageChildModel entries on the
     * home page, SettingsItem entries in settings. The constructor stores the list it is given, so
     * the outer bind and this inner adapter work on the same list object.
     */
    public ArrayList childList;
    /**
     * Set only by the (Context, ArrayList, int) and (FragmentActivity) constructors, by casting
     * the context, so that context must implement ActivityEventListener or construction throws
     * ClassCastException.
     */
    public ActivityEventListener callback;
    /**
     * Created by the same two constructors as callback; inner settings adapters read toggle and
     * sound choices from it, while the outer settings adapter built with a list never gets one and
     * binds no row that uses it.
     */
    public PrefsHelper sharedPreference;
    /**
     * Serves as a mode flag in this code: the constructors set it to "" for an outer list and
     * "child" for an inner one, and every count, type and bind branch tests only its length.
     */
    public String query;
    /**
     * Rows of an outer list: HomepageListModel sections on the home page, objects cast to
     * DateRange when settings groups are bound. For type 0 it is created once and refilled in
     * place by updateList; for type 1 it is replaced by reference and stays null until a list is
     * supplied.
     */
    public ArrayList mainList;
    // 0: homepage lists, 1: settings lists
    public int type;

    /**
     * Builds an inner adapter over one section's or group's items, with query "child" so counts
     * and types come from childList.
     */
    public ChildAdapter(Context context, ArrayList childList, int type) {
        // Normalizes the page, so for example 7 becomes 0; the int constructor then creates
        // mainList for type 0 before query is overwritten below.
        this(type != 1 ? 0 : 1);

        // Both branches set the same fields; the switch tests the raw argument, so any value but 1
        // takes the default branch, which matches the normalized type.
        switch (type) {

            default: {
                this.context = context;
                this.childList = childList;
                this.query = "child";
                this.callback = (ActivityEventListener)context;
                this.sharedPreference = new PrefsHelper(2);
                return;
            }
            case 1: {
                this.context = context;
                this.childList = (ArrayList)childList;
                this.query = "child";
                this.callback = (ActivityEventListener)context;
                this.sharedPreference = new PrefsHelper(2);
                return;
            }
        }
    }

    /**
     * Builds the outer settings adapter: type 1, empty query and the given groups as mainList,
     * with neither callback nor sharedPreference set.
     */
    public ChildAdapter(FragmentActivity context, ArrayList mainList) {

        this(1);
        this.context = (Context)context;
        // For type 1 updateList only stores the reference and sends no notification, which is
        // enough here because no RecyclerView can hold this adapter before the constructor
        // returns.
        this.updateList(mainList);

        return;
    }

    /**
     * Builds the outer home-page adapter: type 0, empty query and an empty mainList that
     * updateList later fills in place.
     */
    public ChildAdapter(FragmentActivity context) {

        this(0);
        this.context = (Context)context;
        this.callback = (ActivityEventListener)context;
        this.sharedPreference = new PrefsHelper(2);
        return;
    }

    /**
     * Base for the other constructors: it records type and starts query empty, which is outer-list
     * mode. Only types other than 1 get an empty mainList; type 1 leaves it null for the caller to
     * supply.
     */
    public ChildAdapter(int type) {
        super();
        this.type = type;

        switch (type) {

            case 1: {
                this.query = "";
                return;
            }
            default: {
                this.mainList = new ArrayList();
                this.query = "";
                return;
            }
        }
    }

    /**
     * Opens a dialog with every tile of one home section. position indexes adapter.mainList, which
     * must hold a HomepageListModel there for the title, and list becomes the items of a new inner
     * type 0 adapter shown in three columns.
     */
    public static void showMoreDialog(
            ChildAdapter adapter, int position, ArrayList list) {
        Dialog dialog =
                new Dialog(
                        adapter.context,
                        android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);

        Window dialogWindow = dialog.getWindow();
        // The window paints nothing behind the inflated layout, so only the layout's own drawing
        // shows.
        dialogWindow.setBackgroundDrawableResource(
                android.R.color.transparent);

        FormatOptions dialogBinding =
                FormatOptions.inflate(dialog.getLayoutInflater());
        // The binding's root becomes the dialog content; the title and recycler set below are
        // views inside it.
        dialog.setContentView((LinearLayout)dialogBinding.root);

        ((TextView)dialogBinding.title)
                .setText(
                        ((HomepageListModel)adapter.mainList.get(position))
                                .catTitle);

        ((RecyclerView)dialogBinding.recycler)
                .setLayoutManager(new GridLayoutManager(adapter.context, 3));
        ((RecyclerView)dialogBinding.recycler)
                .setAdapter(
                        new ChildAdapter(adapter.context, list, 0));

        dialog.show();
    }

    public final ArrayList getChildList() {
        return this.childList;
    }

    /**
     * Returns the same field as getChildList; home-page counting and binding use this name, and
     * settings code uses the other.
     */
    public final ArrayList getHomepageChildList() {
        return this.childList;
    }

    public final Context getContext() {
        return this.context;
    }

    /** The name the home page calls updateList by. */
    public final void setList(ArrayList newList) {
        updateList(newList);
    }

    /**
     * Applies new outer rows. Type 0 animates the change and adjusts the footer; any other type
     * only swaps the reference and sends no notification.
     */
    public final void updateList(ArrayList newList) {

        switch (type) {

            case 0: {
                // The diff compares the current rows with newList before mainList is touched;
                // calculateDiff returns only after the whole comparison, so the old contents have
                // been read by the time they are cleared.
                DiffUtil.DiffResult diffResult =
                        DiffUtil.calculateDiff(new ChildDiffCallback(this.mainList, newList));
                // The outer home list shows a footer only when it has at least one section, so
                // footer presence follows the old count.
                boolean hadFooter = !this.mainList.isEmpty();
                // mainList is refilled in place rather than replaced, and it holds the new rows
                // before dispatchUpdatesTo, as DiffUtil expects.
                this.mainList.clear();
                this.mainList.addAll(newList);
                // Example: with 3 old sections and 0 new, dispatch removes positions 0–2, which
                // leaves the footer at 0 to be removed below; with 0 old and 3 new, dispatch
                // inserts 0–2 and the footer is inserted at 3. Between two non-empty lists the
                // footer stays, and it moves with the inserts and removals.
                diffResult.dispatchUpdatesTo(this);
                // The footer row comes and goes with the entries, which the diff does not cover.
                if (hadFooter && newList.isEmpty()) notifyItemRemoved(0);
                else if (!hadFooter && !newList.isEmpty()) notifyItemInserted(newList.size());
                return;
            }
            default: {
                this.mainList = newList;
                return;
            }
        }
    }

    /**
     * Counts rows per mode. Outer home: sections plus one footer, but 0 when there are no
     * sections, so 4 sections give 5 rows. Inner lists: the childList size with no footer. Outer
     * settings: groups plus a footer even when empty, so 0 groups still give 1 row.
     */
    @Override
    public int getItemCount() {

        switch (type) {

            case 0: {
                if (this.query.length() == 0) {
                    return (this.mainList != null && !this.mainList.isEmpty())
                            ? this.mainList.size() + 1
                            : this.mainList.size();
                } else {
                    return this.getHomepageChildList().size();
                }
            }
            default: {
                if (this.query.length() > 0) {
                    return this.getChildList().size();
                } else {
                    // Requires mainList to be set; for type 1 it is null until updateList or the
                    // list constructor supplies it.
                    return this.mainList.size() + 1;
                }
            }
        }
    }

    /**
     * Numbers here must match onCreateViewHolder. Outer home gives 5 for the footer, 6 for a
     * section titled "NO_FAV" and 2 for other sections; inner home gives 4 for tiles. Inner
     * settings maps SettingsItem.viewType 1 to 1 and 3 to 3, and every other value to 2; outer
     * settings gives 4 for groups and 5 for the footer.
     */
    @Override
    public int getItemViewType(int position) {

        switch (type) {

            case 0: {
                if (this.query.length() == 0) {
                    // The footer sits at index size, one past the last section, so this test must
                    // come before mainList.get, which would be out of range at that index.
                    if (position == this.mainList.size()) return 5;
                    return Objects.equals(
                            ((HomepageListModel)this.mainList.get(position)).catTitle,
                            "NO_FAV"
                    ) ? 6 : 2;
                } else {
                    return 4;
                }
            }
            default: {
                if (this.query.length() > 0) {
                    int t = ((SettingsItem)this.getChildList().get(position)).viewType;
                    // Example: viewType 3 gives 3, while 0, 2 or 9 all give 2, so any other item
                    // kind is shown as an arrow row.
                    return t == 1 ? 1 : (t == 3 ? 3 : 2);
                } else {
                    return this.mainList.size() == position ? 5 : 4;
                }
            }
        }
    }

    /**
     * Each branch inflates one layout, looks up the views its binding needs and returns the holder
     * class that onBindViewHolder later casts to. The lookups are chained so that missingId always
     * names the next view still to find, and the NullPointerException reports the first one
     * absent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (type) {

            case 0: {

                switch (viewType) {

                    case 6: {
                        // No favorites yet
                        View holderView1 = LayoutInflater.from(this.context)
                                .inflate(R.layout.layout_fav_empty, parent, false);
                        // Example: if empty_lay is found but empty_txt is not, missingId has
                        // already moved to empty_txt, so the exception message names empty_txt.
                        int missingId = R.id.empty_lay;
                        RelativeLayout emptyLay = (RelativeLayout)ViewLookup.findChildViewById(R.id.empty_lay, holderView1);
                        if (emptyLay != null) {
                            missingId = R.id.empty_txt;
                            TextView emptyTxt = (TextView)ViewLookup.findChildViewById(R.id.empty_txt, holderView1);
                            if (emptyTxt != null) {
                                missingId = R.id.toast_crd;
                                CardView toastCrd = (CardView)ViewLookup.findChildViewById(R.id.toast_crd, holderView1);
                                if (toastCrd != null) {
                                    TaskHelper favBinding = new TaskHelper((LinearLayout)holderView1, emptyLay, emptyTxt, toastCrd, 15);
                                    return new LayoutViewHolder(this, favBinding);
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(holderView1.getResources().getResourceName(missingId)));
                    }
                    // Tile of an inner home list, with an icon, a layout and a title, bound as
                    // CategoryHolder.
                    case 4: {
                        View itemView = LayoutInflater.from(this.context)
                                .inflate(R.layout.homepage_child_two_item_lay, parent, false);
                        int missingId = R.id.childTwoItemIcon;
                        ImageView childTwoItemIcon = (ImageView)ViewLookup.findChildViewById(R.id.childTwoItemIcon, itemView);
                        if (childTwoItemIcon != null) {
                            missingId = R.id.childTwoItemLay;
                            LinearLayout childTwoItemLay = (LinearLayout)ViewLookup.findChildViewById(R.id.childTwoItemLay, itemView);
                            if (childTwoItemLay != null) {
                                missingId = R.id.childTwoItemTitleText;
                                TextView childTwoItemTitleText = (TextView)ViewLookup.findChildViewById(R.id.childTwoItemTitleText, itemView);
                                if (childTwoItemTitleText != null) {
                                    ChildTwoBinding holder = new ChildTwoBinding((ConstraintLayout)itemView,
                                            childTwoItemIcon, childTwoItemLay, childTwoItemTitleText, 15);
                                    return new CategoryHolder(this, holder);
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(itemView.getResources().getResourceName(missingId)));
                    }
                    // Footer row below the sections; it is never bound, because onBindViewHolder
                    // returns early at that position.
                    case 5: {
                        DatabaseSetup v = DatabaseSetup.inflate(LayoutInflater.from(this.context), parent);
                        return new SimpleViewHolder((ConstraintLayout)v.view);
                    }
                    // Section card for view type 2, and for any number not listed above. Nine
                    // views are required, covering the title bar, the more button, the nested tile
                    // list and the empty-state card, and each one is checked in turn.
                    default: {
                        View holderView0 = LayoutInflater.from(this.context)
                                .inflate(R.layout.homepage_child_two_lay, parent, false);

                        int missingId = R.id.childTwoDummyView;
                        View childTwoDummyView = ViewLookup.findChildViewById(R.id.childTwoDummyView, holderView0);
                        if (childTwoDummyView != null) {
                            missingId = R.id.childTwoList;
                            RecyclerView childTwoList = (RecyclerView)ViewLookup.findChildViewById(R.id.childTwoList, holderView0);
                            if (childTwoList != null) {
                                missingId = R.id.childTwoMoreBtn;
                                ImageView childTwoMoreBtn = (ImageView)ViewLookup.findChildViewById(R.id.childTwoMoreBtn, holderView0);
                                if (childTwoMoreBtn != null) {
                                    missingId = R.id.childTwoMoreBtnLay;
                                    RelativeLayout childTwoMoreBtnLay = (RelativeLayout)ViewLookup.findChildViewById(R.id.childTwoMoreBtnLay, holderView0);
                                    if (childTwoMoreBtnLay != null) {
                                        missingId = R.id.childTwoTitleLay;
                                        RelativeLayout childTwoTitleLay = (RelativeLayout)ViewLookup.findChildViewById(R.id.childTwoTitleLay, holderView0);
                                        if (childTwoTitleLay != null) {
                                            missingId = R.id.childTwoTitleTxt;
                                            TextView childTwoTitleTxt = (TextView)ViewLookup.findChildViewById(R.id.childTwoTitleTxt, holderView0);
                                            if (childTwoTitleTxt != null) {
                                                missingId = R.id.empty_lay;
                                                RelativeLayout emptyLay = (RelativeLayout)ViewLookup.findChildViewById(R.id.empty_lay, holderView0);
                                                if (emptyLay != null) {
                                                    missingId = R.id.empty_txt;
                                                    TextView emptyTxt = (TextView)ViewLookup.findChildViewById(R.id.empty_txt, holderView0);
                                                    if (emptyTxt != null) {
                                                        missingId = R.id.toast_crd;
                                                        CardView toastCrd = (CardView)ViewLookup.findChildViewById(R.id.toast_crd, holderView0);
                                                        if (toastCrd != null) {
                                                            HomeSectionShareBinding menuBinding = new HomeSectionShareBinding(
                                                                    (ConstraintLayout)holderView0,
                                                                    childTwoDummyView, childTwoList, childTwoMoreBtn, childTwoMoreBtnLay,
                                                                    childTwoTitleLay, childTwoTitleTxt, emptyLay, emptyTxt, toastCrd, 10
                                                            );
                                                            return new HomeMenuHolder(this, menuBinding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(holderView0.getResources().getResourceName(missingId)));
                    }
                }
            }
            // Settings branch; the home branch above never falls through to it, because every
            // inner case there returns or throws.
            default: {

                switch (viewType) {

                    // Arrow row for SettingsItem kinds other than 1 and 3, bound as
                    // SubCategoryFooterHolder.
                    case 2: {
                        View itemView = LayoutInflater.from(this.getContext())
                                .inflate(R.layout.settings_child_two_lay, parent, false);
                        int missingId = R.id.childTwoArrow;
                        ImageView childTwoArrow = (ImageView)ViewLookup.findChildViewById(R.id.childTwoArrow, itemView);
                        if (childTwoArrow != null) {
                            missingId = R.id.childTwoIcon;
                            ImageView childTwoIcon = (ImageView)ViewLookup.findChildViewById(R.id.childTwoIcon, itemView);
                            if (childTwoIcon != null) {
                                missingId = R.id.childTwoLay;
                                ConstraintLayout childTwoLay = (ConstraintLayout)ViewLookup.findChildViewById(R.id.childTwoLay, itemView);
                                if (childTwoLay != null) {
                                    missingId = R.id.childTwoText;
                                    TextView childTwoText = (TextView)ViewLookup.findChildViewById(R.id.childTwoText, itemView);
                                    if (childTwoText != null) {
                                        GotoPageBinding footerBinding = new GotoPageBinding((ConstraintLayout)itemView,
                                                childTwoArrow, childTwoIcon, childTwoLay, childTwoText, 14);
                                        return new SubCategoryFooterHolder(this, footerBinding);
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(itemView.getResources().getResourceName(missingId)));
                    }
                    // Row with a SwitchCompat toggle, bound as SubCategoryHolder.
                    case 1: {
                        View itemView = LayoutInflater.from(this.getContext())
                                .inflate(R.layout.settings_child_one_lay, parent, false);
                        int missingId = R.id.childOneIcon;
                        ImageView childOneIcon = (ImageView)ViewLookup.findChildViewById(R.id.childOneIcon, itemView);
                        if (childOneIcon != null) {
                            missingId = R.id.childOneLay;
                            ConstraintLayout childOneLay = (ConstraintLayout)ViewLookup.findChildViewById(R.id.childOneLay, itemView);
                            if (childOneLay != null) {
                                missingId = R.id.childOneText;
                                TextView childOneText = (TextView)ViewLookup.findChildViewById(R.id.childOneText, itemView);
                                if (childOneText != null) {
                                    missingId = R.id.childOneToggle;
                                    SwitchCompat childOneToggle = (SwitchCompat)ViewLookup.findChildViewById(R.id.childOneToggle, itemView);
                                    if (childOneToggle != null) {
                                        GotoPageBinding toggleBinding = new GotoPageBinding((ConstraintLayout)itemView,
                                                childOneIcon, childOneLay, childOneText, childOneToggle, 13);
                                        return new SubCategoryHolder(this, toggleBinding);
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(itemView.getResources().getResourceName(missingId)));
                    }
                    case 5: {
                        DatabaseSetup v = DatabaseSetup.inflate(LayoutInflater.from(this.getContext()), parent);
                        return new SimpleViewHolder((ConstraintLayout)v.view);
                    }
                    // Sound-choice row. childThreeLay must exist, but it is not passed into the
                    // binding.
                    case 3: {
                        View itemView = LayoutInflater.from(this.getContext())
                                .inflate(R.layout.settings_child_three_lay, parent, false);
                        int missingId = R.id.childSoundName;
                        TextView childSoundName = (TextView)ViewLookup.findChildViewById(R.id.childSoundName, itemView);
                        if (childSoundName != null) {
                            missingId = R.id.childThreeCard;
                            CardView childThreeCard = (CardView)ViewLookup.findChildViewById(R.id.childThreeCard, itemView);
                            if (childThreeCard != null) {
                                missingId = R.id.childThreeIcon;
                                ImageView childThreeIcon = (ImageView)ViewLookup.findChildViewById(R.id.childThreeIcon, itemView);
                                if (childThreeIcon != null) {
                                    missingId = R.id.childThreeLay;
                                    if ((ConstraintLayout)ViewLookup.findChildViewById(R.id.childThreeLay, itemView) != null) {
                                        missingId = R.id.childThreeText;
                                        TextView childThreeText = (TextView)ViewLookup.findChildViewById(R.id.childThreeText, itemView);
                                        if (childThreeText != null) {
                                            ChildThreeBinding soundBinding = new ChildThreeBinding((ConstraintLayout)itemView,
                                                    childSoundName, childThreeCard, childThreeIcon, childThreeText);
                                            return new SoundListHolder(this, soundBinding);
                                        }
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(itemView.getResources().getResourceName(missingId)));
                    }
                    // Group container for view type 4: a header and a RecyclerView that the bind
                    // fills with an inner settings adapter.
                    default: {
                        View itemView = LayoutInflater.from(this.getContext())
                                .inflate(R.layout.settings_child_container_lay, parent, false);
                        int missingId = R.id.childContainerHeader;
                        TextView childContainerHeader = (TextView)ViewLookup.findChildViewById(R.id.childContainerHeader, itemView);
                        if (childContainerHeader != null) {
                            missingId = R.id.settingsChildList;
                            RecyclerView settingsChildList = (RecyclerView)ViewLookup.findChildViewById(R.id.settingsChildList, itemView);
                            if (settingsChildList != null) {
                                ChildContainerBinding containerBinding = new ChildContainerBinding((ConstraintLayout)itemView,
                                        childContainerHeader, settingsChildList);
                                return new SoundHolder(this, containerBinding);
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(itemView.getResources().getResourceName(missingId)));
                    }
                }
            }
        }
    }

    /**
     * Binds by the same mode split as getItemViewType. Each cast relies on the view type at that
     * position having made that exact holder class, so changing one of the four methods without
     * the others fails at the cast.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (type) {

            case 0: {
                if (this.query.length() == 0) {
                    // Footer row: there is nothing to bind, and mainList.get would be out of range
                    // here.
                    if (this.mainList.size() == position) return;
                    if (!Objects.equals(((HomepageListModel)this.mainList.get(position)).catTitle, "NO_FAV")) {
                        HomeMenuHolder
                                menuHolder = (HomeMenuHolder)holder;
                        ChildAdapter
                                adapter = menuHolder.fragment;
                        // A new empty list is made on each bind and passed to whichever
                        // more-button listener is attached, so no two sections share one.
                        final ArrayList showMoreItemList = new ArrayList();
                        HomeSectionShareBinding
                                menuBinding = menuHolder.binding;

                        ((TextView)menuBinding.K)
                                .setText(((HomepageListModel)adapter.mainList.get(position))
                                        .catTitle);

                        // Only showMore == 1 shows the control and attaches a listener. Any other
                        // value hides it, which also clears what a recycled holder showed.
                        if (((HomepageListModel)adapter.mainList.get(position)).showMore
                                != 1) {
                            ((RelativeLayout)menuBinding.I)
                                    .setVisibility(View.GONE);
                        } else {

                            // The section id picks the more-button action. Id 5 attaches a
                            // TabClickListener with 1; 0 and every other id get a
                            // ShowMoreClickListener.
                            switch ( ((HomepageListModel)adapter.mainList.get(position))
                                    .catId) {


                                default: {
                                    // Both calls pass the same values; the two argument orders
                                    // select different ShowMoreClickListener constructors, one for
                                    // id 0 and one for every other id.
                                    if (((HomepageListModel)adapter.mainList.get(position))
                                            .catId
                                            == 0) {
                                        ((RelativeLayout)menuBinding.I)
                                                .setOnClickListener(new ShowMoreClickListener(menuHolder, showMoreItemList, adapter, position));
                                    } else {
                                        ((RelativeLayout)menuBinding.I)
                                                .setOnClickListener(new ShowMoreClickListener(menuHolder, position, showMoreItemList, adapter));
                                    }
                                    break;
                                }
                                // No break is needed: case 5 is the last label, so control leaves
                                // the switch and the control is made visible.
                                case 5: {
                                    ((RelativeLayout)menuBinding.I).setOnClickListener(new TabClickListener(
                                                    adapter,
                                                    1
                                            ));
                                }
                            }

                            ((RelativeLayout)menuBinding.I)
                                    .setVisibility(View.VISIBLE);
                        }

                        ((RecyclerView)menuBinding.G)
                                .setLayoutManager(new GridLayoutManager(adapter.context, 4));
                        // Shallow copy: mainListDup holds the same HomepageListModel objects, so
                        // its childList fields are the very lists that the removal below changes.
                        ArrayList mainListDup = new ArrayList();
                        mainListDup.addAll(adapter.mainList);

                        int i = 0;
                        ArrayList dupChildren = ((HomepageListModel)mainListDup.get(position)).childList;
                        // childCount is read once; the loop breaks right after its only removal,
                        // so the count is never used on a list that has shrunk.
                        int childCount = dupChildren.size();

                        // Hide the book store entry from this category's children
                        while (i < childCount) {
                            ArrayList dupList = ((HomepageListModel)mainListDup.get(position)).childList;

                            if (!Objects.equals(((HomepageChildModel)dupList.get(i)).title, "Brinoria Book Store")) {
                                ++i;
                                continue;
                            }
                            // children and dupChildList are one list object. remove(Object) drops
                            // the first element equal to the match, so one book-store entry per
                            // bind leaves the section's model for good, and later binds of this
                            // section no longer find it.
                            ArrayList children = ((HomepageListModel)adapter.mainList.get(position)).childList;
                            ArrayList dupChildList = ((HomepageListModel)mainListDup.get(position)).childList;
                            children.remove(dupChildList.get(i));
                            break;
                        }


                        ((RecyclerView)menuBinding.G)
                                .setAdapter(new ChildAdapter(adapter.context, ((HomepageListModel)adapter.mainList.get(position)).childList, 0));
                    }
                    else {
                        // Empty-favorites card: the binding's owner view, a CardView, gets a
                        // TabClickListener with 0 on each bind.
                        LayoutViewHolder
                                favHolder = (LayoutViewHolder)holder;
                        ChildAdapter
                                favOwner = favHolder.owner;
                        ((CardView)favHolder.binding.owner).setOnClickListener(new TabClickListener(favOwner, 0));
                    }
                }
                else {


                    // Inner home list: each position is one tile from childList.
                    CategoryHolder
                            categoryHolder = (CategoryHolder)holder;
                    ChildAdapter
                            categoryAdapter = categoryHolder.adapter;
                    // A tile with the book-store title that still reaches an inner list has its
                    // root set GONE. It still counts as a position in getItemCount.
                    if (Objects.equals(((HomepageChildModel)categoryAdapter.getHomepageChildList().get(position)).title, "Brinoria Book Store")) {
                        View contentView;
                        // Both labels assign the same root: case 15 has no break and falls through
                        // to default.
                        switch (categoryHolder.item.kind)
                        {
                            case 15:
                                contentView = (
                                        (ConstraintLayout)categoryHolder.item.root);

                            default:
                                contentView = (
                                        (ConstraintLayout)categoryHolder.item.root);
                                break;
                        }

                        contentView.setVisibility(View.GONE);

                    } else {
                        // The tile's layout is set VISIBLE on each bind because holders are
                        // reused across positions. getIdentifier resolves the drawable by name at
                        // runtime and returns 0 when no drawable has that name.
                        ChildAdapter itemAdapter = categoryHolder.adapter;
                        ChildTwoBinding itemBinding = categoryHolder.item;
                        ((LinearLayout)itemBinding.layout).setVisibility(View.VISIBLE);
                        ((ImageView)itemBinding.icon)
                                .setImageResource(itemAdapter
                                        .getContext().getResources()
                                        .getIdentifier(((HomepageChildModel)itemAdapter.getHomepageChildList().get(position)).iconImg, "drawable", itemAdapter
                                                .getContext()
                                                .getPackageName()));

                        ((TextView)itemBinding.title)
                                .setText(((HomepageChildModel)itemAdapter.getHomepageChildList().get(position)).title);
                        // A new listener is set on each bind, so a recycled holder passes on the
                        // position it now shows rather than the one it was first bound to.
                        categoryHolder.itemView
                                .setOnClickListener(new HomamClickRouter(
                                        (Object)itemAdapter, position, 24
                                ));
                    }
                }


                return;
            }
            default: {
                // Settings rows are told apart by holder class, not by view type. The footer's
                // SimpleViewHolder matches none of these checks and reaches the final return
                // unbound.
                if (holder instanceof SoundHolder) {
                    SoundHolder
                            soundHolder = (SoundHolder)holder;
                    ChildAdapter
                            containerAdapter = soundHolder.fragment;
                    // The group header comes from the DateRange title; then a fresh inner type 1
                    // adapter over that group's childList is set on a vertical list on each bind.
                    ChildContainerBinding
                            containerBinding = soundHolder.binding;

                    ((TextView)containerBinding.header)
                            .setText((CharSequence) ((DateRange)containerAdapter.mainList.get(position))
                                    .title);

                    ((RecyclerView)containerBinding.list)
                            .setLayoutManager(new LinearLayoutManager(containerAdapter.getContext()));
                    ((RecyclerView)containerBinding.list)
                            .setAdapter(
                                    new ChildAdapter(containerAdapter.getContext(), (ArrayList) ((DateRange)containerAdapter.mainList.get(position)).childList, 1));

                }
                else if (holder instanceof SubCategoryHolder) {
                    SubCategoryHolder
                            subCategoryHolder = (SubCategoryHolder)holder;
                    ChildAdapter
                            toggleAdapter = subCategoryHolder.fragment;
                    GotoPageBinding
                            toggleBinding = subCategoryHolder.binding;

                    ((ImageView)toggleBinding.icon)
                            .setImageResource(toggleAdapter.getContext()
                                    .getResources()
                                    .getIdentifier(((SettingsItem)toggleAdapter.getChildList().get(position)).icon, "drawable", toggleAdapter.getContext().getPackageName())
                            );

                    ((TextView)toggleBinding.title)
                            .setText(((SettingsItem)toggleAdapter.getChildList().get(position)).title);
                    // The row's title chooses which preference the switch mirrors: one fixed title
                    // reads notiS_onoff with listener index 0, the other reads notiD_onoff with
                    // index 1.
                    String itemTitle = ((SettingsItem)toggleAdapter.getChildList().get(position)).title;
                    // setChecked runs before this bind's listener is attached, so the new listener
                    // is not called for the restored state.
                    if (Objects.equals(itemTitle, "\u0c28\u0c3f\u0c24\u0c4d\u0c30 \u0c28\u0c4b\u0c1f\u0c3f\u0c2b\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d")) {
                        ((SwitchCompat)toggleBinding.control)
                                .setChecked(toggleAdapter.sharedPreference.getBoolean(toggleAdapter.getContext(), "notiS_onoff"));
                        ((SwitchCompat)toggleBinding.control).setOnCheckedChangeListener(new NotificationToggleListener(toggleAdapter, 0));

                    }
                    else if (Objects.equals(itemTitle, "\u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d \u0c28\u0c4b\u0c1f\u0c3f\u0c2b\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d")) {
                        ((SwitchCompat)toggleBinding.control)
                                .setChecked(toggleAdapter.sharedPreference.getBoolean(toggleAdapter.getContext(), "notiD_onoff"));
                        ((SwitchCompat)toggleBinding.control).setOnCheckedChangeListener(new NotificationToggleListener(toggleAdapter, 1));

                    }
                    return;
                }
                // Arrow rows: the image comes from the item's icon name and the title goes into
                // the binding's control view; a click goes to HomamClickRouter with this row's
                // position.
                if (holder instanceof SubCategoryFooterHolder) {
                    SubCategoryFooterHolder
                            subCategoryFooterHolder = (SubCategoryFooterHolder)holder;
                    ChildAdapter
                            footerAdapter = subCategoryFooterHolder.fragment;
                    GotoPageBinding
                            footerBinding = subCategoryFooterHolder.binding;

                    ((ImageView)footerBinding.arrow)
                            .setImageResource(footerAdapter.getContext()
                                    .getResources()
                                    .getIdentifier(((SettingsItem)footerAdapter.getChildList().get(position)).icon,
                                            "drawable",
                                            footerAdapter.getContext().getPackageName()
                                    ));
                    ((TextView)footerBinding.control).setText(((SettingsItem)footerAdapter.getChildList().get(position)).title);

                    subCategoryFooterHolder.itemView
                            .setOnClickListener(new HomamClickRouter((Object)footerAdapter, position, 25));
                    return;
                }
                if (holder instanceof SoundListHolder) {
                    SoundListHolder
                            soundListHolder = (SoundListHolder)holder;
                    ChildAdapter
                            soundAdapter = soundListHolder.fragment;
                    ChildThreeBinding
                            soundBinding = soundListHolder.binding;

                    ((ImageView)soundBinding.icon)
                            .setImageResource(soundAdapter.getContext()
                                    .getResources()
                                    .getIdentifier(((SettingsItem)soundAdapter.getChildList().get(position)).icon,
                                            "drawable",
                                            soundAdapter.getContext().getPackageName()
                                    ));
                    soundBinding.text.setText(((SettingsItem)soundAdapter.getChildList().get(position)).title);
                    // The stored sund_chk1 value indexes the holder's soundNames array, so it must
                    // lie between 0 and the array length minus one, or the lookup throws
                    // ArrayIndexOutOfBoundsException.
                    soundBinding.soundName.setText(soundListHolder.soundNames[soundAdapter.sharedPreference.getInt(soundAdapter.getContext(), "sund_chk1")]);
                    // Tapping the sound name hands the holder and this inner adapter to
                    // ActionClickListener.
                    soundBinding.soundName.setOnClickListener(new ActionClickListener((Object)soundListHolder, soundAdapter, 23));
                    return;
                }
                // Reached by the footer holder and any other holder class, neither of which has
                // anything to bind.
                return;
            }
        }
    }
}
