package org.solsavex.generator;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static int brand_amber = 0x7f060022;
        public static int brand_amber_light = 0x7f060023;
        public static int brand_ink = 0x7f060024;
        public static int brand_night = 0x7f060025;
        public static int page_bg = 0x7f060048;
        public static int text_muted = 0x7f06005d;
        public static int white = 0x7f060060;
    }

    public static final class drawable {
        private drawable() {}
        public static int ic_bolt = 0x7f08005a;
        public static int ic_launcher_background = 0x7f080061;
        public static int ic_launcher_foreground = 0x7f080062;
        public static int splash_background = 0x7f080070;
    }

    public static final class id {
        private id() {}
        public static int lock = 0x7f090068;
        public static int offline = 0x7f090073;
        public static int refresh = 0x7f090079;
        public static int retry = 0x7f09007b;
        public static int root = 0x7f09007e;
        public static int statusBarBg = 0x7f090098;
        public static int unlock = 0x7f0900b5;
        public static int web = 0x7f0900bd;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 0x7f0c001c;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7f0e001c;
        public static int cancel = 0x7f0e0024;
        public static int download_started = 0x7f0e0027;
        public static int exit_hint = 0x7f0e0028;
        public static int lock_body = 0x7f0e0033;
        public static int lock_disabled_toast = 0x7f0e0034;
        public static int lock_enabled_toast = 0x7f0e0035;
        public static int lock_prompt_cancel = 0x7f0e0036;
        public static int lock_prompt_subtitle = 0x7f0e0037;
        public static int lock_prompt_title = 0x7f0e0038;
        public static int lock_settings_credential_note = 0x7f0e0039;
        public static int lock_settings_none = 0x7f0e003a;
        public static int lock_settings_off = 0x7f0e003b;
        public static int lock_settings_on = 0x7f0e003c;
        public static int lock_settings_open_system = 0x7f0e003d;
        public static int lock_settings_switch = 0x7f0e003e;
        public static int lock_settings_title = 0x7f0e003f;
        public static int no_app_for_link = 0x7f0e0040;
        public static int offline_body = 0x7f0e0041;
        public static int offline_title = 0x7f0e0042;
        public static int print_job = 0x7f0e0043;
        public static int retry = 0x7f0e0044;
        public static int save = 0x7f0e0045;
        public static int unlock = 0x7f0e0048;
    }

    public static final class style {
        private style() {}
        public static int AppTheme = 0x7f0f0005;
    }

    public static final class xml {
        private xml() {}
        public static int data_extraction_rules = 0x7f110000;
    }
}
