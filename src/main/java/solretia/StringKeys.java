/*
 * Publishes object identifiers as interface constants under two roots, KEY_i and KEY_u, whose
 * nine-character strings come from the private decodeM and decodeC helpers. Apart from the two
 * roots, KEY_h and KEY_F, each constant comes from an initKey_ method that calls branch on a root.
 * Arcs under KEY_i are one or two characters built from XOR-ed char literals, and arcs under KEY_u
 * are four characters from a decode helper. Interface fields initialize in textual order, so each
 * root must stay declared above every constant that branches from it.
 */
package solretia;

public interface StringKeys {
    /**
     * First root; the key is constant int arithmetic, and only the low 16 bits of its XOR with
     * decodeM's literal reach the seed char, so a change in those bits shifts all nine characters.
     */
    static  public final ObjectIdentifier KEY_i =
    new ObjectIdentifier(
            new String(decodeM(99 - 150478968 ^ 0xd206d47f)).intern());

    /**
     * The arc is a single char that is the XOR of two literals, so it is a compile-time constant;
     * each call runs branch on KEY_i again, while KEY_s keeps the result made during interface
     * initialization.
     */
    public static  ObjectIdentifier initKey_s() {
        return KEY_i.branch(new String(new char[]{(char) (0x52f ^ 0x51e)}).intern());
    }

    /**
     * Interface fields are implicitly public, static and final, so KEY_s and its siblings cannot
     * be reassigned even without the final modifier.
     */
    public static  ObjectIdentifier KEY_s =
    initKey_s();


    /**
     * Same one-char pattern as initKey_s, under KEY_i, with different XOR literals.
     */
    public static  ObjectIdentifier initKey_P() {
        return KEY_i.branch(new String(new char[]{(char) (0x6c02 ^ 0x6c30)}).intern());
    }

    public static  ObjectIdentifier KEY_P =
    initKey_P();

    public static ObjectIdentifier initKey_H () {
        return KEY_i.branch(new String(new char[]{(char) (0x51e1 ^ 0x51d2)}).intern());
    }

    public static  ObjectIdentifier KEY_H =
    initKey_H();

    public static  ObjectIdentifier initKey_R() {
        return KEY_i.branch(new String(new char[]{(char) (0xc4b ^ 0xc7f)}).intern());
    }

    public static ObjectIdentifier KEY_R =
    initKey_R();

    public static  ObjectIdentifier initKey_m() {
        return KEY_i.branch(new String(new char[]{(char) (0x1d06 ^ 0x1d33)}).intern());
    }

    public static ObjectIdentifier KEY_m =
    initKey_m();

    public static ObjectIdentifier initKey_j() {
        return KEY_i.branch(new String(new char[]{(char) (0x5c66 ^ 0x5c50)}).intern());
    }

    public static ObjectIdentifier KEY_j =
    initKey_j();

    /**
     * Both literals are negative ints with identical high bits, so the XOR cancels them and the
     * cast receives a small positive value.
     */
    public static ObjectIdentifier initKey_K() {
        return KEY_i.branch(new String(new char[]{(char) (0xffffc3fc ^ 0xffffc3cb)}).intern());
    }

    public static ObjectIdentifier KEY_K =
    initKey_K();

    /**
     * Same negative-literal form as initKey_K; the shared high bits cancel before the char cast.
     */
    public static  ObjectIdentifier initKey_b(){
        return KEY_i.branch(new String(new char[]{(char) (0xffff9c21 ^ 0xffff9c19)}).intern());
    }
    public static ObjectIdentifier KEY_b =
    initKey_b();

    public static ObjectIdentifier initKey_M() {
        return KEY_i.branch(new String(new char[]{(char) (0x696d ^ 0x6954)}).intern());
    }
    public static  ObjectIdentifier KEY_M =
    initKey_M();

    /**
     * Two-char arc whose first char is the second XOR 1; (char) x ^ 1 is an int, but as a constant
     * expression that fits in a char it narrows implicitly inside the char[] initializer.
     */
    public static  ObjectIdentifier initKey_Q() {
        return KEY_i.branch(new String(new char[] {
                (char) (0x7d55 ^ 0x7d65) ^ 1
                , (char) (0x7d55 ^ 0x7d65)
        }).intern());
    }
    public static ObjectIdentifier KEY_Q =
    initKey_Q();

    /**
     * Here the plain char comes first and the XOR-ed variant second, the reverse of initKey_Q.
     */
    public static  ObjectIdentifier initKey_y() {
        return KEY_i.branch(new String(new char[] {
                (char) (0x5a33 ^ 0x5a02)
                , (char) (0x5a33 ^ 0x5a02)^ 4
        }).intern());
    }
    public static ObjectIdentifier KEY_y =
    initKey_y();



    /**
     * First char is the second XOR 7, built from negative literals whose high bits cancel.
     */
    public static  ObjectIdentifier initKey_T(){
        return KEY_i.branch(new String(new char[] {
                (char) (0xffffda6c ^ 0xffffda5a) ^ 7
                , (char) (0xffffda6c ^ 0xffffda5a)
        }).intern());
    }
    public static  ObjectIdentifier KEY_T =
    initKey_T();

    public static ObjectIdentifier initKey_z(){
        return KEY_i.branch(new String(new char[] {
                (char) (0xffffb0c0 ^ 0xffffb0f7) ^ 6
                , (char) (0xffffb0c0 ^ 0xffffb0f7)
        }).intern());
    }

    public static  ObjectIdentifier KEY_z =
    initKey_z();

    /**
     * XOR with 0 leaves the char unchanged, so both characters of this arc are the same.
     */
    public static ObjectIdentifier initKey_U() {
        return KEY_i.branch(new String(new char[] {
                (char) (0x2bba ^ 0x2b88) ^ 0
                , (char) (0x2bba ^ 0x2b88)
        }).intern());
    }

    public static  ObjectIdentifier KEY_U =
    initKey_U();

    /**
     * Same shape as initKey_Q, with the array literal written on one line.
     */
    public static ObjectIdentifier initKey_n(){
        return KEY_i.branch(new String(
                new char[] { (char) (0xffffa015 ^ 0xffffa026) ^ 1, (char) (0xffffa015 ^ 0xffffa026) })
                .intern());
    }
    public static  ObjectIdentifier KEY_n =
    initKey_n();

    public static  ObjectIdentifier initKey_S() {
        return KEY_i.branch(new String(new char[] {
                (char) (0xffffd4b3 ^ 0xffffd487) ^ 6
                , (char) (0xffffd4b3 ^ 0xffffd487)
        }).intern());
    }
    public static ObjectIdentifier KEY_S =
    initKey_S();


    public static  ObjectIdentifier initKey_N() {
        return KEY_i.branch(new String(new char[] {
            (char) (0x4f6 ^ 0x4c3) ^ 7
                , (char) (0x4f6 ^ 0x4c3)
            }).intern());
    }
    public static  ObjectIdentifier KEY_N =
    initKey_N();

    public static  ObjectIdentifier initKey_V() {
        return KEY_i.branch(new String(new char[] {
                (char) (0x5e51 ^ 0x5e67) ^ 4
                , (char) (0x5e51 ^ 0x5e67)
        }).intern());
    }

    public static  ObjectIdentifier KEY_V =
    initKey_V();



    /**
     * Plain char first, then that char XOR 5.
     */
    public static ObjectIdentifier initKey_W() {
        return KEY_i.branch(new String(new char[] {
                (char) (0xffff878f ^ 0xffff87bd)
                , (char) (0xffff878f ^ 0xffff87bd) ^ 5
        }).intern());
    }

    public static  ObjectIdentifier KEY_W =
    initKey_W();

    public static  ObjectIdentifier initKey_g() {
        return KEY_i.branch(new String(new char[] {
                (char) (0xffffcc07 ^ 0xffffcc35)
                , (char) (0xffffcc07 ^ 0xffffcc35) ^ 10
        }).intern());
    }
    public static ObjectIdentifier KEY_g =
    initKey_g();

    /**
     * First char is the second XOR 11; any such literal compiles as long as the constant result
     * fits in a char.
     */
    public static  ObjectIdentifier initKey_Y() {
        return KEY_i.branch(new String(new char[] {
                (char) (0xffff8d7a ^ 0xffff8d43) ^ 11
                , (char) (0xffff8d7a ^ 0xffff8d43)
        }).intern());
    }

    public static ObjectIdentifier KEY_Y =
    initKey_Y();

    public static  ObjectIdentifier initKey_x() {
        return KEY_i.branch(new String(new char[]{
                (char) (0xffffe0b8 ^ 0xffffe088) ^ 3,
                (char) (0xffffe0b8 ^ 0xffffe088)
        }).intern());
    }

    public static ObjectIdentifier KEY_x =
    initKey_x();

    public static ObjectIdentifier initKey_k() {
        return KEY_i.branch(new String(new char[] {
                (char) (0x16b4 ^ 0x1687),
                (char) (0x16b4 ^ 0x1687) ^ 2
        }).intern());
    }
    public static ObjectIdentifier KEY_k =
    initKey_k();

    public static ObjectIdentifier initKey_f() {
        return KEY_i.branch(new String(
                new char[] { (char) (0x293 ^ 0x2a0), (char) (0x293 ^ 0x2a0) ^ 1 })
                .intern());
    }
    public static ObjectIdentifier KEY_f =
    initKey_f();

    /**
     * As in initKey_U, the XOR with 0 makes the two characters equal.
     */
    public static  ObjectIdentifier initKey_J() {
        return KEY_i.branch(new String(new char[] {
                (char) (0xffffafa4 ^ 0xffffaf97) ^ 0,
                (char) (0xffffafa4 ^ 0xffffaf97)
        }).intern());
    }
    public static ObjectIdentifier KEY_J =
    initKey_J();

    public static  ObjectIdentifier initKey_E() {
        return KEY_i.branch(new String(new char[] {
                (char) (0xffffd60a ^ 0xffffd639),
                (char) (0xffffd60a ^ 0xffffd639)^7
        }).intern());
    }

    public static ObjectIdentifier KEY_E =
    initKey_E();

    public static  ObjectIdentifier initKey_q() {
        return KEY_i.branch(new String(new char[] {
                (char) (0x309d ^ 0x30ae),
                (char) (0x309d ^ 0x30ae) ^ 6
        }).intern());
    }
    public static ObjectIdentifier KEY_q =
    initKey_q();

    public static  ObjectIdentifier initKey_o() {
        return KEY_i.branch(new String(new char[] {
                (char) (0xfffff3ac ^ 0xfffff39a) ^ 5
                , (char) (0xfffff3ac ^ 0xfffff39a)
        }).intern());
    }

    public static ObjectIdentifier KEY_o =
    initKey_o();

    public static  ObjectIdentifier initKey_v() {
        return KEY_i.branch(new String(new char[] {
                (char) (0xffffdd48 ^ 0xffffdd7f) ^ 4,
                (char) (0xffffdd48 ^ 0xffffdd7f)
        }).intern());
    }
    public static  ObjectIdentifier KEY_v =
    initKey_v();

    public static  ObjectIdentifier initKey_L() {
        return KEY_i.branch(new String(new char[] {
                (char) (0xffffadb9 ^ 0xffffad81) ^ 11,
                (char) (0xffffadb9 ^ 0xffffad81)
        }).intern());
    }
    public static  ObjectIdentifier KEY_L =
    initKey_L();

    public static  ObjectIdentifier initKey_w() {
        return KEY_i.branch(new String(new char[] {
                (char) (0x2f9b ^ 0x2fa2) ^ 10,
                (char) (0x2f9b ^ 0x2fa2)
        }).intern());
    }
    public static ObjectIdentifier KEY_w =
    initKey_w();

    /**
     * Same reference as ComponentRegistry2.KEY_ae rather than a new branch; reading it here
     * triggers ComponentRegistry2's class initialization if that has not already run.
     */
    public static  ObjectIdentifier KEY_h =
    ComponentRegistry2.KEY_ae;
    /**
     * Likewise shares ComponentRegistry2.KEY_ak by reference.
     */
    public static ObjectIdentifier KEY_F =
    ComponentRegistry2.KEY_ak;

    /**
     * Second root, built directly instead of from KEY_i, so its branches form a separate tree;
     * decodeC turns the summed key into nine characters.
     */
    public static  ObjectIdentifier initKey_u(){
        return new ObjectIdentifier(new String(
                decodeC(636691666 - -1124296069 - 32))
                .intern());
    }
    /**
     * Must stay above KEY_C through KEY_G, whose initializers call branch on it; declared later,
     * it would still be null there and the call would throw NullPointerException.
     */
    public static ObjectIdentifier KEY_u =
    initKey_u();

    /**
     * Binary minus binds tighter than ^, so the key is (-96 - 1638652784) ^ 0x855b13a4 before
     * decodeO turns it into a four-char arc.
     */
    public static ObjectIdentifier initKey_C(){
        return KEY_u.branch(new String(
                decodeO(-96 - 1638652784 ^ 0x855b13a4)).intern());
    }
    public static ObjectIdentifier KEY_C =
    initKey_C();
    /**
     * The key is plain subtraction and addition; decodeA makes the four-char arc.
     */
    public static  ObjectIdentifier initKey_D() {
        return KEY_u.branch(new String(decodeA(311162773 - 207140003 + 50)).intern());
    }
    public static ObjectIdentifier KEY_D =
    initKey_D();
    public static  ObjectIdentifier initKey_r() {
        return KEY_u.branch(new String(decodeB(746374944 - 599823981 + 47)).intern());
    }
    public static ObjectIdentifier KEY_r =
    initKey_r();
    public static ObjectIdentifier initKey_c() {
        // Same minus-then-XOR precedence as initKey_C, feeding decodeP.
        return KEY_u.branch(new String(decodeP(-65 - 661492356 ^ 0xb46bac14)).intern());
    }
    public static ObjectIdentifier KEY_c =
    initKey_c();
    public static ObjectIdentifier initKey_l() {
        return KEY_u.branch(new String(decodeK(-97 - 338854331 ^ 0x8a67979d)).intern());
    }
    public static ObjectIdentifier KEY_l =
    initKey_l();

    public static ObjectIdentifier initKey_X() {
        // The parentheses make the XOR happen before 63 is subtracted; without them, the minus
        // would bind first and give a different key.
        return KEY_u.branch(new String(decodeH((0xa30985a ^ 0x3161adc3) - 63)).intern());
    }
    public static ObjectIdentifier KEY_X =
    initKey_X();

    public static ObjectIdentifier initKey_d() {
        return KEY_u.branch(new String(decodeD(307335401 - -112293297 - 25)).intern());
    }
    public static ObjectIdentifier KEY_d =
    initKey_d();
    public static ObjectIdentifier initKey_O() {
        // Same pattern as initKey_D, with the intern call moved to its own line.
        return KEY_u.branch(new String(decodeJ(363263533 - 74714842 + 55))
                .intern());
    }
    public static ObjectIdentifier KEY_O =
    initKey_O();
    public static ObjectIdentifier initKey_e() {
        return KEY_u.branch(new String(decodeN(70 - 1447856096 ^ 0xe8b1eac7)).intern());
    }
    public static ObjectIdentifier KEY_e =
    initKey_e();
    public static ObjectIdentifier initKey_A() {
        return KEY_u.branch(new String(decodeG(1242198254 - -79225567 - 97)).intern());
    }
    public static ObjectIdentifier KEY_A =
    initKey_A();

    public static ObjectIdentifier initKey_a() {
        return KEY_u.branch(new String(decodeF(-78 - 717575817 ^ 0xcf853941)).intern());
    }
    public static ObjectIdentifier KEY_a =
    initKey_a();

    /**
     * Whole body on one line; same pattern as initKey_C, feeding decodeQ.
     */
    public static ObjectIdentifier initKey_t() {return KEY_u.branch(new String(decodeQ(-52 - 928289660 ^ 0xe08455f8)).intern());
    }
    public static ObjectIdentifier KEY_t =
     initKey_t();

    public static ObjectIdentifier initKey_p() {
        return KEY_u.branch(new String(decodeI(58 - 158184771 ^ 0x956c4674)).intern());
    }
    public static ObjectIdentifier KEY_p =
    initKey_p();

    public static ObjectIdentifier initKey_B() {
        return KEY_u.branch(new String(decodeL(97 - 1781637185 ^ 0x8cffee15)).intern());
    }
    public static ObjectIdentifier KEY_B =
    initKey_B();

    public static ObjectIdentifier initKey_I() {
        return KEY_u.branch(new String(decodeE(1537859373 - 1254380976 - 6))
                .intern());
    }
    public static ObjectIdentifier KEY_I =
    initKey_I();

    public static ObjectIdentifier initKey_G() {
        return KEY_u.branch(new String(decodeR(1049231842 - 213616669 - 125)).intern());
    }
    public static ObjectIdentifier KEY_G =
    initKey_G();
    /**
     * Each decode helper seeds one slot with its literal XOR key, cast to char so only the low 16
     * bits remain, then fills the rest by XOR-ing slots already written, so statement order
     * matters. Here chars[1] and chars[0] both end up equal to chars[3], because XOR with 0 and
     * two XORs with 0x1f cancel.
     */
    private static char[] decodeA(int key) {
      char[] chars = new char[4];
      chars[3] = (char) (0x4315 ^ key);
      chars[2] = (char) (chars[3] ^ 0x1f);
      chars[1] = (char) (chars[3] ^ 0);
      chars[0] = (char) (chars[2] ^ 0x1f);
      return chars;
    }
  /**
   * chars[0] equals chars[1], since it is chars[1] XOR 0x1f applied twice; chars[3] then differs
   * from both by 3.
   */
  private static char[] decodeB(int key) {
    char[] chars = new char[4];
    chars[1] = (char) (0x30d3 ^ key);
    chars[2] = (char) (chars[1] ^ 0x1f);
    chars[0] = (char) (chars[2] ^ 0x1f);
    chars[3] = (char) (chars[0] ^ 3);
    return chars;
  }

  /**
   * Nine chars seeded in chars[8]; chars[0] and chars[4] both equal chars[8], each being chars[6]
   * XOR 3 where chars[6] is chars[8] XOR 3.
   */
  private static char[] decodeC(int key) {
    char[] chars = new char[9];
    chars[8] = (char) (0xffff8a06 ^ key);
    chars[6] = (char) (chars[8] ^ 3);
    chars[0] = (char) (chars[6] ^ 3);
    chars[4] = (char) (chars[6] ^ 3);
    chars[7] = (char) (chars[0] ^ 0x1f);
    chars[2] = (char) (chars[8] ^ 2);
    chars[1] = (char) (chars[8] ^ 0x1f);
    chars[5] = (char) (chars[7] ^ 0x1d);
    chars[3] = (char) (chars[2] ^ 0x1d);
    return chars;
  }
  /**
   * chars[1] is derived through chars[0], so it is chars[3] XOR 3 XOR 5, that is chars[3] XOR 6.
   */
  private static char[] decodeD(int key) {
    char[] chars = new char[4];
    chars[3] = (char) (0x6b3 ^ key);
    chars[0] = (char) (chars[3] ^ 3);
    chars[2] = (char) (chars[3] ^ 0x1c);
    chars[1] = (char) (chars[0] ^ 5);
    return chars;
  }
  /**
   * chars[0] and chars[3] both depend on chars[1], which must be set from the seed before them.
   */
  private static char[] decodeE(int key) {
    char[] chars = new char[4];
    chars[2] = (char) (0xffff8959 ^ key);
    chars[1] = (char) (chars[2] ^ 0x18);
    chars[0] = (char) (chars[1] ^ 7);
    chars[3] = (char) (chars[1] ^ 4);
    return chars;
  }
  /**
   * chars[0] goes through chars[3], making it chars[2] XOR 0x1c XOR 3, that is chars[2] XOR 0x1f.
   */
  private static char[] decodeF(int key) {
    char[] chars = new char[4];
    chars[2] = (char) (0xffff9046 ^ key);
    chars[3] = (char) (chars[2] ^ 0x1c);
    chars[0] = (char) (chars[3] ^ 3);
    chars[1] = (char) (chars[2] ^ 0x1b);
    return chars;
  }
  /**
   * chars[0] and chars[3] are both chars[1] XOR 4, so they are equal.
   */
  private static char[] decodeG(int key) {
    char[] chars = new char[4];
    chars[1] = (char) (0x5359 ^ key);
    chars[0] = (char) (chars[1] ^ 4);
    chars[3] = (char) (chars[1] ^ 4);
    chars[2] = (char) (chars[1] ^ 0x1b);
    return chars;
  }
  /**
   * chars[0] copies chars[3] through an XOR with 0.
   */
  private static char[] decodeH(int key) {
    char[] chars = new char[4];
    chars[1] = (char) (0x356e ^ key);
    chars[2] = (char) (chars[1] ^ 0x1a);
    chars[3] = (char) (chars[1] ^ 5);
    chars[0] = (char) (chars[3] ^ 0);
    return chars;
  }
  /**
   * Every slot derives directly from the seed in chars[2], so these three lines can run in any
   * order after it.
   */
  private static char[] decodeI(int key) {
    char[] chars = new char[4];
    chars[2] = (char) (0xcad ^ key);
    chars[3] = (char) (chars[2] ^ 0x1e);
    chars[0] = (char) (chars[2] ^ 0x1f);
    chars[1] = (char) (chars[2] ^ 0x18);
    return chars;
  }
  /**
   * chars[2] and chars[3] both depend on chars[0], which must follow the seed.
   */
  private static char[] decodeJ(int key) {
    char[] chars = new char[4];
    chars[1] = (char) (0xffffe7be ^ key);
    chars[0] = (char) (chars[1] ^ 5);
    chars[2] = (char) (chars[0] ^ 0x1f);
    chars[3] = (char) (chars[0] ^ 2);
    return chars;
  }
  /**
   * All three other slots derive directly from chars[3].
   */
  private static char[] decodeK(int key) {
    char[] chars = new char[4];
    chars[3] = (char) (0xffffea49 ^ key);
    chars[0] = (char) (chars[3] ^ 1);
    chars[2] = (char) (chars[3] ^ 0x1e);
    chars[1] = (char) (chars[3] ^ 4);
    return chars;
  }
  /**
   * chars[0] copies chars[3], and the remaining two slots derive from that copy.
   */
  private static char[] decodeL(int key) {
    char[] chars = new char[4];
    chars[3] = (char) (0xffff8e04 ^ key);
    chars[0] = (char) (chars[3] ^ 0);
    chars[2] = (char) (chars[0] ^ 0x1f);
    chars[1] = (char) (chars[0] ^ 7);
    return chars;
  }
  /**
   * Seeded in chars[2]; chars[7] copies chars[1], and chars[0] and chars[4] are both chars[6] XOR
   * 3, so each of these pairs is equal.
   */
  private static char[] decodeM(int key) {
    char[] chars = new char[9];
    chars[2] = (char) (0xba7 ^ key);
    chars[3] = (char) (chars[2] ^ 0x1d);
    chars[6] = (char) (chars[3] ^ 0x1c);
    chars[5] = (char) (chars[3] ^ 0x1d);
    chars[0] = (char) (chars[6] ^ 3);
    chars[1] = (char) (chars[2] ^ 0x1d);
    chars[7] = (char) (chars[1] ^ 0);
    chars[4] = (char) (chars[6] ^ 3);
    chars[8] = (char) (chars[1] ^ 0x1e);
    return chars;
  }
  /**
   * chars[1] and chars[2] both go through chars[0], which is chars[3] XOR 1.
   */
  private static char[] decodeN(int key) {
    char[] chars = new char[4];
    chars[3] = (char) (0xffff9291 ^ key);
    chars[0] = (char) (chars[3] ^ 1);
    chars[1] = (char) (chars[0] ^ 4);
    chars[2] = (char) (chars[0] ^ 0x1f);
    return chars;
  }
  /**
   * chars[1] copies chars[0], and chars[3] is that copy XOR 1.
   */
  private static char[] decodeO(int key) {
    char[] chars = new char[4];
    chars[0] = (char) (0x37a5 ^ key);
    chars[1] = (char) (chars[0] ^ 0);
    chars[2] = (char) (chars[0] ^ 0x1f);
    chars[3] = (char) (chars[1] ^ 1);
    return chars;
  }
  /**
   * chars[0] copies the seed in chars[1].
   */
  private static char[] decodeP(int key) {
    char[] chars = new char[4];
    chars[1] = (char) (0xffffc11e ^ key);
    chars[2] = (char) (chars[1] ^ 0x1f);
    chars[0] = (char) (chars[1] ^ 0);
    chars[3] = (char) (chars[1] ^ 2);
    return chars;
  }
  /**
   * A chain from chars[0] through chars[2] and chars[3], so chars[1] comes last because it reads
   * chars[3].
   */
  private static char[] decodeQ(int key) {
    char[] chars = new char[4];
    chars[0] = (char) (0x3999 ^ key);
    chars[2] = (char) (chars[0] ^ 0x1f);
    chars[3] = (char) (chars[2] ^ 0x1d);
    chars[1] = (char) (chars[3] ^ 6);
    return chars;
  }
  /**
   * chars[1] reads chars[3], so it must follow the line that sets chars[3].
   */
  private static char[] decodeR(int key) {
    char[] chars = new char[4];
    chars[2] = (char) (0x7966 ^ key);
    chars[3] = (char) (chars[2] ^ 0x1d);
    chars[0] = (char) (chars[2] ^ 0x1f);
    chars[1] = (char) (chars[3] ^ 5);
    return chars;
  }
}
