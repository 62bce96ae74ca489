package org.lorbetro.quicknoteeng;

public final class R {

    public static final class color {
        public static final int app_icon_background = 2131034141;
        public static final int black = 2131034146;
        public static final int purple_200 = 2131034855;
        public static final int purple_500 = 2131034856;
        public static final int purple_700 = 2131034857;
        public static final int teal_200 = 2131034870;
        public static final int teal_700 = 2131034871;
        public static final int white = 2131034874;

        private color() {
        }
    }

    public static final class drawable {
        public static final int button_color = 2131165316;
        public static final int button_dialog = 2131165317;
        public static final int button_dialog2 = 2131165318;
        public static final int ic_launcher_background = 2131165349;
        public static final int ic_launcher_foreground = 2131165350;

        private drawable() {
        }
    }

    public static final class font {
        public static final int jamsilbold = 2131230720;
        public static final int jamsillight = 2131230721;
        public static final int jamsilmedium = 2131230722;
        public static final int jamsilregular = 2131230723;
        public static final int maplestorybold = 2131230724;
        public static final int maplestorylight = 2131230725;
        public static final int onemobile = 2131230726;
        public static final int onemobilepop = 2131230727;
        public static final int onemobiletitle = 2131230728;

        private font() {
        }
    }

    public static final class id {
        public static final int content_toolbar = 2131296390;
        public static final int corfirmtextView = 2131296394;
        public static final int editText_content = 2131296437;
        public static final int editText_title = 2131296438;
        public static final int fab = 2131296449;
        public static final int menu_back = 2131296535;
        public static final int noButton = 2131296580;
        public static final int recyclerView_content = 2131296615;
        public static final int savebutton = 2131296625;
        public static final int textView = 2131296720;
        public static final int textView2 = 2131296721;
        public static final int textView_content = 2131296722;
        public static final int textView_title = 2131296723;
        public static final int yesButton = 2131296773;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_content = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int content_item = 2131492897;
        public static final int dialog_warning = 2131492914;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int app_icon = 2131689472;
        public static final int app_icon_foreground = 2131689473;
        public static final int app_icon_round = 2131689474;
        public static final int ic_launcher = 2131689475;
        public static final int ic_launcher_round = 2131689476;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820572;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_QuicknoteEng = 2131886697;

        private style() {
        }
    }

    private R() {
    }
}
