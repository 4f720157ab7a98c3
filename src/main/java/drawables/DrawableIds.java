/*
 * Holds int identifiers for drawable resources as public static final fields, so code can name a
 * drawable instead of writing its number. Most fields are compile-time constants set where they
 * are declared. Four are blank finals given their values in the static initializer. The values
 * rise in the same order as the alphabetically listed names, with gaps between some of them.
 */
package drawables;

/**
 * Abstract and holding only static members, so it is used through its fields and never as an
 * instance.
 */
public abstract class DrawableIds {
    /**
     * Being a constant expression, each such value is copied into the classes that read it when
     * they compile, so changing one here needs those classes rebuilt too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230773;
    public static final int abc_action_bar_item_background_material = 2131230774;
    public static final int abc_btn_borderless_material = 2131230775;
    public static final int abc_btn_check_material = 2131230776;
    public static final int abc_btn_check_material_anim = 2131230777;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230778;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230779;
    public static final int abc_btn_colored_material = 2131230780;
    public static final int abc_btn_default_mtrl_shape = 2131230781;
    public static final int abc_btn_radio_material = 2131230782;
    public static final int abc_btn_radio_material_anim = 2131230783;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230784;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230785;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230786;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230787;
    public static final int abc_cab_background_internal_bg = 2131230788;
    public static final int abc_cab_background_top_material = 2131230789;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230790;
    public static final int abc_control_background_material = 2131230791;
    public static final int abc_dialog_material_background = 2131230792;
    public static final int abc_edit_text_material = 2131230793;
    public static final int abc_ic_ab_back_material = 2131230794;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230795;
    public static final int abc_ic_clear_material = 2131230796;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230797;
    public static final int abc_ic_go_search_api_material = 2131230798;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230799;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230800;
    public static final int abc_ic_menu_overflow_material = 2131230801;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230802;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230803;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230804;
    public static final int abc_ic_search_api_material = 2131230805;
    public static final int abc_ic_voice_search_api_material = 2131230806;
    public static final int abc_item_background_holo_dark = 2131230807;
    public static final int abc_item_background_holo_light = 2131230808;
    public static final int abc_list_divider_material = 2131230809;
    public static final int abc_list_divider_mtrl_alpha = 2131230810;
    public static final int abc_list_focused_holo = 2131230811;
    public static final int abc_list_longpressed_holo = 2131230812;
    public static final int abc_list_pressed_holo_dark = 2131230813;
    public static final int abc_list_pressed_holo_light = 2131230814;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230815;
    public static final int abc_list_selector_background_transition_holo_light = 2131230816;
    public static final int abc_list_selector_disabled_holo_dark = 2131230817;
    public static final int abc_list_selector_disabled_holo_light = 2131230818;
    public static final int abc_list_selector_holo_dark = 2131230819;
    public static final int abc_list_selector_holo_light = 2131230820;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230821;
    public static final int abc_popup_background_mtrl_mult = 2131230822;
    public static final int abc_ratingbar_indicator_material = 2131230823;
    public static final int abc_ratingbar_material = 2131230824;
    public static final int abc_ratingbar_small_material = 2131230825;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230826;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230827;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230828;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230829;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230830;
    public static final int abc_seekbar_thumb_material = 2131230831;
    public static final int abc_seekbar_tick_mark_material = 2131230832;
    public static final int abc_seekbar_track_material = 2131230833;
    public static final int abc_spinner_mtrl_am_alpha = 2131230834;
    public static final int abc_spinner_textfield_background_material = 2131230835;
    public static final int abc_star_black_48dp = 2131230836;
    public static final int abc_star_half_black_48dp = 2131230837;
    public static final int abc_switch_thumb_material = 2131230838;
    public static final int abc_switch_track_mtrl_alpha = 2131230839;
    public static final int abc_tab_indicator_material = 2131230840;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230841;
    public static final int abc_text_cursor_material = 2131230842;
    public static final int abc_text_select_handle_left_mtrl = 2131230843;
    public static final int abc_text_select_handle_middle_mtrl = 2131230844;
    public static final int abc_text_select_handle_right_mtrl = 2131230845;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230846;
    public static final int abc_textfield_default_mtrl_alpha = 2131230847;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230848;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230849;
    public static final int abc_textfield_search_material = 2131230850;
    public static final int abc_vector_test = 2131230851;
    public static final int action_button_bg = 2131230852;
    public static final int action_gray_button = 2131230853;
    public static final int assist_background = 2131230878;
    public static final int baseline_remove_red_eye_black_18dp = 2131230971;
    public static final int bg_btn_saved_id = 2131230991;
    public static final int btn_checkbox_checked_mtrl = 2131231018;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231019;
    public static final int btn_checkbox_unchecked_mtrl = 2131231020;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231021;
    public static final int btn_radio_off_mtrl = 2131231023;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231024;
    public static final int btn_radio_on_mtrl = 2131231025;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231026;
    public static final int btn_submit_otp = 2131231027;
    public static final int button_brown = 2131231029;
    public static final int button_brown_disabled = 2131231030;
    public static final int button_grey = 2131231031;
    public static final int checked = 2131231048;
    public static final int checkmark_selected = 2131231049;
    public static final int custom_checkbox = 2131231126;
    public static final int down_arrow_hide = 2131231230;
    public static final int drop_shadow = 2131231231;
    public static final int ic_arrow_down_24px = 2131231441;
    public static final int ic_arrow_up_24px = 2131231443;
    public static final int ic_assist_banner = 2131231444;
    /**
     * Blank final: it has no initializer here and gets its value in the static block, so it is not
     * a compile-time constant.
     */
    public static final int ic_checkbox_selected;
    public static final int ic_checkbox_unselected;
    public static final int ic_close_otp = 2131231473;
    public static final int ic_collapse_copy_2 = 2131231476;
    public static final int ic_collapse_copy_3 = 2131231477;
    /**
     * Same blank-final pattern as the checkbox ids; the value comes from the static block.
     */
    public static final int ic_hide_passcode;
    public static final int ic_pause_black_24dp = 2131231529;
    public static final int ic_paytm_assist_revamp = 2131231530;
    public static final int ic_paytm_logo = 2131231531;
    /**
     * Also assigned only in the static block, like the other three blank finals.
     */
    public static final int ic_show_passcode;
    public static final int ic_slide_down_copy = 2131231549;
    public static final int ic_slide_up_copy = 2131231550;
    public static final int layout_progress_bg = 2131231757;
    public static final int layout_shadow = 2131231758;
    public static final int notification_action_background = 2131232306;
    public static final int notification_bg = 2131232307;
    public static final int notification_bg_low = 2131232308;
    public static final int notification_bg_low_normal = 2131232309;
    public static final int notification_bg_low_pressed = 2131232310;
    public static final int notification_bg_normal = 2131232311;
    public static final int notification_bg_normal_pressed = 2131232312;
    public static final int notification_icon_background = 2131232313;
    public static final int notification_template_icon_bg = 2131232315;
    public static final int notification_template_icon_low_bg = 2131232316;
    public static final int notification_tile_bg = 2131232317;
    public static final int notify_panel_notification_icon_bg = 2131232318;
    public static final int passcode_background = 2131232341;
    public static final int paytm_assist = 2131232343;
    public static final int paytm_assist_icon = 2131232344;
    public static final int paytm_assist_logo = 2131232345;
    public static final int progress_bar_states = 2131232407;
    public static final int tooltip_frame_dark = 2131232630;
    public static final int tooltip_frame_light = 2131232631;
    public static final int top_round_corner = 2131232632;
    public static final int unchecked = 2131232662;
    public static final int up_arrow_show = 2131232663;

    static {
        // Runs once when the class is initialized and must assign each of the four blank finals
        // exactly once, or the class will not compile. Readers get these values at run time rather
        // than having them copied in at compile time.
        ic_checkbox_selected = 2131231464;
        ic_checkbox_unselected = 2131231465;
        ic_hide_passcode = 2131231491;
        ic_show_passcode = 2131231548;
    }
}
