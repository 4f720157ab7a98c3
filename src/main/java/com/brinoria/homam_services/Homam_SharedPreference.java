/*
 * Stores and reads int, String, float, boolean and long values in the private preferences file
 * "level", and can remove single keys or clear the whole file. Every public method first reopens
 * the file through Util.getPrefs, except putBoolean, which calls Context.getSharedPreferences
 * directly. Each saves the handle into the prefrence field; writers then open an editor into the
 * editor field and commit it synchronously. Both fields are scratch state overwritten on each call
 * and only meaningful once a call has run. Getters fall back to a type default when the key is
 * absent.
 */
package com.brinoria.homam_services;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.delegate.Util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Homam_SharedPreference {

    /**
     * The companion has no members; it is created once, passing null to the marker constructor.
     */
    public static final Companion Companion = new Companion(null);
    public static final String PREFS_NAME = "level";
    /**
     * Editor from the most recent write, remove or clear call; unset until one of those has run.
     */
    public SharedPreferences.Editor editor;
    /**
     * Preferences handle from the most recent call of any access method.
     */
    public SharedPreferences prefrence;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if read before any write, remove or clear call
     * has stored an editor.
     */
    public final SharedPreferences.Editor getEditor() {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            return editor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editor");
        // Never reached, because the call above always throws.
        throw null;
    }

    public final void setEditor(SharedPreferences.Editor editor) {
        // Rejects null, so once set the field always holds a real editor.
        Intrinsics.checkNotNullParameter(editor, "<set-?>");
        this.editor = editor;
    }

    public final SharedPreferences getPrefrence() {
        SharedPreferences sharedPreferences = this.prefrence;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefrence");
        throw null;
    }

    public final void setPrefrence(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
        this.prefrence = sharedPreferences;
    }

    public final void putInt(Context context, String text, int value) {
        // The arguments are the file name, mode 0 (the value of Context.MODE_PRIVATE) and the same
        // check message putBoolean uses inline; the handle must be stored before edit() is called
        // on it below.
        setPrefrence(Util.getPrefs(context, "context", PREFS_NAME, 0, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )"));
        SharedPreferences.Editor editorEdit = getPrefrence().edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "prefrence.edit()");
        setEditor(editorEdit);
        getEditor().putInt(text, value);
        // commit() writes synchronously and returns whether it succeeded; that result is ignored
        // here and in every other writer.
        getEditor().commit();
    }

    public final int getInt(Context context, String text) {
        setPrefrence(Util.getPrefs(context, "context", PREFS_NAME, 0, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )"));
        // A missing key yields 0, so a stored 0 and an absent key look the same; a key holding
        // another type makes this throw ClassCastException.
        return getPrefrence().getInt(text, 0);
    }

    /**
     * Removes the key whatever type it holds; removeString, removeFloat and removeBoolean do
     * exactly the same thing.
     */
    public final void removeInt(Context context, String text) {
        setPrefrence(Util.getPrefs(context, "context", PREFS_NAME, 0, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )"));
        SharedPreferences.Editor editorEdit = getPrefrence().edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "prefrence.edit()");
        setEditor(editorEdit);
        getEditor().remove(text);
        getEditor().commit();
    }

    public final void putString(Context context, String text, String value) {
        setPrefrence(Util.getPrefs(context, "context", PREFS_NAME, 0, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )"));
        SharedPreferences.Editor editorEdit = getPrefrence().edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "prefrence.edit()");
        setEditor(editorEdit);
        getEditor().putString(text, value);
        getEditor().commit();
    }

    public final String getString(Context context, String text) {
        setPrefrence(Util.getPrefs(context, "context", PREFS_NAME, 0, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )"));
        // A missing key yields the empty string, so callers cannot tell it apart from a stored
        // empty value.
        return getPrefrence().getString(text, "");
    }

    public final void removeString(Context context, String text) {
        setPrefrence(Util.getPrefs(context, "context", PREFS_NAME, 0, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )"));
        SharedPreferences.Editor editorEdit = getPrefrence().edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "prefrence.edit()");
        setEditor(editorEdit);
        getEditor().remove(text);
        getEditor().commit();
    }

    public final void putFloat(Context context, String text, float value) {
        setPrefrence(Util.getPrefs(context, "context", PREFS_NAME, 0, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )"));
        SharedPreferences.Editor editorEdit = getPrefrence().edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "prefrence.edit()");
        setEditor(editorEdit);
        getEditor().putFloat(text, value);
        getEditor().commit();
    }

    public final float getFloat(Context context, String text) {
        setPrefrence(Util.getPrefs(context, "context", PREFS_NAME, 0, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )"));
        // A missing key yields 0.0f.
        return getPrefrence().getFloat(text, 0.0f);
    }

    public final void removeFloat(Context context, String text) {
        setPrefrence(Util.getPrefs(context, "context", PREFS_NAME, 0, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )"));
        SharedPreferences.Editor editorEdit = getPrefrence().edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "prefrence.edit()");
        setEditor(editorEdit);
        getEditor().remove(text);
        getEditor().commit();
    }

    public final void putBoolean(Context context, String text, Boolean value) {
        // Unlike the other methods, this one checks its arguments itself and rejects a null
        // context or key with an exception before touching the file.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )");
        setPrefrence(sharedPreferences);
        SharedPreferences.Editor editorEdit = getPrefrence().edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "prefrence.edit()");
        setEditor(editorEdit);
        SharedPreferences.Editor editor = getEditor();
        // A null Boolean throws NullPointerException here, after the editor exists but before
        // anything is written.
        Intrinsics.checkNotNull(value);
        editor.putBoolean(text, value.booleanValue());
        getEditor().commit();
    }

    public final boolean getBoolean(Context context, String text) {
        setPrefrence(Util.getPrefs(context, "context", PREFS_NAME, 0, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )"));
        // A missing key yields false.
        return getPrefrence().getBoolean(text, false);
    }

    public final void removeBoolean(Context context, String text) {
        setPrefrence(Util.getPrefs(context, "context", PREFS_NAME, 0, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )"));
        SharedPreferences.Editor editorEdit = getPrefrence().edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "prefrence.edit()");
        setEditor(editorEdit);
        getEditor().remove(text);
        getEditor().commit();
    }

    public final void putLong(Context context, String text, long value) {
        setPrefrence(Util.getPrefs(context, "context", PREFS_NAME, 0, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )"));
        SharedPreferences.Editor editorEdit = getPrefrence().edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "prefrence.edit()");
        setEditor(editorEdit);
        getEditor().putLong(text, value);
        getEditor().commit();
    }

    public final long getLong(Context context, String text) {
        setPrefrence(Util.getPrefs(context, "context", PREFS_NAME, 0, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )"));
        // A missing key yields 0L.
        return getPrefrence().getLong(text, 0L);
    }

    /**
     * Removes every key in the file "level", including keys written by any other code that uses
     * that file.
     */
    public final void clearSharedPreference(Context context) {
        setPrefrence(Util.getPrefs(context, "context", PREFS_NAME, 0, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )"));
        SharedPreferences.Editor editorEdit = getPrefrence().edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "prefrence.edit()");
        setEditor(editorEdit);
        getEditor().clear();
        getEditor().commit();
    }
}
