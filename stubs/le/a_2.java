// Stand-in for the id resources of sliding-root-nav (not served).
package le;

public final class a_2 {
    public static final int srn_root_layout = brinoria.telugu.calendar.R.id.srn_root_layout;
}
