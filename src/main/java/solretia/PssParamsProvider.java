/*
 * Supplies fixed PSS signature parameters to AlgorithmParamsBase along with an
 * AlgorithmIdentifier2. They are a message digest name, a mask generation function name with its
 * own MGF1 digest, a 28-byte salt and trailer field 1. The three names are computed by char
 * arithmetic in small helpers each time the constructor runs.
 */
package solretia;

import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;

public class PssParamsProvider extends AlgorithmParamsBase {

  public PssParamsProvider() {
    // PSSParameterSpec takes, in order, the message digest, the MGF name, the MGF1 digest spec, a
    // salt length of 28 bytes and trailer field 1, which is the standard trailer.
    super(
        new AlgorithmIdentifier2(),
        new PSSParameterSpec(
            digestName(),
            mgfName(),
            new MGF1ParameterSpec(mgfDigestName()),
            /*saltLen=*/ 28,
            /*trailerField=*/ 1));
  }

  private static String digestName() {
    char[] buf = new char[8];
    buf[4] = (char) (0xffff8e5a ^ 0xffff8e77);
    buf[3] = (char) (buf[4] ^ 0x1e);
    buf[0] = (char) (buf[4] ^ 0x7e);
    buf[6] = (char) (buf[4] ^ 0x1f);
    buf[2] = (char) (buf[4] ^ 0x6c);
    buf[5] = (char) (buf[3] ^ 1);
    buf[7] = (char) (buf[2] ^ 0x75);
    buf[1] = (char) (buf[6] ^ 0x7a);
    return new String(buf).intern();
  }

  private static String mgfName() {
    char[] buf = new char[4];
    buf[2] = (char) (0xffffc106 ^ 0xffffc140);
    buf[1] = (char) (buf[2] ^ 1);
    buf[3] = (char) (buf[2] ^ 0x77);
    buf[0] = (char) (buf[3] ^ 0x7c);
    return new String(buf).intern();
  }

  private static String mgfDigestName() {
    char[] buf = new char[8];
    buf[4] = (char) (0x9d2 ^ 0x9ff);
    buf[7] = (char) (buf[4] ^ 0x19);
    buf[5] = (char) (buf[7] ^ 6);
    buf[0] = (char) (buf[7] ^ 0x67);
    buf[2] = (char) (buf[4] ^ 0x6c);
    buf[6] = (char) (buf[2] ^ 0x73);
    buf[3] = (char) (buf[2] ^ 0x72);
    buf[1] = (char) (buf[4] ^ 0x65);
    return new String(buf).intern();
  }
}
