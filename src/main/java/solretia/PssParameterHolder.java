/*
 * Supplies fixed PSS signature parameters, paired with a new AlgorithmIdentifier2, to
 * AlgorithmParamsBase.
 */
package solretia;

import java.security.spec.PSSParameterSpec;

public class PssParameterHolder extends AlgorithmParamsBase {
  public PssParameterHolder() {
    // Salt length is 64 and trailer field is 1. The MGF parameter spec is null, so only the MGF
    // name is given.
    super(new AlgorithmIdentifier2(), new PSSParameterSpec(digestName(), mgfName(), null, 64, 1));
  }

  /**
   * The digest and MGF names are assembled at runtime from XOR chains rather than held as string
   * literals.
   */
  private static String digestName() {
    char[] buf = new char[7];
    buf[1] = (char) (0xffffb11e ^ 0xffffb156);
    buf[3] = (char) (buf[1] ^ 0x65);
    buf[4] = (char) (buf[3] ^ 0x18);
    buf[2] = (char) (buf[1] ^ 9);
    buf[0] = (char) (buf[4] ^ 0x66);
    buf[6] = (char) (buf[2] ^ 0x73);
    buf[5] = (char) (buf[6] ^ 3);
    return new String(buf).intern();
  }

  private static String mgfName() {
    char[] buf = new char[8];
    buf[7] = (char) (0x85f ^ 0x867);
    buf[3] = (char) (buf[7] ^ 0x73);
    buf[4] = (char) (buf[3] ^ 0xe);
    buf[5] = (char) (buf[7] ^ 9);
    buf[1] = (char) (buf[7] ^ 0x70);
    buf[0] = (char) (buf[5] ^ 0x62);
    buf[6] = (char) (buf[4] ^ 0x77);
    buf[2] = (char) (buf[7] ^ 0x79);
    return new String(buf).intern();
  }
}
