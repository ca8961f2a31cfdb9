/*
 * Declares a final class whose only constructor is private, so it can be neither instantiated from
 * outside nor subclassed.
 */
package solretia;

public final class Utilities {
    private Utilities() {
    }
}
