/*
 * Groups named int identifiers as public static fields of a class that cannot be instantiated. The
 * fields are not final, so any code may reassign them, and readers see the current value rather
 * than a compile-time constant.
 */
package solretia;

public final class ResourceIds86 {
    public static int marginSmall = 2131165441;
    public static int iconLarge = 2131166122;
    public static int iconMedium = 2131166120;
    public static int labelText = 2131166106;
    public static int labelSmall = 2131166121;
    public static int buttonPadding = 2131166112;
    public static int marginMedium = 2131165443;
    public static int titleText = 2131166118;
    public static int marginLarge = 2131165445;
    public static int spacingTiny = 2131165440;
    public static int bodyText = 2131166119;
    public static int cardRadius = 2131166111;
    public static int cardPadding = 2131166113;
    public static int spacingNone = 2131165439;
    public static int dividerHeight = 2131166105;
    public static int marginTiny = 2131165444;
    public static int dialogWidth = 2131166104;
    public static int dialogPadding = 2131166110;
    public static int spacingSmall = 2131165442;
    public static int toolbarHeight = 2131166114;
    public static int listItemHeight = 2131166116;
    public static int listItemPadding = 2131166117;
    /**
     * Private and empty, so no instances are created outside the class.
     */
    private ResourceIds86() {}
}
