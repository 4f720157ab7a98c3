package vivahares;

/** The vivaha screens' view ids under the name their callers import: res.IdRes. */
public abstract class IdRes extends res.IdRes {
}
