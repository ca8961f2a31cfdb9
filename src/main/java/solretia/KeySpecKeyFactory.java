/*
 * Creates keys by encoding the spec to bytes with KeySpecEncoder and wrapping them in a
 * SecretKeySpec named after the algorithm given to AlgorithmKeyFactory.
 */
package solretia;

import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jcajce.spec.TLSKeyMaterialSpec;

/**
 * Turns TLSKeyMaterialSpec values into SecretKeySpec keys under an algorithm name built at runtime.
 */
public final class KeySpecKeyFactory extends AlgorithmKeyFactory
{
  public KeySpecKeyFactory()
  {
    super(buildAlgorithm(), null);
  }

  /**
   * Builds a fixed 8-character name at runtime. chars[5] comes from one XOR of two constants, and
   * each other character is XORed from one already set, so the statements must keep this order.
   * Interning makes every call return the same String instance.
   */
  private static String buildAlgorithm() {
    char[] chars = new char[8];
    chars[5] = (char) ((0x6B55 ^ 0x6B1E));
    chars[7] = (char) (chars[5] ^ 13);
    chars[1] = (char) (chars[7] ^ 10);
    chars[3] = (char) (chars[1] ^ 125);
    chars[6] = (char) (chars[7] ^ 2);
    chars[2] = (char) (chars[6] ^ 23);
    chars[4] = (char) (chars[1] ^ 124);
    chars[0] = (char) (chars[4] ^ 100);
    return new String(chars).intern();
  }

  @Override
  public SecretKey engineGenerateSecret(KeySpec paramKeySpec) throws InvalidKeySpecException
  {
    // Only TLSKeyMaterialSpec is accepted. Every other spec type, and null (instanceof is false for null),
    // ends in InvalidKeySpecException.
    if ((paramKeySpec instanceof TLSKeyMaterialSpec)) {
      byte[] arrayOfByte = KeySpecEncoder.encode((TLSKeyMaterialSpec)paramKeySpec);

      // The key's algorithm name is the inherited algorithm field.
      return new SecretKeySpec(arrayOfByte, this.algorithm);
    }

    // Unsupported specs reach this point; the exception message is assembled the same way as the
    // algorithm name.
    char[] chars = new char[15];
    chars[8] = (char) ((0x37AC ^ 0x37E7));
    chars[11] = (char) (chars[8] ^ 24);
    chars[10] = (char) (chars[8] ^ 50);
    chars[12] = (char) (chars[11] ^ 35);
    chars[13] = (char) (chars[10] ^ 28);
    chars[6] = (char) (chars[10] ^ 29);
    chars[3] = (char) (chars[8] ^ 42);
    chars[0] = (char) (chars[10] ^ 48);
    chars[14] = (char) (chars[13] ^ 6);
    chars[7] = (char) (chars[6] ^ 68);
    chars[2] = (char) (chars[14] ^ 21);
    chars[5] = (char) (chars[6] ^ 13);
    chars[4] = (char) (chars[11] ^ 63);
    chars[1] = (char) (chars[7] ^ 78);
    chars[9] = (char) (chars[1] ^ 11);
    String strMsg = new String(chars).intern();
    throw new InvalidKeySpecException(strMsg);
  }
}
