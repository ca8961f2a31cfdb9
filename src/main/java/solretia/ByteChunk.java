/*
 * Holds a header ByteCount plus optional body and trailer byte arrays, passed through
 * ZipUtils.cloneBytes on the way in and out. When no body is set, the body getters fall back to
 * the trailer. Both parse methods take a slice of a caller's buffer.
 */
package solretia;

import java.util.Arrays;

public class ByteChunk implements ExtraField {

  private ByteCount header;
  private byte[] body;
  private byte[] trailer;

  public void setHeader(ByteCount aByteCount) {
    header = aByteCount;
  }

  @Override
  public ByteCount getHeader() {
    return header;
  }

  public void setTrailer(byte[] b) {
    trailer = ZipUtils.cloneBytes(b);
  }

  @Override
  public ByteCount getTrailerLength() {
    // A null trailer reports length 0 rather than failing.
    return new ByteCount(null != trailer ? trailer.length : 0);
  }

  @Override
  public byte[] getTrailerBytes() {
    return ZipUtils.cloneBytes(trailer);
  }

  public void setBody(byte[] b) {
    body = ZipUtils.cloneBytes(b);
  }

  @Override
  public ByteCount getBodyLength() {
    // Without a body, the body length is the trailer length, which is 0 if neither is set.
    if (body != null) {
      return new ByteCount(body.length);
    }
    return getTrailerLength();
  }

  @Override
  public byte[] getBodyBytes() {
    if (body != null) {
      return ZipUtils.cloneBytes(body);
    }
    return getTrailerBytes();
  }

  @Override
  public void parseTrailer(byte[] buffer, int offset, int length) {
    // The slice covers offset up to offset+length, exclusive; for example, offset 2 and length 3
    // take bytes 2, 3 and 4.
    byte[] b = Arrays.copyOfRange(buffer, offset, length + offset);
    setTrailer(b);
  }

  // the body also fills the trailer when none was set
  @Override
  public void parseBody(byte[] buffer, int offset, int length) {
    // The same slice feeds both setBody and, if needed, setTrailer.
    byte[] tmp = Arrays.copyOfRange(buffer, offset, length + offset);
    setBody(tmp);
    if (null == trailer) {
      setTrailer(tmp);
    }
  }
}
