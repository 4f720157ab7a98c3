/*
 * Callback contract with two methods: one taking four strings, the other a string and an
 * ImageView.
 */
package com.brinoria.homam_services;

import android.widget.ImageView;

public interface Homam_Adapter_Interface {
    void adapterclick(String str, String str2, String str3, String str4);

    void fav_adapterclick(String str, ImageView imageView);
}
