package com.telsaro.education.view;

/**
 * Holds style identifiers as static final int fields with literal initializers, which makes each
 * one a compile-time constant. That is what lets them appear in annotation attributes and in
 * switch case labels, where Java requires constant expressions. The class is final and has no
 * instance state, so it only serves as a namespace for these values.
 */
public final class R2 {
  /**
   * Every field here is a constant expression, so the Java compiler copies its value into each
   * class that references it. If a value here changes, classes compiled against the old value keep
   * using it until they are recompiled. Keep every value in this class distinct. Two switch case
   * labels that resolve to the same int fail to compile, and annotation lookups keyed by these
   * ints would no longer be able to tell the styles apart.
   */
  public static final class style {
    /**
     * Values in this class mostly run upward by one from here. However, declaration order does not
     * always match numeric order, so never derive a field's value from its neighbours. Look it up
     * by name instead.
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
    /**
     * Base_Widget_Design_TabLayout sits between the AppCompat and MaterialComponents base widget
     * groups, and numbering continues through it without a gap. Values 4813 to 4864 cover the
     * Base_Widget entries shown, one each.
     */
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
    public static final int NumberProgressBar_Beauty_Red=4893;
    public static final int NumberProgressBar_Default=4894;
    public static final int NumberProgressBar_Funny_Orange=4895;
    public static final int NumberProgressBar_Grace_Yellow=4896;
    public static final int NumberProgressBar_Passing_Green=4897;
    public static final int NumberProgressBar_Relax_Blue=4898;
    public static final int NumberProgressBar_Twinkle_Night=4899;
    public static final int NumberProgressBar_Warning_Red=4900;
    /**
     * The Platform_ entries, 4901 to 4914, and the RtlOverlay and RtlUnderlay entries continue the
     * same run. The only reordering among them is the SearchView_MagIcon field noted below.
     */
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
     * This entry is declared before the Search_DropDown group but numbered after it. The
     * Search_DropDown fields take 4924 to 4928, and this one takes 4929. Swapping the lines in the
     * source changes nothing, but renumbering either one would shift where the pair falls.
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
     * ShapeAppearance_ and ShapeAppearanceOverlay_ fields, 4935 to 4955, follow one per line with
     * no gaps or reordering. ShareDialog at 4956 and TabLayoutTextStyle at 4957 close this run,
     * before the Test_ values take over the next five numbers.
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
     * The count jumps here from 4957 to 4963. The five Test_ fields declared further down take
     * 4958 to 4962, which fills the gap. So TabLayoutTextStyle is 4957, then
     * Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day is 4958 through
     * Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected at 4962, and then this field is
     * 4963.
     */
    public static final int TestStyleWithLineHeight=4963;
    public static final int TestStyleWithLineHeightAppearance=4964;
    public static final int TestStyleWithThemeLineHeightAttribute=4965;
    public static final int TestStyleWithoutLineHeight=4966;
    public static final int TestThemeWithLineHeight=4967;
    public static final int TestThemeWithLineHeightDisabled=4968;
    /**
     * The TextAppearance entries run without a break from 4969 to 5057, one per field in
     * declaration order. The next declared field, however, goes back down to 4958.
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
     * These five Test_ fields are declared after the TextAppearance block but numbered 4958 to
     * 4962, between TabLayoutTextStyle and TestStyleWithLineHeight. Their place in the file and
     * their place in the numbering differ. When adding or moving a field near them, check the
     * numbers rather than the line order.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=4958;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=4959;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=4960;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=4961;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=4962;
    /**
     * This field is declared first among the ThemeOverlay entries but has the largest value in the
     * class, 5186. The ThemeOverlay_ fields after it start again at 5137 and run upward by one to
     * 5164. Do not assume 5186 marks the end of a range or that the values between 5164 and 5186
     * are free within this class.
     */
    public static final int ThemeOverlayColorAccentRed=5186;
    /**
     * From here to the end of the class, values rise by one per line in declaration order:
     * ThemeOverlay_AppCompat is 5137 and ThemeOverlay_MaterialComponents_Dialog_Alert_Framework is
     * 5164. That is 28 fields for 28 consecutive values.
     */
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
  }
}
