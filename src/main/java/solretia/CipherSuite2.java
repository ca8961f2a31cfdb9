/*
 * Config preset whose constructor gives BaseConfig2 a name built at runtime, a new Scheduler2, and
 * AlgorithmParams over a fresh digest from DigestRegistry.newBlake2b().
 */
package solretia;

public class CipherSuite2 extends BaseConfig2 {
  private static String createName() {
    char[] data = new char[18];
    // The 18-character name is filled one slot at a time. The first value is an XOR of two
    // constants and each later slot XORs an already set slot, so the order must stay as written;
    // intern returns the shared instance.
    data[12] = (char)(0xffff8ed8 ^ 0xffff8eeb);
    data[6] = (char)(data[12] ^ 0x5a);
    data[1] = (char)(data[12] ^ 0x70);
    data[7] = (char)(data[6] ^ 0x1d);
    data[17] = (char)(data[1] ^ 5);
    data[14] = (char)(data[7] ^ 0x40);
    data[16] = (char)(data[12] ^ 0x77);
    data[2] = (char)(data[16] ^ 9);
    data[0] = (char)(data[17] ^ 3);
    data[11] = (char)(data[16] ^ 5);
    data[13] = (char)(data[16] ^ 0x7c);
    data[4] = (char)(data[1] ^ 0x15);
    data[10] = (char)(data[17] ^ 0xe);
    data[8] = (char)(data[14] ^ 0x5c);
    data[5] = (char)(data[4] ^ 0x21);
    data[15] = (char)(data[7] ^ 0x3f);
    data[3] = (char)(data[16] ^ 0x15);
    data[9] = (char)(data[15] ^ 0x18);
    return new String(data).intern();
  }

  public CipherSuite2() {
    super(createName(), new Scheduler2(), new AlgorithmParams(DigestRegistry.newBlake2b()));
  }
}
