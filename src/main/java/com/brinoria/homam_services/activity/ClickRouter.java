/*
 * One click listener class serves many screens and adapters: the constructor stores a target, a
 * position and a data object, and onClick uses kind to cast them and forward them with the view.
 * Kinds 0 to 17 call static handlers on other classes, while kinds 19 to 22 and the default do the
 * work inline: they toggle favourites in a name list, record a recent search or flip a show/hide
 * flag. A kind that does not match the stored objects fails with ClassCastException only when the
 * view is clicked.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brinoria.homam_services.adapter.Homam_Customer_account_adapter;
import com.brinoria.homam_services.adapter.Homam_Payment_Adapter;
import com.brinoria.homam_services.adapter.Homam_Service_adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.babyname.ui.BoyNameViewHolder;
import app.babyname.ui.GirlNameViewHolder;
import app.babyname.ui.ItemViewHolder;
import app.babyname.ui.ListName;
import app.babyname.ui.NameListAdapter;
import app.model.CountedItem;
import adapter.DesignChangeAdapter;
import favorites.FavoriteDao;
import favorites.FavoriteItem;
import app.core.multi.MultiRoleHolder;
import ui.ImageDefaults;
import payment.ListHolder;
import databinding.ChildThreeBinding;
import brinoria.diya_library.activity.DiyaMainPage;
import brinoria.diya_library.activity.DiyaMyCard;
import brinoria.diya_library.activity.DiyaMyOrder;
import brinoria.diya_library.activity.DiyaMyWishList;
import brinoria.diya_library.activity.DiyaSearchProduct;
import brinoria.diya_library.activity.DiyaViewImage;
import brinoria.diya_library.fragment.DiyaFragmentProductList;
import brinoria.matrimony_lib.Activity.Mat_Noti_Fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_four_fragment;
import brinoria.matrimony_lib.adapter.Mat_Match_Adapter;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.App_search_Activity1;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the branch in onClick; nothing checks at construction that target and data have the
     * classes that branch casts to.
     */
    public final int kind;
    /**
     * Which of target and data is the adapter, holder or screen depends on kind: in kinds 10 to 15
     * target is an adapter and data its screen or fragment, and in kind 7 target is a ListHolder.
     */
    public final Object target;
    /**
     * In the inline branches this indexes owner.items or the search list at click time, so it must
     * still be in range then.
     */
    public final int position;
    public final Object data;

    public ClickRouter(Object target, int index, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = index;
        this.data = item;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 5 pair two handlers for each of three screens: even kinds cast data to a
        // HashMap for onMapItemClick, and odd kinds cast it to an ArrayList for onListItemClick.
        switch (kind) {
            case 0: Homam_EditDetails.onMapItemClick((Homam_EditDetails) target, (HashMap) data, position, v); break;
            case 1: Homam_EditDetails.onListItemClick((Homam_EditDetails) target, (ArrayList) data, position, v); break;
            case 2: Homam_SecondUser_Details.onMapItemClick((Homam_SecondUser_Details) target, (HashMap) data, position, v); break;
            case 3: Homam_SecondUser_Details.onListItemClick((Homam_SecondUser_Details) target, (ArrayList) data, position, v); break;
            case 4: Homam_View_Completetrans.onMapItemClick((Homam_View_Completetrans) target, (HashMap) data, position, v); break;
            case 5: Homam_View_Completetrans.onListItemClick((Homam_View_Completetrans) target, (ArrayList) data, position, v); break;
            case 6: Homam_Customer_account_adapter.onItemClick((Homam_Customer_account_adapter) target, (String) data, position, v); break;
            case 7: Homam_Payment_Adapter.onItemClick((ListHolder) target, (Homam_Payment_Adapter) data, position, v); break;
            case 8: Homam_Service_adapter.onItemClick((Homam_Service_adapter) target, position, (Homam_Service_adapter.ViewHolder) data, v); break;
            case 9: DiyaMainPage.onItemClick((DiyaMainPage) target, (DiyaMainPage.RecyclerViewAdapter) data, position, v); break;
            case 10: DiyaMyCard.onItemClick((DiyaMyCard.RecyclerViewAdapter) target, position, (DiyaMyCard) data, v); break;
            case 11: DiyaMyOrder.RecyclerViewAdapter.onItemClick((DiyaMyOrder.RecyclerViewAdapter) target, position, (DiyaMyOrder) data, v); break;
            case 12: DiyaMyWishList.onItemClick((DiyaMyWishList.RecyclerViewAdapter) target, position, (DiyaMyWishList) data, v); break;
            case 13: DiyaSearchProduct.onItemClick((DiyaSearchProduct.RecyclerViewAdapter) target, position, (DiyaSearchProduct) data, v); break;
            case 14: DiyaViewImage.SlidingImage_Adapter.onItemClick((DiyaViewImage.SlidingImage_Adapter) target, position, (DiyaViewImage) data, v); break;
            case 15: DiyaFragmentProductList.onItemClick((DiyaFragmentProductList.RecyclerViewAdapter) target, position, (DiyaFragmentProductList) data, v); break;
            case 16: Mat_Noti_Fragment.CustomAdapter.onClick((Mat_Noti_Fragment) target, (Mat_Noti_Fragment.CustomAdapter) data, position, v); break;
            case 17: Mat_Step_four_fragment.onDialogItemClick((Mat_Step_four_fragment) target, position, (Dialog) data, v); break;
            // Toggles a ListName's favourite state. If isFav is false, its name, type and srno go
            // into a FavoriteItem written by replaceItem, the flag is set and one toast appears.
            // Otherwise deleteItem removes the item, the flag clears and a different toast
            // appears.
            case 19: {
                NameListAdapter owner = (NameListAdapter) target;
                BoyNameViewHolder holder = (BoyNameViewHolder) data;
                String name = ((ListName) owner.items.get(position)).name;
                String gender = ((ListName) owner.items.get(position)).type;
                int srno = ((ListName) owner.items.get(position)).srno;
                boolean val = ((ListName) owner.items.get(position)).isFav;
                FavoriteDao dao = holder.favDao;
                // The else-if reads the same flag that val came from, and nothing changes it in
                // between, so exactly one branch runs on each click.
                if (!val) {
                    FavoriteItem user = new FavoriteItem(srno, gender, name, 0);
                    dao.replaceItem(user);
                    ((ListName) owner.items.get(position)).isFav = true;
                    Toast.makeText(owner.context, "\u0c07\u0c37\u0c4d\u0c1f\u0c2e\u0c48\u0c28 \u0c35\u0c3e\u0c1f\u0c3f\u0c32\u0c4b \u0c28\u0c3f\u0c32\u0c4d\u0c35 \u0c1a\u0c47\u0c2f\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f", Toast.LENGTH_SHORT).show();
                } else if (((ListName) owner.items.get(position)).isFav) {
                    FavoriteItem user = new FavoriteItem(srno, gender, name, 0);
                    dao.deleteItem(user);
                    ((ListName) owner.items.get(position)).isFav = false;
                    Toast.makeText(owner.context, "\u0c07\u0c37\u0c4d\u0c1f\u0c2e\u0c48\u0c28 \u0c35\u0c3e\u0c1f\u0c3f \u0c28\u0c41\u0c02\u0c21\u0c3f \u0c24\u0c40\u0c38\u0c3f\u0c35\u0c47\u0c2f\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f", Toast.LENGTH_SHORT).show();
                }
                // Rebinds every row so that the changed flag shows; the adapter is not told which
                // position changed.
                owner.notifyDataSetChanged();
                break;
            }
            // Here items hold FavoriteItem rather than ListName. Only an entry whose isFav is true
            // is deleted through the holder's favDao, and its isFav in the list is left unchanged.
            // An entry with isFav false only causes a refresh.
            case 20: {
                NameListAdapter owner = (NameListAdapter) target;
                GirlNameViewHolder ca = (GirlNameViewHolder) data;
                String name = ((FavoriteItem) owner.items.get(position)).name;
                String gender = ((FavoriteItem) owner.items.get(position)).type;
                int srno = ((FavoriteItem) owner.items.get(position)).srno;
                boolean val = ((FavoriteItem) owner.items.get(position)).isFav;
                if (val) {
                    FavoriteItem user = new FavoriteItem(srno, gender, name, 0);
                    FavoriteDao dao = ca.favDao;
                    dao.deleteItem(user);
                    Toast.makeText(owner.context, "\u0c07\u0c37\u0c4d\u0c1f\u0c2e\u0c48\u0c28 \u0c35\u0c3e\u0c1f\u0c3f \u0c28\u0c41\u0c02\u0c21\u0c3f \u0c24\u0c40\u0c38\u0c3f\u0c35\u0c47\u0c2f\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f", Toast.LENGTH_SHORT).show();
                }
                owner.notifyDataSetChanged();
                break;
            }
            // Same add and remove through favDao as kind 19, with the same two toasts, but isFav
            // is flipped once after the branches. That works because exactly one branch runs: for
            // example, false leads to replaceItem and then becomes true.
            case 21: {
                NameListAdapter owner = (NameListAdapter) target;
                ItemViewHolder first = (ItemViewHolder) data;
                String name = ((ListName) owner.items.get(position)).name;
                String gender = ((ListName) owner.items.get(position)).type;
                int srno = ((ListName) owner.items.get(position)).srno;
                boolean val = ((ListName) owner.items.get(position)).isFav;
                FavoriteDao dao = first.favDao;
                if (!val) {
                    FavoriteItem user = new FavoriteItem(srno, gender, name, 0);
                    dao.replaceItem(user);
                    Toast.makeText(owner.context, "\u0c07\u0c37\u0c4d\u0c1f\u0c2e\u0c48\u0c28 \u0c35\u0c3e\u0c1f\u0c3f\u0c32\u0c4b \u0c28\u0c3f\u0c32\u0c4d\u0c35 \u0c1a\u0c47\u0c2f\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f", Toast.LENGTH_SHORT).show();
                } else if (((ListName) owner.items.get(position)).isFav) {
                    FavoriteItem user = new FavoriteItem(srno, gender, name, 0);
                    dao.deleteItem(user);
                    Toast.makeText(owner.context, "\u0c07\u0c37\u0c4d\u0c1f\u0c2e\u0c48\u0c28 \u0c35\u0c3e\u0c1f\u0c3f \u0c28\u0c41\u0c02\u0c21\u0c3f \u0c24\u0c40\u0c38\u0c3f\u0c35\u0c47\u0c2f\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f", Toast.LENGTH_SHORT).show();
                }
                ((ListName) owner.items.get(position)).isFav = !(((ListName) owner.items.get(position)).isFav);
                owner.notifyDataSetChanged();
                break;
            }
            // data is the clicked TextView. Deleting its text from search_recent before inserting
            // it leaves a single row with that title, however often it is chosen here.
            case 22: {
                App_search_Activity1 owner = (App_search_Activity1) target;
                TextView tv = (TextView) data;
                // replaceAll doubles each single quote so the text stays one SQL string literal;
                // for example, Rama's becomes 'Rama''s'.
                owner.getMyDB().execSQL("DELETE FROM search_recent where title = '" + tv.getText().toString().replaceAll("'", "''") + "';");
                owner.getMyDB().execSQL("INSERT INTO search_recent(title) values ('" + tv.getText().toString().replaceAll("'", "''") + "');");
                // Adds one to the counter stored under SEARCH_KEY_COUNT_ plus the entry's key; for
                // example, a count of 4 is stored as 5.
                owner.getSharedPreference().putInt(owner, "SEARCH_KEY_COUNT_" + ((CountedItem) owner.getSearchItems().get(position)).key, ((CountedItem) owner.getSearchItems().get(position)).count + 1);
                // Replaces the list entry with a new CountedItem whose count is read back from
                // preferences, so the list and the stored counter agree. This depends on the write
                // above running first.
                owner.getSearchItems().set(position, new CountedItem(((CountedItem) owner.getSearchItems().get(position)).key, owner.getSharedPreference().getInt(owner, "SEARCH_KEY_COUNT_" + ((CountedItem) owner.getSearchItems().get(position)).key)));
                // The tag must be set, since toString on a null tag throws NullPointerException
                // before handleImageClick runs.
                App_search_Activity1.utils.handleImageClick(owner, tv.getTag().toString());
                break;
            }
            // Any kind not matched above, 18 included, ends here with a DesignChangeAdapter and a
            // ChildThreeBinding. The row map's isShow flips between "1" and "0", and the card
            // colour and text follow it.
            default: {
                DesignChangeAdapter owner = (DesignChangeAdapter) target;
                ChildThreeBinding testData2 = (ChildThreeBinding) data;
                Object value = ((HashMap) owner.items.get(position)).get("isShow");
                // Objects.equals accepts a missing key, so null or any value other than "1" takes
                // the else branch and stores "1".
                boolean matches = Objects.equals(value, "1");
                if (matches) {
                    testData2.cardView.setCardBackgroundColor(ImageDefaults.getColor(owner.context, R.color.new_design_sun_set_color));
                    ((Map) owner.items.get(position)).put("isShow", "0");
                    testData2.textView.setText("Show");
                } else {
                    testData2.cardView.setCardBackgroundColor(ImageDefaults.getColor(owner.context, R.color.new_design_sun_raise_color));
                    ((Map) owner.items.get(position)).put("isShow", "1");
                    testData2.textView.setText("Hide");
                }
                break;
            }
        }
    }

    /**
     * Second overload, taking item before index; it fills the same four fields as the first.
     */
    public ClickRouter(Object target, Object item, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = item;
        this.position = index;
    }
}
