package solretia;

/**
 * Holds six resource ids as public static, non-final ints; the private constructor prevents
 * instances.
 */
public final class ResourceIds69 {

    public static int FIRST_ID = 2130968643;

    public static int SECOND_ID = 2130969686;

    public static int THIRD_ID = 2130969123;

    public static int FOURTH_ID = 2130969963;

    public static int FIFTH_ID = 2130969124;

    public static int SIXTH_ID = 2130969308;

    private ResourceIds69() {

    }
}
