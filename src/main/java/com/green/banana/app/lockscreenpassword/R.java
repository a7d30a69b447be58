package com.green.banana.app.lockscreenpassword;

public final class R {

	public static final class attr {

		public static final int adSize = 2130771968;

		public static final int adSizes = 2130771969;

		public static final int adUnitId = 2130771970;

		public static final int buttonColor = 2130772004;

		public static final int buyButtonAppearance = 2130771991;

		public static final int buyButtonHeight = 2130771988;

		public static final int buyButtonText = 2130771990;

		public static final int buyButtonWidth = 2130771989;

		public static final int cameraBearing = 2130771972;

		public static final int cameraTargetLat = 2130771973;

		public static final int cameraTargetLng = 2130771974;

		public static final int cameraTilt = 2130771975;

		public static final int cameraZoom = 2130771976;

		public static final int environment = 2130771985;

		public static final int fragmentMode = 2130771987;

		public static final int fragmentStyle = 2130771986;

		public static final int leftLabel = 2130771999;

		public static final int leftLabelStyle = 2130772001;

		public static final int mapType = 2130771971;

		public static final int maskedWalletDetailsBackground = 2130771994;

		public static final int maskedWalletDetailsButtonBackground = 2130771996;

		public static final int maskedWalletDetailsButtonTextAppearance = 2130771995;

		public static final int maskedWalletDetailsHeaderTextAppearance = 2130771993;

		public static final int maskedWalletDetailsLogoImageType = 2130771998;

		public static final int maskedWalletDetailsLogoTextColor = 2130771997;

		public static final int rightLabel = 2130772000;

		public static final int rightLabelStyle = 2130772002;

		public static final int shadowColor = 2130772003;

		public static final int text = 2130772005;

		public static final int thumb = 2130772006;

		public static final int track = 2130772007;

		public static final int uiCompass = 2130771977;

		public static final int uiRotateGestures = 2130771978;

		public static final int uiScrollGestures = 2130771979;

		public static final int uiTiltGestures = 2130771980;

		public static final int uiZoomControls = 2130771981;

		public static final int uiZoomGestures = 2130771982;

		public static final int useViewLifecycle = 2130771983;

		public static final int zOrderOnTop = 2130771984;
	}

	public static final class bool {

		public static final int abs__action_bar_embed_tabs = 2131492864;

		public static final int abs__action_bar_expanded_action_views_exclusive = 2131492866;

		public static final int abs__config_actionMenuItemAllCaps = 2131492868;

		public static final int abs__config_allowActionMenuItemTextWithIcon = 2131492869;

		public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 2131492867;

		public static final int abs__split_action_bar_is_narrow = 2131492865;
	}

	public static final class integer {

		public static final int abs__max_action_buttons = 2131296257;

		public static final int google_play_services_version = 2131296256;
	}

	public static final class raw {

		public static final int lock = 2131099648;

		public static final int opendoor = 2131099649;
	}

	public static final class drawable {

		public static final int about = 2130837504;

		public static final int app_sphere_48 = 2130837505;

		public static final int app_sphere_512 = 2130837506;

		public static final int app_sphere_512_1 = 2130837507;

		public static final int arrow = 2130837508;

		public static final int b_img = 2130837509;

		public static final int b_text = 2130837510;

		public static final int back = 2130837511;

		public static final int banner_min = 2130837512;

		public static final int baterry_back = 2130837513;

		public static final int bg1 = 2130837514;

		public static final int bg3 = 2130837515;

		public static final int btn_bg_passcode_round_seclector = 2130837516;

		public static final int btn_code_lock_default = 2130837517;

		public static final int btn_code_lock_default1 = 2130837518;

		public static final int btn_code_lock_touched = 2130837519;

		public static final int btn_code_lock_touched1 = 2130837520;

		public static final int btn_passcode_round_normal = 2130837521;

		public static final int btn_passcode_round_press = 2130837522;

		public static final int checkbox_off = 2130837523;

		public static final int checkbox_on = 2130837524;

		public static final int circle_blue = 2130837525;

		public static final int circle_red = 2130837526;

		public static final int close = 2130837527;

		public static final int close_1 = 2130837528;

		public static final int color_border = 2130837529;

		public static final int color_border_1 = 2130837530;

		public static final int common_full_open_on_phone = 2130837531;

		public static final int common_ic_googleplayservices = 2130837532;

		public static final int common_signin_btn_icon_dark = 2130837533;

		public static final int common_signin_btn_icon_disabled_dark = 2130837534;

		public static final int common_signin_btn_icon_disabled_focus_dark = 2130837535;

		public static final int common_signin_btn_icon_disabled_focus_light = 2130837536;

		public static final int common_signin_btn_icon_disabled_light = 2130837537;

		public static final int common_signin_btn_icon_focus_dark = 2130837538;

		public static final int common_signin_btn_icon_focus_light = 2130837539;

		public static final int common_signin_btn_icon_light = 2130837540;

		public static final int common_signin_btn_icon_normal_dark = 2130837541;

		public static final int common_signin_btn_icon_normal_light = 2130837542;

		public static final int common_signin_btn_icon_pressed_dark = 2130837543;

		public static final int common_signin_btn_icon_pressed_light = 2130837544;

		public static final int common_signin_btn_text_dark = 2130837545;

		public static final int common_signin_btn_text_disabled_dark = 2130837546;

		public static final int common_signin_btn_text_disabled_focus_dark = 2130837547;

		public static final int common_signin_btn_text_disabled_focus_light = 2130837548;

		public static final int common_signin_btn_text_disabled_light = 2130837549;

		public static final int common_signin_btn_text_focus_dark = 2130837550;

		public static final int common_signin_btn_text_focus_light = 2130837551;

		public static final int common_signin_btn_text_light = 2130837552;

		public static final int common_signin_btn_text_normal_dark = 2130837553;

		public static final int common_signin_btn_text_normal_light = 2130837554;

		public static final int common_signin_btn_text_pressed_dark = 2130837555;

		public static final int common_signin_btn_text_pressed_light = 2130837556;

		public static final int confirm = 2130837557;

		public static final int delete = 2130837558;

		public static final int delete_1 = 2130837559;

		public static final int download = 2130837560;

		public static final int droid = 2130837561;

		public static final int droid1 = 2130837562;

		public static final int droidupdated = 2130837563;

		public static final int gallery = 2130837564;

		public static final int gift = 2130837565;

		public static final int handel = 2130837566;

		public static final int home = 2130837567;

		public static final int ic_empty = 2130837568;

		public static final int ic_error = 2130837569;

		public static final int ic_launcher = 2130837570;

		public static final int ic_plusone_medium_off_client = 2130837571;

		public static final int ic_plusone_small_off_client = 2130837572;

		public static final int ic_plusone_standard_off_client = 2130837573;

		public static final int ic_plusone_tall_off_client = 2130837574;

		public static final int icon = 2130837575;

		public static final int icon_about = 2130837576;

		public static final int index = 2130837577;

		public static final int index1 = 2130837578;

		public static final int indicator_code_lock_drag_direction_green_up = 2130837579;

		public static final int indicator_code_lock_drag_direction_orange_up = 2130837580;

		public static final int indicator_code_lock_drag_direction_red_up = 2130837581;

		public static final int indicator_code_lock_drag_direction_yellow_up = 2130837582;

		public static final int indicator_code_lock_point_area_default = 2130837583;

		public static final int indicator_code_lock_point_area_default1 = 2130837584;

		public static final int indicator_code_lock_point_area_green = 2130837585;

		public static final int indicator_code_lock_point_area_green1 = 2130837586;

		public static final int indicator_code_lock_point_area_orange = 2130837587;

		public static final int indicator_code_lock_point_area_red = 2130837588;

		public static final int indicator_code_lock_point_area_red1 = 2130837589;

		public static final int indicator_code_lock_point_area_red_ics = 2130837590;

		public static final int indicator_code_lock_point_area_red_kitkat = 2130837591;

		public static final int indicator_code_lock_point_area_yellow = 2130837592;

		public static final int info_date_bar = 2130837593;

		public static final int info_date_fri = 2130837594;

		public static final int info_date_mon = 2130837595;

		public static final int info_date_sat = 2130837596;

		public static final int info_date_sun = 2130837597;

		public static final int info_date_thu = 2130837598;

		public static final int info_date_tue = 2130837599;

		public static final int info_date_wed = 2130837600;

		public static final int lock1 = 2130837601;

		public static final int lock2 = 2130837602;

		public static final int lockicon = 2130837603;

		public static final int locksreen_128 = 2130837604;

		public static final int nav_bar_bg_2 = 2130837605;

		public static final int num0 = 2130837606;

		public static final int num1 = 2130837607;

		public static final int num2 = 2130837608;

		public static final int num3 = 2130837609;

		public static final int num4 = 2130837610;

		public static final int num5 = 2130837611;

		public static final int num6 = 2130837612;

		public static final int num7 = 2130837613;

		public static final int num8 = 2130837614;

		public static final int num9 = 2130837615;

		public static final int number0 = 2130837616;

		public static final int number1 = 2130837617;

		public static final int number2 = 2130837618;

		public static final int number3 = 2130837619;

		public static final int number4 = 2130837620;

		public static final int number5 = 2130837621;

		public static final int number6 = 2130837622;

		public static final int number7 = 2130837623;

		public static final int number8 = 2130837624;

		public static final int number9 = 2130837625;

		public static final int ok = 2130837626;

		public static final int pass = 2130837627;

		public static final int percent = 2130837628;

		public static final int point = 2130837629;

		public static final int powered_by_google_dark = 2130837630;

		public static final int powered_by_google_light = 2130837631;

		public static final int progress_red = 2130837632;

		public static final int red = 2130837633;

		public static final int save = 2130837634;

		public static final int search = 2130837635;

		public static final int search2 = 2130837636;

		public static final int setback = 2130837637;

		public static final int slidetounlock_bg = 2130837638;

		public static final int slidetounlock_thumb = 2130837639;

		public static final int target = 2130837640;

		public static final int tick = 2130837641;

		public static final int time_0 = 2130837642;

		public static final int time_0_s = 2130837643;

		public static final int time_1 = 2130837644;

		public static final int time_1_s = 2130837645;

		public static final int time_2 = 2130837646;

		public static final int time_2_s = 2130837647;

		public static final int time_3 = 2130837648;

		public static final int time_3_s = 2130837649;

		public static final int time_4 = 2130837650;

		public static final int time_4_s = 2130837651;

		public static final int time_5 = 2130837652;

		public static final int time_5_s = 2130837653;

		public static final int time_6 = 2130837654;

		public static final int time_6_s = 2130837655;

		public static final int time_7 = 2130837656;

		public static final int time_7_s = 2130837657;

		public static final int time_8 = 2130837658;

		public static final int time_8_s = 2130837659;

		public static final int time_9 = 2130837660;

		public static final int time_9_s = 2130837661;

		public static final int time_dot = 2130837662;

		public static final int title_bar_new = 2130837663;

		public static final int topbar = 2130837664;

		public static final int wall_peper = 2130837665;
	}

	public static final class id {

		public static final int Bmanactivity = 2131624048;

		public static final int CustomdigitalClock = 2131624068;

		public static final int Key_board_container = 2131624023;

		public static final int Newdatetime = 2131624069;

		public static final int Newslidetounlock = 2131624059;

		public static final int _lock = 2131623959;

		public static final int _sound = 2131623961;

		public static final int _supply = 2131623965;

		public static final int _vibrate = 2131623963;

		public static final int activity_passcode_img = 2131624039;

		public static final int activity_slide = 2131624018;

		public static final int activityslidetounlock = 2131624043;

		public static final int adView = 2131623939;

		public static final int analogClock1 = 2131624014;

		public static final int app_website = 2131623988;

		public static final int avatar_icon = 2131624050;

		public static final int ba_img = 2131623954;

		public static final int ba_text_1 = 2131623955;

		public static final int ba_text_2 = 2131623956;

		public static final int ba_text_3 = 2131623957;

		public static final int back_btn = 2131624038;

		public static final int backgroundpasscode = 2131624019;

		public static final int bgr_get_now = 2131624090;

		public static final int book_now = 2131623979;

		public static final int btn_cancel = 2131624089;

		public static final int btn_later = 2131624087;

		public static final int btn_rate = 2131624088;

		public static final int btn_save = 2131624083;

		public static final int btn_save_confirm = 2131624080;

		public static final int btn_save_confirm_back = 2131624079;

		public static final int button0 = 2131624012;

		public static final int button1 = 2131624000;

		public static final int button2 = 2131624001;

		public static final int button3 = 2131624002;

		public static final int button4 = 2131624004;

		public static final int button5 = 2131624005;

		public static final int button6 = 2131624006;

		public static final int button7 = 2131624008;

		public static final int button8 = 2131624009;

		public static final int button9 = 2131624010;

		public static final int buttonOk = 2131624013;

		public static final int buttonSetWall = 2131624058;

		public static final int buyButton = 2131623975;

		public static final int buy_now = 2131623980;

		public static final int buy_with_google = 2131623981;

		public static final int by = 2131623953;

		public static final int checkBox1 = 2131623938;

		public static final int classic = 2131623982;

		public static final int copyrights_one = 2131623990;

		public static final int copyrights_two = 2131623991;

		public static final int datetime = 2131624022;

		public static final int day_0 = 2131623947;

		public static final int day_1 = 2131623948;

		public static final int digitalClock = 2131624021;

		public static final int digitalClock1 = 2131624015;

		public static final int editText1 = 2131623997;

		public static final int eight_btn = 2131624034;

		public static final int five_btn = 2131624030;

		public static final int four_btn = 2131624029;

		public static final int four_to_six = 2131624028;

		public static final int gallery1 = 2131624061;

		public static final int gallery123 = 2131624057;

		public static final int grayscale = 2131623983;

		public static final int handle_img = 2131623958;

		public static final int hybrid = 2131623967;

		public static final int image = 2131624064;

		public static final int image1 = 2131624062;

		public static final int imageview = 2131624040;

		public static final int img_app_download = 2131624055;

		public static final int img_app_icon = 2131624053;

		public static final int img_download = 2131624054;

		public static final int img_unlock = 2131624020;

		public static final int laylout_bar_profile_setting = 2131624047;

		public static final int laylout_bar_settings = 2131624045;

		public static final int left_door = 2131623940;

		public static final int listview = 2131624076;

		public static final int ll_ads = 2131623989;

		public static final int ln_custom_layout = 2131624049;

		public static final int ln_pass = 2131623992;

		public static final int ln_time = 2131624071;

		public static final int loading = 2131624065;

		public static final int marker_progress = 2131624073;

		public static final int match_parent = 2131623977;

		public static final int monochrome = 2131623984;

		public static final int month_0 = 2131623949;

		public static final int month_1 = 2131623950;

		public static final int myTextViewFlashing1 = 2131624070;

		public static final int nine_btn = 2131624035;

		public static final int none = 2131623968;

		public static final int normal = 2131623969;

		public static final int ok = 2131623996;

		public static final int one_btn = 2131624025;

		public static final int one_to_three = 2131624024;

		public static final int open_lock = 2131623960;

		public static final int open_sound = 2131623962;

		public static final int open_vibrate = 2131623964;

		public static final int openscreenlock = 2131623937;

		public static final int pager = 2131624056;

		public static final int pagerSlider = 2131624060;

		public static final int password = 2131624016;

		public static final int passwordconfirm = 2131624017;

		public static final int passwordnew = 2131623994;

		public static final int passwordnewconfirm = 2131623995;

		public static final int passwordold = 2131623993;

		public static final int pattern = 2131624041;

		public static final int patternconfirm = 2131624077;

		public static final int patternedit = 2131624081;

		public static final int patternss = 2131624084;

		public static final int production = 2131623972;

		public static final int project_name = 2131623985;

		public static final int ratingBar1 = 2131624063;

		public static final int rating_5_stars = 2131623986;

		public static final int relativelayout = 2131624067;

		public static final int result = 2131624042;

		public static final int resultconfirm = 2131624078;

		public static final int resultedit = 2131624082;

		public static final int resultss = 2131624085;

		public static final int right_door = 2131623941;

		public static final int sandbox = 2131623973;

		public static final int satellite = 2131623970;

		public static final int selectionDetails = 2131623976;

		public static final int setwallpaper = 2131624066;

		public static final int seven_btn = 2131624033;

		public static final int seven_to_nine = 2131624032;

		public static final int six_btn = 2131624031;

		public static final int slider_bg = 2131624091;

		public static final int slider_label = 2131624092;

		public static final int slider_seekbar = 2131624093;

		public static final int slidetounlock = 2131624044;

		public static final int strict_sandbox = 2131623974;

		public static final int supply = 2131623966;

		public static final int tableLayout1 = 2131623998;

		public static final int tableRow1 = 2131623999;

		public static final int tableRow2 = 2131624003;

		public static final int tableRow3 = 2131624007;

		public static final int tableRow4 = 2131624011;

		public static final int terrain = 2131623971;

		public static final int textview = 2131624075;

		public static final int three_btn = 2131624027;

		public static final int time_hour_0 = 2131623942;

		public static final int time_hour_1 = 2131623943;

		public static final int time_mini_0 = 2131623944;

		public static final int time_mini_1 = 2131623945;

		public static final int title_about_settings = 2131624046;

		public static final int toggle_display = 2131624095;

		public static final int toggle_tactile = 2131624096;

		public static final int tv_app_name = 2131624051;

		public static final int tv_des = 2131624052;

		public static final int tv_pre_interview = 2131624074;

		public static final int tv_time = 2131624072;

		public static final int tv_vote = 2131624086;

		public static final int two_btn = 2131624026;

		public static final int version = 2131623987;

		public static final int webView1 = 2131624094;

		public static final int week = 2131623946;

		public static final int wrap_content = 2131623978;

		public static final int year_2 = 2131623951;

		public static final int year_3 = 2131623952;

		public static final int zero = 2131624036;

		public static final int zero_btn = 2131624037;

		public static final int zipImageView = 2131623936;
	}

	public static final class style {

		public static final int AppBaseTheme = 2131361799;

		public static final int AppTheme = 2131361800;

		public static final int CustomActionBarTheme = 2131361803;

		public static final int CustomDialog = 2131361798;

		public static final int CustomTheme = 2131361797;

		public static final int CustomWindowTitleBackground = 2131361796;

		public static final int LockScreenTheme = 2131361811;

		public static final int MyActionBar = 2131361804;

		public static final int OverlayDialog = 2131361806;

		public static final int PreferencesTheme = 2131361807;

		public static final int Theme_Transparent = 2131361805;

		public static final int WalletFragmentDefaultButtonTextAppearance = 2131361794;

		public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131361793;

		public static final int WalletFragmentDefaultDetailsTextAppearance = 2131361792;

		public static final int WalletFragmentDefaultStyle = 2131361795;

		public static final int leftTextStyle = 2131361801;

		public static final int listViewPrefs = 2131361808;

		public static final int prefHorizontalTheme = 2131361810;

		public static final int prefVerticalTheme = 2131361809;

		public static final int rightTextStyle = 2131361802;
	}

	public static final class string {

		public static final int about = 2131165412;

		public static final int about_ = 2131165416;

		public static final int about_new_app = 2131165228;

		public static final int accept = 2131165402;

		public static final int action_settings = 2131165318;

		public static final int admob_id_background_screen = 2131165306;

		public static final int admob_id_main_screen = 2131165307;

		public static final int admob_id_unlock_screen = 2131165308;

		public static final int admob_return_full_screen = 2131165309;

		public static final int admob_return_gellary_full_screen = 2131165310;

		public static final int app_copyright = 2131165217;

		public static final int app_copyright_year = 2131165218;

		public static final int app_name = 2131165311;

		public static final int app_version = 2131165216;

		public static final int app_wall_smile_1_text = 2131165263;

		public static final int app_wall_smile_2_text = 2131165264;

		public static final int app_wall_smile_3_text = 2131165265;

		public static final int app_wall_smile_4_text = 2131165266;

		public static final int app_wall_talk_1 = 2131165262;

		public static final int app_wall_talk_all_installed = 2131165267;

		public static final int app_wall_title = 2131165227;

		public static final int apps_locker_app_name = 2131165245;

		public static final int apps_locker_promotion_text = 2131165246;

		public static final int audio_fmt = 2131165283;

		public static final int audio_fmt_attention = 2131165294;

		public static final int audio_fmt_hint = 2131165293;

		public static final int auth_client_needs_enabling_title = 2131165185;

		public static final int auth_client_needs_installation_title = 2131165186;

		public static final int auth_client_needs_update_title = 2131165187;

		public static final int auth_client_play_services_err_notification_msg = 2131165188;

		public static final int auth_client_requested_by_msg = 2131165189;

		public static final int auth_client_using_bad_version_title = 2131165184;

		public static final int back = 2131165268;

		public static final int battery_percent = 2131165332;

		public static final int btn_cancel_text = 2131165330;

		public static final int btn_delete_text = 2131165329;

		public static final int call_recorder_app_name = 2131165237;

		public static final int call_recorder_promotion_text = 2131165238;

		public static final int cancel = 2131165327;

		public static final int change_password = 2131165350;

		public static final int change_skin = 2131165273;

		public static final int change_skin_hint = 2131165269;

		public static final int choose_widget = 2131165373;

		public static final int clock = 2131165394;

		public static final int close_password = 2131165349;

		public static final int common_about = 2131165261;

		public static final int common_about_content_fmt = 2131165253;

		public static final int common_about_ok = 2131165252;

		public static final int common_android_wear_notification_needs_update_text = 2131165406;

		public static final int common_android_wear_update_text = 2131165408;

		public static final int common_android_wear_update_title = 2131165407;

		public static final int common_dialog_cancel = 2131165256;

		public static final int common_dialog_continue = 2131165260;

		public static final int common_dialog_exit = 2131165222;

		public static final int common_dialog_later = 2131165226;

		public static final int common_dialog_never = 2131165225;

		public static final int common_dialog_ok = 2131165259;

		public static final int common_dialog_rate_us = 2131165224;

		public static final int common_dialog_send_email = 2131165223;

		public static final int common_exit_confirm = 2131165258;

		public static final int common_feedback = 2131165257;

		public static final int common_feedback_prompt = 2131165255;

		public static final int common_give_5_start_prompt = 2131165221;

		public static final int common_google_play_services_enable_button = 2131165201;

		public static final int common_google_play_services_enable_text = 2131165200;

		public static final int common_google_play_services_enable_title = 2131165199;

		public static final int common_google_play_services_error_notification_requested_by_msg = 2131165194;

		public static final int common_google_play_services_install_button = 2131165198;

		public static final int common_google_play_services_install_text_phone = 2131165196;

		public static final int common_google_play_services_install_text_tablet = 2131165197;

		public static final int common_google_play_services_install_title = 2131165195;

		public static final int common_google_play_services_invalid_account_text = 2131165207;

		public static final int common_google_play_services_invalid_account_title = 2131165206;

		public static final int common_google_play_services_needs_enabling_title = 2131165193;

		public static final int common_google_play_services_network_error_text = 2131165205;

		public static final int common_google_play_services_network_error_title = 2131165204;

		public static final int common_google_play_services_notification_needs_installation_title = 2131165191;

		public static final int common_google_play_services_notification_needs_update_title = 2131165192;

		public static final int common_google_play_services_notification_ticker = 2131165190;

		public static final int common_google_play_services_unknown_issue = 2131165208;

		public static final int common_google_play_services_unsupported_date_text = 2131165211;

		public static final int common_google_play_services_unsupported_text = 2131165210;

		public static final int common_google_play_services_unsupported_title = 2131165209;

		public static final int common_google_play_services_update_button = 2131165212;

		public static final int common_google_play_services_update_text = 2131165203;

		public static final int common_google_play_services_update_title = 2131165202;

		public static final int common_more_apps = 2131165254;

		public static final int common_share = 2131165251;

		public static final int common_share_content = 2131165250;

		public static final int common_signin_button_text = 2131165213;

		public static final int common_signin_button_text_long = 2131165214;

		public static final int create_calendar_message = 2131165405;

		public static final int create_calendar_title = 2131165404;

		public static final int customer_color = 2131165393;

		public static final int date = 2131165395;

		public static final int date_format = 2131165365;

		public static final int decline = 2131165403;

		public static final int delete = 2131165290;

		public static final int delete_confirm = 2131165292;

		public static final int detail_fmt = 2131165287;

		public static final int device_name = 2131165333;

		public static final int display = 2131165397;

		public static final int dlg_button_latter = 2131165357;

		public static final int dlg_button_rate = 2131165356;

		public static final int dlg_msg = 2131165359;

		public static final int dlg_msg_high_priority = 2131165367;

		public static final int dlg_rate_title = 2131165358;

		public static final int duration_fmt = 2131165286;

		public static final int enable_lock_sound = 2131165324;

		public static final int enable_screen_title = 2131165322;

		public static final int enable_vibrator = 2131165325;

		public static final int enter_passcode = 2131165347;

		public static final int error_password = 2131165342;

		public static final int exit_recording = 2131165295;

		public static final int file_name = 2131165305;

		public static final int gallery = 2131165355;

		public static final int gallery_crop = 2131165364;

		public static final int gift_promotion_text = 2131165275;

		public static final int gift_title = 2131165274;

		public static final int high_priority = 2131165366;

		public static final int high_quality = 2131165298;

		public static final int higher_quality = 2131165297;

		public static final int highest_quality = 2131165296;

		public static final int input_password_title = 2131165341;

		public static final int lock = 2131165409;

		public static final int lock_ = 2131165413;

		public static final int lock_password_close = 2131165339;

		public static final int lock_password_open = 2131165338;

		public static final int lock_screen_app_name = 2131165241;

		public static final int lock_screen_promotion_text = 2131165242;

		public static final int lock_style_select = 2131165351;

		public static final int lock_text = 2131165335;

		public static final int lockpattern_confirm_button_text = 2131165385;

		public static final int lockpattern_continue_button_text = 2131165387;

		public static final int lockpattern_need_to_confirm = 2131165382;

		public static final int lockpattern_need_to_unlock = 2131165377;

		public static final int lockpattern_need_to_unlock_wrong = 2131165378;

		public static final int lockpattern_pattern_confirmed_header = 2131165383;

		public static final int lockpattern_pattern_entered_header = 2131165381;

		public static final int lockpattern_recording_incorrect_too_short = 2131165380;

		public static final int lockpattern_recording_inprogress = 2131165384;

		public static final int lockpattern_recording_intro_header = 2131165379;

		public static final int lockpattern_retry_button_text = 2131165386;

		public static final int lockscreen_access_pattern_cell_added = 2131165390;

		public static final int lockscreen_access_pattern_cleared = 2131165389;

		public static final int lockscreen_access_pattern_detected = 2131165391;

		public static final int lockscreen_access_pattern_start = 2131165388;

		public static final int low_quality = 2131165300;

		public static final int lower_quality = 2131165301;

		public static final int lowest_quality = 2131165302;

		public static final int more = 2131165375;

		public static final int more_app = 2131165346;

		public static final int none = 2131165374;

		public static final int normal_quality = 2131165299;

		public static final int note_recording = 2131165277;

		public static final int notification = 2131165360;

		public static final int notification_center = 2131165371;

		public static final int notification_off = 2131165362;

		public static final int notification_on = 2131165361;

		public static final int notify_description = 2131165363;

		public static final int ok = 2131165326;

		public static final int old_title = 2131165313;

		public static final int open_password = 2131165348;

		public static final int operator_name = 2131165334;

		public static final int password_protection = 2131165282;

		public static final int password_try_again = 2131165343;

		public static final int pattern_lock = 2131165312;

		public static final int pause = 2131165303;

		public static final int pin_or_pattern = 2131165396;

		public static final int play = 2131165288;

		public static final int pre_lock_title = 2131165328;

		public static final int rate_this = 2131165345;

		public static final int re_enter_your_password = 2131165340;

		public static final int record_count_fmt = 2131165284;

		public static final int record_not_init = 2131165278;

		public static final int recorder_is_working = 2131165285;

		public static final int remove_ad = 2131165276;

		public static final int rename = 2131165304;

		public static final int replace_wallpaper = 2131165353;

		public static final int saveing_configure = 2131165417;

		public static final int saveing_configure_lib = 2131165229;

		public static final int saveing_configure_title = 2131165418;

		public static final int saveing_configure_title_lib = 2131165230;

		public static final int screenlocker_camera = 2131165337;

		public static final int screenlocker_screen_lock = 2131165336;

		public static final int screenshot_app_name = 2131165243;

		public static final int screenshot_promotion_text = 2131165244;

		public static final int security_settings_title = 2131165376;

		public static final int sel_dir_dlg_cancel = 2131165220;

		public static final int sel_dir_dlg_ok = 2131165219;

		public static final int sel_dir_file_name = 2131165248;

		public static final int sel_dir_save_dir = 2131165247;

		public static final int sel_dir_specify_file_name = 2131165249;

		public static final int set_wallpaper = 2131165352;

		public static final int share = 2131165289;

		public static final int share_to = 2131165344;

		public static final int signal = 2131165398;

		public static final int skin_name_black = 2131165270;

		public static final int skin_name_light_gray = 2131165271;

		public static final int skin_name_wood = 2131165272;

		public static final int slide_down_to_unlock = 2131165321;

		public static final int slide_left_to_unlock = 2131165369;

		public static final int slide_right_to_unlock = 2131165370;

		public static final int slide_style = 2131165319;

		public static final int slide_up_to_unlock = 2131165320;

		public static final int sound = 2131165410;

		public static final int sound_ = 2131165414;

		public static final int stop = 2131165291;

		public static final int store_picture_message = 2131165401;

		public static final int store_picture_title = 2131165400;

		public static final int str_app_des = 2131165232;

		public static final int str_app_title = 2131165231;

		public static final int strength_average = 2131165315;

		public static final int strength_excellent = 2131165317;

		public static final int strength_good = 2131165316;

		public static final int strength_weak = 2131165314;

		public static final int system_lock = 2131165331;

		public static final int task_killer_app_name = 2131165233;

		public static final int task_killer_promotion_text = 2131165234;

		public static final int text_size = 2131165399;

		public static final int time_fmt = 2131165281;

		public static final int time_format_title = 2131165323;

		public static final int title_unlock_sound_setings = 2131165368;

		public static final int unit_hms = 2131165280;

		public static final int unit_ms = 2131165279;

		public static final int unlock_animation = 2131165392;

		public static final int use_iphone_wallpaper = 2131165354;

		public static final int vibrate = 2131165411;

		public static final int vibrate_ = 2131165415;

		public static final int voice_recorder_app_name = 2131165235;

		public static final int voice_recorder_promotion_text = 2131165236;

		public static final int volume_control_app_name = 2131165239;

		public static final int volume_control_promotion_text = 2131165240;

		public static final int wallet_buy_button_place_holder = 2131165215;

		public static final int widget = 2131165372;
	}

	public static final class color {

		public static final int abs__background_holo_dark = 2131230867;

		public static final int abs__background_holo_light = 2131230868;

		public static final int abs__bright_foreground_disabled_holo_dark = 2131230871;

		public static final int abs__bright_foreground_disabled_holo_light = 2131230872;

		public static final int abs__bright_foreground_holo_dark = 2131230869;

		public static final int abs__bright_foreground_holo_light = 2131230870;

		public static final int actionbar_text = 2131230759;

		public static final int aqua = 2131230778;

		public static final int bg_color = 2131230878;

		public static final int black = 2131230767;

		public static final int black_gray = 2131230748;

		public static final int blue = 2131230782;

		public static final int blur_blue = 2131230758;

		public static final int border_color = 2131230757;

		public static final int button_text_color_white = 2131230877;

		public static final int color_lable_ac = 2131230743;

		public static final int color_preloader_center = 2131230761;

		public static final int color_preloader_end = 2131230762;

		public static final int color_preloader_start = 2131230760;

		public static final int common_action_bar_splitter = 2131230729;

		public static final int common_signin_btn_dark_text_default = 2131230720;

		public static final int common_signin_btn_dark_text_disabled = 2131230722;

		public static final int common_signin_btn_dark_text_focused = 2131230723;

		public static final int common_signin_btn_dark_text_pressed = 2131230721;

		public static final int common_signin_btn_default_background = 2131230728;

		public static final int common_signin_btn_light_text_default = 2131230724;

		public static final int common_signin_btn_light_text_disabled = 2131230726;

		public static final int common_signin_btn_light_text_focused = 2131230727;

		public static final int common_signin_btn_light_text_pressed = 2131230725;

		public static final int common_signin_btn_text_dark = 2131230879;

		public static final int common_signin_btn_text_light = 2131230880;

		public static final int crop__button_bar = 2131230873;

		public static final int crop__button_text = 2131230874;

		public static final int crop__selector_focused = 2131230876;

		public static final int crop__selector_pressed = 2131230875;

		public static final int dark_gray = 2131230750;

		public static final int dark_orange = 2131230753;

		public static final int dark_slate_gray = 2131230764;

		public static final int fuchsia = 2131230772;

		public static final int gray = 2131230756;

		public static final int gray_1 = 2131230766;

		public static final int gray_2 = 2131230765;

		public static final int graybackground = 2131230763;

		public static final int green = 2131230781;

		public static final int green_clicked = 2131230770;

		public static final int holo_blue_1 = 2131230788;

		public static final int holo_blue_10 = 2131230797;

		public static final int holo_blue_11 = 2131230798;

		public static final int holo_blue_12 = 2131230799;

		public static final int holo_blue_13 = 2131230800;

		public static final int holo_blue_14 = 2131230801;

		public static final int holo_blue_2 = 2131230789;

		public static final int holo_blue_3 = 2131230790;

		public static final int holo_blue_4 = 2131230791;

		public static final int holo_blue_5 = 2131230792;

		public static final int holo_blue_6 = 2131230793;

		public static final int holo_blue_7 = 2131230794;

		public static final int holo_blue_8 = 2131230795;

		public static final int holo_blue_9 = 2131230796;

		public static final int holo_blue_dark = 2131230787;

		public static final int holo_blue_light = 2131230786;

		public static final int holo_green_1 = 2131230820;

		public static final int holo_green_10 = 2131230829;

		public static final int holo_green_11 = 2131230830;

		public static final int holo_green_12 = 2131230831;

		public static final int holo_green_13 = 2131230832;

		public static final int holo_green_14 = 2131230833;

		public static final int holo_green_2 = 2131230821;

		public static final int holo_green_3 = 2131230822;

		public static final int holo_green_4 = 2131230823;

		public static final int holo_green_5 = 2131230824;

		public static final int holo_green_6 = 2131230825;

		public static final int holo_green_7 = 2131230826;

		public static final int holo_green_8 = 2131230827;

		public static final int holo_green_9 = 2131230828;

		public static final int holo_green_dark = 2131230819;

		public static final int holo_green_light = 2131230818;

		public static final int holo_orange_1 = 2131230836;

		public static final int holo_orange_10 = 2131230845;

		public static final int holo_orange_11 = 2131230846;

		public static final int holo_orange_12 = 2131230847;

		public static final int holo_orange_13 = 2131230848;

		public static final int holo_orange_14 = 2131230849;

		public static final int holo_orange_2 = 2131230837;

		public static final int holo_orange_3 = 2131230838;

		public static final int holo_orange_4 = 2131230839;

		public static final int holo_orange_5 = 2131230840;

		public static final int holo_orange_6 = 2131230841;

		public static final int holo_orange_7 = 2131230842;

		public static final int holo_orange_8 = 2131230843;

		public static final int holo_orange_9 = 2131230844;

		public static final int holo_orange_dark = 2131230835;

		public static final int holo_orange_light = 2131230834;

		public static final int holo_purple_1 = 2131230804;

		public static final int holo_purple_10 = 2131230813;

		public static final int holo_purple_11 = 2131230814;

		public static final int holo_purple_12 = 2131230815;

		public static final int holo_purple_13 = 2131230816;

		public static final int holo_purple_14 = 2131230817;

		public static final int holo_purple_2 = 2131230805;

		public static final int holo_purple_3 = 2131230806;

		public static final int holo_purple_4 = 2131230807;

		public static final int holo_purple_5 = 2131230808;

		public static final int holo_purple_6 = 2131230809;

		public static final int holo_purple_7 = 2131230810;

		public static final int holo_purple_8 = 2131230811;

		public static final int holo_purple_9 = 2131230812;

		public static final int holo_purple_dark = 2131230803;

		public static final int holo_purple_light = 2131230802;

		public static final int holo_red_1 = 2131230852;

		public static final int holo_red_10 = 2131230861;

		public static final int holo_red_11 = 2131230862;

		public static final int holo_red_12 = 2131230863;

		public static final int holo_red_13 = 2131230864;

		public static final int holo_red_14 = 2131230865;

		public static final int holo_red_2 = 2131230853;

		public static final int holo_red_3 = 2131230854;

		public static final int holo_red_4 = 2131230855;

		public static final int holo_red_5 = 2131230856;

		public static final int holo_red_6 = 2131230857;

		public static final int holo_red_7 = 2131230858;

		public static final int holo_red_8 = 2131230859;

		public static final int holo_red_9 = 2131230860;

		public static final int holo_red_dark = 2131230851;

		public static final int holo_red_light = 2131230850;

		public static final int light_blue = 2131230752;

		public static final int light_gray = 2131230751;

		public static final int lime = 2131230779;

		public static final int maroon = 2131230777;

		public static final int menu_transpearent = 2131230754;

		public static final int my_white = 2131230784;

		public static final int navy = 2131230783;

		public static final int olive = 2131230775;

		public static final int orange = 2131230768;

		public static final int purple = 2131230776;

		public static final int red = 2131230773;

		public static final int red_sms = 2131230866;

		public static final int silver = 2131230774;

		public static final int teal = 2131230780;

		public static final int transfer = 2131230749;

		public static final int transfer_haft = 2131230785;

		public static final int transparent_app = 2131230755;

		public static final int vang = 2131230769;

		public static final int wallet_bright_foreground_disabled_holo_light = 2131230735;

		public static final int wallet_bright_foreground_holo_dark = 2131230730;

		public static final int wallet_bright_foreground_holo_light = 2131230736;

		public static final int wallet_dim_foreground_disabled_holo_dark = 2131230732;

		public static final int wallet_dim_foreground_holo_dark = 2131230731;

		public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131230734;

		public static final int wallet_dim_foreground_inverse_holo_dark = 2131230733;

		public static final int wallet_highlighted_text_holo_dark = 2131230740;

		public static final int wallet_highlighted_text_holo_light = 2131230739;

		public static final int wallet_hint_foreground_holo_dark = 2131230738;

		public static final int wallet_hint_foreground_holo_light = 2131230737;

		public static final int wallet_holo_blue_light = 2131230741;

		public static final int wallet_link_text_light = 2131230742;

		public static final int wallet_primary_text_holo_light = 2131230881;

		public static final int wallet_secondary_text_holo_dark = 2131230882;

		public static final int white = 2131230744;

		public static final int white_dark = 2131230745;

		public static final int white_gray = 2131230747;

		public static final int white_white_gray = 2131230746;

		public static final int yellow = 2131230771;
	}

	public static final class anim {

		public static final int handle = 2130968576;

		public static final int unlock_1 = 2130968577;
	}

	public static final class xml {

		public static final int app_tracker = 2131034112;

		public static final int app_tracker_music = 2131034113;

		public static final int device_admin_sample = 2131034114;

		public static final int preferences = 2131034115;
	}

	public static final class array {

		public static final int listArray = 2131427328;

		public static final int listValues = 2131427329;

		public static final int lock_style = 2131427330;

		public static final int security_settings = 2131427333;

		public static final int slide_style = 2131427331;

		public static final int unlock_animation = 2131427334;

		public static final int unlock_sound = 2131427332;
	}

	public static final class dimen {

		public static final int activity_horizontal_margin = 2131558400;

		public static final int activity_title_textsize = 2131558426;

		public static final int activity_vertical_margin = 2131558401;

		public static final int btn_cancel_text_size = 2131558445;

		public static final int button_custext_kc_ver = 2131558412;

		public static final int button_dk = 2131558409;

		public static final int button_kc_hor = 2131558410;

		public static final int button_kc_ver = 2131558411;

		public static final int cus_text_size_default = 2131558415;

		public static final int date_size_default = 2131558414;

		public static final int del_size_default = 2131558416;

		public static final int edit_button_custext_kc_ver = 2131558420;

		public static final int edit_button_dk = 2131558419;

		public static final int edit_number_width = 2131558418;

		public static final int horizontal_page_margin = 2131558407;

		public static final int ios6_camera_padding_right = 2131558437;

		public static final int ios6_cancel_text_size = 2131558439;

		public static final int ios6_date_textsize = 2131558443;

		public static final int ios6_emergency_text_size = 2131558438;

		public static final int ios6_pin_setup_size = 2131558440;

		public static final int ios6_time_textsize = 2131558442;

		public static final int ios_btn_text_size = 2131558425;

		public static final int keypad_height = 2131558431;

		public static final int list_item_height = 2131558424;

		public static final int lock_title_layout_height = 2131558441;

		public static final int margin_huge = 2131558406;

		public static final int margin_large = 2131558405;

		public static final int margin_medium = 2131558404;

		public static final int margin_small = 2131558403;

		public static final int margin_tiny = 2131558402;

		public static final int number_size = 2131558417;

		public static final int password_edittext_height = 2131558427;

		public static final int password_edittext_padding = 2131558429;

		public static final int password_eittext_space_width = 2131558428;

		public static final int password_erro_text_size = 2131558430;

		public static final int pin_passcode_btn_size = 2131558432;

		public static final int pin_passcode_btn_text_size = 2131558444;

		public static final int shutter_offset = 2131558434;

		public static final int slide_text_size = 2131558433;

		public static final int standard_banner_ad_heigh = 2131558421;

		public static final int time_size_default = 2131558413;

		public static final int top_kc = 2131558422;

		public static final int total_text_size = 2131558423;

		public static final int vertical_page_margin = 2131558408;

		public static final int workspace_cell_height = 2131558436;

		public static final int workspace_cell_width = 2131558435;
	}

	public static final class menu {

		public static final int main_options = 2131689472;
	}

	public static final class layout {

		public static final int about = 2130903040;

		public static final int activity_change_passcode = 2130903041;

		public static final int activity_lockscreen = 2130903042;

		public static final int activity_main = 2130903043;

		public static final int activity_new_passcode = 2130903044;

		public static final int activity_slider = 2130903045;

		public static final int activity_unlock_passcode = 2130903046;

		public static final int activity_unlock_passcode_img = 2130903047;

		public static final int activity_unlock_pattern = 2130903048;

		public static final int activity_unlock_slider = 2130903049;

		public static final int bar_about = 2130903050;

		public static final int bar_recorder_activity = 2130903051;

		public static final int bmanactivity_lock = 2130903052;

		public static final int bmanactivity_setting = 2130903053;

		public static final int custom_layout_show_ads_app = 2130903054;

		public static final int dialog = 2130903055;

		public static final int fr_image_pager = 2130903056;

		public static final int fr_newslider_pager = 2130903057;

		public static final int gridviewimage = 2130903058;

		public static final int item_listview_layout = 2130903059;

		public static final int item_pager_image = 2130903060;

		public static final int item_pager_silderunlock = 2130903061;

		public static final int layout_notification_ads = 2130903062;

		public static final int layout_upload_file_activity = 2130903063;

		public static final int layput_list_apps_ads = 2130903064;

		public static final int locked_overlay = 2130903065;

		public static final int main = 2130903066;

		public static final int main_confirm = 2130903067;

		public static final int main_edit = 2130903068;

		public static final int main_passwords = 2130903069;

		public static final int rate_dialog_activity = 2130903070;

		public static final int show_apps_activity = 2130903071;

		public static final int slidetounlock_lt = 2130903072;

		public static final int webview = 2130903073;
	}

	public static final class styleable {

		public static final int[] AdsAttrs = new int[]{
				2130771968, 2130771969, 2130771970
		};

		public static final int AdsAttrs_adSize = 0;

		public static final int AdsAttrs_adSizes = 1;

		public static final int AdsAttrs_adUnitId = 2;

		public static final int[] AdsMyAppsView = new int[]{
				2130771999, 2130772000, 2130772001, 2130772002
		};

		public static final int AdsMyAppsView_leftLabel = 0;

		public static final int AdsMyAppsView_leftLabelStyle = 2;

		public static final int AdsMyAppsView_rightLabel = 1;

		public static final int AdsMyAppsView_rightLabelStyle = 3;

		public static final int[] CircularButton = new int[]{
				2130772003, 2130772004
		};

		public static final int CircularButton_buttonColor = 1;

		public static final int CircularButton_shadowColor = 0;

		public static final int[] MapAttrs = new int[]{
				2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977,
				2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984
		};

		public static final int MapAttrs_cameraBearing = 1;

		public static final int MapAttrs_cameraTargetLat = 2;

		public static final int MapAttrs_cameraTargetLng = 3;

		public static final int MapAttrs_cameraTilt = 4;

		public static final int MapAttrs_cameraZoom = 5;

		public static final int MapAttrs_mapType = 0;

		public static final int MapAttrs_uiCompass = 6;

		public static final int MapAttrs_uiRotateGestures = 7;

		public static final int MapAttrs_uiScrollGestures = 8;

		public static final int MapAttrs_uiTiltGestures = 9;

		public static final int MapAttrs_uiZoomControls = 10;

		public static final int MapAttrs_uiZoomGestures = 11;

		public static final int MapAttrs_useViewLifecycle = 12;

		public static final int MapAttrs_zOrderOnTop = 13;

		public static final int[] MyGallery = new int[]{
				16842828
		};

		public static final int MyGallery_android_galleryItemBackground = 0;

		public static final int[] SlideToUnlockView = new int[]{
				2130772005, 2130772006, 2130772007
		};

		public static final int SlideToUnlockView_text = 0;

		public static final int SlideToUnlockView_thumb = 1;

		public static final int SlideToUnlockView_track = 2;

		public static final int[] WalletFragmentOptions = new int[]{
				2130771985, 2130771986, 2130771987
		};

		public static final int WalletFragmentOptions_environment = 0;

		public static final int WalletFragmentOptions_fragmentMode = 2;

		public static final int WalletFragmentOptions_fragmentStyle = 1;

		public static final int[] WalletFragmentStyle = new int[]{
				2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994,
				2130771995, 2130771996, 2130771997, 2130771998
		};

		public static final int WalletFragmentStyle_buyButtonAppearance = 3;

		public static final int WalletFragmentStyle_buyButtonHeight = 0;

		public static final int WalletFragmentStyle_buyButtonText = 2;

		public static final int WalletFragmentStyle_buyButtonWidth = 1;

		public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;

		public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;

		public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;

		public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;

		public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;

		public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;

		public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
	}
}
