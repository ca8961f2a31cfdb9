/*
 * Holds twelve int ids whose decimal values equal the hex in each field name, for example
 * 0x7f080317 is 2131231511.
 */
package solretia;

public final class IconIds2 {
    private IconIds2() {
        // Utility classes cannot instantiate
    }

    /**
     * The fields are public and not final, so any code can reassign them at runtime.
     */
    public static int icon7f080317 = 2131231511;
    public static int icon7f080318 = 2131231512;
    public static int icon7f080316 = 2131231510;
    public static int icon7f08031b = 2131231515;
    public static int icon7f080313 = 2131231507;
    public static int icon7f08031c = 2131231516;
    public static int icon7f08031a = 2131231514;
    public static int icon7f080314 = 2131231508;
    public static int icon7f080315 = 2131231509;
    public static int icon7f08031e = 2131231518;
    public static int icon7f08031d = 2131231517;
    public static int icon7f080319 = 2131231513;
}
