/*
 * Generates algorithm parameters from a fresh random 12-byte nonce and rejects initialisation with
 * a caller-supplied spec. engineGenerateParameters creates the inherited random source if none is
 * set and fills the nonce. It then gets an AlgorithmParameters object through engineParams for a
 * name built from char arithmetic, and initialises it with the spec KeyParams3 produces from the
 * nonce and 16. engineInit always throws, so only the default generation path can be used.
 */
package solretia;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

public class GcmAlgorithmParameters
  extends SecureParamGeneratorSpi
{
  @Override
  protected AlgorithmParameters engineGenerateParameters()
  {
    // 12 bytes is 96 bits, and a new array is filled on every call, so each result gets its own
    // nonce.
    byte[] nonce = new byte[12];
    // random is only created while still null, so a source already set is kept and reused across
    // calls.
    if (null == random) {
      random = new SecureRandom();
    }
    random.nextBytes(nonce);
    try
    {
      char[] nameChars = new char[3];
      nameChars[1] = (char)(0xffffc40d ^ 0xffffc44e);
      nameChars[0] = (char)(nameChars[1] ^ 4);
      nameChars[2] = (char)(nameChars[1] ^ 0xe);
      String algorithm = new String(nameChars).intern();

      AlgorithmParameters res = engineParams(algorithm);
      // The nonce and 16 go into KeyParams3, and its toSpec result is what res.init receives. init
      // must run before res is returned, because an AlgorithmParameters object cannot be used
      // until it is initialised.
      KeyParams3 kp = new KeyParams3(nonce, 16);
      AlgorithmParameterSpec spec = kp.toSpec();
      res.init(spec);
      return res;
    }
    catch (Exception e)
    {
      // Any failure from the lookup or init is rethrown unchecked and carries only the message
      // text. The original exception is not attached as the cause.
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Throws on every call, whatever spec or random is passed. The random argument is not stored, so
   * it never reaches engineGenerateParameters.
   */
  @Override
  protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random)
    throws InvalidAlgorithmParameterException
  {
	  // The message is built from 65 XOR-linked chars, each computed from one assigned on an
	  // earlier line, so reordering these lines changes the text.
	  char[] chars = new char[65];
	    chars[0] = (char)(0x649f ^ 0x64d1);
	    chars[6] = (char)(chars[0] ^ 0x3e);
	    chars[47] = (char)(chars[6] ^ 0x11);
	    chars[28] = (char)(chars[47] ^ 0x15);
	    chars[45] = (char)(chars[6] ^ 0x11);
	    chars[27] = (char)(chars[45] ^ 4);
	    chars[56] = (char)(chars[28] ^ 0x1a);
	    chars[24] = (char)(chars[56] ^ 0x1c);
	    chars[2] = (char)(chars[6] ^ 0x50);
	    chars[21] = (char)(chars[45] ^ 0xc);
	    chars[35] = (char)(chars[2] ^ 0);
	    chars[58] = (char)(chars[56] ^ 0x1c);
	    chars[64] = (char)(chars[56] ^ 0x40);
	    chars[17] = (char)(chars[28] ^ 6);
	    chars[32] = (char)(chars[27] ^ 0x15);
	    chars[44] = (char)(chars[17] ^ 2);
	    chars[13] = (char)(chars[28] ^ 0x35);
	    chars[19] = (char)(chars[21] ^ 0x19);
	    chars[36] = (char)(chars[47] ^ 7);
	    chars[50] = (char)(chars[2] ^ 0x54);
	    chars[29] = (char)(chars[44] ^ 0x15);
	    chars[30] = (char)(chars[50] ^ 6);
	    chars[61] = (char)(chars[36] ^ 0xf);
	    chars[25] = (char)(chars[6] ^ 0x11);
	    chars[38] = (char)(chars[24] ^ 0);
	    chars[14] = (char)(chars[47] ^ 0xd);
	    chars[11] = (char)(chars[2] ^ 0x44);
	    chars[60] = (char)(chars[11] ^ 0x10);
	    chars[10] = (char)(chars[19] ^ 0x11);
	    chars[43] = (char)(chars[38] ^ 0x52);
	    chars[15] = (char)(chars[11] ^ 3);
	    chars[26] = (char)(chars[21] ^ 0);
	    chars[3] = (char)(chars[61] ^ 0x1a);
	    chars[59] = (char)(chars[6] ^ 0x11);
	    chars[48] = (char)(chars[56] ^ 3);
	    chars[53] = (char)(chars[48] ^ 0x4d);
	    chars[5] = (char)(chars[17] ^ 2);
	    chars[54] = (char)(chars[61] ^ 0xe);
	    chars[16] = (char)(chars[64] ^ 0x41);
	    chars[34] = (char)(chars[28] ^ 0x17);
	    chars[7] = (char)(chars[44] ^ 0x1f);
	    chars[4] = (char)(chars[13] ^ 0x34);
	    chars[23] = (char)(chars[32] ^ 0x11);
	    chars[22] = (char)(chars[27] ^ 0x35);
	    chars[41] = (char)(chars[64] ^ 0x6b);
	    chars[33] = (char)(chars[38] ^ 0x17);
	    chars[49] = (char)(chars[48] ^ 8);
	    chars[62] = (char)(chars[21] ^ 2);
	    chars[20] = (char)(chars[50] ^ 0x1c);
	    chars[42] = (char)(chars[58] ^ 0x21);
	    chars[39] = (char)(chars[32] ^ 0x50);
	    chars[40] = (char)(chars[54] ^ 0x26);
	    chars[18] = (char)(chars[3] ^ 0x1a);
	    chars[37] = (char)(chars[3] ^ 0x1c);
	    chars[31] = (char)(chars[45] ^ 0x32);
	    chars[1] = (char)(chars[50] ^ 0x1b);
	    chars[52] = (char)(chars[30] ^ 0);
	    chars[12] = (char)(chars[21] ^ 0x4d);
	    chars[8] = (char)(chars[24] ^ 0);
	    chars[51] = (char)(chars[50] ^ 0x11);
	    chars[57] = (char)(chars[43] ^ 0x45);
	    chars[63] = (char)(chars[30] ^ 0x1c);
	    chars[9] = (char)(chars[51] ^ 0x11);
	    chars[46] = (char)(chars[19] ^ 6);
	    chars[55] = (char)(chars[31] ^ 0x36);
	    String message = new String(chars).intern();
	  throw new InvalidAlgorithmParameterException(message);
  }
}
