package solretia;

import com.google.common.collect.ElementTypesAreNonnullByDefault;

@ElementTypesAreNonnullByDefault
abstract class NonnullTypeBase<E> {
  /**
   * Private constructor: no class outside this file can extend or instantiate it.
   */
  private NonnullTypeBase() {}
}
