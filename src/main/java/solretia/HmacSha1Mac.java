/*
 * Configures BaseCodec2 with an ApiClient2 built from a new ByteSource3 and the value 64.
 */
package solretia;

public class HmacSha1Mac extends BaseCodec2  {

 public HmacSha1Mac() {
  super(new ApiClient2(new ByteSource3(), 64));
 }
}
