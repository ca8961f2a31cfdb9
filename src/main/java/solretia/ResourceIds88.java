/*
 * Holds two static integer resource identifiers that can be reassigned, in a class that cannot be
 * instantiated.
 */
package solretia;

public final class ResourceIds88{

    private ResourceIds88(){}

    public static int primaryResId = 2131427970;

    public static int secondaryResId = 2131429385;
}
