/*
 * Abstract base that cannot be instantiated; its private constructor blocks outside subclasses.
 */
package solretia;


@ElementTypesAreNonnullByDefault
abstract class NonnullTypeBase<E> {
  private NonnullTypeBase() {}
}
