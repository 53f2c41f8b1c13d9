package androidx.cardview;

public final class R {

    public static final class attr {
        public static final int cardViewStyle = bcr.movil.R.attr.cardViewStyle;
    }

    public static final class color {
        public static final int cardview_dark_background = bcr.movil.R.color.cardview_dark_background;
        public static final int cardview_light_background = bcr.movil.R.color.cardview_light_background;
        public static final int cardview_shadow_end_color = bcr.movil.R.color.cardview_shadow_end_color;
        public static final int cardview_shadow_start_color = bcr.movil.R.color.cardview_shadow_start_color;
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = bcr.movil.R.dimen.cardview_compat_inset_shadow;
    }

    public static final class style {
        public static final int CardView = bcr.movil.R.style.CardView;
    }

    public static final class styleable {

        public static final int[] CardView = {
                android.R.attr.minWidth, android.R.attr.minHeight,
                2130968763, 2130968764, 2130968765,
                2130968767, 2130968768,
                2130968769, 2130968942,
                2130968943, 2130968945,
                2130968946, 2130968948
        };
        // Indices into CardView, which the library's widget reads.
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
    }
}
