package solretia;

/**
 * Final with no members; the private constructor blocks all instances.
 */
public final class Util2 {

    /** Prevent instantiation for this static utility class. */
    private Util2() { }
}
