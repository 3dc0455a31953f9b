package com.example.lyf.yflibrary;

public final class R {
    public static final class anim {
        public static final int activity_slide_in = 2131034122;
        public static final int activity_slide_out = 2131034123;
    }
    public static final class color {
        public static final int bg_blue = 2131427356;
        public static final int colorAccent = 2131427331;
        public static final int colorPrimary = 2131427332;
        public static final int colorPrimaryDark = 2131427333;
        public static final int lv_divider = 2131427475;
        public static final int shouye_lv_tv = 2131427589;
        public static final int shouye_renmen_tv = 2131427590;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131232833;
        public static final int activity_vertical_margin = 2131232891;
    }
    public static final class drawable {
        public static final int shape_bottom_top_line = 2130838021;
    }
    public static final class id {
        public static final int btn_dialog_delete_comfrim = 2131689788;
        public static final int btn_dialog_delete_quxiao = 2131689787;
        public static final int btn_dialog_permission_comfrim = 2131689795;
        public static final int btn_dialog_permission_quxiao = 2131689794;
        public static final int tv_dialog_delete = 2131689786;
        public static final int tv_dialog_permission_content = 2131689793;
        public static final int tv_dialog_permission_message = 2131689792;
        public static final int tv_dialog_permission_title = 2131689791;
    }
    public static final class layout {
        public static final int dialog_delete = 2130968648;
        public static final int dialog_permission = 2130968650;
    }
    public static final class string {
        public static final int action_settings = 2131296551;
        public static final int app_name = 2131296559;
        public static final int hello_world = 2131296605;
    }
    public static final class style {
        public static final int custom_dialog2 = 2131362201;
    }
}
