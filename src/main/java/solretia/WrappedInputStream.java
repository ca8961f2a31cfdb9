/*
 * Closes the wrapped stream when onRead receives -1, and after any close replaces it with an
 * EmptyInputStream.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;

public class WrappedInputStream extends FilterInputStreamBase {
  public WrappedInputStream(InputStream in) {
    super(in);
  }

  @Override
  public void close() throws IOException {
    // The swap happens only if in.close() returns normally; an IOException leaves the old stream
    // in place.
    in.close();
    in = new EmptyInputStream();
  }

  @Override
  public void onRead(int data) throws IOException {
    // Close once the end of the stream is reached.
    if (data == -1) {
      close();
    }
  }

  @Override
  protected void finalize() throws Throwable {
    close();
    super.finalize();
  }
}
