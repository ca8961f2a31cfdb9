/*
 * Produces algorithm parameters that hold a fresh random 8-byte IV. `engineGenerateParameters`
 * fills the IV from the inherited `random` field, loading a shared `SecureRandom` on first use. It
 * then obtains a parameters object for a three-character algorithm name through the inherited
 * `engineParams` and initializes it with the IV. `engineInit` rejects every call, so a caller
 * cannot supply a spec or a random source this way.
 */
package solretia;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.IvParameterSpec;

public class IvAlgorithmParametersEngine extends SecureParamGeneratorSpi {
   @Override
   protected AlgorithmParameters engineGenerateParameters() {
      // The IV length is fixed at 8 bytes; no spec or size from the caller affects it.
      byte[] iv = new byte[8];
      // The source is stored in the inherited field, so later calls on this engine reuse it
      // instead of fetching another.
      if (random == null) {
         random = CipherRegistry.getSecureRandom();
      }

      random.nextBytes(iv);

      try {
         // The algorithm name passed to `engineParams` is built here character by character.
         char[] chars = new char[3];
         chars[0] = (char) (0xffffe003 ^ 0xffffe051);
         chars[1] = (char) (chars[0] ^ 0x11);
         chars[2] = (char) (chars[1] ^ 0x76);
         AlgorithmParameters params = this.engineParams(new String(chars).intern());
         // The parameters carry only the IV; no other settings are applied.
         params.init(new IvParameterSpec(iv));
         return params;
      } catch (Exception e) {
         throw new RuntimeException(e.getMessage());
      }
   }

   // Always rejects initialization.
   @Override
   protected void engineInit(AlgorithmParameterSpec paramSpec, SecureRandom random) throws InvalidAlgorithmParameterException {
      // Both arguments are ignored, so a `SecureRandom` given here never replaces the one used
      // when generating. The 65-character message is assembled before the throw.
      char[] chars = new char[65];
      chars[1] = (char) (0x7e52 ^ 0x7e3d);
      chars[3] = (char) (chars[1] ^ 0x1c);
      chars[54] = (char) (chars[1] ^ 8);
      chars[47] = (char) (chars[54] ^ 6);
      chars[15] = (char) (chars[47] ^ 6);
      chars[31] = (char) (chars[54] ^ 0x34);
      chars[37] = (char) (chars[3] ^ 0x1c);
      chars[20] = (char) (chars[54] ^ 0xf);
      chars[7] = (char) (chars[31] ^ 0x3c);
      chars[51] = (char) (chars[7] ^ 0xa);
      chars[10] = (char) (chars[31] ^ 0x36);
      chars[35] = (char) (chars[3] ^ 0x53);
      chars[30] = (char) (chars[10] ^ 0x17);
      chars[34] = (char) (chars[1] ^ 0xc);
      chars[48] = (char) (chars[10] ^ 8);
      chars[59] = (char) (chars[35] ^ 0x41);
      chars[44] = (char) (chars[7] ^ 0x1f);
      chars[39] = (char) (chars[10] ^ 0x45);
      chars[6] = (char) (chars[54] ^ 0x17);
      chars[52] = (char) (chars[59] ^ 0x13);
      chars[55] = (char) (chars[59] ^ 4);
      chars[9] = (char) (chars[52] ^ 6);
      chars[17] = (char) (chars[37] ^ 0x1d);
      chars[42] = (char) (chars[17] ^ 0x47);
      chars[53] = (char) (chars[59] ^ 0x41);
      chars[14] = (char) (chars[39] ^ 0x4c);
      chars[25] = (char) (chars[35] ^ 0x41);
      chars[32] = (char) (chars[39] ^ 0x50);
      chars[41] = (char) (chars[20] ^ 0x2b);
      chars[58] = (char) (chars[30] ^ 0);
      chars[45] = (char) (chars[53] ^ 0x41);
      chars[43] = (char) (chars[3] ^ 0x53);
      chars[60] = (char) (chars[53] ^ 0x54);
      chars[46] = (char) (chars[55] ^ 0x17);
      chars[49] = (char) (chars[6] ^ 0x15);
      chars[4] = (char) (chars[32] ^ 5);
      chars[50] = (char) (chars[45] ^ 0x15);
      chars[40] = (char) (chars[32] ^ 0x22);
      chars[24] = (char) (chars[14] ^ 0x1e);
      chars[13] = (char) (chars[39] ^ 0x61);
      chars[11] = (char) (chars[54] ^ 3);
      chars[18] = (char) (chars[10] ^ 0xc);
      chars[5] = (char) (chars[31] ^ 0x23);
      chars[27] = (char) (chars[50] ^ 0x11);
      chars[33] = (char) (chars[49] ^ 0);
      chars[21] = (char) (chars[10] ^ 8);
      chars[61] = (char) (chars[31] ^ 0x3a);
      chars[16] = (char) (chars[25] ^ 0xe);
      chars[56] = (char) (chars[30] ^ 0x1c);
      chars[64] = (char) (chars[39] ^ 0xe);
      chars[8] = (char) (chars[41] ^ 0x31);
      chars[36] = (char) (chars[8] ^ 0x14);
      chars[0] = (char) (chars[51] ^ 0x2b);
      chars[22] = (char) (chars[10] ^ 0x35);
      chars[38] = (char) (chars[47] ^ 0x13);
      chars[23] = (char) (chars[20] ^ 9);
      chars[63] = (char) (chars[45] ^ 0xf);
      chars[29] = (char) (chars[52] ^ 0x17);
      chars[19] = (char) (chars[21] ^ 0x19);
      chars[28] = (char) (chars[63] ^ 0x1a);
      chars[57] = (char) (chars[50] ^ 0x11);
      chars[62] = (char) (chars[46] ^ 0x1d);
      chars[12] = (char) (chars[1] ^ 0x4f);
      chars[2] = (char) (chars[3] ^ 0x53);
      chars[26] = (char) (chars[33] ^ 8);
      String message = new String(chars);
      throw new InvalidAlgorithmParameterException(message.intern());
   }
}
