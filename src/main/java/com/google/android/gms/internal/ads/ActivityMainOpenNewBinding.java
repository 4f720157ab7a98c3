package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * View binding of the home screen layout activity_main_open_new (Main_open_new), its views in the
 * order onCreate passes them: a root, b alarm_but, c alarm_layy, d alarm_text, e app_bar_lay,
 * f app_bar_lay_2, g appBarLayout, h appBarLayout2Text, i bottomNavigationViewLay, j bottomTitleLay,
 * k homeText, l nav_view, m noti_but, n noti_layy, o noti_text, p servicesText, q settingsText,
 * r share_btn, s share_but, t smartToolsText, u toolbar, v viewPager.
 */
public final class ActivityMainOpenNewBinding {
    public final View a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v;

    public ActivityMainOpenNewBinding(RelativeLayout a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k,
              View l, View m, View n, View o, View p, View q, View r, View s, View t, View u, View v) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h;
        this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o; this.p = p;
        this.q = q; this.r = r; this.s = s; this.t = t; this.u = u; this.v = v;
    }
}
