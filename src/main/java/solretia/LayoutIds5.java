/*
 * Holds five layout identifiers as public, non-final static ints; titleLayout shares its value
 * with ResourceIds32.primaryLayout.
 */
package solretia;

public final class LayoutIds5 {
    private LayoutIds5() {
    }

    public static int dialogLayout = 2131492878;
    public static int itemLayout = 2131492879;
    public static int titleLayout = 2131492948;
    public static int buttonLayout = 2131492866;
    public static int contentLayout = 2131492867;

}
