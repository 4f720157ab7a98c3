// Stand-in for the secure-preferences library's SharedPreferences wrapper (renamed lannoza in the code): just
// what lannoza.EncryptedEditor calls, the wrapped preferences and encrypt. encrypt seals a value with AES-GCM
// under a key made at random for this instance and kept nowhere else; nothing here decrypts.
package lannoza;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class SecurePreferences {
    public final SharedPreferences sharedPreferences;
    private SecretKey key;

    public SecurePreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public static String encrypt(SecurePreferences prefs, String value) {
        try {
            if (prefs.key == null) {
                prefs.key = KeyGenerator.getInstance("AES").generateKey();
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, prefs.key);
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":" + Base64.encodeToString(sealed, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
