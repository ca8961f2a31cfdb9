/*
 * Value key made of a KeyHeader and a KeyPayload. equals and hashCode use both parts and allow
 * nulls, while digest joins the two parts' digests.
 */
package solretia;

import java.io.IOException;

public class PairKey implements Exportable {
  private final KeyHeader first;
  private final KeyPayload second;

  public PairKey(KeyHeader first, KeyPayload second) {
    this.first = first;
    this.second = second;
  }

  public KeyHeader getFirst() {
    return first;
  }

  public KeyPayload getSecond() {
    return second;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    PairKey pairKey = (PairKey) o;

    if (first != null ? !first.equals(pairKey.first) : pairKey.first != null) {
      return false;
    }
    return second != null ? second.equals(pairKey.second) : pairKey.second == null;
  }

  @Override
  public int hashCode() {
    int result = first != null ? first.hashCode() : 0;
    result = 31 * result + (second != null ? second.hashCode() : 0);
    return result;
  }

  @Override
  public byte[] digest() throws IOException {
    // Header digest comes first, then the payload's. Both parts must be non-null here, even though
    // equals allows nulls.
    return ByteConcat.builder().append(first.digest()).append(second.digest()).build();
  }
}
