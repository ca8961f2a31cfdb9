/*
 * Provides a secret-key factory under the algorithm name that name() builds and passes to
 * BaseKeyFactory. It accepts only PbeKeySpec input, converts it to raw bytes with
 * BootstrapHost.toBytes and wraps them in a SecretKeySpec tagged with the inherited algorithm
 * field. Any other KeySpec, including null, fails with InvalidKeySpecException.
 */
package solretia;

import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class KeyFactoryImpl5 extends BaseKeyFactory {
  public KeyFactoryImpl5() {
    super(name());
  }
  
  private static String name() {
    // Builds the 8-character name from constants through chained XORs and interns it.
    char[] cArray = new char[8];
    cArray[2] = (char)(0xFFFFA868 ^ 0xFFFFA83B);
    cArray[4] = (char)(cArray[2] ^ 0x62);
    cArray[0] = (char)(cArray[2] ^ 7);
    cArray[6] = (char)(cArray[2] ^ 0x17);
    cArray[5] = (char)(cArray[4] ^ 0x7A);
    cArray[3] = (char)(cArray[6] ^ 0x75);
    cArray[1] = (char)(cArray[3] ^ 0x7D);
    cArray[7] = (char)(cArray[4] ^ 0x77);
    return (new String(cArray)).intern();
  }
  
  @Override
  public SecretKey engineGenerateSecret(KeySpec keySpec) throws InvalidKeySpecException {
    if (keySpec instanceof PbeKeySpec) {
      PbeKeySpec pbeKeySpec = (PbeKeySpec)keySpec;
      byte[] bytes = BootstrapHost.toBytes(pbeKeySpec);
      return new SecretKeySpec(bytes, this.algorithm);
    } 
    // The fixed message for every rejected spec type; the spec itself is not included in it.
    char[] cArray = new char[15];
    cArray[8] = (char)(0xFFFFF2B9 ^ 0xFFFFF2F2);
    cArray[1] = (char)(cArray[8] ^ 0x25);
    cArray[2] = (char)(cArray[8] ^ 0x3D);
    cArray[5] = (char)(cArray[8] ^ 0x22);
    cArray[13] = (char)(cArray[5] ^ 0xC);
    cArray[7] = (char)(cArray[13] ^ 0x45);
    cArray[14] = (char)(cArray[7] ^ 0x43);
    cArray[12] = (char)(cArray[1] ^ 0x1E);
    cArray[9] = (char)(cArray[7] ^ 0x45);
    cArray[0] = (char)(cArray[8] ^ 2);
    cArray[11] = (char)(cArray[5] ^ 0x3A);
    cArray[4] = (char)(cArray[8] ^ 0x27);
    cArray[6] = (char)(cArray[12] ^ 0x14);
    cArray[3] = (char)(cArray[1] ^ 0xF);
    cArray[10] = (char)(cArray[6] ^ 0x1D);
    String s = (new String(cArray)).intern();
    throw new InvalidKeySpecException(s);
  }
}
