/*
 * Maps drawable names to int resource ids, one distinct value per field. Sixty-three fields get
 * their value from a literal initializer. The other forty-five are blank finals assigned in the
 * static block. Read in declaration order, the values rise without gaps inside each run. The runs
 * are 2131165191 to 2131165276, 2131165298 to 2131165305, 2131165377 to 2131165388, and 2131165448
 * to 2131165449, so no two fields share an id.
 */
package unnamed;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
    /**
     * A blank final like this one is not a constant expression. Its value is set at class
     * initialization by the static block, so javac does not copy it into callers, and it cannot be
     * used as a switch case label.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * A literal initializer makes this a compile-time constant. javac copies 2131165192 into any
     * class that reads it, so changing it here also requires recompiling those readers.
     */
    public static final int abc_action_bar_item_background_material = 2131165192;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * These two take 2131165196 and 2131165197. They sit right after abc_btn_check_material_anim,
     * which the static block assigns 2131165195, so declaration order and id order agree across
     * both forms.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165196;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165197;
    /**
     * Adding another blank final needs both a declaration and an assignment in the static block.
     * Java rejects a static final that is left unassigned or assigned twice.
     */
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165202;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165203;
    /**
     * The switch pair holds 2131165204 and 2131165205. The static block assigns the next id,
     * 2131165206, to abc_cab_background_internal_bg.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165204;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165205;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131165209;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 2131165212;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165213;
    public static final int abc_ic_clear_material = 2131165214;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131165216;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131165219;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131165223;
    /**
     * The six star drawables hold consecutive ids from 2131165224 to 2131165229, in size order,
     * with the full stars before the half stars.
     */
    public static final int abc_ic_star_black_16dp = 2131165224;
    public static final int abc_ic_star_black_36dp = 2131165225;
    public static final int abc_ic_star_black_48dp = 2131165226;
    public static final int abc_ic_star_half_black_16dp = 2131165227;
    public static final int abc_ic_star_half_black_36dp = 2131165228;
    public static final int abc_ic_star_half_black_48dp = 2131165229;
    public static final int abc_ic_voice_search_api_material = 2131165230;
    /**
     * The holo list entries run from 2131165231 to 2131165244. The one break is
     * abc_list_divider_mtrl_alpha, whose 2131165234 comes from the static block.
     */
    public static final int abc_item_background_holo_dark = 2131165231;
    public static final int abc_item_background_holo_light = 2131165232;
    public static final int abc_list_divider_material = 2131165233;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131165235;
    public static final int abc_list_longpressed_holo = 2131165236;
    public static final int abc_list_pressed_holo_dark = 2131165237;
    public static final int abc_list_pressed_holo_light = 2131165238;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165239;
    public static final int abc_list_selector_background_transition_holo_light = 2131165240;
    public static final int abc_list_selector_disabled_holo_dark = 2131165241;
    public static final int abc_list_selector_disabled_holo_light = 2131165242;
    public static final int abc_list_selector_holo_dark = 2131165243;
    public static final int abc_list_selector_holo_light = 2131165244;
    /**
     * These five blank finals fill 2131165245 through 2131165249, between
     * abc_list_selector_holo_light at 2131165244 and the scrubber constants starting at
     * 2131165250.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165251;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165252;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165253;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165254;
    /**
     * From here through abc_tab_indicator_material, eight blank finals take 2131165255 to
     * 2131165262. abc_tab_indicator_mtrl_alpha, at 2131165263, is the only literal between them
     * and the next run of twelve.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165263;
    /**
     * These twelve blank finals run from 2131165264 to 2131165275, ending one below
     * abc_vector_test.
     */
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * This value closes the first run. It holds 86 fields with 86 consecutive ids from 2131165191,
     * and the next field jumps 22 ahead to 2131165298.
     */
    public static final int abc_vector_test = 2131165276;
    /**
     * The eight checkbox and radio ids run without a gap from 2131165298 to 2131165305.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165298;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165299;
    public static final int btn_checkbox_unchecked_mtrl = 2131165300;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165301;
    public static final int btn_radio_off_mtrl = 2131165302;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165303;
    public static final int btn_radio_on_mtrl = 2131165304;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165305;
    /**
     * The twelve notification ids run from 2131165377 to 2131165388.
     */
    public static final int notification_action_background = 2131165377;
    public static final int notification_bg = 2131165378;
    public static final int notification_bg_low = 2131165379;
    public static final int notification_bg_low_normal = 2131165380;
    public static final int notification_bg_low_pressed = 2131165381;
    public static final int notification_bg_normal = 2131165382;
    public static final int notification_bg_normal_pressed = 2131165383;
    public static final int notification_icon_background = 2131165384;
    public static final int notification_template_icon_bg = 2131165385;
    public static final int notification_template_icon_low_bg = 2131165386;
    public static final int notification_tile_bg = 2131165387;
    public static final int notify_panel_notification_icon_bg = 2131165388;
    /**
     * The last run holds 2131165448 and 2131165449, the highest ids declared here.
     */
    public static final int tooltip_frame_dark = 2131165448;
    public static final int tooltip_frame_light = 2131165449;

    static {
        // The static block runs once, when the class is initialized. Each assignment fills exactly
        // one blank final declared above, and there are forty-five of them.
        abc_ab_share_pack_mtrl_alpha = 2131165191;
        abc_btn_borderless_material = 2131165193;
        abc_btn_check_material = 2131165194;
        abc_btn_check_material_anim = 2131165195;
        abc_btn_colored_material = 2131165198;
        abc_btn_default_mtrl_shape = 2131165199;
        abc_btn_radio_material = 2131165200;
        abc_btn_radio_material_anim = 2131165201;
        abc_cab_background_internal_bg = 2131165206;
        abc_cab_background_top_material = 2131165207;
        abc_cab_background_top_mtrl_alpha = 2131165208;
        abc_dialog_material_background = 2131165210;
        abc_edit_text_material = 2131165211;
        abc_ic_commit_search_api_mtrl_alpha = 2131165215;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165217;
        abc_ic_menu_cut_mtrl_alpha = 2131165218;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165220;
        abc_ic_menu_selectall_mtrl_alpha = 2131165221;
        abc_ic_menu_share_mtrl_alpha = 2131165222;
        abc_list_divider_mtrl_alpha = 2131165234;
        abc_menu_hardkey_panel_mtrl_mult = 2131165245;
        abc_popup_background_mtrl_mult = 2131165246;
        abc_ratingbar_indicator_material = 2131165247;
        abc_ratingbar_material = 2131165248;
        abc_ratingbar_small_material = 2131165249;
        abc_seekbar_thumb_material = 2131165255;
        abc_seekbar_tick_mark_material = 2131165256;
        abc_seekbar_track_material = 2131165257;
        abc_spinner_mtrl_am_alpha = 2131165258;
        abc_spinner_textfield_background_material = 2131165259;
        abc_switch_thumb_material = 2131165260;
        abc_switch_track_mtrl_alpha = 2131165261;
        abc_tab_indicator_material = 2131165262;
        abc_text_cursor_material = 2131165264;
        abc_text_select_handle_left_mtrl_dark = 2131165265;
        abc_text_select_handle_left_mtrl_light = 2131165266;
        abc_text_select_handle_middle_mtrl_dark = 2131165267;
        abc_text_select_handle_middle_mtrl_light = 2131165268;
        abc_text_select_handle_right_mtrl_dark = 2131165269;
        abc_text_select_handle_right_mtrl_light = 2131165270;
        abc_textfield_activated_mtrl_alpha = 2131165271;
        abc_textfield_default_mtrl_alpha = 2131165272;
        abc_textfield_search_activated_mtrl_alpha = 2131165273;
        abc_textfield_search_default_mtrl_alpha = 2131165274;
        abc_textfield_search_material = 2131165275;
    }
}
