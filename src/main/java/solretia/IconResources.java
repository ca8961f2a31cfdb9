package solretia;

/**
 * Resource id constants.
 */
public final class IconResources {
    private IconResources() {
    }

    /**
     * Each field name repeats its value, so a changed value needs a matching rename. The fields
     * are not final, so callers read them at run time instead of inlining the numbers.
     */
    public static int icon2131231512 = 2131231512;
    public static int icon2131231508 = 2131231508;
    public static int icon2131231211 = 2131231211;
    public static int icon2131231218 = 2131231218;
    public static int icon2131231215 = 2131231215;
    public static int icon2131231209 = 2131231209;
    public static int icon2131231518 = 2131231518;

    public static int icon2131231514 = 2131231514;
    public static int icon2131231516 = 2131231516;
    public static int icon2131231212 = 2131231212;
    public static int icon2131231216 = 2131231216;
    public static int icon2131231517 = 2131231517;
    public static int icon2131231515 = 2131231515;
    public static int icon2131231213 = 2131231213;
    public static int icon2131231222 = 2131231222;
    public static int icon2131231204 = 2131231204;
    public static int icon2131231205 = 2131231205;
    public static int icon2131231208 = 2131231208;
    public static int icon2131231234 = 2131231234;
    public static int icon2131231221 = 2131231221;
    public static int icon2131231513 = 2131231513;
    public static int icon2131231511 = 2131231511;
    public static int icon2131231507 = 2131231507;
    public static int icon2131231217 = 2131231217;
    public static int icon2131231509 = 2131231509;
    public static int icon2131231214 = 2131231214;
    public static int icon2131231206 = 2131231206;
    public static int icon2131231220 = 2131231220;
    public static int icon2131231233 = 2131231233;
    public static int icon2131231510 = 2131231510;
    public static int icon2131231207 = 2131231207;
    public static int icon2131231210 = 2131231210;
    public static int icon2131231219 = 2131231219;
}
