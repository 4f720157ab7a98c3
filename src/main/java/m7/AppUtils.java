package m7;

/** The same helpers as dialog.AppUtils, under the name this package's callers import. */
public class AppUtils extends dialog.AppUtils {
}
