package app.refs;

/** Kotlin's Ref.IntRef: an int that a dialog's listeners share and change. */
public final class IntRef {
    public int value;
}
