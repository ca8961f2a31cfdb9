package solretia;

/**
 * Pairs a string key with its byte content, and is also indexable.
 */
public interface ByteStringSource extends Indexable {
  String getKey();

  ByteString2 getData();
}
