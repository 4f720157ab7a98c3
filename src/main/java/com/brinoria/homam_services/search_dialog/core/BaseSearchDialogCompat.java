package com.brinoria.homam_services.search_dialog.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the search dialogs: a dialog over a list of searchable items, closed with dismiss().
 */
public abstract class BaseSearchDialogCompat<T extends Searchable> extends AppCompatDialog {

    public BaseSearchDialogCompat(Context context) {
        super(context);
    }
}
