package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of expense_activity_main (Expense_MainActivity): rootView and root the root, then one
 * field per view id, in the order Expense_MainActivity passes them; a is the layout kind.
 */
public final class ExpenseActivityMainBinding {
    public final int a;
    public final View rootView, addNewAc, appBarLay, bottomLay, chooseNewAc, filterBtn, linExpanse, linIncome, root,
            mainViewPager, pdfBtn, shortcutBtn, tabLayout, toolbarTitle, view5;

    public ExpenseActivityMainBinding(View rootView, View addNewAc, View appBarLay, View bottomLay, View chooseNewAc, View filterBtn,
            View linExpanse, View linIncome, View root, View mainViewPager, View pdfBtn, View shortcutBtn, View tabLayout,
            View toolbarTitle, View view5, int a) {
        this.a = a;
        this.rootView = rootView;
        this.addNewAc = addNewAc;
        this.appBarLay = appBarLay;
        this.bottomLay = bottomLay;
        this.chooseNewAc = chooseNewAc;
        this.filterBtn = filterBtn;
        this.linExpanse = linExpanse;
        this.linIncome = linIncome;
        this.root = root;
        this.mainViewPager = mainViewPager;
        this.pdfBtn = pdfBtn;
        this.shortcutBtn = shortcutBtn;
        this.tabLayout = tabLayout;
        this.toolbarTitle = toolbarTitle;
        this.view5 = view5;
    }
}
