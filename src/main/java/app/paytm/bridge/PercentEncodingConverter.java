/*
 * Converts a String to bytes and back with percent escapes. UTF-8 bytes that are printable ASCII
 * other than '%' and '~' stay literal, and every other byte becomes '%' plus two uppercase hex
 * digits. Decoding turns such escapes back into bytes and reads them as UTF-8.
 */
package app.paytm.bridge;

import app.delegate.Util;
import encoding.TextCharsets;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class PercentEncodingConverter implements ByteMarshaller {
    public static final byte[] hexDigits;

    static {
        hexDigits = "0123456789ABCDEF".getBytes(TextCharsets.US_ASCII);
    }

    @Override
    public final byte[] encode(Serializable serializable) {
        byte[] bytes = ((String) serializable).getBytes(TextCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            // Java bytes are signed, so each UTF-8 byte of a non-ASCII character is negative and
            // fails the first test; é (C3 A9) becomes %C3%A9.
            if (bytes[i] < 32 || bytes[i] >= 126 || bytes[i] == 37) {
                // The printable prefix is copied as is; every later byte outside it is percent-encoded.
                byte[] escaped = new byte[Util.linearIndex(bytes.length, i, 3, i)];
                if (i != 0) {
                    System.arraycopy(bytes, 0, escaped, 0, i);
                }
                int length = i;
                while (i < bytes.length) {
                    byte b = bytes[i];
                    if (b >= 32 && b < 126 && b != 37) {
                        escaped[length] = b;
                        length++;
                    } else {
                        escaped[length] = 37;
                        byte[] digits = hexDigits;
                        // Masking with 15 after the shift strips the sign extension, so byte 0xC3
                        // yields 'C' and '3'.
                        escaped[length + 1] = digits[(b >> 4) & 15];
                        escaped[length + 2] = digits[b & 15];
                        length += 3;
                    }
                    i++;
                }
                return Arrays.copyOf(escaped, length);
            }
        }
        // With nothing to escape, the UTF-8 array itself is returned without copying.
        return bytes;
    }

    @Override
    public final Object decode(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            // A '%' counts as an escape only when two bytes follow it; an invalid pair such as
            // "%zz" is kept literally.
            if (bytes[i] < 32 || bytes[i] >= 126 || (bytes[i] == 37 && i + 2 < bytes.length)) {
                ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
                int index = 0;
                while (index < bytes.length) {
                    if (bytes[index] == 37 && index + 2 < bytes.length) {
                        try {
                            buffer.put((byte) Integer.parseInt(new String(bytes, index + 1, 2, TextCharsets.US_ASCII), 16));
                            index += 3;
                            continue;
                        } catch (NumberFormatException e) {
                            // not a valid escape, the byte is kept as it is
                        }
                    }
                    buffer.put(bytes[index]);
                    index++;
                }
                return new String(buffer.array(), 0, buffer.position(), TextCharsets.UTF_8);
            }
        }
        // Input with no such byte skips UTF-8 decoding; this constructor widens each byte to a
        // char whose high byte is 0.
        return new String(bytes, 0);
    }
}
