/*
 * Thin wrapper over one Matching_DataBaseHelper: createDatabase copies the bundled database into
 * place and open briefly opens it, each returning this so calls can chain.
 */
package brinoria.matrimony_lib;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import common.FilterClickListener;

import java.io.IOException;

public final class Matching_DbAdapter {
    public static final Companion Companion = new Companion(null);
    protected static final String TAG = "DataAdapter";
    private final Matching_DataBaseHelper mDbHelper;

    public Matching_DbAdapter(Context context) {
        Intrinsics.checkNotNull(context);
        this.mDbHelper = new Matching_DataBaseHelper(context);
    }

    public final void close() {
        this.mDbHelper.close();
    }

    public final Matching_DbAdapter createDatabase() {
        try {
            this.mDbHelper.createDataBase();
            return this;
        } catch (Exception e) {
            // createDataBase() declares no IOException, so it is matched at runtime
            if (e instanceof IOException) {
                // An IOException from the copy becomes an Error; any other exception is rethrown
                // unchanged.
                throw new Error("UnableToCreateDatabase");
            }
            throw e;
        }
    }

    public final Matching_DbAdapter open() {
        // The open result is discarded and the helper is closed straight away, so nothing stays
        // open when this returns.
        this.mDbHelper.openDataBase();
        this.mDbHelper.close();
        return this;
    }

    public static final class Companion {
        public Companion(FilterClickListener marker) {
            this();
        }

        private Companion() {
        }
    }
}
