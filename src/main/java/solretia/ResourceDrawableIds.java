/*
 * Drawable resource ids kept as public static int fields for lookup by name. The private
 * constructor prevents instances. The fields are not final, so their values are read at run time
 * and can be reassigned.
 */
package solretia;

/**
 * A utility class holding drawable resource ids.
 */
public final class ResourceDrawableIds {
    private ResourceDrawableIds() {}

    public static int id_7f080319 = 2131231513;
    public static int id_7f08031d = 2131231517;
    public static int id_7f080313 = 2131231507;
    public static int id_7f080318 = 2131231512;
    public static int id_7f080315 = 2131231509;
    public static int id_7f08031c = 2131231516;
    public static int id_7f080317 = 2131231511;
    public static int id_7f08031e = 2131231518;
    public static int id_7f080314 = 2131231508;
    public static int id_7f080316 = 2131231510;
    public static int id_7f08031a = 2131231514;
    public static int id_7f08031b = 2131231515;
}
