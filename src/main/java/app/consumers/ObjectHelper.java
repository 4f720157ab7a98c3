package app.consumers;

import androidx.emoji2.text.o_2;

import app.paytm.bridge.PaytmCallbackAdapter;
import app.paytm.bridge.PaytmSdkBridge;

/**
 * Shared consumer instances and argument checks.
 */
public abstract class ObjectHelper {

    /**
     * Mode 0 accepts and drops any value, and its toString reports "EmptyConsumer".
     */
    public static final ErrorConsumer EMPTY_CONSUMER = new ErrorConsumer(0);

    /**
     * Any non-zero mode wraps each accepted Throwable before passing it on, so this instance is
     * not the empty one.
     */
    public static final ErrorConsumer ERROR_CONSUMER = new ErrorConsumer(3);

    public static final o_2 TEXT_HELPER = new o_2(1);

    public static final PaytmSdkBridge PAYTM_BRIDGE = new PaytmSdkBridge(7);

    public static final PaytmCallbackAdapter ADAPTER_6 = new PaytmCallbackAdapter(6);

    public static final PaytmCallbackAdapter ADAPTER_7 = new PaytmCallbackAdapter(7);


    /**
     * Throws a NullPointerException if the object is null.
     *
     * @param object  the object to check
     * @param message the message of the NPE if the object is null
     * @throws NullPointerException if object is null
     */
    public static void requireNonNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * If the value is less or equal to 0 then an IllegalArgumentException is thrown.
     *
     * @param value the positive value
     * @param name  the name of the value as shown in the IllegalArgumentException's message.
     * @throws IllegalArgumentException if value is zero or negative
     */
    public static void requirePositive(int value, String name) {
        // Zero is rejected too; for example, name "count" and value 0 give "count > 0 required but
        // it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }
}
