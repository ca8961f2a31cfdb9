/*
 * Wraps a source stream so at most limit bytes come through, with a negative limit meaning no cap.
 * Each byte a read returns is charged to the owning Transfer through addTransferred and through
 * owner.entry.uncompressedSize. consumed tracks progress against the limit; skip advances it
 * without touching the owner's counters.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream3 extends InputStream {


  private final InputStream source;

  // A negative limit means the stream is not limited.
  private final long limit;

  private long consumed;

  final Transfer owner;


  public LimitedInputStream3(Transfer owner, InputStream source, long limit) {
    super();
    this.owner = owner;
    this.limit = limit;
    this.source = source;
  }

  @Override
  public int read() throws IOException {
    // At end of source, -1 is returned with no count, so only bytes actually delivered move the
    // totals.
    if (limit < 0 || consumed < limit) {
      int b = source.read();
      if (b == -1) {
        return -1;
      }
      consumed += 1;
      owner.addTransferred(1);
      owner.entry.uncompressedSize += 1;
      return b;
    }
    return -1;
  }

  @Override
  public int read(byte[] data) throws IOException {
    return read(data, 0, data.length);
  }

  @Override
  public int read(byte[] buffer, int off, int len) throws IOException {
    // A zero-length request returns 0 even once the limit is reached, as InputStream requires.
    if (len == 0) {
      return 0;
    }
    if (limit < 0 || consumed < limit) {
      long todo = limit >= 0 ? Math.min(len, limit - consumed) : len;
      int b = source.read(buffer, off, (int) todo);
      if (b != -1) {
        consumed += b;
        owner.addTransferred(b);
        owner.entry.uncompressedSize += b;
        return b;
      }
    }
    return -1;
  }

  @Override
  public long skip(long n) throws IOException {
    // Skipped bytes count against the limit but are not reported to owner.
    long todo = limit >= 0 ? Math.min(n, limit - consumed) : n;
    long skipped = StreamUtil.skip(source, todo);
    consumed += skipped;
    return skipped;
  }

  @Override
  public int available() throws IOException {
    if (limit < 0 || consumed < limit) {
      return source.available();
    }
    return 0;
  }
}
