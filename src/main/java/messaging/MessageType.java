/*
 * Message kinds, each with a fixed integer code that getValue exposes through CodedEnum. UNKNOWN
 * is 0.
 */
package messaging;

import codec.CodedEnum;

public enum MessageType implements CodedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code;

    @Override // codec.CodedEnum
    public final int getValue() {
        return this.code;
    }

    MessageType(int code) {
        this.code = code;
    }
}
