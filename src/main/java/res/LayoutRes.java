/*
 * Re-exports the generated R.layout ids of the vivaha (marriage matching) screens as static
 * constants, so callers can name a layout through this class instead of through R. The class is
 * abstract and declares no constructor. That lets resources.LayoutRes extend it and give every
 * constant here a second import name without redeclaring any of them. Each field simply takes its
 * value from the matching R.layout entry, so the two always agree.
 */
package res;

import brinoria.telugu.calendar.R;

/** Layouts of the vivaha (marriage matching) screens. */
public abstract class LayoutRes {
    /**
     * small_template_view is the one layout here without the telugu_vivaha_ prefix. The rest all
     * carry it.
     */
    public static final int small_template_view = R.layout.small_template_view;
    public static final int telugu_vivaha_activity_bride_matching = R.layout.telugu_vivaha_activity_bride_matching;
    public static final int telugu_vivaha_activity_bride_porutham_view = R.layout.telugu_vivaha_activity_bride_porutham_view;
    public static final int telugu_vivaha_activity_match = R.layout.telugu_vivaha_activity_match;
    public static final int telugu_vivaha_activity_match_view = R.layout.telugu_vivaha_activity_match_view;
    public static final int telugu_vivaha_activity_subha_moogurtha = R.layout.telugu_vivaha_activity_subha_moogurtha;
    public static final int telugu_vivaha_exit_dia = R.layout.telugu_vivaha_exit_dia;
    public static final int telugu_vivaha_footer_porutham_lay = R.layout.telugu_vivaha_footer_porutham_lay;
    public static final int telugu_vivaha_home_page_activity = R.layout.telugu_vivaha_home_page_activity;
    public static final int telugu_vivaha_match_rasi_list_lay = R.layout.telugu_vivaha_match_rasi_list_lay;
    public static final int telugu_vivaha_porutham_lisitem = R.layout.telugu_vivaha_porutham_lisitem;
    public static final int telugu_vivaha_spinitem = R.layout.telugu_vivaha_spinitem;
    public static final int telugu_vivaha_tab_fragment_lay = R.layout.telugu_vivaha_tab_fragment_lay;
    public static final int telugu_vivaha_tab_list_lay = R.layout.telugu_vivaha_tab_list_lay;
}
