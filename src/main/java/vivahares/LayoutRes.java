package vivahares;

/** The vivaha screens' layouts under the name their callers import: res.LayoutRes. */
public abstract class LayoutRes extends res.LayoutRes {
}
