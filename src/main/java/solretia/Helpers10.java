/*
 * Non-instantiable class with no members besides its private constructor.
 */
package solretia;

public final class Helpers10 {

    private Helpers10() {}
}
