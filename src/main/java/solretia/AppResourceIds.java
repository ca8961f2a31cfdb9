/*
 * Holds two static integer identifiers; the private constructor blocks instantiation.
 */
package solretia;

public final class AppResourceIds {
    private AppResourceIds() {
    }

    public static int firstStringId = 2132019023;

    public static int secondStringId = 2132017464;
}
