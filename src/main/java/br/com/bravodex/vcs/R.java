package br.com.bravodex.vcs;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int prompt_text_view = 2131364855;
        public static final int dbv = 2131362282;
        public static final int toolbar = 2131365354;
        public static final int toolbar_container = 2131365362;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_merchant_capture = 2131558433;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886467;
        public static final int hst_credit = 2131886965;
        public static final int master_credit = 2131887154;
        public static final int master_debit = 2131887155;
        public static final int rchlo_credit = 2131887487;
        public static final int ppse = 2131887433;
        public static final int wallet_supported_applications = 2131887905;
        public static final int visa_credit = 2131887829;
        public static final int visa_electron = 2131887830;

        private string() {
        }
    }

    public static final class drawable {
        public static final int wallet_main_icon = 2131231666;
        public static final int ic_task = 2131231169;

        private drawable() {
        }
    }

    public static final class xml {
        public static final int aid_list = 2132082688;

        private xml() {
        }
    }
}
