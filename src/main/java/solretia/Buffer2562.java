/*
 * Fixes the SizedBuffer size at 256 and adds no behavior of its own.
 */
package solretia;

public class Buffer2562 extends SizedBuffer {
  public Buffer2562() {
    super(256);
  }
}
