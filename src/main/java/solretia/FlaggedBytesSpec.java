/*
 * Algorithm parameter spec that carries a byte array and a boolean flag. The bytes pass through
 * ByteArrays3.copy both when stored and when returned, and the one-argument constructor sets the
 * flag to false.
 */
package solretia;

import java.security.spec.AlgorithmParameterSpec;

public class FlaggedBytesSpec implements AlgorithmParameterSpec {
  private final boolean enabled;
  private final byte[] bytes;

  public FlaggedBytesSpec(byte[] bytes) {
    this(bytes, false);
  }

  public FlaggedBytesSpec(byte[] bytes, boolean enabled) {
    this.bytes = ByteArrays3.copy(bytes);
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public byte[] getBytes() {
    return ByteArrays3.copy(bytes);
  }
}
