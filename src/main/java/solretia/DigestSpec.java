/*
 * Protobuf message-or-builder view of a digest spec: name, enabled flag, parameters and newDigest
 * value.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DigestSpec extends MessageLiteOrBuilder {
  public ByteString2 newDigest();

  public boolean isEnabled();

  public String getName();
  public LocationSource getParams();
}
