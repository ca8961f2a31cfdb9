/*
 * Holds four layout resource ids as static int fields. The private constructor blocks
 * instantiation.
 */
package solretia;

public final class ResourceIds13 {

    public static int primaryLayout = 2131492878;

    public static int secondaryLayout = 2131492948;

    public static int tertiaryLayout = 2131492866;

    public static int quaternaryLayout = 2131492867;

    private ResourceIds13() {}
}
