/*
 * Event kinds for a message, each with a fixed integer code that getValue exposes through
 * CodedEnum. UNKNOWN_EVENT is 0.
 */
package messaging;

import codec.CodedEnum;

public enum EventType implements CodedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    @Override // codec.CodedEnum
    public final int getValue() {
        return this.code;
    }

    EventType(int code) {
        this.code = code;
    }
}
