/*
 * Empty abstract class carrying the ElementTypesAreNonnullByDefault annotation and no members.
 */
package solretia;


@ElementTypesAreNonnullByDefault
public abstract class NonNullHolder {
}
