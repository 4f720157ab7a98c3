/*
 * Converts RpcStatus values to and from their code written as one or two ASCII decimal digits.
 * Anything unparseable or out of range becomes UNKNOWN, with the raw text in its description.
 */
package app.paytm.bridge;

import java.io.Serializable;
import java.util.List;

import text.Charsets;

public final class StatusCodeMarshaller implements BytesMarshaller {
    @Override
    public final byte[] toBytes(Serializable serializable) {
        return ((RpcStatus) (Object) serializable).code.bytes;
    }

    @Override
    public final Object fromBytes(byte[] bytes) {
        int i;
        int tens;
        if (bytes.length == 1 && bytes[0] == 48) {
            return RpcStatus.OK;
        }
        if (bytes.length == 1) {
            i = 0;
            tens = 0;
        } else {
            // Empty arrays, arrays of three or more bytes, and a non-digit first byte all end
            // here.
            if (bytes.length != 2 || (bytes[0] < 48 || bytes[0] > 57)) {
                return RpcStatus.UNKNOWN.withDescription("Unknown code " + new String(bytes, Charsets.ASCII));
            }
            // The first of two digits gives the tens. "14" yields 10 + 4 = 14, returned only if
            // STATUSES has more than 14 entries.
            tens = (bytes[0] - 48) * 10;
            i = 1;
        }
        if (bytes[i] >= 48 && bytes[i] <= 57) {
            int i2 = (bytes[i] - 48) + tens;
            List list = RpcStatus.STATUSES;
            if (i2 < list.size()) {
                return (RpcStatus) list.get(i2);
            }
        }
        return RpcStatus.UNKNOWN.withDescription("Unknown code " + new String(bytes, Charsets.ASCII));
    }
}
