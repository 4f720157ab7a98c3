// Stand-in for Gson's JsonIOException under its renamed name in the code.
package com.google.gson;

public final class s_2 extends JsonParseException {
    public s_2(String message) {
        super(message);
    }
}
