/*
 * Holds the home screen's views so callers reach them by field instead of looking each up by id.
 * The constructor only stores each argument in its same-named field.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * View binding of the home screen layout activity_main_open_new (Main_open_new): rootView the root,
 * then one field per view id, in the order onCreate passes them.
 */
public final class ActivityMainOpenNewBinding {
    /**
     * Every field is typed View, so a caller must cast to the concrete widget type before using
     * that widget's own methods.
     */
    public final View rootView, alarmBut, alarmLayy, alarmText, appBarLay, appBarLay2, appBarLayout, appBarLayout2Text,
            bottomNavigationViewLay, bottomTitleLay, homeText, navView, notiBut, notiLayy, notiText, servicesText,
            settingsText, shareBtn, shareBut, smartToolsText, toolbar, viewPager;

    /**
     * The arguments are positional and nearly all of type View, so swapping two of them still
     * compiles but binds the wrong views; call order must match this parameter list.
     */
    public ActivityMainOpenNewBinding(RelativeLayout rootView, View alarmBut, View alarmLayy, View alarmText, View appBarLay,
              View appBarLay2, View appBarLayout, View appBarLayout2Text, View bottomNavigationViewLay, View bottomTitleLay,
              View homeText, View navView, View notiBut, View notiLayy, View notiText, View servicesText, View settingsText,
              View shareBtn, View shareBut, View smartToolsText, View toolbar, View viewPager) {
        // No argument is checked, so a null view is stored as null and fails only where it is
        // later used.
        this.rootView = rootView; this.alarmBut = alarmBut; this.alarmLayy = alarmLayy; this.alarmText = alarmText;
        this.appBarLay = appBarLay; this.appBarLay2 = appBarLay2; this.appBarLayout = appBarLayout;
        this.appBarLayout2Text = appBarLayout2Text; this.bottomNavigationViewLay = bottomNavigationViewLay;
        this.bottomTitleLay = bottomTitleLay; this.homeText = homeText; this.navView = navView; this.notiBut = notiBut;
        this.notiLayy = notiLayy; this.notiText = notiText; this.servicesText = servicesText; this.settingsText = settingsText;
        this.shareBtn = shareBtn; this.shareBut = shareBut; this.smartToolsText = smartToolsText; this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
