package com.telsaro.education.view;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * javac copies the number into every class that reads it instead of reading the field at run time.
 * When a value here changes, every class that uses it must be recompiled, or it silently keeps the
 * old number.
 */
public final class R2 {

	/**
	 * Ids in this class run without gaps from 2471 (jyrd) to 2674 (zxl_flashlight_selector), one
	 * per field: 2674 − 2471 + 1 = 204 fields. Names are listed in ascending character order and
	 * the numbers rise with them, so a name's neighbours in the listing are also its numeric
	 * neighbours.
	 */
	public final static class drawable {
		public static final int jyrd = 2471;
		public static final int jytyyh = 2472;
		public static final int khrcwh = 2473;
		/**
		 * The field named last is not the final entry. It holds 2474, while the highest drawable
		 * id is 2674 at zxl_flashlight_selector. Do not use it as an upper bound when walking the
		 * ids.
		 */
		public static final int last = 2474;
		public static final int left_jian_tou = 2475;
		public static final int line_bg = 2476;
		public static final int ling_yong_info = 2477;
		public static final int link = 2478;
		public static final int lock_password_bg = 2479;
		public static final int login_app = 2480;
		public static final int login_bg = 2481;
		public static final int love_normal = 2482;
		public static final int love_press = 2483;
		public static final int mail_phone = 2484;
		/**
		 * main_any, main_any_blue and main_any_hui sit at 2485, 2486 and 2487. The same three-step
		 * pattern repeats for main_num (2494–2496), main_wode (2503–2505) and main_work
		 * (2506–2508). Nothing in this class fixes that adjacency. Refer to each variant by its
		 * name, not as an offset from the base id. If a name that sorts between them is added
		 * while the run is kept gap-free, the later ids move.
		 */
		public static final int main_any = 2485;
		public static final int main_any_blue = 2486;
		public static final int main_any_hui = 2487;
		public static final int main_bus_reservation = 2488;
		public static final int main_center = 2489;
		public static final int main_conference_room_reservation = 2490;
		public static final int main_eyes = 2491;
		public static final int main_network_repair = 2492;
		public static final int main_next = 2493;
		public static final int main_num = 2494;
		public static final int main_num_blue = 2495;
		public static final int main_num_hui = 2496;
		public static final int main_num_text = 2497;
		public static final int main_office_supplies = 2498;
		public static final int main_official_receptions = 2499;
		public static final int main_personal_pat = 2500;
		public static final int main_top = 2501;
		public static final int main_visitor_authorization = 2502;
		public static final int main_wode = 2503;
		public static final int main_wode_blue = 2504;
		public static final int main_wode_hui = 2505;
		public static final int main_work = 2506;
		public static final int main_work_blue = 2507;
		public static final int main_work_hui = 2508;
		public static final int maintop = 2509;
		/**
		 * material_cursor_drawable (2510) and dimen.material_cursor_width (1871) share a prefix
		 * but are separate fields with unrelated numbers. Always qualify a name with its nested
		 * class.
		 */
		public static final int material_cursor_drawable = 2510;
		public static final int material_ic_calendar_black_24dp = 2511;
		public static final int material_ic_clear_black_24dp = 2512;
		public static final int material_ic_edit_black_24dp = 2513;
		public static final int material_ic_keyboard_arrow_left_black_24dp = 2514;
		public static final int material_ic_keyboard_arrow_next_black_24dp = 2515;
		public static final int material_ic_keyboard_arrow_previous_black_24dp = 2516;
		public static final int material_ic_keyboard_arrow_right_black_24dp = 2517;
		public static final int material_ic_menu_arrow_down_black_24dp = 2518;
		public static final int material_ic_menu_arrow_up_black_24dp = 2519;
		public static final int meet_person_add = 2520;
		public static final int men_jin = 2521;
		public static final int mtrl_dialog_background = 2522;
		public static final int mtrl_dropdown_arrow = 2523;
		public static final int mtrl_ic_arrow_drop_down = 2524;
		public static final int mtrl_ic_arrow_drop_up = 2525;
		public static final int mtrl_ic_cancel = 2526;
		public static final int mtrl_ic_error = 2527;
		public static final int mtrl_popupmenu_background = 2528;
		public static final int mtrl_popupmenu_background_dark = 2529;
		public static final int mtrl_tabs_default_indicator = 2530;
		public static final int my_bus_reservation = 2531;
		public static final int my_code = 2532;
		public static final int my_itinerary = 2533;
		public static final int my_meet_img = 2534;
		public static final int my_office_supplies_claim = 2535;
		public static final int my_official_receptions = 2536;
		public static final int my_random_shot = 2537;
		public static final int my_revision = 2538;
		public static final int my_visitor = 2539;
		public static final int navigation_empty_icon = 2540;
		public static final int network_repair = 2541;
		public static final int news = 2542;
		public static final int news_watch = 2543;
		public static final int next = 2544;
		/**
		 * no (2545) and yes (2668) are ordinary int ids like their neighbours, not boolean flags.
		 * Both are nonzero and carry no truth value.
		 */
		public static final int no = 2545;
		public static final int no_banner = 2546;
		public static final int nodata = 2547;
		public static final int notice_recoed = 2548;
		public static final int notification_action_background = 2549;
		public static final int notification_bg = 2550;
		public static final int notification_bg_low = 2551;
		public static final int notification_bg_low_normal = 2552;
		public static final int notification_bg_low_pressed = 2553;
		public static final int notification_bg_normal = 2554;
		public static final int notification_bg_normal_pressed = 2555;
		public static final int notification_icon_background = 2556;
		public static final int notification_template_icon_bg = 2557;
		public static final int notification_template_icon_low_bg = 2558;
		public static final int notification_tile_bg = 2559;
		public static final int notify_panel_notification_icon_bg = 2560;
		public static final int num = 2561;
		public static final int num_text_bg = 2562;
		public static final int office_contacts = 2563;
		public static final int office_supplies = 2564;
		public static final int official_receptions = 2565;
		public static final int ondemand_overlay = 2566;
		public static final int password = 2567;
		public static final int password_bg = 2568;
		public static final int personal_pat = 2569;
		public static final int phone = 2570;
		public static final int pow_chehui = 2571;
		public static final int progress = 2572;
		public static final int progress_browser = 2573;
		public static final int progress_medium_holo = 2574;
		public static final int progress_style = 2575;
		public static final int property_meet = 2576;
		public static final int push_img = 2577;
		public static final int push_img_default = 2578;
		public static final int rc_edit_text_background = 2579;
		public static final int receipt = 2580;
		public static final int repair_ecaluate_radio_text = 2581;
		public static final int repair_ping = 2582;
		public static final int repair_shangjiantou = 2583;
		public static final int repair_spinner_pj = 2584;
		public static final int repair_spinner_wsl = 2585;
		public static final int repair_spinner_ybh = 2586;
		public static final int repair_spinner_ypg = 2587;
		public static final int repair_spinner_ypj = 2588;
		public static final int repair_spinner_ywg = 2589;
		public static final int repair_wangong = 2590;
		public static final int repair_xiajian = 2591;
		public static final int resource_icon = 2592;
		public static final int right_jian_tou = 2593;
		public static final int safety_code_add = 2594;
		public static final int safety_time_bg = 2595;
		public static final int sao_yi_sao = 2596;
		public static final int sdk_logo = 2597;
		public static final int search_btn_bg = 2598;
		public static final int search_btn_normal = 2599;
		public static final int search_btn_press = 2600;
		public static final int search_small = 2601;
		public static final int second_progressbar_color = 2602;
		public static final int selector_pickerview_btn = 2603;
		public static final int set_up = 2604;
		public static final int shang_jian_tou = 2605;
		public static final int share = 2606;
		public static final int shareqrcode = 2607;
		public static final int shouji = 2608;
		public static final int si_ji_xin_xi = 2609;
		public static final int sjbshow = 2610;
		public static final int snapshot = 2611;
		public static final int snapshot_record = 2612;
		public static final int spinner_48_inner_holo = 2613;
		public static final int spinner_48_outer_holo = 2614;
		public static final int statistics = 2615;
		public static final int suishoupai = 2616;
		public static final int tab_bg = 2617;
		public static final int tab_top = 2618;
		public static final int tabbg = 2619;
		public static final int test_custom_background = 2620;
		public static final int test_level_drawable = 2621;
		public static final int text_layout_click = 2622;
		public static final int tjnj = 2623;
		public static final int tjzy = 2624;
		public static final int tongji_data_nian_ji = 2625;
		public static final int tongji_data_zhai_yao = 2626;
		public static final int tooltip_frame_dark = 2627;
		public static final int tooltip_frame_light = 2628;
		public static final int top = 2629;
		public static final int ucrop_ic_angle = 2630;
		public static final int ucrop_ic_crop = 2631;
		public static final int ucrop_ic_cross = 2632;
		public static final int ucrop_ic_done = 2633;
		public static final int ucrop_ic_next = 2634;
		public static final int ucrop_ic_reset = 2635;
		public static final int ucrop_ic_rotate = 2636;
		public static final int ucrop_ic_scale = 2637;
		public static final int ucrop_shadow_upside = 2638;
		public static final int ucrop_vector_ic_crop = 2639;
		public static final int ucrop_vector_loader = 2640;
		public static final int ucrop_vector_loader_animated = 2641;
		public static final int uncheck = 2642;
		public static final int update_bg = 2643;
		public static final int verify_checkmark = 2644;
		public static final int visitor_authorization = 2645;
		public static final int wdrc = 2646;
		public static final int welcome = 2647;
		public static final int welcome1 = 2648;
		public static final int white_radius = 2649;
		public static final int work_head = 2650;
		public static final int work_news = 2651;
		public static final int work_notice = 2652;
		public static final int work_notices = 2653;
		public static final int work_receive = 2654;
		public static final int work_send = 2655;
		public static final int work_title = 2656;
		public static final int work_title_bg = 2657;
		public static final int wu_ping_fen_lei = 2658;
		public static final int wu_ping_xin_xi = 2659;
		public static final int xecx = 2660;
		public static final int xia_jian_tou = 2661;
		public static final int xian = 2662;
		public static final int xiao_xi = 2663;
		public static final int xiaohongdian = 2664;
		public static final int xing_juse = 2665;
		public static final int xing_touming = 2666;
		public static final int xitong_xiaoxi = 2667;
		public static final int yes = 2668;
		public static final int zhihui_jiguan = 2669;
		public static final int zhihuijiguan = 2670;
		public static final int zuoji = 2671;
		/**
		 * The three zxl_flashlight entries are consecutive, 2672–2674. zxl_flashlight_selector
		 * holds the highest id in either nested class.
		 */
		public static final int zxl_flashlight_off = 2672;
		public static final int zxl_flashlight_on = 2673;
		/**
		 * To keep the drawable run gap-free, a new entry appended here takes 2675. That is still
		 * above every dimen id, so the ranges stay disjoint.
		 */
		public static final int zxl_flashlight_selector = 2674;


	}

	/**
	 * Ids here run from 1670 to 1884 with no gaps: 1884 − 1670 + 1 = 215 fields, again in name
	 * order. This class is declared after drawable but holds lower numbers, because declaration
	 * order has no effect on the values.
	 */
	public final static class dimen {
		/**
		 * The dimen range (1670–1884) and the drawable range (2471–2674) do not overlap, so within
		 * this file each number belongs to exactly one field. Keep it that way. Two constants with
		 * the same value cannot both be case labels in one switch, because javac rejects the
		 * duplicate label. A lookup by number would also no longer tell them apart.
		 */
		public static final int abc_action_bar_content_inset_material = 1670;
		public static final int abc_action_bar_content_inset_with_nav = 1671;
		public static final int abc_action_bar_default_height_material = 1672;
		public static final int abc_action_bar_default_padding_end_material = 1673;
		public static final int abc_action_bar_default_padding_start_material = 1674;
		public static final int abc_action_bar_elevation_material = 1675;
		public static final int abc_action_bar_icon_vertical_padding_material = 1676;
		public static final int abc_action_bar_overflow_padding_end_material = 1677;
		public static final int abc_action_bar_overflow_padding_start_material = 1678;
		public static final int abc_action_bar_stacked_max_height = 1679;
		public static final int abc_action_bar_stacked_tab_max_width = 1680;
		public static final int abc_action_bar_subtitle_bottom_margin_material = 1681;
		public static final int abc_action_bar_subtitle_top_margin_material = 1682;
		public static final int abc_action_button_min_height_material = 1683;
		public static final int abc_action_button_min_width_material = 1684;
		public static final int abc_action_button_min_width_overflow_material = 1685;
		public static final int abc_alert_dialog_button_bar_height = 1686;
		public static final int abc_alert_dialog_button_dimen = 1687;
		public static final int abc_button_inset_horizontal_material = 1688;
		public static final int abc_button_inset_vertical_material = 1689;
		public static final int abc_button_padding_horizontal_material = 1690;
		public static final int abc_button_padding_vertical_material = 1691;
		public static final int abc_cascading_menus_min_smallest_width = 1692;
		/**
		 * abc_config_prefDialogWidth is the only name in this file with uppercase letters. Java
		 * field names are case-sensitive, so references must match this spelling exactly. In
		 * character order the uppercase D still sorts after the f in conf and before the t in
		 * cont, so the entry stays in place.
		 */
		public static final int abc_config_prefDialogWidth = 1693;
		public static final int abc_control_corner_material = 1694;
		public static final int abc_control_inset_material = 1695;
		public static final int abc_control_padding_material = 1696;
		public static final int abc_dialog_corner_radius_material = 1697;
		public static final int abc_dialog_fixed_height_major = 1698;
		public static final int abc_dialog_fixed_height_minor = 1699;
		public static final int abc_dialog_fixed_width_major = 1700;
		public static final int abc_dialog_fixed_width_minor = 1701;
		public static final int abc_dialog_list_padding_bottom_no_buttons = 1702;
		public static final int abc_dialog_list_padding_top_no_title = 1703;
		public static final int abc_dialog_min_width_major = 1704;
		public static final int abc_dialog_min_width_minor = 1705;
		public static final int abc_dialog_padding_material = 1706;
		public static final int abc_dialog_padding_top_material = 1707;
		public static final int abc_dialog_title_divider_material = 1708;
		public static final int abc_disabled_alpha_material_dark = 1709;
		public static final int abc_disabled_alpha_material_light = 1710;
		public static final int abc_dropdownitem_icon_width = 1711;
		public static final int abc_dropdownitem_text_padding_left = 1712;
		public static final int abc_dropdownitem_text_padding_right = 1713;
		public static final int abc_edit_text_inset_bottom_material = 1714;
		public static final int abc_edit_text_inset_horizontal_material = 1715;
		public static final int abc_edit_text_inset_top_material = 1716;
		public static final int abc_floating_window_z = 1717;
		public static final int abc_list_item_height_large_material = 1718;
		public static final int abc_list_item_height_material = 1719;
		public static final int abc_list_item_height_small_material = 1720;
		public static final int abc_list_item_padding_horizontal_material = 1721;
		public static final int abc_panel_menu_list_width = 1722;
		public static final int abc_progress_bar_height_material = 1723;
		public static final int abc_search_view_preferred_height = 1724;
		public static final int abc_search_view_preferred_width = 1725;
		public static final int abc_seekbar_track_background_height_material = 1726;
		public static final int abc_seekbar_track_progress_height_material = 1727;
		public static final int abc_select_dialog_padding_start_material = 1728;
		public static final int abc_star_big = 1729;
		public static final int abc_star_medium = 1730;
		public static final int abc_star_small = 1731;
		public static final int abc_switch_padding = 1732;
		public static final int abc_text_size_body_1_material = 1733;
		public static final int abc_text_size_body_2_material = 1734;
		public static final int abc_text_size_button_material = 1735;
		public static final int abc_text_size_caption_material = 1736;
		public static final int abc_text_size_display_1_material = 1737;
		public static final int abc_text_size_display_2_material = 1738;
		public static final int abc_text_size_display_3_material = 1739;
		public static final int abc_text_size_display_4_material = 1740;
		public static final int abc_text_size_headline_material = 1741;
		public static final int abc_text_size_large_material = 1742;
		public static final int abc_text_size_medium_material = 1743;
		public static final int abc_text_size_menu_header_material = 1744;
		public static final int abc_text_size_menu_material = 1745;
		public static final int abc_text_size_small_material = 1746;
		public static final int abc_text_size_subhead_material = 1747;
		public static final int abc_text_size_subtitle_material_toolbar = 1748;
		public static final int abc_text_size_title_material = 1749;
		public static final int abc_text_size_title_material_toolbar = 1750;
		public static final int action_bar_size = 1751;
		public static final int activity_horizontal_margin = 1752;
		public static final int activity_vertical_margin = 1753;
		public static final int appcompat_dialog_background_inset = 1754;
		public static final int bb_height = 1755;
		public static final int browser_history_preview_height = 1756;
		public static final int cardview_compat_inset_shadow = 1757;
		public static final int cardview_default_elevation = 1758;
		public static final int cardview_default_radius = 1759;
		public static final int clock_face_margin_start = 1760;
		public static final int color_button_height = 1761;
		public static final int color_picker_gradient_margin = 1762;
		public static final int common_big_text = 1763;
		public static final int common_text_size = 1764;
		public static final int compat_button_inset_horizontal_material = 1765;
		public static final int compat_button_inset_vertical_material = 1766;
		public static final int compat_button_padding_horizontal_material = 1767;
		public static final int compat_button_padding_vertical_material = 1768;
		public static final int compat_control_corner_material = 1769;
		public static final int compat_notification_large_icon_max_height = 1770;
		public static final int compat_notification_large_icon_max_width = 1771;
		public static final int config_min_scaling_span = 1772;
		public static final int default_circle_background_width = 1773;
		public static final int default_circle_width = 1774;
		public static final int default_dimension = 1775;
		public static final int design_appbar_elevation = 1776;
		public static final int design_bottom_navigation_active_item_max_width = 1777;
		public static final int design_bottom_navigation_active_item_min_width = 1778;
		public static final int design_bottom_navigation_active_text_size = 1779;
		public static final int design_bottom_navigation_elevation = 1780;
		public static final int design_bottom_navigation_height = 1781;
		public static final int design_bottom_navigation_icon_size = 1782;
		public static final int design_bottom_navigation_item_max_width = 1783;
		public static final int design_bottom_navigation_item_min_width = 1784;
		public static final int design_bottom_navigation_label_padding = 1785;
		public static final int design_bottom_navigation_margin = 1786;
		public static final int design_bottom_navigation_shadow_height = 1787;
		public static final int design_bottom_navigation_text_size = 1788;
		public static final int design_bottom_sheet_elevation = 1789;
		public static final int design_bottom_sheet_modal_elevation = 1790;
		public static final int design_bottom_sheet_peek_height_min = 1791;
		public static final int design_fab_border_width = 1792;
		public static final int design_fab_elevation = 1793;
		public static final int design_fab_image_size = 1794;
		public static final int design_fab_size_mini = 1795;
		public static final int design_fab_size_normal = 1796;
		public static final int design_fab_translation_z_hovered_focused = 1797;
		public static final int design_fab_translation_z_pressed = 1798;
		public static final int design_navigation_elevation = 1799;
		public static final int design_navigation_icon_padding = 1800;
		public static final int design_navigation_icon_size = 1801;
		public static final int design_navigation_item_horizontal_padding = 1802;
		public static final int design_navigation_item_icon_padding = 1803;
		public static final int design_navigation_max_width = 1804;
		public static final int design_navigation_padding_bottom = 1805;
		public static final int design_navigation_separator_vertical_padding = 1806;
		public static final int design_snackbar_action_inline_max_width = 1807;
		public static final int design_snackbar_action_text_color_alpha = 1808;
		public static final int design_snackbar_background_corner_radius = 1809;
		public static final int design_snackbar_elevation = 1810;
		public static final int design_snackbar_extra_spacing_horizontal = 1811;
		public static final int design_snackbar_max_width = 1812;
		public static final int design_snackbar_min_width = 1813;
		public static final int design_snackbar_padding_horizontal = 1814;
		public static final int design_snackbar_padding_vertical = 1815;
		/**
		 * A name sorts directly after its own prefix, which is why this entry (1816) follows
		 * design_snackbar_padding_vertical (1815). The same holds for abc_text_size_title_material
		 * (1749) followed by abc_text_size_title_material_toolbar (1750).
		 */
		public static final int design_snackbar_padding_vertical_2lines = 1816;
		public static final int design_snackbar_text_size = 1817;
		public static final int design_tab_max_width = 1818;
		public static final int design_tab_scrollable_min_width = 1819;
		public static final int design_tab_text_size = 1820;
		public static final int design_tab_text_size_2line = 1821;
		public static final int design_textinput_caption_translate_y = 1822;
		public static final int disabled_alpha_material_dark = 1823;
		public static final int disabled_alpha_material_light = 1824;
		public static final int dropdown_item_divider_height = 1825;
		public static final int dropdown_item_height = 1826;
		public static final int fab_actions_spacing = 1827;
		public static final int fab_icon_size = 1828;
		public static final int fab_labels_margin = 1829;
		public static final int fab_plus_icon_size = 1830;
		public static final int fab_plus_icon_stroke = 1831;
		public static final int fab_shadow_offset = 1832;
		public static final int fab_shadow_radius = 1833;
		public static final int fab_size_mini = 1834;
		public static final int fab_size_normal = 1835;
		public static final int fab_stroke_width = 1836;
		public static final int fastscroll_default_thickness = 1837;
		public static final int fastscroll_margin = 1838;
		public static final int fastscroll_minimum_range = 1839;
		public static final int global_dialog_padding = 1840;
		public static final int highlight_alpha_material_colored = 1841;
		public static final int highlight_alpha_material_dark = 1842;
		public static final int highlight_alpha_material_light = 1843;
		public static final int hint_alpha_material_dark = 1844;
		public static final int hint_alpha_material_light = 1845;
		public static final int hint_pressed_alpha_material_dark = 1846;
		public static final int hint_pressed_alpha_material_light = 1847;
		public static final int item_touch_helper_max_drag_scroll_per_frame = 1848;
		public static final int item_touch_helper_swipe_escape_max_velocity = 1849;
		public static final int item_touch_helper_swipe_escape_velocity = 1850;
		public static final int keyboard_accessory_chip_height = 1851;
		public static final int keyboard_accessory_half_padding = 1852;
		public static final int keyboard_accessory_height = 1853;
		public static final int keyboard_accessory_padding = 1854;
		public static final int keyboard_accessory_text_size = 1855;
		public static final int layout_margin = 1856;
		public static final int link_preview_overlay_radius = 1857;
		public static final int login_edit_companet_hight = 1858;
		public static final int material_clock_display_padding = 1859;
		public static final int material_clock_face_margin_top = 1860;
		public static final int material_clock_hand_center_dot_radius = 1861;
		public static final int material_clock_hand_padding = 1862;
		public static final int material_clock_hand_stroke_width = 1863;
		public static final int material_clock_number_text_size = 1864;
		public static final int material_clock_period_toggle_height = 1865;
		public static final int material_clock_period_toggle_margin_left = 1866;
		public static final int material_clock_period_toggle_width = 1867;
		public static final int material_clock_size = 1868;
		public static final int material_cursor_inset_bottom = 1869;
		public static final int material_cursor_inset_top = 1870;
		public static final int material_cursor_width = 1871;
		public static final int material_emphasis_disabled = 1872;
		public static final int material_emphasis_high_type = 1873;
		public static final int material_emphasis_medium = 1874;
		public static final int material_filled_edittext_font_1_3_padding_bottom = 1875;
		public static final int material_filled_edittext_font_1_3_padding_top = 1876;
		public static final int material_filled_edittext_font_2_0_padding_bottom = 1877;
		public static final int material_filled_edittext_font_2_0_padding_top = 1878;
		public static final int material_font_1_3_box_collapsed_padding_top = 1879;
		public static final int material_font_2_0_box_collapsed_padding_top = 1880;
		public static final int material_helper_text_default_padding_top = 1881;
		public static final int material_helper_text_font_1_3_padding_horizontal = 1882;
		public static final int material_helper_text_font_1_3_padding_top = 1883;
		/**
		 * This is the highest dimen id. The numbers 1885 through 2470, 586 values, are not used in
		 * this file, so entries appended here keep the two ranges apart until dimen grows past
		 * 2470.
		 */
		public static final int material_input_text_to_prefix_suffix_padding = 1884;
	}
}
