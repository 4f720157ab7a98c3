package core;

import kotlin.Unit;

/** Kotlin's Unit value, as the coroutine bodies return it. */
public class ContextFoldingHolder {
    public static final Unit UNIT = Unit.INSTANCE;
    public static final ContextFoldingHolder INSTANCE = new ContextFoldingHolder();
}
