package solretia;

/**
 * Layout resource id.
 */
public final class LayoutIds9 {
    /**
     * Not final, so the value is read at use, not inlined.
     */
    public static int layoutId = 2131492948;

    private LayoutIds9(){}
}
