/*
 * Application base that adds multidex support and passes each attached base context to
 * TransactionWebHolder.initialize right after the superclass stores it.
 */
package brinoria.telugu.calendar.application;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import startup.TransactionWebHolder;

public class App_analytics extends MultiDexApplication {

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        TransactionWebHolder.initialize(base);
    }

}
