package com.telsaro.education.view;

/**
 * Holder for int constants only, grouped in the nested class below. Every field is a static final
 * int with a literal value, so each is a compile-time constant. That means it can appear in switch
 * case labels and annotation values. It also means classes compiled against it copy the number in,
 * so changing a value here has no effect on them until they are recompiled too.
 */
public final class R2 {

	
	/**
	 * The lowercase name is part of the reference path (R2.styleable.X), so renaming it breaks
	 * every use. The shown values form one unbroken run from 6657 to 6998, and no two fields share
	 * a value. Each number is therefore unique across the whole class, not only within its name
	 * group. A value is not a zero-based position inside its group: subtracting the group's lowest
	 * value gives that. For example, 6670 - 6657 = 13 for MaterialButton_iconSize. Any new entry
	 * has to keep values distinct, or two names would compare equal.
	 */
	public static final class styleable {

		/**
		 * Declaration order does not follow numbering. Groups are numbered by group name:
		 * MaterialButton starts at 6657 and MaterialButtonToggleGroup follows at 6678, though this
		 * group is declared first. Code must never rely on field position in this file.
		 */
		public static final int MaterialButtonToggleGroup_checkedButton = 6678;
		public static final int MaterialButtonToggleGroup_selectionRequired = 6679;
		public static final int MaterialButtonToggleGroup_singleSelection = 6680;
		/**
		 * The MaterialButton group spans 6657 to 6677, which is 21 values for its 21 fields.
		 * Within a group, the android_-prefixed entries hold the lowest numbers (6657 to 6662
		 * here), ahead of the others. Sorting by name would not reproduce this.
		 */
		public static final int MaterialButton_android_background = 6657;
		public static final int MaterialButton_android_insetBottom = 6661;
		public static final int MaterialButton_android_insetLeft = 6658;
		public static final int MaterialButton_android_insetRight = 6659;
		public static final int MaterialButton_android_insetTop = 6660;
		public static final int MaterialButton_backgroundTint = 6663;
		public static final int MaterialButton_backgroundTintMode = 6664;
		/**
		 * This android_ entry is declared after the tint entries but numbered 6662, below them.
		 * Only the number ties it to its slot.
		 */
		public static final int MaterialButton_android_checkable = 6662;
		public static final int MaterialButton_cornerRadius = 6665;
		public static final int MaterialButton_elevation = 6666;
		public static final int MaterialButton_icon = 6667;
		public static final int MaterialButton_iconGravity = 6668;
		public static final int MaterialButton_iconPadding = 6669;
		public static final int MaterialButton_iconSize = 6670;
		public static final int MaterialButton_iconTint = 6671;
		public static final int MaterialButton_iconTintMode = 6672;
		public static final int MaterialButton_rippleColor = 6673;
		public static final int MaterialButton_shapeAppearance = 6674;
		public static final int MaterialButton_shapeAppearanceOverlay = 6675;
		public static final int MaterialButton_strokeColor = 6676;
		public static final int MaterialButton_strokeWidth = 6677;

		/**
		 * MaterialCalendarItem is declared before MaterialCalendar, but its values (6691 to 6700)
		 * come after MaterialCalendar's (6681 to 6690), following group-name order.
		 */
		public static final int MaterialCalendarItem_android_insetBottom = 6694;
		public static final int MaterialCalendarItem_android_insetLeft = 6691;
		public static final int MaterialCalendarItem_android_insetRight = 6692;
		public static final int MaterialCalendarItem_android_insetTop = 6693;

		public static final int MaterialCalendarItem_itemFillColor = 6695;
		public static final int MaterialCalendarItem_itemShapeAppearance = 6696;
		public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6697;
		public static final int MaterialCalendarItem_itemStrokeColor = 6698;
		public static final int MaterialCalendarItem_itemStrokeWidth = 6699;

		public static final int MaterialCalendarItem_itemTextColor = 6700;
		public static final int MaterialCalendar_android_windowFullscreen = 6681;
		public static final int MaterialCalendar_dayInvalidStyle = 6682;
		public static final int MaterialCalendar_daySelectedStyle = 6683;
		public static final int MaterialCalendar_dayStyle = 6684;
		public static final int MaterialCalendar_dayTodayStyle = 6685;
		public static final int MaterialCalendar_nestedScrollable = 6686;
		public static final int MaterialCalendar_rangeFillColor = 6687;

		public static final int MaterialCalendar_yearSelectedStyle = 6688;
		public static final int MaterialCalendar_yearStyle = 6689;
		public static final int MaterialCalendar_yearTodayStyle = 6690;
		public static final int MaterialCardView_android_checkable = 6701;
		public static final int MaterialCardView_cardForegroundColor = 6702;
		public static final int MaterialCardView_checkedIcon = 6703;
		public static final int MaterialCardView_checkedIconMargin = 6704;
		public static final int MaterialCardView_checkedIconSize = 6705;
		public static final int MaterialCardView_checkedIconTint = 6706;
		public static final int MaterialCardView_rippleColor = 6707;
		public static final int MaterialCardView_shapeAppearance = 6708;
		public static final int MaterialCardView_shapeAppearanceOverlay = 6709;
		public static final int MaterialCardView_state_dragged = 6710;
		public static final int MaterialCardView_strokeColor = 6711;
		public static final int MaterialCardView_strokeWidth = 6712;
		public static final int MaterialCheckBox_buttonTint = 6713;
		public static final int MaterialCheckBox_useMaterialThemeColors = 6714;

		public static final int MaterialRadioButton_buttonTint = 6715;
		public static final int MaterialRadioButton_useMaterialThemeColors = 6716;
		public static final int MaterialShape_shapeAppearance = 6717;
		public static final int MaterialShape_shapeAppearanceOverlay = 6718;
		public static final int MaterialTextAppearance_android_letterSpacing = 6719;
		public static final int MaterialTextAppearance_android_lineHeight = 6720;
		public static final int MaterialTextAppearance_lineHeight = 6721;
		/**
		 * The android_lineHeight value of 6723 sits above android_textAppearance at 6722, even
		 * though it is declared first. Within the android_ subset, numbering is not alphabetical
		 * either.
		 */
		public static final int MaterialTextView_android_lineHeight = 6723;
		public static final int MaterialTextView_android_textAppearance = 6722;
		public static final int MaterialTextView_lineHeight = 6724;

		public static final int MaterialTimePicker_clockIcon = 6725;
		public static final int MaterialTimePicker_keyboardIcon = 6726;
		public static final int MaterialToolbar_navigationIconTint = 6727;
		/**
		 * Every MenuGroup entry carries the android_ prefix. Their numbers 6728 to 6733 are
		 * assigned in an order unrelated to the names, for example android_enabled 6728 and
		 * android_checkableBehavior 6733.
		 */
		public static final int MenuGroup_android_checkableBehavior = 6733;
		public static final int MenuGroup_android_enabled = 6728;
		public static final int MenuGroup_android_id = 6729;
		public static final int MenuGroup_android_menuCategory = 6731;
		public static final int MenuGroup_android_orderInCategory = 6732;
		public static final int MenuGroup_android_visible = 6730;

		/**
		 * MenuItem_actionLayout is declared first but is 6747. The group's android_ entries occupy
		 * 6734 to 6746 and the rest 6747 to 6756, so the lowest MenuItem value is android_icon at
		 * 6734.
		 */
		public static final int MenuItem_actionLayout = 6747;
		public static final int MenuItem_actionProviderClass = 6748;
		public static final int MenuItem_actionViewClass = 6749;
		public static final int MenuItem_android_alphabeticShortcut = 6743;
		public static final int MenuItem_android_checkable = 6745;
		public static final int MenuItem_android_checked = 6737;
		public static final int MenuItem_android_enabled = 6735;
		public static final int MenuItem_android_icon = 6734;
		public static final int MenuItem_android_id = 6736;
		public static final int MenuItem_android_menuCategory = 6739;
		public static final int MenuItem_android_numericShortcut = 6744;
		public static final int MenuItem_android_onClick = 6746;
		public static final int MenuItem_android_orderInCategory = 6740;
		public static final int MenuItem_android_title = 6741;
		public static final int MenuItem_android_titleCondensed = 6742;
		public static final int MenuItem_android_visible = 6738;
		public static final int MenuItem_alphabeticModifiers = 6750;
		public static final int MenuItem_contentDescription = 6751;
		public static final int MenuItem_iconTint = 6752;
		public static final int MenuItem_iconTintMode = 6753;
		public static final int MenuItem_numericModifiers = 6754;
		public static final int MenuItem_showAsAction = 6755;
		public static final int MenuItem_tooltipText = 6756;
		public static final int MenuView_android_headerBackground = 6761;
		public static final int MenuView_android_horizontalDivider = 6759;

		public static final int MenuView_android_itemBackground = 6762;
		public static final int MenuView_android_itemIconDisabledAlpha = 6763;
		public static final int MenuView_android_itemTextAppearance = 6758;
		public static final int MenuView_android_verticalDivider = 6760;
		public static final int MenuView_android_windowAnimationStyle = 6757;
		public static final int MenuView_preserveIconSpacing = 6764;
		public static final int MenuView_subMenuArrow = 6765;
		public static final int MockView_mock_diagonalsColor = 6766;
		public static final int MockView_mock_label = 6767;
		public static final int MockView_mock_labelBackgroundColor = 6768;
		public static final int MockView_mock_labelColor = 6769;
		public static final int MockView_mock_showDiagonals = 6770;
		public static final int MockView_mock_showLabel = 6771;
		/**
		 * The Motion group (6772 to 6781) is numbered before MotionEffect, MotionHelper,
		 * MotionLabel and the other Motion-prefixed groups. This follows plain name ordering, in
		 * which the shorter prefix sorts first.
		 */
		public static final int Motion_animateCircleAngleTo = 6772;
		public static final int Motion_animateRelativeTo = 6773;
		public static final int Motion_drawPath = 6774;
		public static final int Motion_motionPathRotate = 6775;
		public static final int Motion_motionStagger = 6776;
		public static final int Motion_pathMotionArc = 6777;
		public static final int Motion_quantizeMotionInterpolator = 6778;
		public static final int Motion_quantizeMotionPhase = 6779;
		public static final int Motion_quantizeMotionSteps = 6780;
		public static final int Motion_transitionEasing = 6781;
		public static final int MotionEffect_motionEffect_alpha = 6782;
		public static final int MotionEffect_motionEffect_end = 6783;
		public static final int MotionEffect_motionEffect_move = 6784;
		public static final int MotionEffect_motionEffect_start = 6785;
		public static final int MotionEffect_motionEffect_strict = 6786;
		public static final int MotionEffect_motionEffect_translationX = 6787;
		public static final int MotionEffect_motionEffect_translationY = 6788;
		public static final int MotionEffect_motionEffect_viewTransition = 6789;
		public static final int MotionHelper_onHide = 6790;
		public static final int MotionHelper_onShow = 6791;
		/**
		 * MotionLabel's nine android_ entries take 6792 to 6800 in an order unrelated to their
		 * declaration. The remaining entries continue from 6801 to 6816 in name order.
		 */
		public static final int MotionLabel_android_autoSizeTextType = 6800;
		public static final int MotionLabel_android_fontFamily = 6799;
		public static final int MotionLabel_android_gravity = 6796;

		public static final int MotionLabel_android_shadowRadius = 6798;
		public static final int MotionLabel_android_text = 6797;
		public static final int MotionLabel_android_textColor = 6795;
		public static final int MotionLabel_android_textSize = 6792;
		public static final int MotionLabel_android_textStyle = 6794;
		public static final int MotionLabel_android_typeface = 6793;
		public static final int MotionLabel_borderRound = 6801;
		public static final int MotionLabel_borderRoundPercent = 6802;
		public static final int MotionLabel_scaleFromTextSize = 6803;
		public static final int MotionLabel_textBackground = 6804;
		public static final int MotionLabel_textBackgroundPanX = 6805;
		public static final int MotionLabel_textBackgroundPanY = 6806;
		public static final int MotionLabel_textBackgroundRotate = 6807;
		public static final int MotionLabel_textBackgroundZoom = 6808;
		public static final int MotionLabel_textOutlineColor = 6809;
		public static final int MotionLabel_textOutlineThickness = 6810;
		public static final int MotionLabel_textPanX = 6811;
		public static final int MotionLabel_textPanY = 6812;
		public static final int MotionLabel_textureBlurFactor = 6813;
		public static final int MotionLabel_textureEffect = 6814;
		public static final int MotionLabel_textureHeight = 6815;
		public static final int MotionLabel_textureWidth = 6816;
		public static final int MotionLayout_applyMotionScene = 6817;
		public static final int MotionLayout_currentState = 6818;
		public static final int MotionLayout_layoutDescription = 6819;
		public static final int MotionLayout_motionDebug = 6820;
		public static final int MotionLayout_motionProgress = 6821;
		public static final int MotionLayout_showPaths = 6822;
		public static final int MotionScene_defaultDuration = 6823;
		public static final int MotionScene_layoutDuringTransition = 6824;
		public static final int MotionTelltales_telltales_tailColor = 6825;
		public static final int MotionTelltales_telltales_tailScale = 6826;
		public static final int MotionTelltales_telltales_velocityMode = 6827;
		/**
		 * NCalendar holds 40 entries, 6828 to 6867, all in name order with no android_ entries.
		 */
		public static final int NCalendar_alphaColor = 6828;
		public static final int NCalendar_bgChildColor = 6829;
		public static final int NCalendar_bgEmuiCalendarColor = 6830;
		public static final int NCalendar_calendarHeight = 6831;
		public static final int NCalendar_defaultCalendar = 6832;
		public static final int NCalendar_disabledAlphaColor = 6833;
		public static final int NCalendar_disabledColor = 6834;
		public static final int NCalendar_disabledString = 6835;
		public static final int NCalendar_duration = 6836;
		public static final int NCalendar_endDate = 6837;
		public static final int NCalendar_firstDayOfWeek = 6838;
		public static final int NCalendar_holidayColor = 6839;
		public static final int NCalendar_holidayDistance = 6840;
		public static final int NCalendar_holidayLocation = 6841;
		public static final int NCalendar_holidayTextSize = 6842;
		public static final int NCalendar_hollowCircleColor = 6843;
		public static final int NCalendar_hollowCircleStroke = 6844;
		public static final int NCalendar_isDefaultSelect = 6845;
		public static final int NCalendar_isShowHoliday = 6846;
		public static final int NCalendar_isShowLunar = 6847;
		public static final int NCalendar_isWeekHold = 6848;
		public static final int NCalendar_lunarDistance = 6849;
		public static final int NCalendar_lunarHolidayTextColor = 6850;
		public static final int NCalendar_lunarTextColor = 6851;
		public static final int NCalendar_lunarTextSize = 6852;
		public static final int NCalendar_pointColor = 6853;
		public static final int NCalendar_pointDistance = 6854;
		public static final int NCalendar_pointLocation = 6855;
		public static final int NCalendar_pointSize = 6856;
		public static final int NCalendar_selectCircleColor = 6857;
		public static final int NCalendar_selectCircleRadius = 6858;
		public static final int NCalendar_solarHolidayTextColor = 6859;
		public static final int NCalendar_solarTermTextColor = 6860;
		public static final int NCalendar_solarTextColor = 6861;
		public static final int NCalendar_solarTextSize = 6862;
		public static final int NCalendar_startDate = 6863;
		public static final int NCalendar_todaySelectContrastColor = 6864;
		public static final int NCalendar_todaySolarSelectTextColor = 6865;
		public static final int NCalendar_todaySolarTextColor = 6866;
		public static final int NCalendar_workdayColor = 6867;
		/**
		 * The three android_ entries (6868 to 6870) precede the rest of NavigationView, continuing
		 * the same rule.
		 */
		public static final int NavigationView_android_background = 6868;
		public static final int NavigationView_android_fitsSystemWindows = 6869;
		public static final int NavigationView_android_maxWidth = 6870;
		public static final int NavigationView_elevation = 6871;
		public static final int NavigationView_headerLayout = 6872;
		public static final int NavigationView_itemBackground = 6873;
		public static final int NavigationView_itemHorizontalPadding = 6874;
		public static final int NavigationView_itemIconPadding = 6875;
		public static final int NavigationView_itemIconSize = 6876;
		public static final int NavigationView_itemIconTint = 6877;
		public static final int NavigationView_itemMaxLines = 6878;
		public static final int NavigationView_itemShapeAppearance = 6879;
		public static final int NavigationView_itemShapeAppearanceOverlay = 6880;
		public static final int NavigationView_itemShapeFillColor = 6881;
		public static final int NavigationView_itemShapeInsetBottom = 6882;
		public static final int NavigationView_itemShapeInsetEnd = 6883;
		public static final int NavigationView_itemShapeInsetStart = 6884;
		public static final int NavigationView_itemShapeInsetTop = 6885;
		public static final int NavigationView_itemTextAppearance = 6886;
		public static final int NavigationView_itemTextColor = 6887;
		public static final int NavigationView_menu = 6888;
		public static final int NavigationView_shapeAppearance = 6889;
		public static final int NavigationView_shapeAppearanceOverlay = 6890;
		public static final int NumberProgressBar_progress_current = 6891;
		public static final int NumberProgressBar_progress_max = 6892;
		public static final int NumberProgressBar_progress_reached_bar_height = 6893;
		public static final int NumberProgressBar_progress_reached_color = 6894;
		public static final int NumberProgressBar_progress_text_color = 6895;
		public static final int NumberProgressBar_progress_text_offset = 6896;
		public static final int NumberProgressBar_progress_text_size = 6897;
		public static final int NumberProgressBar_progress_text_visibility = 6898;
		public static final int NumberProgressBar_progress_unreached_bar_height = 6899;
		public static final int NumberProgressBar_progress_unreached_color = 6900;
		public static final int OnClick_clickAction = 6901;
		public static final int OnClick_targetId = 6902;
		public static final int OnSwipe_autoCompleteMode = 6903;
		public static final int OnSwipe_dragDirection = 6904;
		public static final int OnSwipe_dragScale = 6905;
		public static final int OnSwipe_dragThreshold = 6906;
		public static final int OnSwipe_limitBoundsTo = 6907;
		public static final int OnSwipe_maxAcceleration = 6908;
		public static final int OnSwipe_maxVelocity = 6909;
		public static final int OnSwipe_moveWhenScrollAtTop = 6910;
		public static final int OnSwipe_nestedScrollFlags = 6911;
		public static final int OnSwipe_onTouchUp = 6912;
		public static final int OnSwipe_rotationCenterId = 6913;
		public static final int OnSwipe_springBoundary = 6914;
		public static final int OnSwipe_springDamping = 6915;
		public static final int OnSwipe_springMass = 6916;
		public static final int OnSwipe_springStiffness = 6917;
		public static final int OnSwipe_springStopThreshold = 6918;
		public static final int OnSwipe_touchAnchorId = 6919;
		public static final int OnSwipe_touchAnchorSide = 6920;
		public static final int OnSwipe_touchRegionId = 6921;

		/**
		 * Fields here are named with a doubled group, PercentLayout_Layout. That whole prefix is
		 * the group name for numbering, 6922 to 6931.
		 */
		public static final int PercentLayout_Layout_layout_heightPercent = 6922;
		public static final int PercentLayout_Layout_layout_marginBottomPercent = 6923;
		public static final int PercentLayout_Layout_layout_marginEndPercent = 6924;
		public static final int PercentLayout_Layout_layout_marginLeftPercent = 6925;
		public static final int PercentLayout_Layout_layout_marginPercent = 6926;
		public static final int PercentLayout_Layout_layout_marginRightPercent = 6927;
		public static final int PercentLayout_Layout_layout_marginStartPercent = 6928;
		public static final int PercentLayout_Layout_layout_marginTopPercent = 6929;
		public static final int PercentLayout_Layout_layout_textSizePercent = 6930;
		public static final int PercentLayout_Layout_layout_widthPercent = 6931;
		public static final int PickerView_isLoop = 6932;
		/**
		 * Declared before popupBackground but numbered 6934 against 6933. This is another case
		 * where position in the file and value disagree.
		 */
		public static final int PopupWindow_android_popupAnimationStyle = 6934;
		public static final int PopupWindow_android_popupBackground = 6933;
		public static final int PopupWindow_overlapAnchor = 6935;
		public static final int PopupWindowBackgroundState_state_above_anchor = 6936;
		public static final int PreviewView_implementationMode = 6937;
		public static final int PreviewView_scaleType = 6938;
		/**
		 * PropertySet_android_visibility (6939) sits below android_alpha (6940), the reverse of
		 * name order.
		 */
		public static final int PropertySet_android_alpha = 6940;
		public static final int PropertySet_android_visibility = 6939;
		public static final int PropertySet_layout_constraintTag = 6941;
		public static final int PropertySet_motionProgress = 6942;
		public static final int PropertySet_visibilityMode = 6943;
		public static final int QRCodeView_qrcv_animTime = 6944;
		public static final int QRCodeView_qrcv_barCodeTipText = 6945;
		public static final int QRCodeView_qrcv_barcodeRectHeight = 6946;
		public static final int QRCodeView_qrcv_borderColor = 6947;
		public static final int QRCodeView_qrcv_borderSize = 6948;
		public static final int QRCodeView_qrcv_cornerColor = 6949;
		public static final int QRCodeView_qrcv_cornerLength = 6950;
		public static final int QRCodeView_qrcv_cornerSize = 6951;
		public static final int QRCodeView_qrcv_customGridScanLineDrawable = 6952;
		public static final int QRCodeView_qrcv_customScanLineDrawable = 6953;
		public static final int QRCodeView_qrcv_isBarcode = 6954;
		public static final int QRCodeView_qrcv_isCenterVertical = 6955;
		public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 6956;
		public static final int QRCodeView_qrcv_isScanLineReverse = 6957;
		public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 6958;
		public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 6959;
		public static final int QRCodeView_qrcv_isShowTipBackground = 6960;
		public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 6961;
		public static final int QRCodeView_qrcv_isTipTextBelowRect = 6962;
		public static final int QRCodeView_qrcv_maskColor = 6963;
		public static final int QRCodeView_qrcv_qrCodeTipText = 6964;
		public static final int QRCodeView_qrcv_rectWidth = 6965;
		public static final int QRCodeView_qrcv_scanLineColor = 6966;
		public static final int QRCodeView_qrcv_scanLineMargin = 6967;
		public static final int QRCodeView_qrcv_scanLineSize = 6968;
		public static final int QRCodeView_qrcv_tipBackgroundColor = 6969;
		public static final int QRCodeView_qrcv_tipTextColor = 6970;
		public static final int QRCodeView_qrcv_tipTextMargin = 6971;
		public static final int QRCodeView_qrcv_tipTextSize = 6972;
		public static final int QRCodeView_qrcv_toolbarHeight = 6973;
		public static final int QRCodeView_qrcv_topOffset = 6974;
		public static final int RadialViewGroup_materialCircleRadius = 6975;
		public static final int RangeSlider_minSeparation = 6976;
		public static final int RangeSlider_values = 6977;
		public static final int RatingBar_clickable = 6978;
		public static final int RatingBar_halfstart = 6979;
		public static final int RatingBar_starCount = 6980;
		public static final int RatingBar_starEmpty = 6981;
		public static final int RatingBar_starFill = 6982;
		public static final int RatingBar_starHalf = 6983;
		public static final int RatingBar_starImageHeight = 6984;
		public static final int RatingBar_starImagePadding = 6985;
		public static final int RatingBar_starImageSize = 6986;
		public static final int RatingBar_starImageWidth = 6987;
		public static final int RatingBar_starNum = 6988;
		public static final int RecycleListView_paddingBottomNoButtons = 6989;
		public static final int RecycleListView_paddingTopNoTitle = 6990;
		public static final int RecyclerView_android_clipToPadding = 6992;
		public static final int RecyclerView_android_descendantFocusability = 6993;
		/**
		 * android_orientation is declared third but holds 6991, the lowest RecyclerView value.
		 */
		public static final int RecyclerView_android_orientation = 6991;
		public static final int RecyclerView_fastScrollEnabled = 6994;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6995;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6996;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6997;
		/**
		 * This is the highest value in the class, 6998. A value added after it that stays unique
		 * would start at 6999.
		 */
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6998;
	}
}
