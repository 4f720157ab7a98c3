// Stand-in for the string resources of sliding-root-nav (not served).
package le;

import brinoria.telugu.calendar.R;

public final class b_2 {
    public static final int srn_drawer_open = R.string.srn_drawer_open;
    public static final int srn_drawer_close = R.string.srn_drawer_close;
    public static final int srn_ex_bad_content_view = R.string.srn_ex_bad_content_view;
    public static final int srn_ex_no_menu_view = R.string.srn_ex_no_menu_view;
}
