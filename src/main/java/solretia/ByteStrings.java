package solretia;

import com.google.protobuf.ByteOutput;
import com.google.protobuf.ByteString;
import com.google.protobuf.UnsafeByteOperations;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Static helpers that forward to protobuf's UnsafeByteOperations. The private constructor prevents instances.
 */
public final class ByteStrings {
  private ByteStrings() {
  }

  public static ByteString of(byte[] bytes) {
    return UnsafeByteOperations.unsafeWrap(bytes);
  }

  public static ByteString of(byte[] bytes, int offset, int length) {
    return UnsafeByteOperations.unsafeWrap(bytes, offset, length);
  }

  public static ByteString of(ByteBuffer buffer) {
    return UnsafeByteOperations.unsafeWrap(buffer);
  }

  /**
   * Exceptions from the write pass through unchanged.
   */
  public static void writeTo(ByteString data, ByteOutput output) throws IOException {
    UnsafeByteOperations.unsafeWriteTo(data, output);
  }

}
