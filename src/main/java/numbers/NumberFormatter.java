package numbers;

/** The same helpers as v3.NumberFormatter, under the name this package's callers import. */
public class NumberFormatter extends v3.NumberFormatter {
}
