package androidx.recyclerview;

public final class R {

    public static final class attr {
    }

    public static final class dimen {
    }

    public static final class id {
    }

    public static final class styleable {

        public static final int[] RecyclerView = {
                android.R.attr.orientation, android.R.attr.clipToPadding,
                android.R.attr.descendantFocusability, 2130969121,
                2130969122,
                2130969123,
                2130969124,
                2130969125, 2130969299,
                2130969638, 2130969707, 2130969718
        };
    }
}
