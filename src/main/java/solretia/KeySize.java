/*
 * Fixed set of six key-size constants, each pairing a label with a variant number, a key length in
 * bits and an alternate flag. The static block builds every label and creates the instances, and
 * the private constructor allows no others. createParams turns an instance into a CryptoParams
 * from its variant and flag, while getLabel and getKeyBits expose the rest. Each size of 128, 192
 * and 256 bits exists once with the flag false and once with it true.
 */
package solretia;

public class KeySize implements CardEventListener2 {

   /**
    * Standard instances, with the alternate flag false and variants 2, 3 and 4.
    */
   public static final KeySize Bits128;
   public static final KeySize Bits192;
   public static final KeySize Bits256;

   /**
    * Same variant and bit pairs as the standard instances, but with the alternate flag set; apart
    * from the label, only createParams shows the difference.
    */
   public static final KeySize Bits128Alt;
   public static final KeySize Bits192Alt;
   public static final KeySize Bits256Alt;

   // Labels are assembled from XOR-encoded characters at class initialisation.
   static {
      char[] label128 = new char[8];
      // Every char after the first is derived from one assigned earlier, so the order of these
      // assignments must be kept.
      label128[7] = (char) (0x6941 ^ 0x6973);
      label128[0] = (char) (label128[7] ^ 0x59);
      label128[3] = (char) (label128[7] ^ 0x57);
      label128[2] = (char) (label128[7] ^ 0x50);
      label128[4] = (char) (label128[0] ^ 0x19);
      label128[6] = (char) (label128[4] ^ 0x43);
      label128[1] = (char) (label128[2] ^ 0x1b);
      label128[5] = (char) (label128[3] ^ 0x50);
      Bits128 = new KeySize(new String(label128).intern(), 2, 128, false);
      char[] label192 = new char[8];
      label192[3] = (char) (0xfffff4bd ^ 0xfffff4d8);
      label192[5] = (char) (label192[3] ^ 0x52);
      label192[1] = (char) (label192[5] ^ 0x4e);
      label192[6] = (char) (label192[1] ^ 0x4f);
      label192[4] = (char) (label192[3] ^ 0x17);
      label192[2] = (char) (label192[1] ^ 0x1b);
      label192[0] = (char) (label192[5] ^ 0x5c);
      label192[7] = (char) (label192[5] ^ 0xf);
      Bits192 = new KeySize(new String(label192).intern(), 3, 192, false);
      char[] label256 = new char[9];
      label256[1] = (char) (0xffff91fd ^ 0xffff9184);
      label256[7] = (char) (label256[1] ^ 0x4b);
      label256[6] = (char) (label256[1] ^ 0x49);
      label256[5] = (char) (label256[1] ^ 0x48);
      label256[0] = (char) (label256[7] ^ 0x59);
      label256[8] = (char) (label256[1] ^ 0x4d);
      label256[3] = (char) (label256[7] ^ 0x57);
      label256[4] = (char) (label256[8] ^ 0x46);
      label256[2] = (char) (label256[1] ^ 0x1b);
      Bits256 = new KeySize(new String(label256).intern(), 4, 256, false);
      char[] altLabel128 = new char[12];
      altLabel128[4] = (char) (0xcb4 ^ 0xcc6);
      altLabel128[6] = (char) (altLabel128[4] ^ 0x43);
      altLabel128[10] = (char) (altLabel128[6] ^ 0x54);
      altLabel128[5] = (char) (altLabel128[4] ^ 0x47);
      altLabel128[8] = (char) (altLabel128[4] ^ 0x5f);
      altLabel128[11] = (char) (altLabel128[8] ^ 0x5e);
      altLabel128[0] = (char) (altLabel128[5] ^ 0x5e);
      altLabel128[3] = (char) (altLabel128[5] ^ 0x50);
      altLabel128[7] = (char) (altLabel128[10] ^ 0x57);
      altLabel128[1] = (char) (altLabel128[10] ^ 0x1c);
      altLabel128[9] = (char) (altLabel128[10] ^ 4);
      altLabel128[2] = (char) (altLabel128[0] ^ 9);
      Bits128Alt = new KeySize(new String(altLabel128).intern(), 2, 128, true);
      char[] altLabel192 = new char[12];
      altLabel192[2] = (char) (0xffffaef7 ^ 0xffffae95);
      altLabel192[10] = (char) (altLabel192[2] ^ 7);
      altLabel192[9] = (char) (altLabel192[10] ^ 4);
      altLabel192[6] = (char) (altLabel192[10] ^ 0x53);
      altLabel192[0] = (char) (altLabel192[9] ^ 0xa);
      altLabel192[1] = (char) (altLabel192[0] ^ 0x12);
      altLabel192[4] = (char) (altLabel192[2] ^ 0x10);
      altLabel192[5] = (char) (altLabel192[6] ^ 1);
      altLabel192[7] = (char) (altLabel192[2] ^ 0x5a);
      altLabel192[11] = (char) (altLabel192[5] ^ 0x44);
      altLabel192[3] = (char) (altLabel192[1] ^ 0x1c);
      altLabel192[8] = (char) (altLabel192[5] ^ 0x1a);
      Bits192Alt = new KeySize(new String(altLabel192).intern(), 3, 192, true);
      char[] altLabel256 = new char[13];
      altLabel256[7] = (char) (0xffffbed3 ^ 0xffffbee1);
      altLabel256[5] = (char) (altLabel256[7] ^ 3);
      altLabel256[11] = (char) (altLabel256[7] ^ 0x57);
      altLabel256[8] = (char) (altLabel256[11] ^ 0x51);
      altLabel256[4] = (char) (altLabel256[11] ^ 0x17);
      altLabel256[1] = (char) (altLabel256[8] ^ 0x4d);
      altLabel256[0] = (char) (altLabel256[4] ^ 0x19);
      altLabel256[9] = (char) (altLabel256[0] ^ 0x46);
      altLabel256[6] = (char) (altLabel256[8] ^ 4);
      altLabel256[12] = (char) (altLabel256[0] ^ 0x18);
      altLabel256[10] = (char) (altLabel256[0] ^ 0xa);
      altLabel256[2] = (char) (altLabel256[4] ^ 0x10);
      altLabel256[3] = (char) (altLabel256[5] ^ 0x54);
      Bits256Alt = new KeySize(new String(altLabel256).intern(), 4, 256, true);
   }

   /**
    * Built in the static block and returned by getLabel.
    */
   private final String label;

   /**
    * Passed to CryptoParams by createParams; in every instance it equals keyBits / 64, e.g. 192 /
    * 64 = 3.
    */
   private final int variant;

   private final int keyBits;

   /**
    * Set only for the three Alt constants and passed on to CryptoParams.
    */
   private final boolean alternate;

   private KeySize(String label, int variant, int keyBits, boolean alternate) {
      this.label = label;
      this.variant = variant;
      this.keyBits = keyBits;
      this.alternate = alternate;
   }

   public String getLabel() {
      return this.label;
   }

   /**
    * Package-private; builds a new CryptoParams on each call, e.g. Bits192Alt gives variant 3 with
    * the flag true.
    */
   CryptoParams createParams() {
      return new CryptoParams(this.variant, this.alternate);
   }

   public int getKeyBits() {
      return this.keyBits;
   }
}
