package solretia;

/**
 * Final, with no members and a private constructor, so it cannot be subclassed or instantiated
 * from outside.
 */
public final class Constants2 {
    /** Private constructor to prevent instantiation. */
    private Constants2() {
    }
}
