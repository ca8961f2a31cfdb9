/*
 * Non-instantiable class with no members; the private constructor blocks creation.
 */
package solretia;

final class Constants12 {
    private Constants12() {
        // Prevent instantiation.
    }

}
