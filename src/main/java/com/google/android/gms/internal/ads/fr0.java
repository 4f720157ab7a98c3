package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import alerts.DialogParams;

/** androidx.appcompat.app.AlertDialog.Builder under the short names the code calls. */
public class fr0 extends AlertDialog.Builder {
    /** The dialog's parameters: callers clear DialogParams.cancelable or g.l_2.k to make it non-cancelable. */
    public final Object F = new DialogParams();
    /** Which ads value F holds, as com.google.android.gms.internal.ads.o00 reads them (0: a dr, else an rr). */
    public int c;

    public fr0(Context context) {
        super(context);
    }

    /** create */
    public AlertDialog h() {
        setCancelable(((DialogParams) F).cancelable && ((g.l_2) F).k);
        return create();
    }

    /** setItems */
    public fr0 k(CharSequence[] items, DialogInterface.OnClickListener listener) {
        setItems(items, listener);
        return this;
    }

    /** setMessage(resId) */
    public fr0 l(int messageId) {
        setMessage(messageId);
        return this;
    }

    /** setMessage(text) */
    public fr0 m(CharSequence message) {
        setMessage(message);
        return this;
    }

    /** setPositiveButton(resId) */
    public fr0 n(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** setPositiveButton(text) */
    public fr0 p(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** setOnCancelListener */
    public fr0 q(DialogInterface.OnCancelListener listener) {
        setOnCancelListener(listener);
        return this;
    }

    /** setNegativeButton(resId) */
    public fr0 r(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    /** setNegativeButton(text) */
    public fr0 s(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    /** setSingleChoiceItems */
    public fr0 t(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        setSingleChoiceItems(items, checkedItem, listener);
        return this;
    }

    /** setTitle(resId) */
    public fr0 u(int titleId) {
        setTitle(titleId);
        return this;
    }

    /** setTitle(text) */
    public fr0 v(CharSequence title) {
        setTitle(title);
        return this;
    }

    /** setView */
    public fr0 w(View view) {
        setView(view);
        return this;
    }
}
