package runtime;

/** Kotlin's Unit value, under the name this package's callers import. */
public class ContextFoldingHolder extends core.ContextFoldingHolder {
}
