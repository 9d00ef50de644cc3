package com.raltevik.beardcomDriver;

public final class R {

    private R() {}

    public static final class color {
        public static final int black = 0x7f050025;
        public static final int black_transparent = 0x7f050026;
        public static final int btn_text_color = 0x7f05002d;
        public static final int colorAccent = 0x7f050034;
        public static final int colorPrimary = 0x7f050035;
        public static final int colorPrimaryDark = 0x7f050036;
        public static final int color_0DA35C = 0x7f050037;
        public static final int color_141414 = 0x7f050038;
        public static final int color_15CF1B = 0x7f050039;
        public static final int color_1B2A3B = 0x7f05003a;
        public static final int color_34C759 = 0x7f05003b;
        public static final int color_404040 = 0x7f05003c;
        public static final int color_7D7D7D = 0x7f05003d;
        public static final int color_A150FD = 0x7f05003e;
        public static final int color_C7C7C7 = 0x7f05003f;
        public static final int color_D41919 = 0x7f050040;
        public static final int color_E0E0E0 = 0x7f050041;
        public static final int color_E7FAE7 = 0x7f050042;
        public static final int color_F5EDFF = 0x7f050043;
        public static final int color_F6404D = 0x7f050044;
        public static final int color_FA597C = 0x7f050045;
        public static final int color_FD50B8 = 0x7f050046;
        public static final int color_FDBF50 = 0x7f050047;
        public static final int color_FEEBED = 0x7f050048;
        public static final int color_FF724C = 0x7f050049;
        public static final int color_FFEDF8 = 0x7f05004a;
        public static final int color_FFF1ED = 0x7f05004b;
        public static final int color_FFF9ED = 0x7f05004c;
        public static final int color_input_hint_color = 0x7f05004d;
        public static final int hint_color_light = 0x7f05008a;
        public static final int ic_launcher_background = 0x7f05008b;
        public static final int input_bg = 0x7f05008c;
        public static final int main_color = 0x7f0501d4;
        public static final int tab_color_selector = 0x7f050429;
        public static final int text_light_gray = 0x7f05042d;
        public static final int text_menu_color = 0x7f05042e;
        public static final int white = 0x7f050432;

        private color() {}
    }

    public static final class dimen {
        public static final int input_h = 0x7f0603a1;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg_blur = 0x7f07007b;
        public static final int bg_border = 0x7f07007c;
        public static final int bg_border_orange = 0x7f07007d;
        public static final int bg_btn = 0x7f07007e;
        public static final int bg_btn_accept = 0x7f07007f;
        public static final int bg_btn_gary_border = 0x7f070080;
        public static final int bg_btn_orange_border = 0x7f070081;
        public static final int bg_btn_reject = 0x7f070082;
        public static final int bg_input = 0x7f070083;
        public static final int bg_item_border = 0x7f070084;
        public static final int bg_order_canceled = 0x7f070085;
        public static final int bg_order_delivered = 0x7f070086;
        public static final int bg_order_delivering = 0x7f070087;
        public static final int bg_order_pending = 0x7f070088;
        public static final int bg_order_preparing = 0x7f070089;
        public static final int bg_search = 0x7f07008b;
        public static final int bg_white_top_corner = 0x7f07008c;
        public static final int dialog_background = 0x7f0700ad;
        public static final int ic_acc_about_app = 0x7f0700b3;
        public static final int ic_acc_contact_us = 0x7f0700b4;
        public static final int ic_acc_help = 0x7f0700b5;
        public static final int ic_acc_my_address = 0x7f0700b6;
        public static final int ic_acc_profile = 0x7f0700b7;
        public static final int ic_acc_settings = 0x7f0700b8;
        public static final int ic_add_to_cart = 0x7f0700b9;
        public static final int ic_arrow_right = 0x7f0700bb;
        public static final int ic_arrow_top = 0x7f0700bc;
        public static final int ic_bg_minus = 0x7f0700bd;
        public static final int ic_bg_plus = 0x7f0700be;
        public static final int ic_blur_bg = 0x7f0700bf;
        public static final int ic_call_user = 0x7f0700c0;
        public static final int ic_check_circle = 0x7f0700c2;
        public static final int ic_delete_account = 0x7f0700c7;
        public static final int ic_delete_item = 0x7f0700c8;
        public static final int ic_discount_coupon = 0x7f0700c9;
        public static final int ic_down_arrow = 0x7f0700ca;
        public static final int ic_edit_item = 0x7f0700cb;
        public static final int ic_empty_check = 0x7f0700cc;
        public static final int ic_eye = 0x7f0700ce;
        public static final int ic_eye_off = 0x7f0700cf;
        public static final int ic_fill_check = 0x7f0700d0;
        public static final int ic_home_account = 0x7f0700d2;
        public static final int ic_home_cart = 0x7f0700d3;
        public static final int ic_home_favorites = 0x7f0700d4;
        public static final int ic_home_icon = 0x7f0700d5;
        public static final int ic_home_notifications = 0x7f0700d6;
        public static final int ic_home_orders = 0x7f0700d7;
        public static final int ic_icon_filter = 0x7f0700d8;
        public static final int ic_img_cart = 0x7f0700d9;
        public static final int ic_item_minus = 0x7f0700db;
        public static final int ic_item_plus = 0x7f0700dc;
        public static final int ic_language = 0x7f0700de;
        public static final int ic_launcher_background = 0x7f0700df;
        public static final int ic_launcher_foreground = 0x7f0700e0;
        public static final int ic_like_empty = 0x7f0700e1;
        public static final int ic_like_fill = 0x7f0700e2;
        public static final int ic_location_move = 0x7f0700e3;
        public static final int ic_lock_pass = 0x7f0700e5;
        public static final int ic_logout = 0x7f0700e6;
        public static final int ic_main_back_bg = 0x7f0700ea;
        public static final int ic_map_distance = 0x7f0700eb;
        public static final int ic_no_thing_found = 0x7f0700f0;
        public static final int ic_notification_order = 0x7f0700f1;
        public static final int ic_notification_setting = 0x7f0700f2;
        public static final int ic_password_selector_toggle = 0x7f0700f3;
        public static final int ic_rating = 0x7f0700f4;
        public static final int ic_remove_item = 0x7f0700f5;
        public static final int ic_sa_flag = 0x7f0700f6;
        public static final int ic_search = 0x7f0700f7;
        public static final int ic_search_icon = 0x7f0700f8;
        public static final int ic_select_address = 0x7f0700f9;
        public static final int ic_select_calender = 0x7f0700fa;
        public static final int ic_select_payment = 0x7f0700fb;
        public static final int ic_show_list = 0x7f0700fc;
        public static final int ic_star_empty = 0x7f0700fd;
        public static final int ic_star_fill = 0x7f0700fe;
        public static final int img_logo_new = 0x7f070102;
        public static final int img_menu_home = 0x7f070103;
        public static final int img_rounded_dialog = 0x7f070104;
        public static final int img_route_home = 0x7f070105;
        public static final int img_sp_items = 0x7f070106;
        public static final int khbozcom_logo = 0x7f070107;
        public static final int roller_test = 0x7f070165;
        public static final int shape_code_active = 0x7f07016f;
        public static final int shape_code_bg = 0x7f070170;
        public static final int shape_code_inactive = 0x7f070171;

        private drawable() {}
    }

    public static final class font {
        public static final int font_bold = 0x7f080000;
        public static final int font_light = 0x7f080001;
        public static final int font_medium = 0x7f080002;
        public static final int font_regular = 0x7f080003;

        private font() {}
    }

    public static final class id {
        public static final int action_account = 0x7f090042;
        public static final int action_home = 0x7f09004d;
        public static final int action_notification = 0x7f090054;
        public static final int action_orders = 0x7f090055;
        public static final int btn_complete_order = 0x7f09007a;
        public static final int btn_confirm = 0x7f09007b;
        public static final int btn_confirm_cash = 0x7f09007c;
        public static final int btn_confirm_delivery = 0x7f09007d;
        public static final int btn_positive = 0x7f09007f;
        public static final int btn_request = 0x7f090080;
        public static final int cl_map_address = 0x7f090092;
        public static final int cl_top_home = 0x7f090093;
        public static final int cl_top_title = 0x7f090094;
        public static final int content_loading = 0x7f0900a2;
        public static final int edit_comment = 0x7f0900d1;
        public static final int edit_current_password = 0x7f0900d2;
        public static final int edit_email = 0x7f0900d3;
        public static final int edit_message = 0x7f0900d4;
        public static final int edit_mobile = 0x7f0900d5;
        public static final int edit_name = 0x7f0900d6;
        public static final int edit_password = 0x7f0900d7;
        public static final int edit_password_confirm = 0x7f0900d8;
        public static final int edit_user_name = 0x7f0900da;
        public static final int img_back = 0x7f090114;
        public static final int img_bakery = 0x7f090115;
        public static final int img_call = 0x7f090116;
        public static final int img_cart = 0x7f090117;
        public static final int img_check = 0x7f090118;
        public static final int img_close = 0x7f090119;
        public static final int img_customer = 0x7f09011a;
        public static final int img_del = 0x7f09011b;
        public static final int img_favorite = 0x7f09011c;
        public static final int img_flag = 0x7f09011d;
        public static final int img_like = 0x7f09011e;
        public static final int img_logo = 0x7f09011f;
        public static final int img_notification = 0x7f090120;
        public static final int img_product = 0x7f090121;
        public static final int img_select = 0x7f090122;
        public static final int img_user = 0x7f090123;
        public static final int lin_accept_exp = 0x7f090138;
        public static final int lin_content = 0x7f090139;
        public static final int lin_forget_step2 = 0x7f09013a;
        public static final int linear_code = 0x7f09013e;
        public static final int loadmore_progress = 0x7f090143;
        public static final int message = 0x7f090179;
        public static final int navigation_bar = 0x7f09019d;
        public static final int notifications = 0x7f0901b2;
        public static final int progress = 0x7f0901ec;
        public static final int rbar_review = 0x7f0901f1;
        public static final int rel_not_available = 0x7f0901f6;
        public static final int rel_orders = 0x7f0901f7;
        public static final int rv_items = 0x7f090201;
        public static final int swipeRefresh = 0x7f090247;
        public static final int switch_user = 0x7f090249;
        public static final int tabs = 0x7f09024b;
        public static final int toolbar = 0x7f090273;
        public static final int tv_about_app = 0x7f090281;
        public static final int tv_accept = 0x7f090282;
        public static final int tv_address = 0x7f090283;
        public static final int tv_cancel = 0x7f090284;
        public static final int tv_change_img = 0x7f090285;
        public static final int tv_change_lang = 0x7f090286;
        public static final int tv_change_password = 0x7f090287;
        public static final int tv_code = 0x7f090288;
        public static final int tv_comment = 0x7f090289;
        public static final int tv_contact_us = 0x7f09028a;
        public static final int tv_content = 0x7f09028b;
        public static final int tv_customer_mobile = 0x7f09028c;
        public static final int tv_customer_name = 0x7f09028d;
        public static final int tv_date = 0x7f09028e;
        public static final int tv_date_time = 0x7f09028f;
        public static final int tv_delivery_fee = 0x7f090290;
        public static final int tv_discount = 0x7f090291;
        public static final int tv_home_title = 0x7f090292;
        public static final int tv_logout = 0x7f090293;
        public static final int tv_more_details = 0x7f090294;
        public static final int tv_name = 0x7f090295;
        public static final int tv_name_bakery = 0x7f090296;
        public static final int tv_no_data = 0x7f090297;
        public static final int tv_notification_setting = 0x7f090298;
        public static final int tv_order_number = 0x7f090299;
        public static final int tv_order_total = 0x7f09029a;
        public static final int tv_payment = 0x7f09029b;
        public static final int tv_price = 0x7f09029c;
        public static final int tv_price_before = 0x7f09029d;
        public static final int tv_product_name = 0x7f09029e;
        public static final int tv_product_price = 0x7f09029f;
        public static final int tv_profile = 0x7f0902a0;
        public static final int tv_quantity = 0x7f0902a1;
        public static final int tv_reject = 0x7f0902a2;
        public static final int tv_settings = 0x7f0902a3;
        public static final int tv_status = 0x7f0902a4;
        public static final int tv_tax = 0x7f0902a5;
        public static final int tv_time = 0x7f0902a6;
        public static final int tv_title = 0x7f0902a7;
        public static final int tv_total = 0x7f0902a8;
        public static final int tv_total_price = 0x7f0902a9;
        public static final int tv_user_name = 0x7f0902aa;
        public static final int tx_content = 0x7f0902ab;
        public static final int tx_title = 0x7f0902ac;
        public static final int view = 0x7f0902b5;
        public static final int viewPager = 0x7f0902b6;

        private id() {}
    }

    public static final class layout {
        public static final int activity_about_app = 0x7f0c001c;
        public static final int activity_account = 0x7f0c001d;
        public static final int activity_change_password = 0x7f0c001e;
        public static final int activity_contact_us = 0x7f0c001f;
        public static final int activity_edit_profile = 0x7f0c0020;
        public static final int activity_login = 0x7f0c0022;
        public static final int activity_main = 0x7f0c0023;
        public static final int activity_notifications_list = 0x7f0c0025;
        public static final int activity_order_details = 0x7f0c0026;
        public static final int activity_settings = 0x7f0c0027;
        public static final int activity_splash = 0x7f0c0028;
        public static final int activity_store_branches_map = 0x7f0c0029;
        public static final int bottom_sheet_add_rating = 0x7f0c002f;
        public static final int content_loading_and_no_data = 0x7f0c0030;
        public static final int custom_toolbar = 0x7f0c0032;
        public static final int custom_toolbar_transparent = 0x7f0c0033;
        public static final int custom_toolbar_transparent2 = 0x7f0c0034;
        public static final int dialog_custom = 0x7f0c0044;
        public static final int dialog_loading_layout = 0x7f0c0045;
        public static final int fragment_account = 0x7f0c0048;
        public static final int fragment_home = 0x7f0c0049;
        public static final int fragment_notification = 0x7f0c004a;
        public static final int fragment_orders = 0x7f0c004b;
        public static final int fragment_store_products = 0x7f0c004c;
        public static final int fragment_store_reviews = 0x7f0c004d;
        public static final int layout_delivery_address = 0x7f0c0051;
        public static final int layout_filter_checked = 0x7f0c0052;
        public static final int layout_load_more = 0x7f0c0053;
        public static final int layout_notification = 0x7f0c0054;
        public static final int layout_order = 0x7f0c0055;
        public static final int layout_order_product = 0x7f0c0056;
        public static final int layout_product_checkout = 0x7f0c0058;
        public static final int layout_product_image = 0x7f0c0059;
        public static final int layout_product_list = 0x7f0c005a;
        public static final int layout_store_review = 0x7f0c005b;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_driver_home = 0x7f0e0000;
        public static final int menu_home = 0x7f0e0001;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_foreground = 0x7f0f0001;
        public static final int ic_launcher_round = 0x7f0f0002;

        private mipmap() {}
    }

    public static final class raw {
        public static final int map_style = 0x7f110001;

        private raw() {}
    }

    public static final class string {
        public static final int about_breadcom = 0x7f12001b;
        public static final int accept = 0x7f12001c;
        public static final int account = 0x7f12001d;
        public static final int add_address = 0x7f12001e;
        public static final int add_new_address = 0x7f12001f;
        public static final int add_new_location = 0x7f120020;
        public static final int add_to_cart = 0x7f120021;
        public static final int added_to_cart = 0x7f120022;
        public static final int address_title = 0x7f120023;
        public static final int all_items_deleted = 0x7f120024;
        public static final int api_key = 0x7f120026;
        public static final int app_m_name = 0x7f120027;
        public static final int app_name = 0x7f120028;
        public static final int are_you_sure = 0x7f12002a;
        public static final int are_you_sure_to_cancel = 0x7f12002b;
        public static final int are_you_sure_to_cofirm = 0x7f12002c;
        public static final int are_you_sure_to_delete = 0x7f12002d;
        public static final int arrive = 0x7f12002e;
        public static final int bakeries = 0x7f12002f;
        public static final int bakery = 0x7f120030;
        public static final int beard_com = 0x7f120031;
        public static final int breadtalk_products = 0x7f120038;
        public static final int cancel = 0x7f120039;
        public static final int cancel_order = 0x7f12003a;
        public static final int cart = 0x7f12003b;
        public static final int categories = 0x7f12003c;
        public static final int category_products = 0x7f12003d;
        public static final int change = 0x7f12003e;
        public static final int change_image = 0x7f12003f;
        public static final int change_language = 0x7f120040;
        public static final int change_language_content = 0x7f120041;
        public static final int change_password = 0x7f120042;
        public static final int change_status = 0x7f120043;
        public static final int change_status_to = 0x7f120044;
        public static final int check_out = 0x7f120048;
        public static final int city = 0x7f120049;
        public static final int code_send_to = 0x7f12004b;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f12004c;
        public static final int complete_order = 0x7f12005f;
        public static final int confirm = 0x7f120060;
        public static final int confirm_cash = 0x7f120061;
        public static final int confirm_delivery = 0x7f120062;
        public static final int confirm_password = 0x7f120063;
        public static final int contact_us = 0x7f120064;
        public static final int create_account = 0x7f120066;
        public static final int current_location = 0x7f120067;
        public static final int current_password = 0x7f120068;
        public static final int default_web_client_id = 0x7f120069;
        public static final int delete_account = 0x7f12006b;
        public static final int delete_account_content = 0x7f12006c;
        public static final int delete_address = 0x7f12006d;
        public static final int delete_all = 0x7f12006e;
        public static final int delete_all_cart = 0x7f12006f;
        public static final int delete_all_cart_content = 0x7f120070;
        public static final int delete_item = 0x7f120071;
        public static final int delivery_address = 0x7f120072;
        public static final int delivery_date_and_time = 0x7f120073;
        public static final int description = 0x7f120075;
        public static final int details = 0x7f120076;
        public static final int diffrent_store = 0x7f120077;
        public static final int discount = 0x7f120078;
        public static final int discount_coupon = 0x7f120079;
        public static final int don_t_receive_code = 0x7f12007a;
        public static final int done_2 = 0x7f12007c;
        public static final int edit_profile = 0x7f12007d;
        public static final int email = 0x7f12007e;
        public static final int email_mobile = 0x7f12007f;
        public static final int empty_code = 0x7f120080;
        public static final int empty_email = 0x7f120081;
        public static final int empty_field = 0x7f120082;
        public static final int empty_link = 0x7f120083;
        public static final int enter_coupon_code = 0x7f120085;
        public static final int error = 0x7f120086;
        public static final int facebook_not_install = 0x7f12008d;
        public static final int favorites = 0x7f12008e;
        public static final int filter = 0x7f120090;
        public static final int forget_content = 0x7f120091;
        public static final int forget_password = 0x7f120092;
        public static final int forget_password_2 = 0x7f120093;
        public static final int free_shipping = 0x7f120094;
        public static final int fresh_and_delicious_baked_goods = 0x7f120095;
        public static final int full_name = 0x7f120096;
        public static final int gallery = 0x7f120097;
        public static final int gcm_defaultSenderId = 0x7f120098;
        public static final int google_api_key = 0x7f120099;
        public static final int google_app_id = 0x7f12009a;
        public static final int google_crash_reporting_api_key = 0x7f12009b;
        public static final int google_storage_bucket = 0x7f12009c;
        public static final int helps_and_faqs = 0x7f12009e;
        public static final int history = 0x7f1200a0;
        public static final int i_accept = 0x7f1200a1;
        public static final int if_you_are_new = 0x7f1200a3;
        public static final int if_you_have_account = 0x7f1200a4;
        public static final int invoice = 0x7f1200a5;
        public static final int item_will_be_delete_from_cart = 0x7f1200a7;
        public static final int km = 0x7f1200a8;
        public static final int list = 0x7f1200b3;
        public static final int loading_message = 0x7f1200b4;
        public static final int login = 0x7f1200bb;
        public static final int login_header = 0x7f1200bc;
        public static final int logout = 0x7f1200bd;
        public static final int max = 0x7f1200dd;
        public static final int message = 0x7f120106;
        public static final int min = 0x7f120107;
        public static final int mobile = 0x7f120108;
        public static final int more_details = 0x7f120109;
        public static final int most_popular_products = 0x7f12010a;
        public static final int my_addresses = 0x7f120145;
        public static final int my_profile = 0x7f120146;
        public static final int nearby_bakeries = 0x7f120147;
        public static final int new_password = 0x7f120148;
        public static final int noInternetConnection = 0x7f120149;
        public static final int no_content_found = 0x7f12014a;
        public static final int no_item_selected = 0x7f12014c;
        public static final int not_available_hint = 0x7f12014d;
        public static final int not_found_product = 0x7f12014e;
        public static final int notification_settings = 0x7f120150;
        public static final int notifications = 0x7f120151;
        public static final int offers = 0x7f120152;
        public static final int ongoing = 0x7f120153;
        public static final int order = 0x7f120155;
        public static final int order_pay = 0x7f120156;
        public static final int orders = 0x7f120157;
        public static final int password = 0x7f120158;
        public static final int password_not_matches = 0x7f120159;
        public static final int passwrod_not_matches = 0x7f12015b;
        public static final int payment_method = 0x7f120160;
        public static final int pending = 0x7f120161;
        public static final int please_add_otp = 0x7f120171;
        public static final int please_agree_with_terms = 0x7f120172;
        public static final int please_select_city = 0x7f120173;
        public static final int please_select_date_and_time = 0x7f120174;
        public static final int please_select_delivery_address = 0x7f120175;
        public static final int please_select_payment_method = 0x7f120176;
        public static final int price = 0x7f120178;
        public static final int products = 0x7f120179;
        public static final int profile = 0x7f12017a;
        public static final int project_id = 0x7f12017b;
        public static final int quantity = 0x7f12017c;
        public static final int receipt = 0x7f12017d;
        public static final int register_header = 0x7f12017e;
        public static final int reject = 0x7f12017f;
        public static final int remove = 0x7f120180;
        public static final int rest_password = 0x7f120181;
        public static final int review = 0x7f120182;
        public static final int review_bakery = 0x7f120183;
        public static final int reviews = 0x7f120184;
        public static final int riyal = 0x7f120185;
        public static final int save_changes = 0x7f120186;
        public static final int search_bakeries_bread_cake = 0x7f120187;
        public static final int search_here = 0x7f120188;
        public static final int see_more = 0x7f12018a;
        public static final int select = 0x7f12018b;
        public static final int select_address = 0x7f12018c;
        public static final int select_as_default_location = 0x7f12018d;
        public static final int select_city = 0x7f12018e;
        public static final int select_date_time = 0x7f12018f;
        public static final int select_delivery_address = 0x7f120190;
        public static final int select_payment_method = 0x7f120193;
        public static final int selling_points = 0x7f120194;
        public static final int send = 0x7f120195;
        public static final int settings = 0x7f120196;
        public static final int shipping = 0x7f120197;
        public static final int st_name = 0x7f120198;
        public static final int sub_total = 0x7f12019a;
        public static final int submit = 0x7f12019b;
        public static final int success = 0x7f12019c;
        public static final int tax = 0x7f12019e;
        public static final int terms_condition = 0x7f1201a0;
        public static final int time_out_error = 0x7f1201a1;
        public static final int title = 0x7f1201a2;
        public static final int total = 0x7f1201a4;
        public static final int verify = 0x7f1201a7;
        public static final int verify_mobile = 0x7f1201a8;
        public static final int view_map = 0x7f1201a9;
        public static final int what_is_your_review = 0x7f1201aa;
        public static final int yes_cancel = 0x7f1201ab;
        public static final int yes_delete = 0x7f1201ac;
        public static final int you_re_available = 0x7f1201ad;
        public static final int you_re_not_available = 0x7f1201ae;

        private string() {}
    }

    public static final class style {
        public static final int BaseBottomSheetDialog = 0x7f13011a;
        public static final int BottomSheet = 0x7f13011b;
        public static final int BottomSheetDialogTheme = 0x7f13011c;
        public static final int CustomDialogTheme = 0x7f130120;
        public static final int GalaxyZooThemeToolbarDarkOverflow = 0x7f130124;
        public static final int MainActivityStyle = 0x7f130128;
        public static final int SmallTextViewStyleEn = 0x7f1301b2;
        public static final int Theme_AppCompat_NoActionBar = 0x7f13026d;
        public static final int Theme_AppCompat_NoActionBar2 = 0x7f13026e;
        public static final int Theme_BeardCom = 0x7f13026f;
        public static final int tap2 = 0x7f13049a;

        private style() {}
    }
}
