package com.brinoria.homam_services;

	/**
	 * Resource ids for the app's animations, attributes, colors, drawables, views, layouts and other resources
	 */
	public final class R {

		// A private constructor
		private R() {

		}

		public static final class anim {

			/**
			 * Slides in from the bottom of the page
			 */
			public static final int homam_slide_in_bottom = 2130772008;
			

			/**
			 * Slides out to the bottom of the page
			 */
			public static final int homam_slide_out_bottom = 2130772009;

			// Private constructor
			private anim() {

			}
		}

		public static final class attr {
			public static final int piv_animationDuration = 2130969818;
			public static final int piv_animationType = 2130969819;
			public static final int piv_autoVisibility = 2130969820;
			public static final int piv_count = 2130969821;
			public static final int piv_dynamicCount = 2130969822;
			public static final int piv_interactiveAnimation = 2130969823;
			public static final int piv_orientation = 2130969824;
			public static final int piv_padding = 2130969825;
			public static final int piv_radius = 2130969826;
			public static final int piv_rtl_mode = 2130969827;
			public static final int piv_scaleFactor = 2130969828;
			public static final int piv_select = 2130969829;
			public static final int piv_selectedColor = 2130969830;
			public static final int piv_strokeWidth = 2130969831;
			public static final int piv_unselectedColor = 2130969832;
			public static final int piv_viewPager = 2130969833;
			public static final int sliderAnimationDuration = 2130969981;
			public static final int sliderAutoCycleDirection = 2130969982;
			public static final int sliderAutoCycleEnabled = 2130969983;
			public static final int sliderIndicatorAnimationDuration = 2130969984;
			public static final int sliderIndicatorEnabled = 2130969985;
			public static final int sliderIndicatorGravity = 2130969986;
			public static final int sliderIndicatorMargin = 2130969987;
			public static final int sliderIndicatorMarginBottom = 2130969988;
			public static final int sliderIndicatorMarginLeft = 2130969989;
			public static final int sliderIndicatorMarginRight = 2130969990;
			public static final int sliderIndicatorMarginTop = 2130969991;
			public static final int sliderIndicatorOrientation = 2130969992;
			public static final int sliderIndicatorPadding = 2130969993;
			public static final int sliderIndicatorRadius = 2130969994;
			public static final int sliderIndicatorRtlMode = 2130969995;
			public static final int sliderIndicatorSelectedColor = 2130969996;
			public static final int sliderIndicatorUnselectedColor = 2130969997;
			public static final int sliderScrollTimeInSec = 2130969998;
			public static final int sliderStartAutoCycle = 2130969999;

			private attr() {}
		}

		// Colors
		public static final class color {

			/**
			 * White color
			 */
			public static final int white = 2131100879;
			public static final int color_transparent = 2131099774;

			/**
			 * Red color
			 */
			public static final int red = 2131100778;

			/**
			 * Orange color
			 */
			public static final int orange = 2131100740;

			/**
			 * Green color
			 */
			public static final int green = 2131099949;

			/**
			 * Black color
			 */
			public static final int black = 2131099696;

			public static final int homam_tab_text_selector = 2131099962;


			/**
			 * Purple colors
			 */
			public static final int purple_200 = 2131100774;
			public static final int purple_500 = 2131100775;
			public static final int purple_700 = 2131100776;


			/**
			 * Teal colors
			 */
			public static final int teal_200 = 2131100817;
			public static final int teal_700 = 2131100818;

			public static final int dark_color_transparent = 2131099803;
			public static final int light_color_transparent = 2131100058;
			public static final int mtrl_textinput_default_box_stroke_color = 2131100716;
			public static final int muted_background = 2131100721;
			public static final int new_black = 2131100723;
			public static final int searchDialogResultColor = 2131100786;
			public static final int searchDialogResultHighlightColor = 2131100787;

			// Private constructor
			private color() {

			}
		}


		public static final class drawable {

			public static final int homam_after_fav = 2131231309;
			public static final int homam_backgroundcircle = 2131231310;
			public static final int homam_border = 2131231311;
			public static final int homam_carddialogue = 2131231312;
			public static final int homam_choose_languages = 2131231313;
			public static final int homam_circle = 2131231314;
			public static final int homam_circlebackground = 2131231315;
			public static final int homam_dialogue_background = 2131231316;

			public static final int homam_dots = 2131231317;
			public static final int homam_failed_trans = 2131231318;
			public static final int homam_godphoto = 2131231319;
			public static final int homam_gpay = 2131231320;
			public static final int homam_iamge_upi = 2131231321;
			public static final int homam_ic_account = 2131231322;
			public static final int homam_ic_back = 2131231323;
			public static final int homam_ic_baseline_arrow_back_ios_24 = 2131231324;
			public static final int homam_ic_baseline_arrow_drop_down_24 = 2131231325;
			public static final int homam_ic_baseline_arrow_forward_ios_24 = 2131231326;
			public static final int homam_ic_baseline_arrow_right_alt_24 = 2131231327;
			public static final int homam_ic_baseline_calendar_month_24 = 2131231328;
			public static final int homam_ic_baseline_close_24 = 2131231329;
			public static final int homam_ic_baseline_delete_24 = 2131231330;
			public static final int homam_ic_baseline_download_24 = 2131231331;
			public static final int homam_ic_baseline_edit_24 = 2131231332;
			public static final int homam_ic_baseline_favorite_24 = 2131231333;
			public static final int homam_ic_baseline_fullscreen_24 = 2131231334;
			public static final int homam_ic_baseline_fullscreen_exit_24 = 2131231335;
			public static final int homam_ic_baseline_history_24 = 2131231336;
			public static final int homam_ic_baseline_keyboard_arrow_down_24 = 2131231337;
			public static final int homam_ic_baseline_keyboard_arrow_up_24 = 2131231338;
			public static final int homam_ic_baseline_live_tv_24 = 2131231339;
			public static final int homam_ic_baseline_local_phone_24 = 2131231340;
			public static final int homam_ic_baseline_location_on_24 = 2131231341;
			public static final int homam_ic_baseline_mail_24 = 2131231342;
			public static final int homam_ic_baseline_pause_circle_outline_24 = 2131231343;
			public static final int homam_ic_baseline_person_add_24 = 2131231344;
			public static final int homam_ic_baseline_phone_24 = 2131231345;
			public static final int homam_ic_baseline_picture_as_pdf_24 = 2131231346;
			public static final int homam_ic_baseline_play_circle_outline_24 = 2131231347;
			public static final int homam_ic_baseline_share_24 = 2131231348;
			public static final int homam_ic_baseline_video_library_24 = 2131231349;
			public static final int homam_ic_booking = 2131231350;
			public static final int homam_ic_booking_icon = 2131231351;
			public static final int homam_ic_call = 2131231352;
			public static final int homam_ic_dropdown = 2131231353;
			public static final int homam_ic_favourite = 2131231354;
			public static final int homam_ic_feedback = 2131231355;
			public static final int homam_ic_gallery_video = 2131231356;
			public static final int homam_ic_heart = 2131231357;
			public static final int homam_ic_homam = 2131231358;
			public static final int homam_ic_home = 2131231359;
			public static final int homam_ic_join_us = 2131231360;
			public static final int homam_ic_languages = 2131231361;
			public static final int homam_ic_launcher_background = 2131231362;
			public static final int homam_ic_launcher_foreground = 2131231363;
			public static final int homam_ic_login = 2131231364;
			public static final int homam_ic_no_data = 2131231365;
			public static final int homam_ic_no_homam = 2131231366;
			public static final int homam_ic_no_internet = 2131231367;
			public static final int homam_ic_not_found = 2131231368;
			public static final int homam_ic_otp = 2131231369;
			public static final int homam_ic_payment_type = 2131231370;
			public static final int homam_ic_photos = 2131231371;
			public static final int homam_ic_privacy = 2131231372;
			public static final int homam_ic_rateus = 2131231373;
			public static final int homam_ic_share = 2131231374;
			public static final int homam_ic_videos = 2131231375;
			public static final int homam_ic_waving = 2131231376;
			public static final int homam_icon_check = 2131231377;
			public static final int homam_icon_fav = 2131231378;
			public static final int homam_icon_spinner_bg = 2131231379;
			public static final int homam_image_cashless_payment = 2131231380;
			public static final int homam_image_credit_card = 2131231381;
			public static final int homam_india = 2131231382;
			public static final int homam_languageletter = 2131231383;
			public static final int homam_live = 2131231384;
			public static final int homam_nav = 2131231385;
			public static final int homam_newsplash = 2131231386;
			public static final int homam_nofavourite_data = 2131231387;
			public static final int homam_nohiddendata = 2131231388;
			public static final int homam_noimagegallery = 2131231389;
			public static final int homam_offer_tag_bg = 2131231390;
			public static final int homam_palyimage = 2131231391;
			public static final int homam_payment_success = 2131231392;
			public static final int homam_phonepe = 2131231393;
			public static final int homam_popupbackground = 2131231394;
			public static final int homam_qr_code = 2131231395;
			public static final int homam_rectangle_popup_bg = 2131231396;
			public static final int homam_righthand = 2131231397;
			public static final int homam_round_logo = 2131231398;
			public static final int homam_searchicon = 2131231399;
			public static final int homam_shape_oval = 2131231400;
			public static final int homam_shape_rect = 2131231401;
			public static final int homam_side_fingure = 2131231402;
			public static final int homam_sivanphoto = 2131231403;
			public static final int homam_spinner_background = 2131231404;
			public static final int homam_splash_screen = 2131231405;
			public static final int homam_square_logo = 2131231406;
			public static final int homam_star_off = 2131231407;
			public static final int homam_tab_background_selected = 2131231408;
			public static final int homam_tab_background_unselected = 2131231409;
			public static final int homam_tab_color_selector = 2131231410;
			public static final int homam_view_move_bg = 2131231411;
			public static final int homam_view_tag_bg = 2131231412;
			public static final int homam_whatsapp_img = 2131231413;
			public static final int homam_youtube = 2131231414;

			// Private constructor
			private drawable() {

			}
		}

		// Id's which are used when dealing with Views
		public static final class id {

			public static final int Address = 2131361794;
			public static final int AddressDetails = 2131361795;
			public static final int Door_no = 2131361802;
			public static final int Editcard = 2131361803;
			public static final int Edittext = 2131361804;
			public static final int Favourite_recycle = 2131361807;
			public static final int Listoftrans = 2131361812;
			public static final int NoButton = 2131361817;
			public static final int YesButton = 2131361828;
			public static final int account_tool = 2131361868;
			public static final int action_share = 2131361929;
			public static final int add_card = 2131361948;
			public static final int add_fav = 2131361950;
			public static final int add_lay = 2131361953;
			public static final int add_share = 2131361957;
			public static final int addcard = 2131361958;
			public static final int addusers = 2131361962;
			public static final int addusersfamily = 2131361963;
			public static final int amount = 2131361991;
			public static final int amount_txt = 2131361997;
			public static final int amount_txt_top = 2131361998;
			public static final int anothermobile = 2131362007;
			public static final int areaImg = 2131362037;
			public static final int areaLay = 2131362038;
			public static final int areaName = 2131362039;
			public static final int arrow = 2131362040;
			public static final int auto = 2131362046;
			public static final int b1 = 2131362055;
			public static final int b2 = 2131362056;
			public static final int back_and_forth = 2131362058;
			public static final int backpress = 2131362068;
			public static final int belowhide = 2131362083;
			public static final int book_ticket = 2131362098;
			public static final int bookhomamtext = 2131362099;
			public static final int bottom_button = 2131362104;
			public static final int btnNO = 2131362157;
			public static final int btnYES = 2131362170;
			public static final int btnrates = 2131362187;
			public static final int btnrelease = 2131362188;
			public static final int buy_test_web = 2131362229;
			public static final int cancel = 2131362245;
			public static final int cancelbutton = 2131362249;
			public static final int cancelcard = 2131362250;
			public static final int canceltxt = 2131362251;
			public static final int card_layout = 2131362278;
			public static final int card_my_class = 2131362279;
			public static final int card_pay = 2131362282;
			public static final int card_type_upi = 2131362299;
			public static final int chooselang_recycle = 2131362435;
			public static final int closeddate = 2131362472;
			public static final int code = 2131362482;
			public static final int colon = 2131362490;
			public static final int color = 2131362491;
			public static final int contactText = 2131362524;
			public static final int contentviewpage = 2131362532;
			public static final int credit_card = 2131362555;
			public static final int customeraccount_recycle = 2131362577;
			public static final int customerlay = 2131362578;
			public static final int customernumber = 2131362579;
			public static final int debit_card = 2131362613;
			public static final int deletecard = 2131362625;
			public static final int descriptionplan = 2131362636;
			public static final int detailscard = 2131362647;
			public static final int district = 2131362673;
			public static final int door = 2131362687;
			public static final int downlay = 2131362698;
			public static final int downlaytext = 2131362699;
			public static final int downloadinvoice = 2131362706;
			public static final int downloadinvoicetext = 2131362707;
			public static final int drawer = 2131362717;
			public static final int drop = 2131362761;
			public static final int dummy_background = 2131362763;
			public static final int dynami_layout = 2131362764;
			public static final int dynamicRadioGroup = 2131362766;
			public static final int dynamicText = 2131362767;
			public static final int dynamicTextTitle = 2131362768;
			public static final int dynamicTextView = 2131362769;
			public static final int dynamic_mobilenumber = 2131362771;
			public static final int dynamicaddressdetails = 2131362773;
			public static final int dynamicchecktext = 2131362774;
			public static final int dynamicfamily_list = 2131362775;
			public static final int dynamicfamilydetails = 2131362776;
			public static final int dynamiclay = 2131362777;
			public static final int dynamicradiolay = 2131362778;
			public static final int dynamicuserdetails = 2131362779;
			public static final int dynamicuserdetails1 = 2131362780;
			public static final int editactivity = 2131362845;
			public static final int editcard = 2131362846;
			public static final int editimg = 2131362847;
			public static final int editlayout = 2131362848;
			public static final int editview = 2131362850;
			public static final int edtfbk = 2131362861;
			public static final int email = 2131362870;
			public static final int email_txt = 2131362875;
			public static final int emailid = 2131362876;
			public static final int emaillay = 2131362877;
			public static final int eng_service_txt = 2131362904;
			public static final int event_date = 2131362918;
			public static final int event_datetext = 2131362919;
			public static final int eventdate = 2131362920;
			public static final int eventdate_text = 2131362921;
			public static final int events_date = 2131362922;
			public static final int exit = 2131362925;
			public static final int exo_fullscreen = 2131362928;
			public static final int exo_pause = 2131362929;
			public static final int exo_play = 2131362930;
			public static final int expired = 2131362936;
			public static final int failed_img = 2131362949;
			public static final int failure = 2131362950;
			public static final int failuretext = 2131362951;
			public static final int familydetailscard = 2131362958;
			public static final int familymember1 = 2131362959;
			public static final int familymember2 = 2131362960;
			public static final int familymember3 = 2131362961;
			public static final int favourite_flaot = 2131362974;
			public static final int fieldname = 2131362981;
			public static final int fill = 2131362984;
			public static final int first_line = 2131362999;
			public static final int fl_bgView = 2131363013;
			public static final int fragment_recycle = 2131363030;
			public static final int full_card = 2131363041;
			public static final int fullview = 2131363047;
			public static final int gallery = 2131363050;
			public static final int gallery_photo = 2131363051;
			public static final int gallery_video = 2131363052;
			public static final int get_otp = 2131363061;
			public static final int gothram = 2131363076;
			public static final int gpay = 2131363080;
			public static final int gpay_text = 2131363081;
			public static final int gromname = 2131363086;
			public static final int head = 2131363137;
			public static final int homam_name = 2131363174;
			public static final int homam_title = 2131363175;
			public static final int home_retrorecycle = 2131363185;
			public static final int home_text = 2131363186;
			public static final int home_tool = 2131363187;
			public static final int horizontal = 2131363192;
			public static final int image = 2131363231;
			public static final int imageSlider = 2131363233;
			public static final int imageSliderCard = 2131363234;
			public static final int image_logo = 2131363244;
			public static final int item_check = 2131363350;
			public static final int item_crd = 2131363352;
			public static final int item_img = 2131363353;
			public static final int item_text = 2131363367;
			public static final int iv_appIcon = 2131363373;
			public static final int iv_auto_image_slider = 2131363374;
			public static final int iv_logo = 2131363377;
			public static final int iv_selected = 2131363379;
			public static final int iv_thumbnail = 2131363380;
			public static final int lang_card = 2131363407;
			public static final int lang_img1 = 2131363409;
			public static final int lang_layout = 2131363411;
			public static final int lang_text = 2131363413;
			public static final int language = 2131363414;
			public static final int languagetext = 2131363419;
			public static final int layout = 2131363458;
			public static final int layout_radio1 = 2131363480;
			public static final int layout_radio2 = 2131363481;
			public static final int layout_upgrade = 2131363489;
			public static final int layout_warning = 2131363490;
			public static final int layoutdetail = 2131363492;
			public static final int left = 2131363500;
			public static final int line_upi = 2131363644;
			public static final int linear = 2131363649;
			public static final int linear1 = 2131363650;
			public static final int location_area = 2131363684;
			public static final int locationimg = 2131363686;
			public static final int locationlay = 2131363687;
			public static final int maxMemTxt = 2131363766;
			public static final int maxamount = 2131363767;
			public static final int minamount = 2131363783;
			public static final int minim = 2131363785;
			public static final int mobile = 2131363788;
			public static final int mobile_number = 2131363793;
			public static final int mobilenumber = 2131363799;
			public static final int mobilenumbertext = 2131363800;
			public static final int nakshathram = 2131363865;
			public static final int name = 2131363870;
			public static final int name_view = 2131363876;
			public static final int names = 2131363877;
			public static final int nav_account = 2131363894;
			public static final int nav_account_img = 2131363895;
			public static final int nav_account_text = 2131363896;
			public static final int nav_contact = 2131363900;
			public static final int nav_contact_img = 2131363901;
			public static final int nav_favourite = 2131363904;
			public static final int nav_favourite_img = 2131363905;
			public static final int nav_favourite_txt = 2131363906;
			public static final int nav_feedback = 2131363907;
			public static final int nav_history = 2131363910;
			public static final int nav_history_img = 2131363911;
			public static final int nav_history_txt = 2131363912;
			public static final int nav_home = 2131363913;
			public static final int nav_home_img = 2131363914;
			public static final int nav_payment_methods_img = 2131363921;
			public static final int nav_photos = 2131363922;
			public static final int nav_photos_img = 2131363923;
			public static final int nav_photos_txt = 2131363924;
			public static final int nav_policy = 2131363926;
			public static final int nav_policy_img = 2131363927;
			public static final int nav_policy_txt = 2131363928;
			public static final int nav_rate = 2131363931;
			public static final int nav_share = 2131363938;
			public static final int nav_share_image = 2131363941;
			public static final int nav_share_txt = 2131363942;
			public static final int nav_videos = 2131363949;
			public static final int nav_videos_img = 2131363950;
			public static final int nav_videos_txt = 2131363951;
			public static final int navcontact_txt = 2131363956;
			public static final int nested = 2131363973;
			public static final int nested_card = 2131363974;
			public static final int net_banking = 2131363975;
			public static final int no_net_symbol = 2131364007;
			public static final int nodata = 2131364009;
			public static final int nodataimg = 2131364010;
			public static final int nodatalay = 2131364011;
			public static final int nodatalayout = 2131364012;
			public static final int nodatatext = 2131364013;
			public static final int nofavourite = 2131364014;
			public static final int nofavourlay = 2131364015;
			public static final int noimagelayout = 2131364016;
			public static final int nointernet = 2131364017;
			public static final int nointernetlayout = 2131364018;
			public static final int none = 2131364019;
			public static final int notext = 2131364028;
			public static final int numberinput = 2131364045;
			public static final int off = 2131364063;
			public static final int okbutton = 2131364088;
			public static final int oktxt = 2131364089;
			public static final int on = 2131364090;
			public static final int orderid = 2131364123;
			public static final int orderid_number = 2131364124;
			public static final int orderlay = 2131364125;
			public static final int otp_number = 2131364140;
			public static final int pay_crd = 2131364173;
			public static final int pay_text = 2131364174;
			public static final int paylay = 2131364175;
			public static final int payment_list = 2131364179;
			public static final int payment_methods = 2131364181;
			public static final int payment_methods_txt = 2131364182;
			public static final int paymentstatement = 2131364187;
			public static final int paymentsuccestxt = 2131364188;
			public static final int phone_edit = 2131364197;
			public static final int phoneypay_no = 2131364199;
			public static final int phoneypay_no_text = 2131364200;
			public static final int photorecycle = 2131364205;
			public static final int pincode = 2131364210;
			public static final int plan_amount = 2131364216;
			public static final int plan_amountprize = 2131364217;
			public static final int plan_name = 2131364218;
			public static final int policy_check = 2131364225;
			public static final int policy_text = 2131364226;
			public static final int popup = 2131364228;
			public static final int popuplayout = 2131364229;
			public static final int profile = 2131364329;
			public static final int progress = 2131364337;
			public static final int progressBar = 2131364338;
			public static final int qr_code_lay = 2131364355;
			public static final int qr_img = 2131364356;
			public static final int radio_button = 2131364374;
			public static final int radio_button_cod = 2131364375;
			public static final int radio_button_online_pay = 2131364376;
			public static final int rel = 2131364449;
			public static final int relativelayout = 2131364459;
			public static final int required = 2131364471;
			public static final int retrybutton = 2131364489;
			public static final int retrypaymentbutton = 2131364490;
			public static final int retryswipe = 2131364491;
			public static final int retrytxt = 2131364492;
			public static final int right = 2131364501;
			public static final int rv_items = 2131364527;
			public static final int scale = 2131364538;
			public static final int scale_down = 2131364539;
			public static final int scrollbutton = 2131364551;
			public static final int search_but = 2131364558;
			public static final int search_button = 2131364559;
			public static final int searchcard = 2131364574;
			public static final int searchedit = 2131364575;
			public static final int searchedit1 = 2131364576;
			public static final int searchimage = 2131364577;
			public static final int searchimage1 = 2131364578;
			public static final int searchrecycle = 2131364579;
			public static final int searchrecyclelay = 2131364580;
			public static final int select_menu = 2131364604;
			public static final int selectpayment_card = 2131364610;
			public static final int send = 2131364612;
			public static final int service = 2131364618;
			public static final int service_card = 2131364619;
			public static final int service_image = 2131364620;
			public static final int service_txt = 2131364621;
			public static final int servicename = 2131364622;
			public static final int servicenametext = 2131364623;
			public static final int share_list = 2131364647;
			public static final int sharelayout = 2131364653;
			public static final int slide = 2131364686;
			public static final int spinner = 2131364721;
			public static final int spinnerback = 2131364726;
			public static final int split = 2131364728;
			public static final int state_spinner = 2131364761;
			public static final int statelinear = 2131364764;
			public static final int stauslay = 2131364771;
			public static final int street_village = 2131364775;
			public static final int submit = 2131364783;
			public static final int successimg = 2131364790;
			public static final int swap = 2131364796;
			public static final int swipeRefreshLayout = 2131364797;
			public static final int swipelayout = 2131364799;
			public static final int tabLayout = 2131364806;
			public static final int tabTitleText = 2131364808;
			public static final int tabTitlesucees = 2131364809;
			public static final int tabs = 2131364811;
			public static final int terms_and_condition = 2131364856;
			public static final int terms_check = 2131364857;
			public static final int text = 2131364864;
			public static final int textInputEditText = 2131364882;
			public static final int textInputLayout = 2131364884;
			public static final int textLink = 2131364885;
			public static final int text_cod = 2131364921;
			public static final int text_content = 2131364923;
			public static final int text_district = 2131364929;
			public static final int text_eventdate = 2131364932;
			public static final int text_head = 2131364933;
			public static final int text_language = 2131364939;
			public static final int text_name = 2131364942;
			public static final int text_no = 2131364943;
			public static final int text_number = 2131364945;
			public static final int text_online_pay = 2131364947;
			public static final int text_servicename = 2131364954;
			public static final int text_state = 2131364956;
			public static final int text_title_cod = 2131364962;
			public static final int text_title_online_pay = 2131364964;
			public static final int text_yes = 2131364986;
			public static final int textgetotp = 2131364987;
			public static final int textlayout = 2131364994;
			public static final int textposition = 2131364995;
			public static final int textview1 = 2131364998;
			public static final int thanklay = 2131365001;
			public static final int thinWorm = 2131365004;
			public static final int timer = 2131365033;
			public static final int title = 2131365043;
			public static final int title_msg = 2131365049;
			public static final int tool = 2131365076;
			public static final int tool_titil = 2131365078;
			public static final int toolbar = 2131365079;
			public static final int trans_amt = 2131365134;
			public static final int trans_amtlay = 2131365135;
			public static final int tv_appName = 2131365200;
			public static final int tv_app_name = 2131365202;
			public static final int tv_app_package_name = 2131365203;
			public static final int txt_search = 2131365398;
			public static final int txt_title = 2131365407;
			public static final int txtcontent = 2131365414;
			public static final int txtfd = 2131365416;
			public static final int txthead = 2131365417;
			public static final int updateusers = 2131365455;
			public static final int upi_apps = 2131365456;
			public static final int urllay = 2131365459;
			public static final int userdetaillayout = 2131365462;
			public static final int v_code = 2131365463;
			public static final int v_name = 2131365464;
			public static final int verifyedit = 2131365475;
			public static final int vertical = 2131365477;
			public static final int video_play = 2131365479;
			public static final int videourl = 2131365480;
			public static final int viewPager2 = 2131365491;
			public static final int view_card = 2131365493;
			public static final int view_image = 2131365495;
			public static final int view_more = 2131365497;
			public static final int viewhomam = 2131365512;
			public static final int viewlang = 2131365513;
			public static final int viewmorelayout = 2131365514;
			public static final int viewtraslayout = 2131365516;
			public static final int warning_imageView = 2131365542;
			public static final int warning_text = 2131365544;
			public static final int warninglay = 2131365546;
			public static final int web = 2131365547;
			public static final int webview = 2131365553;
			public static final int wekipedia_webview = 2131365565;
			public static final int wholescroll = 2131365573;
			public static final int wife_name = 2131365575;
			public static final int worm = 2131365583;

			private id() {}
		}
		public static final class layout {

			public static final int activity_homam_after_pay = 2131558450;
			public static final int activity_homam_deep_link = 2131558451;
			public static final int activity_homam_new_payment2 = 2131558452;
			public static final int homam_account_list = 2131558708;
			public static final int homam_activity_aonther_payment = 2131558709;
			public static final int homam_activity_choose_language = 2131558710;
			public static final int homam_activity_complete_trans_adapter = 2131558711;
			public static final int homam_activity_completetrans = 2131558712;
			public static final int homam_activity_customer_account = 2131558713;
			public static final int homam_activity_edit_details = 2131558714;
			public static final int homam_activity_favourite_homamservice = 2131558715;
			public static final int homam_activity_homam_photogallery = 2131558716;
			public static final int homam_activity_homamimages_view = 2131558717;
			public static final int homam_activity_main = 2131558718;
			public static final int homam_activity_main_policy = 2131558719;
			public static final int homam_activity_otp = 2131558720;
			public static final int homam_activity_payment = 2131558721;
			public static final int homam_activity_payment_list = 2131558722;
			public static final int homam_activity_payment_upi = 2131558723;
			public static final int homam_activity_second_user_dtails = 2131558724;
			public static final int homam_activity_services_search = 2131558725;
			public static final int homam_activity_splashscreen = 2131558726;
			public static final int homam_activity_user_details = 2131558727;
			public static final int homam_activity_view_completetrans = 2131558728;
			public static final int homam_activity_view_more = 2131558729;
			public static final int homam_activity_view_user_details = 2131558730;
			public static final int homam_carditems = 2131558731;
			public static final int homam_choose_lang_items = 2131558732;
			public static final int homam_contact_dialogue = 2131558733;
			public static final int homam_delete_dialogue = 2131558734;
			public static final int homam_dialog_privacy_policy = 2131558735;
			public static final int homam_dynamic_item = 2131558736;
			public static final int homam_dynamic_item1 = 2131558737;
			public static final int homam_dynamic_item_checkbox = 2131558738;
			public static final int homam_dynamic_pojo_list_item = 2131558739;
			public static final int homam_dynamic_pojo_list_item1 = 2131558740;
			public static final int homam_failuretransac_dialogue = 2131558741;
			public static final int homam_familydetail_diaogue = 2131558742;
			public static final int homam_feedback = 2131558743;
			public static final int homam_fragment_failurefragment = 2131558744;
			public static final int homam_fragment_homamlist = 2131558745;
			public static final int homam_fragment_imageview_fragment = 2131558746;
			public static final int homam_fragment_movie_poster = 2131558747;
			public static final int homam_fragment_view_tab_fragment = 2131558748;
			public static final int homam_header = 2131558749;
			public static final int homam_item_upi_app = 2131558750;
			public static final int homam_join_dialogue = 2131558751;
			public static final int homam_layout_custom_tab_view = 2131558752;
			public static final int homam_layout_dialog_warning = 2131558753;
			public static final int homam_layout_image_slider_item = 2131558754;
			public static final int homam_layout_payment_choose_dialog = 2131558755;
			public static final int homam_layout_share_app = 2131558756;
			public static final int homam_layout_video_player_controls = 2131558757;
			public static final int homam_listof_popup = 2131558758;
			public static final int homam_loading = 2131558759;
			public static final int homam_navigationview = 2131558760;
			public static final int homam_numberinputlayout = 2131558761;
			public static final int homam_onetime = 2131558762;
			public static final int homam_optverify_dialogue = 2131558763;
			public static final int homam_pamentstatus_dialogue = 2131558764;
			public static final int homam_payment_list_item = 2131558765;
			public static final int homam_photoview = 2131558766;
			public static final int homam_popuplang_dialogue = 2131558767;
			public static final int homam_progressbar_loading = 2131558768;
			public static final int homam_ratting_dialogue = 2131558769;
			public static final int homam_search_dialog_compat = 2131558770;
			public static final int homam_service_items = 2131558771;
			public static final int homam_share_dialog = 2131558772;
			public static final int homam_transaction_tabview = 2131558773;
			public static final int homam_video_popup = 2131558774;
			public static final int homam_videoview = 2131558775;
			public static final int homam_view_dynamic_item = 2131558776;

			private layout() {}
		}


		public static final class menu {

			public static final int homam_drawer = 2131689487;
			public static final int homam_toolbar_video_player = 2131689488;

			private menu() {}
		}

		public static final class mipmap {
			public static final int ic_launcher = 2131755008;
			public static final int ic_launcher_round = 2131755009;

			private mipmap() {}
		}

		public static final class string {
			public static final int app_name = 2131951682;
			public static final int feedback = 2131951958;
			public static final int hello_blank_fragment = 2131951988;
			public static final int login_text = 2131952038;
			public static final int navigation_drawer_close = 2131952188;
			public static final int navigation_drawer_open = 2131952189;
			public static final int otp_verify = 2131952247;
			public static final int payment = 2131952266;
			public static final int privacy = 2131952312;
			public static final int privacypolicy = 2131952314;
			public static final int terms = 2131952475;

			private string() {}
		}

		public static final class style {
			public static final int AppTheme = 2132017169;
			public static final int PopupMenu = 2132017547;
			public static final int Theme_Homam_services = 2132017790;

			private style() {}
		}


		public static final class styleable {
			public static final int[] PageIndicatorView =
					new int[] {
							2130969818,
							2130969819,
							2130969820,
							2130969821,
							2130969822,
							2130969823,
							2130969824,
							2130969825,
							2130969826,
							2130969827,
							2130969828,
							2130969829,
							2130969830,
							2130969831,
							2130969832,
							2130969833
					};
			public static final int PageIndicatorView_piv_animationDuration = 0;
			public static final int PageIndicatorView_piv_animationType = 1;
			public static final int PageIndicatorView_piv_autoVisibility = 2;
			public static final int PageIndicatorView_piv_count = 3;
			public static final int PageIndicatorView_piv_dynamicCount = 4;
			public static final int PageIndicatorView_piv_interactiveAnimation = 5;
			public static final int PageIndicatorView_piv_orientation = 6;
			public static final int PageIndicatorView_piv_padding = 7;
			public static final int PageIndicatorView_piv_radius = 8;
			public static final int PageIndicatorView_piv_rtl_mode = 9;
			public static final int PageIndicatorView_piv_scaleFactor = 10;
			public static final int PageIndicatorView_piv_select = 11;
			public static final int PageIndicatorView_piv_selectedColor = 12;
			public static final int PageIndicatorView_piv_strokeWidth = 13;
			public static final int PageIndicatorView_piv_unselectedColor = 14;
			public static final int PageIndicatorView_piv_viewPager = 15;
			public static final int[] SliderView =
					new int[] {
							2130969981,
							2130969982,
							2130969983,
							2130969984,
							2130969985,
							2130969986,
							2130969987,
							2130969988,
							2130969989,
							2130969990,
							2130969991,
							2130969992,
							2130969993,
							2130969994,
							2130969995,
							2130969996,
							2130969997,
							2130969998,
							2130969999
					};
			public static final int SliderView_sliderAnimationDuration = 0;
			public static final int SliderView_sliderAutoCycleDirection = 1;
			public static final int SliderView_sliderAutoCycleEnabled = 2;
			public static final int SliderView_sliderIndicatorAnimationDuration = 3;
			public static final int SliderView_sliderIndicatorEnabled = 4;
			public static final int SliderView_sliderIndicatorGravity = 5;
			public static final int SliderView_sliderIndicatorMargin = 6;
			public static final int SliderView_sliderIndicatorMarginBottom = 7;
			public static final int SliderView_sliderIndicatorMarginLeft = 8;
			public static final int SliderView_sliderIndicatorMarginRight = 9;
			public static final int SliderView_sliderIndicatorMarginTop = 10;
			public static final int SliderView_sliderIndicatorOrientation = 11;
			public static final int SliderView_sliderIndicatorPadding = 12;
			public static final int SliderView_sliderIndicatorRadius = 13;
			public static final int SliderView_sliderIndicatorRtlMode = 14;
			public static final int SliderView_sliderIndicatorSelectedColor = 15;
			public static final int SliderView_sliderIndicatorUnselectedColor = 16;
			public static final int SliderView_sliderScrollTimeInSec = 17;
			public static final int SliderView_sliderStartAutoCycle = 18;

			private styleable() {}
		}


		public static final class xml {
			public static final int backup_rules = 2132148224;
			public static final int data_extraction_rules = 2132148226;
			public static final int homam_show_file = 2132148230;

			private xml() {}
		}

}
