/*
 * A KeyGeneratorSpi that is usable only after the AlgorithmParameterSpec form of engineInit. That
 * init picks one of two modes. With a GeneratedKeySpec, it generates fresh random key material and
 * pairs it with its wrapped form. With a WrappedKeySpec, it unwraps supplied wrapped bytes into a
 * key. engineGenerateKey branches on which field is set and returns a WrappedSecretKey holding the
 * key spec and the wrapped bytes. The keysize-only and random-only inits always throw.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.DestroyFailedException;

public class ParamKeyGenerator extends KeyGeneratorSpi {

  /**
   * After a successful init, exactly one of keySpec and algorithmSpec is non-null; that field
   * selects the mode for engineGenerateKey.
   */
  private GeneratedKeySpec keySpec;
  private WrappedKeySpec algorithmSpec;
  /**
   * Used only in generate mode; it is handed to a new RandomKeyGenerator on each generation.
   */
  private SecureRandom random;

  @Override
  protected SecretKey engineGenerateKey() {
    // Precondition: the spec form of engineInit has run, because the else branch dereferences
    // algorithmSpec.
    if (keySpec != null) { // generate
      // The spec's parameters must be RandomKeyParams, or this cast throws ClassCastException.
      RandomKeyParams key = (RandomKeyParams) keySpec.getParameters();
      RandomKeyGenerator randomKeyGenerator = new RandomKeyGenerator(random);
      KeyMaterial randomKey = randomKeyGenerator.generate(key.getKeyParams());
      byte[] keyBytes = randomKey.getKeyBytes();
      String algorithm = keySpec.getAlgorithm();
      SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, algorithm);
      // Pairs the usable key spec with the wrapped form of the same random material, so the caller
      // receives both.
      WrappedSecretKey secretKey = new WrappedSecretKey(secretKeySpec, randomKey.getWrappedKey());
      try {
        // The key material is destroyed only after the returned key has been built from it. If
        // destroy fails, an IllegalStateException replaces the key, so no key is returned.
        randomKey.destroy();
      } catch (DestroyFailedException e) {
        char[] chars = new char[18];
        chars[13] = (char) (0xffff88e3 ^ 0xffff8882);
        chars[15] = (char) (chars[13] ^ 0xd);
        chars[1] = (char) (chars[13] ^ 4);
        chars[8] = (char) (chars[1] ^ 0xb);
        chars[12] = (char) (chars[15] ^ 0xa);
        chars[14] = (char) (chars[15] ^ 5);
        chars[2] = (char) (chars[15] ^ 0x15);
        chars[4] = (char) (chars[1] ^ 6);
        chars[3] = (char) (chars[13] ^ 0x41);
        chars[9] = (char) (chars[14] ^ 0x1c);
        chars[16] = (char) (chars[15] ^ 9);
        chars[5] = (char) (chars[9] ^ 0x19);
        chars[6] = (char) (chars[1] ^ 0);
        chars[17] = (char) (chars[16] ^ 1);
        chars[7] = (char) (chars[14] ^ 8);
        chars[0] = (char) (chars[9] ^ 0x1e);
        chars[11] = (char) (chars[2] ^ 0x59);
        chars[10] = (char) (chars[3] ^ 0x50);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
      }
      return secretKey;
    } else { // cipher
      // In unwrap mode the parameters must be UnwrappingKeyParams; their key drives the
      // KeyUnwrapper.
      UnwrappingKeyParams nek = (UnwrappingKeyParams) algorithmSpec.getParameters();
      KeyUnwrapper algWrap = new KeyUnwrapper(nek.getKey());
      byte[] keyInfo = algorithmSpec.getWrappedKey();
      byte[] encraK = algWrap.unwrap(keyInfo);
      String algorithm = algorithmSpec.getAlgorithm();
      SecretKeySpec secretKeySpec = new SecretKeySpec(encraK, algorithm);
      // The result keeps the original wrapped bytes, keyInfo, next to the unwrapped key spec.
      WrappedSecretKey secretKey = new WrappedSecretKey(secretKeySpec, keyInfo);
      // The unwrapped bytes are wiped only after the SecretKeySpec has been built from them.
      ByteArrays3.wipe(encraK);
      return secretKey;
    }
  }

  @Override
  protected void engineInit(final int keysize, final SecureRandom random) {
    char[] chars = new char[23];
    chars[12] = (char) (0xffffd18a ^ 0xffffd1fe);
    chars[1] = (char) (chars[12] ^ 4);
    chars[16] = (char) (chars[12] ^ 4);
    chars[21] = (char) (chars[1] ^ 0x15);
    chars[6] = (char) (chars[16] ^ 0x19);
    chars[11] = (char) (chars[6] ^ 6);
    chars[0] = (char) (chars[1] ^ 0x3f);
    chars[9] = (char) (chars[16] ^ 0x50);
    chars[2] = (char) (chars[6] ^ 0xc);
    chars[4] = (char) (chars[12] ^ 0x15);
    chars[10] = (char) (chars[2] ^ 0xb);
    chars[14] = (char) (chars[10] ^ 0x1d);
    chars[22] = (char) (chars[10] ^ 0xa);
    chars[7] = (char) (chars[10] ^ 1);
    chars[18] = (char) (chars[12] ^ 0x1b);
    chars[17] = (char) (chars[21] ^ 0x15);
    chars[15] = (char) (chars[7] ^ 0x1a);
    chars[13] = (char) (chars[4] ^ 0x41);
    chars[19] = (char) (chars[12] ^ 6);
    chars[3] = (char) (chars[2] ^ 0x17);
    chars[20] = (char) (chars[12] ^ 0);
    chars[8] = (char) (chars[9] ^ 0x4e);
    chars[5] = (char) (chars[7] ^ 0x1b);
    String message = new String(chars).intern();
    throw new java.lang.UnsupportedOperationException(message);
  }

  @Override
  protected void engineInit(final SecureRandom random) {
    char[] chars = new char[23];
    chars[17] = (char) (0xffff829d ^ 0xffff82ed);
    chars[3] = (char) (chars[17] ^ 2);
    chars[4] = (char) (chars[17] ^ 0x11);
    chars[7] = (char) (chars[4] ^ 0xe);
    chars[12] = (char) (chars[4] ^ 0x15);
    chars[18] = (char) (chars[7] ^ 0);
    chars[22] = (char) (chars[18] ^ 0xb);
    chars[19] = (char) (chars[18] ^ 0x1d);
    chars[10] = (char) (chars[17] ^ 0x1e);
    chars[5] = (char) (chars[3] ^ 6);
    chars[14] = (char) (chars[18] ^ 0x1c);
    chars[8] = (char) (chars[7] ^ 1);
    chars[9] = (char) (chars[18] ^ 0x4f);
    chars[2] = (char) (chars[12] ^ 0x11);
    chars[13] = (char) (chars[17] ^ 0x50);
    chars[0] = (char) (chars[17] ^ 0x3f);
    chars[6] = (char) (chars[4] ^ 8);
    chars[11] = (char) (chars[18] ^ 0);
    chars[21] = (char) (chars[18] ^ 0xa);
    chars[16] = (char) (chars[0] ^ 0x3f);
    chars[15] = (char) (chars[6] ^ 0x1c);
    chars[20] = (char) (chars[2] ^ 0x11);
    chars[1] = (char) (chars[14] ^ 3);
    String message = new String(chars).intern();
    throw new java.lang.UnsupportedOperationException(message);
  }

  @Override
  protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
    // The random source is stored before the type check, so even a rejected spec replaces it.
    this.random = random;
    if (params instanceof GeneratedKeySpec) {
      this.keySpec = (GeneratedKeySpec) params;
      // Clearing the other field lets a later init switch modes without a stale spec deciding the
      // branch.
      this.algorithmSpec = null;
    } else if (params instanceof WrappedKeySpec) {
      this.keySpec = null;
      this.algorithmSpec = (WrappedKeySpec) params;
    } else {
      char[] chars = new char[12];
      chars[5] = (char) (0xffffd3b1 ^ 0xffffd3c6);
      chars[7] = (char) (chars[5] ^ 0x57);
      chars[3] = (char) (chars[5] ^ 0x19);
      chars[11] = (char) (chars[3] ^ 0xd);
      chars[1] = (char) (chars[5] ^ 0x19);
      chars[6] = (char) (chars[11] ^ 0xd);
      chars[4] = (char) (chars[11] ^ 0xc);
      chars[8] = (char) (chars[11] ^ 0x10);
      chars[10] = (char) (chars[11] ^ 6);
      chars[0] = (char) (chars[6] ^ 0x1b);
      chars[9] = (char) (chars[11] ^ 0x13);
      chars[2] = (char) (chars[5] ^ 0x1c);
      String message = new String(chars).intern();
      throw new InvalidAlgorithmParameterException(message);
    }
  }

}
