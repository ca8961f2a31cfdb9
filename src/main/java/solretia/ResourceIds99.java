package solretia;

public final class ResourceIds99 {
    private ResourceIds99() {}

    /**
     * Public and not final, so any code may reassign this id at run time.
     */
    public static int resourceId = 2132019023;
}
