/*
 * Final, with only a private constructor, so nothing outside can instantiate it.
 */
package solretia;

public final class Uninstantiable {
    private Uninstantiable() {}
}
