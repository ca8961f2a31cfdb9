/*
 * Holds two static resource-id ints that are not final, so other code can read or reassign them.
 */
package solretia;

public final class ResourceIds93 {
    public static int primaryId = 2131492948;
    public static int secondaryId = 2131492890;

    private ResourceIds93() {}
}
