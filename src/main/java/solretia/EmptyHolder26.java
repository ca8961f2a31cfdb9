/*
 * Final class with only a private constructor, so nothing outside can instantiate it.
 */
package solretia;

public final class EmptyHolder26 {
  private EmptyHolder26() {}
}
