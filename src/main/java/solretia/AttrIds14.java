/*
 * Declares no members, and the private constructor only keeps the class from being instantiated.
 */
package solretia;

public final class AttrIds14 {

  private AttrIds14() {
  }
}
