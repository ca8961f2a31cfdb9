package solretia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link ReplayableOutputStream} that wraps a {@link ByteArrayOutputStream}, and supports derivation of an
 * {@link InputStream} over the bytes written.
 */
public class ByteArrayOutputSink extends ReplayableOutputStream {
  public ByteArrayOutputSink() {
    super(new ByteArrayOutputStream());
  }

  @Override
  public InputStream toInputStream() throws IOException {
    // toByteArray copies the bytes written so far; later writes do not appear in the returned
    // stream.
    return new ByteArrayInputStream(((ByteArrayOutputStream) out).toByteArray());
  }
}
