/*
 * KeyFactorySpi that turns encoded key specs into key objects and back. A PKCS8EncodedKeySpec is
 * parsed into a PrivateKeyInfo3 and wrapped as PrivateKeyImpl2 through toPrivateKey. An
 * X509EncodedKeySpec is parsed into a PublicKeyInfo and wrapped as PublicKeyWrapper2 through
 * toPublicKey. engineGetKeySpec reverses this by re-wrapping the key's encoded bytes.
 * engineTranslateKey accepts only those two key classes. Each unsupported spec, key or class ends
 * in an exception whose message is built at run time from a character table.
 */
package solretia;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class KeyFactoryImpl3 extends KeyFactorySpi
    implements AlgorithmProvider
{
  /**
   * Shared by engineGeneratePrivate and by other code reaching the AlgorithmProvider interface, so
   * a subclass overriding it changes both paths.
   */
  @Override
  public PrivateKey toPrivateKey(PrivateKeyInfo3 privateKeyInfo) throws IOException
  {
    return new PrivateKeyImpl2(privateKeyInfo);
  }

  @Override
  public PublicKey toPublicKey(PublicKeyInfo publicKeyInfo) throws IOException
  {
    return new PublicKeyWrapper2(publicKeyInfo);
  }

  @Override
  public PrivateKey engineGeneratePrivate(KeySpec keySpec)
      throws InvalidKeySpecException
  {
    // Any other spec type falls through to the exception built below.
    if (keySpec instanceof PKCS8EncodedKeySpec) {
      byte[] bytes = ((PKCS8EncodedKeySpec)keySpec).getEncoded();

      try
      {
        // The DER bytes are first parsed into a ValueNode, then read as a PrivateKeyInfo3.
        PrivateKeyInfo3 privateKeyInfo = PrivateKeyInfo3.getInstance(ValueNode.fromByteArray(bytes));

        return toPrivateKey(privateKeyInfo);
      } catch (Exception e) {
        throw new InvalidKeySpecException(e.toString());
      }
    }

    // The message below is followed by the spec's class and a one-character suffix.
    char[] chars = new char[31];
    chars[29] = (char) (0xffff9deb ^ 0xffff9dd1);
    chars[26] = (char) (chars[29] ^ 0x53);
    chars[6] = (char) (chars[26] ^ 6);
    chars[24] = (char) (chars[6] ^ 0xe);
    chars[23] = (char) (chars[24] ^ 2);
    chars[2] = (char) (chars[29] ^ 0x49);
    chars[1] = (char) (chars[24] ^ 0xf);
    chars[9] = (char) (chars[26] ^ 0xc);
    chars[12] = (char) (chars[29] ^ 0x51);
    chars[13] = (char) (chars[2] ^ 0x16);
    chars[25] = (char) (chars[24] ^ 0x15);
    chars[21] = (char) (chars[24] ^ 7);
    chars[14] = (char) (chars[13] ^ 0x1c);
    chars[7] = (char) (chars[2] ^ 1);
    chars[0] = (char) (chars[9] ^ 0x30);
    chars[10] = (char) (chars[24] ^ 5);
    chars[11] = (char) (chars[21] ^ 0x46);
    chars[20] = (char) (chars[26] ^ 0);
    chars[19] = (char) (chars[11] ^ 0x43);
    chars[30] = (char) (chars[2] ^ 0x53);
    chars[27] = (char) (chars[14] ^ 0x16);
    chars[18] = (char) (chars[11] ^ 0x45);
    chars[28] = (char) (chars[24] ^ 0xf);
    chars[5] = (char) (chars[25] ^ 4);
    chars[3] = (char) (chars[7] ^ 7);
    chars[22] = (char) (chars[20] ^ 0);
    chars[4] = (char) (chars[26] ^ 0x19);
    chars[15] = (char) (chars[22] ^ 0x49);
    chars[16] = (char) (chars[26] ^ 0x1a);
    chars[8] = (char) (chars[14] ^ 0xd);
    chars[17] = (char) (chars[5] ^ 0);
    String message = new String(chars).intern();
    char[] suffixChars = {(char) (0x5bb2 ^ 0x5b9c)};
    // This path appends keySpec.getClass(). The public-key path appends the spec object itself.
    throw new InvalidKeySpecException(message + keySpec.getClass() + new String(suffixChars).intern());
  }

  @Override
  public PublicKey engineGeneratePublic(KeySpec keySpec)
      throws InvalidKeySpecException
  {
    // Unlike the private path, the encoded bytes go straight to PublicKeyInfo.getInstance without
    // a ValueNode step.
    if (keySpec instanceof X509EncodedKeySpec) {
      byte[] bytes = ((X509EncodedKeySpec)keySpec).getEncoded();
      try
      {
        return toPublicKey(PublicKeyInfo.getInstance(bytes));
      } catch (Exception e) {
        // As on the private path, any failure becomes InvalidKeySpecException carrying only
        // e.toString().
        throw new InvalidKeySpecException(e.toString());
      }
    }

    char[] chars = new char[27];
    chars[15] = (char) (0x3b38 ^ 0x3b5b);
    chars[3] = (char) (chars[15] ^ 0xd);
    chars[0] = (char) (chars[3] ^ 0x3b);
    chars[1] = (char) (chars[0] ^ 0x3b);
    chars[13] = (char) (chars[15] ^ 0x13);
    chars[14] = (char) (chars[15] ^ 6);
    chars[8] = (char) (chars[13] ^ 0x1b);
    chars[22] = (char) (chars[0] ^ 0x3c);
    chars[24] = (char) (chars[3] ^ 0);
    chars[10] = (char) (chars[24] ^ 0x17);
    chars[19] = (char) (chars[3] ^ 0xd);
    chars[12] = (char) (chars[24] ^ 0x1d);
    chars[4] = (char) (chars[13] ^ 0x1f);
    chars[17] = (char) (chars[22] ^ 0xf);
    chars[23] = (char) (chars[13] ^ 0x1f);
    chars[18] = (char) (chars[12] ^ 0x1a);
    chars[7] = (char) (chars[1] ^ 0x4e);
    chars[9] = (char) (chars[19] ^ 6);
    chars[16] = (char) (chars[14] ^ 0xc);
    chars[5] = (char) (chars[9] ^ 0x12);
    chars[25] = (char) (chars[17] ^ 0x5c);
    chars[2] = (char) (chars[18] ^ 2);
    chars[20] = (char) (chars[14] ^ 4);
    chars[26] = (char) (chars[24] ^ 0x4e);
    chars[6] = (char) (chars[15] ^ 0xd);
    chars[11] = (char) (chars[9] ^ 0x45);
    chars[21] = (char) (chars[14] ^ 0x11);
    String message = new String(chars).intern();
    char[] suffixChars = {(char) (0xffffadaa ^ 0xffffad84)};
    // The spec's own toString is appended here, not its class.
    throw new InvalidKeySpecException(message + keySpec + new String(suffixChars).intern());
  }

  @Override
  public final KeySpec engineGetKeySpec(Key key, Class k)
      throws InvalidKeySpecException
  {
    // One suffix is built up front and shared by both throw paths in this method.
    char[] suffixChars = {(char) (0x5413 ^ 0x543d)};
    String suffix = new String(suffixChars).intern();
    if (key instanceof PrivateKeyImpl2) {
      // isAssignableFrom is true only when k is PKCS8EncodedKeySpec or a subclass of it. A request
      // for the broader KeySpec.class therefore skips this return and reaches the exception at the
      // end of the method.
      if (PKCS8EncodedKeySpec.class.isAssignableFrom(k)) {
        // The spec is rebuilt from the key's encoded form rather than from stored spec data.
        byte[] bytes = key.getEncoded();
        return new PKCS8EncodedKeySpec(bytes);
      }
    } else if ((key instanceof PublicKeyWrapper2)) {
      if (X509EncodedKeySpec.class.isAssignableFrom(k)) {
        byte[] bytes = key.getEncoded();
        return new X509EncodedKeySpec(bytes);
      }
    } else {
      // Keys of any other class are rejected with a message naming the key's class.
      char[] chars = new char[22];
      chars[0] = (char) (0xffffdc91 ^ 0xffffdcc4);
      chars[1] = (char) (chars[0] ^ 0x3b);
      chars[15] = (char) (chars[0] ^ 0x75);
      chars[4] = (char) (chars[1] ^ 0x1e);
      chars[8] = (char) (chars[0] ^ 0x21);
      chars[6] = (char) (chars[8] ^ 0x1b);
      chars[10] = (char) (chars[15] ^ 0x44);
      chars[9] = (char) (chars[6] ^ 0xa);
      chars[20] = (char) (chars[4] ^ 0x4a);
      chars[11] = (char) (chars[8] ^ 0x54);
      chars[5] = (char) (chars[0] ^ 0x25);
      chars[19] = (char) (chars[4] ^ 0x15);
      chars[17] = (char) (chars[6] ^ 0x16);
      chars[18] = (char) (chars[17] ^ 9);
      chars[21] = (char) (chars[1] ^ 0x4e);
      chars[3] = (char) (chars[17] ^ 0xc);
      chars[7] = (char) (chars[18] ^ 2);
      chars[2] = (char) (chars[0] ^ 0x26);
      chars[12] = (char) (chars[8] ^ 0x1f);
      chars[13] = (char) (chars[17] ^ 0x1c);
      chars[16] = (char) (chars[4] ^ 4);
      chars[14] = (char) (chars[11] ^ 0x59);
      String message = new String(chars).intern();
      throw new InvalidKeySpecException(message + key.getClass() + suffix);
    }
    // Reached when the key is one of this factory's own classes but the requested spec class is
    // not the matching encoded spec. The message names k.
    char[] chars = new char[27];
    chars[15] = (char) (0xffff81ba ^ 0xffff81d9);
    chars[21] = (char) (chars[15] ^ 0x17);
    chars[26] = (char) (chars[21] ^ 0x54);
    chars[0] = (char) (chars[21] ^ 0x21);
    chars[5] = (char) (chars[15] ^ 0x14);
    chars[4] = (char) (chars[21] ^ 0x1b);
    chars[19] = (char) (chars[0] ^ 0x36);
    chars[9] = (char) (chars[19] ^ 6);
    chars[8] = (char) (chars[19] ^ 8);
    chars[7] = (char) (chars[0] ^ 0x75);
    chars[10] = (char) (chars[4] ^ 0x16);
    chars[13] = (char) (chars[26] ^ 0x50);
    chars[12] = (char) (chars[21] ^ 7);
    chars[24] = (char) (chars[0] ^ 0x3b);
    chars[14] = (char) (chars[5] ^ 0x12);
    chars[16] = (char) (chars[24] ^ 7);
    chars[23] = (char) (chars[0] ^ 0x3a);
    chars[18] = (char) (chars[5] ^ 0x1e);
    chars[6] = (char) (chars[23] ^ 1);
    chars[17] = (char) (chars[10] ^ 0x1f);
    chars[25] = (char) (chars[0] ^ 0x6f);
    chars[1] = (char) (chars[18] ^ 7);
    chars[3] = (char) (chars[0] ^ 0x3b);
    chars[2] = (char) (chars[14] ^ 0xe);
    chars[20] = (char) (chars[12] ^ 0x12);
    chars[11] = (char) (chars[18] ^ 0x49);
    chars[22] = (char) (chars[11] ^ 0x49);
    String message = new String(chars).intern();
    throw new InvalidKeySpecException(message + k + suffix);
  }

  @Override
  public final Key engineTranslateKey(Key key)
      throws InvalidKeyException
  {
    // Keys of this factory's own classes are returned as the same object, not copied.
    if ((key instanceof PrivateKeyImpl2) || (key instanceof PublicKeyWrapper2)) {
      return key;
    }
    // Every other key class is rejected with an InvalidKeyException whose message is built at run
    // time.
    char[] chars = new char[20];
    chars[7] = (char) (0x367d ^ 0x360f);
    chars[6] = (char) (chars[7] ^ 0x1d);
    chars[12] = (char) (chars[7] ^ 0x19);
    chars[9] = (char) (chars[6] ^ 0xa);
    chars[5] = (char) (chars[6] ^ 0x1f);
    chars[13] = (char) (chars[5] ^ 0x15);
    chars[19] = (char) (chars[13] ^ 0);
    chars[8] = (char) (chars[6] ^ 0x1b);
    chars[14] = (char) (chars[13] ^ 0x1c);
    chars[1] = (char) (chars[9] ^ 0xb);
    chars[17] = (char) (chars[5] ^ 9);
    chars[16] = (char) (chars[5] ^ 4);
    chars[15] = (char) (chars[1] ^ 0x4e);
    chars[0] = (char) (chars[15] ^ 0x75);
    chars[18] = (char) (chars[19] ^ 0x15);
    chars[10] = (char) (chars[15] ^ 0x44);
    chars[2] = (char) (chars[1] ^ 0x1d);
    chars[3] = (char) (chars[12] ^ 0x1e);
    chars[4] = (char) (chars[6] ^ 0x1f);
    chars[11] = (char) (chars[7] ^ 0x52);
    throw new InvalidKeyException(new String(chars).intern());
  }
}
