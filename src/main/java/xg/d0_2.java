package xg;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers the home's background fetches run on: b is the I/O pool. */
public final class d0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private d0_2() {
    }
}
