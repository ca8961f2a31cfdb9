/*
 * Read-only accessor view over a protobuf message, built on MessageLiteOrBuilder, exposing a
 * token, individual headers and the header map, cookies, timestamp, body, status code, stream,
 * message and version; getHeadersMap is kept only as a deprecated form.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Map;

public interface ConfigSource3 extends MessageLiteOrBuilder {
  String getToken();

  String getHeader(String key);

  String getHeaderOr(String key, String defaultValue);

  Map<String, String> getHeaders();

  boolean hasKey(String key);

  ByteString getCookies();

  long getTimestamp();

  ByteString getBody();

  @Deprecated
  Map<String, String> getHeadersMap();

  int getCode();

  ByteString getStream();

  String getMessage();

  String getVersion();
}
