package com.telsaro.education.view;

/**
 * Generated resource class; the nested constant holders map resource names to their ids.
 */
public final class R2 {
  /**
   * Holds one int id per string name. The values run 4301 to 4628 with no gaps or repeats, 328
   * entries for 328 names. The class name is lowercase, so it does not clash with java.lang.String
   * and is reached as R2.string.name.
   */
  public static final class string {

    /**
     * This is the first entry and sets the base of the range. Each following string id is one
     * higher than the entry before it, so an id equals 4301 plus the entry's zero-based position.
     * For example, abc_capital_off is at position 6 and gets 4307. Inserting a name in the middle
     * shifts every later value by one.
     */
    public static final int abc_action_bar_home_description = 4301;

    public static final int abc_action_bar_up_description = 4302;

    public static final int abc_action_menu_overflow_description = 4303;

    public static final int abc_action_mode_done = 4304;

    public static final int abc_activity_chooser_view_see_all = 4305;

    public static final int abc_activitychooserview_choose_application = 4306;

    public static final int abc_capital_off = 4307;

    public static final int abc_capital_on = 4308;

    public static final int abc_menu_alt_shortcut_label = 4309;

    public static final int abc_menu_ctrl_shortcut_label = 4310;

    public static final int abc_menu_delete_shortcut_label = 4311;

    public static final int abc_menu_enter_shortcut_label = 4312;

    public static final int abc_menu_function_shortcut_label = 4313;

    public static final int abc_menu_meta_shortcut_label = 4314;

    public static final int abc_menu_shift_shortcut_label = 4315;

    public static final int abc_menu_space_shortcut_label = 4316;

    public static final int abc_menu_sym_shortcut_label = 4317;

    public static final int abc_prepend_shortcut_label = 4318;

    public static final int abc_search_hint = 4319;

    public static final int abc_searchview_description_clear = 4320;

    public static final int abc_searchview_description_query = 4321;

    public static final int abc_searchview_description_search = 4322;

    public static final int abc_searchview_description_submit = 4323;

    public static final int abc_searchview_description_voice = 4324;

    public static final int abc_shareactionprovider_share_with = 4325;

    public static final int abc_shareactionprovider_share_with_application = 4326;

    public static final int abc_toolbar_collapse_description = 4327;

    /**
     * Entries are ordered by character code, so names sharing a prefix sit together, like these
     * accessibility_* ids at 4328 to 4337. Adding a name to a group inside the range cannot reuse
     * a neighbour's number without making two names equal.
     */
    public static final int accessibility_date_picker_month = 4328;

    public static final int accessibility_date_picker_week = 4329;

    public static final int accessibility_date_picker_year = 4330;

    public static final int accessibility_datetime_picker_date = 4331;

    public static final int accessibility_datetime_picker_time = 4332;

    public static final int accessibility_time_picker_ampm = 4333;

    public static final int accessibility_time_picker_hour = 4334;

    public static final int accessibility_time_picker_milli = 4335;

    public static final int accessibility_time_picker_minute = 4336;

    public static final int accessibility_time_picker_second = 4337;

    public static final int action_settings = 4338;

    public static final int actionbar_share = 4339;

    public static final int actionbar_textselection_title = 4340;

    public static final int actionbar_web_search = 4341;

    /**
     * agentweb_* and download_* carry similar suffixes, like download_fail and
     * download_download_fail at 4350 and 4404. They are still separate ids, and code that checks
     * one does not match the other.
     */
    public static final int agentweb_camera = 4342;

    public static final int agentweb_cancel = 4343;

    public static final int agentweb_click_open = 4344;

    public static final int agentweb_coming_soon_download = 4345;

    public static final int agentweb_current_downloaded_length = 4346;

    public static final int agentweb_current_downloading_progress = 4347;

    public static final int agentweb_default_page_error = 4348;

    public static final int agentweb_download = 4349;

    public static final int agentweb_download_fail = 4350;

    public static final int agentweb_download_task_has_been_exist = 4351;

    public static final int agentweb_file_chooser = 4352;

    public static final int agentweb_file_download = 4353;

    public static final int agentweb_honeycomblow = 4354;

    public static final int agentweb_leave = 4355;

    public static final int agentweb_leave_app_and_go_other_page = 4356;

    public static final int agentweb_loading = 4357;

    public static final int agentweb_max_file_length_limit = 4358;

    public static final int agentweb_tips = 4359;

    public static final int agentweb_trickter = 4360;

    public static final int androidx_startup = 4361;

    public static final int app_name = 4362;

    public static final int appbar_scrolling_view_behavior = 4363;

    public static final int autofill_keyboard_accessory_content_description = 4364;

    public static final int autofill_popup_content_description = 4365;

    public static final int bottom_sheet_behavior = 4366;

    public static final int bottomsheet_action_expand_halfway = 4367;

    public static final int browser_net_error = 4368;

    public static final int btn_login = 4369;

    public static final int character_counter_content_description = 4370;

    public static final int character_counter_overflowed_content_description = 4371;

    public static final int character_counter_pattern = 4372;

    public static final int check_sdk_config = 4373;

    public static final int chip_text = 4374;

    public static final int clear_text_end_icon_content_description = 4375;

    public static final int color_picker_button_black = 4376;

    public static final int color_picker_button_blue = 4377;

    public static final int color_picker_button_cancel = 4378;

    public static final int color_picker_button_cyan = 4379;

    public static final int color_picker_button_green = 4380;

    public static final int color_picker_button_magenta = 4381;

    public static final int color_picker_button_more = 4382;

    public static final int color_picker_button_red = 4383;

    public static final int color_picker_button_set = 4384;

    public static final int color_picker_button_white = 4385;

    public static final int color_picker_button_yellow = 4386;

    public static final int color_picker_dialog_title = 4387;

    public static final int color_picker_hue = 4388;

    public static final int color_picker_saturation = 4389;

    public static final int color_picker_value = 4390;

    public static final int copy_to_clipboard_failure_message = 4391;

    public static final int crosswalk_install_title = 4392;

    public static final int date_picker_dialog_clear = 4393;

    public static final int date_picker_dialog_other_button_label = 4394;

    public static final int date_picker_dialog_set = 4395;

    public static final int date_picker_dialog_title = 4396;

    public static final int date_time_picker_dialog_title = 4397;

    public static final int decompression_progress_message = 4398;

    public static final int download_already_exists_toast = 4399;

    public static final int download_click_open = 4400;

    public static final int download_coming_soon_download = 4401;

    public static final int download_current_downloaded_length = 4402;

    public static final int download_current_downloading_progress = 4403;

    public static final int download_download_fail = 4404;

    public static final int download_failed_message = 4405;

    public static final int download_failed_toast = 4406;

    public static final int download_file_download = 4407;

    public static final int download_finished_toast = 4408;

    public static final int download_no_permission_toast = 4409;

    public static final int download_paused = 4410;

    public static final int download_progress_message = 4411;

    public static final int download_start_toast = 4412;

    public static final int download_tips = 4413;

    public static final int download_trickter = 4414;

    public static final int empty_tip = 4415;

    public static final int empty_title = 4416;

    public static final int error_icon_content_description = 4417;

    public static final int error_tip = 4418;

    public static final int error_uwa_url = 4419;

    public static final int exposed_dropdown_menu_content_description = 4420;

    public static final int fab_transformation_scrim_behavior = 4421;

    public static final int fab_transformation_sheet_behavior = 4422;

    public static final int factual_scroll_view = 4423;

    public static final int file_chooser = 4424;

    public static final int gallery_all_folder = 4425;

    public static final int gallery_finish = 4426;

    public static final int gallery_folder_name = 4427;

    public static final int gallery_gallery = 4428;

    public static final int gallery_msg_no_camera = 4429;

    public static final int gallery_photo_num = 4430;

    public static final int gallery_send = 4431;

    public static final int gallery_shoot = 4432;

    public static final int google_play_store = 4433;

    public static final int gravity_center = 4434;

    public static final int gravity_left = 4435;

    public static final int gravity_right = 4436;

    public static final int hello_world = 4437;

    public static final int hide_bottom_view_on_scroll_behavior = 4438;

    public static final int http_auth_log_in = 4439;

    public static final int http_auth_password = 4440;

    public static final int http_auth_title = 4441;

    public static final int http_auth_user_name = 4442;

    public static final int icon_content_description = 4443;

    public static final int item_view_role_description = 4444;

    public static final int jg_channel_name_p_default = 4445;

    public static final int jg_channel_name_p_high = 4446;

    public static final int jg_channel_name_p_low = 4447;

    public static final int jg_channel_name_p_min = 4448;

    public static final int js_alert_title = 4449;

    public static final int js_confirm_title = 4450;

    public static final int js_prompt_title = 4451;

    public static final int kernel_download_error = 4452;

    public static final int kernel_request_error = 4453;

    public static final int load_more = 4454;

    public static final int loading_anim_container = 4455;

    public static final int loading_tip = 4456;

    public static final int login_interface_error_no_msg = 4457;

    public static final int login_interface_no_data = 4458;

    public static final int low_memory_error = 4459;

    public static final int material_clock_display_divider = 4460;

    public static final int material_clock_toggle_content_description = 4461;

    public static final int material_hour_selection = 4462;

    public static final int material_hour_suffix = 4463;

    public static final int material_minute_selection = 4464;

    public static final int material_minute_suffix = 4465;

    public static final int material_slider_range_end = 4466;

    public static final int material_slider_range_start = 4467;

    public static final int material_timepicker_am = 4468;

    public static final int material_timepicker_clock_mode_description = 4469;

    public static final int material_timepicker_hour = 4470;

    public static final int material_timepicker_minute = 4471;

    public static final int material_timepicker_pm = 4472;

    public static final int material_timepicker_select_time = 4473;

    public static final int material_timepicker_text_input_mode_description = 4474;

    public static final int media_player_error_button = 4475;

    public static final int media_player_error_text_invalid_progressive_playback = 4476;

    public static final int media_player_error_text_unknown = 4477;

    public static final int media_player_error_title = 4478;

    public static final int media_player_loading_video = 4479;

    public static final int month_picker_dialog_title = 4480;

    public static final int msg_web_view_loading = 4481;

    public static final int mtrl_badge_numberless_content_description = 4482;

    public static final int mtrl_chip_close_icon_content_description = 4483;

    public static final int mtrl_exceed_max_badge_number_content_description = 4484;

    public static final int mtrl_exceed_max_badge_number_suffix = 4485;

    public static final int mtrl_picker_a11y_next_month = 4486;

    public static final int mtrl_picker_a11y_prev_month = 4487;

    public static final int mtrl_picker_announce_current_selection = 4488;

    public static final int mtrl_picker_cancel = 4489;

    public static final int mtrl_picker_confirm = 4490;

    public static final int mtrl_picker_date_header_selected = 4491;

    public static final int mtrl_picker_date_header_title = 4492;

    public static final int mtrl_picker_date_header_unselected = 4493;

    public static final int mtrl_picker_day_of_week_column_header = 4494;

    public static final int mtrl_picker_invalid_format = 4495;

    public static final int mtrl_picker_invalid_format_example = 4496;

    public static final int mtrl_picker_invalid_format_use = 4497;

    public static final int mtrl_picker_invalid_range = 4498;

    public static final int mtrl_picker_navigate_to_year_description = 4499;

    public static final int mtrl_picker_out_of_range = 4500;

    public static final int mtrl_picker_range_header_only_end_selected = 4501;

    public static final int mtrl_picker_range_header_only_start_selected = 4502;

    public static final int mtrl_picker_range_header_selected = 4503;

    public static final int mtrl_picker_range_header_title = 4504;

    public static final int mtrl_picker_range_header_unselected = 4505;

    public static final int mtrl_picker_save = 4506;

    public static final int mtrl_picker_text_input_date_hint = 4507;

    public static final int mtrl_picker_text_input_date_range_end_hint = 4508;

    public static final int mtrl_picker_text_input_date_range_start_hint = 4509;

    public static final int mtrl_picker_text_input_day_abbr = 4510;

    public static final int mtrl_picker_text_input_month_abbr = 4511;

    public static final int mtrl_picker_text_input_year_abbr = 4512;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 4513;

    public static final int mtrl_picker_toggle_to_day_selection = 4514;

    public static final int mtrl_picker_toggle_to_text_input_mode = 4515;

    public static final int mtrl_picker_toggle_to_year_selection = 4516;

    public static final int net_unavailable = 4517;

    public static final int new_tab = 4518;

    public static final int no_error_config_info = 4519;

    public static final int no_error_msg_interface = 4520;

    public static final int no_login_tip = 4521;

    public static final int no_network_tip = 4522;

    public static final int no_this_uwa_cfg = 4523;

    public static final int no_uwa_download_cfg = 4524;

    public static final int not_universal_app = 4525;

    public static final int opening_file_error = 4526;

    public static final int password_generation_popup_content_description = 4527;

    public static final int password_toggle_content_description = 4528;

    public static final int path_password_eye = 4529;

    public static final int path_password_eye_mask_strike_through = 4530;

    public static final int path_password_eye_mask_visible = 4531;

    public static final int path_password_strike_through = 4532;

    public static final int permission_access_coarse_location_hint = 4533;

    public static final int permission_access_fine_location_hint = 4534;

    public static final int permission_call_phone_hint = 4535;

    public static final int permission_camera_hint = 4536;

    public static final int permission_get_accounts_hint = 4537;

    public static final int permission_read_external_hint = 4538;

    public static final int permission_read_phone_hint = 4539;

    public static final int permission_recode_audio_hint = 4540;

    public static final int permission_white_external_hint = 4541;

    public static final int pickerview_cancel = 4542;

    public static final int pickerview_day = 4543;

    public static final int pickerview_hours = 4544;

    public static final int pickerview_minutes = 4545;

    public static final int pickerview_month = 4546;

    public static final int pickerview_seconds = 4547;

    public static final int pickerview_submit = 4548;

    public static final int pickerview_year = 4549;

    public static final int profiler_error_toast = 4550;

    public static final int profiler_no_storage_toast = 4551;

    public static final int profiler_started_toast = 4552;

    public static final int profiler_stopped_toast = 4553;

    public static final int rationale_ask = 4554;

    public static final int rationale_ask_again = 4555;

    public static final int retry_tip = 4556;

    public static final int sbv_empty = 4557;

    public static final int sbv_value_segment = 4558;

    public static final int search_menu_title = 4559;

    public static final int select_store_message = 4560;

    public static final int ssl_alert_title = 4561;

    public static final int startup_architecture_mismatch_message = 4562;

    public static final int startup_architecture_mismatch_title = 4563;

    public static final int startup_newer_version_message = 4564;

    public static final int startup_newer_version_title = 4565;

    public static final int startup_not_found_message = 4566;

    public static final int startup_not_found_title = 4567;

    public static final int startup_older_version_message = 4568;

    public static final int startup_older_version_title = 4569;

    public static final int startup_signature_check_error_message = 4570;

    public static final int startup_signature_check_error_title = 4571;

    public static final int status_bar_notification_info_overflow = 4572;

    /**
     * The camelCase names come after status_bar_notification_info_overflow because "a" sorts below
     * "r" in the third character. Case does not change the ids, which still step by one: 4572 is
     * followed by 4573.
     */
    public static final int strNetworkTipsCancelBtn = 4573;

    public static final int strNetworkTipsConfirmBtn = 4574;

    public static final int strNetworkTipsMessage = 4575;

    public static final int strNetworkTipsTitle = 4576;

    public static final int strNotificationClickToContinue = 4577;

    public static final int strNotificationClickToInstall = 4578;

    public static final int strNotificationClickToRetry = 4579;

    public static final int strNotificationClickToView = 4580;

    public static final int strNotificationDownloadError = 4581;

    public static final int strNotificationDownloadSucc = 4582;

    public static final int strNotificationDownloading = 4583;

    public static final int strNotificationHaveNewVersion = 4584;

    public static final int strToastCheckUpgradeError = 4585;

    public static final int strToastCheckingUpgrade = 4586;

    public static final int strToastYourAreTheLatestVersion = 4587;

    public static final int strUpgradeDialogCancelBtn = 4588;

    public static final int strUpgradeDialogContinueBtn = 4589;

    public static final int strUpgradeDialogFeatureLabel = 4590;

    public static final int strUpgradeDialogFileSizeLabel = 4591;

    public static final int strUpgradeDialogInstallBtn = 4592;

    public static final int strUpgradeDialogRetryBtn = 4593;

    public static final int strUpgradeDialogUpdateTimeLabel = 4594;

    public static final int strUpgradeDialogUpgradeBtn = 4595;

    public static final int strUpgradeDialogVersionLabel = 4596;

    public static final int test_string = 4597;

    public static final int time_out_tip = 4598;

    public static final int time_picker_dialog_am = 4599;

    public static final int time_picker_dialog_hour_minute_separator = 4600;

    public static final int time_picker_dialog_minute_second_separator = 4601;

    public static final int time_picker_dialog_pm = 4602;

    public static final int time_picker_dialog_second_subsecond_separator = 4603;

    public static final int time_picker_dialog_title = 4604;

    public static final int timepicker_day = 4605;

    public static final int timepicker_finish = 4606;

    public static final int timepicker_hour = 4607;

    public static final int timepicker_min = 4608;

    public static final int timepicker_month = 4609;

    public static final int timepicker_year = 4610;

    public static final int title_settings_dialog = 4611;

    public static final int ucrop_error_input_data_is_absent = 4612;

    public static final int ucrop_label_edit_photo = 4613;

    public static final int ucrop_label_original = 4614;

    public static final int ucrop_menu_crop = 4615;

    public static final int ucrop_mutate_exception_hint = 4616;

    public static final int unsupported_store_message = 4617;

    public static final int updating_chrome = 4618;

    public static final int uwa_download_failed = 4619;

    public static final int uwa_rename_failed = 4620;

    public static final int uwa_unzip_failed = 4621;

    public static final int web_view_load_failure_msg = 4622;

    public static final int week_picker_dialog_title = 4623;

    public static final int xwalk_cancel = 4624;

    public static final int xwalk_close = 4625;

    public static final int xwalk_continue = 4626;

    public static final int xwalk_get_crosswalk = 4627;

    /**
     * This is the last string id, 4628. The style ids below start at 5351, so no value in this
     * class belongs to both holders. Within this class, an int from one holder therefore never
     * equals an int from the other.
     */
    public static final int xwalk_retry = 4628;
  }
  /**
   * Holds one int id per style name. The values run 5351 to 5410, 60 entries with no repeats.
   * Unlike the string holder, the declaration order here does not match the numeric order
   * everywhere, so an id cannot be worked out from its position.
   */
  public static final class style {

    /**
     * Every field here is public static final with a literal value, which makes it a constant
     * expression. Classes that use it get the number compiled into them rather than read at run
     * time. If a value here changes, those classes keep the old number until they are compiled
     * again.
     */
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5351;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 5352;

    public static final int Widget_MaterialComponents_ProgressIndicator = 5353;

    public static final int Widget_MaterialComponents_ShapeableImageView = 5354;

    public static final int Widget_MaterialComponents_Slider = 5355;

    public static final int Widget_MaterialComponents_Snackbar = 5356;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5357;

    public static final int Widget_MaterialComponents_Snackbar_TextView = 5358;

    public static final int Widget_MaterialComponents_TabLayout = 5359;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 5360;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 5361;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5362;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5363;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5364;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5365;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5366;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5367;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 5368;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 5369;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5370;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5371;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 5372;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 5373;

    public static final int Widget_MaterialComponents_TextView = 5374;

    public static final int Widget_MaterialComponents_TimePicker = 5375;

    public static final int Widget_MaterialComponents_TimePicker_Button = 5376;

    public static final int Widget_MaterialComponents_TimePicker_Clock = 5377;

    public static final int Widget_MaterialComponents_TimePicker_Display = 5378;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 5379;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 5380;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 5381;

    public static final int Widget_MaterialComponents_Toolbar = 5382;

    public static final int Widget_MaterialComponents_Toolbar_Primary = 5383;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 5384;

    public static final int Widget_MaterialComponents_Toolbar_Surface = 5385;

    public static final int Widget_MaterialComponents_Tooltip = 5386;

    /**
     * This id is one higher than the next declared entry. Widget_Support_CoordinatorLayout is 5387
     * and this one is 5388, even though ProgressBar sorts first by name. Code that walks the
     * fields in declaration order and expects rising ids breaks at this pair.
     */
    public static final int Widget_ProgressBar = 5388;

    /**
     * This id is 5387 and sits below Widget_ProgressBar's 5388, although it is declared after it.
     * From 5389 onward, order and value line up again, one step per entry.
     */
    public static final int Widget_Support_CoordinatorLayout = 5387;

    /**
     * The lowercase names follow all the Widget_* names because uppercase letters have lower
     * character codes than lowercase ones. This is why actionActivity, at 5389, comes after
     * Widget_Support_CoordinatorLayout.
     */
    public static final int actionActivity = 5389;

    public static final int app_delete_button = 5390;

    public static final int app_normal_button = 5391;

    /**
     * Because the ids are constant expressions, they can be used as switch case labels and
     * annotation values. Two names with the same number in one switch would be duplicate case
     * labels and fail to compile. This is one reason every value within a holder has to stay
     * unique.
     */
    public static final int custom_dialog2 = 5392;

    public static final int dialog_common = 5393;

    public static final int dialog_doc_preview = 5394;

    public static final int dialog_pinterest_text = 5395;

    public static final int dialog_waiting = 5396;

    public static final int galleryBtnBackground = 5397;

    public static final int item_text_activity = 5398;

    public static final int login_edit_text = 5399;

    public static final int picker_view_scale_anim = 5400;

    public static final int picker_view_slide_anim = 5401;

    public static final int pop_anim_style = 5402;

    public static final int pop_anim_style_top = 5403;

    public static final int popupAnimation = 5404;

    public static final int time_dialog = 5405;

    /**
     * The ucrop_* styles occupy the top of the range, 5406 to 5410, each one higher than the last.
     * 5410 is the highest style id in this class.
     */
    public static final int ucrop_ImageViewWidgetIcon = 5406;

    public static final int ucrop_TextViewCropAspectRatio = 5407;

    public static final int ucrop_TextViewWidgetText = 5408;

    public static final int ucrop_WrapperIconState = 5409;

    public static final int ucrop_WrapperRotateButton = 5410;
  }
}
