/*
 * Holds a resource id in a static field that stays reassignable; it cannot be instantiated.
 */
package solretia;

public final class ResIds5 {
    public static int appNameResId = 2132019023;

    private ResIds5() { }
}
