package com.sylatix.sonic;

public final class R {
    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class raw {
    }

    public static final class styleable {
        public static final int[] attrIdsOne = new int[]{2130968972, 2130969760};
        public static final int[] attrIdsTwo = new int[]{2130969282};
        public static final int[] SonicView = bcr.movil.R.styleable.SonicView;
    }
}
