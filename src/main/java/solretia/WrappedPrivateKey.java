/*
 * Adapts a KeyData to the PrivateKey and SeedPrivateKey interfaces. The key data is either a
 * ScalarKey or is otherwise treated as a VectorKey, and each accessor branches on that type to
 * call the matching method. A key is built directly from KeyData or decoded from a
 * PrivateKeyInfo3; decoding also records the algorithm identifier that getEncoded later uses. Both
 * fields are transient: serialization writes the encoded bytes and readObject decodes them again,
 * while equals and hashCode work on the key data's g() encoding.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

public class WrappedPrivateKey implements PrivateKey, SeedPrivateKey {

  private static final long serialVersionUID = 8568701712864512338L;
  /**
   * Set only by decode; a key built from KeyData alone leaves it null, and getEncoded passes it on
   * as it is.
   */
  private transient AbstractAsnSet algorithmId;
  private transient KeyData keyData;

  public WrappedPrivateKey(KeyData keyData) {
    this.keyData = keyData;
  }

  public WrappedPrivateKey(PrivateKeyInfo3 key) throws IOException {
    decode(key);
  }

  private void decode(PrivateKeyInfo3 privateKeyInfo) throws IOException {
    // The algorithm identifier comes from c() of the info, and the key data comes from
    // KeyBlobParser.a cast to KeyData.
    algorithmId = privateKeyInfo.c();
    keyData = (KeyData) KeyBlobParser.a(privateKeyInfo);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    // Reads in the order writeObject wrote: default fields first, then one byte array holding the
    // encoded key, which decode turns back into both transient fields.
    byte[] enc = (byte[]) in.readObject();
    decode(PrivateKeyInfo3.a(enc));
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    out.writeObject(getEncoded());
  }

  @Override
  public long getTimestamp() {
    // The timestamp comes from c() on either key type, and getCounter relies on it being non-zero.
    return (keyData instanceof ScalarKey) ? ((ScalarKey) keyData).c() : ((VectorKey) keyData).c();
  }

  @Override
  public SeedPrivateKey derive(int counter) {
    // Wraps the key data derived with the counter in a new instance built through the KeyData
    // constructor, so the new key has no algorithmId.
    return (keyData instanceof ScalarKey) ? new WrappedPrivateKey(((ScalarKey) keyData).c(counter))
            : new WrappedPrivateKey(((VectorKey) keyData).b(counter));
  }

  CipherParameters2 getKeyHandle() {
    return keyData;
  }

  @Override
  public long getCounter() {
    // With a zero timestamp no counter is returned; the method throws IllegalStateException with a
    // fixed message instead.
    if (getTimestamp() != 0) {
      return (keyData instanceof ScalarKey) ? ((ScalarKey) keyData).a() : ((VectorKey) keyData).h();
    }

    char[] cs = new char[13];
    cs[3] = (char) (0xfffff07d ^ 0xfffff05d);
    cs[9] = (char) (cs[3] ^ 0x53);
    cs[10] = (char) (cs[3] ^ 0x54);
    cs[8] = (char) (cs[10] ^ 1);
    cs[0] = (char) (cs[10] ^ 0x1f);
    cs[5] = (char) (cs[9] ^ 0xb);
    cs[4] = (char) (cs[10] ^ 0x11);
    cs[12] = (char) (cs[3] ^ 0x44);
    cs[1] = (char) (cs[5] ^ 0x1d);
    cs[2] = (char) (cs[0] ^ 0x12);
    cs[11] = (char) (cs[5] ^ 0x1d);
    cs[6] = (char) (cs[11] ^ 0xd);
    cs[7] = (char) (cs[8] ^ 0x14);
    String s = new String(cs).intern();
    throw new IllegalStateException(s);
  }

  @Override
  public int getLength() {
    // A ScalarKey always counts as length 1, while a VectorKey reports its own o().
    return (keyData instanceof ScalarKey) ? 1 : ((VectorKey) keyData).o();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof WrappedPrivateKey) {
      WrappedPrivateKey other = (WrappedPrivateKey) o;

      try {
        // Equality is decided by ByteArrays2.f over the g() encodings of both key data;
        // algorithmId takes no part in it.
        return ByteArrays2.f(keyData.g(), other.keyData.g());
      } catch (IOException e) {
        // An encoding failure becomes an unchecked IllegalStateException, since equals cannot
        // throw IOException.
        char[] cs = new char[24];
        cs[6] = (char) (0x55ec ^ 0x55cc);
        cs[1] = (char) (cs[6] ^ 0x4e);
        cs[12] = (char) (cs[1] ^ 0x1c);
        cs[3] = (char) (cs[1] ^ 0xc);
        cs[17] = (char) (cs[1] ^ 0x4e);
        cs[11] = (char) (cs[12] ^ 0x17);
        cs[16] = (char) (cs[17] ^ 0x4d);
        cs[22] = (char) (cs[3] ^ 0xe);
        cs[23] = (char) (cs[17] ^ 0x53);
        cs[20] = (char) (cs[17] ^ 0x55);
        cs[19] = (char) (cs[11] ^ 0x14);
        cs[21] = (char) (cs[19] ^ 0x10);
        cs[18] = (char) (cs[22] ^ 9);
        cs[8] = (char) (cs[17] ^ 0x4f);
        cs[13] = (char) (cs[8] ^ 9);
        cs[9] = (char) (cs[6] ^ 0);
        cs[5] = (char) (cs[16] ^ 8);
        cs[2] = (char) (cs[8] ^ 0xe);
        cs[0] = (char) (cs[12] ^ 7);
        cs[14] = (char) (cs[2] ^ 0xe);
        cs[15] = (char) (cs[14] ^ 0x1d);
        cs[4] = (char) (cs[8] ^ 3);
        cs[7] = (char) (cs[14] ^ 0x1b);
        cs[10] = (char) (cs[20] ^ 5);
        String s = new String(cs).intern();
        throw new IllegalStateException(s);
      }
    }

    return false;
  }

  @Override
  public String getAlgorithm() {
    // Returns a fixed three-character algorithm name assembled by XOR steps.
    char[] cs = new char[3];
    cs[1] = (char) (0x2674 ^ 0x2639);
    cs[2] = (char) (cs[1] ^ 0x1e);
    cs[0] = (char) (cs[2] ^ 0x1f);
    return new String(cs).intern();
  }

  @Override
  public byte[] getEncoded() {
    try {
      // Passes both keyData and algorithmId to KeyEncoder.a and returns the g() bytes of the
      // result; an IOException yields null.
      return KeyEncoder.a(keyData, algorithmId).g();
    } catch (IOException e) {
      return null;
    }
  }

  @Override
  public String getFormat() {
    // Returns a fixed six-character format name assembled by XOR steps.
    char[] cs = new char[6];
    cs[0] = (char) (0xfffff8bd ^ 0xfffff8ed);
    cs[2] = (char) (cs[0] ^ 0x13);
    cs[5] = (char) (cs[0] ^ 0x68);
    cs[4] = (char) (cs[0] ^ 0x73);
    cs[3] = (char) (cs[0] ^ 3);
    cs[1] = (char) (cs[4] ^ 0x68);
    return new String(cs).intern();
  }

  @Override
  public int hashCode() {
    try {
      // Hashes the same g() encoding that equals compares, so equal keys get equal hash codes;
      // failures become IllegalStateException as in equals.
      return ByteArrays2.d(keyData.g());
    } catch (IOException e) {
      char[] cs = new char[28];
      cs[5] = (char) (0x7c59 ^ 0x7c3c);
      cs[19] = (char) (cs[5] ^ 0x45);
      cs[7] = (char) (cs[19] ^ 0x54);
      cs[25] = (char) (cs[5] ^ 0xa);
      cs[12] = (char) (cs[5] ^ 9);
      cs[20] = (char) (cs[5] ^ 0xd);
      cs[0] = (char) (cs[20] ^ 0x1d);
      cs[27] = (char) (cs[19] ^ 0x45);
      cs[22] = (char) (cs[7] ^ 7);
      cs[11] = (char) (cs[20] ^ 9);
      cs[17] = (char) (cs[27] ^ 0x11);
      cs[26] = (char) (cs[5] ^ 1);
      cs[9] = (char) (cs[12] ^ 0x4c);
      cs[16] = (char) (cs[9] ^ 0x41);
      cs[8] = (char) (cs[11] ^ 0xe);
      cs[23] = (char) (cs[0] ^ 0x1d);
      cs[4] = (char) (cs[0] ^ 0x19);
      cs[21] = (char) (cs[20] ^ 9);
      cs[15] = (char) (cs[21] ^ 0xd);
      cs[6] = (char) (cs[5] ^ 0x45);
      cs[14] = (char) (cs[27] ^ 0x10);
      cs[13] = (char) (cs[12] ^ 0xf);
      cs[1] = (char) (cs[17] ^ 0x1a);
      cs[18] = (char) (cs[8] ^ 0xa);
      cs[3] = (char) (cs[8] ^ 0xd);
      cs[10] = (char) (cs[19] ^ 0x43);
      cs[24] = (char) (cs[21] ^ 0x22);
      cs[2] = (char) (cs[24] ^ 0x22);
      String s = new String(cs).intern();
      throw new IllegalStateException(s);
    }
  }
}
