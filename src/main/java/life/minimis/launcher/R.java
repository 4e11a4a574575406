package life.minimis.launcher;

public final class R {
  private R() {}

  public static final class anim {
    public static int custom_onbackward_enter = 2130771992;

    public static int custom_onbackward_exit = 2130771993;

    public static int custom_onforward_enter = 2130771994;

    public static int custom_onforward_exit = 2130771995;

    public static int fade_in = 2130772000;

    public static int slide_in_top = 2130772021;

    public static int slide_left = 2130772022;

    public static int slide_right = 2130772023;

    private anim() {}
  }

  public static final class array {
    public static int com_google_android_gms_fonts_certs = 2130903040;

    public static int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static int preloaded_fonts = 2130903043;

    private array() {}
  }

  public static final class attr {
    public static int fullscreenBackgroundColor = 2130969130;

    public static int fullscreenTextColor = 2130969131;

    private attr() {}
  }

  public static final class color {
    public static int bg_edit_txt = 2131099681;

    public static int black = 2131099682;

    public static int black_bg = 2131099683;

    public static int black_blue = 2131099684;

    public static int black_cr = 2131099685;

    public static int black_hover = 2131099686;

    public static int black_overlay = 2131099687;

    public static int border_frame1 = 2131099688;

    public static int border_frame2 = 2131099689;

    public static int border_frame3 = 2131099690;

    public static int bubble_left_solid = 2131099701;

    public static int chat_bg = 2131099710;

    public static int day_bg = 2131099739;

    public static int edit_solid = 2131099782;

    public static int feedback_bg = 2131099785;

    public static int feedback_bg_2 = 2131099786;

    public static int heart_color = 2131099789;

    public static int ic_launcher_background = 2131099792;

    public static int light_black = 2131099793;

    public static int light_black_cr = 2131099794;

    public static int light_blue_600 = 2131099795;

    public static int light_blue_900 = 2131099796;

    public static int light_blue_A200 = 2131099797;

    public static int light_blue_A400 = 2131099798;

    public static int light_shade = 2131099799;

    public static int light_silver = 2131099800;

    public static int line_color = 2131099801;

    public static int line_color_week = 2131099802;

    public static int main_bg = 2131100238;

    public static int purple_200 = 2131100469;

    public static int purple_500 = 2131100470;

    public static int purple_700 = 2131100471;

    public static int rating_scr = 2131100472;

    public static int skin = 2131100479;

    public static int sline = 2131100480;

    public static int sline_2 = 2131100481;

    public static int teal_200 = 2131100488;

    public static int teal_700 = 2131100489;

    public static int unread = 2131100492;

    public static int week_bg = 2131100495;

    public static int white = 2131100496;

    private color() {}
  }

  public static final class dimen {
    public static int desc_uninstall = 2131166056;

    public static int fab_margin = 2131166107;

    public static int pre_padding_first = 2131166759;

    public static int pre_pay_desc = 2131166760;

    public static int pre_pay_title = 2131166761;

    public static int tree_height = 2131166775;

    public static int tree_large_height = 2131166776;

    public static int tree_large_width = 2131166777;

    public static int tree_small_height = 2131166778;

    public static int tree_small_width = 2131166779;

    public static int tree_width = 2131166780;

    public static int uninstall_t_p = 2131166781;

    public static int uninstall_title = 2131166782;

    public static int uninstall_title1 = 2131166783;

    private dimen() {}
  }

  public static final class drawable {
    public static int animated_border = 2131232323;

    public static int bg_apps = 2131232326;

    public static int bg_black_circle = 2131232327;

    public static int bg_bottom_line = 2131232328;

    public static int bg_bottom_line_night = 2131232329;

    public static int bg_circle_shape = 2131232330;

    public static int bg_click_state = 2131232331;

    public static int bg_click_state_fix = 2131232332;

    public static int bg_click_state_night = 2131232333;

    public static int bg_edit_text = 2131232334;

    public static int bg_edit_text_chat = 2131232335;

    public static int bg_edit_text_night = 2131232336;

    public static int bg_green_shape = 2131232337;

    public static int bg_hour = 2131232338;

    public static int bg_hourt = 2131232339;

    public static int bg_left_line = 2131232340;

    public static int bg_orange_shape = 2131232341;

    public static int bg_round_black = 2131232342;

    public static int bg_round_black_night = 2131232343;

    public static int bg_round_green_shape = 2131232344;

    public static int bg_round_small = 2131232345;

    public static int bg_shape_progress_bar = 2131232346;

    public static int bg_shape_progress_bar_night = 2131232347;

    public static int bg_skin_circle_night = 2131232348;

    public static int bg_skin_shape = 2131232349;

    public static int bg_sq_black_shape = 2131232350;

    public static int bg_square_black_shape = 2131232351;

    public static int bg_square_shape = 2131232352;

    public static int bg_square_skin_shape = 2131232353;

    public static int bg_square_skin_shape_new = 2131232354;

    public static int bg_state_week_day = 2131232355;

    public static int bg_state_week_day_night = 2131232356;

    public static int bg_text_tree_night = 2131232357;

    public static int bg_week_day = 2131232358;

    public static int black_cb_sq = 2131232359;

    public static int border_animation = 2131232360;

    public static int border_card = 2131232361;

    public static int border_frame1 = 2131232362;

    public static int border_frame2 = 2131232363;

    public static int border_frame3 = 2131232364;

    public static int border_line = 2131232365;

    public static int bubble_left = 2131232374;

    public static int bubble_left_chat_night = 2131232375;

    public static int bubble_left_night = 2131232376;

    public static int bubble_right = 2131232377;

    public static int bubble_right_chat_night = 2131232378;

    public static int bubble_right_night = 2131232379;

    public static int cancellation = 2131232380;

    public static int card_bg = 2131232381;

    public static int card_bg_two = 2131232382;

    public static int cb_custom_checkbox = 2131232383;

    public static int cb_custom_checkbox_night = 2131232384;

    public static int check_circle = 2131232385;

    public static int checkbox_selector = 2131232386;

    public static int confetti_glitter = 2131232429;

    public static int confetti_glitters = 2131232430;

    public static int custom_bar = 2131232431;

    public static int custom_switch_thumb = 2131232432;

    public static int custom_switch_track = 2131232433;

    public static int dot_line = 2131232439;

    public static int empty_rating = 2131232440;

    public static int expire_txt = 2131232441;

    public static int filled_rating = 2131232442;

    public static int forward_arrow = 2131232443;

    public static int forward_arrow_new = 2131232444;

    public static int forward_arrow_night = 2131232445;

    public static int forward_arrow_sm = 2131232446;

    public static int heart = 2131232449;

    public static int ic_app_icon = 2131232450;

    public static int ic_app_info = 2131232451;

    public static int ic_app_info_night = 2131232452;

    public static int ic_app_uninstall = 2131232453;

    public static int ic_app_uninstall_night = 2131232454;

    public static int ic_bg_checked = 2131232456;

    public static int ic_box_locate = 2131232457;

    public static int ic_box_locate_skin = 2131232458;

    public static int ic_checked = 2131232465;

    public static int ic_checked_black = 2131232466;

    public static int ic_checked_night = 2131232467;

    public static int ic_checked_white = 2131232468;

    public static int ic_close = 2131232471;

    public static int ic_comma = 2131232472;

    public static int ic_comma_night = 2131232473;

    public static int ic_empty = 2131232474;

    public static int ic_facebook = 2131232475;

    public static int ic_instagram = 2131232476;

    public static int ic_launcher_background = 2131232478;

    public static int ic_launcher_foreground = 2131232479;

    public static int ic_linked_in = 2131232480;

    public static int ic_outlined = 2131232488;

    public static int ic_settings = 2131232490;

    public static int ic_share = 2131232491;

    public static int ic_sq_checked = 2131232492;

    public static int ic_sq_new_filled = 2131232493;

    public static int ic_sq_new_outline = 2131232494;

    public static int ic_sq_unchecked = 2131232495;

    public static int ic_trophy = 2131232496;

    public static int ic_unchecked = 2131232497;

    public static int ic_unchecked_black = 2131232498;

    public static int ic_unchecked_night = 2131232499;

    public static int ic_unchecked_white = 2131232500;

    public static int ic_whatsapp = 2131232501;

    public static int layer_drawable = 2131232503;

    public static int long_press_text = 2131232504;

    public static int loss_tree = 2131232505;

    public static int moon = 2131232536;

    public static int newcircle = 2131232577;

    public static int phone = 2131232591;

    public static int phonei = 2131232592;

    public static int plus_btn = 2131232593;

    public static int plus_btn_night = 2131232594;

    public static int prepay_txt = 2131232595;

    public static int rectangle_11 = 2131232596;

    public static int star_bg = 2131232597;

    public static int star_default = 2131232598;

    public static int star_fill = 2131232599;

    public static int star_filled = 2131232600;

    public static int star_filledz = 2131232601;

    public static int star_white = 2131232602;

    public static int start_black = 2131232603;

    public static int text_unistall = 2131232605;

    public static int top_pre = 2131232608;

    public static int tree_bg = 2131232609;

    public static int tree_bg_1st_layer = 2131232610;

    public static int tree_bg_1st_layer_night = 2131232611;

    public static int tree_bg_2nd_layer = 2131232612;

    public static int tree_bg_2nd_layer_night_garden = 2131232613;

    public static int tree_dead = 2131232614;

    public static int tree_dead_night = 2131232615;

    public static int tree_large = 2131232616;

    public static int tree_large_dark = 2131232617;

    public static int tree_large_fix = 2131232618;

    public static int tree_large_night = 2131232619;

    public static int tree_medium = 2131232620;

    public static int tree_medium_dark = 2131232621;

    public static int tree_medium_night = 2131232622;

    public static int tree_normal = 2131232623;

    public static int tree_normal_test = 2131232624;

    public static int tree_small_night = 2131232625;

    public static int trophy = 2131232626;

    public static int trophy2 = 2131232627;

    public static int trphy = 2131232628;

    public static int txt_uninstall = 2131232629;

    public static int vertical_line = 2131232630;

    public static int white_cb_selector = 2131232631;

    public static int white_cb_sq = 2131232632;

    private drawable() {}
  }

  public static final class font {
    public static int inter = 2131296256;

    public static int inter_bold = 2131296257;

    public static int inter_extra_light = 2131296258;

    public static int inter_light = 2131296259;

    public static int inter_semi_bold = 2131296260;

    public static int inter_thin = 2131296261;

    private font() {}
  }

  public static final class id {
    public static int DeadTree = 2131361796;

    public static int DeadTree_desc = 2131361797;

    public static int FirstFragment = 2131361799;

    public static int ReviveTree_desc = 2131361802;

    public static int SecondFragment = 2131361808;

    public static int aApps = 2131361811;

    public static int aArrow = 2131361812;

    public static int aText = 2131361813;

    public static int action_FirstFragment_to_SecondFragment = 2131361852;

    public static int action_SecondFragment_to_FirstFragment = 2131361853;

    public static int actionsLayout = 2131361872;

    public static int addOwnApp = 2131361875;

    public static int addictiveApps = 2131361876;

    public static int addictiveAppsList = 2131361877;

    public static int addictiveDesc = 2131361878;

    public static int addictiveDesc2 = 2131361879;

    public static int allApps = 2131361885;

    public static int allAppsList = 2131361886;

    public static int allDone = 2131361887;

    public static int anotherApp = 2131361894;

    public static int appInfo = 2131361897;

    public static int apps = 2131361898;

    public static int appsList = 2131361899;

    public static int auto = 2131361903;

    public static int backAddictive = 2131361908;

    public static int backBtn = 2131361909;

    public static int backHome = 2131361910;

    public static int backToApp = 2131361911;

    public static int backToSetting = 2131361912;

    public static int backToSettings = 2131361913;

    public static int backTree = 2131361914;

    public static int battery_percent = 2131361917;

    public static int battery_progress = 2131361918;

    public static int battery_progressText = 2131361919;

    public static int beauti = 2131361920;

    public static int betaTester = 2131361924;

    public static int block = 2131361925;

    public static int blockNotificationBtn = 2131361926;

    public static int blockNotificationPerm = 2131361927;

    public static int blockNotificationText = 2131361928;

    public static int blockNotificationText2 = 2131361929;

    public static int boxDetails = 2131361936;

    public static int bullet = 2131361943;

    public static int bullet1 = 2131361944;

    public static int call = 2131361948;

    public static int callCounter = 2131361949;

    public static int callLog = 2131361950;

    public static int camera = 2131361952;

    public static int chatBox = 2131361964;

    public static int close = 2131361973;

    public static int closeButton = 2131361974;

    public static int condition1 = 2131361989;

    public static int condition10 = 2131361990;

    public static int condition11 = 2131361991;

    public static int condition12 = 2131361992;

    public static int condition13 = 2131361993;

    public static int condition14_1 = 2131361994;

    public static int condition14_2 = 2131361995;

    public static int condition14_3 = 2131361996;

    public static int condition14_4 = 2131361997;

    public static int condition14_5 = 2131361998;

    public static int condition15 = 2131361999;

    public static int condition16 = 2131362000;

    public static int condition17 = 2131362001;

    public static int condition2 = 2131362002;

    public static int condition3 = 2131362003;

    public static int condition4 = 2131362004;

    public static int condition5 = 2131362005;

    public static int condition6 = 2131362006;

    public static int condition7 = 2131362007;

    public static int condition8 = 2131362008;

    public static int condition9 = 2131362009;

    public static int constraintLayoutToCapture = 2131362013;

    public static int continueToSquander = 2131362019;

    public static int customText = 2131362028;

    public static int darkMode = 2131362031;

    public static int darkText = 2131362032;

    public static int dateAndTime = 2131362033;

    public static int date_day = 2131362034;

    public static int date_month = 2131362035;

    public static int day1TreeGarden = 2131362037;

    public static int dayBtn = 2131362038;

    public static int deadRevive = 2131362039;

    public static int defaultBtn = 2131362043;

    public static int defaultPerm = 2131362044;

    public static int defaultText = 2131362045;

    public static int defaultText2 = 2131362046;

    public static int discountText1 = 2131362062;

    public static int discountText2 = 2131362063;

    public static int dm3_author = 2131362066;

    public static int dm3_comma = 2131362067;

    public static int dm4_appsList = 2131362068;

    public static int dm4_desc = 2131362069;

    public static int dmAuthor = 2131362070;

    public static int domain = 2131362071;

    public static int done_text = 2131362072;

    public static int dontLike = 2131362073;

    public static int dontLikeText = 2131362074;

    public static int dopamine1 = 2131362075;

    public static int dopamine1Tree = 2131362076;

    public static int dopamine1Tree_desc = 2131362077;

    public static int dopamine1Tree_exit = 2131362078;

    public static int dopamine1_desc = 2131362079;

    public static int dopamine2 = 2131362080;

    public static int dopamine2_desc = 2131362081;

    public static int dopamine2_exit = 2131362082;

    public static int dopamine2_text = 2131362083;

    public static int dopamine3_desc = 2131362084;

    public static int dopamine3_exit = 2131362085;

    public static int dopamine4_exit = 2131362086;

    public static int dopamine_Drawer_other = 2131362087;

    public static int dopamine_List = 2131362088;

    public static int dopamine_apps = 2131362089;

    public static int dopamine_desc = 2131362090;

    public static int dopamine_desc1 = 2131362091;

    public static int dopamine_main_exit = 2131362092;

    public static int eApps = 2131362102;

    public static int eArrow = 2131362103;

    public static int eText = 2131362104;

    public static int eclipse = 2131362109;

    public static int eclipseDay = 2131362110;

    public static int email = 2131362115;

    public static int essential_List = 2131362123;

    public static int essential_apps = 2131362124;

    public static int essential_desc = 2131362125;

    public static int essential_desc1 = 2131362126;

    public static int fCounter = 2131362130;

    public static int facebook = 2131362131;

    public static int feedBack = 2131362133;

    public static int forest1 = 2131362146;

    public static int forestArrow = 2131362147;

    public static int forestLayout = 2131362148;

    public static int forestText = 2131362149;

    public static int foundAnotherApp = 2131362151;

    public static int fridayCounter = 2131362153;

    public static int get_email = 2131362156;

    public static int getback = 2131362157;

    public static int gotoBack = 2131362166;

    public static int gotoBeta = 2131362167;

    public static int gotoNext = 2131362168;

    public static int greenViewDay1 = 2131362171;

    public static int greenViewWeek = 2131362172;

    public static int heading = 2131362178;

    public static int hours = 2131362187;

    public static int hpArrow = 2131362188;

    public static int hpText = 2131362189;

    public static int i_agree = 2131362190;

    public static int i_agree2 = 2131362191;

    public static int ic_comma = 2131362192;

    public static int iconImageView = 2131362194;

    public static int image = 2131362200;

    public static int image1 = 2131362201;

    public static int image2 = 2131362202;

    public static int image3 = 2131362203;

    public static int image4 = 2131362204;

    public static int image5 = 2131362205;

    public static int image6 = 2131362206;

    public static int image7 = 2131362207;

    public static int imagethankyou = 2131362208;

    public static int instagram = 2131362215;

    public static int int3_author = 2131362216;

    public static int int3_comma = 2131362217;

    public static int interruption1 = 2131362218;

    public static int interruption1_exit = 2131362219;

    public static int interruption2 = 2131362220;

    public static int interruption2_exit = 2131362221;

    public static int interruption2_text = 2131362222;

    public static int interruption3_desc = 2131362223;

    public static int interruption3_exit = 2131362224;

    public static int interruption4 = 2131362225;

    public static int interruption4_exit = 2131362226;

    public static int jrText = 2131362232;

    public static int kill = 2131362235;

    public static int killDead = 2131362236;

    public static int killTreeList = 2131362237;

    public static int killTreeScroll = 2131362238;

    public static int layout = 2131362241;

    public static int layoutMonth1 = 2131362242;

    public static int layoutR = 2131362243;

    public static int lifeTime = 2131362247;

    public static int lifeTimeCheckbox = 2131362248;

    public static int lifeTimeDesc = 2131362249;

    public static int linLayout = 2131362251;

    public static int lineBe1 = 2131362254;

    public static int linear2 = 2131362256;

    public static int linearid = 2131362257;

    public static int linkedIn = 2131362258;

    public static int listEndLine = 2131362259;

    public static int loading = 2131362262;

    public static int loadingText = 2131362263;

    public static int longPressAdd = 2131362265;

    public static int lottieBackground = 2131362266;

    public static int mCounter = 2131362270;

    public static int main = 2131362271;

    public static int messages = 2131362299;

    public static int messagesCounter = 2131362300;

    public static int messagesLog = 2131362301;

    public static int mindfull = 2131362304;

    public static int mint = 2131362306;

    public static int minute_ones = 2131362307;

    public static int missOrBack = 2131362308;

    public static int missOrGo = 2131362309;

    public static int missOrSave = 2131362310;

    public static int missOut = 2131362311;

    public static int mobImg = 2131362312;

    public static int modeBtn = 2131362313;

    public static int mondayCounter = 2131362314;

    public static int month1 = 2131362315;

    public static int monthlyPayment12 = 2131362322;

    public static int monthlyPayment21 = 2131362323;

    public static int moveToNext = 2131362325;

    public static int music = 2131362350;

    public static int nArrow = 2131362351;

    public static int nText = 2131362352;

    public static int nav_graph = 2131362354;

    public static int needFeature = 2131362363;

    public static int needFeatureText = 2131362364;

    public static int next = 2131362369;

    public static int nextPolicy = 2131362370;

    public static int notEnough = 2131362376;

    public static int notEnoughText = 2131362377;

    public static int notificationApps = 2131362378;

    public static int notificationDesc = 2131362379;

    public static int notification_List = 2131362380;

    public static int notification_apps = 2131362381;

    public static int notification_desc = 2131362383;

    public static int notification_desc1 = 2131362384;

    public static int offer = 2131362388;

    public static int other = 2131362406;

    public static int otherAppsList = 2131362407;

    public static int otherListEndLine = 2131362408;

    public static int otherText = 2131362409;

    public static int other_apps = 2131362410;

    public static int paymentText1 = 2131362424;

    public static int policy = 2131362428;

    public static int policy1 = 2131362429;

    public static int policy10 = 2131362430;

    public static int policy11 = 2131362431;

    public static int policy11_1 = 2131362432;

    public static int policy11_2 = 2131362433;

    public static int policy11_3 = 2131362434;

    public static int policy11_4 = 2131362435;

    public static int policy11_5 = 2131362436;

    public static int policy2 = 2131362437;

    public static int policy3 = 2131362438;

    public static int policy4 = 2131362439;

    public static int policy5 = 2131362440;

    public static int policy6 = 2131362441;

    public static int policy7 = 2131362442;

    public static int policy8 = 2131362443;

    public static int policy9 = 2131362444;

    public static int policyList = 2131362445;

    public static int policyPrivacy = 2131362446;

    public static int policyScroll = 2131362447;

    public static int policyText = 2131362448;

    public static int popular1 = 2131362450;

    public static int privacy1 = 2131362454;

    public static int privacy10 = 2131362455;

    public static int privacy11_1 = 2131362456;

    public static int privacy11_2 = 2131362457;

    public static int privacy11_3 = 2131362458;

    public static int privacy11_4 = 2131362459;

    public static int privacy11_5 = 2131362460;

    public static int privacy2 = 2131362461;

    public static int privacy3 = 2131362462;

    public static int privacy4 = 2131362463;

    public static int privacy5 = 2131362464;

    public static int privacy6 = 2131362465;

    public static int privacy7 = 2131362466;

    public static int privacy8 = 2131362467;

    public static int privacy9 = 2131362468;

    public static int privacyArrow = 2131362469;

    public static int privacy_policy = 2131362470;

    public static int privacy_text = 2131362471;

    public static int progressBar = 2131362472;

    public static int progressLayout = 2131362473;

    public static int ratingBarFill = 2131362478;

    public static int ratingFillClose = 2131362479;

    public static int ratingSurvey = 2131362480;

    public static int ratingTitle = 2131362481;

    public static int ratingTitleTwo = 2131362482;

    public static int ratingUi = 2131362483;

    public static int recyclerView = 2131362486;

    public static int referrerLink = 2131362487;

    public static int referrer_version = 2131362488;

    public static int reportIssue = 2131362489;

    public static int report_dialog = 2131362490;

    public static int reviewDialog = 2131362495;

    public static int reviewText = 2131362496;

    public static int reviveTree = 2131362497;

    public static int sLine1 = 2131362505;

    public static int sLine2 = 2131362506;

    public static int sLine3 = 2131362507;

    public static int sLine4 = 2131362508;

    public static int sLine5 = 2131362509;

    public static int saCounter = 2131362510;

    public static int sampleText = 2131362511;

    public static int saturdayCounter = 2131362512;

    public static int saveApp = 2131362513;

    public static int saveMoney = 2131362514;

    public static int savedPerMonth1 = 2131362517;

    public static int savedText = 2131362518;

    public static int savedTime = 2131362519;

    public static int savedTimeText = 2131362520;

    public static int savedTimes = 2131362521;

    public static int savedTimess = 2131362522;

    public static int search_Apps = 2131362531;

    public static int search_Other_Apps = 2131362532;

    public static int second_ones = 2131362543;

    public static int second_tens = 2131362544;

    public static int selfUninstall = 2131362548;

    public static int sentMessage = 2131362549;

    public static int settingText = 2131362550;

    public static int settingsBtn = 2131362551;

    public static int share = 2131362552;

    public static int skipNow = 2131362561;

    public static int space1 = 2131362573;

    public static int startAddictive = 2131362587;

    public static int startMain = 2131362589;

    public static int startMessage = 2131362590;

    public static int startNotification = 2131362591;

    public static int startPerm = 2131362592;

    public static int startTime = 2131362593;

    public static int suCounter = 2131362601;

    public static int submit = 2131362603;

    public static int submitIssue = 2131362604;

    public static int submitPrivacy = 2131362605;

    public static int submitRating = 2131362606;

    public static int sundayCounter = 2131362608;

    public static int tCounter = 2131362610;

    public static int takeBack = 2131362625;

    public static int termOfUse = 2131362626;

    public static int termText = 2131362627;

    public static int terms = 2131362628;

    public static int terms1 = 2131362629;

    public static int terms10 = 2131362630;

    public static int terms11 = 2131362631;

    public static int terms12 = 2131362632;

    public static int terms13 = 2131362633;

    public static int terms14 = 2131362634;

    public static int terms14_1 = 2131362635;

    public static int terms14_2 = 2131362636;

    public static int terms14_3 = 2131362637;

    public static int terms14_4 = 2131362638;

    public static int terms14_5 = 2131362639;

    public static int terms15 = 2131362640;

    public static int terms16 = 2131362641;

    public static int terms17 = 2131362642;

    public static int terms2 = 2131362643;

    public static int terms3 = 2131362644;

    public static int terms4 = 2131362645;

    public static int terms5 = 2131362646;

    public static int terms6 = 2131362647;

    public static int terms7 = 2131362648;

    public static int terms8 = 2131362649;

    public static int terms9 = 2131362650;

    public static int termsCondition = 2131362651;

    public static int termsList = 2131362652;

    public static int termsScroll = 2131362653;

    public static int termsText3 = 2131362654;

    public static int terms_of_use = 2131362655;

    public static int textMessage = 2131362659;

    public static int textView1 = 2131362664;

    public static int textView2 = 2131362665;

    public static int textView3 = 2131362666;

    public static int textView4 = 2131362667;

    public static int textView5 = 2131362668;

    public static int textView6 = 2131362669;

    public static int textView7 = 2131362670;

    public static int textView8 = 2131362671;

    public static int textView9 = 2131362672;

    public static int thCounter = 2131362682;

    public static int thankYouDesc = 2131362683;

    public static int thankYouTitle = 2131362684;

    public static int thursdayCounter = 2131362685;

    public static int time = 2131362686;

    public static int timeBtn = 2131362687;

    public static int timeChange = 2131362688;

    public static int timeLayout = 2131362689;

    public static int timeText = 2131362690;

    public static int time_zone = 2131362691;

    public static int title = 2131362692;

    public static int title1 = 2131362693;

    public static int title2 = 2131362694;

    public static int title3 = 2131362695;

    public static int title4 = 2131362696;

    public static int title5 = 2131362697;

    public static int title6 = 2131362698;

    public static int title_two = 2131362701;

    public static int titlee = 2131362702;

    public static int toDopamine3 = 2131362703;

    public static int toDopamine4 = 2131362704;

    public static int toInterruption2 = 2131362705;

    public static int toInterruption3 = 2131362706;

    public static int toInterruption4 = 2131362707;

    public static int tooExpensive = 2131362709;

    public static int tooExpensiveText = 2131362710;

    public static int topHeading = 2131362712;

    public static int topHeading1 = 2131362713;

    public static int tpArrow = 2131362716;

    public static int tree1 = 2131362727;

    public static int tree2 = 2131362728;

    public static int tree3 = 2131362729;

    public static int tree4 = 2131362730;

    public static int tree5 = 2131362731;

    public static int treeDead = 2131362732;

    public static int treeGarden = 2131362733;

    public static int treeImage = 2131362734;

    public static int treeState = 2131362735;

    public static int treeText = 2131362736;

    public static int trophyIcon = 2131362738;

    public static int trophyIcon2 = 2131362739;

    public static int trophyIcon3 = 2131362740;

    public static int tuesdayCounter = 2131362741;

    public static int txtDopamine = 2131362742;

    public static int txtInterruption3 = 2131362743;

    public static int uText = 2131362744;

    public static int unArrow = 2131362745;

    public static int unReadCounter = 2131362746;

    public static int uninstall = 2131362749;

    public static int uninstallApp = 2131362750;

    public static int uninstallBtn = 2131362751;

    public static int uninstallBtn1 = 2131362752;

    public static int uninstallText1 = 2131362753;

    public static int uninstallText2 = 2131362754;

    public static int uninstallText3 = 2131362755;

    public static int uninstall_prepayment = 2131362756;

    public static int update = 2131362760;

    public static int updateEssentialApps = 2131362761;

    public static int updateEssentialAppsList = 2131362762;

    public static int updateEssentialDesc = 2131362763;

    public static int updateEssentialDesc1 = 2131362764;

    public static int usage = 2131362765;

    public static int usageBtn = 2131362766;

    public static int usageStat = 2131362767;

    public static int usageText = 2131362768;

    public static int verifyContinue = 2131362770;

    public static int viewTop = 2131362772;

    public static int wCounter = 2131362781;

    public static int wdJournal = 2131362782;

    public static int wdText = 2131362783;

    public static int wd_desc = 2131362784;

    public static int wednesdayCounter = 2131362785;

    public static int weekBtn = 2131362786;

    public static int weekCounters = 2131362787;

    public static int weekDay = 2131362788;

    public static int weekTreeGarden = 2131362789;

    public static int welcome = 2131362790;

    public static int welcome1 = 2131362791;

    public static int welcome2 = 2131362792;

    public static int whatsapp = 2131362794;

    private id() {}
  }

  public static final class layout {
    public static int activity_adictive_apps = 2131558428;

    public static int activity_apps = 2131558429;

    public static int activity_chat_box = 2131558430;

    public static int activity_discount_offer = 2131558431;

    public static int activity_disturb_apps = 2131558432;

    public static int activity_dopamine_drawer = 2131558433;

    public static int activity_dopamine_journal = 2131558434;

    public static int activity_dopamine_main = 2131558435;

    public static int activity_dopamine_quote = 2131558436;

    public static int activity_dopamine_reflection = 2131558437;

    public static int activity_essential_apps = 2131558438;

    public static int activity_expire = 2131558439;

    public static int activity_forest_history = 2131558440;

    public static int activity_instruction_welcome = 2131558441;

    public static int activity_interruption1 = 2131558442;

    public static int activity_interruption2 = 2131558443;

    public static int activity_interruption3 = 2131558444;

    public static int activity_interruption4 = 2131558445;

    public static int activity_launcher_settings = 2131558446;

    public static int activity_life_time_payment = 2131558447;

    public static int activity_loss_aversion_uninstall = 2131558448;

    public static int activity_loss_trees = 2131558449;

    public static int activity_main = 2131558450;

    public static int activity_other_apps = 2131558451;

    public static int activity_payment_success = 2131558452;

    public static int activity_permission_setup = 2131558453;

    public static int activity_prepayment = 2131558454;

    public static int activity_privacy_policy = 2131558455;

    public static int activity_rating_survey = 2131558456;

    public static int activity_referral = 2131558457;

    public static int activity_referral_gift = 2131558458;

    public static int activity_select_addictive_app = 2131558459;

    public static int activity_select_app = 2131558460;

    public static int activity_setup_completed = 2131558461;

    public static int activity_share_rating = 2131558462;

    public static int activity_survey_uninstall_app = 2131558463;

    public static int activity_survey_uninstall_settings = 2131558464;

    public static int activity_terms_conditions = 2131558465;

    public static int activity_thank_you_survey = 2131558466;

    public static int activity_tree_dead = 2131558467;

    public static int activity_tree_kill = 2131558468;

    public static int activity_tree_revive = 2131558469;

    public static int activity_uninstall_from_setting = 2131558470;

    public static int activity_update_addictive_apps = 2131558471;

    public static int activity_update_disturb_apps = 2131558472;

    public static int activity_update_essential_apps = 2131558473;

    public static int activity_welcome_screen = 2131558474;

    public static int app_item_box = 2131558475;

    public static int app_item_box_night = 2131558476;

    public static int custom_list = 2131558485;

    public static int feedback_popup = 2131558502;

    public static int feedback_popup_share = 2131558503;

    public static int feedback_second = 2131558504;

    public static int grid_item = 2131558505;

    public static int item_meesage = 2131558508;

    public static int payment_issue = 2131558581;

    public static int privacy_policy_popup = 2131558582;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    public static int ic_launcher_round = 2131689473;

    private mipmap() {}
  }

  public static final class navigation {
    public static int nav_graph = 2131755008;

    private navigation() {}
  }

  public static final class raw {
    public static int background = 2131886080;

    public static int ic_circle_check5 = 2131886085;

    public static int new_trophy = 2131886086;

    private raw() {}
  }

  public static final class string {
    public static int abraham_lincoln = 2131951643;

    public static int agree = 2131951644;

    public static int agree_btn_txt = 2131951645;

    public static int app_name = 2131951647;

    public static int are_you_ready = 2131951649;

    public static int back = 2131951650;

    public static int back_to_the_real_world = 2131951651;

    public static int but_why = 2131951658;

    public static int cBrian1 = 2131951659;

    public static int cFrank1 = 2131951660;

    public static int cJohn1 = 2131951661;

    public static int cLessBrown1 = 2131951662;

    public static int cNewport1 = 2131951663;

    public static int cNewport10 = 2131951664;

    public static int cNewport11 = 2131951665;

    public static int cNewport12 = 2131951666;

    public static int cNewport13 = 2131951667;

    public static int cNewport2 = 2131951668;

    public static int cNewport3 = 2131951669;

    public static int cNewport4 = 2131951670;

    public static int cNewport5 = 2131951671;

    public static int cNewport6 = 2131951672;

    public static int cNewport7 = 2131951673;

    public static int cNewport8 = 2131951674;

    public static int cNewport9 = 2131951675;

    public static int cPascal1 = 2131951676;

    public static int cPeter1 = 2131951677;

    public static int chat_with_us = 2131951688;

    public static int choose_your_app = 2131951689;

    public static int colun = 2131951693;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951694;

    public static int condition1 = 2131951736;

    public static int condition10 = 2131951737;

    public static int condition11 = 2131951738;

    public static int condition12 = 2131951739;

    public static int condition13 = 2131951740;

    public static int condition14_1 = 2131951741;

    public static int condition14_2 = 2131951742;

    public static int condition14_3 = 2131951743;

    public static int condition14_4 = 2131951744;

    public static int condition14_5 = 2131951745;

    public static int condition15 = 2131951746;

    public static int condition16 = 2131951747;

    public static int condition17 = 2131951748;

    public static int condition2 = 2131951749;

    public static int condition3 = 2131951750;

    public static int condition4 = 2131951751;

    public static int condition5 = 2131951752;

    public static int condition6 = 2131951753;

    public static int condition7 = 2131951754;

    public static int condition8 = 2131951755;

    public static int condition9 = 2131951756;

    public static int continue_btn = 2131951757;

    public static int continue_txt = 2131951758;

    public static int description_qoute = 2131951761;

    public static int don_t_use_enough = 2131951763;

    public static int dopamine_desc = 2131951764;

    public static int dopamine_desc1 = 2131951765;

    public static int dummy_button = 2131951767;

    public static int dummy_content = 2131951768;

    public static int empty = 2131951769;

    public static int enter_email_desc = 2131951770;

    public static int essential_desc = 2131951773;

    public static int essential_desc1 = 2131951774;

    public static int facebook_app_id = 2131951778;

    public static int facebook_client_token = 2131951779;

    public static int feedback_title = 2131951780;

    public static int first_fragment_label = 2131951781;

    public static int found_another_app = 2131951782;

    public static int gcm_defaultSenderId = 2131951783;

    public static int google_api_key = 2131951784;

    public static int google_app_id = 2131951785;

    public static int google_crash_reporting_api_key = 2131951786;

    public static int google_storage_bucket = 2131951787;

    public static int insteruction_title = 2131951792;

    public static int insteruction_title1 = 2131951793;

    public static int insteruction_title2 = 2131951794;

    public static int insteruction_title3 = 2131951795;

    public static int insteruction_title4 = 2131951796;

    public static int insteruction_title5 = 2131951797;

    public static int life = 2131951799;

    public static int lifetime_subscriber = 2131951800;

    public static int lorem_ipsum = 2131951801;

    public static int miss_out = 2131951898;

    public static int next = 2131951964;

    public static int one_time_payment_for_life = 2131951966;

    public static int other_apps = 2131951967;

    public static int please_let_us_improve = 2131951973;

    public static int please_specify = 2131951974;

    public static int policy1 = 2131951975;

    public static int policy10 = 2131951976;

    public static int policy11 = 2131951977;

    public static int policy11_1 = 2131951978;

    public static int policy11_2 = 2131951979;

    public static int policy11_3 = 2131951980;

    public static int policy11_4 = 2131951981;

    public static int policy11_5 = 2131951982;

    public static int policy2 = 2131951983;

    public static int policy3 = 2131951984;

    public static int policy4 = 2131951985;

    public static int policy5 = 2131951986;

    public static int policy6 = 2131951987;

    public static int policy7 = 2131951988;

    public static int policy8 = 2131951989;

    public static int policy9 = 2131951990;

    public static int previous = 2131951991;

    public static int privacy1 = 2131951992;

    public static int privacy10 = 2131951993;

    public static int privacy11_1 = 2131951994;

    public static int privacy11_2 = 2131951995;

    public static int privacy11_3 = 2131951996;

    public static int privacy11_4 = 2131951997;

    public static int privacy11_5 = 2131951998;

    public static int privacy2 = 2131951999;

    public static int privacy3 = 2131952000;

    public static int privacy4 = 2131952001;

    public static int privacy5 = 2131952002;

    public static int privacy6 = 2131952003;

    public static int privacy7 = 2131952004;

    public static int privacy8 = 2131952005;

    public static int privacy9 = 2131952006;

    public static int privacyPolicy = 2131952007;

    public static int privacy_update = 2131952008;

    public static int privacy_update2 = 2131952009;

    public static int privacy_update_title1 = 2131952010;

    public static int privacy_update_title2 = 2131952011;

    public static int privacy_update_title3 = 2131952012;

    public static int privacy_update_title4 = 2131952013;

    public static int project_id = 2131952014;

    public static int qChico = 2131952015;

    public static int qElbert = 2131952016;

    public static int qGiovanni = 2131952017;

    public static int qJack = 2131952018;

    public static int qJackson = 2131952019;

    public static int qJim = 2131952020;

    public static int qJulie = 2131952021;

    public static int qLincoln = 2131952022;

    public static int qMuthu = 2131952023;

    public static int qNewport1 = 2131952024;

    public static int qNewport2 = 2131952025;

    public static int qNewport3 = 2131952026;

    public static int qNewport4 = 2131952027;

    public static int qPeter1 = 2131952028;

    public static int qPeter2 = 2131952029;

    public static int ratingText = 2131952032;

    public static int referrer_title = 2131952033;

    public static int referrer_version = 2131952034;

    public static int save_50 = 2131952035;

    public static int save_money = 2131952036;

    public static int save_selection = 2131952037;

    public static int search = 2131952038;

    public static int second_fragment_label = 2131952043;

    public static int sorry_to_see_you_go = 2131952047;

    public static int sorry_you_re_not_enjoying_the_app = 2131952048;

    public static int special_offer = 2131952049;

    public static int submit = 2131952054;

    public static int take_me_back = 2131952057;

    public static int taxes = 2131952058;

    public static int term1 = 2131952060;

    public static int term10 = 2131952061;

    public static int term11 = 2131952062;

    public static int term12 = 2131952063;

    public static int term13 = 2131952064;

    public static int term14 = 2131952065;

    public static int term14_1 = 2131952066;

    public static int term14_2 = 2131952067;

    public static int term14_3 = 2131952068;

    public static int term14_4 = 2131952069;

    public static int term14_5 = 2131952070;

    public static int term15 = 2131952071;

    public static int term16 = 2131952072;

    public static int term17 = 2131952073;

    public static int term2 = 2131952074;

    public static int term3 = 2131952075;

    public static int term4 = 2131952076;

    public static int term5 = 2131952077;

    public static int term6 = 2131952078;

    public static int term7 = 2131952079;

    public static int term8 = 2131952080;

    public static int term9 = 2131952081;

    public static int termOfUse = 2131952082;

    public static int termsCondition = 2131952083;

    public static int title_activity_apps = 2131952084;

    public static int title_activity_fullscreen = 2131952085;

    public static int title_activity_privacy_policy = 2131952086;

    public static int todo = 2131952087;

    public static int tree1 = 2131952090;

    public static int tree2 = 2131952091;

    public static int tree3 = 2131952092;

    public static int tree4 = 2131952093;

    public static int tree5 = 2131952094;

    public static int tree6 = 2131952095;

    public static int tree7 = 2131952096;

    public static int tree8 = 2131952097;

    public static int tree9 = 2131952098;

    public static int type_here = 2131952099;

    public static int type_the_reason = 2131952100;

    public static int uninstall = 2131952101;

    public static int uninstallTxt = 2131952102;

    public static int usd_price = 2131952103;

    public static int usd_year = 2131952104;

    public static int we_loved = 2131952105;

    public static int welcome_text = 2131952106;

    public static int welcome_text2 = 2131952107;

    public static int welcome_text3 = 2131952108;

    public static int welcome_text4 = 2131952109;

    public static int when_you_leave = 2131952110;

    public static int yes = 2131952111;

    public static int yes_i_love_wasting_time = 2131952112;

    public static int zero = 2131952113;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_Launcher = 2132017241;

    public static int Theme_Launcher = 2132017728;

    public static int Theme_Launcher_Fullscreen = 2132017729;

    public static int Widget_Theme_Launcher_Fullscreen_ActionBar_Fullscreen = 2132018310;

    public static int Widget_Theme_Launcher_Fullscreen_ButtonBar_Fullscreen = 2132018311;

    private style() {}
  }

  public static final class styleable {
    public static int[] FullscreenAttrs = new int[] {
      2130969130,
      2130969131
    };

    public static int FullscreenAttrs_fullscreenBackgroundColor = 0;

    public static int FullscreenAttrs_fullscreenTextColor = 1;

    private styleable() {}
  }

  public static final class xml {
    public static int file_paths = 2132148225;

    public static int network_security_config = 2132148227;

    private xml() {}
  }
}
