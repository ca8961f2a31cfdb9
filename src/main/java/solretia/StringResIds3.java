/*
 * Holds seven int constants in public static fields that are not final, so code elsewhere can
 * reassign them; the private constructor prevents instances.
 */
package solretia;

public final class StringResIds3 {
    public static int resAppName = 2132083181;
    public static int resAppTitle = 2132083688;
    public static int resAppSubtitle = 2132083687;
    public static int resAppHint = 2132083180;
    public static int resAppLabel = 2132083188;
    public static int resAppError = 2132083186;
    public static int resAppAction = 2132083183;

    private StringResIds3() {
        // Non-instantiable constants class
    }
}
