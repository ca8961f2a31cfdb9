/*
 * A KeyGeneratorSpi configured only through the AlgorithmParameterSpec form of engineInit. A
 * GeneratedKeySpec selects generate mode, which creates random key material with
 * KeyMaterialGenerator and keeps its wrapped form. A WrappedKeySpec selects unwrap mode, which
 * turns supplied wrapped bytes back into a key with KeyWrapper3. engineGenerateKey branches on
 * whichever spec field is set and returns a WrappedSecretKey carrying both forms. Calling
 * engineInit with only a size or only a random source always throws.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.DestroyFailedException;

public class SpecKeyGenerator extends KeyGeneratorSpi {

  /**
   * A successful init leaves exactly one of these two fields non-null, and engineGenerateKey
   * follows that field.
   */
  private GeneratedKeySpec keySpec;
  private WrappedKeySpec algorithmSpec;

  /**
   * Read only in generate mode, where a new KeyMaterialGenerator wraps it on every call.
   */
  private SecureRandom random;

  @Override
  protected SecretKey engineGenerateKey() {
    // Requires a prior spec-based engineInit; otherwise the unwrap branch dereferences a null
    // algorithmSpec.
    if (keySpec != null) { // generate
      // Generate mode requires KeyGenerationParams; any other parameter type fails this cast with
      // ClassCastException.
      KeyGenerationParams key = (KeyGenerationParams) keySpec.getParameters();
      KeyMaterialGenerator randomKeyGenerator = new KeyMaterialGenerator(random);
      KeyMaterial randomKey = randomKeyGenerator.generate(key.getKeyParams());
      byte[] waKey = randomKey.getKeyBytes();
      String keyAlgorithm = keySpec.getAlgorithm();
      SecretKeySpec raKeySpec = new SecretKeySpec(waKey, keyAlgorithm);
      // The returned key carries the raw key spec and the wrapped form of the same generated
      // material.
      WrappedSecretKey secretKey = new WrappedSecretKey(raKeySpec, randomKey.getWrappedKey());
      try {
        // Destruction happens after the key is built. If it fails, the method throws
        // IllegalStateException instead of returning the key.
        randomKey.destroy();
      } catch (DestroyFailedException e) {
        char[] chars = new char[18];
        chars[10] = (char) (0xffffb8b2 ^ 0xffffb8c2);
        chars[2] = (char) (chars[10] ^ 9);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[7] = (char) (chars[10] ^ 0x11);
        chars[16] = (char) (chars[7] ^ 4);
        chars[9] = (char) (chars[2] ^ 0xc);
        chars[14] = (char) (chars[10] ^ 0x19);
        chars[1] = (char) (chars[10] ^ 0x15);
        chars[3] = (char) (chars[14] ^ 0x49);
        chars[8] = (char) (chars[7] ^ 0xf);
        chars[13] = (char) (chars[16] ^ 4);
        chars[11] = (char) (chars[8] ^ 0x4e);
        chars[17] = (char) (chars[3] ^ 0x44);
        chars[4] = (char) (chars[16] ^ 6);
        chars[5] = (char) (chars[13] ^ 0xd);
        chars[12] = (char) (chars[0] ^ 0xd);
        chars[6] = (char) (chars[3] ^ 0x45);
        chars[15] = (char) (chars[4] ^ 0xf);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
      }
      return secretKey;
    } else { // cipher


      // Unwrap mode requires WrappingKeyParams, whose key constructs the KeyWrapper3 used to
      // unwrap.
      WrappingKeyParams nek = (WrappingKeyParams) algorithmSpec.getParameters();
      KeyWrapper3 algWrap = new KeyWrapper3(nek.getKey());
      byte[] keyInfo = algorithmSpec.getWrappedKey();
      byte[] encraK = algWrap.unwrap(keyInfo);
      String keyAlgorithm = algorithmSpec.getAlgorithm();
      SecretKeySpec reaKeySpec = new SecretKeySpec(encraK, keyAlgorithm);
      // The original wrapped bytes travel with the result, so a caller can still access the
      // wrapped form.
      WrappedSecretKey secretKey = new WrappedSecretKey(reaKeySpec, keyInfo);
      // The unwrapped bytes are wiped once the SecretKeySpec has been built from them, never
      // before.
      ByteArrays3.wipe(encraK);
      return secretKey;
    }
  }

  @Override
  protected void engineInit(final int keysize, final SecureRandom random) {
    char[] chars = new char[23];
    chars[9] = (char) (0x1c45 ^ 0x1c65);
    chars[0] = (char) (chars[9] ^ 0x6f);
    chars[14] = (char) (chars[9] ^ 0x53);
    chars[16] = (char) (chars[0] ^ 0x3f);
    chars[12] = (char) (chars[0] ^ 0x3b);
    chars[22] = (char) (chars[12] ^ 0x10);
    chars[19] = (char) (chars[12] ^ 6);
    chars[1] = (char) (chars[14] ^ 3);
    chars[17] = (char) (chars[1] ^ 0);
    chars[8] = (char) (chars[16] ^ 0x1e);
    chars[3] = (char) (chars[12] ^ 6);
    chars[20] = (char) (chars[22] ^ 0x10);
    chars[6] = (char) (chars[1] ^ 0x19);
    chars[7] = (char) (chars[20] ^ 0x1b);
    chars[4] = (char) (chars[14] ^ 0x12);
    chars[13] = (char) (chars[0] ^ 0x6f);
    chars[18] = (char) (chars[22] ^ 0xb);
    chars[15] = (char) (chars[4] ^ 0x14);
    chars[11] = (char) (chars[9] ^ 0x4f);
    chars[10] = (char) (chars[14] ^ 0x1d);
    chars[5] = (char) (chars[11] ^ 0x1b);
    chars[2] = (char) (chars[15] ^ 0x10);
    chars[21] = (char) (chars[9] ^ 0x45);
    String message = new String(chars).intern();
    throw new java.lang.UnsupportedOperationException(message);
  }

  @Override
  protected void engineInit(final SecureRandom random) {
    char[] chars = new char[23];
    chars[18] = (char) (0xe3d ^ 0xe52);
    chars[15] = (char) (chars[18] ^ 0x1a);
    chars[0] = (char) (chars[18] ^ 0x20);
    chars[2] = (char) (chars[0] ^ 0x2a);
    chars[1] = (char) (chars[18] ^ 0x1f);
    chars[12] = (char) (chars[2] ^ 0x11);
    chars[8] = (char) (chars[0] ^ 0x21);
    chars[5] = (char) (chars[1] ^ 4);
    chars[17] = (char) (chars[15] ^ 5);
    chars[16] = (char) (chars[1] ^ 0);
    chars[3] = (char) (chars[15] ^ 7);
    chars[4] = (char) (chars[17] ^ 0x11);
    chars[19] = (char) (chars[15] ^ 7);
    chars[21] = (char) (chars[4] ^ 4);
    chars[6] = (char) (chars[4] ^ 8);
    chars[9] = (char) (chars[5] ^ 0x54);
    chars[7] = (char) (chars[18] ^ 0);
    chars[22] = (char) (chars[17] ^ 0x14);
    chars[20] = (char) (chars[1] ^ 4);
    chars[10] = (char) (chars[22] ^ 0xa);
    chars[13] = (char) (chars[15] ^ 0x55);
    chars[14] = (char) (chars[6] ^ 0x1a);
    chars[11] = (char) (chars[1] ^ 0x1f);
    String message = new String(chars).intern();
    throw new java.lang.UnsupportedOperationException(message);
  }

  @Override
  protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
    // The random source is replaced before validation, even when the spec is then rejected.
    this.random = random;
    if (params instanceof GeneratedKeySpec) {
      this.keySpec = (GeneratedKeySpec) params;
      // Clearing the unused field keeps a later mode switch from leaving a stale spec that would
      // steer engineGenerateKey.
      this.algorithmSpec = null;
    } else if (params instanceof WrappedKeySpec) {
      this.keySpec = null;
      this.algorithmSpec = (WrappedKeySpec) params;
    } else {
      char[] chars = new char[12];
      chars[1] = (char) (0x1ed0 ^ 0x1ebe);
      chars[4] = (char) (chars[1] ^ 1);
      chars[5] = (char) (chars[4] ^ 0x18);
      chars[9] = (char) (chars[5] ^ 7);
      chars[11] = (char) (chars[4] ^ 0xc);
      chars[3] = (char) (chars[11] ^ 0xd);
      chars[7] = (char) (chars[5] ^ 0x57);
      chars[2] = (char) (chars[4] ^ 4);
      chars[0] = (char) (chars[2] ^ 0x1e);
      chars[8] = (char) (chars[0] ^ 6);
      chars[6] = (char) (chars[8] ^ 0x1d);
      chars[10] = (char) (chars[4] ^ 0xa);
      String message = new String(chars).intern();
      throw new InvalidAlgorithmParameterException(message);
    }
  }

}
