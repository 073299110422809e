package im.crisp.sdk;

/**
 * Resources.
 */
public final class R {
    public static final class styleable {
        public static final int[] Crisp = new int[] {
            0x7F040175, //< primary_color
        };
        public static final int Crisp_primary_color = 0x00000000;
    }

    public static final class layout {
        public static final int crisp_view = 0x7F0B005B;
    }

    public static final class id {
        public static final int crisp_view_webview = 0x7F090086;
    }

    public static final class color {
        public static final int crisp_white = 0x7F060052;
    }

    public static final class attr {
        public static final int primary_color = 0x7F040175;
    }

    /**
     * Animations managed by the SDK.
     */
    public static final class anim {
        public static final int slide_up_dialog = 0x7F010013;
        public static final int slide_down_dialog = 0x7F010012;
    }
}
