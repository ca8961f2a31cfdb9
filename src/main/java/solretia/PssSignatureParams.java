/*
 * Hands AlgorithmParamsBase a new AlgorithmIdentifier2 and a fixed PSSParameterSpec with salt
 * length 28, trailer field 1 and no MGF parameters.
 */
package solretia;

import java.security.spec.PSSParameterSpec;

public class PssSignatureParams extends AlgorithmParamsBase {

 /**
  * PSSParameterSpec accepts a null MGF parameter spec and non-negative salt length and trailer
  * field, so these values pass its checks.
  */
 public PssSignatureParams() {
  super(new AlgorithmIdentifier2(),
    new PSSParameterSpec(digestName(), mgfName(), null, 28, 1));
 }

 // Both names are built at runtime from XOR-masked characters.
 private static String digestName() {
  // Each of the 12 characters after the seed at index 1 is derived by XOR from one already set, so
  // changing one value changes those derived from it.
  char[] firstChars = new char[12];
  firstChars[1] = (char) (0xffff97b5 ^ 0xffff97fd);
  firstChars[5] = (char) (firstChars[1] ^ 0x79);
  firstChars[4] = (char) (firstChars[5] ^ 4);
  firstChars[3] = (char) (firstChars[1] ^ 0x65);
  firstChars[0] = (char) (firstChars[1] ^ 0x1b);
  firstChars[9] = (char) (firstChars[0] ^ 0x61);
  firstChars[10] = (char) (firstChars[4] ^ 1);
  firstChars[8] = (char) (firstChars[4] ^ 7);
  firstChars[6] = (char) (firstChars[8] ^ 0);
  firstChars[11] = (char) (firstChars[9] ^ 0x1b);
  firstChars[2] = (char) (firstChars[3] ^ 0x6c);
  firstChars[7] = (char) (firstChars[0] ^ 0x7b);
  return new String(firstChars).intern();
 }

 /**
  * Builds 8 characters the same way, seeded at index 2.
  */
 private static String mgfName() {
  char[] secondChars = new char[8];
  secondChars[2] = (char) (0x44b4 ^ 0x44f5);
  secondChars[7] = (char) (secondChars[2] ^ 0x79);
  secondChars[1] = (char) (secondChars[7] ^ 0x70);
  secondChars[6] = (char) (secondChars[7] ^ 0xa);
  secondChars[3] = (char) (secondChars[7] ^ 0x73);
  secondChars[4] = (char) (secondChars[6] ^ 0x77);
  secondChars[0] = (char) (secondChars[2] ^ 0x12);
  secondChars[5] = (char) (secondChars[1] ^ 0x79);
  return new String(secondChars).intern();
 }
}
