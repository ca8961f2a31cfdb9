package solretia;

/** Not to be instantiated. */
public final class Helpers4 {
    /**
     * Private constructor in a final class, so no instance or subclass can exist.
     */
    private Helpers4() {}
}
