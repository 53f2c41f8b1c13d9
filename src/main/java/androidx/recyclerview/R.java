package androidx.recyclerview;

public final class R {

    public static final class attr {
        public static final int recyclerViewStyle = bcr.movil.R.attr.recyclerViewStyle;
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = bcr.movil.R.dimen.fastscroll_default_thickness;
        public static final int fastscroll_margin = bcr.movil.R.dimen.fastscroll_margin;
        public static final int fastscroll_minimum_range = bcr.movil.R.dimen.fastscroll_minimum_range;
        public static final int item_touch_helper_max_drag_scroll_per_frame = bcr.movil.R.dimen.item_touch_helper_max_drag_scroll_per_frame;
        public static final int item_touch_helper_swipe_escape_max_velocity = bcr.movil.R.dimen.item_touch_helper_swipe_escape_max_velocity;
        public static final int item_touch_helper_swipe_escape_velocity = bcr.movil.R.dimen.item_touch_helper_swipe_escape_velocity;
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = bcr.movil.R.id.item_touch_helper_previous_elevation;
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
        // Indices into RecyclerView, which the library's widget reads.
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
    }
}
