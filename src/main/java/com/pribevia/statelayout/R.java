package com.pribevia.statelayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int emptyImg = 0x7f04017d;
        public static final int emptyText = 0x7f04017e;
        public static final int errorImg = 0x7f04018e;
        public static final int errorText = 0x7f04018f;
        public static final int loadingText = 0x7f0402ca;
        public static final int loginImg = 0x7f0402cb;
        public static final int loginText = 0x7f0402cc;
        public static final int noNetworkImg = 0x7f040322;
        public static final int noNetworkText = 0x7f040323;
        public static final int timeOutImg = 0x7f040491;
        public static final int timeOutText = 0x7f040492;

        private attr() {
        }
    }

    public static final class color {
        public static final int content_color = 0x7f060047;
        public static final int retry_color = 0x7f060103;
        public static final int tip_color = 0x7f060128;

        private color() {
        }
    }

    public static final class dimen {
        public static final int layout_margin = 0x7f0700ba;
        public static final int retry_tip = 0x7f0701a5;
        public static final int text_tip = 0x7f0701c2;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_loading = 0x7f08007b;
        public static final int ic_state_empty = 0x7f080122;
        public static final int ic_state_error = 0x7f080123;
        public static final int ic_state_loading = 0x7f080124;
        public static final int ic_state_login = 0x7f080125;
        public static final int ic_state_no_network = 0x7f080126;
        public static final int ic_state_time_out = 0x7f080127;

        private drawable() {
        }
    }

    public static final class id {
        public static final int button = 0x7f0900b0;
        public static final int iv_img = 0x7f0901d6;
        public static final int loading_layout = 0x7f09025f;
        public static final int tv_message = 0x7f090484;
        public static final int tv_retry = 0x7f090497;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_empty = 0x7f0c00c6;
        public static final int layout_error = 0x7f0c00c7;
        public static final int layout_loading = 0x7f0c00c8;
        public static final int layout_login = 0x7f0c00c9;
        public static final int layout_no_network = 0x7f0c00ca;
        public static final int layout_time_out = 0x7f0c00d1;

        private layout() {
        }
    }

    public static final class string {
        public static final int btn_login = 0x7f110044;
        public static final int empty_tip = 0x7f110072;
        public static final int error_tip = 0x7f110075;
        public static final int loading_tip = 0x7f11009b;
        public static final int no_login_tip = 0x7f1100dc;
        public static final int no_network_tip = 0x7f1100dd;
        public static final int retry_tip = 0x7f1100ff;
        public static final int time_out_tip = 0x7f110129;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] StateLayout = {
                0x7f04017d, 0x7f04017e, 0x7f04018e, 0x7f04018f,
                0x7f0402ca, 0x7f0402cb, 0x7f0402cc, 0x7f040322,
                0x7f040323, 0x7f040491, 0x7f040492
        };
        public static final int StateLayout_emptyImg = 0;
        public static final int StateLayout_emptyText = 1;
        public static final int StateLayout_errorImg = 2;
        public static final int StateLayout_errorText = 3;
        public static final int StateLayout_loadingText = 4;
        public static final int StateLayout_loginImg = 5;
        public static final int StateLayout_loginText = 6;
        public static final int StateLayout_noNetworkImg = 7;
        public static final int StateLayout_noNetworkText = 8;
        public static final int StateLayout_timeOutImg = 9;
        public static final int StateLayout_timeOutText = 10;

        private styleable() {
        }
    }
}
