package com.google.gson;

import java.util.ArrayList;
import java.util.List;

import app.shoplist.ShopListClickListener;
import search.ItemClickListener;
import search.SearchableListDialog;
import search.TitledItem;
import shopping.ShopItem;

/**
 * An R8-merged class: kind 9 is the shop list's category picker, which shows the chosen category
 * (its name and id) on the category field and closes the search dialog; m holds a header
 * builder's alternating names and values.
 */
public final class MergedPickListener implements ItemClickListener {
    public final Object owner;
    public final int kind;
    public final List m = new ArrayList();

    public MergedPickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(SearchableListDialog dialog, TitledItem item, int position) {
        ShopItem shopItem = (ShopItem) item;
        ShopListClickListener listener = (ShopListClickListener) owner;
        listener.textView.setText(shopItem.name + "");
        listener.textView.setTag(shopItem.id + "");
        dialog.dismiss();
    }
}
