package solretia;

import com.google.protobuf.ByteString;
/**
 * Pairs a string key with its byte content, and is also indexable.
 */
public interface ByteStringSource extends Indexable {
  String getKey();

  ByteString getData();
}
