package com.telsaro.education.view;

/**
 * Every field here is a public static final int set to a literal, so each is a compile-time
 * constant. Other classes copy the number into their own code when they are compiled. If a value
 * changes here, code compiled earlier keeps the old number until it is recompiled too. The upside
 * is that these fields can be used where Java demands constants, such as switch case labels and
 * annotation values.
 */
public final class R2 {

  /**
   * The bool group uses the run 1338 to 1341, four names with no gaps. Within each group the names
   * are in code-point order and the numbers rise by one per name. So inserting a name while
   * keeping the run consecutive shifts every value after it.
   */
  public static final class bool {

    /**
     * This is the lowest bool value, 1338. Nothing shown in the file uses 143 through 1337, so the
     * bool and color runs sit well clear of the attr run.
     */
    public static final int abc_action_bar_embed_tabs = 1338;

    public static final int abc_config_actionMenuItemAllCaps = 1339;

    public static final int bb_bottom_bar_is_tablet_mode = 1340;

    /**
     * This is the last bool value, 1341. The color group starts at 1342, so adding a bool name
     * without moving the color run would make two names share one number.
     */
    public static final int mtrl_btn_textappearance_all_caps = 1341;
  }

  /**
   * The color group runs from 1342 to 1669 inclusive, which is 1669 - 1342 + 1 = 328 names. Names
   * are ordered by character code, not by dictionary order. For example, colorAccent and
   * colorPrimary come before color_picker_background_color, because uppercase letters sort below
   * the underscore.
   */
  public static final class color {

    /**
     * This is the first color value, directly after the last bool value of 1341. The bool and
     * color groups together form one unbroken run from 1338 to 1669.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 1342;

    public static final int abc_background_cache_hint_selector_material_light = 1343;

    public static final int abc_btn_colored_borderless_text_material = 1344;

    public static final int abc_btn_colored_text_material = 1345;

    public static final int abc_color_highlight_material = 1346;

    public static final int abc_decor_view_status_guard = 1347;

    public static final int abc_decor_view_status_guard_light = 1348;

    public static final int abc_hint_foreground_material_dark = 1349;

    public static final int abc_hint_foreground_material_light = 1350;

    public static final int abc_primary_text_disable_only_material_dark = 1351;

    public static final int abc_primary_text_disable_only_material_light = 1352;

    public static final int abc_primary_text_material_dark = 1353;

    public static final int abc_primary_text_material_light = 1354;

    public static final int abc_search_url_text = 1355;

    public static final int abc_search_url_text_normal = 1356;

    public static final int abc_search_url_text_pressed = 1357;

    public static final int abc_search_url_text_selected = 1358;

    public static final int abc_secondary_text_material_dark = 1359;

    public static final int abc_secondary_text_material_light = 1360;

    public static final int abc_tint_btn_checkable = 1361;

    public static final int abc_tint_default = 1362;

    public static final int abc_tint_edittext = 1363;

    public static final int abc_tint_seek_thumb = 1364;

    public static final int abc_tint_spinner = 1365;

    public static final int abc_tint_switch_track = 1366;

    public static final int accent_material_dark = 1367;

    public static final int accent_material_light = 1368;

    public static final int androidx_core_ripple_material_light = 1369;

    public static final int androidx_core_secondary_text_default_material_light = 1370;

    public static final int background_floating_material_dark = 1371;

    public static final int background_floating_material_light = 1372;

    public static final int background_material_dark = 1373;

    public static final int background_material_light = 1374;

    public static final int bb_darkBackgroundColor = 1375;

    public static final int bb_inActiveBottomBarItemColor = 1376;

    public static final int bb_tabletRightBorderDark = 1377;

    /**
     * The names bg, bg1 and bg_dpj appear in that order because the digit 1 sorts below the
     * underscore. A shorter name that is a prefix of a longer one comes first.
     */
    public static final int bg = 1378;

    public static final int bg1 = 1379;

    public static final int bg_dpj = 1380;

    public static final int bg_green = 1381;

    public static final int bg_hongse = 1382;

    public static final int bg_lanse = 1383;

    public static final int bg_share = 1384;

    public static final int bg_wsl = 1385;

    public static final int bg_ypg = 1386;

    public static final int bg_ywg = 1387;

    public static final int bg_zuofei = 1388;

    public static final int black = 1389;

    public static final int blue = 1390;

    public static final int bright_foreground_disabled_material_dark = 1391;

    public static final int bright_foreground_disabled_material_light = 1392;

    public static final int bright_foreground_inverse_material_dark = 1393;

    public static final int bright_foreground_inverse_material_light = 1394;

    public static final int bright_foreground_material_dark = 1395;

    public static final int bright_foreground_material_light = 1396;

    public static final int btn_color = 1397;

    public static final int button_material_dark = 1398;

    public static final int button_material_light = 1399;

    public static final int cacel = 1400;

    public static final int cardview_dark_background = 1401;

    public static final int cardview_light_background = 1402;

    public static final int cardview_shadow_end_color = 1403;

    public static final int cardview_shadow_start_color = 1404;

    public static final int checkbox_themeable_attribute_color = 1405;

    /**
     * The fields colorAccent, colorPrimary and colorPrimaryDark sit before
     * color_picker_background_color, following the character-code order used across the file.
     */
    public static final int colorAccent = 1406;

    public static final int colorPrimary = 1407;

    public static final int colorPrimaryDark = 1408;

    public static final int color_picker_background_color = 1409;

    public static final int color_picker_border_color = 1410;

    public static final int color_systemdialogitem = 1411;

    public static final int color_systemdialogtitle = 1412;

    public static final int content_color = 1413;

    public static final int design_bottom_navigation_shadow_color = 1414;

    public static final int design_box_stroke_color = 1415;

    public static final int design_dark_default_color_background = 1416;

    public static final int design_dark_default_color_error = 1417;

    public static final int design_dark_default_color_on_background = 1418;

    public static final int design_dark_default_color_on_error = 1419;

    public static final int design_dark_default_color_on_primary = 1420;

    public static final int design_dark_default_color_on_secondary = 1421;

    public static final int design_dark_default_color_on_surface = 1422;

    public static final int design_dark_default_color_primary = 1423;

    public static final int design_dark_default_color_primary_dark = 1424;

    public static final int design_dark_default_color_primary_variant = 1425;

    public static final int design_dark_default_color_secondary = 1426;

    public static final int design_dark_default_color_secondary_variant = 1427;

    public static final int design_dark_default_color_surface = 1428;

    public static final int design_default_color_background = 1429;

    public static final int design_default_color_error = 1430;

    public static final int design_default_color_on_background = 1431;

    public static final int design_default_color_on_error = 1432;

    public static final int design_default_color_on_primary = 1433;

    public static final int design_default_color_on_secondary = 1434;

    public static final int design_default_color_on_surface = 1435;

    public static final int design_default_color_primary = 1436;

    public static final int design_default_color_primary_dark = 1437;

    public static final int design_default_color_primary_variant = 1438;

    public static final int design_default_color_secondary = 1439;

    public static final int design_default_color_secondary_variant = 1440;

    public static final int design_default_color_surface = 1441;

    public static final int design_error = 1442;

    public static final int design_fab_shadow_end_color = 1443;

    public static final int design_fab_shadow_mid_color = 1444;

    public static final int design_fab_shadow_start_color = 1445;

    public static final int design_fab_stroke_end_inner_color = 1446;

    public static final int design_fab_stroke_end_outer_color = 1447;

    public static final int design_fab_stroke_top_inner_color = 1448;

    public static final int design_fab_stroke_top_outer_color = 1449;

    public static final int design_icon_tint = 1450;

    public static final int design_snackbar_background_color = 1451;

    public static final int dim_foreground_disabled_material_dark = 1452;

    public static final int dim_foreground_disabled_material_light = 1453;

    public static final int dim_foreground_material_dark = 1454;

    public static final int dim_foreground_material_light = 1455;

    public static final int disabledColor = 1456;

    public static final int dropdown_dark_divider_color = 1457;

    public static final int dropdown_divider_color = 1458;

    public static final int error_color_material_dark = 1459;

    public static final int error_color_material_light = 1460;

    public static final int foreground_material_dark = 1461;

    public static final int foreground_material_light = 1462;

    public static final int gallery_background = 1463;

    public static final int gallery_black = 1464;

    public static final int gallery_blue = 1465;

    public static final int gallery_dark_gray = 1466;

    public static final int gallery_folder_bg = 1467;

    public static final int gallery_green = 1468;

    public static final int gallery_orange = 1469;

    public static final int gallery_photo_mask = 1470;

    public static final int gallery_red = 1471;

    public static final int gallery_separation = 1472;

    public static final int gallery_text_black = 1473;

    public static final int gallery_text_gray = 1474;

    public static final int gallery_white = 1475;

    public static final int gallery_yellow = 1476;

    public static final int highlighted_text_material_dark = 1477;

    public static final int highlighted_text_material_light = 1478;

    public static final int hintColor = 1479;

    public static final int holidayColor = 1480;

    public static final int hollowCircleColor = 1481;

    public static final int holo_grey = 1482;

    public static final int hyaline = 1483;

    public static final int item_bg = 1484;

    public static final int item_click_bg = 1485;

    public static final int juse = 1486;

    public static final int line = 1487;

    public static final int lunarHolidayTextColor = 1488;

    public static final int lunarTextColor = 1489;

    public static final int material_blue_grey_800 = 1490;

    public static final int material_blue_grey_900 = 1491;

    public static final int material_blue_grey_950 = 1492;

    public static final int material_cursor_color = 1493;

    public static final int material_deep_teal_200 = 1494;

    public static final int material_deep_teal_500 = 1495;

    public static final int material_grey_100 = 1496;

    public static final int material_grey_300 = 1497;

    public static final int material_grey_50 = 1498;

    public static final int material_grey_600 = 1499;

    public static final int material_grey_800 = 1500;

    public static final int material_grey_850 = 1501;

    public static final int material_grey_900 = 1502;

    public static final int material_on_background_disabled = 1503;

    public static final int material_on_background_emphasis_high_type = 1504;

    public static final int material_on_background_emphasis_medium = 1505;

    public static final int material_on_primary_disabled = 1506;

    public static final int material_on_primary_emphasis_high_type = 1507;

    public static final int material_on_primary_emphasis_medium = 1508;

    public static final int material_on_surface_disabled = 1509;

    public static final int material_on_surface_emphasis_high_type = 1510;

    public static final int material_on_surface_emphasis_medium = 1511;

    public static final int material_on_surface_stroke = 1512;

    public static final int material_slider_active_tick_marks_color = 1513;

    public static final int material_slider_active_track_color = 1514;

    public static final int material_slider_halo_color = 1515;

    public static final int material_slider_inactive_tick_marks_color = 1516;

    public static final int material_slider_inactive_track_color = 1517;

    public static final int material_slider_thumb_color = 1518;

    public static final int material_timepicker_button_background = 1519;

    public static final int material_timepicker_button_stroke = 1520;

    public static final int material_timepicker_clock_text_color = 1521;

    public static final int material_timepicker_clockface = 1522;

    public static final int material_timepicker_modebutton_tint = 1523;

    public static final int mtrl_bottom_nav_colored_item_tint = 1524;

    public static final int mtrl_bottom_nav_colored_ripple_color = 1525;

    public static final int mtrl_bottom_nav_item_tint = 1526;

    public static final int mtrl_bottom_nav_ripple_color = 1527;

    public static final int mtrl_btn_bg_color_selector = 1528;

    public static final int mtrl_btn_ripple_color = 1529;

    public static final int mtrl_btn_stroke_color_selector = 1530;

    public static final int mtrl_btn_text_btn_bg_color_selector = 1531;

    public static final int mtrl_btn_text_btn_ripple_color = 1532;

    public static final int mtrl_btn_text_color_disabled = 1533;

    public static final int mtrl_btn_text_color_selector = 1534;

    public static final int mtrl_btn_transparent_bg_color = 1535;

    public static final int mtrl_calendar_item_stroke_color = 1536;

    public static final int mtrl_calendar_selected_range = 1537;

    public static final int mtrl_card_view_foreground = 1538;

    public static final int mtrl_card_view_ripple = 1539;

    public static final int mtrl_chip_background_color = 1540;

    public static final int mtrl_chip_close_icon_tint = 1541;

    public static final int mtrl_chip_surface_color = 1542;

    public static final int mtrl_chip_text_color = 1543;

    public static final int mtrl_choice_chip_background_color = 1544;

    public static final int mtrl_choice_chip_ripple_color = 1545;

    public static final int mtrl_choice_chip_text_color = 1546;

    public static final int mtrl_error = 1547;

    public static final int mtrl_fab_bg_color_selector = 1548;

    public static final int mtrl_fab_icon_text_color_selector = 1549;

    public static final int mtrl_fab_ripple_color = 1550;

    public static final int mtrl_filled_background_color = 1551;

    public static final int mtrl_filled_icon_tint = 1552;

    public static final int mtrl_filled_stroke_color = 1553;

    public static final int mtrl_indicator_text_color = 1554;

    public static final int mtrl_navigation_item_background_color = 1555;

    public static final int mtrl_navigation_item_icon_tint = 1556;

    public static final int mtrl_navigation_item_text_color = 1557;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 1558;

    public static final int mtrl_on_surface_ripple_color = 1559;

    public static final int mtrl_outlined_icon_tint = 1560;

    public static final int mtrl_outlined_stroke_color = 1561;

    public static final int mtrl_popupmenu_overlay_color = 1562;

    public static final int mtrl_scrim_color = 1563;

    public static final int mtrl_tabs_colored_ripple_color = 1564;

    public static final int mtrl_tabs_icon_color_selector = 1565;

    public static final int mtrl_tabs_icon_color_selector_colored = 1566;

    public static final int mtrl_tabs_legacy_text_color_selector = 1567;

    public static final int mtrl_tabs_ripple_color = 1568;

    public static final int mtrl_text_btn_text_color_selector = 1569;

    public static final int mtrl_textinput_default_box_stroke_color = 1570;

    public static final int mtrl_textinput_disabled_color = 1571;

    public static final int mtrl_textinput_filled_box_default_background_color = 1572;

    public static final int mtrl_textinput_focused_box_stroke_color = 1573;

    public static final int mtrl_textinput_hovered_box_stroke_color = 1574;

    public static final int notification_action_color_filter = 1575;

    public static final int notification_icon_bg_color = 1576;

    public static final int notification_material_background_media_default_color = 1577;

    public static final int pickerview_bgColor_default = 1578;

    public static final int pickerview_bgColor_overlay = 1579;

    public static final int pickerview_bg_topbar = 1580;

    public static final int pickerview_timebtn_nor = 1581;

    public static final int pickerview_timebtn_pre = 1582;

    public static final int pickerview_topbar_title = 1583;

    public static final int pickerview_wheelview_textcolor_center = 1584;

    public static final int pickerview_wheelview_textcolor_divider = 1585;

    public static final int pickerview_wheelview_textcolor_out = 1586;

    public static final int pointColor = 1587;

    public static final int primary_dark_material_dark = 1588;

    public static final int primary_dark_material_light = 1589;

    public static final int primary_material_dark = 1590;

    public static final int primary_material_light = 1591;

    public static final int primary_text_default_material_dark = 1592;

    public static final int primary_text_default_material_light = 1593;

    public static final int primary_text_disabled_material_dark = 1594;

    public static final int primary_text_disabled_material_light = 1595;

    public static final int progress_color = 1596;

    public static final int qianlan = 1597;

    public static final int quick_text = 1598;

    public static final int radiobutton_themeable_attribute_color = 1599;

    public static final int red = 1600;

    public static final int retry_color = 1601;

    public static final int ripple_material_dark = 1602;

    public static final int ripple_material_light = 1603;

    public static final int sbv_empty_segment_background = 1604;

    public static final int sbv_segment_bg_endcolor = 1605;

    public static final int sbv_segment_bg_startcolor = 1606;

    public static final int sbv_value_sign_background = 1607;

    public static final int sbv_value_sign_boder_color = 1608;

    public static final int second_price = 1609;

    public static final int secondary_text_default_material_dark = 1610;

    public static final int secondary_text_default_material_light = 1611;

    public static final int secondary_text_disabled_material_dark = 1612;

    public static final int secondary_text_disabled_material_light = 1613;

    public static final int selectCircleColor = 1614;

    public static final int select_color = 1615;

    public static final int service_item = 1616;

    public static final int service_item_normal = 1617;

    public static final int slide_delete = 1618;

    public static final int solarHolidayTextColor = 1619;

    public static final int solarTermTextColor = 1620;

    public static final int solarTextColor = 1621;

    public static final int sp_complaints = 1622;

    public static final int split_line = 1623;

    public static final int switch_thumb_disabled_material_dark = 1624;

    public static final int switch_thumb_disabled_material_light = 1625;

    public static final int switch_thumb_material_dark = 1626;

    public static final int switch_thumb_material_light = 1627;

    public static final int switch_thumb_normal_material_dark = 1628;

    public static final int switch_thumb_normal_material_light = 1629;

    public static final int tab = 1630;

    /**
     * The two test_ names are ordinary constants like the rest. Nothing in this file marks them
     * differently, and their numbers continue the run without a gap.
     */
    public static final int test_mtrl_calendar_day = 1631;

    public static final int test_mtrl_calendar_day_selected = 1632;

    public static final int text_color = 1633;

    public static final int text_green = 1634;

    public static final int text_level1 = 1635;

    public static final int text_level2 = 1636;

    public static final int text_level3 = 1637;

    public static final int tip_color = 1638;

    public static final int todaySolarTextColor = 1639;

    public static final int tooltip_background_dark = 1640;

    public static final int tooltip_background_light = 1641;

    public static final int transparent = 1642;

    public static final int ucrop_color_crop_background = 1643;

    public static final int ucrop_color_default_crop_frame = 1644;

    public static final int ucrop_color_default_crop_grid = 1645;

    public static final int ucrop_color_default_dimmed = 1646;

    public static final int ucrop_color_default_logo = 1647;

    public static final int ucrop_color_progress_wheel_line = 1648;

    public static final int ucrop_color_statusbar = 1649;

    public static final int ucrop_color_toolbar = 1650;

    public static final int ucrop_color_toolbar_widget = 1651;

    public static final int ucrop_color_widget = 1652;

    public static final int ucrop_color_widget_active = 1653;

    public static final int ucrop_color_widget_background = 1654;

    public static final int ucrop_color_widget_text = 1655;

    public static final int ucrop_scale_text_view_selector = 1656;

    public static final int view_bg = 1657;

    public static final int viewfinder_corner = 1658;

    public static final int viewfinder_frame = 1659;

    public static final int viewfinder_laser = 1660;

    public static final int viewfinder_mask = 1661;

    public static final int viewfinder_text_color = 1662;

    public static final int white = 1663;

    public static final int workdayColor = 1664;

    public static final int wtm_default_text_color = 1665;

    public static final int yellow = 1666;

    public static final int zhonglan = 1667;

    public static final int zxl_capture_navigation_bar_color = 1668;

    /**
     * This is the highest color value, 1669, and it closes the run that started at 1342. A new
     * color name sorting after this one would take 1670.
     */
    public static final int zxl_capture_status_bar_color = 1669;
  }

  /**
   * The attr group runs from 56 to 142 inclusive, which is 142 - 56 + 1 = 87 names. This range
   * does not overlap the bool or color ranges, so a value from one group cannot match a value from
   * another within this file.
   */
  public static final class attr {

    /**
     * SharedValue and SharedValueId come first in this group because an uppercase S sorts below
     * every lowercase letter. They are not out of place.
     */
    public static final int SharedValue = 56;

    public static final int SharedValueId = 57;

    public static final int actionBarDivider = 58;

    public static final int actionBarItemBackground = 59;

    public static final int actionBarPopupTheme = 60;

    public static final int actionBarSize = 61;

    public static final int actionBarSplitStyle = 62;

    public static final int actionBarStyle = 63;

    public static final int actionBarTabBarStyle = 64;

    public static final int actionBarTabStyle = 65;

    public static final int actionBarTabTextStyle = 66;

    public static final int actionBarTheme = 67;

    public static final int actionBarWidgetTheme = 68;

    public static final int actionButtonStyle = 69;

    public static final int actionDropDownStyle = 70;

    public static final int actionLayout = 71;

    public static final int actionMenuTextAppearance = 72;

    public static final int actionMenuTextColor = 73;

    public static final int actionModeBackground = 74;

    public static final int actionModeCloseButtonStyle = 75;

    public static final int actionModeCloseContentDescription = 76;

    public static final int actionModeCloseDrawable = 77;

    public static final int actionModeCopyDrawable = 78;

    public static final int actionModeCutDrawable = 79;

    public static final int actionModeFindDrawable = 80;

    public static final int actionModePasteDrawable = 81;

    public static final int actionModePopupWindowStyle = 82;

    public static final int actionModeSelectAllDrawable = 83;

    public static final int actionModeShareDrawable = 84;

    public static final int actionModeSplitBackground = 85;

    public static final int actionModeStyle = 86;

    public static final int actionModeTheme = 87;

    public static final int actionModeWebSearchDrawable = 88;

    public static final int actionOverflowButtonStyle = 89;

    public static final int actionOverflowMenuStyle = 90;

    public static final int actionProviderClass = 91;

    public static final int actionTextColorAlpha = 92;

    public static final int actionViewClass = 93;

    public static final int activityChooserViewStyle = 94;

    public static final int alertDialogButtonGroupStyle = 95;

    public static final int alertDialogCenterButtons = 96;

    public static final int alertDialogStyle = 97;

    public static final int alertDialogTheme = 98;

    public static final int allowStacking = 99;

    public static final int alpha = 100;

    public static final int alphaColor = 101;

    public static final int alphabeticModifiers = 102;

    public static final int altSrc = 103;

    public static final int animateCircleAngleTo = 104;

    public static final int animateRelativeTo = 105;

    public static final int animationMode = 106;

    public static final int appBarLayoutStyle = 107;

    public static final int applyMotionScene = 108;

    public static final int arcMode = 109;

    public static final int arrowHeadLength = 110;

    public static final int arrowShaftLength = 111;

    public static final int attributeName = 112;

    public static final int autoCompleteMode = 113;

    public static final int autoCompleteTextViewStyle = 114;

    public static final int autoSizeMaxTextSize = 115;

    public static final int autoSizeMinTextSize = 116;

    public static final int autoSizePresetSizes = 117;

    public static final int autoSizeStepGranularity = 118;

    public static final int autoSizeTextType = 119;

    /**
     * autoTransition comes before auto_select_effect because an uppercase T sorts below the
     * underscore. Keep this order when adding names so that the values stay consecutive and
     * sorted.
     */
    public static final int autoTransition = 120;

    /**
     * This underscore name sits between camel-case names purely by character order. The number 121
     * follows 120 with no gap.
     */
    public static final int auto_select_effect = 121;

    public static final int background = 122;

    public static final int backgroundColor = 123;

    public static final int backgroundInsetBottom = 124;

    public static final int backgroundInsetEnd = 125;

    public static final int backgroundInsetStart = 126;

    public static final int backgroundInsetTop = 127;

    public static final int backgroundOverlayColorAlpha = 128;

    public static final int backgroundSplit = 129;

    public static final int backgroundStacked = 130;

    public static final int backgroundTint = 131;

    public static final int backgroundTintMode = 132;

    public static final int badgeGravity = 133;

    public static final int badgeStyle = 134;

    public static final int badgeTextColor = 135;

    public static final int banner_default_image = 136;

    public static final int banner_layout = 137;

    public static final int barLength = 138;

    public static final int barrierAllowsGoneWidgets = 139;

    public static final int barrierDirection = 140;

    public static final int barrierMargin = 141;

    /**
     * This is the highest attr value shown, 142, and it closes the run that started at 56. A
     * following attr name would take 143, the first number in the unused stretch before 1338.
     */
    public static final int behavior_autoHide = 142;
  }
}
