/*
 * Holds a shared default buffer size of 512; the class cannot be instantiated.
 */
package solretia;

public final class BufferDefaults
{
  public static final int defaultBufferSize = 512;

  private BufferDefaults()
  {
  }
}
