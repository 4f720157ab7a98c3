/*
 * Immutable, serializable pair of two strings, a key and a value, set once in the constructor.
 */
package payment.transaction;

import java.io.Serializable;

public final class KeyValue implements Serializable {

    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
