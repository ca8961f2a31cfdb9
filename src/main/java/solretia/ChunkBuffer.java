/*
 * Subclass of ChunkBufferBase whose only addition is passing 128 to the base constructor.
 */
package solretia;

public class ChunkBuffer extends ChunkBufferBase {
  public ChunkBuffer() {
    super(128);
  }
}
