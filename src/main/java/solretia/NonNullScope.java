/*
 * Empty abstract type that carries the ElementTypesAreNonnullByDefault annotation.
 */
package solretia;


@ElementTypesAreNonnullByDefault
public abstract class NonNullScope {
}
