/*
 * Gives AlgorithmParamsBase an AlgorithmIdentifier2 and a PSSParameterSpec. The spec's digest name
 * and mask-generation function name are built by XOR in the two helpers below. It has no
 * mask-generation parameters, a salt length of 32 bytes and trailer field 1.
 */
package solretia;

import java.security.spec.PSSParameterSpec;

public class DefaultSignatureParams extends AlgorithmParamsBase
{
  public DefaultSignatureParams()
  {
    super(
    new AlgorithmIdentifier2(),
    new PSSParameterSpec(
    digestName(), mgfName(),
    null,
    32,
    1));//super()
  }//constructor

  private static String digestName()
  {
    // Each of the eight characters comes from the first, or from one derived from it, by XOR.
    // mgfName builds its string the same way from its own seed.
    char[] chars = new char[8];
    chars[0] = (char)(0x4362 ^ 0x4331);
    chars[4] = (char)(chars[0]^0x7e); chars[3] = (char)(chars[0]^0x60);
    chars[1] = (char)(chars[3]^0x7b);
    chars[2] = (char)(chars[1]^9); chars[6] = (char)(chars[0]^0x66); chars[5] = (char)(chars[4]^0x1f); chars[7] = (char)(chars[5]^4);
    return new String(
    chars).intern();
  }//digestName

  private static String mgfName()
  {
    char[] chars = new char[8]; chars[7] = (char)(0x338b ^ 0x33bd);chars[6] = (char)(chars[7]^3);
    chars[1] = (char)(chars[6]^0x7d);
    chars[2] = (char)(chars[7]^0x77);chars[3] = (char)(chars[1]^3);chars[4] = (char)(chars[3]^0xe);
    chars[5] = (char)(chars[3]^0x79);chars[0] = (char)(chars[5]^0x61);
    return new String(
    chars).intern();
  }//mgfName
}//class
