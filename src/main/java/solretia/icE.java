package solretia;

import org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

/**
 * Supplies two values from encoded text: createKeyHolder() returns an EcKeyHolder built on the ECCurve from getConfig(), and createCurve()
 * returns an ECCurve built from four decoded numbers. The class is final, so no subclass can change
 * either method.
 */
public final class icE
    extends LazyProvider {
  /**
   * Builds an EcKeyHolder from the ECCurve returned by getConfig(), the KeyHandle that CryptoFactory.decodeKeyHandle derives from that ECCurve and a
   * second decoded text, two values read from the same ECCurve, and the bytes from BaseCodec.decodeAll. Nothing is
   * cached, so every call decodes both texts and builds a new EcKeyHolder.
   */
  @Override
  public EcKeyHolder createKeyHolder() {
    // the encoded text is assembled one character at a time
    char[] dataChars = new char[40];
    dataChars[28] = (char) (0x772a ^ 0x7718);
    dataChars[17] = (char) (dataChars[28] ^ 6);
    dataChars[37] = (char) (dataChars[28] ^ 0x53);
    dataChars[13] = (char) (dataChars[17] ^ 7);
    dataChars[7] = (char) (dataChars[28] ^ 6);
    dataChars[39] = (char) (dataChars[28] ^ 0x57);
    dataChars[21] = (char) (dataChars[37] ^ 2);
    dataChars[14] = (char) (dataChars[39] ^ 0x52);
    dataChars[2] = (char) (dataChars[39] ^ 0x53);
    dataChars[11] = (char) (dataChars[2] ^ 0x53);
    dataChars[1] = (char) (dataChars[28] ^ 6);
    dataChars[15] = (char) (dataChars[17] ^ 0xc);
    dataChars[25] = (char) (dataChars[37] ^ 0x58);
    dataChars[24] = (char) (dataChars[37] ^ 0x54);
    dataChars[3] = (char) (dataChars[2] ^ 0xf);
    dataChars[12] = (char) (dataChars[14] ^ 0x55);
    dataChars[38] = (char) (dataChars[11] ^ 0x57);
    dataChars[22] = (char) (dataChars[11] ^ 4);
    dataChars[8] = (char) (dataChars[24] ^ 6);
    dataChars[29] = (char) (dataChars[12] ^ 3);
    dataChars[36] = (char) (dataChars[7] ^ 0xd);
    dataChars[4] = (char) (dataChars[14] ^ 1);
    dataChars[34] = (char) (dataChars[11] ^ 0x55);
    dataChars[5] = (char) (dataChars[38] ^ 0xa);
    dataChars[19] = (char) (dataChars[7] ^ 2);
    dataChars[18] = (char) (dataChars[1] ^ 0x56);
    dataChars[32] = (char) (dataChars[14] ^ 1);
    dataChars[9] = (char) (dataChars[37] ^ 0x54);
    dataChars[23] = (char) (dataChars[15] ^ 1);
    dataChars[26] = (char) (dataChars[9] ^ 4);
    dataChars[35] = (char) (dataChars[39] ^ 0x50);
    dataChars[6] = (char) (dataChars[19] ^ 2);
    dataChars[0] = (char) (dataChars[13] ^ 0x50);
    dataChars[16] = (char) (dataChars[3] ^ 0x5a);
    dataChars[10] = (char) (dataChars[35] ^ 0x51);
    dataChars[20] = (char) (dataChars[38] ^ 7);
    dataChars[27] = (char) (dataChars[32] ^ 0x53);
    dataChars[31] = (char) (dataChars[26] ^ 6);
    dataChars[33] = (char) (dataChars[21] ^ 0x50);
    dataChars[30] = (char) (dataChars[39] ^ 0x50);
    byte[] data = BaseCodec.decodeAll(new String(dataChars).intern());
    // A single getConfig() call supplies the input to CryptoFactory.decodeKeyHandle and two of the EcKeyHolder arguments, so all three
    // come from the same ECCurve instance.
    ECCurve base = getConfig();
    char[] textChars = new char[50];
    textChars[29] = (char) (0x6692 ^ 0x66f6);
    textChars[2] = (char) (textChars[29] ^ 0x53);
    textChars[4] = (char) (textChars[2] ^ 5);
    // XOR with 0 copies the source slot unchanged, but the line still has to come after the line
    // that sets that source.
    textChars[32] = (char) (textChars[4] ^ 0);
    textChars[42] = (char) (textChars[29] ^ 0x56);
    textChars[25] = (char) (textChars[42] ^ 4);
    textChars[31] = (char) (textChars[32] ^ 0x57);
    textChars[45] = (char) (textChars[29] ^ 2);
    textChars[34] = (char) (textChars[2] ^ 0xf);
    textChars[1] = (char) (textChars[2] ^ 5);
    textChars[6] = (char) (textChars[29] ^ 0x53);
    textChars[15] = (char) (textChars[32] ^ 0x53);
    textChars[28] = (char) (textChars[1] ^ 0xa);
    textChars[22] = (char) (textChars[34] ^ 0xb);
    textChars[33] = (char) (textChars[31] ^ 7);
    textChars[18] = (char) (textChars[31] ^ 4);
    textChars[16] = (char) (textChars[25] ^ 7);
    textChars[12] = (char) (textChars[45] ^ 5);
    textChars[27] = (char) (textChars[18] ^ 0x59);
    textChars[36] = (char) (textChars[42] ^ 6);
    textChars[48] = (char) (textChars[28] ^ 1);
    textChars[23] = (char) (textChars[22] ^ 4);
    textChars[11] = (char) (textChars[22] ^ 3);
    textChars[35] = (char) (textChars[33] ^ 0);
    textChars[20] = (char) (textChars[48] ^ 0xe);
    textChars[41] = (char) (textChars[18] ^ 4);
    textChars[5] = (char) (textChars[28] ^ 1);
    textChars[3] = (char) (textChars[20] ^ 0x53);
    textChars[8] = (char) (textChars[20] ^ 0xf);
    textChars[9] = (char) (textChars[25] ^ 7);
    textChars[26] = (char) (textChars[28] ^ 0xd);
    textChars[7] = (char) (textChars[48] ^ 0xe);
    textChars[24] = (char) (textChars[18] ^ 0x50);
    textChars[30] = (char) (textChars[16] ^ 0x52);
    textChars[46] = (char) (textChars[24] ^ 0);
    textChars[43] = (char) (textChars[45] ^ 0x54);
    textChars[13] = (char) (textChars[43] ^ 4);
    textChars[40] = (char) (textChars[25] ^ 0xe);
    textChars[14] = (char) (textChars[23] ^ 2);
    textChars[49] = (char) (textChars[48] ^ 0xf);
    textChars[39] = (char) (textChars[41] ^ 0);
    textChars[37] = (char) (textChars[16] ^ 0x50);
    textChars[19] = (char) (textChars[24] ^ 0);
    textChars[47] = (char) (textChars[19] ^ 9);
    textChars[38] = (char) (textChars[45] ^ 3);
    textChars[44] = (char) (textChars[3] ^ 0x5c);
    textChars[0] = (char) (textChars[12] ^ 0x53);
    textChars[21] = (char) (textChars[11] ^ 8);
    textChars[10] = (char) (textChars[16] ^ 1);
    textChars[17] = (char) (textChars[37] ^ 5);
    // CryptoFactory.decodeKeyHandle receives the same ECCurve instance that is later passed to EcKeyHolder, so the mapped value and
    // base stay paired.
    KeyHandle mapped = CryptoFactory.decodeKeyHandle(base, new String(textChars).intern());
    // Java evaluates arguments left to right, so base.getOrder() and base.getCofactor() are read
    // only after the base point has been decoded on base.
    return new EcKeyHolder(base, mapped, base.getOrder(), base.getCofactor(), data);
  }

  /**
   * Decodes four numbers with CryptoFactory.parseBigInteger and puts them with the constant one and true into an ECCurve.Fp. It
   * returns the ECCurve that CryptoFactory.configureCurve makes from that ECCurve.Fp. Nothing is cached, so every call
   * decodes all four texts again.
   */
  @Override
  public ECCurve createCurve() {
    // each number is decoded from text assembled one character at a time
    char[] fourthChars = new char[48];
    // The number passed fourth is decoded first. Only the variable names tie each value to its
    // position in the ECCurve.Fp constructor, so any renaming or reordering has to keep the names matched
    // with the arguments in the final line.
    fourthChars[47] = (char) (0x3a56 ^ 0x3a65);
    fourthChars[3] = (char) (fourthChars[47] ^ 0x55);
    fourthChars[9] = (char) (fourthChars[3] ^ 0);
    fourthChars[34] = (char) (fourthChars[9] ^ 0x55);
    fourthChars[14] = (char) (fourthChars[47] ^ 0x55);
    fourthChars[21] = (char) (fourthChars[14] ^ 0);
    fourthChars[5] = (char) (fourthChars[14] ^ 0);
    fourthChars[18] = (char) (fourthChars[3] ^ 0);
    fourthChars[45] = (char) (fourthChars[9] ^ 5);
    fourthChars[35] = (char) (fourthChars[18] ^ 0);
    fourthChars[27] = (char) (fourthChars[14] ^ 0x54);
    fourthChars[43] = (char) (fourthChars[45] ^ 0x53);
    fourthChars[7] = (char) (fourthChars[3] ^ 0);
    fourthChars[30] = (char) (fourthChars[45] ^ 0x50);
    fourthChars[10] = (char) (fourthChars[34] ^ 0x55);
    fourthChars[15] = (char) (fourthChars[35] ^ 0);
    fourthChars[8] = (char) (fourthChars[14] ^ 0);
    fourthChars[39] = (char) (fourthChars[47] ^ 7);
    fourthChars[23] = (char) (fourthChars[27] ^ 0x54);
    fourthChars[13] = (char) (fourthChars[10] ^ 0);
    fourthChars[20] = (char) (fourthChars[15] ^ 0);
    fourthChars[28] = (char) (fourthChars[43] ^ 0x54);
    fourthChars[19] = (char) (fourthChars[3] ^ 0);
    fourthChars[44] = (char) (fourthChars[35] ^ 3);
    fourthChars[36] = (char) (fourthChars[28] ^ 0x50);
    fourthChars[17] = (char) (fourthChars[10] ^ 0);
    fourthChars[31] = (char) (fourthChars[47] ^ 2);
    fourthChars[41] = (char) (fourthChars[7] ^ 0x50);
    fourthChars[40] = (char) (fourthChars[3] ^ 0);
    fourthChars[2] = (char) (fourthChars[31] ^ 0x57);
    fourthChars[11] = (char) (fourthChars[7] ^ 0);
    fourthChars[46] = (char) (fourthChars[23] ^ 0x57);
    fourthChars[29] = (char) (fourthChars[27] ^ 2);
    fourthChars[1] = (char) (fourthChars[11] ^ 0);
    fourthChars[33] = (char) (fourthChars[39] ^ 0xc);
    fourthChars[26] = (char) (fourthChars[10] ^ 0x50);
    fourthChars[4] = (char) (fourthChars[30] ^ 0x55);
    fourthChars[42] = (char) (fourthChars[23] ^ 0x52);
    fourthChars[25] = (char) (fourthChars[3] ^ 7);
    fourthChars[38] = (char) (fourthChars[30] ^ 0xa);
    fourthChars[32] = (char) (fourthChars[18] ^ 5);
    fourthChars[22] = (char) (fourthChars[45] ^ 5);
    fourthChars[24] = (char) (fourthChars[27] ^ 5);
    fourthChars[37] = (char) (fourthChars[23] ^ 0x54);
    fourthChars[16] = (char) (fourthChars[14] ^ 0);
    fourthChars[0] = (char) (fourthChars[9] ^ 0);
    fourthChars[12] = (char) (fourthChars[19] ^ 0);
    fourthChars[6] = (char) (fourthChars[41] ^ 0x50);
    // CryptoFactory.parseBigInteger runs four times per call. If any of those calls throws, createCurve() ends before ECCurve.Fp is built.
    BigInteger fourthArg = CryptoFactory.parseBigInteger(new String(fourthChars).intern());
    // BigInteger is immutable, so a shared instance from valueOf cannot be changed by ECCurve.Fp.
    BigInteger fifthArg = BigInteger.valueOf(1L);
    char[] firstChars = new char[48];
    // Most slots in this array are XOR-0 copies of a slot already set. The result depends on each
    // copy line staying after its source.
    firstChars[9] = (char) (0x898 ^ 0x8de);
    firstChars[3] = (char) (firstChars[9] ^ 0);
    firstChars[17] = (char) (firstChars[3] ^ 0);
    firstChars[12] = (char) (firstChars[3] ^ 0);
    firstChars[23] = (char) (firstChars[3] ^ 0);
    firstChars[6] = (char) (firstChars[23] ^ 0);
    firstChars[35] = (char) (firstChars[6] ^ 0);
    firstChars[40] = (char) (firstChars[9] ^ 0);
    firstChars[36] = (char) (firstChars[6] ^ 0);
    firstChars[38] = (char) (firstChars[35] ^ 0);
    firstChars[26] = (char) (firstChars[36] ^ 0);
    firstChars[44] = (char) (firstChars[26] ^ 0);
    firstChars[4] = (char) (firstChars[6] ^ 0);
    firstChars[46] = (char) (firstChars[23] ^ 0);
    firstChars[14] = (char) (firstChars[9] ^ 0);
    firstChars[42] = (char) (firstChars[26] ^ 0);
    firstChars[15] = (char) (firstChars[6] ^ 0);
    firstChars[21] = (char) (firstChars[14] ^ 0);
    firstChars[5] = (char) (firstChars[36] ^ 0);
    firstChars[47] = (char) (firstChars[17] ^ 0);
    firstChars[7] = (char) (firstChars[23] ^ 0);
    firstChars[19] = (char) (firstChars[12] ^ 0);
    firstChars[1] = (char) (firstChars[35] ^ 0);
    firstChars[22] = (char) (firstChars[46] ^ 0);
    firstChars[20] = (char) (firstChars[21] ^ 0);
    firstChars[8] = (char) (firstChars[6] ^ 0);
    firstChars[30] = (char) (firstChars[6] ^ 0);
    firstChars[25] = (char) (firstChars[35] ^ 0);
    firstChars[31] = (char) (firstChars[19] ^ 3);
    firstChars[10] = (char) (firstChars[23] ^ 0);
    firstChars[41] = (char) (firstChars[25] ^ 0);
    firstChars[33] = (char) (firstChars[10] ^ 0);
    firstChars[32] = (char) (firstChars[40] ^ 0);
    firstChars[28] = (char) (firstChars[40] ^ 0);
    firstChars[45] = (char) (firstChars[22] ^ 0);
    firstChars[27] = (char) (firstChars[31] ^ 3);
    firstChars[16] = (char) (firstChars[36] ^ 0);
    firstChars[37] = (char) (firstChars[17] ^ 0);
    firstChars[39] = (char) (firstChars[1] ^ 0);
    firstChars[29] = (char) (firstChars[7] ^ 0);
    firstChars[0] = (char) (firstChars[15] ^ 0);
    firstChars[24] = (char) (firstChars[0] ^ 0);
    firstChars[43] = (char) (firstChars[3] ^ 0);
    firstChars[34] = (char) (firstChars[39] ^ 0);
    firstChars[18] = (char) (firstChars[30] ^ 0);
    firstChars[2] = (char) (firstChars[22] ^ 0);
    firstChars[11] = (char) (firstChars[24] ^ 0);
    firstChars[13] = (char) (firstChars[22] ^ 0);
    BigInteger firstArg = CryptoFactory.parseBigInteger(new String(firstChars).intern());
    char[] secondChars = new char[48];
    // Both literals are int constants. The cast to char keeps only the low 16 bits, and the
    // matching 0xffff high halves cancel in the XOR anyway.
    secondChars[39] = (char) (0xffffc27c ^ 0xffffc21a);
    secondChars[43] = (char) (secondChars[39] ^ 0);
    secondChars[21] = (char) (secondChars[43] ^ 0);
    secondChars[7] = (char) (secondChars[39] ^ 0);
    secondChars[8] = (char) (secondChars[21] ^ 0);
    secondChars[16] = (char) (secondChars[8] ^ 0);
    secondChars[36] = (char) (secondChars[7] ^ 0);
    secondChars[0] = (char) (secondChars[39] ^ 0);
    secondChars[25] = (char) (secondChars[39] ^ 0);
    secondChars[12] = (char) (secondChars[0] ^ 0);
    secondChars[18] = (char) (secondChars[36] ^ 0);
    secondChars[37] = (char) (secondChars[18] ^ 0);
    secondChars[26] = (char) (secondChars[25] ^ 0);
    secondChars[13] = (char) (secondChars[43] ^ 0);
    secondChars[22] = (char) (secondChars[12] ^ 0);
    secondChars[46] = (char) (secondChars[25] ^ 0);
    secondChars[20] = (char) (secondChars[12] ^ 0);
    secondChars[6] = (char) (secondChars[21] ^ 0);
    secondChars[27] = (char) (secondChars[46] ^ 0);
    secondChars[19] = (char) (secondChars[18] ^ 0);
    secondChars[30] = (char) (secondChars[46] ^ 0);
    secondChars[32] = (char) (secondChars[8] ^ 0);
    secondChars[42] = (char) (secondChars[16] ^ 0);
    secondChars[17] = (char) (secondChars[36] ^ 0);
    secondChars[38] = (char) (secondChars[20] ^ 0);
    secondChars[28] = (char) (secondChars[32] ^ 0);
    secondChars[31] = (char) (secondChars[38] ^ 3);
    secondChars[47] = (char) (secondChars[42] ^ 5);
    secondChars[5] = (char) (secondChars[6] ^ 0);
    secondChars[1] = (char) (secondChars[37] ^ 0);
    secondChars[29] = (char) (secondChars[25] ^ 0);
    secondChars[24] = (char) (secondChars[43] ^ 0);
    secondChars[11] = (char) (secondChars[28] ^ 0);
    secondChars[14] = (char) (secondChars[1] ^ 0);
    secondChars[9] = (char) (secondChars[17] ^ 0);
    secondChars[23] = (char) (secondChars[18] ^ 0);
    secondChars[41] = (char) (secondChars[7] ^ 0);
    secondChars[33] = (char) (secondChars[27] ^ 0);
    secondChars[45] = (char) (secondChars[38] ^ 0);
    secondChars[34] = (char) (secondChars[47] ^ 5);
    secondChars[4] = (char) (secondChars[5] ^ 0);
    secondChars[35] = (char) (secondChars[28] ^ 0);
    secondChars[2] = (char) (secondChars[21] ^ 0);
    secondChars[40] = (char) (secondChars[33] ^ 0);
    secondChars[10] = (char) (secondChars[12] ^ 0);
    secondChars[44] = (char) (secondChars[1] ^ 0);
    secondChars[3] = (char) (secondChars[29] ^ 0);
    secondChars[15] = (char) (secondChars[34] ^ 0);
    BigInteger secondArg = CryptoFactory.parseBigInteger(new String(secondChars).intern());
    char[] thirdChars = new char[48];
    thirdChars[47] = (char) (0x73b1 ^ 0x7387);
    thirdChars[37] = (char) (thirdChars[47] ^ 4);
    thirdChars[11] = (char) (thirdChars[37] ^ 0x53);
    thirdChars[44] = (char) (thirdChars[37] ^ 4);
    thirdChars[21] = (char) (thirdChars[44] ^ 0x52);
    thirdChars[23] = (char) (thirdChars[21] ^ 1);
    thirdChars[5] = (char) (thirdChars[21] ^ 0);
    thirdChars[34] = (char) (thirdChars[47] ^ 0x52);
    thirdChars[46] = (char) (thirdChars[5] ^ 0x55);
    thirdChars[19] = (char) (thirdChars[44] ^ 4);
    thirdChars[43] = (char) (thirdChars[23] ^ 0x50);
    thirdChars[20] = (char) (thirdChars[21] ^ 0x57);
    thirdChars[30] = (char) (thirdChars[11] ^ 0x57);
    thirdChars[12] = (char) (thirdChars[21] ^ 0x54);
    thirdChars[35] = (char) (thirdChars[20] ^ 7);
    thirdChars[25] = (char) (thirdChars[12] ^ 0x53);
    thirdChars[0] = (char) (thirdChars[21] ^ 0x56);
    thirdChars[2] = (char) (thirdChars[43] ^ 4);
    thirdChars[17] = (char) (thirdChars[20] ^ 4);
    thirdChars[9] = (char) (thirdChars[20] ^ 0xa);
    thirdChars[15] = (char) (thirdChars[25] ^ 2);
    thirdChars[22] = (char) (thirdChars[12] ^ 0x51);
    thirdChars[28] = (char) (thirdChars[25] ^ 0x57);
    thirdChars[33] = (char) (thirdChars[37] ^ 5);
    thirdChars[14] = (char) (thirdChars[35] ^ 0x57);
    thirdChars[6] = (char) (thirdChars[28] ^ 0x57);
    thirdChars[1] = (char) (thirdChars[17] ^ 5);
    thirdChars[26] = (char) (thirdChars[22] ^ 2);
    thirdChars[42] = (char) (thirdChars[21] ^ 0);
    thirdChars[16] = (char) (thirdChars[1] ^ 0x53);
    thirdChars[31] = (char) (thirdChars[25] ^ 0x53);
    thirdChars[32] = (char) (thirdChars[37] ^ 0x53);
    thirdChars[4] = (char) (thirdChars[6] ^ 0x50);
    thirdChars[3] = (char) (thirdChars[1] ^ 0);
    thirdChars[7] = (char) (thirdChars[3] ^ 0);
    thirdChars[38] = (char) (thirdChars[7] ^ 0);
    thirdChars[29] = (char) (thirdChars[9] ^ 0xe);
    thirdChars[10] = (char) (thirdChars[9] ^ 0xc);
    thirdChars[39] = (char) (thirdChars[28] ^ 1);
    thirdChars[45] = (char) (thirdChars[2] ^ 8);
    thirdChars[8] = (char) (thirdChars[31] ^ 3);
    thirdChars[36] = (char) (thirdChars[34] ^ 0x52);
    thirdChars[24] = (char) (thirdChars[26] ^ 0);
    thirdChars[27] = (char) (thirdChars[12] ^ 9);
    thirdChars[18] = (char) (thirdChars[1] ^ 6);
    thirdChars[13] = (char) (thirdChars[18] ^ 1);
    thirdChars[41] = (char) (thirdChars[10] ^ 0x57);
    thirdChars[40] = (char) (thirdChars[28] ^ 2);
    // Each of the four arrays has 48 slots that feed CryptoFactory.parseBigInteger as one string. A misplaced line changes
    // the decoded number, and nothing here checks the result.
    BigInteger thirdArg = CryptoFactory.parseBigInteger(new String(thirdChars).intern());
    // Argument order is first, second, third, fourth, then the constant one. The final true goes
    // to ECCurve.Fp unchanged.
    return CryptoFactory.configureCurve(new ECCurve.Fp(firstArg, secondArg, thirdArg, fourthArg, fifthArg, true));
  }
}
