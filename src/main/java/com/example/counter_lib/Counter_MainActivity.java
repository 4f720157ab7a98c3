/*
 * Shows a counter screen. onCreate inflates the layout and gives the minus, reset and plus buttons
 * one shared listener. It loads the stored value from private preferences into counter, shows it
 * in counterText, then installs the toolbar as the action bar with an up button. Pressing back
 * opens a full-screen dialog with two buttons instead of running the default back handling, since
 * onBackPressed never calls the superclass.
 */
package com.example.counter_lib;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import app.settings.PrefsStore;
import androidx.appcompat.app.ActionBar;

import v4.ActivityClickListener;
import v4.DialogClickListener;
import v4.IdResources;
import v4.LayoutResources;

public final class Counter_MainActivity extends AppCompatActivity {
    /**
     * Created in the constructor; onCreate only calls getClass on it and then reads the
     * preferences directly.
     */
    public final PrefsStore stateHolder;

    public TextView counterText;

    /**
     * Holds the value stored under COUNTER_VALUE; it is 0 when that key has never been written.
     */
    public int counter;

    public static final int DEFAULT_VALUE;

    public Toolbar toolbar;

    /**
     * One instance, built with kind 2, serves all three counter buttons. Separate
     * ActivityClickListener instances built with 0 and 1 handle the toolbar navigation and the
     * rate button.
     */
    public final ActivityClickListener clickListener;

    public Counter_MainActivity() {
        stateHolder = new PrefsStore();
        clickListener = new ActivityClickListener(this, 2);
    }

    @Override
    public final void onBackPressed() {
        // The translucent full-screen theme lets the dialog cover the whole activity without a
        // title bar.
        final Dialog localDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        localDialog.setContentView(LayoutResources.counter_back_dia);
        Button release = localDialog.findViewById(IdResources.btnrelease);
        Button rate = localDialog.findViewById(IdResources.btnrates);
        // The release button's listener receives the dialog itself, while the rate button's
        // listener receives the activity with kind 1.
        release.setOnClickListener(new DialogClickListener(0, localDialog));
        rate.setOnClickListener(new ActivityClickListener(this, 1));
        localDialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResources.counter_activity_main);
        View v = findViewById(IdResources.counterTxt);
        // A layout without this id fails here with the given message, before the cast below is
        // attempted.
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(R.id.counterTxt)");
        this.counterText = (TextView)v;
        v = findViewById(IdResources.minusBtn);
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(R.id.minusBtn)");
        ((Button)v)
                .setOnClickListener(this.clickListener);
        v = findViewById(IdResources.resetBtn);
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(R.id.resetBtn)");
        ((Button)v)
                .setOnClickListener(this.clickListener);
        v = findViewById(IdResources.plusBtn);
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(R.id.plusBtn)");
        ((Button)v)
                .setOnClickListener(this.clickListener);
        this.stateHolder.getClass();
        // The counter is kept in the library's private preferences.
        SharedPreferences prefs = getSharedPreferences("COUNTER_LIB", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(\n            PREFS_NAME,\n            Context.MODE_PRIVATE\n        )");
        // A missing key falls back to 0, so a first launch shows "0".
        this.counter = prefs.getInt("COUNTER_VALUE", 0);
        TextView counterView = this.counterText;
        // A null view makes throw null raise a NullPointerException after Intrinsics.throwUninitializedPropertyAccessException gets the field
        // name.
        if (counterView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("counterTxt");
            throw null;
        }
        // Concatenating with an empty string turns the int into its decimal text, e.g. 7 becomes
        // "7".
        counterView.setText("" + this.counter);
        v = findViewById(IdResources.toolbar);
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar)v;
        setSupportActionBar(this.toolbar);
        // getSupportActionBar can return null, so each action bar call is guarded separately.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setHomeButtonEnabled(true);
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        // Clicks on the toolbar's navigation icon go to a listener built with kind 0.
        toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 0));
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
