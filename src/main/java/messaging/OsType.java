/*
 * Client platform kinds, each with a fixed integer code returned by getValue. UNKNOWN_OS is 0.
 */
package messaging;

import codec.CodedEnum;

public enum OsType implements CodedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    @Override // codec.CodedEnum
    public final int getValue() {
        return this.code;
    }

    OsType(int code) {
        this.code = code;
    }
}
