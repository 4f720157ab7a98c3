package common;

/** The same helpers as dialog.AppUtils, under the name this package's callers import. */
public class AppUtils extends dialog.AppUtils {
}
