/*
 * Wraps one object in a final field set only by a package-private constructor.
 */
package solretia;

public final class ValueHolder15 {
    final Object value;

    ValueHolder15(Object value) {
        this.value = value;
    }
}
