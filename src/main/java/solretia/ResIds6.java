package solretia;

/**
 * Holds one static integer resource identifier and is not instantiable.
 */
public final class ResIds6 {
    private ResIds6() {

    }

    public static int stringResId = 2132017324;
}
