/*
 * Declares no members, and the private constructor only keeps the class from being instantiated.
 */
package solretia;

public final class LayoutIds7 {

  private LayoutIds7() {
  }
}
