/*
 * Has only a private constructor, so no outside code can instantiate it.
 */
package solretia;

public final class Utils6 {

  private Utils6() {

  }

}
