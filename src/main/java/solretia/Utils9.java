/*
 * Non-instantiable class with a private constructor and no members.
 */
package solretia;

public final class Utils9 {
    private Utils9() {
    }

}
