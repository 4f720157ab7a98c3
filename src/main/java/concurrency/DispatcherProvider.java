package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatcher for background work. */
public final class DispatcherProvider {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
