/*
 * Holds int constants for named resource entries, grouped by kind into eight nested classes:
 * styleable, style, string, drawable, dimen, bool, color and attr. Code elsewhere reads a field
 * such as R2.string.app_name and gets its number. There are no methods and no changing state, so
 * no call order applies. Every field is a static final int with a literal initializer, so the
 * compiler copies its value into each class that refers to it. Such fields may also appear as
 * annotation arguments and switch case labels. The eight blocks use separate ranges: attr 56-142,
 * bool 1338-1341, color 1342-1669, dimen 1670-1884, drawable 2471-2674, string 4301-4628, style
 * 4629-5410 and styleable 6657-7451.
 */
package com.telsaro.education.view;

/**
 * R2 declares no fields or methods of its own and only encloses the nested constant classes, so
 * every lookup is written as R2.kind.name. Because the fields below are constant expressions,
 * callers that were compiled earlier keep the old number after a value here is changed, until they
 * are rebuilt. If two fields in one group shared a value, a single switch could not use both as
 * case labels, because the case labels would be duplicates.
 */
public final class R2 {

	
	/**
	 * styleable holds the highest numbers in the file, from 6657 at
	 * MaterialButton_android_background to 7451 at the last ucrop entry. Each name joins an
	 * element name and an attribute name with an underscore and keeps any android_ segment as it
	 * stands. Within a group the numbers do not always follow the declaration order, so look up a
	 * value by name rather than by its position; the comments below give the span of each group.
	 */
	public static final class styleable {

		/**
		 * The three toggle-group entries take 6678 to 6680. They come directly after the
		 * MaterialButton group, which ends at 6677, even though they are declared above it.
		 */
		public static final int MaterialButtonToggleGroup_checkedButton = 6678;
		public static final int MaterialButtonToggleGroup_selectionRequired = 6679;
		public static final int MaterialButtonToggleGroup_singleSelection = 6680;
		/**
		 * The MaterialButton group spans 6657 to 6677. Its six android_ entries take the lowest
		 * numbers, 6657 to 6662, in the order background, insetLeft, insetRight, insetTop,
		 * insetBottom, checkable. The other fifteen run from backgroundTint at 6663 to strokeWidth
		 * at 6677.
		 */
		public static final int MaterialButton_android_background = 6657;
		public static final int MaterialButton_android_insetBottom = 6661;
		public static final int MaterialButton_android_insetLeft = 6658;
		public static final int MaterialButton_android_insetRight = 6659;
		public static final int MaterialButton_android_insetTop = 6660;
		public static final int MaterialButton_backgroundTint = 6663;
		public static final int MaterialButton_backgroundTintMode = 6664;
		/**
		 * checkable is out of numeric order. At 6662 it falls between insetBottom (6661) and
		 * backgroundTint (6663), not after backgroundTintMode (6664) as its position suggests.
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
		 * The MaterialCalendarItem group covers 6691 to 6700, above the MaterialCalendar group
		 * (6681 to 6690) that is declared after it. Its four insets are numbered left 6691, right
		 * 6692, top 6693, bottom 6694, the reverse of the bottom-first listing.
		 */
		public static final int MaterialCalendarItem_android_insetBottom = 6694;
		public static final int MaterialCalendarItem_android_insetLeft = 6691;
		public static final int MaterialCalendarItem_android_insetRight = 6692;
		public static final int MaterialCalendarItem_android_insetTop = 6693;

		/**
		 * The fill, shape and stroke entries continue without a gap from 6695 to 6699, and
		 * itemTextColor after the next blank line closes the group at 6700.
		 */
		public static final int MaterialCalendarItem_itemFillColor = 6695;
		public static final int MaterialCalendarItem_itemShapeAppearance = 6696;
		public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6697;
		public static final int MaterialCalendarItem_itemStrokeColor = 6698;
		public static final int MaterialCalendarItem_itemStrokeWidth = 6699;

		public static final int MaterialCalendarItem_itemTextColor = 6700;
		/**
		 * MaterialCalendar entries run one per line from 6681 (windowFullscreen) to 6690
		 * (yearTodayStyle). The blank line before yearSelectedStyle does not break the sequence:
		 * rangeFillColor is 6687 and yearSelectedStyle is 6688.
		 */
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
		/**
		 * MaterialCardView holds twelve consecutive values, 6701 to 6712, starting with its only
		 * android_ entry, checkable, and ending with strokeWidth.
		 */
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
		/**
		 * From here to MaterialTextView the groups are small and follow one another without gaps:
		 * CheckBox 6713-6714, RadioButton 6715-6716, Shape 6717-6718, TextAppearance 6719-6721 and
		 * TextView 6722-6724.
		 */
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
		 * In MaterialTextView the numbers do not follow the listing: textAppearance is 6722,
		 * android_lineHeight is 6723 and lineHeight is 6724.
		 */
		public static final int MaterialTextView_android_lineHeight = 6723;
		public static final int MaterialTextView_android_textAppearance = 6722;
		public static final int MaterialTextView_lineHeight = 6724;

		/**
		 * The two time-picker icons take 6725 and 6726 and the toolbar tint takes 6727, so
		 * MenuGroup starts at 6728.
		 */
		public static final int MaterialTimePicker_clockIcon = 6725;
		public static final int MaterialTimePicker_keyboardIcon = 6726;
		public static final int MaterialToolbar_navigationIconTint = 6727;
		/**
		 * MenuGroup spans 6728 to 6733 in this order: enabled 6728, id 6729, visible 6730,
		 * menuCategory 6731, orderInCategory 6732, checkableBehavior 6733. The listing puts
		 * checkableBehavior first, although it holds the largest value.
		 */
		public static final int MenuGroup_android_checkableBehavior = 6733;
		public static final int MenuGroup_android_enabled = 6728;
		public static final int MenuGroup_android_id = 6729;
		public static final int MenuGroup_android_menuCategory = 6731;
		public static final int MenuGroup_android_orderInCategory = 6732;
		public static final int MenuGroup_android_visible = 6730;

		/**
		 * MenuItem spans 6734 to 6756. The thirteen android_ entries fill 6734 to 6746, with icon
		 * lowest and onClick highest. Only after them come actionLayout (6747),
		 * actionProviderClass (6748) and actionViewClass (6749), which are declared first. The
		 * other unprefixed entries follow up to tooltipText at 6756.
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
		/**
		 * alphabeticModifiers continues the unprefixed run at 6750, right after actionViewClass at
		 * 6749, even though thirteen android_ lines separate them in the listing.
		 */
		public static final int MenuItem_alphabeticModifiers = 6750;
		public static final int MenuItem_contentDescription = 6751;
		public static final int MenuItem_iconTint = 6752;
		public static final int MenuItem_iconTintMode = 6753;
		public static final int MenuItem_numericModifiers = 6754;
		public static final int MenuItem_showAsAction = 6755;
		public static final int MenuItem_tooltipText = 6756;
		/**
		 * MenuView spans 6757 to 6765. Its android_ entries start with windowAnimationStyle at
		 * 6757 and end with itemIconDisabledAlpha at 6763. So headerBackground (6761) and
		 * horizontalDivider (6759) sit above itemTextAppearance (6758), even though they are
		 * listed first. The two unprefixed entries take 6764 and 6765.
		 */
		public static final int MenuView_android_headerBackground = 6761;
		public static final int MenuView_android_horizontalDivider = 6759;

		public static final int MenuView_android_itemBackground = 6762;
		public static final int MenuView_android_itemIconDisabledAlpha = 6763;
		public static final int MenuView_android_itemTextAppearance = 6758;
		public static final int MenuView_android_verticalDivider = 6760;
		public static final int MenuView_android_windowAnimationStyle = 6757;
		public static final int MenuView_preserveIconSpacing = 6764;
		public static final int MenuView_subMenuArrow = 6765;
		/**
		 * MockView uses six consecutive values from 6766 to 6771, and each name keeps its mock_
		 * segment.
		 */
		public static final int MockView_mock_diagonalsColor = 6766;
		public static final int MockView_mock_label = 6767;
		public static final int MockView_mock_labelBackgroundColor = 6768;
		public static final int MockView_mock_labelColor = 6769;
		public static final int MockView_mock_showDiagonals = 6770;
		public static final int MockView_mock_showLabel = 6771;
		/**
		 * Motion, MotionEffect and MotionHelper follow one another without gaps: Motion 6772-6781,
		 * MotionEffect 6782-6789 and MotionHelper 6790-6791.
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
		 * MotionLabel spans 6792 to 6816. The nine android_ entries fill 6792 to 6800, but not in
		 * listing order: textSize 6792, typeface 6793, textStyle 6794, textColor 6795, gravity
		 * 6796, text 6797, shadowRadius 6798, fontFamily 6799, autoSizeTextType 6800. The
		 * unprefixed entries then run from borderRound at 6801 to textureWidth at 6816.
		 */
		public static final int MotionLabel_android_autoSizeTextType = 6800;
		public static final int MotionLabel_android_fontFamily = 6799;
		public static final int MotionLabel_android_gravity = 6796;

		/**
		 * The blank line above shadowRadius only separates lines. gravity (6796) and shadowRadius
		 * (6798) belong to the same run, with text (6797) between them.
		 */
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
		/**
		 * MotionLayout takes 6817 to 6822, MotionScene takes 6823 and 6824, and MotionTelltales
		 * takes 6825 to 6827, all in listing order.
		 */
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
		 * NCalendar is one of the largest groups here: forty consecutive values from alphaColor at
		 * 6828 to workdayColor at 6867, one per line in the order shown.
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
		 * NavigationView holds twenty-three consecutive values, 6868 to 6890. Its three android_
		 * entries come first both in the numbering (6868 to 6870) and in the listing.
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
		/**
		 * NumberProgressBar takes ten values, from 6891 (progress_current) to 6900
		 * (progress_unreached_color), and each name keeps the progress_ segment.
		 */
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
		/**
		 * OnClick uses 6901 and 6902. OnSwipe then runs nineteen values from autoCompleteMode at
		 * 6903 to touchRegionId at 6921.
		 */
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
		 * PercentLayout_Layout takes ten consecutive values, from layout_heightPercent at 6922 to
		 * layout_widthPercent at 6931.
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
		 * In PopupWindow the two android_ entries are numbered against the listing:
		 * popupBackground is 6933 and popupAnimationStyle is 6934. overlapAnchor follows at 6935.
		 */
		public static final int PopupWindow_android_popupAnimationStyle = 6934;
		public static final int PopupWindow_android_popupBackground = 6933;
		public static final int PopupWindow_overlapAnchor = 6935;
		/**
		 * Short groups fill 6936 to 6943 in turn: PopupWindowBackgroundState 6936, PreviewView
		 * 6937-6938, then PropertySet from 6939.
		 */
		public static final int PopupWindowBackgroundState_state_above_anchor = 6936;
		public static final int PreviewView_implementationMode = 6937;
		public static final int PreviewView_scaleType = 6938;
		/**
		 * PropertySet spans 6939 to 6943. visibility is 6939, below alpha at 6940, although alpha
		 * is listed first.
		 */
		public static final int PropertySet_android_alpha = 6940;
		public static final int PropertySet_android_visibility = 6939;
		public static final int PropertySet_layout_constraintTag = 6941;
		public static final int PropertySet_motionProgress = 6942;
		public static final int PropertySet_visibilityMode = 6943;
		/**
		 * QRCodeView holds thirty-one consecutive values, 6944 to 6974, and every name carries the
		 * qrcv_ segment. animTime is the lowest and topOffset the highest.
		 */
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
		/**
		 * RadialViewGroup has one value, 6975. RangeSlider follows with 6976 and 6977.
		 */
		public static final int RadialViewGroup_materialCircleRadius = 6975;
		public static final int RangeSlider_minSeparation = 6976;
		public static final int RangeSlider_values = 6977;
		/**
		 * RatingBar runs eleven values from clickable at 6978 to starNum at 6988, in the order
		 * listed.
		 */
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
		/**
		 * RecycleListView takes 6989 and 6990, so the RecyclerView group starts at 6991.
		 */
		public static final int RecycleListView_paddingBottomNoButtons = 6989;
		public static final int RecycleListView_paddingTopNoTitle = 6990;
		/**
		 * The RecyclerView group starts at 6991 with android_orientation, which is listed third.
		 * clipToPadding is 6992 and descendantFocusability is 6993. fastScrollEnabled and the four
		 * fastScroll drawables fill 6994 to 6998.
		 */
		public static final int RecyclerView_android_clipToPadding = 6992;
		public static final int RecyclerView_android_descendantFocusability = 6993;
		public static final int RecyclerView_android_orientation = 6991;
		public static final int RecyclerView_fastScrollEnabled = 6994;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6995;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6996;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6997;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6998;


        /**
         * The remaining RecyclerView entries continue at 6999 to 7002 after two blank lines and a
         * change of indentation. Neither affects the values, which stay in the same nested class.
         */
        public static final int RecyclerView_layoutManager = 6999;
        public static final int RecyclerView_reverseLayout = 7000;
        public static final int RecyclerView_spanCount = 7001;
        public static final int RecyclerView_stackFromEnd = 7002;

        /**
         * These two single-entry groups take 7003 and 7004, so SearchView begins at 7005.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 7003;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7004;

        /**
         * SearchView spans 7005 to 7021. Its android_ entries are listed in numeric order
         * (focusable 7005, maxWidth 7006, inputType 7007, imeOptions 7008), not by name. The
         * unprefixed entries run alphabetically from closeIcon at 7009 to voiceIcon at 7021.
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
         * SegmentedBarView is a run of thirty-six consecutive values, 7022 to 7057. Each name
         * carries the sbv_ segment and is spelled as shown, for example sbv_show_sign_boder at
         * 7043.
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

        /**
         * ShapeAppearance uses ten values, 7058 to 7067: cornerFamily and its four per-corner
         * variants, then cornerSize and its four per-corner variants.
         */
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

        /**
         * ShapeableImageView runs eleven values from contentPadding at 7068 to strokeWidth at
         * 7078.
         */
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

        /**
         * SlideLayout occupies 7079 and 7080, between the ShapeableImageView and Slider groups.
         */
        public static final int SlideLayout_slideCriticalValue = 7079;
        public static final int SlideLayout_slideDirection = 7080;

        /**
         * Slider spans 7081 to 7102. Its five android_ entries come first in both the listing and
         * the numbering, from enabled at 7081 to valueTo at 7085. The halo, label, thumb, tick and
         * track entries follow, up to trackHeight at 7102.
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

        /**
         * Snackbar takes 7103 to 7105, and SnackbarLayout takes 7106 to 7113 with android_maxWidth
         * first at 7106.
         */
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

        /**
         * Spinner covers 7114 to 7118. Its four android_ entries are listed in numeric order, not
         * by name, before popupTheme.
         */
        public static final int Spinner_android_entries = 7114;
        public static final int Spinner_android_popupBackground = 7115;
        public static final int Spinner_android_prompt = 7116;
        public static final int Spinner_android_dropDownWidth = 7117;
        public static final int Spinner_popupTheme = 7118;

        /**
         * State has 7119 and 7120. StateLayout then runs eleven values from emptyImg at 7121 to
         * timeOutText at 7131.
         */
        public static final int State_android_id = 7119;
        public static final int State_constraints = 7120;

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
         * StateListDrawable takes 7132 to 7137, StateListDrawableItem takes 7138 and StateSet
         * takes 7139. The android_ names here are listed in numeric order, not alphabetically.
         */
        public static final int StateListDrawable_android_dither = 7132;
        public static final int StateListDrawable_android_visible = 7133;
        public static final int StateListDrawable_android_variablePadding = 7134;
        public static final int StateListDrawable_android_constantSize = 7135;
        public static final int StateListDrawable_android_enterFadeDuration = 7136;
        public static final int StateListDrawable_android_exitFadeDuration = 7137;
        public static final int StateListDrawableItem_android_drawable = 7138;
        public static final int StateSet_defaultState = 7139;

        /**
         * StepView runs eight values, from dash_height at 7140 to radius at 7147.
         */
        public static final int StepView_dash_height = 7140;
        public static final int StepView_dash_padding = 7141;
        public static final int StepView_icon_completed = 7142;
        public static final int StepView_icon_completing = 7143;
        public static final int StepView_icon_uncompleted = 7144;
        public static final int StepView_line_height = 7145;
        public static final int StepView_orientation = 7146;
        public static final int StepView_radius = 7147;

        /**
         * SwipeRefreshLayout and SwitchButton each have a single entry, 7148 and 7149.
         */
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 7148;
        public static final int SwitchButton_checked = 7149;

        /**
         * SwitchCompat spans 7150 to 7163 with its android_ entries first. SwitchMaterial follows
         * with one value, 7164.
         */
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

        /**
         * SwitchView uses four consecutive values, 7165 to 7168.
         */
        public static final int SwitchView_hasShadow = 7165;
        public static final int SwitchView_isOpened = 7166;
        public static final int SwitchView_primaryColor = 7167;
        public static final int SwitchView_primaryColorDark = 7168;

        /**
         * TabItem occupies 7169 to 7171. TabLayout continues with twenty-six values, from
         * tabBackground at 7172 to tabUnboundedRipple at 7197.
         */
        public static final int TabItem_android_icon = 7169;
        public static final int TabItem_android_layout = 7170;
        public static final int TabItem_android_text = 7171;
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

        /**
         * TagFlowLayout has three entries, 7198 to 7200, whose attribute parts use underscores,
         * such as auto_select_effect.
         */
        public static final int TagFlowLayout_auto_select_effect = 7198;
        public static final int TagFlowLayout_gravity = 7199;
        public static final int TagFlowLayout_max_select = 7200;

        /**
         * TextAppearance spans 7201 to 7216. Its twelve android_ entries fill 7201 to 7212 and the
         * four unprefixed ones fill 7213 to 7216. Both TextAppearance_android_fontFamily (7211)
         * and TextAppearance_fontFamily (7213) exist, and only the android_ segment tells them
         * apart.
         */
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

        /**
         * TextEffects runs fourteen values from 7217 to 7230, with the android_ entries first. Its
         * borderRound and textOutlineColor entries are distinct from the MotionLabel ones at 6801
         * and 6809.
         */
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

        /**
         * TextInputEditText has one value, 7231. TextInputLayout spans 7232 to 7294, with
         * android_enabled at 7232 even though it is listed after android_textColorHint at 7233.
         * From boxBackgroundColor at 7235, sixty unprefixed entries run alphabetically to
         * suffixTextColor at 7294.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7231;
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

        /**
         * TextViewWithLeading has a single entry at 7295.
         */
        public static final int TextViewWithLeading_leading = 7295;

        /**
         * ThemeEnforcement takes 7296 to 7298 and Themes has one value at 7299. Toolbar follows
         * with thirty values, 7300 to 7329, from android_gravity to titleTextColor.
         */
        public static final int ThemeEnforcement_android_textAppearance = 7296;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7297;
        public static final int ThemeEnforcement_enforceTextAppearance = 7298;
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
         * Tooltip spans 7330 to 7336. Its six android_ entries are listed in numeric order, before
         * backgroundTint.
         */
        public static final int Tooltip_android_textAppearance = 7330;
        public static final int Tooltip_android_padding = 7331;
        public static final int Tooltip_android_layout_margin = 7332;
        public static final int Tooltip_android_minWidth = 7333;
        public static final int Tooltip_android_minHeight = 7334;
        public static final int Tooltip_android_text = 7335;
        public static final int Tooltip_backgroundTint = 7336;

        /**
         * Transform spans 7337 to 7348 in this order: pivotX, pivotY, translationX, translationY,
         * scaleX, scaleY, rotation, rotationX, rotationY, translationZ, elevation,
         * transformPivotTarget. translationY (7340) and translationZ (7346) are declared further
         * down, after elevation, so the lines here skip those two values.
         */
        public static final int Transform_android_transformPivotX = 7337;
        public static final int Transform_android_transformPivotY = 7338;
        public static final int Transform_android_translationX = 7339;
        public static final int Transform_android_scaleX = 7341;
        public static final int Transform_android_scaleY = 7342;
        public static final int Transform_android_rotation = 7343;
        public static final int Transform_android_rotationX = 7344;
        public static final int Transform_android_rotationY = 7345;
        public static final int Transform_android_elevation = 7347;


        /**
         * These two lines complete the Transform numbering. translationY fills 7340 between
         * translationX and scaleX, and translationZ fills 7346 between rotationY and elevation.
         * transformPivotTarget ends the group at 7348.
         */
        public static final int Transform_android_translationY = 7340;
        public static final int Transform_android_translationZ = 7346;
        public static final int Transform_transformPivotTarget = 7348;
        /**
         * Transition takes eleven values, 7349 to 7359. Variant follows with five, 7360 to 7364.
         */
        public static final int Transition_android_id = 7349;
        public static final int Transition_autoTransition = 7350;
        public static final int Transition_constraintSetEnd = 7351;
        public static final int Transition_constraintSetStart = 7352;
        public static final int Transition_duration = 7353;
        public static final int Transition_layoutDuringTransition = 7354;
        public static final int Transition_motionInterpolator = 7355;
        public static final int Transition_pathMotionArc = 7356;
        public static final int Transition_staggered = 7357;
        public static final int Transition_transitionDisable = 7358;
        public static final int Transition_transitionFlags = 7359;
        public static final int Variant_constraints = 7360;
        public static final int Variant_region_heightLessThan = 7361;
        public static final int Variant_region_heightMoreThan = 7362;
        public static final int Variant_region_widthLessThan = 7363;
        public static final int Variant_region_widthMoreThan = 7364;
        /**
         * View spans 7365 to 7369, with android_theme at 7365 below android_focusable at 7366. The
         * unprefixed View_theme at 7369 is a separate entry from View_android_theme.
         */
        public static final int View_android_focusable = 7366;
        public static final int View_android_theme = 7365;
        public static final int View_paddingEnd = 7367;
        public static final int View_paddingStart = 7368;
        public static final int View_theme = 7369;
        /**
         * ViewBackgroundHelper takes 7370 to 7372, and ViewPager2 has one value, 7373.
         */
        public static final int ViewBackgroundHelper_android_background = 7370;
        public static final int ViewBackgroundHelper_backgroundTint = 7371;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7372;
        public static final int ViewPager2_android_orientation = 7373;
        /**
         * ViewStubCompat uses id 7374, layout 7375 and inflatedId 7376, so the middle line of the
         * three holds the highest value.
         */
        public static final int ViewStubCompat_android_id = 7374;
        public static final int ViewStubCompat_android_inflatedId = 7376;
        public static final int ViewStubCompat_android_layout = 7375;
        /**
         * ViewTransition spans 7377 to 7391. android_id is the lowest at 7377 even though it is
         * listed third. SharedValue and SharedValueId, listed first, take 7378 and 7379.
         */
        public static final int ViewTransition_SharedValue = 7378;
        public static final int ViewTransition_SharedValueId = 7379;
        public static final int ViewTransition_android_id = 7377;
        public static final int ViewTransition_clearsTag = 7380;
        public static final int ViewTransition_duration = 7381;
        public static final int ViewTransition_ifTagNotSet = 7382;
        public static final int ViewTransition_ifTagSet = 7383;
        public static final int ViewTransition_motionInterpolator = 7384;
        public static final int ViewTransition_motionTarget = 7385;
        public static final int ViewTransition_onStateTransition = 7386;
        public static final int ViewTransition_pathMotionArc = 7387;
        public static final int ViewTransition_setsTag = 7388;
        public static final int ViewTransition_transitionDisable = 7389;
        public static final int ViewTransition_upDuration = 7390;
        public static final int ViewTransition_viewTransitionMode = 7391;
        /**
         * ViewfinderView holds twenty-seven consecutive values, 7392 to 7418, from cornerColor to
         * scannerLineMoveDistance.
         */
        public static final int ViewfinderView_cornerColor = 7392;
        public static final int ViewfinderView_cornerRectHeight = 7393;
        public static final int ViewfinderView_cornerRectWidth = 7394;
        public static final int ViewfinderView_frameColor = 7395;
        public static final int ViewfinderView_frameGravity = 7396;
        public static final int ViewfinderView_frameHeight = 7397;
        public static final int ViewfinderView_frameLineWidth = 7398;
        public static final int ViewfinderView_framePaddingBottom = 7399;
        public static final int ViewfinderView_framePaddingLeft = 7400;
        public static final int ViewfinderView_framePaddingRight = 7401;
        public static final int ViewfinderView_framePaddingTop = 7402;
        public static final int ViewfinderView_frameRatio = 7403;
        public static final int ViewfinderView_frameWidth = 7404;
        public static final int ViewfinderView_gridColumn = 7405;
        public static final int ViewfinderView_gridHeight = 7406;
        public static final int ViewfinderView_labelText = 7407;
        public static final int ViewfinderView_labelTextColor = 7408;
        public static final int ViewfinderView_labelTextLocation = 7409;
        public static final int ViewfinderView_labelTextPadding = 7410;
        public static final int ViewfinderView_labelTextSize = 7411;
        public static final int ViewfinderView_labelTextWidth = 7412;
        public static final int ViewfinderView_laserColor = 7413;
        public static final int ViewfinderView_laserStyle = 7414;
        public static final int ViewfinderView_maskColor = 7415;
        public static final int ViewfinderView_scannerAnimationDelay = 7416;
        public static final int ViewfinderView_scannerLineHeight = 7417;
        public static final int ViewfinderView_scannerLineMoveDistance = 7418;
        /**
         * WaterMarkView uses seven values, 7419 to 7425, each with the wm_ segment.
         */
        public static final int WaterMarkView_wm_alpha = 7419;
        public static final int WaterMarkView_wm_degree = 7420;
        public static final int WaterMarkView_wm_dx = 7421;
        public static final int WaterMarkView_wm_dy = 7422;
        public static final int WaterMarkView_wm_text = 7423;
        public static final int WaterMarkView_wm_textColor = 7424;
        public static final int WaterMarkView_wm_textSize = 7425;
        /**
         * The lower-case groups close the block: bubble 7426-7428, include 7429,
         * pickerview_wheelview 7430-7435, then the ucrop groups from 7436 to 7451, the largest
         * styleable value here.
         */
        public static final int bubble_halfBaseOfLeg = 7426;
        public static final int bubble_padding = 7427;
        public static final int bubble_shadowColor = 7428;
        public static final int include_constraintSet = 7429;
        public static final int pickerview_wheelview_dividerColor = 7430;
        public static final int pickerview_wheelview_gravity = 7431;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 7432;
        public static final int pickerview_wheelview_textColorCenter = 7433;
        public static final int pickerview_wheelview_textColorOut = 7434;
        public static final int pickerview_wheelview_textSize = 7435;
        /**
         * The ucrop names carry two parts before the attribute, for example
         * ucrop_AspectRatioTextView followed by ucrop_artv_ratio_title. The AspectRatioTextView
         * entries take 7436 to 7438 and the UCropView entries take 7439 to 7451.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 7436;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 7437;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 7438;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 7439;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 7440;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 7441;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 7442;
        public static final int ucrop_UCropView_ucrop_frame_color = 7443;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 7444;
        public static final int ucrop_UCropView_ucrop_grid_color = 7445;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 7446;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 7447;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 7448;
        public static final int ucrop_UCropView_ucrop_show_frame = 7449;
        public static final int ucrop_UCropView_ucrop_show_grid = 7450;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 7451;
    }


    /**
     * style holds values from 4629 (AlertDialog_AppCompat) to 5410 (ucrop_WrapperRotateButton),
     * starting one above the last string value, 4628. As in styleable, several entries are
     * declared out of numeric order, and the comments below point them out.
     */
    public static final class style {
        public static final int AlertDialog_AppCompat = 4629;
        public static final int AlertDialog_AppCompat_Light = 4630;
        /**
         * AndroidThemeColorAccentYellow takes 4631, between the two AlertDialog entries (4629 and
         * 4630) and the Animation entries that start at 4632.
         */
        public static final int AndroidThemeColorAccentYellow = 4631;
        public static final int Animation_AppCompat_Dialog = 4632;
        public static final int Animation_AppCompat_DropDownUp = 4633;
        public static final int Animation_AppCompat_Tooltip = 4634;
        public static final int Animation_Bottom_Rising = 4635;
        public static final int Animation_Design_BottomSheetDialog = 4636;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4637;
        public static final int AppTheme = 4638;
        /**
         * The BB_ entries take eight consecutive values, 4639 to 4646, ending with
         * BB_BottomBarItem_TitleStyle.
         */
        public static final int BB_BottomBarBadge_Text = 4639;
        public static final int BB_BottomBarItem = 4640;
        public static final int BB_BottomBarItem_Fixed = 4641;
        public static final int BB_BottomBarItem_Fixed_TitleAppearance = 4642;
        public static final int BB_BottomBarItem_Shifting = 4643;
        public static final int BB_BottomBarItem_Shifting_TitleAppearance = 4644;
        public static final int BB_BottomBarItem_Tablet = 4645;
        public static final int BB_BottomBarItem_TitleStyle = 4646;
        public static final int Base_AlertDialog_AppCompat = 4647;
        public static final int Base_AlertDialog_AppCompat_Light = 4648;
        public static final int Base_Animation_AppCompat_Dialog = 4649;
        public static final int Base_Animation_AppCompat_DropDownUp = 4650;
        public static final int Base_Animation_AppCompat_Tooltip = 4651;
        public static final int Base_CardView = 4652;
        /**
         * Base_DialogWindowTitleBackground_AppCompat is 4654 and the next line,
         * Base_DialogWindowTitle_AppCompat, is 4653, so these two appear in reverse numeric order.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4654;
        public static final int Base_DialogWindowTitle_AppCompat = 4653;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4655;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4656;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4657;
        public static final int Base_TextAppearance_AppCompat = 4658;
        public static final int Base_TextAppearance_AppCompat_Body1 = 4659;
        public static final int Base_TextAppearance_AppCompat_Body2 = 4660;
        public static final int Base_TextAppearance_AppCompat_Button = 4661;
        public static final int Base_TextAppearance_AppCompat_Caption = 4662;
        public static final int Base_TextAppearance_AppCompat_Display1 = 4663;
        public static final int Base_TextAppearance_AppCompat_Display2 = 4664;
        public static final int Base_TextAppearance_AppCompat_Display3 = 4665;
        public static final int Base_TextAppearance_AppCompat_Display4 = 4666;
        public static final int Base_TextAppearance_AppCompat_Headline = 4667;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4668;
        public static final int Base_TextAppearance_AppCompat_Large = 4669;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4670;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4671;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4672;
        public static final int Base_TextAppearance_AppCompat_Medium = 4673;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4674;
        public static final int Base_TextAppearance_AppCompat_Menu = 4675;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4676;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4677;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4678;
        public static final int Base_TextAppearance_AppCompat_Small = 4679;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4680;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4681;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4682;
        public static final int Base_TextAppearance_AppCompat_Title = 4683;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4684;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4685;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4686;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4687;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4688;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4689;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4690;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4691;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4692;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4693;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4694;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4695;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4696;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4697;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4698;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4699;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4700;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4701;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4702;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 4703;
        public static final int Base_TextAppearance_MaterialComponents_Button = 4704;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4705;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4706;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4707;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4708;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4709;
        public static final int Base_Theme_AppCompat = 4710;
        public static final int Base_Theme_AppCompat_CompactMenu = 4711;
        public static final int Base_Theme_AppCompat_Dialog = 4712;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge is 4716, although it is listed before the Dialog_
         * variants, which take 4713 to 4715. The same pattern repeats in the Light set:
         * DialogWhenLarge is 4723 while its Dialog_ variants take 4720 to 4722.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4716;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4713;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4714;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4715;
        public static final int Base_Theme_AppCompat_Light = 4717;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4718;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4719;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4723;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4720;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4721;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4722;
        public static final int Base_Theme_MaterialComponents = 4724;
        public static final int Base_Theme_MaterialComponents_Bridge = 4725;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4726;
        public static final int Base_Theme_MaterialComponents_Dialog = 4727;
        /**
         * The MaterialComponents themes repeat the pattern. DialogWhenLarge is 4732 while
         * Dialog_Alert through Dialog_MinWidth take 4728 to 4731. The Light set places
         * DialogWhenLarge at 4742, after 4738 to 4741.
         */
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4732;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4728;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 4729;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4730;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4731;
        public static final int Base_Theme_MaterialComponents_Light = 4733;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 4734;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4735;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4736;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 4737;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4742;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4738;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 4739;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4740;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4741;
        public static final int Base_ThemeOverlay_AppCompat = 4743;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4744;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 4745;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4746;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 4747;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4748;
        public static final int Base_ThemeOverlay_AppCompat_Light = 4749;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4750;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4751;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 4752;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 4753;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4754;
        /**
         * The Base_V entries rise in listing order from 4755 to 4792, with the V14 set first and
         * the V7 set last.
         */
        public static final int Base_V14_Theme_MaterialComponents = 4755;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4756;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4757;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4758;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4759;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4760;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4761;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4762;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4763;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4764;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4765;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4766;
        public static final int Base_V21_Theme_AppCompat = 4767;
        public static final int Base_V21_Theme_AppCompat_Dialog = 4768;
        public static final int Base_V21_Theme_AppCompat_Light = 4769;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4770;
        public static final int Base_V21_Theme_MaterialComponents = 4771;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 4772;
        public static final int Base_V21_Theme_MaterialComponents_Light = 4773;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 4774;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4775;
        public static final int Base_V22_Theme_AppCompat = 4776;
        public static final int Base_V22_Theme_AppCompat_Light = 4777;
        public static final int Base_V23_Theme_AppCompat = 4778;
        public static final int Base_V23_Theme_AppCompat_Light = 4779;
        public static final int Base_V26_Theme_AppCompat = 4780;
        public static final int Base_V26_Theme_AppCompat_Light = 4781;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4782;
        public static final int Base_V28_Theme_AppCompat = 4783;
        public static final int Base_V28_Theme_AppCompat_Light = 4784;
        public static final int Base_V7_Theme_AppCompat = 4785;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4786;
        public static final int Base_V7_Theme_AppCompat_Light = 4787;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4788;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4789;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4790;
        public static final int Base_V7_Widget_AppCompat_EditText = 4791;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4792;
        public static final int Base_Widget_AppCompat_ActionBar = 4793;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4794;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4795;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4796;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4797;
        public static final int Base_Widget_AppCompat_ActionButton = 4798;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4799;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4800;
        public static final int Base_Widget_AppCompat_ActionMode = 4801;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 4802;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4803;
        public static final int Base_Widget_AppCompat_Button = 4804;
        /**
         * Base_Widget_AppCompat_ButtonBar (4810) and its AlertDialog variant (4811) are declared
         * before the Button_ variants, which take 4805 to 4809.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 4810;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4811;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4805;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4806;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4807;
        public static final int Base_Widget_AppCompat_Button_Colored = 4808;
        public static final int Base_Widget_AppCompat_Button_Small = 4809;
        /**
         * CheckBox at 4812 is followed by RadioButton at 4813 on the next numbered line, despite
         * the change of indentation there. The style class continues until its closing brace after
         * ucrop_WrapperRotateButton.
         */
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4812;

    /**
     * The entries from here have no spaces around the equals sign and a different indentation,
     * which changes nothing. They remain fields of style, numbered on from 4813.
     */
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=4813;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch=4814;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle=4815;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=4816;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=4817;
    public static final int Base_Widget_AppCompat_EditText=4818;
    public static final int Base_Widget_AppCompat_ImageButton=4819;
    public static final int Base_Widget_AppCompat_Light_ActionBar=4820;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=4821;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=4822;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=4823;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=4824;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=4825;
    public static final int Base_Widget_AppCompat_Light_PopupMenu=4826;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=4827;
    public static final int Base_Widget_AppCompat_ListMenuView=4828;
    public static final int Base_Widget_AppCompat_ListPopupWindow=4829;
    public static final int Base_Widget_AppCompat_ListView=4830;
    public static final int Base_Widget_AppCompat_ListView_DropDown=4831;
    public static final int Base_Widget_AppCompat_ListView_Menu=4832;
    public static final int Base_Widget_AppCompat_PopupMenu=4833;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=4834;
    public static final int Base_Widget_AppCompat_PopupWindow=4835;
    public static final int Base_Widget_AppCompat_ProgressBar=4836;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=4837;
    public static final int Base_Widget_AppCompat_RatingBar=4838;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator=4839;
    public static final int Base_Widget_AppCompat_RatingBar_Small=4840;
    public static final int Base_Widget_AppCompat_SearchView=4841;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar=4842;
    public static final int Base_Widget_AppCompat_SeekBar=4843;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete=4844;
    public static final int Base_Widget_AppCompat_Spinner=4845;
    public static final int Base_Widget_AppCompat_Spinner_Underlined=4846;
    public static final int Base_Widget_AppCompat_TextView=4847;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=4848;
    public static final int Base_Widget_AppCompat_Toolbar=4849;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=4850;
    public static final int Base_Widget_Design_TabLayout=4851;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=4852;
    public static final int Base_Widget_MaterialComponents_CheckedTextView=4853;
    public static final int Base_Widget_MaterialComponents_Chip=4854;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton=4855;
    public static final int Base_Widget_MaterialComponents_PopupMenu=4856;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=4857;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=4858;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=4859;
    public static final int Base_Widget_MaterialComponents_Slider=4860;
    public static final int Base_Widget_MaterialComponents_Snackbar=4861;
    public static final int Base_Widget_MaterialComponents_TextInputEditText=4862;
    public static final int Base_Widget_MaterialComponents_TextInputLayout=4863;
    public static final int Base_Widget_MaterialComponents_TextView=4864;
    /**
     * The ButtonCompat entries take 4865 to 4869, followed by CaptureTheme at 4870 and the three
     * CardView entries at 4871 to 4873.
     */
    public static final int ButtonCompat=4865;
    public static final int ButtonCompatBase=4866;
    public static final int ButtonCompatBorderless=4867;
    public static final int ButtonCompatBorderlessOverlay=4868;
    public static final int ButtonCompatOverlay=4869;
    public static final int CaptureTheme=4870;
    public static final int CardView=4871;
    public static final int CardView_Dark=4872;
    public static final int CardView_Light=4873;
    public static final int DropdownPopupWindow=4874;
    public static final int EasyPermissions=4875;
    public static final int EasyPermissions_Transparent=4876;
    public static final int EditTextStyle=4877;
    public static final int EmptyTheme=4878;
    public static final int GalleryBaseTheme=4879;
    public static final int GalleryTheme=4880;
    public static final int MainFull=4881;
    public static final int MaterialAlertDialog_MaterialComponents=4882;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=4883;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=4884;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=4885;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=4886;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=4887;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=4888;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=4889;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=4890;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=4891;
    public static final int MyDialogStyle=4892;
    /**
     * The NumberProgressBar styles take eight consecutive values, 4893 to 4900. They are separate
     * from the NumberProgressBar styleable entries at 6891 to 6900 and from
     * Themes_numberProgressBarStyle at 7299.
     */
    public static final int NumberProgressBar_Beauty_Red=4893;
    public static final int NumberProgressBar_Default=4894;
    public static final int NumberProgressBar_Funny_Orange=4895;
    public static final int NumberProgressBar_Grace_Yellow=4896;
    public static final int NumberProgressBar_Passing_Green=4897;
    public static final int NumberProgressBar_Relax_Blue=4898;
    public static final int NumberProgressBar_Twinkle_Night=4899;
    public static final int NumberProgressBar_Warning_Red=4900;
    public static final int Platform_AppCompat=4901;
    public static final int Platform_AppCompat_Light=4902;
    public static final int Platform_MaterialComponents=4903;
    public static final int Platform_MaterialComponents_Dialog=4904;
    public static final int Platform_MaterialComponents_Light=4905;
    public static final int Platform_MaterialComponents_Light_Dialog=4906;
    public static final int Platform_ThemeOverlay_AppCompat=4907;
    public static final int Platform_ThemeOverlay_AppCompat_Dark=4908;
    public static final int Platform_ThemeOverlay_AppCompat_Light=4909;
    public static final int Platform_V21_AppCompat=4910;
    public static final int Platform_V21_AppCompat_Light=4911;
    public static final int Platform_V25_AppCompat=4912;
    public static final int Platform_V25_AppCompat_Light=4913;
    public static final int Platform_Widget_AppCompat_Spinner=4914;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=4915;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=4916;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=4917;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=4918;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=4919;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=4920;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=4921;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=4922;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=4923;
    /**
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon is 4929, one above the five Search_DropDown
     * entries (4924 to 4928) that are declared after it.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=4929;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=4924;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=4925;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=4926;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=4927;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=4928;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=4930;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=4931;
    public static final int SelectActionMenuShare=4932;
    public static final int SelectActionMenuWebSearch=4933;
    public static final int SelectPopupDialog=4934;
    /**
     * The ShapeAppearance_MaterialComponents styles (4935-4940) and the ShapeAppearanceOverlay
     * styles (4941-4955) are separate from the ShapeAppearance styleable entries at 7058 to 7067,
     * although the names share a prefix.
     */
    public static final int ShapeAppearance_MaterialComponents=4935;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=4936;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent=4937;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent=4938;
    public static final int ShapeAppearance_MaterialComponents_Test=4939;
    public static final int ShapeAppearance_MaterialComponents_Tooltip=4940;
    public static final int ShapeAppearanceOverlay=4941;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=4942;
    public static final int ShapeAppearanceOverlay_BottomRightCut=4943;
    public static final int ShapeAppearanceOverlay_Cut=4944;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize=4945;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=4946;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=4947;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=4948;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=4949;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=4950;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=4951;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=4952;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=4953;
    public static final int ShapeAppearanceOverlay_TopLeftCut=4954;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=4955;
    public static final int ShareDialog=4956;
    public static final int TabLayoutTextStyle=4957;
    /**
     * The TestStyle and TestTheme entries take 4963 to 4968, while TabLayoutTextStyle above is
     * 4957. The five Test_ entries that fill 4958 to 4962 are declared further down, after the
     * TextAppearance set.
     */
    public static final int TestStyleWithLineHeight=4963;
    public static final int TestStyleWithLineHeightAppearance=4964;
    public static final int TestStyleWithThemeLineHeightAttribute=4965;
    public static final int TestStyleWithoutLineHeight=4966;
    public static final int TestThemeWithLineHeight=4967;
    public static final int TestThemeWithLineHeightDisabled=4968;
    /**
     * The TextAppearance styles rise in listing order from 4969 to 5057: AppCompat 4969-5016,
     * Compat_Notification 5017-5026, Design 5027-5037, MaterialComponents 5038-5054 and Widget
     * 5055-5057.
     */
    public static final int TextAppearance_AppCompat=4969;
    public static final int TextAppearance_AppCompat_Body1=4970;
    public static final int TextAppearance_AppCompat_Body2=4971;
    public static final int TextAppearance_AppCompat_Button=4972;
    public static final int TextAppearance_AppCompat_Caption=4973;
    public static final int TextAppearance_AppCompat_Display1=4974;
    public static final int TextAppearance_AppCompat_Display2=4975;
    public static final int TextAppearance_AppCompat_Display3=4976;
    public static final int TextAppearance_AppCompat_Display4=4977;
    public static final int TextAppearance_AppCompat_Headline=4978;
    public static final int TextAppearance_AppCompat_Inverse=4979;
    public static final int TextAppearance_AppCompat_Large=4980;
    public static final int TextAppearance_AppCompat_Large_Inverse=4981;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=4982;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=4983;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=4984;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=4985;
    public static final int TextAppearance_AppCompat_Medium=4986;
    public static final int TextAppearance_AppCompat_Medium_Inverse=4987;
    public static final int TextAppearance_AppCompat_Menu=4988;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=4989;
    public static final int TextAppearance_AppCompat_SearchResult_Title=4990;
    public static final int TextAppearance_AppCompat_Small=4991;
    public static final int TextAppearance_AppCompat_Small_Inverse=4992;
    public static final int TextAppearance_AppCompat_Subhead=4993;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=4994;
    public static final int TextAppearance_AppCompat_Title=4995;
    public static final int TextAppearance_AppCompat_Title_Inverse=4996;
    public static final int TextAppearance_AppCompat_Tooltip=4997;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=4998;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=4999;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=5000;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=5001;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=5002;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=5003;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=5004;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=5005;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=5006;
    public static final int TextAppearance_AppCompat_Widget_Button=5007;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=5008;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=5009;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=5010;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=5011;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=5012;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=5013;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=5014;
    public static final int TextAppearance_AppCompat_Widget_Switch=5015;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=5016;
    public static final int TextAppearance_Compat_Notification=5017;
    public static final int TextAppearance_Compat_Notification_Info=5018;
    public static final int TextAppearance_Compat_Notification_Info_Media=5019;
    public static final int TextAppearance_Compat_Notification_Line2=5020;
    public static final int TextAppearance_Compat_Notification_Line2_Media=5021;
    public static final int TextAppearance_Compat_Notification_Media=5022;
    public static final int TextAppearance_Compat_Notification_Time=5023;
    public static final int TextAppearance_Compat_Notification_Time_Media=5024;
    public static final int TextAppearance_Compat_Notification_Title=5025;
    public static final int TextAppearance_Compat_Notification_Title_Media=5026;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=5027;
    public static final int TextAppearance_Design_Counter=5028;
    public static final int TextAppearance_Design_Counter_Overflow=5029;
    public static final int TextAppearance_Design_Error=5030;
    public static final int TextAppearance_Design_HelperText=5031;
    public static final int TextAppearance_Design_Hint=5032;
    public static final int TextAppearance_Design_Placeholder=5033;
    public static final int TextAppearance_Design_Prefix=5034;
    public static final int TextAppearance_Design_Snackbar_Message=5035;
    public static final int TextAppearance_Design_Suffix=5036;
    public static final int TextAppearance_Design_Tab=5037;
    public static final int TextAppearance_MaterialComponents_Badge=5038;
    public static final int TextAppearance_MaterialComponents_Body1=5039;
    public static final int TextAppearance_MaterialComponents_Body2=5040;
    public static final int TextAppearance_MaterialComponents_Button=5041;
    public static final int TextAppearance_MaterialComponents_Caption=5042;
    public static final int TextAppearance_MaterialComponents_Chip=5043;
    public static final int TextAppearance_MaterialComponents_Headline1=5044;
    public static final int TextAppearance_MaterialComponents_Headline2=5045;
    public static final int TextAppearance_MaterialComponents_Headline3=5046;
    public static final int TextAppearance_MaterialComponents_Headline4=5047;
    public static final int TextAppearance_MaterialComponents_Headline5=5048;
    public static final int TextAppearance_MaterialComponents_Headline6=5049;
    public static final int TextAppearance_MaterialComponents_Overline=5050;
    public static final int TextAppearance_MaterialComponents_Subtitle1=5051;
    public static final int TextAppearance_MaterialComponents_Subtitle2=5052;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title=5053;
    public static final int TextAppearance_MaterialComponents_Tooltip=5054;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=5055;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=5056;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=5057;
    /**
     * These Test_ entries hold 4958 to 4962, the values between TabLayoutTextStyle (4957) and
     * TestStyleWithLineHeight (4963).
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=4958;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=4959;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=4960;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=4961;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=4962;
    /**
     * ThemeOverlayColorAccentRed is 5186, well above the ThemeOverlay_ entries that follow it at
     * 5137 to 5164.
     */
    public static final int ThemeOverlayColorAccentRed=5186;
    public static final int ThemeOverlay_AppCompat=5137;
    public static final int ThemeOverlay_AppCompat_ActionBar=5138;
    public static final int ThemeOverlay_AppCompat_Dark=5139;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=5140;
    public static final int ThemeOverlay_AppCompat_DayNight=5141;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=5142;
    public static final int ThemeOverlay_AppCompat_Dialog=5143;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=5144;
    public static final int ThemeOverlay_AppCompat_Light=5145;
    public static final int ThemeOverlay_Design_TextInputEditText=5146;
    public static final int ThemeOverlay_MaterialComponents=5147;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=5148;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=5149;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=5150;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=5151;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=5152;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=5153;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=5154;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=5155;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=5156;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=5157;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=5158;
    public static final int ThemeOverlay_MaterialComponents_Dark=5159;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=5160;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=5161;
    public static final int ThemeOverlay_MaterialComponents_Dialog=5162;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=5163;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=5164;


    /**
     * The Widget_MaterialComponents entries here rise in listing order from 5351 to 5386, from
     * PopupMenu_ListPopupWindow to Tooltip.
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
     * Widget_ProgressBar is 5388 and Widget_Support_CoordinatorLayout, on the next numbered line,
     * is 5387, so these two are in reverse order.
     */
    public static final int Widget_ProgressBar = 5388;

    public static final int Widget_Support_CoordinatorLayout = 5387;

    /**
     * The lower-case style names take consecutive values, from actionActivity at 5389 to
     * ucrop_WrapperRotateButton at 5410, the highest style value here.
     */
    public static final int actionActivity = 5389;

    public static final int app_delete_button = 5390;

    public static final int app_normal_button = 5391;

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
     * The five ucrop_ styles take 5406 to 5410. They are separate from the ucrop_ styleable
     * entries at 7436 to 7451 and the ucrop_ strings at 4612 to 4616.
     */
    public static final int ucrop_ImageViewWidgetIcon = 5406;

    public static final int ucrop_TextViewCropAspectRatio = 5407;

    public static final int ucrop_TextViewWidgetText = 5408;

    public static final int ucrop_WrapperIconState = 5409;

    public static final int ucrop_WrapperRotateButton = 5410;
    }

  /**
   * string holds 328 entries whose values rise by one per entry in declaration order, from 4301 to
   * 4628. So an entry's position gives its value: the nth entry is 4300 + n. For example, the
   * first entry is 4301 and the 328th, xwalk_retry, is 4628.
   */
  public static final class string {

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
     * The ten accessibility_ strings take 4328 to 4337, from accessibility_date_picker_month to
     * accessibility_time_picker_second.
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
     * The agentweb_ strings take nineteen consecutive values, 4342 to 4360. A parallel download_
     * set appears later at 4399 to 4414 with several matching suffixes, such as
     * agentweb_download_fail (4350) and download_download_fail (4404).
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

    /**
     * app_name is 4362, the sixty-second entry in this class, which matches 4300 + 62.
     */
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

    /**
     * The color_picker_ strings run from 4376 to 4390: eleven button labels from 4376 to 4386,
     * then dialog_title at 4387 and the hue, saturation and value labels at 4388 to 4390.
     */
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

    /**
     * The four jg_channel_name_p_ strings take 4445 to 4448, in the order default, high, low, min.
     */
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

    /**
     * The mtrl_ strings run from 4482 to 4516. The mtrl_picker_ part alone spans 4486 to 4516,
     * thirty-one entries.
     */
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

    /**
     * The permission_ hints take nine consecutive values, 4533 to 4541, spelled as shown,
     * including permission_recode_audio_hint at 4540 and permission_white_external_hint at 4541.
     */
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

    /**
     * rationale_ask and rationale_ask_again take 4554 and 4555, directly before retry_tip at 4556.
     */
    public static final int rationale_ask = 4554;

    public static final int rationale_ask_again = 4555;

    public static final int retry_tip = 4556;

    public static final int sbv_empty = 4557;

    public static final int sbv_value_segment = 4558;

    public static final int search_menu_title = 4559;

    public static final int select_store_message = 4560;

    public static final int ssl_alert_title = 4561;

    /**
     * The startup_ strings come in message and title pairs from 4562 to 4571, with each message
     * one below its title. For example, startup_not_found_message is 4566 and
     * startup_not_found_title is 4567.
     */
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
     * The str-prefixed strings fill 4573 to 4596: network tips 4573-4576, notifications 4577-4584,
     * toasts 4585-4587 and upgrade dialog labels 4588-4596.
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

    /**
     * The ucrop_ strings occupy 4612 to 4616, from ucrop_error_input_data_is_absent to
     * ucrop_mutate_exception_hint.
     */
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

    /**
     * The xwalk_ strings close the block at 4624 to 4628, and xwalk_retry holds the highest string
     * value.
     */
    public static final int xwalk_cancel = 4624;

    public static final int xwalk_close = 4625;

    public static final int xwalk_continue = 4626;

    public static final int xwalk_get_crosswalk = 4627;

    public static final int xwalk_retry = 4628;
    }


	/**
	 * drawable holds 204 entries numbered one apart in declaration order, from jyrd at 2471 to
	 * zxl_flashlight_selector at 2674. So an entry's value is 2470 plus its position; jyrd, at
	 * position 1, is 2471.
	 */
	public final static class drawable {
		public static final int jyrd = 2471;
		public static final int jytyyh = 2472;
		public static final int khrcwh = 2473;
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
		 * Several main_ drawables come in sets of three: a base name, then _blue and _hui
		 * variants. For example, main_any is 2485, main_any_blue is 2486 and main_any_hui is 2487.
		 * main_num (2494-2496), main_wode (2503-2505) and main_work (2506-2508) follow the same
		 * shape.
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
		public static final int no = 2545;
		public static final int no_banner = 2546;
		public static final int nodata = 2547;
		public static final int notice_recoed = 2548;
		/**
		 * The notification_ drawables take 2549 to 2559, and notify_panel_notification_icon_bg
		 * follows at 2560.
		 */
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
		/**
		 * The repair_spinner_ entries take six consecutive values, from repair_spinner_pj at 2584
		 * to repair_spinner_ywg at 2589.
		 */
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
		/**
		 * The ucrop_ drawables run from ucrop_ic_angle at 2630 to ucrop_vector_loader_animated at
		 * 2641.
		 */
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
		 * The three zxl_ drawables end the block at 2672 to 2674.
		 */
		public static final int zxl_flashlight_off = 2672;
		public static final int zxl_flashlight_on = 2673;
		public static final int zxl_flashlight_selector = 2674;


    }


	/**
	 * dimen holds 215 entries one apart in declaration order, from
	 * abc_action_bar_content_inset_material at 1670 to
	 * material_input_text_to_prefix_suffix_padding at 1884. The block starts one above the last
	 * color value, 1669.
	 */
	public final static class dimen {
		/**
		 * The abc_ dimensions fill 1670 to 1750, eighty-one entries, ending with
		 * abc_text_size_title_material_toolbar.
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
		/**
		 * The design_ dimensions run from design_appbar_elevation at 1776 to
		 * design_textinput_caption_translate_y at 1822.
		 */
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
		/**
		 * The fab_ dimensions span 1827 to 1836, and the three fastscroll_ entries take 1837 to
		 * 1839.
		 */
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
		/**
		 * The material_ dimensions start at 1859 with material_clock_display_padding and continue
		 * to the last dimen entry at 1884.
		 */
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
		public static final int material_input_text_to_prefix_suffix_padding = 1884;
    }


  /**
   * bool has four entries, 1338 to 1341, one apart, and color begins right after them at 1342.
   */
  public static final class bool {

    public static final int abc_action_bar_embed_tabs = 1338;

    public static final int abc_config_actionMenuItemAllCaps = 1339;

    public static final int bb_bottom_bar_is_tablet_mode = 1340;

    public static final int mtrl_btn_textappearance_all_caps = 1341;
    }


  /**
   * color holds 328 entries numbered one apart in declaration order, from 1342 to 1669. So an
   * entry's value is 1341 plus its position, and the dimen block picks up at 1670.
   */
  public static final class color {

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

    /**
     * The three bb_ colors take 1375 to 1377. The bb_ prefix also appears on the bool at 1340 and
     * the dimen at 1755, each numbered within its own block.
     */
    public static final int bb_darkBackgroundColor = 1375;

    public static final int bb_inActiveBottomBarItemColor = 1376;

    public static final int bb_tabletRightBorderDark = 1377;

    /**
     * The bg colors run from bg at 1378 to bg_zuofei at 1388, and the names are used as they
     * stand.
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

    /**
     * The design_default_color_ entries (1429 to 1441) repeat the suffixes of the
     * design_dark_default_color_ entries (1416 to 1428), thirteen each. So matching names differ
     * by 13: design_dark_default_color_error is 1417 and design_default_color_error is 1430.
     */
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

    /**
     * The gallery_ colors occupy fourteen values, 1463 to 1476.
     */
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

    /**
     * holidayColor (1480) and several neighbors share names with NCalendar styleable entries, such
     * as NCalendar_holidayColor at 6839. The color entries and the styleable entries are numbered
     * independently.
     */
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

    /**
     * The mtrl_ colors span 1524 to 1574, from mtrl_bottom_nav_colored_item_tint to
     * mtrl_textinput_hovered_box_stroke_color.
     */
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

    /**
     * The pickerview_ colors take nine values, 1578 to 1586.
     */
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

    /**
     * The ucrop_ colors run from ucrop_color_crop_background at 1643 to
     * ucrop_scale_text_view_selector at 1656.
     */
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

    /**
     * The viewfinder_ colors take 1658 to 1662, and the two zxl_capture_ colors close the block at
     * 1668 and 1669.
     */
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

    public static final int zxl_capture_status_bar_color = 1669;
    }


  /**
   * attr holds 87 entries one apart in declaration order, from SharedValue at 56 to
   * behavior_autoHide at 142, the lowest numbers in the file. An entry's value is 55 plus its
   * position.
   */
  public static final class attr {

    /**
     * SharedValue (56) and SharedValueId (57) are listed first, ahead of the lower-case names. The
     * styleable entries ViewTransition_SharedValue and ViewTransition_SharedValueId carry the same
     * attribute names under separate numbers, 7378 and 7379.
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

    /**
     * actionLayout (71), actionProviderClass (91) and actionViewClass (93) share attribute names
     * with the MenuItem styleable entries at 6747 to 6749. The two sets are numbered
     * independently.
     */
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

    /**
     * alpha (100) and alphaColor (101) are separate entries. alphaColor also appears in styleable
     * as NCalendar_alphaColor at 6828.
     */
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

    /**
     * autoCompleteMode (113) shares its name with OnSwipe_autoCompleteMode at 6903, and
     * autoTransition (120) shares its name with Transition_autoTransition at 7350.
     */
    public static final int autoCompleteMode = 113;

    public static final int autoCompleteTextViewStyle = 114;

    public static final int autoSizeMaxTextSize = 115;

    public static final int autoSizeMinTextSize = 116;

    public static final int autoSizePresetSizes = 117;

    public static final int autoSizeStepGranularity = 118;

    public static final int autoSizeTextType = 119;

    public static final int autoTransition = 120;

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

    /**
     * backgroundTint (131) and backgroundTintMode (132) share attribute names with
     * MaterialButton_backgroundTint at 6663 and SnackbarLayout_backgroundTint at 7110. Each is
     * numbered within its own class.
     */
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
     * behavior_autoHide, at 142, is the last attr entry and the highest attr value shown.
     */
    public static final int behavior_autoHide = 142;
    }

}
