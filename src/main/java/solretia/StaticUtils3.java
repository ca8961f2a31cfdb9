/*
 * Has no members; the private constructor only blocks instantiation.
 */
package solretia;

public final class StaticUtils3 {

    private StaticUtils3() {
    }

}
