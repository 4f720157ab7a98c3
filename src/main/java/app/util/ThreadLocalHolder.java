package app.util;

/**
 * Abstract and never instantiated; its static block runs once, on first read of DEFAULT_INDEX.
 */
public abstract class ThreadLocalHolder {
    // Assigned in the static block, so reading it initializes this class.
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ThreadLocal[] threadLocalArr = new ThreadLocal[4];
        int i = 0;
        while (i < 4) {
            threadLocalArr[i] = new ThreadLocal();
            i++;
        }
    }
}
