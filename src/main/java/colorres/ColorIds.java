/*
 * Holds a flat table of named int identifiers and nothing else. Each field is a public static
 * final int with a literal value, so Java copies the number into every class that reads it when
 * that class is compiled, and a changed value reaches a caller only after the caller is
 * recompiled. The values rise strictly from top to bottom and no two are equal, so any two names
 * can be told apart by value and all of them may serve as case labels in one switch.
 */
package colorres;

/**
 * The class is abstract and has only constants, so it is read only through its static fields; the
 * implicit constructor can be reached only by a subclass.
 */
public abstract class ColorIds {
    /**
     * The abc_ names from here through abc_tint_switch_track use one unbroken run of values in
     * steps of one, so every value between the first and last of this block is already taken. The
     * names ending in _material_dark and _material_light throughout the table come in pairs whose
     * values differ by exactly one, with dark first.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    public static final int abc_btn_colored_text_material = 2131099653;
    public static final int abc_color_highlight_material = 2131099654;
    public static final int abc_decor_view_status_guard = 2131099655;
    public static final int abc_decor_view_status_guard_light = 2131099656;
    public static final int abc_hint_foreground_material_dark = 2131099657;
    public static final int abc_hint_foreground_material_light = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    /**
     * From here on the values skip ahead in places, for example from 2131099676 to 2131099682, so
     * those gaps are not used in this class. The ascending order still holds, and a name placed
     * between two others needs a value between theirs to keep it.
     */
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    public static final int androidx_core_ripple_material_light = 2131099682;
    public static final int androidx_core_secondary_text_default_material_light = 2131099683;
    public static final int background_floating_material_dark = 2131099692;
    public static final int background_floating_material_light = 2131099693;
    public static final int background_material_dark = 2131099694;
    public static final int background_material_light = 2131099695;
    public static final int bright_foreground_disabled_material_dark = 2131099705;
    public static final int bright_foreground_disabled_material_light = 2131099706;
    public static final int bright_foreground_inverse_material_dark = 2131099707;
    public static final int bright_foreground_inverse_material_light = 2131099708;
    public static final int bright_foreground_material_dark = 2131099709;
    public static final int bright_foreground_material_light = 2131099710;
    public static final int button_material_dark = 2131099716;
    public static final int button_material_light = 2131099717;
    public static final int color_button_loading = 2131099760;
    /**
     * The sign-in button text group has a base name for dark and another for light. Each base name
     * is followed by four state variants (default, disabled, focused, pressed) on consecutive
     * values, and a single tint entry closes the group.
     */
    public static final int common_google_signin_btn_text_dark = 2131099792;
    public static final int common_google_signin_btn_text_dark_default = 2131099793;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099794;
    public static final int common_google_signin_btn_text_dark_focused = 2131099795;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099796;
    public static final int common_google_signin_btn_text_light = 2131099797;
    public static final int common_google_signin_btn_text_light_default = 2131099798;
    public static final int common_google_signin_btn_text_light_disabled = 2131099799;
    public static final int common_google_signin_btn_text_light_focused = 2131099800;
    public static final int common_google_signin_btn_text_light_pressed = 2131099801;
    public static final int common_google_signin_btn_tint = 2131099802;
    public static final int dim_foreground_disabled_material_dark = 2131099858;
    public static final int dim_foreground_disabled_material_light = 2131099859;
    public static final int dim_foreground_material_dark = 2131099860;
    public static final int dim_foreground_material_light = 2131099861;
    public static final int disabled_blue = 2131099862;
    public static final int error_color_material_dark = 2131099900;
    public static final int error_color_material_light = 2131099901;
    public static final int foreground_material_dark = 2131099930;
    public static final int foreground_material_light = 2131099931;
    public static final int highlighted_text_material_dark = 2131099960;
    public static final int highlighted_text_material_light = 2131099961;
    /**
     * The palette names with shade numbers are ordered by the text of the name, not by the number.
     * So material_grey_50 gets a value above material_grey_300 and below material_grey_600.
     */
    public static final int material_blue_grey_800 = 2131100501;
    public static final int material_blue_grey_900 = 2131100502;
    public static final int material_blue_grey_950 = 2131100503;
    public static final int material_deep_teal_200 = 2131100505;
    public static final int material_deep_teal_500 = 2131100506;
    public static final int material_grey_100 = 2131100581;
    public static final int material_grey_300 = 2131100582;
    public static final int material_grey_50 = 2131100583;
    public static final int material_grey_600 = 2131100584;
    public static final int material_grey_800 = 2131100585;
    public static final int material_grey_850 = 2131100586;
    public static final int material_grey_900 = 2131100587;
    public static final int notification_action_color_filter = 2131100731;
    public static final int notification_icon_bg_color = 2131100732;
    /**
     * The next three names share one mixed-case prefix and use consecutive values. The two
     * lower-case names after them skip one value between them.
     */
    public static final int paytmNativeColorAccent = 2131100750;
    public static final int paytmNativeColorPrimary = 2131100751;
    public static final int paytmNativeColorPrimaryDark = 2131100752;
    public static final int paytm_blue = 2131100753;
    public static final int paytm_gray = 2131100755;
    public static final int primary_dark_material_dark = 2131100764;
    public static final int primary_dark_material_light = 2131100765;
    public static final int primary_material_dark = 2131100766;
    public static final int primary_material_light = 2131100767;
    public static final int primary_text_default_material_dark = 2131100768;
    public static final int primary_text_default_material_light = 2131100769;
    public static final int primary_text_disabled_material_dark = 2131100770;
    public static final int primary_text_disabled_material_light = 2131100771;
    public static final int ripple_material_dark = 2131100783;
    public static final int ripple_material_light = 2131100784;
    public static final int secondary_text_default_material_dark = 2131100789;
    public static final int secondary_text_default_material_light = 2131100790;
    public static final int secondary_text_disabled_material_dark = 2131100791;
    public static final int secondary_text_disabled_material_light = 2131100792;
    public static final int switch_thumb_disabled_material_dark = 2131100810;
    public static final int switch_thumb_disabled_material_light = 2131100811;
    public static final int switch_thumb_material_dark = 2131100812;
    public static final int switch_thumb_material_light = 2131100813;
    public static final int switch_thumb_normal_material_dark = 2131100814;
    public static final int switch_thumb_normal_material_light = 2131100815;
    /**
     * The last entries have no theme suffix, and white closes the table with the largest value.
     */
    public static final int title_color = 2131100823;
    public static final int tooltip_background_dark = 2131100825;
    public static final int tooltip_background_light = 2131100826;
    public static final int transparent = 2131100828;
    public static final int white = 2131100879;
}
