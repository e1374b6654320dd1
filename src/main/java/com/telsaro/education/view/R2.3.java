package com.telsaro.education.view;

/**
 * Constants grouped by resource kind in nested classes. Every field is static final with a literal
 * initializer, so each is a compile-time constant. Javac copies the number into any class that
 * reads it, and those classes keep the old number until they are recompiled too. Being constants,
 * the fields may also appear where Java demands one, such as switch case labels and annotation
 * element values.
 */
public final class R2 {

    /**
     * The values in this class run from 7340 to 7451, and no two fields share a number. That keeps
     * it legal to put any of them together as case labels in one switch. A repeated value would
     * make such a switch fail to compile with a duplicate label.
     */
    public static final class styleable {
        /**
         * The numbers are not contiguous: translationY is 7340 but translationZ is 7346. Never
         * derive one constant from another by adding an offset. Read each field by name.
         */
        public static final int Transform_android_translationY = 7340;
        public static final int Transform_android_translationZ = 7346;
        public static final int Transform_transformPivotTarget = 7348;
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
         * Source order follows the names, not the values. View_android_focusable is 7366 while the
         * line below, View_android_theme, is 7365. Do not assume a field is one more than the
         * field above it.
         */
        public static final int View_android_focusable = 7366;
        public static final int View_android_theme = 7365;
        public static final int View_paddingEnd = 7367;
        public static final int View_paddingStart = 7368;
        public static final int View_theme = 7369;
        public static final int ViewBackgroundHelper_android_background = 7370;
        public static final int ViewBackgroundHelper_backgroundTint = 7371;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7372;
        public static final int ViewPager2_android_orientation = 7373;
        /**
         * Same here: android_id is 7374, android_inflatedId is 7376, and android_layout, listed
         * after it, is 7375.
         */
        public static final int ViewStubCompat_android_id = 7374;
        public static final int ViewStubCompat_android_inflatedId = 7376;
        public static final int ViewStubCompat_android_layout = 7375;
        /**
         * ViewTransition_android_id is 7377, the lowest in this group, even though it is listed
         * third after SharedValue (7378) and SharedValueId (7379).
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
         * The ViewfinderView fields are contiguous: 27 names from cornerColor at 7392 to
         * scannerLineMoveDistance at 7418, one number each. Adding or removing a name here shifts
         * nothing else only as long as the literals are edited by hand.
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
         * Seven WaterMarkView fields take 7419 through 7425 with no gaps, continuing straight on
         * from 7418 above.
         */
        public static final int WaterMarkView_wm_alpha = 7419;
        public static final int WaterMarkView_wm_degree = 7420;
        public static final int WaterMarkView_wm_dx = 7421;
        public static final int WaterMarkView_wm_dy = 7422;
        public static final int WaterMarkView_wm_text = 7423;
        public static final int WaterMarkView_wm_textColor = 7424;
        public static final int WaterMarkView_wm_textSize = 7425;
        /**
         * From here the names start in lower case. The numbering still runs on without a break,
         * 7426 through 7451.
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
        /**
         * 7451 is the highest value in this class.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 7451;
    }

    /**
     * The values in this class run from 4629 to 4812, all below the styleable range starting at
     * 7340. No number is shared between the two classes, although Java does not require that. Any
     * switch or lookup that mixes constants from both classes depends on keeping the ranges apart.
     */
    public static final class style {
        public static final int AlertDialog_AppCompat = 4629;
        public static final int AlertDialog_AppCompat_Light = 4630;
        public static final int AndroidThemeColorAccentYellow = 4631;
        public static final int Animation_AppCompat_Dialog = 4632;
        public static final int Animation_AppCompat_DropDownUp = 4633;
        public static final int Animation_AppCompat_Tooltip = 4634;
        public static final int Animation_Bottom_Rising = 4635;
        public static final int Animation_Design_BottomSheetDialog = 4636;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4637;
        public static final int AppTheme = 4638;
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
         * DialogWindowTitleBackground is 4654 and sits above DialogWindowTitle at 4653. Sorting by
         * name puts "Background" first, but the numbers are in the other order.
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
         * DialogWhenLarge is 4716, listed before Dialog_Alert (4713), Dialog_FixedSize (4714) and
         * Dialog_MinWidth (4715). The same pattern repeats for Light at 4723, MaterialComponents
         * at 4732 and MaterialComponents_Light at 4742.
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
         * ButtonBar (4810) and ButtonBar_AlertDialog (4811) are listed ahead of the Button_
         * variants, which hold 4805 through 4809.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 4810;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4811;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4805;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4806;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4807;
        public static final int Base_Widget_AppCompat_Button_Colored = 4808;
        public static final int Base_Widget_AppCompat_Button_Small = 4809;
        /**
         * CompoundButton_CheckBox takes 4812, one past ButtonBar_AlertDialog at 4811, and is the
         * highest value in this class.
         */
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4812;
    }
}
