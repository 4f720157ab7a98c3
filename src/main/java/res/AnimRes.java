package res;

/** The vivaha screens' close animations under the name their callers import: vivaha.AnimRes. */
public abstract class AnimRes extends vivaha.AnimRes {
}
