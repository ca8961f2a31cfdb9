/*
 * Acts as a SecureRandom that first hands out bytes from a preset pool and then draws from a
 * wrapped source. Every byte it returns is appended to an erasable buffer. getRecorded exposes
 * that buffer. refillPool rewinds the pool and, when the pool is empty, adopts the recorded bytes,
 * so a later run replays what was produced before. wipe zeroes the pool and erases the buffer.
 */
package solretia;

import java.io.IOException;
import java.security.SecureRandom;

public class ReplayableSecureRandom
  extends SecureRandom
{
  /**
   * Shared zero-length pool, so a generator without a seed goes straight to the source.
   */
  private static byte[] EMPTY = new byte[0];
  private final SecureRandom source;
  private ErasableByteStream buffer = new ErasableByteStream();
  private byte[] pool;
  private int position = 0;
  
  public ReplayableSecureRandom()
  {
    this(CipherRegistry.getSecureRandom());
  }
  
  public ReplayableSecureRandom(SecureRandom random)
  {
    this.source = random;
    this.pool = EMPTY;
  }
  
  public ReplayableSecureRandom(byte[] seed, SecureRandom random)
  {
    this.source = random;
    this.pool = ByteArrays3.copy(seed);
  }
  
  /**
   * Once the pool is fully consumed, the recorded bytes are returned. Otherwise the result is a
   * copy of the whole pool, not just its unread part.
   */
  public byte[] getUnused()
  {
    if (this.position == this.pool.length) {
      return this.buffer.toByteArray();
    }
    return ByteArrays3.copy(this.pool);
  }
  
  public void refillPool()
  {
    this.position = 0;
    // A non-empty pool is kept and replayed from the start. Only an empty one takes the recorded
    // bytes.
    if (this.pool.length == 0) {
      this.pool = this.buffer.toByteArray();
    }
    this.buffer.reset();
  }
  
  public byte[] getRecorded()
  {
    return this.buffer.toByteArray();
  }
  
  public void wipe()
  {
    ByteArrays3.fill(this.pool, (byte)0);
    this.buffer.erase();
  }
  
  public final void nextBytes(byte[] bytes)
  {
    if (this.position < this.pool.length)
    {
      int i;
      // Example: with a 3-byte pool at position 1 and a 5-byte request, bytes 1 and 2 are copied,
      // leaving i = 2. The remaining 3 bytes then come from the source.
      for (i = 0; (i != bytes.length) && (this.position < this.pool.length); i++) {
        bytes[i] = this.pool[(this.position++)];
      }
      if (i != bytes.length)
      {
        int j = bytes.length - i;
        byte[] extra = new byte[j];
        
        this.source.nextBytes(extra);
        System.arraycopy(extra, 0, bytes, i, j);
      }
    }
    else
    {
      this.source.nextBytes(bytes);
    }
    try
    {
      // Recording covers both paths, so the buffer holds exactly what callers received, in order.
      this.buffer.write(bytes);
    }
    catch (IOException exception)
    {
      // The failure text is built by chained XOR over the array, in order, and the IOException
      // message is appended to it.
      char[] chars = new char[29];
      chars[14] = ((char)(0x5A1B ^ 0x5A69));
      chars[1] = ((char)(chars[14] ^ 0x1C));
      chars[3] = ((char)(chars[1] ^ 0xC));
      chars[8] = ((char)(chars[14] ^ 0x1D));
      chars[25] = ((char)(chars[3] ^ 0x12));
      chars[22] = ((char)(chars[25] ^ 0x13));
      chars[21] = ((char)(chars[3] ^ 0x11));
      chars[23] = ((char)(chars[22] ^ 0x11));
      chars[13] = ((char)(chars[14] ^ 0x1D));
      chars[4] = ((char)(chars[13] ^ 0x3));
      chars[7] = ((char)(chars[25] ^ 0x4));
      chars[12] = ((char)(chars[7] ^ 0x17));
      chars[26] = ((char)(chars[23] ^ 0x6));
      chars[16] = ((char)(chars[25] ^ 0x50));
      chars[9] = ((char)(chars[21] ^ 0x53));
      chars[2] = ((char)(chars[14] ^ 0x13));
      chars[10] = ((char)(chars[16] ^ 0x52));
      chars[24] = ((char)(chars[7] ^ 0x1D));
      chars[18] = ((char)(chars[25] ^ 0x2));
      chars[11] = ((char)(chars[21] ^ 0x16));
      chars[6] = ((char)(chars[21] ^ 0x53));
      chars[27] = ((char)(chars[23] ^ 0x48));
      chars[0] = ((char)(chars[22] ^ 0x16));
      chars[5] = ((char)(chars[23] ^ 0x17));
      chars[15] = ((char)(chars[14] ^ 0x16));
      chars[19] = ((char)(chars[4] ^ 0xD));
      chars[20] = ((char)(chars[23] ^ 0x1C));
      chars[28] = ((char)(chars[20] ^ 0x4E));
      chars[17] = ((char)(chars[14] ^ 0x6));
      String message = new String(chars).intern();
      
      StringBuilder builder = new StringBuilder();
      builder.append(message).append(exception.getMessage());
      throw new IllegalStateException(builder.toString());
    }
  }
}
