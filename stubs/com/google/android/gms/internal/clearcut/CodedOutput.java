// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: protobuf CodedOutputStream over a byte array.
package com.google.android.gms.internal.clearcut;

import java.io.ByteArrayOutputStream;

/**
 * Writes protobuf wire-format fields into an in-memory byte array; nested messages go through the
 * schema and the wrapper writer rather than straight into out.
 */
public class CodedOutput {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /** The writer that wraps this stream. */
    public Object wrapper;

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    private void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeVarint(value & 0xFFFFFFFFL);
    }

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeVarint(value);
    }

    public void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeVarint(value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            out.write(value >>> (8 * i));
        }
    }

    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    public void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, 0);
        out.write(value ? 1 : 0);
    }

    public void writeBytes(int fieldNumber, ByteSequence value) {
        writeTag(fieldNumber, 2);
        writeVarint(value.bytes.length);
        out.write(value.bytes, 0, value.bytes.length);
    }

    /**
     * Unlike protobuf, which writes the message's length before its bytes, this stub writes only
     * the tag and then hands the body to the schema.
     */
    public void writeMessage(int fieldNumber, ProtoMessage message, MessageSchema schema) {
        writeTag(fieldNumber, 2);
        schema.writeTo(message, wrapper);
    }
}
