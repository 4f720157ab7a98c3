/*
 * Holds a flat table of named int identifiers, one public static final field per entry, with no
 * methods and no state beyond the constants themselves. Callers read a field by name and pass the
 * number on; nothing here resolves or checks it. Most fields are compile-time constants, so javac
 * copies their values into each class that reads them. Four are blank finals that the static
 * initializer fills in, and they are read from this class at run time once it has been
 * initialized. Across the whole listing the values rise strictly in declaration order, so no two
 * names share a number.
 */
package app.db.util;

/**
 * Declared abstract, so the class cannot be created with new. It has no instance members, and
 * every use goes through the static fields. A subclass could still be declared, but it would gain
 * nothing beyond inherited access to the same constants.
 */
public abstract class DimenIds {
    /**
     * The abc_ block runs from 2131165844 to 2131165924 with no gaps: it has 81 fields, and
     * 2131165924 minus 2131165844 is 80, so each value is exactly one above the previous. These
     * initializers are constant expressions, so changing a value here does not change classes
     * already compiled against the old one; they must be recompiled as well.
     */
    public static final int abc_action_bar_content_inset_material = 2131165844;
    public static final int abc_action_bar_content_inset_with_nav = 2131165845;
    public static final int abc_action_bar_default_height_material = 2131165846;
    public static final int abc_action_bar_default_padding_end_material = 2131165847;
    public static final int abc_action_bar_default_padding_start_material = 2131165848;
    public static final int abc_action_bar_elevation_material = 2131165849;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165851;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165852;
    public static final int abc_action_bar_stacked_max_height = 2131165853;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165854;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;
    public static final int abc_action_button_min_height_material = 2131165857;
    public static final int abc_action_button_min_width_material = 2131165858;
    public static final int abc_action_button_min_width_overflow_material = 2131165859;
    public static final int abc_alert_dialog_button_bar_height = 2131165860;
    public static final int abc_alert_dialog_button_dimen = 2131165861;
    public static final int abc_button_inset_horizontal_material = 2131165862;
    public static final int abc_button_inset_vertical_material = 2131165863;
    public static final int abc_button_padding_horizontal_material = 2131165864;
    public static final int abc_button_padding_vertical_material = 2131165865;
    public static final int abc_cascading_menus_min_smallest_width = 2131165866;
    public static final int abc_config_prefDialogWidth = 2131165867;
    public static final int abc_control_corner_material = 2131165868;
    public static final int abc_control_inset_material = 2131165869;
    public static final int abc_control_padding_material = 2131165870;
    public static final int abc_dialog_corner_radius_material = 2131165871;
    public static final int abc_dialog_fixed_height_major = 2131165872;
    public static final int abc_dialog_fixed_height_minor = 2131165873;
    public static final int abc_dialog_fixed_width_major = 2131165874;
    public static final int abc_dialog_fixed_width_minor = 2131165875;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
    public static final int abc_dialog_list_padding_top_no_title = 2131165877;
    public static final int abc_dialog_min_width_major = 2131165878;
    public static final int abc_dialog_min_width_minor = 2131165879;
    public static final int abc_dialog_padding_material = 2131165880;
    public static final int abc_dialog_padding_top_material = 2131165881;
    public static final int abc_dialog_title_divider_material = 2131165882;
    public static final int abc_disabled_alpha_material_dark = 2131165883;
    public static final int abc_disabled_alpha_material_light = 2131165884;
    public static final int abc_dropdownitem_icon_width = 2131165885;
    public static final int abc_dropdownitem_text_padding_left = 2131165886;
    public static final int abc_dropdownitem_text_padding_right = 2131165887;
    public static final int abc_edit_text_inset_bottom_material = 2131165888;
    public static final int abc_edit_text_inset_horizontal_material = 2131165889;
    public static final int abc_edit_text_inset_top_material = 2131165890;
    public static final int abc_floating_window_z = 2131165891;
    public static final int abc_list_item_height_large_material = 2131165892;
    public static final int abc_list_item_height_material = 2131165893;
    public static final int abc_list_item_height_small_material = 2131165894;
    public static final int abc_list_item_padding_horizontal_material = 2131165895;
    public static final int abc_panel_menu_list_width = 2131165896;
    public static final int abc_progress_bar_height_material = 2131165897;
    public static final int abc_search_view_preferred_height = 2131165898;
    public static final int abc_search_view_preferred_width = 2131165899;
    public static final int abc_seekbar_track_background_height_material = 2131165900;
    public static final int abc_seekbar_track_progress_height_material = 2131165901;
    public static final int abc_select_dialog_padding_start_material = 2131165902;
    public static final int abc_star_big = 2131165903;
    public static final int abc_star_medium = 2131165904;
    public static final int abc_star_small = 2131165905;
    public static final int abc_switch_padding = 2131165906;
    public static final int abc_text_size_body_1_material = 2131165907;
    public static final int abc_text_size_body_2_material = 2131165908;
    public static final int abc_text_size_button_material = 2131165909;
    public static final int abc_text_size_caption_material = 2131165910;
    public static final int abc_text_size_display_1_material = 2131165911;
    public static final int abc_text_size_display_2_material = 2131165912;
    public static final int abc_text_size_display_3_material = 2131165913;
    public static final int abc_text_size_display_4_material = 2131165914;
    public static final int abc_text_size_headline_material = 2131165915;
    public static final int abc_text_size_large_material = 2131165916;
    public static final int abc_text_size_medium_material = 2131165917;
    public static final int abc_text_size_menu_header_material = 2131165918;
    public static final int abc_text_size_menu_material = 2131165919;
    public static final int abc_text_size_small_material = 2131165920;
    public static final int abc_text_size_subhead_material = 2131165921;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165922;
    public static final int abc_text_size_title_material = 2131165923;
    public static final int abc_text_size_title_material_toolbar = 2131165924;
    /**
     * Numbering jumps here from 2131165924 to 2131165943, so the table is not one continuous
     * range. An identifier therefore cannot be derived by adding an offset to another field; it
     * has to be read by name.
     */
    public static final int cardview_compat_inset_shadow = 2131165943;
    public static final int cardview_default_elevation = 2131165944;
    public static final int cardview_default_radius = 2131165945;
    /**
     * The compat_ run is consecutive again, from 2131165975 to 2131165981, and starts 30 above
     * cardview_default_radius at 2131165945.
     */
    public static final int compat_button_inset_horizontal_material = 2131165975;
    public static final int compat_button_inset_vertical_material = 2131165976;
    public static final int compat_button_padding_horizontal_material = 2131165977;
    public static final int compat_button_padding_vertical_material = 2131165978;
    public static final int compat_control_corner_material = 2131165979;
    public static final int compat_notification_large_icon_max_height = 2131165980;
    public static final int compat_notification_large_icon_max_width = 2131165981;
    /**
     * The numbers inside the dimen_ names are only part of the label; the field values carry no
     * size. For example, dimen_0dp holds 2131166056, not zero.
     */
    public static final int dimen_0dp = 2131166056;
    /**
     * Blank final with no initializer, so Java requires the static block below to assign it
     * exactly once before class initialization ends. Its value is not a constant expression, so it
     * is not inlined into callers and cannot appear as a switch case label, unlike most
     * neighbouring fields.
     */
    public static final int dimen_10dp;
    public static final int dimen_12dp = 2131166062;
    public static final int dimen_12sp = 2131166063;
    public static final int dimen_13dot7sp = 2131166064;
    public static final int dimen_14dp = 2131166067;
    public static final int dimen_15dp = 2131166069;
    public static final int dimen_15sp = 2131166070;
    public static final int dimen_16dp = 2131166071;
    public static final int dimen_16sp = 2131166072;
    public static final int dimen_17sp = 2131166074;
    public static final int dimen_18dp = 2131166075;
    /**
     * Another blank final, assigned 2131166076 in the static block. That places it between
     * dimen_18dp at 2131166075 and dimen_1dp at 2131166078, so the rising order holds.
     */
    public static final int dimen_18sp;
    public static final int dimen_1dp = 2131166078;
    public static final int dimen_20dp = 2131166079;
    public static final int dimen_22dp = 2131166083;
    public static final int dimen_22sp = 2131166084;
    public static final int dimen_23dp = 2131166085;
    public static final int dimen_24dp = 2131166086;
    /**
     * Blank final set to 2131166087 below, one above dimen_24dp at 2131166086. Like the other
     * three, it is read from this class at run time rather than copied into callers.
     */
    public static final int dimen_24sp;
    public static final int dimen_2dot2sp = 2131166092;
    public static final int dimen_32dp = 2131166096;
    public static final int dimen_35dp = 2131166098;
    public static final int dimen_3dp = 2131166101;
    public static final int dimen_4dp = 2131166105;
    public static final int dimen_4sp = 2131166106;
    public static final int dimen_50dp = 2131166107;
    public static final int dimen_60dp = 2131166110;
    public static final int dimen_6dp = 2131166112;
    public static final int dimen_6sp = 2131166113;
    /**
     * Last of the four blank finals; its static assignment of 2131166115 lies between dimen_6sp at
     * 2131166113 and dimen_8dp at 2131166117.
     */
    public static final int dimen_7dp;
    public static final int dimen_8dp = 2131166117;
    public static final int dimen_93dp = 2131166118;
    public static final int dimen_96dp = 2131166119;
    public static final int dimen_neg_16dp = 2131166121;
    public static final int disabled_alpha_material_dark = 2131166122;
    public static final int disabled_alpha_material_light = 2131166123;
    public static final int dummy = 2131166124;
    /**
     * The highlight_ and hint_ fields form one consecutive run from 2131166162 to 2131166168,
     * after a jump of 38 from dummy at 2131166124.
     */
    public static final int highlight_alpha_material_colored = 2131166162;
    public static final int highlight_alpha_material_dark = 2131166163;
    public static final int highlight_alpha_material_light = 2131166164;
    public static final int hint_alpha_material_dark = 2131166165;
    public static final int hint_alpha_material_light = 2131166166;
    public static final int hint_pressed_alpha_material_dark = 2131166167;
    public static final int hint_pressed_alpha_material_light = 2131166168;
    /**
     * Values jump from 2131166168 to 2131166847 here, the largest gap in the table. The
     * notification_ block then runs consecutively up to 2131166861.
     */
    public static final int notification_action_icon_size = 2131166847;
    public static final int notification_action_text_size = 2131166848;
    public static final int notification_big_circle_margin = 2131166849;
    public static final int notification_content_margin_start = 2131166850;
    public static final int notification_large_icon_height = 2131166851;
    public static final int notification_large_icon_width = 2131166852;
    public static final int notification_main_column_padding_top = 2131166853;
    public static final int notification_media_narrow_margin = 2131166854;
    public static final int notification_right_icon_size = 2131166855;
    public static final int notification_right_side_padding_top = 2131166856;
    public static final int notification_small_icon_background_padding = 2131166857;
    public static final int notification_small_icon_size_as_large = 2131166858;
    public static final int notification_subtext_size = 2131166859;
    public static final int notification_top_pad = 2131166860;
    public static final int notification_top_pad_large_text = 2131166861;
    /**
     * The subtitle_ and tooltip_ fields form two short consecutive runs, 2131166899 to 2131166902
     * and 2131166907 to 2131166914, with a step of five between them.
     */
    public static final int subtitle_corner_radius = 2131166899;
    public static final int subtitle_outline_width = 2131166900;
    public static final int subtitle_shadow_offset = 2131166901;
    public static final int subtitle_shadow_radius = 2131166902;
    public static final int tooltip_corner_radius = 2131166907;
    public static final int tooltip_horizontal_padding = 2131166908;
    public static final int tooltip_margin = 2131166909;
    public static final int tooltip_precise_anchor_extra_offset = 2131166910;
    public static final int tooltip_precise_anchor_threshold = 2131166911;
    public static final int tooltip_vertical_padding = 2131166912;
    public static final int tooltip_y_offset_non_touch = 2131166913;
    public static final int tooltip_y_offset_touch = 2131166914;

    static {
        // Runs once, when the class is first initialized, and must assign each of the four blank
        // finals exactly once. Removing a line leaves a final unassigned, and repeating one
        // assigns it twice; either is a compile error. The order of the four lines does not
        // matter, since none of them reads another field.
        dimen_10dp = 2131166058;
        dimen_18sp = 2131166076;
        dimen_24sp = 2131166087;
        dimen_7dp = 2131166115;
    }
}
