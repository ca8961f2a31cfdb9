/*
 * Builds twenty-five ObjectIdentifier constants when the interface is first initialised, without
 * writing their text as literals. For the first twenty-four, an init method folds a constant int
 * expression into a seed and passes it to one private builder; each builder is used by exactly one
 * of these constants. The builder returns a char array, which is turned into an interned String
 * and wrapped in a new ObjectIdentifier. Each builder places the seed in one slot and fills the
 * other slots through a chain of XORs on earlier slots. The last constant is made by branching
 * from the twenty-fourth, so the order in which the fields are declared is also the order in which
 * they are built, and that order must be kept.
 */
package solretia;

public interface TextConstants2 {

  /**
   * Interface fields are implicitly public, static and final. They are assigned in declaration
   * order when the interface is initialised, so this initialiser runs before those of all later
   * constants.
   */
  ObjectIdentifier textConst01 = initTextConst01();

  /**
   * The seed is a constant int expression, so the compiler folds it. Any overflow in it wraps
   * under Java int arithmetic rather than raising an error.
   */
  static ObjectIdentifier initTextConst01() {
    // Reading the factory makes sure ObjectIdentifier is initialised first
    Object factory = ObjectIdentifier.FACTORY;
    // The parentheses make the XOR run before the addition. Without them, + binds tighter than ^,
    // so the builder would get a different seed and produce different text.
    final char[] chars = buildChars23((0x44578145 ^ 0x7de49d2d) + 42);
    // intern() returns the pooled canonical String, so an equal string interned anywhere else is
    // the same instance. A new ObjectIdentifier is still created here.
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst02 = initTextConst02();

  /**
   * Follows the same seed, builder, intern and wrap steps as the first constant, using
   * buildChars12.
   */
  static ObjectIdentifier initTextConst02() {
    // The two subtractions run left to right: the difference of the large literals is taken first,
    // and then 123 is removed.
    final char[] chars = buildChars12(1951671217 - 1476619064 - 123);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst03 = initTextConst03();

  static ObjectIdentifier initTextConst03() {
    // Subtracting a negative literal adds its magnitude, so this seed is the sum of the two large
    // literals plus 119.
    final char[] chars = buildChars16(1719161509 - -205306618 + 119);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst04 = initTextConst04();

  static ObjectIdentifier initTextConst04() {
    // Subtraction binds tighter than ^, so the seed is (-103 - 946672624) XOR the mask. Putting
    // parentheses around the right-hand side would change the seed.
    final char[] chars = buildChars10(-103 - 946672624 ^ 0xfb8748f2);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst05 = initTextConst05();

  static ObjectIdentifier initTextConst05() {
    // The XOR of the two hex literals is taken first, and 61 is added to it.
    final char[] chars = buildChars02((0x3b0dadb2 ^ 0x14c5739b) + 61);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst06 = initTextConst06();

  static ObjectIdentifier initTextConst06() {
    // The same XOR-then-add form as the previous constant, here feeding buildChars15.
    final char[] chars = buildChars15((0x2a12ed9 ^ 0x191e336) + 53);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst07 = initTextConst07();

  static ObjectIdentifier initTextConst07() {
    // The subtraction chain is evaluated left to right before the result is passed to
    // buildChars20.
    final char[] chars = buildChars20(1390390349 - 1111069280 - 100);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst08 = initTextConst08();

  static ObjectIdentifier initTextConst08() {
    // The XOR happens inside the parentheses, and the small offset is added afterwards.
    final char[] chars = buildChars08((0x1406fe86 ^ 0x42e74bb7) + 40);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst09 = initTextConst09();

  static ObjectIdentifier initTextConst09() {
    // In this form the offset is subtracted after the XOR rather than added.
    final char[] chars = buildChars04((0x10250f17 ^ 0x3e8da48c) - 121);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst10 = initTextConst10();

  static ObjectIdentifier initTextConst10() {
    final char[] chars = buildChars09(581691022 + 1127372131 - 28);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst11 = initTextConst11();

  static ObjectIdentifier initTextConst11() {
    // As with the fourth constant, no parentheses are used, so the difference is computed first
    // and then XORed with the mask.
    final char[] chars = buildChars21(-52 - 2114844893 ^ 0xe3d5ba8c);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst12 = initTextConst12();

  static ObjectIdentifier initTextConst12() {
    final char[] chars = buildChars11(1851099676 - -38535984 + 106);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst13 = initTextConst13();

  static ObjectIdentifier initTextConst13() {
    final char[] chars = buildChars06((0x48cc258e ^ 0x3205f8d6) + 102);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst14 = initTextConst14();

  static ObjectIdentifier initTextConst14() {
    // The small positive literal minus the large one gives a negative int, which is then XORed
    // with the mask; the sign bits only affect the upper 16 bits, which the builder's char cast
    // drops.
    final char[] chars = buildChars19(71 - 1667813042 ^ 0xf09e5180);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst15 = initTextConst15();

  static ObjectIdentifier initTextConst15() {
    final char[] chars = buildChars05(440868052 + 1624153148 - 26);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst16 = initTextConst16();

  static ObjectIdentifier initTextConst16() {
    final char[] chars = buildChars18((0x774506b5 ^ 0x24a821de) - 20);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst17 = initTextConst17();

  static ObjectIdentifier initTextConst17() {
    final char[] chars = buildChars01((0x547e9d6a ^ 0x3d8d41cc) + 79);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst18 = initTextConst18();

  static ObjectIdentifier initTextConst18() {
    final char[] chars = buildChars24((0x79bae942 ^ 0x2849b447) - 85);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst19 = initTextConst19();

  static ObjectIdentifier initTextConst19() {
    final char[] chars = buildChars07(578404935 + 976572575 + 114);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst20 = initTextConst20();

  static ObjectIdentifier initTextConst20() {
    final char[] chars = buildChars03((0x56d9ce3f ^ 0x24182d24) + 13);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst21 = initTextConst21();

  static ObjectIdentifier initTextConst21() {
    final char[] chars = buildChars17((0xdc6f4ae ^ 0xc364b9e) - 49);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst22 = initTextConst22();

  static ObjectIdentifier initTextConst22() {
    // Follows the same unparenthesised subtract-then-XOR form, feeding buildChars22.
    final char[] chars = buildChars22(34 - 1387241982 ^ 0x99ff9621);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst23 = initTextConst23();

  static ObjectIdentifier initTextConst23() {
    final char[] chars = buildChars14((0x1c23c1ce ^ 0x4d8ada9a) - 35);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst24 = initTextConst24();

  static ObjectIdentifier initTextConst24() {
    // Follows the same unparenthesised subtract-then-XOR form. The result of this method is also
    // the parent for textConst25.
    final char[] chars = buildChars13(-15 - 1437530242 ^ 0x8fdff62e);
    return new ObjectIdentifier(new String(chars).intern());
  }

  ObjectIdentifier textConst25 = initTextConst25();

  static ObjectIdentifier initTextConst25() {
    // This is the only constant that does not go through a builder. Its single character is the
    // XOR of two literals, and the char cast keeps only the low 16 bits.
    final char[] chars = {(char)(0xffffb8d9 ^ 0xffffb8e8)};
    // Calls branch on textConst24, which is non-null here only because it is declared earlier. If
    // this field were moved above it, the read would see null, and the NullPointerException would
    // surface as an ExceptionInInitializerError on first use of the interface.
    return textConst24.branch(new String(chars).intern());
  }

  // The builders below expand a seed into an encoded character array.
  private static char[] buildChars01(final int seed) {
    // Each builder reads only its argument and its own array, so the same seed always gives the
    // same text. Only the first assignment uses the seed: the int XOR is cast to char, which keeps
    // its low 16 bits, so the 0xffff prefix of the mask has no effect. In this builder all 25
    // slots are written exactly once, each as a copy (XOR 0) or a low-bit flip (XOR at most 31) of
    // an earlier slot. All slots therefore share every bit above bit 4 with c[15]; for example,
    // 0x1234 XOR 31 gives 0x122B.
    final char[] c = new char[25];
    c[15] = (char)(0xffffdccc ^ seed);
    c[10] = (char)(c[15] ^ 8);
    c[1] = (char)(c[10] ^ 31);
    c[13] = (char)(c[1] ^ 31);
    c[14] = (char)(c[1] ^ 27);
    c[19] = (char)(c[14] ^ 6);
    // XOR with 0 makes c[18] an exact copy of c[10]. The same holds for every "^ 0" line in these
    // builders.
    c[18] = (char)(c[10] ^ 0);
    c[22] = (char)(c[1] ^ 0);
    c[24] = (char)(c[10] ^ 5);
    c[12] = (char)(c[13] ^ 0);
    c[7] = (char)(c[24] ^ 26);
    c[5] = (char)(c[24] ^ 26);
    c[0] = (char)(c[7] ^ 31);
    c[8] = (char)(c[7] ^ 26);
    c[17] = (char)(c[15] ^ 23);
    c[6] = (char)(c[24] ^ 5);
    c[16] = (char)(c[8] ^ 5);
    c[2] = (char)(c[5] ^ 29);
    c[21] = (char)(c[6] ^ 3);
    c[11] = (char)(c[7] ^ 0);
    c[9] = (char)(c[6] ^ 31);
    c[3] = (char)(c[21] ^ 28);
    c[20] = (char)(c[8] ^ 26);
    c[23] = (char)(c[12] ^ 3);
    c[4] = (char)(c[0] ^ 7);
    return c;
  }

  /**
   * Fills 19 slots, starting from c[12]. Both c[5] and c[17] are c[12] XOR 31, so they are equal.
   * Then c[10] is c[17] XOR 31, which brings it back to c[12]'s value, because XOR with the same
   * value twice cancels.
   */
  private static char[] buildChars02(final int seed) {
    final char[] c = new char[19];
    c[12] = (char)(0xffffde57 ^ seed);
    c[5] = (char)(c[12] ^ 31);
    c[17] = (char)(c[12] ^ 31);
    c[15] = (char)(c[17] ^ 23);
    c[10] = (char)(c[17] ^ 31);
    c[7] = (char)(c[17] ^ 0);
    c[11] = (char)(c[17] ^ 0);
    c[2] = (char)(c[5] ^ 29);
    c[13] = (char)(c[11] ^ 31);
    c[1] = (char)(c[15] ^ 23);
    c[14] = (char)(c[7] ^ 27);
    c[16] = (char)(c[15] ^ 8);
    c[3] = (char)(c[12] ^ 31);
    c[6] = (char)(c[17] ^ 31);
    c[8] = (char)(c[10] ^ 5);
    c[0] = (char)(c[14] ^ 4);
    c[18] = (char)(c[15] ^ 10);
    c[4] = (char)(c[3] ^ 24);
    c[9] = (char)(c[3] ^ 0);
    return c;
  }

  /**
   * Fills 25 slots, starting from c[23]. Changes compose: c[6] is c[23] XOR 5 and c[24] is c[6]
   * XOR 2, so c[24] equals c[23] XOR 7.
   */
  private static char[] buildChars03(final int seed) {
    final char[] c = new char[25];
    c[23] = (char)(0xffffe31c ^ seed);
    c[6] = (char)(c[23] ^ 5);
    c[24] = (char)(c[6] ^ 2);
    c[5] = (char)(c[24] ^ 29);
    c[15] = (char)(c[24] ^ 10);
    c[0] = (char)(c[5] ^ 31);
    c[19] = (char)(c[0] ^ 2);
    c[17] = (char)(c[19] ^ 29);
    c[13] = (char)(c[6] ^ 0);
    c[11] = (char)(c[5] ^ 0);
    c[12] = (char)(c[0] ^ 0);
    c[8] = (char)(c[23] ^ 0);
    c[22] = (char)(c[19] ^ 29);
    c[2] = (char)(c[0] ^ 2);
    c[18] = (char)(c[15] ^ 8);
    c[1] = (char)(c[19] ^ 29);
    c[4] = (char)(c[2] ^ 5);
    c[21] = (char)(c[17] ^ 28);
    c[14] = (char)(c[21] ^ 7);
    c[3] = (char)(c[17] ^ 0);
    c[10] = (char)(c[13] ^ 0);
    c[9] = (char)(c[5] ^ 0);
    c[20] = (char)(c[17] ^ 0);
    c[7] = (char)(c[18] ^ 31);
    c[16] = (char)(c[12] ^ 0);
    return c;
  }

  /**
   * Fills 22 slots, starting from c[15]. c[2] is c[15] XOR 10, c[19] copies c[2], and c[16] is
   * c[19] XOR 2, so c[16] equals c[15] XOR 8. That is the same value that is later written to
   * c[0].
   */
  private static char[] buildChars04(final int seed) {
    final char[] c = new char[22];
    c[15] = (char)(0xffffab1b ^ seed);
    c[2] = (char)(c[15] ^ 10);
    c[19] = (char)(c[2] ^ 0);
    c[16] = (char)(c[19] ^ 2);
    c[18] = (char)(c[16] ^ 0);
    c[14] = (char)(c[19] ^ 6);
    c[7] = (char)(c[19] ^ 29);
    c[4] = (char)(c[7] ^ 24);
    c[3] = (char)(c[14] ^ 27);
    c[11] = (char)(c[16] ^ 31);
    c[12] = (char)(c[4] ^ 7);
    c[17] = (char)(c[11] ^ 0);
    c[0] = (char)(c[15] ^ 8);
    c[13] = (char)(c[19] ^ 2);
    c[20] = (char)(c[14] ^ 27);
    c[1] = (char)(c[7] ^ 0);
    c[21] = (char)(c[1] ^ 28);
    c[9] = (char)(c[3] ^ 0);
    c[5] = (char)(c[17] ^ 0);
    c[8] = (char)(c[15] ^ 13);
    c[10] = (char)(c[20] ^ 31);
    c[6] = (char)(c[13] ^ 0);
    return c;
  }

  /**
   * Fills 25 slots, starting from c[17]. c[12] and c[18] are both c[17] XOR 31, and c[20] is c[18]
   * XOR 31, so c[20] ends up equal to c[17].
   */
  private static char[] buildChars05(final int seed) {
    final char[] c = new char[25];
    c[17] = (char)(0xffffb8d8 ^ seed);
    c[12] = (char)(c[17] ^ 31);
    c[18] = (char)(c[17] ^ 31);
    c[20] = (char)(c[18] ^ 31);
    c[23] = (char)(c[12] ^ 3);
    c[1] = (char)(c[20] ^ 0);
    c[10] = (char)(c[12] ^ 0);
    c[6] = (char)(c[17] ^ 31);
    c[15] = (char)(c[12] ^ 8);
    c[22] = (char)(c[6] ^ 31);
    c[7] = (char)(c[1] ^ 0);
    c[24] = (char)(c[20] ^ 28);
    c[9] = (char)(c[18] ^ 31);
    c[4] = (char)(c[24] ^ 4);
    c[16] = (char)(c[7] ^ 31);
    c[19] = (char)(c[16] ^ 2);
    c[5] = (char)(c[24] ^ 28);
    c[14] = (char)(c[22] ^ 27);
    c[3] = (char)(c[1] ^ 0);
    c[8] = (char)(c[24] ^ 6);
    c[11] = (char)(c[22] ^ 0);
    c[13] = (char)(c[6] ^ 0);
    c[0] = (char)(c[6] ^ 0);
    c[2] = (char)(c[1] ^ 29);
    c[21] = (char)(c[17] ^ 28);
    return c;
  }

  /**
   * Fills 24 slots, starting from c[17]. c[20] and c[9] are copies of it, c[12] flips all five low
   * bits of c[20], and c[22] flips them back, so c[22] equals c[17].
   */
  private static char[] buildChars06(final int seed) {
    final char[] c = new char[24];
    c[17] = (char)(0xffffdd90 ^ seed);
    c[20] = (char)(c[17] ^ 0);
    c[12] = (char)(c[20] ^ 31);
    c[9] = (char)(c[20] ^ 0);
    c[4] = (char)(c[17] ^ 24);
    c[19] = (char)(c[20] ^ 29);
    c[21] = (char)(c[12] ^ 3);
    c[13] = (char)(c[19] ^ 2);
    c[8] = (char)(c[20] ^ 26);
    c[2] = (char)(c[12] ^ 2);
    c[15] = (char)(c[12] ^ 8);
    c[22] = (char)(c[12] ^ 31);
    c[14] = (char)(c[2] ^ 6);
    c[0] = (char)(c[12] ^ 0);
    c[5] = (char)(c[14] ^ 27);
    c[10] = (char)(c[2] ^ 2);
    c[6] = (char)(c[19] ^ 2);
    c[11] = (char)(c[10] ^ 31);
    c[16] = (char)(c[11] ^ 31);
    c[18] = (char)(c[21] ^ 3);
    c[7] = (char)(c[9] ^ 0);
    c[1] = (char)(c[18] ^ 31);
    c[3] = (char)(c[12] ^ 31);
    c[23] = (char)(c[11] ^ 26);
    return c;
  }

  /**
   * Fills 25 slots, starting from c[1]. This mask has no high bits set, but the char cast still
   * drops the seed's upper 16 bits. c[17], c[11] and c[3] are each c[4] XOR 24, and c[4] is c[1]
   * XOR 24, so all three equal c[1].
   */
  private static char[] buildChars07(final int seed) {
    final char[] c = new char[25];
    c[1] = (char)(0x1376 ^ seed);
    c[4] = (char)(c[1] ^ 24);
    c[23] = (char)(c[4] ^ 2);
    c[20] = (char)(c[1] ^ 0);
    c[10] = (char)(c[20] ^ 31);
    c[17] = (char)(c[4] ^ 24);
    c[11] = (char)(c[4] ^ 24);
    c[13] = (char)(c[20] ^ 31);
    c[15] = (char)(c[4] ^ 15);
    c[12] = (char)(c[11] ^ 31);
    c[0] = (char)(c[4] ^ 7);
    c[16] = (char)(c[15] ^ 8);
    c[22] = (char)(c[1] ^ 0);
    c[7] = (char)(c[11] ^ 0);
    c[21] = (char)(c[20] ^ 28);
    c[2] = (char)(c[20] ^ 29);
    c[8] = (char)(c[1] ^ 26);
    c[6] = (char)(c[1] ^ 31);
    c[3] = (char)(c[4] ^ 24);
    c[18] = (char)(c[23] ^ 5);
    c[14] = (char)(c[8] ^ 1);
    c[5] = (char)(c[7] ^ 0);
    c[24] = (char)(c[18] ^ 3);
    c[19] = (char)(c[18] ^ 2);
    c[9] = (char)(c[23] ^ 26);
    return c;
  }

  /**
   * Fills 20 slots, starting from c[2]. c[6] and c[16] are both c[2] XOR 2, so reordering either
   * of those lines leaves the other unaffected.
   */
  private static char[] buildChars08(final int seed) {
    final char[] c = new char[20];
    c[2] = (char)(0xffffb56a ^ seed);
    c[6] = (char)(c[2] ^ 2);
    c[7] = (char)(c[6] ^ 31);
    c[14] = (char)(c[7] ^ 27);
    c[16] = (char)(c[2] ^ 2);
    c[5] = (char)(c[14] ^ 27);
    c[8] = (char)(c[5] ^ 26);
    c[17] = (char)(c[14] ^ 27);
    c[3] = (char)(c[2] ^ 29);
    c[15] = (char)(c[16] ^ 8);
    c[10] = (char)(c[8] ^ 5);
    c[12] = (char)(c[17] ^ 31);
    c[4] = (char)(c[16] ^ 7);
    c[0] = (char)(c[3] ^ 31);
    c[19] = (char)(c[4] ^ 5);
    c[13] = (char)(c[3] ^ 31);
    c[9] = (char)(c[13] ^ 31);
    c[1] = (char)(c[6] ^ 31);
    c[11] = (char)(c[19] ^ 29);
    c[18] = (char)(c[11] ^ 31);
    return c;
  }

  /**
   * Fills 24 slots, starting from c[15]. c[2] is c[15] XOR 10 and c[21] is c[2] XOR 1. Both c[3]
   * and c[11] are then c[21] XOR 28, so they hold the same char.
   */
  private static char[] buildChars09(final int seed) {
    final char[] c = new char[24];
    c[15] = (char)(0x3bec ^ seed);
    c[2] = (char)(c[15] ^ 10);
    c[21] = (char)(c[2] ^ 1);
    c[3] = (char)(c[21] ^ 28);
    c[11] = (char)(c[21] ^ 28);
    c[5] = (char)(c[2] ^ 29);
    c[9] = (char)(c[2] ^ 29);
    c[7] = (char)(c[15] ^ 23);
    c[19] = (char)(c[5] ^ 29);
    c[13] = (char)(c[2] ^ 2);
    c[6] = (char)(c[11] ^ 31);
    c[18] = (char)(c[15] ^ 8);
    c[23] = (char)(c[15] ^ 8);
    c[10] = (char)(c[19] ^ 2);
    c[8] = (char)(c[3] ^ 26);
    c[1] = (char)(c[11] ^ 0);
    c[17] = (char)(c[8] ^ 26);
    c[22] = (char)(c[6] ^ 31);
    c[16] = (char)(c[11] ^ 31);
    c[4] = (char)(c[13] ^ 7);
    c[14] = (char)(c[21] ^ 7);
    c[12] = (char)(c[19] ^ 2);
    c[20] = (char)(c[8] ^ 26);
    c[0] = (char)(c[10] ^ 0);
    return c;
  }

  /**
   * Fills 23 slots, starting from c[9]. c[0] and c[10] are both c[9] XOR 31, and c[11] flips c[10]
   * back, so c[11] equals c[9].
   */
  private static char[] buildChars10(final int seed) {
    final char[] c = new char[23];
    c[9] = (char)(0xffffa375 ^ seed);
    c[0] = (char)(c[9] ^ 31);
    c[10] = (char)(c[9] ^ 31);
    c[22] = (char)(c[10] ^ 0);
    c[11] = (char)(c[10] ^ 31);
    c[1] = (char)(c[22] ^ 31);
    c[19] = (char)(c[22] ^ 31);
    c[13] = (char)(c[1] ^ 31);
    c[5] = (char)(c[1] ^ 0);
    c[20] = (char)(c[11] ^ 31);
    c[8] = (char)(c[9] ^ 26);
    c[17] = (char)(c[13] ^ 31);
    c[16] = (char)(c[20] ^ 0);
    c[2] = (char)(c[10] ^ 2);
    c[14] = (char)(c[19] ^ 27);
    c[21] = (char)(c[11] ^ 0);
    c[4] = (char)(c[21] ^ 24);
    c[15] = (char)(c[1] ^ 23);
    c[6] = (char)(c[22] ^ 0);
    c[3] = (char)(c[17] ^ 0);
    c[12] = (char)(c[13] ^ 0);
    c[18] = (char)(c[9] ^ 28);
    c[7] = (char)(c[18] ^ 28);
    return c;
  }

  /**
   * Fills 24 slots, starting from c[15]. c[13], c[10] and c[16] are each c[15] XOR 8, so these
   * three slots always match.
   */
  private static char[] buildChars11(final int seed) {
    final char[] c = new char[24];
    c[15] = (char)(0xffff8d8f ^ seed);
    c[2] = (char)(c[15] ^ 10);
    c[13] = (char)(c[15] ^ 8);
    c[23] = (char)(c[2] ^ 0);
    c[10] = (char)(c[15] ^ 8);
    c[17] = (char)(c[13] ^ 31);
    c[22] = (char)(c[15] ^ 23);
    c[6] = (char)(c[2] ^ 2);
    c[21] = (char)(c[15] ^ 11);
    c[1] = (char)(c[2] ^ 29);
    c[8] = (char)(c[17] ^ 26);
    c[20] = (char)(c[23] ^ 29);
    c[7] = (char)(c[1] ^ 0);
    c[12] = (char)(c[13] ^ 0);
    c[4] = (char)(c[10] ^ 7);
    c[11] = (char)(c[15] ^ 23);
    c[3] = (char)(c[1] ^ 0);
    c[18] = (char)(c[23] ^ 2);
    c[16] = (char)(c[15] ^ 8);
    c[0] = (char)(c[21] ^ 3);
    c[9] = (char)(c[11] ^ 0);
    c[19] = (char)(c[10] ^ 2);
    c[14] = (char)(c[0] ^ 4);
    c[5] = (char)(c[23] ^ 29);
    return c;
  }

  /**
   * Fills 19 slots, starting from c[17]. c[11] and c[7] are copies of it, and c[18] is c[11] XOR
   * 28. c[5] then undoes that change, so c[5] equals c[17].
   */
  private static char[] buildChars12(final int seed) {
    final char[] c = new char[19];
    c[17] = (char)(0xffffb7d0 ^ seed);
    c[11] = (char)(c[17] ^ 0);
    c[18] = (char)(c[11] ^ 28);
    c[7] = (char)(c[11] ^ 0);
    c[16] = (char)(c[17] ^ 31);
    c[2] = (char)(c[11] ^ 29);
    c[0] = (char)(c[11] ^ 31);
    c[8] = (char)(c[0] ^ 5);
    c[9] = (char)(c[0] ^ 31);
    c[10] = (char)(c[0] ^ 0);
    c[5] = (char)(c[18] ^ 28);
    c[14] = (char)(c[2] ^ 6);
    c[13] = (char)(c[17] ^ 31);
    c[3] = (char)(c[14] ^ 27);
    c[12] = (char)(c[7] ^ 31);
    c[15] = (char)(c[12] ^ 8);
    c[1] = (char)(c[3] ^ 0);
    c[4] = (char)(c[0] ^ 7);
    c[6] = (char)(c[11] ^ 31);
    return c;
  }

  /**
   * Fills 20 slots, starting from c[4]. c[18] and c[10] are both c[4] XOR 7, and c[6] and c[16]
   * are copies of c[18], so four slots share one value.
   */
  private static char[] buildChars13(final int seed) {
    final char[] c = new char[20];
    c[4] = (char)(0xfffff177 ^ seed);
    c[7] = (char)(c[4] ^ 24);
    c[18] = (char)(c[4] ^ 7);
    c[6] = (char)(c[18] ^ 0);
    c[16] = (char)(c[6] ^ 0);
    c[19] = (char)(c[4] ^ 3);
    c[10] = (char)(c[4] ^ 7);
    c[11] = (char)(c[10] ^ 31);
    c[14] = (char)(c[16] ^ 4);
    c[1] = (char)(c[4] ^ 24);
    c[3] = (char)(c[16] ^ 31);
    c[8] = (char)(c[16] ^ 5);
    c[0] = (char)(c[7] ^ 31);
    c[12] = (char)(c[0] ^ 0);
    c[2] = (char)(c[0] ^ 2);
    c[13] = (char)(c[0] ^ 0);
    c[9] = (char)(c[19] ^ 27);
    c[17] = (char)(c[3] ^ 0);
    c[15] = (char)(c[18] ^ 8);
    c[5] = (char)(c[9] ^ 0);
    return c;
  }

  /**
   * Fills 22 slots, starting from c[3]. c[10], c[6], c[12] and c[16] are each c[3] XOR 31, and
   * c[17] is c[16] XOR 31, which returns it to c[3].
   */
  private static char[] buildChars14(final int seed) {
    final char[] c = new char[22];
    c[3] = (char)(0x1b1f ^ seed);
    c[10] = (char)(c[3] ^ 31);
    c[6] = (char)(c[3] ^ 31);
    c[0] = (char)(c[6] ^ 0);
    c[18] = (char)(c[10] ^ 0);
    c[12] = (char)(c[3] ^ 31);
    c[8] = (char)(c[10] ^ 5);
    c[5] = (char)(c[10] ^ 31);
    c[20] = (char)(c[5] ^ 0);
    c[19] = (char)(c[12] ^ 5);
    c[9] = (char)(c[19] ^ 26);
    c[16] = (char)(c[3] ^ 31);
    c[21] = (char)(c[5] ^ 31);
    c[13] = (char)(c[10] ^ 0);
    c[15] = (char)(c[0] ^ 8);
    c[7] = (char)(c[5] ^ 0);
    c[2] = (char)(c[21] ^ 2);
    c[17] = (char)(c[16] ^ 31);
    c[4] = (char)(c[6] ^ 7);
    c[11] = (char)(c[2] ^ 29);
    c[1] = (char)(c[0] ^ 31);
    c[14] = (char)(c[4] ^ 3);
    return c;
  }

  /**
   * Fills 20 slots, starting from c[9]. c[14] is c[9] XOR 27 and c[7] is c[14] XOR 27, so c[7],
   * and its copies c[5] and c[17], equal c[9].
   */
  private static char[] buildChars15(final int seed) {
    final char[] c = new char[20];
    c[9] = (char)(0xffffce0a ^ seed);
    c[14] = (char)(c[9] ^ 27);
    c[8] = (char)(c[14] ^ 1);
    c[15] = (char)(c[8] ^ 13);
    c[7] = (char)(c[14] ^ 27);
    c[2] = (char)(c[9] ^ 29);
    c[6] = (char)(c[15] ^ 8);
    c[16] = (char)(c[15] ^ 8);
    c[18] = (char)(c[15] ^ 8);
    c[0] = (char)(c[16] ^ 0);
    c[4] = (char)(c[15] ^ 15);
    c[5] = (char)(c[7] ^ 0);
    c[3] = (char)(c[6] ^ 31);
    c[10] = (char)(c[16] ^ 0);
    c[12] = (char)(c[18] ^ 0);
    c[1] = (char)(c[3] ^ 0);
    c[19] = (char)(c[14] ^ 7);
    c[13] = (char)(c[12] ^ 0);
    c[17] = (char)(c[7] ^ 0);
    c[11] = (char)(c[10] ^ 31);
    return c;
  }

  /**
   * Fills 21 slots, starting from c[19]. c[4] is c[19] XOR 24 and c[3] flips those bits back, so
   * c[3] equals c[19], as do the copies c[5], c[9], c[11] and c[17].
   */
  private static char[] buildChars16(final int seed) {
    final char[] c = new char[21];
    c[19] = (char)(0xe38 ^ seed);
    c[5] = (char)(c[19] ^ 0);
    c[4] = (char)(c[19] ^ 24);
    c[3] = (char)(c[4] ^ 24);
    c[0] = (char)(c[19] ^ 31);
    c[12] = (char)(c[3] ^ 31);
    c[20] = (char)(c[0] ^ 0);
    c[9] = (char)(c[5] ^ 0);
    c[16] = (char)(c[4] ^ 7);
    c[10] = (char)(c[0] ^ 0);
    c[14] = (char)(c[4] ^ 3);
    c[13] = (char)(c[16] ^ 0);
    c[15] = (char)(c[9] ^ 23);
    c[11] = (char)(c[9] ^ 0);
    c[6] = (char)(c[12] ^ 0);
    c[18] = (char)(c[12] ^ 3);
    c[7] = (char)(c[13] ^ 31);
    c[2] = (char)(c[11] ^ 29);
    c[1] = (char)(c[13] ^ 31);
    c[8] = (char)(c[7] ^ 26);
    c[17] = (char)(c[11] ^ 0);
    return c;
  }

  /**
   * Fills 25 slots, starting from c[14]. c[8] and c[24] are both c[14] XOR 1, which differs from
   * c[14] only in its lowest bit.
   */
  private static char[] buildChars17(final int seed) {
    final char[] c = new char[25];
    c[14] = (char)(0xffffbeca ^ seed);
    c[6] = (char)(c[14] ^ 4);
    c[8] = (char)(c[14] ^ 1);
    c[24] = (char)(c[14] ^ 1);
    c[17] = (char)(c[6] ^ 31);
    c[16] = (char)(c[6] ^ 0);
    c[18] = (char)(c[16] ^ 0);
    c[23] = (char)(c[6] ^ 5);
    c[11] = (char)(c[16] ^ 31);
    c[4] = (char)(c[24] ^ 2);
    c[15] = (char)(c[23] ^ 13);
    c[9] = (char)(c[15] ^ 23);
    c[2] = (char)(c[16] ^ 2);
    c[5] = (char)(c[15] ^ 23);
    c[7] = (char)(c[8] ^ 26);
    c[20] = (char)(c[17] ^ 0);
    c[10] = (char)(c[8] ^ 5);
    c[3] = (char)(c[18] ^ 31);
    c[12] = (char)(c[17] ^ 31);
    c[1] = (char)(c[11] ^ 0);
    c[21] = (char)(c[12] ^ 3);
    c[22] = (char)(c[4] ^ 24);
    c[0] = (char)(c[9] ^ 31);
    c[19] = (char)(c[2] ^ 0);
    c[13] = (char)(c[15] ^ 8);
    return c;
  }

  /**
   * Fills 25 slots, starting from c[9]. c[11], c[1] and c[20] are copies of it. c[15] is c[11] XOR
   * 23, and c[7] is c[15] XOR 23, so c[7] also equals c[9].
   */
  private static char[] buildChars18(final int seed) {
    final char[] c = new char[25];
    c[9] = (char)(0x2779 ^ seed);
    c[11] = (char)(c[9] ^ 0);
    c[15] = (char)(c[11] ^ 23);
    c[23] = (char)(c[9] ^ 28);
    c[0] = (char)(c[9] ^ 31);
    c[1] = (char)(c[11] ^ 0);
    c[10] = (char)(c[9] ^ 31);
    c[6] = (char)(c[23] ^ 3);
    c[2] = (char)(c[6] ^ 2);
    c[16] = (char)(c[10] ^ 0);
    c[19] = (char)(c[15] ^ 10);
    c[21] = (char)(c[6] ^ 3);
    c[14] = (char)(c[15] ^ 12);
    c[3] = (char)(c[19] ^ 29);
    c[4] = (char)(c[15] ^ 15);
    c[5] = (char)(c[2] ^ 29);
    c[17] = (char)(c[21] ^ 28);
    c[24] = (char)(c[23] ^ 1);
    c[20] = (char)(c[11] ^ 0);
    c[18] = (char)(c[23] ^ 3);
    c[12] = (char)(c[18] ^ 0);
    c[22] = (char)(c[19] ^ 29);
    c[8] = (char)(c[0] ^ 5);
    c[13] = (char)(c[14] ^ 4);
    c[7] = (char)(c[15] ^ 23);
    return c;
  }

  /**
   * Fills 25 slots, starting from c[1]. c[0] is c[1] XOR 31 and c[11] flips c[0] back, so c[11]
   * equals c[1]. So does c[20], a direct copy.
   */
  private static char[] buildChars19(final int seed) {
    final char[] c = new char[25];
    c[1] = (char)(0x603b ^ seed);
    c[0] = (char)(c[1] ^ 31);
    c[11] = (char)(c[0] ^ 31);
    c[10] = (char)(c[1] ^ 31);
    c[21] = (char)(c[10] ^ 3);
    c[9] = (char)(c[10] ^ 31);
    c[8] = (char)(c[9] ^ 26);
    c[2] = (char)(c[11] ^ 29);
    c[5] = (char)(c[9] ^ 0);
    c[4] = (char)(c[2] ^ 5);
    c[13] = (char)(c[0] ^ 0);
    c[22] = (char)(c[5] ^ 0);
    c[19] = (char)(c[1] ^ 29);
    c[20] = (char)(c[1] ^ 0);
    c[7] = (char)(c[9] ^ 0);
    c[15] = (char)(c[19] ^ 10);
    c[6] = (char)(c[7] ^ 31);
    c[24] = (char)(c[8] ^ 5);
    c[3] = (char)(c[8] ^ 26);
    c[14] = (char)(c[9] ^ 27);
    c[17] = (char)(c[2] ^ 29);
    c[12] = (char)(c[1] ^ 31);
    c[18] = (char)(c[8] ^ 5);
    c[16] = (char)(c[3] ^ 31);
    c[23] = (char)(c[13] ^ 3);
    return c;
  }

  /**
   * Fills 22 slots, starting from c[21]. c[5] and c[9] are both c[21] XOR 28, and c[20], c[11],
   * c[3] and c[17] copy c[5].
   */
  private static char[] buildChars20(final int seed) {
    final char[] c = new char[22];
    c[21] = (char)(0x19bb ^ seed);
    c[5] = (char)(c[21] ^ 28);
    c[16] = (char)(c[21] ^ 3);
    c[20] = (char)(c[5] ^ 0);
    c[11] = (char)(c[5] ^ 0);
    c[4] = (char)(c[5] ^ 24);
    c[0] = (char)(c[20] ^ 31);
    c[19] = (char)(c[4] ^ 4);
    c[18] = (char)(c[4] ^ 7);
    c[13] = (char)(c[11] ^ 31);
    c[3] = (char)(c[11] ^ 0);
    c[7] = (char)(c[19] ^ 28);
    c[2] = (char)(c[18] ^ 2);
    c[15] = (char)(c[18] ^ 8);
    c[1] = (char)(c[18] ^ 31);
    c[14] = (char)(c[16] ^ 4);
    c[8] = (char)(c[11] ^ 26);
    c[12] = (char)(c[4] ^ 7);
    c[10] = (char)(c[0] ^ 0);
    c[9] = (char)(c[21] ^ 28);
    c[6] = (char)(c[13] ^ 0);
    c[17] = (char)(c[5] ^ 0);
    return c;
  }

  /**
   * Fills 24 slots, starting from c[0]. c[18] copies it, c[9] is c[18] XOR 31, and c[6] and c[16]
   * flip c[9] back, so both equal c[0].
   */
  private static char[] buildChars21(final int seed) {
    final char[] c = new char[24];
    c[0] = (char)(0xffffbc52 ^ seed);
    c[18] = (char)(c[0] ^ 0);
    c[9] = (char)(c[18] ^ 31);
    c[6] = (char)(c[9] ^ 31);
    c[20] = (char)(c[0] ^ 31);
    c[16] = (char)(c[9] ^ 31);
    c[11] = (char)(c[20] ^ 0);
    c[2] = (char)(c[9] ^ 29);
    c[5] = (char)(c[0] ^ 31);
    c[14] = (char)(c[11] ^ 27);
    c[12] = (char)(c[5] ^ 31);
    c[15] = (char)(c[9] ^ 23);
    c[13] = (char)(c[0] ^ 0);
    c[1] = (char)(c[9] ^ 0);
    c[4] = (char)(c[9] ^ 24);
    c[10] = (char)(c[11] ^ 31);
    c[23] = (char)(c[9] ^ 28);
    c[17] = (char)(c[12] ^ 31);
    c[22] = (char)(c[4] ^ 24);
    c[3] = (char)(c[0] ^ 31);
    c[8] = (char)(c[9] ^ 26);
    c[19] = (char)(c[8] ^ 7);
    c[7] = (char)(c[16] ^ 31);
    c[21] = (char)(c[11] ^ 28);
    return c;
  }

  /**
   * Fills 20 slots, starting from c[6]. c[14] is c[6] XOR 4, and c[9] and c[1] are both c[14] XOR
   * 27, so they match each other and c[5].
   */
  private static char[] buildChars22(final int seed) {
    final char[] c = new char[20];
    c[6] = (char)(0xffffc834 ^ seed);
    c[15] = (char)(c[6] ^ 8);
    c[17] = (char)(c[6] ^ 31);
    c[18] = (char)(c[6] ^ 0);
    c[14] = (char)(c[6] ^ 4);
    c[9] = (char)(c[14] ^ 27);
    c[4] = (char)(c[15] ^ 15);
    c[1] = (char)(c[14] ^ 27);
    c[0] = (char)(c[4] ^ 7);
    c[11] = (char)(c[6] ^ 31);
    c[19] = (char)(c[11] ^ 26);
    c[7] = (char)(c[4] ^ 24);
    c[12] = (char)(c[4] ^ 7);
    c[5] = (char)(c[1] ^ 0);
    c[13] = (char)(c[15] ^ 8);
    c[8] = (char)(c[7] ^ 26);
    c[10] = (char)(c[19] ^ 5);
    c[3] = (char)(c[12] ^ 31);
    c[16] = (char)(c[10] ^ 0);
    c[2] = (char)(c[6] ^ 2);
    return c;
  }

  /**
   * Fills 19 slots, starting from c[9]. c[1], c[5], c[17] and c[3] are direct copies of it, so
   * five slots hold the same char.
   */
  private static char[] buildChars23(final int seed) {
    final char[] c = new char[19];
    c[9] = (char)(0x1cbc ^ seed);
    c[1] = (char)(c[9] ^ 0);
    c[5] = (char)(c[9] ^ 0);
    c[4] = (char)(c[1] ^ 24);
    c[17] = (char)(c[9] ^ 0);
    c[8] = (char)(c[9] ^ 26);
    c[16] = (char)(c[4] ^ 7);
    c[0] = (char)(c[5] ^ 31);
    c[3] = (char)(c[9] ^ 0);
    c[13] = (char)(c[0] ^ 0);
    c[12] = (char)(c[16] ^ 0);
    c[18] = (char)(c[0] ^ 0);
    c[11] = (char)(c[0] ^ 31);
    c[15] = (char)(c[18] ^ 8);
    c[10] = (char)(c[17] ^ 31);
    c[7] = (char)(c[8] ^ 26);
    c[2] = (char)(c[4] ^ 5);
    c[6] = (char)(c[4] ^ 7);
    c[14] = (char)(c[16] ^ 4);
    return c;
  }

  /**
   * Fills 25 slots, starting from c[16]. c[8] is c[16] XOR 5 and c[24] is c[8] XOR 5, so c[24]
   * equals c[16], and c[10] copies c[24].
   */
  private static char[] buildChars24(final int seed) {
    final char[] c = new char[25];
    c[16] = (char)(0x5c81 ^ seed);
    c[7] = (char)(c[16] ^ 31);
    c[21] = (char)(c[7] ^ 28);
    c[13] = (char)(c[7] ^ 31);
    c[5] = (char)(c[7] ^ 0);
    c[8] = (char)(c[16] ^ 5);
    c[24] = (char)(c[8] ^ 5);
    c[22] = (char)(c[21] ^ 28);
    c[15] = (char)(c[22] ^ 23);
    c[3] = (char)(c[7] ^ 0);
    c[17] = (char)(c[13] ^ 31);
    c[4] = (char)(c[3] ^ 24);
    c[1] = (char)(c[3] ^ 0);
    c[23] = (char)(c[22] ^ 26);
    c[2] = (char)(c[24] ^ 2);
    c[14] = (char)(c[22] ^ 27);
    c[18] = (char)(c[5] ^ 31);
    c[0] = (char)(c[14] ^ 4);
    c[9] = (char)(c[23] ^ 26);
    c[19] = (char)(c[24] ^ 2);
    c[12] = (char)(c[22] ^ 31);
    c[6] = (char)(c[13] ^ 0);
    c[10] = (char)(c[24] ^ 0);
    c[11] = (char)(c[17] ^ 0);
    c[20] = (char)(c[13] ^ 31);
    return c;
  }

}
