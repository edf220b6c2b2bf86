package com.github.valnolin.picker;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int mhv_HeightDimen = 2130969461;
        public static final int mhv_HeightRatio = 2130969462;

        private attr() {
        }
    }

    public static final class color {
        public static final int color_dialog_plus_bg = 2131099791;

        private color() {
        }
    }

    public static final class dimen {
        public static final int bottom_dialog_corner_radius = 2131165267;
        public static final int cascade_picker_item_height = 2131165280;
        public static final int dp_15 = 2131165420;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_bottom_sheet_title = 2131230830;
        public static final int bg_day_select_left = 2131230868;
        public static final int bg_day_select_right = 2131230869;
        public static final int bg_day_select_single = 2131230870;
        public static final int bg_picker_cancel = 2131230921;
        public static final int bg_picker_confirm = 2131230922;
        public static final int bg_white_with_top_corner = 2131230976;
        public static final int ic_close = 2131231219;
        public static final int ic_select_left = 2131231247;
        public static final int ic_select_right = 2131231248;

        private drawable() {
        }
    }

    public static final class id {
        public static final int calendar_body_content = 2131296421;
        public static final int calendar_body_week = 2131296422;
        public static final int cpd_iv_cancel = 2131296527;
        public static final int cpd_rv_city = 2131296528;
        public static final int cpd_tv_tab_hint = 2131296531;
        public static final int cpd_tv_title = 2131296532;
        public static final int cpd_ty_tab = 2131296533;
        public static final int cpl_iv_cancel = 2131296534;
        public static final int cpl_rv_content = 2131296535;
        public static final int cpl_tv_title = 2131296536;
        public static final int cpl_ty_tab = 2131296537;
        public static final int cv_calendar = 2131296543;
        public static final int dpv_wv_date_day = 2131296581;
        public static final int dpv_wv_date_hours = 2131296582;
        public static final int dpv_wv_date_minutes = 2131296583;
        public static final int dpv_wv_date_month = 2131296584;
        public static final int dpv_wv_date_seconds = 2131296585;
        public static final int dpv_wv_date_year = 2131296586;
        public static final int dsd_pv_date_picker = 2131296598;
        public static final int dsd_tv_cancel = 2131296599;
        public static final int dsd_tv_done = 2131296600;
        public static final int dsd_tv_title = 2131296601;
        public static final int iv_selected = 2131296879;
        public static final int ll_content = 2131296975;
        public static final int tpd_tv_cancel = 2131297644;
        public static final int tpd_tv_done = 2131297645;
        public static final int tpd_tv_title = 2131297646;
        public static final int tpd_wv_content = 2131297647;
        public static final int tpd_wv_content_begin = 2131297648;
        public static final int tpd_wv_content_end = 2131297649;
        public static final int tv_title = 2131298017;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_city_picker = 2131493074;
        public static final int dialog_date_picker = 2131493075;
        public static final int dialog_date_range_picker = 2131493076;
        public static final int dialog_range_picker = 2131493082;
        public static final int dialog_text_picker_new = 2131493091;
        public static final int dialog_time_picker = 2131493092;
        public static final int item_cascade_picker = 2131493136;
        public static final int layout_calendar_body = 2131493208;
        public static final int layout_cascade_picker = 2131493209;
        public static final int layout_date_picker_view = 2131493212;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_picker_select = 2131624053;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int AppBottomSheet = 2131886088;
        public static final int AppBottomSheetStyle = 2131886089;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] MaxHeightView = {2130969461, 2130969462};
        public static final int MaxHeightView_mhv_HeightDimen = 0;
        public static final int MaxHeightView_mhv_HeightRatio = 1;

        private styleable() {
        }
    }
}
