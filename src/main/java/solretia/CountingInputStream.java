/*
 * Wraps an InputStream and keeps a running count of bytes consumed by reads and skips. On reset,
 * the count rewinds to its value at the last mark.
 */
package solretia;


import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

@ElementTypesAreNonnullByDefault
public final class CountingInputStream extends FilterInputStream {
  private long bytesRead;
  private long markPosition = -1;

  public CountingInputStream(InputStream in) {
    super(NullChecks.checkNotNull(in));
  }

  public long getBytesRead() {
    return bytesRead;
  }

  @Override
  public int read() throws IOException {
    int b = in.read();
    // A result of -1 marks end of stream and is not counted.
    if (b != -1) {
      bytesRead++;
    }
    return b;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    int result = in.read(b, off, len);
    if (result != -1) {
      bytesRead += result;
    }
    return result;
  }

  @Override
  public long skip(long n) throws IOException {
    long result = in.skip(n);
    // Adds the count that skip actually reported, which may be fewer than n.
    bytesRead += result;
    return result;
  }

  // it's okay to mark even if mark isn't supported, as reset won't work
  @Override
  public synchronized void mark(int readlimit) {
    in.mark(readlimit);
    markPosition = bytesRead;
  }

  @Override
  public synchronized void reset() throws IOException {
    if (!in.markSupported()) {
      throw new IOException("Mark not supported");
    }
    if (markPosition == -1) {
      throw new IOException("Mark not set");
    }

    in.reset();
    // The count is restored only after the inner reset succeeds, so a failing reset leaves it
    // unchanged.
    bytesRead = markPosition;
  }
}
