/*
 * Groups color-named int ids as public static fields that other code reads by name. The fields are
 * not final, so any code can reassign them at runtime, and later reads see the new value. The
 * private constructor keeps the class from being instantiated.
 */
package solretia;

public final class ResourceIds25 {
    /**
     * Field order does not follow value order; colorSurface and colorDialog, for example, sit far
     * from their neighbours' values. Look each id up by field name, never by position or
     * arithmetic.
     */
    public static int colorRipple = 2131623936;
    public static int colorPrimary = 2131623955;
    public static int colorDivider = 2131623951;
    public static int colorOutline = 2131623944;
    public static int colorScrim = 2131623939;
    public static int colorMuted = 2131623937;
    public static int colorDisabled = 2131623938;
    public static int colorHint = 2131623940;
    public static int colorWarning = 2131623941;
    public static int colorError = 2131623958;
    public static int colorStroke = 2131623942;
    public static int colorBackground = 2131623945;
    public static int colorHovered = 2131623943;
    public static int colorShadow = 2131623949;
    public static int colorOnSurface = 2131623948;
    public static int colorIcon = 2131623947;
    public static int colorSurface = 2131624272;
    public static int colorPressed = 2131623946;
    public static int colorTitle = 2131623957;
    public static int colorText = 2131623963;
    public static int colorLink = 2131623961;
    public static int colorInactive = 2131623953;
    public static int colorActive = 2131623962;
    public static int colorDialog = 2131624274;
    public static int colorSelected = 2131623960;
    public static int colorSecondary = 2131623954;
    public static int colorOnPrimary = 2131624271;
    public static int colorOnSecondary = 2131624270;
    public static int colorAccent = 2131623950;
    public static int colorFocused = 2131623959;
    public static int colorHighlight = 2131623956;
    public static int colorTint = 2131623952;

    private ResourceIds25() {}
}
