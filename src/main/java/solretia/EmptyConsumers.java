package solretia;

/**
 * Static holder only; the private constructor prevents instances.
 */
public final class EmptyConsumers {

    private EmptyConsumers() { }

    /**
     * Accepts the handle and intentionally does nothing with it.
     */
    public static void ignore(ResourceHandle handle) { }

}
