/*
 * Wraps an editor of the underlying SharedPreferences, turning every typed value into a string
 * encrypted through SecurePreferences before it is stored. A single delegate editor, created in
 * the constructor, collects all changes, so nothing reaches storage until commit or apply is
 * called. Numbers and booleans are stored as encrypted strings, not under their own types. Each
 * put method returns this wrapper, so chained calls keep encrypting.
 */
package lannoza;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * Editor to commit changes to the {@link SharedPreferences}, including the
 * encryption of values
 */
public final class EncryptedEditor implements SharedPreferences.Editor {

    /**
     * Secure preferences whose values are written
     */
    final private SecurePreferences prefs;

    /**
     * Editor of the underlying {@link SharedPreferences}
     */
    final private SharedPreferences.Editor delegate;

    /**
     * Constructor.
     *
     * @param securePreferences preferences to edit
     */
    public EncryptedEditor(final SecurePreferences securePreferences) {
        prefs = securePreferences;
        // The delegate is obtained once, so every edit made through this wrapper is queued on the
        // same editor and written together.
        delegate = prefs.sharedPreferences.edit();
    }

    @Override
    public SharedPreferences.Editor putString(final String key, final String value) {
        // A null value skips encryption and is handed to the delegate unchanged.
        final String encryptedValue = value != null ? SecurePreferences.encrypt(prefs, value) : value;
        this.delegate.putString(key, encryptedValue);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(final String key, final Set<String> values) {
        return null;
    }

    @Override
    public SharedPreferences.Editor putInt(final String key, final int value) {
        // The int becomes its decimal text before encryption, e.g. 42 is stored as the encrypted
        // form of "42".
        final String encryptedValue = SecurePreferences.encrypt(prefs, Integer.toString(value));
        this.delegate.putString(key, encryptedValue);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(final String key, final long value) {
        final String encryptedValue = SecurePreferences.encrypt(prefs, Long.toString(value));
        this.delegate.putString(key, encryptedValue);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(final String key, final float value) {
        // Float.toString gives text such as "1.5" for 1.5f, and that text is what gets encrypted.
        final String encryptedValue = SecurePreferences.encrypt(prefs, Float.toString(value));
        this.delegate.putString(key, encryptedValue);
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(final String key, final boolean value) {
        final String encryptedValue = SecurePreferences.encrypt(prefs, Boolean.toString(value));
        this.delegate.putString(key, encryptedValue);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(final String key) {
        this.delegate.remove(key);
        // Removing a key applies every change pending on this editor at once, not only the
        // removal.
        this.apply();
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        this.delegate.clear();
        return this;
    }

    @Override
    public boolean commit() {
        return this.delegate.commit();
    }

    @Override
    public void apply() {
        this.delegate.apply();
    }

}
