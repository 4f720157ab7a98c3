package csvwriter;

import java.io.Closeable;
import java.io.IOException;

/** Writes rows of a comma-separated file. */
public interface CsvWriter extends Closeable {
    void writeNext(String[] row);

    @Override
    void close() throws IOException;
}
