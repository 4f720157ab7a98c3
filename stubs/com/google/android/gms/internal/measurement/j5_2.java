// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: protobuf CodedOutputStream over a byte array (tags, varints, fixed values).
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;

public class j5_2 {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /** The writer the schemas write nested messages with. */
    public Object c;

    /** writeTag. */
    public void d0(int fieldNumber, int wireType) {
        c0((fieldNumber << 3) | wireType);
    }

    /** writeUInt32NoTag (varint). */
    public void c0(int value) {
        Z(value & 0xFFFFFFFFL);
    }

    /** writeInt32NoTag. */
    public void Y(int value) {
        if (value >= 0) {
            c0(value);
        } else {
            Z(value);
        }
    }

    /** writeUInt64NoTag (varint). */
    public void Z(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** writeFixed32NoTag. */
    public void O(int value) {
        for (int i = 0; i < 4; i++) {
            out.write(value >>> (8 * i));
        }
    }

    /** writeFixed64NoTag. */
    public void P(long value) {
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    /** write(byte). */
    public void N(byte value) {
        out.write(value);
    }

    /** writeBytesNoTag. */
    public void Q(h5_2 value) {
        c0(value.bytes.length);
        out.write(value.bytes, 0, value.bytes.length);
    }
}
