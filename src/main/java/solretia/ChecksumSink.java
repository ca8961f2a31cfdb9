package solretia;

import java.util.zip.Checksum;

/**
 * Hasher that feeds each byte into a {@link Checksum}; the hash is the checksum's final value.
 */
public final class ChecksumSink extends ByteHasherBase {

  private final Checksum checksum;
  final ChecksumFunction options;

  ChecksumSink(ChecksumFunction options, Checksum checksum) {
    this.options = options;
    // The checksum must be non-null; options is stored as given.
    this.checksum = Checks.checkNotNull(checksum);
  }

  @Override
  public void updateByte(byte b) {
    this.checksum.update(b);
  }

  @Override
  public void updateBytes(byte[] bytes, int off, int len) {
    checksum.update(bytes, off, len);
  }

  @Override
  public HashValue hash() {
    long value = checksum.getValue();
    // A 32-bit function narrows the long to its low 32 bits; any other width keeps all 64.
    return (options.bits == 32) ? HashValue.fromInt((int) value) : HashValue.fromLong(value);
  }
}
