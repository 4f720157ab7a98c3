/*
 * Holds three objects and a position and, on click, forwards them with the view to one of seven
 * handlers picked by kind. Three of these handle dialog item clicks on three screens; the others
 * handle item clicks in a favourites adapter and three Diya adapters. Object-typed fields let one
 * class cover all these argument shapes.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.adapter.Homam_Favourite_adapter;

import java.util.ArrayList;

import brinoria.diya_library.activity.DiyaMyWishList;
import brinoria.diya_library.activity.DiyaProductFullView;
import brinoria.diya_library.activity.DiyaProductView;
import brinoria.diya_library.pojo.DiyaSliderItem;

/**
 * The field names fit only kinds 0 to 2. In kinds 3 to 6, list holds the adapter, activity holds a
 * String, RecyclerView.ViewHolder or DiyaSliderItem, and dialog holds a holder or the screen. Each case casts
 * accordingly.
 */
public final class DialogClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object list;
    public final Object activity;
    public final Object dialog;
    /**
     * Passed unchanged to every handler, in the argument slot each handler expects.
     */
    public final int position;

    public DialogClickRouter(Object listObj, Object act, Object dlg, int index, int kind) {
        this.kind = kind;
        this.list = listObj;
        this.activity = act;
        this.dialog = dlg;
        this.position = index;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 2 need the ArrayList, screen and Dialog shape that the second constructor
        // enforces. Kinds 3 onward need the first constructor, whose Object parameters accept an
        // adapter, an item or holder, and a holder or screen.
        switch (kind) {
            case 0: Homam_EditDetails.onDialogItemClick((ArrayList) list, position, (Homam_EditDetails) activity, (Dialog) dialog, v); break;
            case 1: Homam_SecondUser_Details.onDialogItemClick((ArrayList) list, position, (Homam_SecondUser_Details) activity, (Dialog) dialog, v); break;
            case 2: Homam_View_Completetrans.onDialogItemClick((ArrayList) list, position, (Homam_View_Completetrans) activity, (Dialog) dialog, v); break;
            case 3: Homam_Favourite_adapter.onItemClick((Homam_Favourite_adapter) list, (String) activity, (Homam_Favourite_adapter.ViewHolder) dialog, position, v); break;
            case 4: DiyaMyWishList.RecyclerViewAdapter.onHolderClick((DiyaMyWishList.RecyclerViewAdapter) list, (RecyclerView.ViewHolder) activity, (DiyaMyWishList) dialog, position, v); break;
            case 5: DiyaProductFullView.SliderAdapterExample.onItemClick((DiyaProductFullView.SliderAdapterExample) list, (DiyaSliderItem) activity, (DiyaProductFullView) dialog, position, v); break;
            // Any kind above 5, or a negative one, reaches DiyaProductView's slider handler.
            default: DiyaProductView.SliderAdapterExample.onItemClick((DiyaProductView.SliderAdapterExample) list, (DiyaSliderItem) activity, (DiyaProductView) dialog, position, v); break;
        }
    }

    /**
     * Typed overload for kinds 0 to 2, taking the index second. It stores into the same Object
     * fields, so the compiler checks here the argument types that the first constructor cannot.
     */
    public DialogClickRouter(ArrayList arrayList, int index, AppCompatActivity activity, Dialog dialog, int kind) {
        this.kind = kind;
        this.list = arrayList;
        this.position = index;
        this.activity = activity;
        this.dialog = dialog;
    }
}
