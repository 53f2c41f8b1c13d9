package tns.bcr.banca.movil;

public final class R {

    public static final class attr {
    }

    public static final class styleable {
        public static final int[] attributes = {2130968715, 2130968959, 2130969043, 2130969194, 2130969430, 2130969431,
                2130969488, 2130969500, 2130969575};
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class mipmap {
    }

    public static final class color {
    }

    public static final class integer {
    }

    public static final class layout {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class anim {
    }

    public static final class id {
    }

    public static final class raw {
    }

    public static final class xml {
    }

    public static final class font {
    }
}
