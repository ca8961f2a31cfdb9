/*
 * Holds integer ids as named static fields, each set to the number in its own name. All but one
 * carry a trailing comment naming an id resource. The private constructor means only the static
 * fields are used, never an instance.
 */
package solretia;

/**
 * All fields are public static but not final, so they are not compile-time constants. Other
 * classes read them at run time rather than inlining them, and any code can reassign one, after
 * which its value no longer matches its name.
 */
public final class ResourceIds58 {
    /**
     * Field order carries no meaning. Values are not sorted: 2131427354 here comes before
     * 2131427353 at the end of the list.
     */
    public static int resource2131427354 /* id.crop_image_view */ = 2131427354;
    public static int resource2131428439 /* id.label_question_mark */ = 2131428439;
    public static int resource2131427359 /* id.data_layout */ = 2131427359;
    public static int resource2131427357 /* id.customPanel */ = 2131427357;
    public static int resource2131429379 /* id.topPanel */ = 2131429379;
    public static int resource2131427473 /* id.text_cancel */ = 2131427473;
    public static int resource2131427401 /* id.fullscreen_btn */ = 2131427401;
    public static int resource2131429417 /* id.tv_question_answer */ = 2131429417;
    public static int resource2131427363 /* id.directly_check */ = 2131427363;
    public static int resource2131428440 /* id.label_string_continue */ = 2131428440;
    /**
     * The trailing comments are the only labels, since the field names carry just the numeric
     * value. Changing an id therefore means editing both the number in the name and the assigned
     * value.
     */
    public static int resource2131427379 /* id.field_string */ = 2131427379;
    public static int resource2131428407 /* id.iota_digit */ = 2131428407;
    public static int resource2131427367 /* id.dot_source */ = 2131427367;
    public static int resource2131428373 /* id.extend_button */ = 2131428373;
    public static int resource2131427382 /* id.footer_message */ = 2131427382;
    public static int resource2131428395 /* id.header_message */ = 2131428395;
    public static int resource2131427362 /* id.debug_mode */ = 2131427362;
    public static int resource2131427376 /* id.field_edittext */ = 2131427376;
    public static int resource2131429133 /* id.title_size_uint */ = 2131429133;
    public static int resource2131428811 /* id.redemption */ = 2131428811;
    public static int resource2131427378 /* id.field_string_tab */ = 2131427378;
    public static int resource2131427356 /* id.cust_grid_view */ = 2131427356;
    public static int resource2131429140 /* id.webview_status */ = 2131429140;
    public static int resource2131427366 /* id.dot_first_point */ = 2131427366;
    public static int resource2131429126 /* id.title_play_mode */ = 2131429126;
    public static int resource2131429158 /* id.text_top_time */ = 2131429158;
    public static int resource2131427368 /* id.dot_tab_host */ = 2131427368;
    public static int resource2131428135 /* id.exist_group */ = 2131428135;
    public static int resource2131427558 /* id.tab_titles */ = 2131427558;
    public static int resource2131428635 /* id.tv_save */ = 2131428635;
    public static int resource2131429135 /* id.title_view */ = 2131429135;
    public static int resource2131428637 /* id.tv_top_title */ = 2131428637;
    public static int resource2131429159 /* id.text_upload */ = 2131429159;
    public static int resource2131427380 /* id.footer_button_layout */ = 2131427380;
    public static int resource2131429141 /* id.webview_area */ = 2131429141;
    public static int resource2131428374 /* id.exttext_screen */ = 2131428374;
    public static int resource2131429128 /* id.text_close */ = 2131429128;
    public static int resource2131427371 /* id.field_kern */ = 2131427371;
    public static int resource2131427370 /* id.field_id */ = 2131427370;
    public static int resource2131427365 /* id.double_combined */ = 2131427365;
    public static int resource2131427399 /* id.frameInfo */ = 2131427399;
    public static int resource2131427381 /* id.footer_control */ = 2131427381;
    public static int resource2131427364 /* id.doublebutton_layout */ = 2131427364;
    public static int resource2131427383 /* id.footer_panel */ = 2131427383;
    public static int resource2131428638 /* id.tv_top_title_left */ = 2131428638;
    public static int resource2131427369 /* id.dot_terminal */ = 2131427369;
    public static int resource2131428130 /* id.exist_file */ = 2131428130;
    public static int resource2131427407 /* id.indent_enhance */ = 2131427407;
    public static int resource2131429124 /* id.text_input_mode */ = 2131429124;
    public static int resource2131427377 /* id.field_set1 */ = 2131427377;
    public static int resource2131428812 /* id.refresh */ = 2131428812;
    public static int resource2131427372 /* id.field_layout */ = 2131427372;
    public static int resource2131427351 /* id.cover_setting */ = 2131427351;
    public static int resource2131428639 /* id.url_name */ = 2131428639;
    public static int resource2131429131 /* id.title_ok */ = 2131429131;
    public static int resource2131429132 /* id.title_play_audio_name */ = 2131429132;
    public static int resource2131427397 /* id.foot_indicator */ = 2131427397;
    /**
     * The only field without a trailing resource-name comment. Numerically it falls between the
     * entries commented crop_image_view (2131427354) and cust_grid_view (2131427356).
     */
    public static int resource2131427355 = 2131427355;
    public static int resource2131427373 /* id.field_set */ = 2131427373;
    public static int resource2131428403 /* id.iota_check */ = 2131428403;
    public static int resource2131429125 /* id.text_play_mode */ = 2131429125;
    public static int resource2131429134 /* id.title_time */ = 2131429134;
    public static int resource2131428312 /* id.horizontal_view */ = 2131428312;
    public static int resource2131428110 /* id.excel */ = 2131428110;
    public static int resource2131429127 /* id.title_progress_bar_layout */ = 2131429127;
    public static int resource2131427360 /* id.data_page */ = 2131427360;
    public static int resource2131428230 /* id.float_button_layout */ = 2131428230;
    public static int resource2131427524 /* id.topic */ = 2131427524;
    public static int resource2131427361 /* id.dateRangePicker */ = 2131427361;
    public static int resource2131427374 /* id.field_layout1 */ = 2131427374;
    public static int resource2131429130 /* id.text_downloading */ = 2131429130;
    public static int resource2131429136 /* id.title_wave_loading_view */ = 2131429136;
    public static int resource2131428362 /* id.exposure_button_layout */ = 2131428362;
    public static int resource2131427375 /* id.field_layout_grid */ = 2131427375;
    public static int resource2131427358 /* id.custom */ = 2131427358;
    public static int resource2131427352 /* id.cover_single_setting */ = 2131427352;
    public static int resource2131429129 /* id.text_clear */ = 2131429129;
    public static int resource2131427408 /* id.indent_value */ = 2131427408;
    public static int resource2131427353 /* id.crop_image */ = 2131427353;

    /**
     * Private and empty, so instances cannot be created outside this class.
     */
    private ResourceIds58() {
    }
}
