/*
 * Formats each string array as one CSV line and writes it through a PrintWriter wrapped around the
 * caller's Writer. Write errors are not thrown while rows are written; they are checked once, on
 * close.
 */
package csvwriter;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

/** RFC 4180 rows: every field quoted, inner quotes doubled, null written as an empty field, lines ending in "\n". */
public final class CsvWriterImpl implements CsvWriter {
    private final PrintWriter out;

    public CsvWriterImpl(Writer writer) {
        this.out = new PrintWriter(writer);
    }

    @Override
    public void writeNext(String[] row) {
        // A null row writes nothing, not even a line break.
        if (row == null) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < row.length; i++) {
            if (i > 0) {
                line.append(',');
            }
            // A null field leaves nothing between its commas, while an empty string is written as
            // two quotes: the row x"y, null, "" is written as "x""y",,"".
            if (row[i] != null) {
                line.append('"').append(row[i].replace("\"", "\"\"")).append('"');
            }
        }
        out.write(line.append('\n').toString());
    }

    @Override
    public void close() throws IOException {
        out.flush();
        out.close();
        // PrintWriter records failures instead of throwing, so any error from the earlier writes,
        // the flush or the close surfaces here as one IOException.
        if (out.checkError()) {
            throw new IOException("Failed to write CSV output");
        }
    }
}
