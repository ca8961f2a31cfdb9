/*
 * Final class whose only constructor is private, so other classes cannot instantiate it.
 */
package solretia;

public final class StaticUtils2 {
    private StaticUtils2() {
    }
}
