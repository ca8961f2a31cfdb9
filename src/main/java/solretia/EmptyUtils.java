/*
 * Final with only a private constructor: no subclasses, no outside instances.
 */
package solretia;

public final class EmptyUtils {

    private EmptyUtils() {
    }
}
