package solretia;

// Attribute resource ids; each name ends in the low byte of its id in hex.
public final class AttrIds15 {

    /**
     * Example: 2130772004 is 0x7F010024, hence attr24.
     */
    public static int attr24 = 2130772004;
    public static int attr39 = 2130772025;
    public static int attr23 = 2130772003;
    public static int attr36 = 2130772022;
    public static int attr38 = 2130772024;
    public static int attr35 = 2130772021;
    public static int attr34 = 2130772020;
    public static int attr33 = 2130772019;
    public static int attr37 = 2130772023;
    /** The SSO pairing panes' transitions (OpenIdScreen): registration slides in, login slides the old pane out. */
    public static int enterAnimation = R.anim.slide_in_right;
    public static int exitAnimation = R.anim.slide_out_left;

    private AttrIds15() {}

}
