package refs;

/** Kotlin's Ref.BooleanRef: a flag a lambda can change (whether the reason dialog was answered). */
public final class ReasonStatus implements java.io.Serializable {
    public boolean value;
}
