package consoleout;

import java.io.PrintStream;

/** Prints a message followed by an error to a stream. */
public final class ConsolePrinter {
    private ConsolePrinter() {
    }

    public static void printWithPrefix(String prefix, Throwable error, PrintStream out) {
        out.println(prefix + error);
    }
}
