/*
 * Fixes the BaseCodec2 digest to an HmacDigest over BlockDigest2(256, 128).
 */
package solretia;

public class DefaultBufferStream extends BaseCodec2 {

  public DefaultBufferStream() {
    super(new HmacDigest(new BlockDigest2(256, 128)));
  }
}
