package solretia;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Static helpers that forward to ByteString2. The private constructor prevents instances.
 */
public final class ByteStrings {
  private ByteStrings() {
  }

  public static ByteString2 of(byte[] bytes) {
    return ByteString2.wrap(bytes);
  }

  public static ByteString2 of(byte[] bytes, int offset, int length) {
    return ByteString2.wrap(bytes, offset, length);
  }

  public static ByteString2 of(ByteBuffer buffer) {
    return ByteString2.wrapBuffer(buffer);
  }

  /**
   * Exceptions from ByteString2.writeTo pass through unchanged.
   */
  public static void writeTo(ByteString2 data, OutputSink2 output) throws IOException {
    data.writeTo(output);
  }

}
