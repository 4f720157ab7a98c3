/*
 * Abstract Comparable base; EMPTY_INDEX copies ThreadLocalHolder.DEFAULT_INDEX at class load.
 */
package app.util;

public abstract class BaseKey implements Comparable {
    public static final int EMPTY_INDEX = ThreadLocalHolder.DEFAULT_INDEX;
}
