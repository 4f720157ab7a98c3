/*
 * Declares a fixed table of named int constants and nothing else. The names appear in plain string
 * order, and each value is larger than the one on the line before. That makes every value
 * distinct, but the runs of values have gaps. Each field is a static final int with a literal
 * initializer, so Java treats it as a compile-time constant. The compiler copies its value into
 * every class that reads it. A value edited here reaches those classes only when they are
 * recompiled too.
 */
package app.ui;

/**
 * Declaring the class abstract blocks direct creation with new. It declares no constructor,
 * though, so Java gives it an implicit public no-argument one, and a subclass could still be
 * created. No instance is ever needed, because every member is static. Reading a field as
 * ColorRes.name works without loading any object. Because each field is a compile-time constant,
 * the read does not even need the class to be initialized.
 */
public abstract class ColorRes {
    /**
     * The table starts at 2131099650, the smallest value in the file. From here through
     * accent_material_light the 27 names hold the 27 consecutive values 2131099650 to 2131099676,
     * with no gap. Each value sits well below Integer.MAX_VALUE, 2147483647, so the plain int
     * literals compile without overflow and need no L suffix. A literal above that limit would be
     * a compile error, not a silent wrap.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    /**
     * Every pair of names in this table that differs only in a trailing _dark versus _light holds
     * adjacent values, dark first. Here 2131099650 is followed by 2131099651. The rule comes from
     * string order alone, because "dark" sorts before "light" and nothing else falls between the
     * pair. Pairs whose names differ anywhere other than that suffix, such as the cardview
     * backgrounds or the m3_sys_color groups, do not follow it.
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    public static final int abc_btn_colored_text_material = 2131099653;
    public static final int abc_color_highlight_material = 2131099654;
    /**
     * This name and the one after it differ by a trailing _light rather than a _dark/_light pair,
     * so the adjacent-values rule above does not cover them. They still hold consecutive values,
     * 2131099655 and 2131099656, only because no other name sorts between them.
     */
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
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    /**
     * Here the first gap appears. The value before is 2131099676 and this one is 2131099682, so
     * the five values 2131099677 to 2131099681 belong to no name in this table. Because of gaps
     * like this, code must never derive one constant from another by adding an offset, for example
     * accent_material_light + 1. It must name the field it wants.
     */
    public static final int androidx_core_ripple_material_light = 2131099682;
    public static final int androidx_core_secondary_text_default_material_light = 2131099683;
    /**
     * A second gap of eight values, 2131099684 to 2131099691, comes before this group. The four
     * background names then run on consecutive values 2131099692 to 2131099695, in dark/light
     * pairs.
     */
    public static final int background_floating_material_dark = 2131099692;
    public static final int background_floating_material_light = 2131099693;
    public static final int background_material_dark = 2131099694;
    public static final int background_material_light = 2131099695;
    /**
     * Six consecutive values, 2131099705 to 2131099710, hold three dark/light pairs, after a gap
     * of nine values from 2131099696. Within each pair the light value is the dark value plus one.
     * For example, bright_foreground_inverse_material_dark is 2131099707 and the light one is
     * 2131099708.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099705;
    public static final int bright_foreground_disabled_material_light = 2131099706;
    public static final int bright_foreground_inverse_material_dark = 2131099707;
    public static final int bright_foreground_inverse_material_light = 2131099708;
    public static final int bright_foreground_material_dark = 2131099709;
    public static final int bright_foreground_material_light = 2131099710;
    /**
     * These two names sit on 2131099716 and 2131099717, which leaves 2131099711 to 2131099715
     * unused between this pair and the bright_foreground group above.
     */
    public static final int button_material_dark = 2131099716;
    public static final int button_material_light = 2131099717;
    /**
     * The four cardview names hold the consecutive values 2131099733 to 2131099736. Their two
     * background names differ in the middle of the name, not at the end. So they are adjacent here
     * only because string order puts cardview_dark_background right before
     * cardview_light_background.
     */
    public static final int cardview_dark_background = 2131099733;
    public static final int cardview_light_background = 2131099734;
    public static final int cardview_shadow_end_color = 2131099735;
    public static final int cardview_shadow_start_color = 2131099736;
    /**
     * From here through design_snackbar_background_color, 38 names fill the 38 consecutive values
     * 2131099819 to 2131099856, with no gap inside the run. Any switch over these values can rely
     * on each case label being distinct, which Java requires of case constants.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099819;
    public static final int design_box_stroke_color = 2131099820;
    /**
     * The 13 design_dark_default_ names hold 2131099821 to 2131099833. The 13 design_default_
     * names that follow hold 2131099834 to 2131099846 in the same suffix order. So each
     * design_default_ value is its design_dark_default_ twin plus 13. For example, the background
     * entry goes from 2131099821 to 2131099834, and the surface entry from 2131099833 to
     * 2131099846. This offset is a fact of the current list only, not something to compute with.
     */
    public static final int design_dark_default_color_background = 2131099821;
    public static final int design_dark_default_color_error = 2131099822;
    public static final int design_dark_default_color_on_background = 2131099823;
    public static final int design_dark_default_color_on_error = 2131099824;
    public static final int design_dark_default_color_on_primary = 2131099825;
    public static final int design_dark_default_color_on_secondary = 2131099826;
    public static final int design_dark_default_color_on_surface = 2131099827;
    public static final int design_dark_default_color_primary = 2131099828;
    public static final int design_dark_default_color_primary_dark = 2131099829;
    public static final int design_dark_default_color_primary_variant = 2131099830;
    public static final int design_dark_default_color_secondary = 2131099831;
    public static final int design_dark_default_color_secondary_variant = 2131099832;
    public static final int design_dark_default_color_surface = 2131099833;
    /**
     * This run begins right after the 13-name dark run above. Its suffixes go in the same string
     * order from color_background to color_surface, which is why the plus-13 offset holds entry by
     * entry.
     */
    public static final int design_default_color_background = 2131099834;
    public static final int design_default_color_error = 2131099835;
    public static final int design_default_color_on_background = 2131099836;
    public static final int design_default_color_on_error = 2131099837;
    public static final int design_default_color_on_primary = 2131099838;
    public static final int design_default_color_on_secondary = 2131099839;
    public static final int design_default_color_on_surface = 2131099840;
    public static final int design_default_color_primary = 2131099841;
    public static final int design_default_color_primary_dark = 2131099842;
    public static final int design_default_color_primary_variant = 2131099843;
    public static final int design_default_color_secondary = 2131099844;
    public static final int design_default_color_secondary_variant = 2131099845;
    public static final int design_default_color_surface = 2131099846;
    /**
     * The design_ names after the two default runs continue the same contiguous block from
     * 2131099847 up to 2131099856. The fab shadow names sort as end, mid, start, and the stroke
     * names as end_inner, end_outer, top_inner, top_outer, because the order is alphabetical and
     * not positional.
     */
    public static final int design_error = 2131099847;
    public static final int design_fab_shadow_end_color = 2131099848;
    public static final int design_fab_shadow_mid_color = 2131099849;
    public static final int design_fab_shadow_start_color = 2131099850;
    public static final int design_fab_stroke_end_inner_color = 2131099851;
    public static final int design_fab_stroke_end_outer_color = 2131099852;
    public static final int design_fab_stroke_top_inner_color = 2131099853;
    public static final int design_fab_stroke_top_outer_color = 2131099854;
    public static final int design_icon_tint = 2131099855;
    public static final int design_snackbar_background_color = 2131099856;
    /**
     * A single unused value, 2131099857, separates this group from the design_ block. The four dim
     * names then take 2131099858 to 2131099861 as two dark/light pairs.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099858;
    public static final int dim_foreground_disabled_material_light = 2131099859;
    public static final int dim_foreground_material_dark = 2131099860;
    public static final int dim_foreground_material_light = 2131099861;
    /**
     * The error_color pair takes 2131099900 and 2131099901 after a gap of 38 values from
     * 2131099862. It leads straight into the exp_ group, with no gap between them.
     */
    public static final int error_color_material_dark = 2131099900;
    public static final int error_color_material_light = 2131099901;
    /**
     * The 27 exp_ names fill the consecutive values 2131099902 to 2131099928. A trailing digit is
     * only part of the name. exp_back and exp_back1 are separate constants, 2131099902 and
     * 2131099903, and neither is computed from the other. exp_exp_colorPrimary sorts before
     * exp_expense_date because the underscore character ranks below the letter e.
     */
    public static final int exp_back = 2131099902;
    public static final int exp_back1 = 2131099903;
    public static final int exp_black = 2131099904;
    public static final int exp_black1 = 2131099905;
    public static final int exp_card_white = 2131099906;
    /**
     * In string order, exp_colorPrimary comes before exp_colorPrimary1, which comes before
     * exp_colorPrimaryDark. The digit 1 ranks below the capital D, so the three take 2131099907,
     * 2131099908 and 2131099909 in that order.
     */
    public static final int exp_colorPrimary = 2131099907;
    public static final int exp_colorPrimary1 = 2131099908;
    public static final int exp_colorPrimaryDark = 2131099909;
    public static final int exp_exp_colorPrimary = 2131099910;
    public static final int exp_expense_date = 2131099911;
    public static final int exp_expense_date1 = 2131099912;
    public static final int exp_filterCrd = 2131099913;
    public static final int exp_filterCrdSelect = 2131099914;
    public static final int exp_purple_200 = 2131099915;
    public static final int exp_purple_500 = 2131099916;
    public static final int exp_purple_700 = 2131099917;
    public static final int exp_teal_200 = 2131099918;
    public static final int exp_teal_700 = 2131099919;
    public static final int exp_tint = 2131099920;
    public static final int exp_trans = 2131099921;
    public static final int exp_transparent = 2131099922;
    public static final int exp_txt = 2131099923;
    public static final int exp_txt1 = 2131099924;
    public static final int exp_txt2 = 2131099925;
    public static final int exp_white = 2131099926;
    public static final int exp_white1 = 2131099927;
    public static final int exp_white2 = 2131099928;
    /**
     * One unused value, 2131099929, lies between the last exp_ name and this pair. The foreground
     * names hold 2131099930 and 2131099931.
     */
    public static final int foreground_material_dark = 2131099930;
    public static final int foreground_material_light = 2131099931;
    /**
     * These two names hold 2131099960 and 2131099961. They are the last values before the largest
     * jump in the file: the next name is 2131100067, 106 higher.
     */
    public static final int highlighted_text_material_dark = 2131099960;
    public static final int highlighted_text_material_light = 2131099961;
    /**
     * The m3_ names begin at 2131100067. The first three run consecutively to 2131100069, and then
     * 2131100070 is skipped before the button names.
     */
    public static final int m3_appbar_overlay_color = 2131100067;
    public static final int m3_assist_chip_icon_tint_color = 2131100068;
    public static final int m3_assist_chip_stroke_color = 2131100069;
    /**
     * From here through m3_navigation_item_text_color, 50 names hold the 50 consecutive values
     * 2131100071 to 2131100120. Adding a name inside this span in string order would shift every
     * later value if the table were rebuilt. Any code that stored a raw number instead of the
     * field name would then point at a different entry.
     */
    public static final int m3_button_background_color_selector = 2131100071;
    public static final int m3_button_foreground_color_selector = 2131100072;
    public static final int m3_button_outline_color_selector = 2131100073;
    public static final int m3_button_ripple_color = 2131100074;
    public static final int m3_button_ripple_color_selector = 2131100075;
    public static final int m3_calendar_item_disabled_text = 2131100076;
    public static final int m3_calendar_item_stroke_color = 2131100077;
    public static final int m3_card_foreground_color = 2131100078;
    public static final int m3_card_ripple_color = 2131100079;
    public static final int m3_card_stroke_color = 2131100080;
    public static final int m3_checkbox_button_icon_tint = 2131100081;
    public static final int m3_checkbox_button_tint = 2131100082;
    public static final int m3_chip_assist_text_color = 2131100083;
    public static final int m3_chip_background_color = 2131100084;
    public static final int m3_chip_ripple_color = 2131100085;
    public static final int m3_chip_stroke_color = 2131100086;
    public static final int m3_chip_text_color = 2131100087;
    /**
     * The m3_dark_, m3_default_ and m3_dynamic_ text names interleave by string order, not by
     * theme. The two m3_default_color names at 2131100093 and 2131100094 fall between the m3_dark_
     * block and the m3_dynamic_ block. So a theme's names cannot be found as one block of values.
     */
    public static final int m3_dark_default_color_primary_text = 2131100088;
    public static final int m3_dark_default_color_secondary_text = 2131100089;
    public static final int m3_dark_highlighted_text = 2131100090;
    public static final int m3_dark_hint_foreground = 2131100091;
    public static final int m3_dark_primary_text_disable_only = 2131100092;
    public static final int m3_default_color_primary_text = 2131100093;
    public static final int m3_default_color_secondary_text = 2131100094;
    public static final int m3_dynamic_dark_default_color_primary_text = 2131100095;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131100096;
    public static final int m3_dynamic_dark_highlighted_text = 2131100097;
    public static final int m3_dynamic_dark_hint_foreground = 2131100098;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131100099;
    public static final int m3_dynamic_default_color_primary_text = 2131100100;
    public static final int m3_dynamic_default_color_secondary_text = 2131100101;
    public static final int m3_dynamic_highlighted_text = 2131100102;
    public static final int m3_dynamic_hint_foreground = 2131100103;
    public static final int m3_dynamic_primary_text_disable_only = 2131100104;
    public static final int m3_efab_ripple_color_selector = 2131100105;
    public static final int m3_elevated_chip_background_color = 2131100106;
    public static final int m3_fab_efab_background_color_selector = 2131100107;
    public static final int m3_fab_efab_foreground_color_selector = 2131100108;
    public static final int m3_fab_ripple_color_selector = 2131100109;
    public static final int m3_filled_icon_button_container_color_selector = 2131100110;
    public static final int m3_highlighted_text = 2131100111;
    public static final int m3_hint_foreground = 2131100112;
    public static final int m3_icon_button_icon_color_selector = 2131100113;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100114;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100115;
    public static final int m3_navigation_bar_ripple_color_selector = 2131100116;
    public static final int m3_navigation_item_background_color = 2131100117;
    public static final int m3_navigation_item_icon_tint = 2131100118;
    public static final int m3_navigation_item_ripple_color = 2131100119;
    public static final int m3_navigation_item_text_color = 2131100120;
    /**
     * Three values, 2131100121 to 2131100123, are skipped before this name. From 2131100124 the
     * run continues without a break through m3_ref_palette_black at 2131100128.
     */
    public static final int m3_popupmenu_overlay_color = 2131100124;
    public static final int m3_primary_text_disable_only = 2131100125;
    public static final int m3_radiobutton_button_tint = 2131100126;
    public static final int m3_radiobutton_ripple_tint = 2131100127;
    public static final int m3_ref_palette_black = 2131100128;
    /**
     * The dynamic neutral tones do not take consecutive values. After neutral100 at 2131100131 the
     * values go 2131100134, 2131100137, 2131100139, 2131100140, 2131100142, 2131100143,
     * 2131100144, 2131100146, 2131100149 and 2131100152. A tone's value therefore cannot be worked
     * out from the number in its name or from its neighbour.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131100129;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131100130;
    /**
     * String order puts neutral100 right after neutral10 and before neutral20. So the tone numbers
     * run 0, 10, 100, 20, 30 and on, not in numeric order, and the same order holds in every
     * palette group below.
     */
    public static final int m3_ref_palette_dynamic_neutral100 = 2131100131;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131100134;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131100137;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131100139;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131100140;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131100142;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131100143;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131100144;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131100146;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131100149;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131100152;
    /**
     * The dynamic neutral_variant tones have the same uneven spacing as the neutral tones. They
     * start at 2131100153 and end at 2131100176, with gaps after variant100, variant20, variant30,
     * variant50, variant80, variant90 and variant95.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100153;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100154;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100155;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100158;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100161;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100163;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100164;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100166;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100167;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100168;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100170;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100173;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100176;
    /**
     * The dynamic primary, secondary and tertiary groups have no gaps. Each holds 13 tones on
     * consecutive values: primary 2131100177 to 2131100189, secondary 2131100190 to 2131100202,
     * tertiary 2131100203 to 2131100215.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 2131100177;
    public static final int m3_ref_palette_dynamic_primary10 = 2131100178;
    public static final int m3_ref_palette_dynamic_primary100 = 2131100179;
    public static final int m3_ref_palette_dynamic_primary20 = 2131100180;
    public static final int m3_ref_palette_dynamic_primary30 = 2131100181;
    public static final int m3_ref_palette_dynamic_primary40 = 2131100182;
    public static final int m3_ref_palette_dynamic_primary50 = 2131100183;
    public static final int m3_ref_palette_dynamic_primary60 = 2131100184;
    public static final int m3_ref_palette_dynamic_primary70 = 2131100185;
    public static final int m3_ref_palette_dynamic_primary80 = 2131100186;
    public static final int m3_ref_palette_dynamic_primary90 = 2131100187;
    public static final int m3_ref_palette_dynamic_primary95 = 2131100188;
    public static final int m3_ref_palette_dynamic_primary99 = 2131100189;
    public static final int m3_ref_palette_dynamic_secondary0 = 2131100190;
    public static final int m3_ref_palette_dynamic_secondary10 = 2131100191;
    public static final int m3_ref_palette_dynamic_secondary100 = 2131100192;
    public static final int m3_ref_palette_dynamic_secondary20 = 2131100193;
    public static final int m3_ref_palette_dynamic_secondary30 = 2131100194;
    public static final int m3_ref_palette_dynamic_secondary40 = 2131100195;
    public static final int m3_ref_palette_dynamic_secondary50 = 2131100196;
    public static final int m3_ref_palette_dynamic_secondary60 = 2131100197;
    public static final int m3_ref_palette_dynamic_secondary70 = 2131100198;
    public static final int m3_ref_palette_dynamic_secondary80 = 2131100199;
    public static final int m3_ref_palette_dynamic_secondary90 = 2131100200;
    public static final int m3_ref_palette_dynamic_secondary95 = 2131100201;
    public static final int m3_ref_palette_dynamic_secondary99 = 2131100202;
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131100203;
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131100204;
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131100205;
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131100206;
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131100207;
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131100208;
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131100209;
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131100210;
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131100211;
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131100212;
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131100213;
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131100214;
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100215;
    /**
     * The error group holds 13 consecutive values, 2131100216 to 2131100228. It has no dynamic
     * counterpart in this table, so there is no matching m3_ref_palette_dynamic_error name to pair
     * it with.
     */
    public static final int m3_ref_palette_error0 = 2131100216;
    public static final int m3_ref_palette_error10 = 2131100217;
    public static final int m3_ref_palette_error100 = 2131100218;
    public static final int m3_ref_palette_error20 = 2131100219;
    public static final int m3_ref_palette_error30 = 2131100220;
    public static final int m3_ref_palette_error40 = 2131100221;
    public static final int m3_ref_palette_error50 = 2131100222;
    public static final int m3_ref_palette_error60 = 2131100223;
    public static final int m3_ref_palette_error70 = 2131100224;
    public static final int m3_ref_palette_error80 = 2131100225;
    public static final int m3_ref_palette_error90 = 2131100226;
    public static final int m3_ref_palette_error95 = 2131100227;
    public static final int m3_ref_palette_error99 = 2131100228;
    /**
     * The plain neutral tones repeat the uneven spacing of the dynamic neutral tones at a fixed
     * distance of 100. neutral0 is 2131100229 against 2131100129, neutral50 is 2131100240 against
     * 2131100140, and neutral99 is 2131100252 against 2131100152. The fixed distance is a property
     * of the current list only.
     */
    public static final int m3_ref_palette_neutral0 = 2131100229;
    public static final int m3_ref_palette_neutral10 = 2131100230;
    public static final int m3_ref_palette_neutral100 = 2131100231;
    public static final int m3_ref_palette_neutral20 = 2131100234;
    public static final int m3_ref_palette_neutral30 = 2131100237;
    public static final int m3_ref_palette_neutral40 = 2131100239;
    public static final int m3_ref_palette_neutral50 = 2131100240;
    public static final int m3_ref_palette_neutral60 = 2131100242;
    public static final int m3_ref_palette_neutral70 = 2131100243;
    public static final int m3_ref_palette_neutral80 = 2131100244;
    public static final int m3_ref_palette_neutral90 = 2131100246;
    public static final int m3_ref_palette_neutral95 = 2131100249;
    public static final int m3_ref_palette_neutral99 = 2131100252;
    /**
     * Unlike the dynamic neutral_variant tones, the plain neutral_variant tones are consecutive,
     * 2131100253 to 2131100265. So the plus-100 match seen for neutral does not carry over to
     * neutral_variant. For example, variant20 is 2131100256 here but 2131100158 in the dynamic
     * group.
     */
    public static final int m3_ref_palette_neutral_variant0 = 2131100253;
    public static final int m3_ref_palette_neutral_variant10 = 2131100254;
    public static final int m3_ref_palette_neutral_variant100 = 2131100255;
    public static final int m3_ref_palette_neutral_variant20 = 2131100256;
    public static final int m3_ref_palette_neutral_variant30 = 2131100257;
    public static final int m3_ref_palette_neutral_variant40 = 2131100258;
    public static final int m3_ref_palette_neutral_variant50 = 2131100259;
    public static final int m3_ref_palette_neutral_variant60 = 2131100260;
    public static final int m3_ref_palette_neutral_variant70 = 2131100261;
    public static final int m3_ref_palette_neutral_variant80 = 2131100262;
    public static final int m3_ref_palette_neutral_variant90 = 2131100263;
    public static final int m3_ref_palette_neutral_variant95 = 2131100264;
    public static final int m3_ref_palette_neutral_variant99 = 2131100265;
    /**
     * The plain primary, secondary and tertiary groups are contiguous and back to back: primary
     * 2131100266 to 2131100278, secondary 2131100279 to 2131100291, tertiary 2131100292 to
     * 2131100304. The white entry follows right after, at 2131100305.
     */
    public static final int m3_ref_palette_primary0 = 2131100266;
    public static final int m3_ref_palette_primary10 = 2131100267;
    public static final int m3_ref_palette_primary100 = 2131100268;
    public static final int m3_ref_palette_primary20 = 2131100269;
    public static final int m3_ref_palette_primary30 = 2131100270;
    public static final int m3_ref_palette_primary40 = 2131100271;
    public static final int m3_ref_palette_primary50 = 2131100272;
    public static final int m3_ref_palette_primary60 = 2131100273;
    public static final int m3_ref_palette_primary70 = 2131100274;
    public static final int m3_ref_palette_primary80 = 2131100275;
    public static final int m3_ref_palette_primary90 = 2131100276;
    public static final int m3_ref_palette_primary95 = 2131100277;
    public static final int m3_ref_palette_primary99 = 2131100278;
    public static final int m3_ref_palette_secondary0 = 2131100279;
    public static final int m3_ref_palette_secondary10 = 2131100280;
    public static final int m3_ref_palette_secondary100 = 2131100281;
    public static final int m3_ref_palette_secondary20 = 2131100282;
    public static final int m3_ref_palette_secondary30 = 2131100283;
    public static final int m3_ref_palette_secondary40 = 2131100284;
    public static final int m3_ref_palette_secondary50 = 2131100285;
    public static final int m3_ref_palette_secondary60 = 2131100286;
    public static final int m3_ref_palette_secondary70 = 2131100287;
    public static final int m3_ref_palette_secondary80 = 2131100288;
    public static final int m3_ref_palette_secondary90 = 2131100289;
    public static final int m3_ref_palette_secondary95 = 2131100290;
    public static final int m3_ref_palette_secondary99 = 2131100291;
    public static final int m3_ref_palette_tertiary0 = 2131100292;
    public static final int m3_ref_palette_tertiary10 = 2131100293;
    public static final int m3_ref_palette_tertiary100 = 2131100294;
    public static final int m3_ref_palette_tertiary20 = 2131100295;
    public static final int m3_ref_palette_tertiary30 = 2131100296;
    public static final int m3_ref_palette_tertiary40 = 2131100297;
    public static final int m3_ref_palette_tertiary50 = 2131100298;
    public static final int m3_ref_palette_tertiary60 = 2131100299;
    public static final int m3_ref_palette_tertiary70 = 2131100300;
    public static final int m3_ref_palette_tertiary80 = 2131100301;
    public static final int m3_ref_palette_tertiary90 = 2131100302;
    public static final int m3_ref_palette_tertiary95 = 2131100303;
    public static final int m3_ref_palette_tertiary99 = 2131100304;
    public static final int m3_ref_palette_white = 2131100305;
    /**
     * The names from here to the switch track run on consecutive values, 2131100306 to 2131100313.
     * The m3_sys_color_ groups start right after, at 2131100314.
     */
    public static final int m3_selection_control_ripple_color_selector = 2131100306;
    public static final int m3_simple_item_ripple_color = 2131100307;
    public static final int m3_slider_active_track_color = 2131100308;
    public static final int m3_slider_halo_color = 2131100309;
    public static final int m3_slider_inactive_track_color = 2131100310;
    public static final int m3_slider_thumb_color = 2131100311;
    public static final int m3_switch_thumb_tint = 2131100312;
    public static final int m3_switch_track_tint = 2131100313;
    /**
     * The m3_sys_color_dark_ run starts at 2131100314 and has two gaps: 2131100332 after outline,
     * and the seven values 2131100338 to 2131100344 after surface. The dynamic dark, dynamic light
     * and light groups that follow have the same gaps at fixed distances, so their names line up
     * entry by entry.
     */
    public static final int m3_sys_color_dark_background = 2131100314;
    public static final int m3_sys_color_dark_error = 2131100315;
    public static final int m3_sys_color_dark_error_container = 2131100316;
    public static final int m3_sys_color_dark_inverse_on_surface = 2131100317;
    public static final int m3_sys_color_dark_inverse_primary = 2131100318;
    public static final int m3_sys_color_dark_inverse_surface = 2131100319;
    public static final int m3_sys_color_dark_on_background = 2131100320;
    public static final int m3_sys_color_dark_on_error = 2131100321;
    public static final int m3_sys_color_dark_on_error_container = 2131100322;
    public static final int m3_sys_color_dark_on_primary = 2131100323;
    public static final int m3_sys_color_dark_on_primary_container = 2131100324;
    public static final int m3_sys_color_dark_on_secondary = 2131100325;
    public static final int m3_sys_color_dark_on_secondary_container = 2131100326;
    public static final int m3_sys_color_dark_on_surface = 2131100327;
    public static final int m3_sys_color_dark_on_surface_variant = 2131100328;
    public static final int m3_sys_color_dark_on_tertiary = 2131100329;
    public static final int m3_sys_color_dark_on_tertiary_container = 2131100330;
    public static final int m3_sys_color_dark_outline = 2131100331;
    /**
     * The single unused value 2131100332 sits between outline and this name. In each of the four
     * m3_sys_color groups, one value is skipped between outline and primary.
     */
    public static final int m3_sys_color_dark_primary = 2131100333;
    public static final int m3_sys_color_dark_primary_container = 2131100334;
    public static final int m3_sys_color_dark_secondary = 2131100335;
    public static final int m3_sys_color_dark_secondary_container = 2131100336;
    public static final int m3_sys_color_dark_surface = 2131100337;
    /**
     * The seven unused values 2131100338 to 2131100344 come before surface_variant. The same
     * seven-value gap comes between surface and surface_variant in each of the other three
     * m3_sys_color groups.
     */
    public static final int m3_sys_color_dark_surface_variant = 2131100345;
    public static final int m3_sys_color_dark_tertiary = 2131100346;
    public static final int m3_sys_color_dark_tertiary_container = 2131100347;
    /**
     * Each m3_sys_color_dynamic_dark_ value is the matching m3_sys_color_dark_ value plus 34.
     * Background goes from 2131100314 to 2131100348, outline from 2131100331 to 2131100365, and
     * tertiary_container from 2131100347 to 2131100381. This group has no error names, and the
     * values 2131100349, 2131100350, 2131100355 and 2131100356 are unused.
     */
    public static final int m3_sys_color_dynamic_dark_background = 2131100348;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100351;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100352;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100353;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131100354;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100357;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100358;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100359;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100360;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100361;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100362;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100363;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100364;
    public static final int m3_sys_color_dynamic_dark_outline = 2131100365;
    public static final int m3_sys_color_dynamic_dark_primary = 2131100367;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100368;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100369;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100370;
    public static final int m3_sys_color_dynamic_dark_surface = 2131100371;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100379;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100380;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100381;
    /**
     * Each dynamic light value is the matching dynamic dark value plus 34 again. Background goes
     * from 2131100348 to 2131100382, and tertiary_container from 2131100381 to 2131100415. Like
     * the dynamic dark group, it has no error names, so the same four offsets are left unused.
     */
    public static final int m3_sys_color_dynamic_light_background = 2131100382;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100385;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100386;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100387;
    public static final int m3_sys_color_dynamic_light_on_background = 2131100388;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131100391;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100392;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100393;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100394;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131100395;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100396;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100397;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100398;
    public static final int m3_sys_color_dynamic_light_outline = 2131100399;
    public static final int m3_sys_color_dynamic_light_primary = 2131100401;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100402;
    public static final int m3_sys_color_dynamic_light_secondary = 2131100403;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100404;
    public static final int m3_sys_color_dynamic_light_surface = 2131100405;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100413;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100414;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100415;
    /**
     * Twelve values, 2131100416 to 2131100427, are unused before the plain light group. Each of
     * its values is the matching m3_sys_color_dark_ value plus 114. Background goes from
     * 2131100314 to 2131100428, error from 2131100315 to 2131100429, and tertiary_container from
     * 2131100347 to 2131100461. Unlike the dynamic groups, this group includes the error names.
     */
    public static final int m3_sys_color_light_background = 2131100428;
    public static final int m3_sys_color_light_error = 2131100429;
    public static final int m3_sys_color_light_error_container = 2131100430;
    public static final int m3_sys_color_light_inverse_on_surface = 2131100431;
    public static final int m3_sys_color_light_inverse_primary = 2131100432;
    public static final int m3_sys_color_light_inverse_surface = 2131100433;
    public static final int m3_sys_color_light_on_background = 2131100434;
    public static final int m3_sys_color_light_on_error = 2131100435;
    public static final int m3_sys_color_light_on_error_container = 2131100436;
    public static final int m3_sys_color_light_on_primary = 2131100437;
    public static final int m3_sys_color_light_on_primary_container = 2131100438;
    public static final int m3_sys_color_light_on_secondary = 2131100439;
    public static final int m3_sys_color_light_on_secondary_container = 2131100440;
    public static final int m3_sys_color_light_on_surface = 2131100441;
    public static final int m3_sys_color_light_on_surface_variant = 2131100442;
    public static final int m3_sys_color_light_on_tertiary = 2131100443;
    public static final int m3_sys_color_light_on_tertiary_container = 2131100444;
    public static final int m3_sys_color_light_outline = 2131100445;
    public static final int m3_sys_color_light_primary = 2131100447;
    public static final int m3_sys_color_light_primary_container = 2131100448;
    public static final int m3_sys_color_light_secondary = 2131100449;
    public static final int m3_sys_color_light_secondary_container = 2131100450;
    public static final int m3_sys_color_light_surface = 2131100451;
    public static final int m3_sys_color_light_surface_variant = 2131100459;
    public static final int m3_sys_color_light_tertiary = 2131100460;
    public static final int m3_sys_color_light_tertiary_container = 2131100461;
    /**
     * After the light group ends at 2131100461, twelve values are unused. The two tabs names then
     * take 2131100474 and 2131100476, skipping 2131100475.
     */
    public static final int m3_tabs_icon_color = 2131100474;
    public static final int m3_tabs_ripple_color = 2131100476;
    /**
     * Three values, 2131100477 to 2131100479, are skipped before this name. From 2131100480 the
     * text button, textfield and timepicker names run on consecutive values through 2131100496.
     */
    public static final int m3_text_button_background_color_selector = 2131100480;
    public static final int m3_text_button_foreground_color_selector = 2131100481;
    public static final int m3_text_button_ripple_color_selector = 2131100482;
    public static final int m3_textfield_filled_background_color = 2131100483;
    public static final int m3_textfield_indicator_text_color = 2131100484;
    public static final int m3_textfield_input_text_color = 2131100485;
    public static final int m3_textfield_label_color = 2131100486;
    public static final int m3_textfield_stroke_color = 2131100487;
    public static final int m3_timepicker_button_background_color = 2131100488;
    public static final int m3_timepicker_button_ripple_color = 2131100489;
    public static final int m3_timepicker_button_text_color = 2131100490;
    public static final int m3_timepicker_clock_text_color = 2131100491;
    public static final int m3_timepicker_display_background_color = 2131100492;
    public static final int m3_timepicker_display_ripple_color = 2131100493;
    public static final int m3_timepicker_display_text_color = 2131100494;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100495;
    public static final int m3_timepicker_secondary_text_button_text_color = 2131100496;
    /**
     * Value 2131100497 is unused before this name, the last m3_ entry. Two more values, 2131100499
     * and 2131100500, are skipped before the material_ names start.
     */
    public static final int m3_tonal_button_ripple_color_selector = 2131100498;
    /**
     * The seven names from material_blue_grey_800 to material_divider_color take 2131100501 to
     * 2131100507. Then eight values, 2131100508 to 2131100515, are skipped before the
     * material_dynamic_ run.
     */
    public static final int material_blue_grey_800 = 2131100501;
    public static final int material_blue_grey_900 = 2131100502;
    public static final int material_blue_grey_950 = 2131100503;
    public static final int material_cursor_color = 2131100504;
    public static final int material_deep_teal_200 = 2131100505;
    public static final int material_deep_teal_500 = 2131100506;
    public static final int material_divider_color = 2131100507;
    /**
     * From here through material_dynamic_tertiary99, 65 names fill the 65 consecutive values
     * 2131100516 to 2131100580 with no gap. The m3_ref_palette_dynamic_ neutral tones above have
     * gaps, so there is no fixed offset between matching names. neutral0 sits 387 above its m3_
     * twin, but neutral20 sits 385 above.
     */
    public static final int material_dynamic_neutral0 = 2131100516;
    public static final int material_dynamic_neutral10 = 2131100517;
    public static final int material_dynamic_neutral100 = 2131100518;
    public static final int material_dynamic_neutral20 = 2131100519;
    public static final int material_dynamic_neutral30 = 2131100520;
    public static final int material_dynamic_neutral40 = 2131100521;
    public static final int material_dynamic_neutral50 = 2131100522;
    public static final int material_dynamic_neutral60 = 2131100523;
    public static final int material_dynamic_neutral70 = 2131100524;
    public static final int material_dynamic_neutral80 = 2131100525;
    public static final int material_dynamic_neutral90 = 2131100526;
    public static final int material_dynamic_neutral95 = 2131100527;
    public static final int material_dynamic_neutral99 = 2131100528;
    public static final int material_dynamic_neutral_variant0 = 2131100529;
    public static final int material_dynamic_neutral_variant10 = 2131100530;
    public static final int material_dynamic_neutral_variant100 = 2131100531;
    public static final int material_dynamic_neutral_variant20 = 2131100532;
    public static final int material_dynamic_neutral_variant30 = 2131100533;
    public static final int material_dynamic_neutral_variant40 = 2131100534;
    public static final int material_dynamic_neutral_variant50 = 2131100535;
    public static final int material_dynamic_neutral_variant60 = 2131100536;
    public static final int material_dynamic_neutral_variant70 = 2131100537;
    public static final int material_dynamic_neutral_variant80 = 2131100538;
    public static final int material_dynamic_neutral_variant90 = 2131100539;
    public static final int material_dynamic_neutral_variant95 = 2131100540;
    public static final int material_dynamic_neutral_variant99 = 2131100541;
    public static final int material_dynamic_primary0 = 2131100542;
    public static final int material_dynamic_primary10 = 2131100543;
    public static final int material_dynamic_primary100 = 2131100544;
    public static final int material_dynamic_primary20 = 2131100545;
    public static final int material_dynamic_primary30 = 2131100546;
    public static final int material_dynamic_primary40 = 2131100547;
    public static final int material_dynamic_primary50 = 2131100548;
    public static final int material_dynamic_primary60 = 2131100549;
    public static final int material_dynamic_primary70 = 2131100550;
    public static final int material_dynamic_primary80 = 2131100551;
    public static final int material_dynamic_primary90 = 2131100552;
    public static final int material_dynamic_primary95 = 2131100553;
    public static final int material_dynamic_primary99 = 2131100554;
    public static final int material_dynamic_secondary0 = 2131100555;
    public static final int material_dynamic_secondary10 = 2131100556;
    public static final int material_dynamic_secondary100 = 2131100557;
    public static final int material_dynamic_secondary20 = 2131100558;
    public static final int material_dynamic_secondary30 = 2131100559;
    public static final int material_dynamic_secondary40 = 2131100560;
    public static final int material_dynamic_secondary50 = 2131100561;
    public static final int material_dynamic_secondary60 = 2131100562;
    public static final int material_dynamic_secondary70 = 2131100563;
    public static final int material_dynamic_secondary80 = 2131100564;
    public static final int material_dynamic_secondary90 = 2131100565;
    public static final int material_dynamic_secondary95 = 2131100566;
    public static final int material_dynamic_secondary99 = 2131100567;
    public static final int material_dynamic_tertiary0 = 2131100568;
    public static final int material_dynamic_tertiary10 = 2131100569;
    public static final int material_dynamic_tertiary100 = 2131100570;
    public static final int material_dynamic_tertiary20 = 2131100571;
    public static final int material_dynamic_tertiary30 = 2131100572;
    public static final int material_dynamic_tertiary40 = 2131100573;
    public static final int material_dynamic_tertiary50 = 2131100574;
    public static final int material_dynamic_tertiary60 = 2131100575;
    public static final int material_dynamic_tertiary70 = 2131100576;
    public static final int material_dynamic_tertiary80 = 2131100577;
    public static final int material_dynamic_tertiary90 = 2131100578;
    public static final int material_dynamic_tertiary95 = 2131100579;
    public static final int material_dynamic_tertiary99 = 2131100580;
    /**
     * These seven values follow string order, not the number in the name. grey_100 is 2131100581,
     * grey_300 is 2131100582, and then grey_50 is 2131100583, because the character 5 sorts after
     * 3 but before 6.
     */
    public static final int material_grey_100 = 2131100581;
    public static final int material_grey_300 = 2131100582;
    public static final int material_grey_50 = 2131100583;
    public static final int material_grey_600 = 2131100584;
    public static final int material_grey_800 = 2131100585;
    public static final int material_grey_850 = 2131100586;
    public static final int material_grey_900 = 2131100587;
    /**
     * The four harmonized names take 2131100588 to 2131100591, continuing the run that began at
     * 2131100581 without a break.
     */
    public static final int material_harmonized_color_error = 2131100588;
    public static final int material_harmonized_color_error_container = 2131100589;
    public static final int material_harmonized_color_on_error = 2131100590;
    public static final int material_harmonized_color_on_error_container = 2131100591;
    /**
     * Ten names take 2131100592 to 2131100601. The next name jumps to 2131100654, leaving 52
     * values unused, the second-largest gap in the file after the 106-value jump before the m3_
     * names.
     */
    public static final int material_on_background_disabled = 2131100592;
    public static final int material_on_background_emphasis_high_type = 2131100593;
    public static final int material_on_background_emphasis_medium = 2131100594;
    public static final int material_on_primary_disabled = 2131100595;
    public static final int material_on_primary_emphasis_high_type = 2131100596;
    public static final int material_on_primary_emphasis_medium = 2131100597;
    public static final int material_on_surface_disabled = 2131100598;
    public static final int material_on_surface_emphasis_high_type = 2131100599;
    public static final int material_on_surface_emphasis_medium = 2131100600;
    public static final int material_on_surface_stroke = 2131100601;
    /**
     * The slider names run from 2131100654 to 2131100659, and the timepicker names from 2131100660
     * to 2131100664. Then 2131100665 is skipped before the mtrl_ block.
     */
    public static final int material_slider_active_tick_marks_color = 2131100654;
    public static final int material_slider_active_track_color = 2131100655;
    public static final int material_slider_halo_color = 2131100656;
    public static final int material_slider_inactive_tick_marks_color = 2131100657;
    public static final int material_slider_inactive_track_color = 2131100658;
    public static final int material_slider_thumb_color = 2131100659;
    public static final int material_timepicker_button_background = 2131100660;
    public static final int material_timepicker_button_stroke = 2131100661;
    public static final int material_timepicker_clock_text_color = 2131100662;
    public static final int material_timepicker_clockface = 2131100663;
    public static final int material_timepicker_modebutton_tint = 2131100664;
    /**
     * From here through mtrl_textinput_hovered_box_stroke_color, 55 names fill the 55 consecutive
     * values 2131100666 to 2131100720. This is the longest gap-free mtrl_ span, and the
     * third-longest in the file after the 65-name material_dynamic_ run and the 50-name m3_ run.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100666;
    public static final int mtrl_btn_ripple_color = 2131100667;
    public static final int mtrl_btn_stroke_color_selector = 2131100668;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100669;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100670;
    public static final int mtrl_btn_text_color_disabled = 2131100671;
    public static final int mtrl_btn_text_color_selector = 2131100672;
    public static final int mtrl_btn_transparent_bg_color = 2131100673;
    public static final int mtrl_calendar_item_stroke_color = 2131100674;
    public static final int mtrl_calendar_selected_range = 2131100675;
    public static final int mtrl_card_view_foreground = 2131100676;
    public static final int mtrl_card_view_ripple = 2131100677;
    public static final int mtrl_chip_background_color = 2131100678;
    public static final int mtrl_chip_close_icon_tint = 2131100679;
    public static final int mtrl_chip_surface_color = 2131100680;
    public static final int mtrl_chip_text_color = 2131100681;
    public static final int mtrl_choice_chip_background_color = 2131100682;
    public static final int mtrl_choice_chip_ripple_color = 2131100683;
    public static final int mtrl_choice_chip_text_color = 2131100684;
    public static final int mtrl_error = 2131100685;
    public static final int mtrl_fab_bg_color_selector = 2131100686;
    public static final int mtrl_fab_icon_text_color_selector = 2131100687;
    public static final int mtrl_fab_ripple_color = 2131100688;
    public static final int mtrl_filled_background_color = 2131100689;
    public static final int mtrl_filled_icon_tint = 2131100690;
    public static final int mtrl_filled_stroke_color = 2131100691;
    public static final int mtrl_indicator_text_color = 2131100692;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100693;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100694;
    public static final int mtrl_navigation_bar_item_tint = 2131100695;
    public static final int mtrl_navigation_bar_ripple_color = 2131100696;
    public static final int mtrl_navigation_item_background_color = 2131100697;
    public static final int mtrl_navigation_item_icon_tint = 2131100698;
    public static final int mtrl_navigation_item_text_color = 2131100699;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100700;
    public static final int mtrl_on_surface_ripple_color = 2131100701;
    public static final int mtrl_outlined_icon_tint = 2131100702;
    public static final int mtrl_outlined_stroke_color = 2131100703;
    public static final int mtrl_popupmenu_overlay_color = 2131100704;
    public static final int mtrl_scrim_color = 2131100705;
    public static final int mtrl_switch_thumb_icon_tint = 2131100706;
    public static final int mtrl_switch_thumb_tint = 2131100707;
    public static final int mtrl_switch_track_decoration_tint = 2131100708;
    public static final int mtrl_switch_track_tint = 2131100709;
    public static final int mtrl_tabs_colored_ripple_color = 2131100710;
    public static final int mtrl_tabs_icon_color_selector = 2131100711;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100712;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100713;
    public static final int mtrl_tabs_ripple_color = 2131100714;
    public static final int mtrl_text_btn_text_color_selector = 2131100715;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100716;
    public static final int mtrl_textinput_disabled_color = 2131100717;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100718;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100719;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100720;
    /**
     * Ten values, 2131100721 to 2131100730, lie unused before these two names, which take
     * 2131100731 and 2131100732.
     */
    public static final int notification_action_color_filter = 2131100731;
    public static final int notification_icon_bg_color = 2131100732;
    /**
     * Eight names, 2131100764 to 2131100771, form four dark/light pairs. For example,
     * primary_dark_material_dark is 2131100764 and primary_dark_material_light is 2131100765,
     * which fits the rule that the light value is the dark value plus one.
     */
    public static final int primary_dark_material_dark = 2131100764;
    public static final int primary_dark_material_light = 2131100765;
    public static final int primary_material_dark = 2131100766;
    public static final int primary_material_light = 2131100767;
    public static final int primary_text_default_material_dark = 2131100768;
    public static final int primary_text_default_material_light = 2131100769;
    public static final int primary_text_disabled_material_dark = 2131100770;
    public static final int primary_text_disabled_material_light = 2131100771;
    /**
     * The ripple pair takes 2131100783 and 2131100784, after eleven unused values that follow
     * 2131100771.
     */
    public static final int ripple_material_dark = 2131100783;
    public static final int ripple_material_light = 2131100784;
    /**
     * The four secondary_text names take 2131100789 to 2131100792, after four unused values that
     * follow the ripple pair.
     */
    public static final int secondary_text_default_material_dark = 2131100789;
    public static final int secondary_text_default_material_light = 2131100790;
    public static final int secondary_text_disabled_material_dark = 2131100791;
    public static final int secondary_text_disabled_material_light = 2131100792;
    /**
     * Six switch_thumb names take 2131100810 to 2131100815 as three dark/light pairs.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100810;
    public static final int switch_thumb_disabled_material_light = 2131100811;
    public static final int switch_thumb_material_dark = 2131100812;
    public static final int switch_thumb_material_light = 2131100813;
    public static final int switch_thumb_normal_material_dark = 2131100814;
    public static final int switch_thumb_normal_material_light = 2131100815;
    /**
     * This pair ends the table. tooltip_background_light, at 2131100826, is the largest value. The
     * file declares 629 names between 2131099650 and 2131100826, a span of 1177 possible values,
     * so 548 values in that span belong to no name here.
     */
    public static final int tooltip_background_dark = 2131100825;
    public static final int tooltip_background_light = 2131100826;
}
