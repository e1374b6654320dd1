package com.telsaro.education.view;

/**
 * Holds only int constants, grouped under nested classes. Every field is static final with a
 * literal initializer, so the Java compiler copies each value into the classes that read it. A
 * number changed here has no effect on callers that were already compiled until they are rebuilt
 * as well.
 */
public final class R2 {
    /**
     * Referenced as R2.styleable.Name, with the lowercase class name used exactly as declared.
     * Each field name is a group prefix, an underscore and an attribute name. For example,
     * SearchView_queryHint belongs to the SearchView group.
     */
    public static final class styleable {

        /**
         * In this file the values start at 6999 and mostly rise by one per entry, so a block's
         * range follows from its first value and its length. This RecyclerView block covers 6999
         * to 7002.
         */
        public static final int RecyclerView_layoutManager = 6999;
        public static final int RecyclerView_reverseLayout = 7000;
        public static final int RecyclerView_spanCount = 7001;
        public static final int RecyclerView_stackFromEnd = 7002;

        public static final int ScrimInsetsFrameLayout_insetForeground = 7003;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7004;

        /**
         * Each value is a constant expression, so it can serve as a case label in a switch. A
         * switch only compiles while its labels are distinct, so a new entry must not reuse a
         * number already taken in this class.
         */
        public static final int SearchView_android_focusable = 7005;
        public static final int SearchView_android_maxWidth = 7006;
        public static final int SearchView_android_inputType = 7007;
        public static final int SearchView_android_imeOptions = 7008;
        public static final int SearchView_closeIcon = 7009;
        public static final int SearchView_commitIcon = 7010;
        public static final int SearchView_defaultQueryHint = 7011;
        public static final int SearchView_goIcon = 7012;
        public static final int SearchView_iconifiedByDefault = 7013;
        public static final int SearchView_layout = 7014;
        public static final int SearchView_queryBackground = 7015;
        public static final int SearchView_queryHint = 7016;
        public static final int SearchView_searchHintIcon = 7017;
        public static final int SearchView_searchIcon = 7018;
        public static final int SearchView_submitBackground = 7019;
        public static final int SearchView_suggestionRowLayout = 7020;
        public static final int SearchView_voiceIcon = 7021;

        /**
         * The largest block here has 36 entries, from 7022 to 7057. Adding one in the middle while
         * keeping the numbers consecutive means shifting every later value by one.
         */
        public static final int SegmentedBarView_sbv_arrow_height = 7022;
        public static final int SegmentedBarView_sbv_arrow_width = 7023;
        public static final int SegmentedBarView_sbv_bar_height = 7024;
        public static final int SegmentedBarView_sbv_descriptionAlign = 7025;
        public static final int SegmentedBarView_sbv_descriptionTopAlign = 7026;
        public static final int SegmentedBarView_sbv_description_box_height = 7027;
        public static final int SegmentedBarView_sbv_description_box_top_height = 7028;
        public static final int SegmentedBarView_sbv_description_highlight_text_color = 7029;
        public static final int SegmentedBarView_sbv_description_text_color = 7030;
        public static final int SegmentedBarView_sbv_description_text_size = 7031;
        public static final int SegmentedBarView_sbv_empty_segment_background = 7032;
        public static final int SegmentedBarView_sbv_empty_segment_text = 7033;
        public static final int SegmentedBarView_sbv_segment_bg = 7034;
        public static final int SegmentedBarView_sbv_segment_endcolor = 7035;
        public static final int SegmentedBarView_sbv_segment_gap_width = 7036;
        public static final int SegmentedBarView_sbv_segment_rule = 7037;
        public static final int SegmentedBarView_sbv_segment_startcolor = 7038;
        public static final int SegmentedBarView_sbv_segment_text_size = 7039;
        public static final int SegmentedBarView_sbv_show_description_text = 7040;
        public static final int SegmentedBarView_sbv_show_description_top_text = 7041;
        public static final int SegmentedBarView_sbv_show_segment_text = 7042;
        public static final int SegmentedBarView_sbv_show_sign_boder = 7043;
        public static final int SegmentedBarView_sbv_side_style = 7044;
        public static final int SegmentedBarView_sbv_side_text_style = 7045;
        public static final int SegmentedBarView_sbv_sliderImg = 7046;
        public static final int SegmentedBarView_sbv_sliderType = 7047;
        public static final int SegmentedBarView_sbv_thumb_h = 7048;
        public static final int SegmentedBarView_sbv_thumb_w = 7049;
        public static final int SegmentedBarView_sbv_value_segment_text = 7050;
        public static final int SegmentedBarView_sbv_value_sign_background = 7051;
        public static final int SegmentedBarView_sbv_value_sign_border_color = 7052;
        public static final int SegmentedBarView_sbv_value_sign_border_size = 7053;
        public static final int SegmentedBarView_sbv_value_sign_height = 7054;
        public static final int SegmentedBarView_sbv_value_sign_round = 7055;
        public static final int SegmentedBarView_sbv_value_sign_width = 7056;
        public static final int SegmentedBarView_sbv_value_text_size = 7057;

        public static final int ShapeAppearance_cornerFamily = 7058;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7059;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 7060;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 7061;
        public static final int ShapeAppearance_cornerFamilyTopRight = 7062;
        public static final int ShapeAppearance_cornerSize = 7063;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7064;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7065;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7066;
        public static final int ShapeAppearance_cornerSizeTopRight = 7067;

        public static final int ShapeableImageView_contentPadding = 7068;
        public static final int ShapeableImageView_contentPaddingBottom = 7069;
        public static final int ShapeableImageView_contentPaddingEnd = 7070;
        public static final int ShapeableImageView_contentPaddingLeft = 7071;
        public static final int ShapeableImageView_contentPaddingRight = 7072;
        public static final int ShapeableImageView_contentPaddingStart = 7073;
        public static final int ShapeableImageView_contentPaddingTop = 7074;
        public static final int ShapeableImageView_shapeAppearance = 7075;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7076;
        public static final int ShapeableImageView_strokeColor = 7077;
        public static final int ShapeableImageView_strokeWidth = 7078;

        public static final int SlideLayout_slideCriticalValue = 7079;
        public static final int SlideLayout_slideDirection = 7080;

        /**
         * Names with an android_ segment and names without one share the same numbering. The
         * Slider block mixes both kinds across 7081 to 7102.
         */
        public static final int Slider_android_enabled = 7081;
        public static final int Slider_android_value = 7082;
        public static final int Slider_android_stepSize = 7083;
        public static final int Slider_android_valueFrom = 7084;
        public static final int Slider_android_valueTo = 7085;
        public static final int Slider_haloColor = 7086;
        public static final int Slider_haloRadius = 7087;
        public static final int Slider_labelBehavior = 7088;
        public static final int Slider_labelStyle = 7089;
        public static final int Slider_thumbColor = 7090;
        public static final int Slider_thumbElevation = 7091;
        public static final int Slider_thumbRadius = 7092;
        public static final int Slider_thumbStrokeColor = 7093;
        public static final int Slider_thumbStrokeWidth = 7094;
        public static final int Slider_tickColor = 7095;
        public static final int Slider_tickColorActive = 7096;
        public static final int Slider_tickColorInactive = 7097;
        public static final int Slider_tickVisible = 7098;
        public static final int Slider_trackColor = 7099;
        public static final int Slider_trackColorActive = 7100;
        public static final int Slider_trackColorInactive = 7101;
        public static final int Slider_trackHeight = 7102;

        public static final int Snackbar_snackbarButtonStyle = 7103;
        public static final int Snackbar_snackbarStyle = 7104;
        public static final int Snackbar_snackbarTextViewStyle = 7105;

        public static final int SnackbarLayout_android_maxWidth = 7106;
        public static final int SnackbarLayout_actionTextColorAlpha = 7107;
        public static final int SnackbarLayout_animationMode = 7108;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7109;
        public static final int SnackbarLayout_backgroundTint = 7110;
        public static final int SnackbarLayout_backgroundTintMode = 7111;
        public static final int SnackbarLayout_elevation = 7112;
        public static final int SnackbarLayout_maxActionInlineWidth = 7113;

        public static final int Spinner_android_entries = 7114;
        public static final int Spinner_android_popupBackground = 7115;
        public static final int Spinner_android_prompt = 7116;
        public static final int Spinner_android_dropDownWidth = 7117;
        public static final int Spinner_popupTheme = 7118;

        public static final int State_android_id = 7119;
        public static final int State_constraints = 7120;

        /**
         * StateLayout and State are separate groups even though one name starts with the other. A
         * search by the prefix "State_" matches only 7119 and 7120.
         */
        public static final int StateLayout_emptyImg = 7121;
        public static final int StateLayout_emptyText = 7122;
        public static final int StateLayout_errorImg = 7123;
        public static final int StateLayout_errorText = 7124;
        public static final int StateLayout_loadingText = 7125;
        public static final int StateLayout_loginImg = 7126;
        public static final int StateLayout_loginText = 7127;
        public static final int StateLayout_noNetworkImg = 7128;
        public static final int StateLayout_noNetworkText = 7129;
        public static final int StateLayout_timeOutImg = 7130;
        public static final int StateLayout_timeOutText = 7131;

        /**
         * StateListDrawable, StateListDrawableItem and StateSet are three separate groups. The
         * prefix "StateListDrawable_" matches only the six entries from 7132 to 7137, not the Item
         * entry at 7138.
         */
        public static final int StateListDrawable_android_dither = 7132;
        public static final int StateListDrawable_android_visible = 7133;
        public static final int StateListDrawable_android_variablePadding = 7134;
        public static final int StateListDrawable_android_constantSize = 7135;
        public static final int StateListDrawable_android_enterFadeDuration = 7136;
        public static final int StateListDrawable_android_exitFadeDuration = 7137;
        public static final int StateListDrawableItem_android_drawable = 7138;
        public static final int StateSet_defaultState = 7139;

        public static final int StepView_dash_height = 7140;
        public static final int StepView_dash_padding = 7141;
        public static final int StepView_icon_completed = 7142;
        public static final int StepView_icon_completing = 7143;
        public static final int StepView_icon_uncompleted = 7144;
        public static final int StepView_line_height = 7145;
        public static final int StepView_orientation = 7146;
        public static final int StepView_radius = 7147;

        /**
         * A group may hold a single entry, as here and at 7149 for SwitchButton. Its range is then
         * just that one value.
         */
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 7148;
        public static final int SwitchButton_checked = 7149;

        public static final int SwitchCompat_android_textOn = 7150;
        public static final int SwitchCompat_android_textOff = 7151;
        public static final int SwitchCompat_android_thumb = 7152;
        public static final int SwitchCompat_showText = 7153;
        public static final int SwitchCompat_splitTrack = 7154;
        public static final int SwitchCompat_switchMinWidth = 7155;
        public static final int SwitchCompat_switchPadding = 7156;
        public static final int SwitchCompat_switchTextAppearance = 7157;
        public static final int SwitchCompat_thumbTextPadding = 7158;
        public static final int SwitchCompat_thumbTint = 7159;
        public static final int SwitchCompat_thumbTintMode = 7160;
        public static final int SwitchCompat_track = 7161;
        public static final int SwitchCompat_trackTint = 7162;
        public static final int SwitchCompat_trackTintMode = 7163;
        public static final int SwitchMaterial_useMaterialThemeColors = 7164;

        public static final int SwitchView_hasShadow = 7165;
        public static final int SwitchView_isOpened = 7166;
        public static final int SwitchView_primaryColor = 7167;
        public static final int SwitchView_primaryColorDark = 7168;

        public static final int TabItem_android_icon = 7169;
        public static final int TabItem_android_layout = 7170;
        public static final int TabItem_android_text = 7171;
        /**
         * TabItem ends at 7171 and TabLayout begins at 7172. Nothing separates adjacent groups
         * except the prefix of each name.
         */
        public static final int TabLayout_tabBackground = 7172;
        public static final int TabLayout_tabContentStart = 7173;
        public static final int TabLayout_tabGravity = 7174;
        public static final int TabLayout_tabIconTint = 7175;
        public static final int TabLayout_tabIconTintMode = 7176;
        public static final int TabLayout_tabIndicator = 7177;
        public static final int TabLayout_tabIndicatorAnimationDuration = 7178;
        public static final int TabLayout_tabIndicatorAnimationMode = 7179;
        public static final int TabLayout_tabIndicatorColor = 7180;
        public static final int TabLayout_tabIndicatorFullWidth = 7181;
        public static final int TabLayout_tabIndicatorGravity = 7182;
        public static final int TabLayout_tabIndicatorHeight = 7183;
        public static final int TabLayout_tabInlineLabel = 7184;
        public static final int TabLayout_tabMaxWidth = 7185;
        public static final int TabLayout_tabMinWidth = 7186;
        public static final int TabLayout_tabMode = 7187;
        public static final int TabLayout_tabPadding = 7188;
        public static final int TabLayout_tabPaddingBottom = 7189;
        public static final int TabLayout_tabPaddingEnd = 7190;
        public static final int TabLayout_tabPaddingStart = 7191;
        public static final int TabLayout_tabPaddingTop = 7192;
        public static final int TabLayout_tabRippleColor = 7193;
        public static final int TabLayout_tabSelectedTextColor = 7194;
        public static final int TabLayout_tabTextAppearance = 7195;
        public static final int TabLayout_tabTextColor = 7196;
        public static final int TabLayout_tabUnboundedRipple = 7197;

        public static final int TagFlowLayout_auto_select_effect = 7198;
        public static final int TagFlowLayout_gravity = 7199;
        public static final int TagFlowLayout_max_select = 7200;

        public static final int TextAppearance_android_textSize = 7201;
        public static final int TextAppearance_android_typeface = 7202;
        public static final int TextAppearance_android_textStyle = 7203;
        public static final int TextAppearance_android_textColor = 7204;
        public static final int TextAppearance_android_textColorHint = 7205;
        public static final int TextAppearance_android_textColorLink = 7206;
        public static final int TextAppearance_android_shadowColor = 7207;
        public static final int TextAppearance_android_shadowDx = 7208;
        public static final int TextAppearance_android_shadowDy = 7209;
        public static final int TextAppearance_android_shadowRadius = 7210;
        public static final int TextAppearance_android_fontFamily = 7211;
        public static final int TextAppearance_android_textFontWeight = 7212;
        public static final int TextAppearance_fontFamily = 7213;
        public static final int TextAppearance_fontVariationSettings = 7214;
        public static final int TextAppearance_textAllCaps = 7215;
        public static final int TextAppearance_textLocale = 7216;

        public static final int TextEffects_android_textSize = 7217;
        public static final int TextEffects_android_typeface = 7218;
        public static final int TextEffects_android_textStyle = 7219;
        public static final int TextEffects_android_text = 7220;
        public static final int TextEffects_android_shadowColor = 7221;
        public static final int TextEffects_android_shadowDx = 7222;
        public static final int TextEffects_android_shadowDy = 7223;
        public static final int TextEffects_android_shadowRadius = 7224;
        public static final int TextEffects_android_fontFamily = 7225;
        public static final int TextEffects_borderRound = 7226;
        public static final int TextEffects_borderRoundPercent = 7227;
        public static final int TextEffects_textFillColor = 7228;
        public static final int TextEffects_textOutlineColor = 7229;
        public static final int TextEffects_textOutlineThickness = 7230;

        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7231;
        /**
         * Here the declaration order and the value order differ. textColorHint is declared first
         * but holds 7233, while enabled holds 7232. Look entries up by name, never by their
         * position in the file. The TextInputLayout block as a whole covers 7232 to 7294, which is
         * 63 entries.
         */
        public static final int TextInputLayout_android_textColorHint = 7233;
        public static final int TextInputLayout_android_enabled = 7232;
        public static final int TextInputLayout_android_hint = 7234;
        public static final int TextInputLayout_boxBackgroundColor = 7235;
        public static final int TextInputLayout_boxBackgroundMode = 7236;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7237;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7238;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7239;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7240;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7241;
        public static final int TextInputLayout_boxStrokeColor = 7242;
        public static final int TextInputLayout_boxStrokeErrorColor = 7243;
        public static final int TextInputLayout_boxStrokeWidth = 7244;
        public static final int TextInputLayout_boxStrokeWidthFocused = 7245;
        public static final int TextInputLayout_counterEnabled = 7246;
        public static final int TextInputLayout_counterMaxLength = 7247;
        public static final int TextInputLayout_counterOverflowTextAppearance = 7248;
        public static final int TextInputLayout_counterOverflowTextColor = 7249;
        public static final int TextInputLayout_counterTextAppearance = 7250;
        public static final int TextInputLayout_counterTextColor = 7251;
        public static final int TextInputLayout_endIconCheckable = 7252;
        public static final int TextInputLayout_endIconContentDescription = 7253;
        public static final int TextInputLayout_endIconDrawable = 7254;
        public static final int TextInputLayout_endIconMode = 7255;
        public static final int TextInputLayout_endIconTint = 7256;
        public static final int TextInputLayout_endIconTintMode = 7257;
        public static final int TextInputLayout_errorContentDescription = 7258;
        public static final int TextInputLayout_errorEnabled = 7259;
        public static final int TextInputLayout_errorIconDrawable = 7260;
        public static final int TextInputLayout_errorIconTint = 7261;
        public static final int TextInputLayout_errorIconTintMode = 7262;
        public static final int TextInputLayout_errorTextAppearance = 7263;
        public static final int TextInputLayout_errorTextColor = 7264;
        public static final int TextInputLayout_expandedHintEnabled = 7265;
        public static final int TextInputLayout_helperText = 7266;
        public static final int TextInputLayout_helperTextEnabled = 7267;
        public static final int TextInputLayout_helperTextTextAppearance = 7268;
        public static final int TextInputLayout_helperTextTextColor = 7269;
        public static final int TextInputLayout_hintAnimationEnabled = 7270;
        public static final int TextInputLayout_hintEnabled = 7271;
        public static final int TextInputLayout_hintTextAppearance = 7272;
        public static final int TextInputLayout_hintTextColor = 7273;
        public static final int TextInputLayout_passwordToggleContentDescription = 7274;
        public static final int TextInputLayout_passwordToggleDrawable = 7275;
        public static final int TextInputLayout_passwordToggleEnabled = 7276;
        public static final int TextInputLayout_passwordToggleTint = 7277;
        public static final int TextInputLayout_passwordToggleTintMode = 7278;
        public static final int TextInputLayout_placeholderText = 7279;
        public static final int TextInputLayout_placeholderTextAppearance = 7280;
        public static final int TextInputLayout_placeholderTextColor = 7281;
        public static final int TextInputLayout_prefixText = 7282;
        public static final int TextInputLayout_prefixTextAppearance = 7283;
        public static final int TextInputLayout_prefixTextColor = 7284;
        public static final int TextInputLayout_shapeAppearance = 7285;
        public static final int TextInputLayout_shapeAppearanceOverlay = 7286;
        public static final int TextInputLayout_startIconCheckable = 7287;
        public static final int TextInputLayout_startIconContentDescription = 7288;
        public static final int TextInputLayout_startIconDrawable = 7289;
        public static final int TextInputLayout_startIconTint = 7290;
        public static final int TextInputLayout_startIconTintMode = 7291;
        public static final int TextInputLayout_suffixText = 7292;
        public static final int TextInputLayout_suffixTextAppearance = 7293;
        public static final int TextInputLayout_suffixTextColor = 7294;

        public static final int TextViewWithLeading_leading = 7295;

        public static final int ThemeEnforcement_android_textAppearance = 7296;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7297;
        public static final int ThemeEnforcement_enforceTextAppearance = 7298;
        /**
         * Themes has one entry, 7299, and sits between ThemeEnforcement at 7296 to 7298 and
         * Toolbar from 7300. Its prefix is Themes, not Theme.
         */
        public static final int Themes_numberProgressBarStyle = 7299;
        public static final int Toolbar_android_gravity = 7300;
        public static final int Toolbar_android_minHeight = 7301;
        public static final int Toolbar_buttonGravity = 7302;
        public static final int Toolbar_collapseContentDescription = 7303;
        public static final int Toolbar_collapseIcon = 7304;
        public static final int Toolbar_contentInsetEnd = 7305;
        public static final int Toolbar_contentInsetEndWithActions = 7306;
        public static final int Toolbar_contentInsetLeft = 7307;
        public static final int Toolbar_contentInsetRight = 7308;
        public static final int Toolbar_contentInsetStart = 7309;
        public static final int Toolbar_contentInsetStartWithNavigation = 7310;
        public static final int Toolbar_logo = 7311;
        public static final int Toolbar_logoDescription = 7312;
        public static final int Toolbar_maxButtonHeight = 7313;
        public static final int Toolbar_menu = 7314;
        public static final int Toolbar_navigationContentDescription = 7315;
        public static final int Toolbar_navigationIcon = 7316;
        public static final int Toolbar_popupTheme = 7317;
        public static final int Toolbar_subtitle = 7318;
        public static final int Toolbar_subtitleTextAppearance = 7319;
        public static final int Toolbar_subtitleTextColor = 7320;
        public static final int Toolbar_title = 7321;
        public static final int Toolbar_titleMargin = 7322;
        public static final int Toolbar_titleMarginBottom = 7323;
        public static final int Toolbar_titleMarginEnd = 7324;
        public static final int Toolbar_titleMarginStart = 7325;
        public static final int Toolbar_titleMarginTop = 7326;
        public static final int Toolbar_titleMargins = 7327;
        public static final int Toolbar_titleTextAppearance = 7328;
        public static final int Toolbar_titleTextColor = 7329;

        /**
         * The Tooltip block covers 7330 to 7336, with six android_ entries followed by
         * backgroundTint.
         */
        public static final int Tooltip_android_textAppearance = 7330;
        public static final int Tooltip_android_padding = 7331;
        public static final int Tooltip_android_layout_margin = 7332;
        public static final int Tooltip_android_minWidth = 7333;
        public static final int Tooltip_android_minHeight = 7334;
        public static final int Tooltip_android_text = 7335;
        public static final int Tooltip_backgroundTint = 7336;

        public static final int Transform_android_transformPivotX = 7337;
        public static final int Transform_android_transformPivotY = 7338;
        public static final int Transform_android_translationX = 7339;
        public static final int Transform_android_scaleX = 7341;
        public static final int Transform_android_scaleY = 7342;
        public static final int Transform_android_rotation = 7343;
        public static final int Transform_android_rotationX = 7344;
        public static final int Transform_android_rotationY = 7345;
        public static final int Transform_android_elevation = 7347;
    }
}
