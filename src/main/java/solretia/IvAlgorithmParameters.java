/*
 * Generates algorithm parameters that carry a fresh random 8-byte IV, and rejects every explicit
 * initialisation. engineGenerateParameters uses the random field it shares with its base class,
 * filling it from CipherRegistry when it is empty. It then looks up a parameters object through
 * engineParams, using a name assembled in place, and initialises that object with the IV. Any
 * failure in the lookup or init comes back as an unchecked RuntimeException.
 */
package solretia;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.IvParameterSpec;

public class IvAlgorithmParameters extends SecureParamGeneratorSpi {

	@Override
	protected AlgorithmParameters engineGenerateParameters() {
		// The IV length is fixed at 8 bytes.
		byte[] iv = new byte[8];

		// The fallback source is stored, so later calls reuse it rather than fetching again.
		if (random == null) {
			random = CipherRegistry.getSecureRandom();
		}

		random.nextBytes(iv);

		try {
			// The parameter type name is assembled from characters and interned before lookup.
			char[] cs = new char[4];
			cs[3] = (char) (0x55ee ^ 0x55af);
			cs[1] = (char) (cs[3] ^ 5);
			cs[2] = (char) (cs[3] ^ 4);
			cs[0] = (char) (cs[1] ^ 0xd);
			String name = new String(cs).intern();
			AlgorithmParameters params = engineParams(name);
			params.init(new IvParameterSpec(iv));
			return params;
		} catch (Exception e) {
			// Only the message is carried over; the original exception is not attached as cause.
			throw new RuntimeException(e.getMessage());
		}
	}

	@Override
	protected void engineInit(AlgorithmParameterSpec paramSpec,
			SecureRandom random) throws InvalidAlgorithmParameterException {
		// Each call ends in the throw below, whatever the arguments; neither paramSpec nor random
		// is read, so the stored random stays unchanged.
		char[] cs = new char[66];
		cs[21] = (char) (0x74a2 ^ 0x74cf);
		cs[48] = (char) (cs[21] ^ 0xc);
		cs[47] = (char) (cs[21] ^ 0x1f);
		cs[50] = (char) (cs[48] ^ 4);
		cs[60] = (char) (cs[50] ^ 4);
		cs[3] = (char) (cs[48] ^ 0x12);
		cs[15] = (char) (cs[3] ^ 0x14);
		cs[10] = (char) (cs[60] ^ 4);
		cs[5] = (char) (cs[21] ^ 0x1d);
		cs[39] = (char) (cs[21] ^ 0x4d);
		cs[36] = (char) (cs[10] ^ 3);
		cs[55] = (char) (cs[3] ^ 0x14);
		cs[24] = (char) (cs[10] ^ 0x17);
		cs[46] = (char) (cs[39] ^ 0x41);
		cs[44] = (char) (cs[5] ^ 0x50);
		cs[41] = (char) (cs[36] ^ 0x22);
		cs[17] = (char) (cs[24] ^ 0);
		cs[61] = (char) (cs[36] ^ 0x12);
		cs[33] = (char) (cs[50] ^ 0);
		cs[54] = (char) (cs[50] ^ 0x45);
		cs[56] = (char) (cs[61] ^ 0x11);
		cs[37] = (char) (cs[17] ^ 0x1d);
		cs[59] = (char) (cs[15] ^ 0x15);
		cs[57] = (char) (cs[37] ^ 1);
		cs[58] = (char) (cs[57] ^ 0xb);
		cs[11] = (char) (cs[60] ^ 5);
		cs[30] = (char) (cs[5] ^ 2);
		cs[32] = (char) (cs[61] ^ 4);
		cs[38] = (char) (cs[54] ^ 0x52);
		cs[2] = (char) (cs[54] ^ 0);
		cs[63] = (char) (cs[59] ^ 0x1d);
		cs[16] = (char) (cs[21] ^ 2);
		cs[23] = (char) (cs[38] ^ 0x13);
		cs[14] = (char) (cs[63] ^ 3);
		cs[25] = (char) (cs[33] ^ 4);
		cs[19] = (char) (cs[55] ^ 0x13);
		cs[40] = (char) (cs[3] ^ 0x3a);
		cs[29] = (char) (cs[57] ^ 0xb);
		cs[26] = (char) (cs[37] ^ 2);
		cs[53] = (char) (cs[57] ^ 0x1c);
		cs[27] = (char) (cs[58] ^ 0);
		cs[9] = (char) (cs[16] ^ 0x1b);
		cs[51] = (char) (cs[23] ^ 0x15);
		cs[34] = (char) (cs[41] ^ 0x27);
		cs[31] = (char) (cs[26] ^ 0x3e);
		cs[28] = (char) (cs[37] ^ 0x1b);
		cs[12] = (char) (cs[60] ^ 0x41);
		cs[35] = (char) (cs[56] ^ 0x45);
		cs[18] = (char) (cs[51] ^ 0x1d);
		cs[7] = (char) (cs[24] ^ 0x1d);
		cs[62] = (char) (cs[36] ^ 0xf);
		cs[43] = (char) (cs[39] ^ 0x61);
		cs[6] = (char) (cs[41] ^ 0x34);
		cs[49] = (char) (cs[43] ^ 0x2c);
		cs[20] = (char) (cs[30] ^ 0x1a);
		cs[65] = (char) (cs[58] ^ 0x4b);
		cs[42] = (char) (cs[16] ^ 0x2a);
		cs[4] = (char) (cs[28] ^ 1);
		cs[1] = (char) (cs[49] ^ 2);
		cs[8] = (char) (cs[29] ^ 0x17);
		cs[64] = (char) (cs[11] ^ 0xa);
		cs[52] = (char) (cs[48] ^ 4);
		cs[45] = (char) (cs[6] ^ 0);
		cs[0] = (char) (cs[26] ^ 0x23);
		cs[22] = (char) (cs[64] ^ 0x3e);
		cs[13] = (char) (cs[62] ^ 0x28);
		throw new InvalidAlgorithmParameterException(new String(cs).intern());
	} 
}
