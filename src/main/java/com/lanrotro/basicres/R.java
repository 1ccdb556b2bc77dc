package com.lanrotro.basicres;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f060022;
        public static final int black_06050a = 0x7f060023;
        public static final int black_101010 = 0x7f060024;
        public static final int black_3d3d3d = 0x7f060025;
        public static final int black_515151 = 0x7f060026;
        public static final int black_9906050a = 0x7f060027;
        public static final int blue_primary = 0x7f060028;
        public static final int brown_C4663F = 0x7f06002f;
        public static final int brown_CF7650 = 0x7f060030;
        public static final int colorAccent = 0x7f060038;
        public static final int colorPrimary = 0x7f06003a;
        public static final int colorPrimaryDark = 0x7f06003b;
        public static final int common_bg_gray = 0x7f060040;
        public static final int framlaylout_color = 0x7f060074;
        public static final int gold_FEE2B8 = 0x7f060075;
        public static final int gold_FFEBCE = 0x7f060076;
        public static final int gray_101010 = 0x7f060077;
        public static final int gray_3d3d3d = 0x7f060078;
        public static final int gray_6e6e6e = 0x7f060079;
        public static final int gray_727272 = 0x7f06007a;
        public static final int gray_B5B7BF = 0x7f06007b;
        public static final int gray_B8B8B8 = 0x7f06007c;
        public static final int gray_aaaaaa = 0x7f06007d;
        public static final int gray_ababab = 0x7f06007e;
        public static final int gray_dedede = 0x7f06007f;
        public static final int gray_e0e0e0 = 0x7f060080;
        public static final int gray_e2e2e2 = 0x7f060081;
        public static final int gray_f2f2f2 = 0x7f060082;
        public static final int gray_f5f5f5 = 0x7f060083;
        public static final int gray_f7f7f7 = 0x7f060084;
        public static final int gray_f9f9f9 = 0x7f060085;
        public static final int gray_fafafa = 0x7f060086;
        public static final int green_09BB07 = 0x7f060087;
        public static final int green_30CC0A = 0x7f060088;
        public static final int green_68BF7B = 0x7f060089;
        public static final int orange_4DFC4A42 = 0x7f060296;
        public static final int orange_DB7500 = 0x7f060297;
        public static final int orange_E56B00 = 0x7f060298;
        public static final int orange_F87720 = 0x7f060299;
        public static final int orange_FF680D = 0x7f06029a;
        public static final int orange_FF9250 = 0x7f06029b;
        public static final int orange_FFA47E = 0x7f06029c;
        public static final int orange_FFC7AF = 0x7f06029d;
        public static final int orange_FFD2C4 = 0x7f06029e;
        public static final int orange_FFD8B8 = 0x7f06029f;
        public static final int primary_bg_gray = 0x7f0602a1;
        public static final int primary_orange = 0x7f0602a6;
        public static final int red_B42800 = 0x7f0602ac;
        public static final int red_C21C1C = 0x7f0602ad;
        public static final int red_E20707 = 0x7f0602ae;
        public static final int red_EF6666 = 0x7f0602af;
        public static final int red_F12E2E = 0x7f0602b0;
        public static final int red_F13939 = 0x7f0602b1;
        public static final int red_FF5638 = 0x7f0602b2;
        public static final int transparent = 0x7f0602c6;
        public static final int white = 0x7f0602d5;
        public static final int white_FFFBF7 = 0x7f0602d6;
        private color() {}
    }

    public static final class drawable {
        public static final int bg_add_address = 0x7f08005c;
        public static final int bg_address_default = 0x7f08005d;
        public static final int bg_arrow_brown = 0x7f08005e;
        public static final int bg_detail_back = 0x7f080060;
        public static final int bg_detail_content = 0x7f080061;
        public static final int bg_draw_code_item = 0x7f080063;
        public static final int bg_draw_code_item_un_get = 0x7f080064;
        public static final int bg_et_invite_code = 0x7f080065;
        public static final int bg_exit_login = 0x7f080066;
        public static final int bg_feedback_content = 0x7f080067;
        public static final int bg_free_deliver = 0x7f080068;
        public static final int bg_get_cash = 0x7f080069;
        public static final int bg_my_max = 0x7f08006c;
        public static final int bg_quality = 0x7f08006d;
        public static final int bg_recommend_content = 0x7f08006e;
        public static final int bg_search_bt = 0x7f08006f;
        public static final int bg_share_bottom = 0x7f080070;
        public static final int bg_share_main = 0x7f080071;
        public static final int bg_top_corner_gray = 0x7f080072;
        public static final int bg_welfare_item_main = 0x7f080073;
        public static final int bg_white_radius_12dp = 0x7f080074;
        public static final int bg_white_radius_4dp = 0x7f080075;
        public static final int bg_white_radius_8dp = 0x7f080076;
        public static final int bg_winner_draw_code = 0x7f080077;
        public static final int bg_withdrawable_condition = 0x7f080078;
        public static final int confirm_cb = 0x7f080083;
        public static final int corners_danmu = 0x7f080084;
        public static final int more_cb = 0x7f08019d;
        public static final int progress_splash_style_item = 0x7f0801b7;
        public static final int progress_welfare_style_item = 0x7f0801b8;
        public static final int progressbar_relayout_style = 0x7f0801b9;
        public static final int progressbar_style = 0x7f0801ba;
        public static final int selector_tab_indicator = 0x7f0801be;
        public static final int shape_black_point = 0x7f0801bf;
        public static final int shape_customer_reply_white = 0x7f0801c0;
        public static final int shape_customer_type_gray = 0x7f0801c1;
        public static final int shape_customer_type_light = 0x7f0801c2;
        public static final int shape_customer_type_orange = 0x7f0801c3;
        public static final int shape_customer_type_white = 0x7f0801c4;
        public static final int shape_customer_type_white_4dp = 0x7f0801c5;
        public static final int shape_dan_mu = 0x7f0801c6;
        public static final int shape_dan_mu_white = 0x7f0801c7;
        public static final int shape_gray_ededed_corners16 = 0x7f0801c8;
        public static final int shape_green_point = 0x7f0801c9;
        public static final int shape_index_indicator = 0x7f0801ca;
        public static final int shape_indicator_selected = 0x7f0801cb;
        public static final int shape_indicator_unselected = 0x7f0801cc;
        public static final int shape_logistics_name = 0x7f0801cd;
        public static final int shape_logistics_product = 0x7f0801ce;
        public static final int shape_scroll_bar = 0x7f0801d3;
        public static final int shape_search_bg = 0x7f0801d4;
        public static final int shape_share_prize_draw = 0x7f0801d5;
        public static final int shape_share_prize_num = 0x7f0801d6;
        public static final int shape_skeleton = 0x7f0801d7;
        public static final int shape_skeleton_64dp = 0x7f0801d8;
        public static final int shape_skeleton_banner = 0x7f0801d9;
        public static final int shape_skeleton_pic = 0x7f0801da;
        public static final int shape_skeleton_text = 0x7f0801db;
        public static final int shape_welfare_item = 0x7f0801dd;
        public static final int splash_progressbar_style = 0x7f0801de;
        private drawable() {}
    }

    public static final class id {
        public static final int iv_empty_icon = 0x7f090165;
        public static final int tv_empty_confirm = 0x7f0905ad;
        public static final int tv_empty_tips = 0x7f0905ae;
        private id() {}
    }

    public static final class layout {
        public static final int empty_draw = 0x7f0c005c;
        private layout() {}
    }

    public static final class mipmap {
        public static final int bg_bottom = 0x7f0e0000;
        public static final int bg_cl_red_envelope_body = 0x7f0e0001;
        public static final int bg_common_confirm = 0x7f0e0002;
        public static final int bg_common_confirm_gray_long = 0x7f0e0003;
        public static final int bg_common_confirm_long = 0x7f0e0004;
        public static final int bg_common_dialog_title = 0x7f0e0005;
        public static final int bg_customer_check_record = 0x7f0e0006;
        public static final int bg_detail_confirm = 0x7f0e0007;
        public static final int bg_detail_info = 0x7f0e0008;
        public static final int bg_detail_un_confirm = 0x7f0e0009;
        public static final int bg_draw_code = 0x7f0e000a;
        public static final int bg_draw_code_exist = 0x7f0e000b;
        public static final int bg_draw_code_text = 0x7f0e000c;
        public static final int bg_go_login = 0x7f0e000d;
        public static final int bg_index_banner = 0x7f0e000e;
        public static final int bg_index_luck_num = 0x7f0e000f;
        public static final int bg_index_more_gift = 0x7f0e0010;
        public static final int bg_index_rule_arrow = 0x7f0e0011;
        public static final int bg_my_draw_code_record = 0x7f0e0012;
        public static final int bg_my_menu = 0x7f0e0013;
        public static final int bg_probability = 0x7f0e0014;
        public static final int bg_progressbar = 0x7f0e0015;
        public static final int bg_red_envelope = 0x7f0e0016;
        public static final int bg_red_envelope_gray = 0x7f0e0017;
        public static final int bg_red_envelope_light = 0x7f0e0018;
        public static final int bg_red_envelope_orange = 0x7f0e0019;
        public static final int bg_shadow = 0x7f0e001a;
        public static final int bg_share_item = 0x7f0e001b;
        public static final int bg_share_prize_help_draw = 0x7f0e001c;
        public static final int bg_share_prize_producr = 0x7f0e001d;
        public static final int bg_share_prize_send = 0x7f0e001e;
        public static final int bg_share_prize_title = 0x7f0e001f;
        public static final int bg_ticket = 0x7f0e0021;
        public static final int bg_today_recommend = 0x7f0e0022;
        public static final int bg_today_recommend_product = 0x7f0e0023;
        public static final int bg_welfare_frame = 0x7f0e0026;
        public static final int bg_withdrawable_condition = 0x7f0e002c;
        public static final int bt_customer_reply_send = 0x7f0e002d;
        public static final int bt_customer_save = 0x7f0e002e;
        public static final int ic_alert = 0x7f0e0031;
        public static final int ic_arrow_back_black = 0x7f0e0032;
        public static final int ic_arrow_back_white = 0x7f0e0033;
        public static final int ic_arrow_down = 0x7f0e0034;
        public static final int ic_arrow_gray = 0x7f0e0035;
        public static final int ic_arrow_green = 0x7f0e0036;
        public static final int ic_arrow_orange = 0x7f0e0037;
        public static final int ic_arrow_red = 0x7f0e0038;
        public static final int ic_arrow_right_black_small = 0x7f0e0039;
        public static final int ic_arrow_right_gray = 0x7f0e003a;
        public static final int ic_arrow_white_28px_back = 0x7f0e003b;
        public static final int ic_arrow_white_48px_back = 0x7f0e003c;
        public static final int ic_banner_confirm = 0x7f0e003d;
        public static final int ic_change_another_one = 0x7f0e003e;
        public static final int ic_close_bold = 0x7f0e0040;
        public static final int ic_close_gray = 0x7f0e0041;
        public static final int ic_collect = 0x7f0e0043;
        public static final int ic_common_alert = 0x7f0e0044;
        public static final int ic_confirm_check = 0x7f0e0045;
        public static final int ic_confirm_uncheck = 0x7f0e0046;
        public static final int ic_cross_line = 0x7f0e0047;
        public static final int ic_customer_record_success = 0x7f0e0048;
        public static final int ic_customer_remind = 0x7f0e0049;
        public static final int ic_default_head = 0x7f0e004b;
        public static final int ic_draw_code_text = 0x7f0e004d;
        public static final int ic_draw_count_bonus = 0x7f0e004e;
        public static final int ic_edit_change = 0x7f0e004f;
        public static final int ic_empty_bill = 0x7f0e0050;
        public static final int ic_empty_message = 0x7f0e0051;
        public static final int ic_empty_record = 0x7f0e0052;
        public static final int ic_error_404 = 0x7f0e0053;
        public static final int ic_exit = 0x7f0e0054;
        public static final int ic_expression_login = 0x7f0e0055;
        public static final int ic_feedback = 0x7f0e0056;
        public static final int ic_first = 0x7f0e0057;
        public static final int ic_fourth = 0x7f0e0058;
        public static final int ic_genuine = 0x7f0e0059;
        public static final int ic_get_more_code = 0x7f0e005a;
        public static final int ic_get_reward = 0x7f0e005b;
        public static final int ic_go = 0x7f0e005c;
        public static final int ic_going = 0x7f0e005d;
        public static final int ic_good_luck = 0x7f0e005e;
        public static final int ic_head_gray = 0x7f0e005f;
        public static final int ic_index_last_num = 0x7f0e0060;
        public static final int ic_left_one_code = 0x7f0e0061;
        public static final int ic_logistics = 0x7f0e0062;
        public static final int ic_logistics_fire = 0x7f0e0063;
        public static final int ic_logistics_product = 0x7f0e0064;
        public static final int ic_logistics_title = 0x7f0e0065;
        public static final int ic_logistics_trophy = 0x7f0e0066;
        public static final int ic_logo = 0x7f0e0067;
        public static final int ic_max = 0x7f0e0068;
        public static final int ic_max_dialog = 0x7f0e0069;
        public static final int ic_message_left = 0x7f0e006a;
        public static final int ic_message_right = 0x7f0e006b;
        public static final int ic_money_can_get = 0x7f0e006c;
        public static final int ic_more = 0x7f0e006d;
        public static final int ic_most = 0x7f0e006e;
        public static final int ic_my_address = 0x7f0e006f;
        public static final int ic_my_coin = 0x7f0e0070;
        public static final int ic_my_delivery = 0x7f0e0071;
        public static final int ic_my_record = 0x7f0e0072;
        public static final int ic_no = 0x7f0e0073;
        public static final int ic_no_check = 0x7f0e0074;
        public static final int ic_no_prize = 0x7f0e0075;
        public static final int ic_not_prize = 0x7f0e0076;
        public static final int ic_orange_point = 0x7f0e0077;
        public static final int ic_pick = 0x7f0e0078;
        public static final int ic_picture_load_error = 0x7f0e0079;
        public static final int ic_plate = 0x7f0e007a;
        public static final int ic_prize = 0x7f0e007b;
        public static final int ic_qq = 0x7f0e007c;
        public static final int ic_quit_app_red_envelope = 0x7f0e007d;
        public static final int ic_red_envelope = 0x7f0e007e;
        public static final int ic_red_point = 0x7f0e007f;
        public static final int ic_right_arrow_black = 0x7f0e0080;
        public static final int ic_right_arrow_black_101010 = 0x7f0e0081;
        public static final int ic_right_arrow_gray = 0x7f0e0082;
        public static final int ic_right_arrow_red = 0x7f0e0083;
        public static final int ic_save_picture = 0x7f0e0084;
        public static final int ic_search = 0x7f0e0085;
        public static final int ic_second = 0x7f0e0086;
        public static final int ic_setting = 0x7f0e0087;
        public static final int ic_share = 0x7f0e0088;
        public static final int ic_share_close = 0x7f0e0089;
        public static final int ic_share_prize_draw = 0x7f0e008a;
        public static final int ic_share_prize_free = 0x7f0e008b;
        public static final int ic_share_prize_good_luck = 0x7f0e008c;
        public static final int ic_share_prize_num_no = 0x7f0e008d;
        public static final int ic_share_prize_similarl = 0x7f0e008e;
        public static final int ic_share_qq = 0x7f0e008f;
        public static final int ic_share_wechat = 0x7f0e0090;
        public static final int ic_third = 0x7f0e0099;
        public static final int ic_today_recommend_title = 0x7f0e009a;
        public static final int ic_tourist = 0x7f0e009b;
        public static final int ic_un_collect = 0x7f0e009f;
        public static final int ic_up = 0x7f0e00a0;
        public static final int ic_watch_video_white = 0x7f0e00a1;
        public static final int ic_watch_video_white_small = 0x7f0e00a2;
        public static final int ic_wechat = 0x7f0e00a3;
        public static final int ic_welfare_coin = 0x7f0e00a4;
        public static final int ic_wx = 0x7f0e00a7;
        public static final int ic_yesterday_open = 0x7f0e00a8;
        public static final int icon_loading = 0x7f0e00a9;
        private mipmap() {}
    }

    public static final class string {
        public static final int digits_id_card = 0x7f11002d;
        public static final int digits_password = 0x7f11002e;
        public static final int error_unknow = 0x7f110030;
        public static final int hello_blank_fragment = 0x7f110036;
        public static final int login = 0x7f110060;
        public static final int please_login = 0x7f1100bb;
        public static final int press_again_to_exit_application = 0x7f1100bd;
        public static final int test = 0x7f1100ef;
        private string() {}
    }

    public static final class style {
        public static final int CbConfirm = 0x7f120113;
        public static final int CbMore = 0x7f120114;
        private style() {}
    }
}
