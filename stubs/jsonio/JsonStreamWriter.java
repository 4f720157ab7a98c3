// Stand-in for an SDK internal JSON stream writer (renamed in the code): writes values to its output.
package jsonio;

import java.io.IOException;
import java.io.Writer;

public final class JsonStreamWriter {
    public final Writer out;
    private final String separator;
    private boolean first = true;

    public JsonStreamWriter(Writer out, String indent, String separator, String newline, int style) {
        this.out = out;
        this.separator = separator;
    }

    public void write(Object value) throws IOException {
        if (!first) {
            out.write(separator);
        }
        out.write(String.valueOf(value));
        first = false;
    }

    public void finish() throws IOException {
        out.flush();
    }
}
