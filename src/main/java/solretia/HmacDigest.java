/*
 * Computes a keyed hash in the HMAC construction around a ByteStream digest: the key is folded
 * into an inner pad (XOR 0x36) and an outer pad (XOR 0x5C) of one block each, message bytes stream
 * into the digest after the inner pad, and doFinal hashes the outer pad followed by the inner
 * result. The block length comes from the digest itself when it is a CountedSource, otherwise from
 * a static table keyed by the digest's name. init builds both pads and primes the digest, so it
 * has to run before update, doFinal or reset give keyed results. When the digest is Copyable,
 * snapshots of the primed inner and outer states replace rehashing the pads for every message.
 */
package solretia;

import java.util.Hashtable;

public class HmacDigest implements solretia.Digest2 {
   private static final byte IPAD;
   private static final byte OPAD;
   // Block lengths of known digests, keyed by algorithm name
   private static Hashtable blockSizes;
   /**
    * Underlying hash that carries the running inner computation; init, doFinal and reset each
    * leave it primed with the inner pad.
    */
   private ByteStream digest;
   /**
    * Snapshot of the digest just after the inner pad was absorbed; set only when the digest is
    * Copyable, otherwise null and the pad is written again instead.
    */
   private Copyable innerState;
   /**
    * Snapshot of a reset digest that has absorbed only the outer pad; null unless the digest is
    * Copyable.
    */
   private Copyable outerState;
   /**
    * Output length of the base digest, which is also the output length of this MAC.
    */
   private int digestSize;
   /**
    * Pad length in bytes, taken from the CountedSource count or the name table.
    */
   private int blockSize;
   /**
    * Key bytes zero-padded to one block, XORed with 0x36 during init.
    */
   private byte[] innerKeyPad;
   /**
    * The first blockSize bytes hold the key XORed with 0x5C and the remaining digestSize bytes
    * receive the inner hash in doFinal; with a 64-byte block and a 32-byte digest it is 96 bytes,
    * 0..63 for the pad and 64..95 for the inner hash.
    */
   private byte[] outerBuffer;

   /**
    * Looks up the block length for the digest, so an unknown digest that is not a CountedSource
    * fails here with IllegalArgumentException.
    */
   public HmacDigest(ByteStream digest) {
      this(digest, getDigestSize(digest));
   }

   /**
    * Sizes both buffers from the block length; nothing is keyed until init runs.
    */
   private HmacDigest(ByteStream baseDigest, int digestBlockSize) {
      this.digest = baseDigest;
      this.digestSize = baseDigest.size();
      this.blockSize = digestBlockSize;
      this.innerKeyPad = new byte[digestBlockSize];
      this.outerBuffer = new byte[digestBlockSize + this.digestSize];
   }

   /**
    * Returns the block length: a CountedSource reports its own count, otherwise the name from
    * describe selects a table entry, and a name missing from the table raises
    * IllegalArgumentException whose message ends with that name.
    */
   private static int getDigestSize(ByteStream digest) {
      if (digest instanceof CountedSource) {
         return ((CountedSource)digest).getCount();
      } else {
         Integer size = (Integer)blockSizes.get(digest.describe());
         if (size != null) {
            return size;
         } else {
            char[] messageChars = new char[23];
            messageChars[16] = (char)(0xfffff120 ^ 0xfffff141);
            messageChars[1] = (char)(messageChars[16] ^ 15);
            messageChars[19] = (char)(messageChars[1] ^ 11);
            messageChars[21] = (char)(messageChars[19] ^ 95);
            messageChars[2] = (char)(messageChars[1] ^ 5);
            messageChars[18] = (char)(messageChars[1] ^ 29);
            messageChars[13] = (char)(messageChars[2] ^ 31);
            messageChars[6] = (char)(messageChars[16] ^ 15);
            messageChars[17] = (char)(messageChars[2] ^ 24);
            messageChars[7] = (char)(messageChars[17] ^ 83);
            messageChars[8] = (char)(messageChars[16] ^ 5);
            messageChars[14] = (char)(messageChars[21] ^ 26);
            messageChars[22] = (char)(messageChars[18] ^ 83);
            messageChars[20] = (char)(messageChars[18] ^ 23);
            messageChars[12] = (char)(messageChars[6] ^ 29);
            messageChars[15] = (char)(messageChars[2] ^ 27);
            messageChars[4] = (char)(messageChars[2] ^ 4);
            messageChars[3] = (char)(messageChars[4] ^ 1);
            messageChars[9] = (char)(messageChars[16] ^ 8);
            messageChars[11] = (char)(messageChars[7] ^ 69);
            messageChars[5] = (char)(messageChars[11] ^ 18);
            messageChars[10] = (char)(messageChars[21] ^ 93);
            messageChars[0] = (char)(messageChars[14] ^ 85);
            String message = (new String(messageChars)).intern();
            message = (new StringBuilder(message)).append(digest.describe()).toString();
            throw new IllegalArgumentException(message);
         }
      }
   }

   /**
    * XORs the first length bytes in place with val, turning the zero-padded key into the inner or
    * outer pad.
    */
   private static void xorBytes(byte[] bytes, int length, byte val) {
      for(int i = 0; i < length; ++i) {
         bytes[i] = (byte)(bytes[i] ^ val);
      }

   }

   @Override
   public void init(CipherParameters2 params) {
      // Starts from an empty digest state before hashing the key or the pads.
      this.digest.flush();
      // Any parameter other than a KeyParameter fails here with ClassCastException.
      byte[] key = ((KeyParameter)params).getKey();
      int keyLength = key.length;
      // Keys longer than one block are replaced by their hash, so with a 64-byte block and a
      // 32-byte digest a 100-byte key becomes 32 bytes; the hash lands at the start of
      // innerKeyPad, which needs the digest size to be no larger than the block length.
      if (keyLength > this.blockSize) {
         this.digest.write(key, 0, keyLength);
         this.digest.read(this.innerKeyPad, 0);
         keyLength = this.digestSize;
      } else {
         System.arraycopy(key, 0, this.innerKeyPad, 0, keyLength);
      }

      // Zero-fills after the key, so a 20-byte key in a 64-byte block leaves bytes 20..63 zero;
      // this also clears bytes left by an earlier init with a longer key.
      for(int index = keyLength; index < this.innerKeyPad.length; ++index) {
         this.innerKeyPad[index] = 0;
      }

      // The padded key is copied to the outer buffer before the inner XOR so both pads start from
      // the same bytes; 54 is 0x36 and 92 is 0x5C.
      System.arraycopy(this.innerKeyPad, 0, this.outerBuffer, 0, this.blockSize);
      xorBytes(this.innerKeyPad, this.blockSize, (byte)54);
      xorBytes(this.outerBuffer, this.blockSize, (byte)92);
      // A copy of the freshly reset digest absorbs the outer pad once, so doFinal can resume from
      // it instead of hashing the pad for every message.
      if (this.digest instanceof Copyable) {
         this.outerState = ((Copyable)this.digest).copy();
         ((ByteStream)this.outerState).write(this.outerBuffer, 0, this.blockSize);
      }

      ByteStream base = this.digest;
      byte[] pad = this.innerKeyPad;
      // Primes the digest with the inner pad; message bytes from update follow it.
      base.write(pad, 0, pad.length);
      // Snapshot taken after the inner pad so reset and doFinal can restore it without rehashing.
      if (this.digest instanceof Copyable) {
         this.innerState = ((Copyable)this.digest).copy();
      }

   }

   @Override
   public void update(byte[] in, int inOff, int len) {
      // Message bytes go straight into the inner hash.
      this.digest.write(in, inOff, len);
   }

   @Override
   public int doFinal(byte[] out, int outOff) {
      // Finishes the inner hash into outerBuffer right after the outer pad, at offset blockSize.
      this.digest.read(this.outerBuffer, this.blockSize);
      // Fast path: restore the outer-pad state and add only the digestSize bytes of the inner
      // hash.
      if (this.outerState != null) {
         ((Copyable)this.digest).copyFrom(this.outerState);
         this.digest.write(this.outerBuffer, this.blockSize, this.digest.size());
      } else {
         // Without a snapshot the whole buffer, outer pad then inner hash, is written; with a
         // 64-byte block and a 32-byte digest that is 96 bytes.
         ByteStream base = this.digest;
         byte[] buffer = this.outerBuffer;
         base.write(buffer, 0, buffer.length);
      }

      // The outer hash is the MAC; written holds the byte count that read reports.
      int written = this.digest.read(out, outOff);

      // Clears the inner hash from the buffer tail while keeping the outer pad for the next
      // message.
      for(int index = this.blockSize; index < this.outerBuffer.length; ++index) {
         this.outerBuffer[index] = 0;
      }

      // Re-primes for the next message under the same key, from the inner snapshot or by writing
      // the inner pad again.
      if (this.innerState != null) {
         ((Copyable)this.digest).copyFrom(this.innerState);
      } else {
         ByteStream base = this.digest;
         byte[] pad = this.innerKeyPad;
         base.write(pad, 0, pad.length);
      }

      return written;
   }

   @Override
   public String getAlgorithmName() {
      // The base digest's name followed by a fixed suffix built from a character table.
      String name = this.digest.describe();
      char[] suffixChars = new char[5];
      suffixChars[0] = (char)(0xffffa025 ^ 0xffffa00a);
      suffixChars[1] = (char)(suffixChars[0] ^ 103);
      suffixChars[3] = (char)(suffixChars[0] ^ 110);
      suffixChars[2] = (char)(suffixChars[0] ^ 98);
      suffixChars[4] = (char)(suffixChars[0] ^ 108);
      name += (new String(suffixChars)).intern();
      return name;
   }

   @Override
   public void updateByte(byte b) {
      // Single bytes join the inner hash the same way update does.
      this.digest.writeByte(b);
   }

   @Override
   public void reset() {
      // Drops any message input and returns to the state just after the inner pad; without a
      // snapshot the digest is cleared and the pad written again.
      if (this.innerState != null) {
         ((Copyable)this.digest).copyFrom(this.innerState);
      } else {
         this.digest.flush();
         ByteStream base = this.digest;
         byte[] pad = this.innerKeyPad;
         base.write(pad, 0, pad.length);
      }

   }

   @Override
   public int getDigestSize() {
      // Equals the base digest's output length, not the block length.
      return this.digestSize;
   }

   public ByteStream getDigest() {
      return this.digest;
   }

   static {
      IPAD = 54;
      OPAD = 92;
      // The table gets thirteen entries whose names are assembled from character tables: one of 32
      // bytes, one of 16, nine of 64 and two of 128.
      blockSizes = new Hashtable();
      Integer size = IntBits.of(32);
      char[] chars1 = new char[8];
      chars1[6] = (char)(0x2524 ^ 0x2515);
      chars1[7] = (char)(chars1[6] ^ 0);
      chars1[1] = (char)(chars1[7] ^ 126);
      chars1[0] = (char)(chars1[6] ^ 118);
      chars1[4] = (char)(chars1[7] ^ 2);
      chars1[2] = (char)(chars1[6] ^ 98);
      chars1[5] = (char)(chars1[2] ^ 103);
      chars1[3] = (char)(chars1[5] ^ 96);
      String name = (new String(chars1)).intern();
      blockSizes.put(name, size);
      size = IntBits.of(16);
      char[] chars2 = new char[3];
      chars2[2] = (char)(0xfffff5a0 ^ 0xfffff592);
      chars2[0] = (char)(chars2[2] ^ 127);
      chars2[1] = (char)(chars2[2] ^ 118);
      name = (new String(chars2)).intern();
      blockSizes.put(name, size);
      size = IntBits.of(64);
      char[] chars3 = new char[3];
      chars3[1] = (char)(0xffff944a ^ 0xffff940e);
      chars3[0] = (char)(chars3[1] ^ 9);
      chars3[2] = (char)(chars3[0] ^ 121);
      name = (new String(chars3)).intern();
      blockSizes.put(name, size);
      char[] chars4 = new char[3];
      chars4[1] = (char)(0xffffeaf8 ^ 0xffffeabc);
      chars4[2] = (char)(chars4[1] ^ 113);
      chars4[0] = (char)(chars4[2] ^ 120);
      name = (new String(chars4)).intern();
      blockSizes.put(name, IntBits.of(64));
      char[] chars5 = new char[9];
      chars5[5] = (char)(0xffffb0f7 ^ 0xffffb0b3);
      chars5[7] = (char)(chars5[5] ^ 118);
      chars5[2] = (char)(chars5[7] ^ 98);
      chars5[0] = (char)(chars5[7] ^ 96);
      chars5[6] = (char)(chars5[5] ^ 117);
      chars5[8] = (char)(chars5[6] ^ 9);
      chars5[3] = (char)(chars5[2] ^ 21);
      chars5[4] = (char)(chars5[2] ^ 29);
      chars5[1] = (char)(chars5[8] ^ 113);
      name = (new String(chars5)).intern();
      blockSizes.put(name, IntBits.of(64));
      char[] chars6 = new char[9];
      chars6[6] = (char)(0xffffc8d4 ^ 0xffffc8e5);
      chars6[5] = (char)(chars6[6] ^ 117);
      chars6[4] = (char)(chars6[5] ^ 9);
      chars6[3] = (char)(chars6[4] ^ 8);
      chars6[8] = (char)(chars6[4] ^ 125);
      chars6[7] = (char)(chars6[6] ^ 7);
      chars6[1] = (char)(chars6[6] ^ 120);
      chars6[0] = (char)(chars6[5] ^ 22);
      chars6[2] = (char)(chars6[7] ^ 102);
      name = (new String(chars6)).intern();
      blockSizes.put(name, IntBits.of(64));
      char[] chars7 = new char[5];
      chars7[2] = (char)(0xfffff1f1 ^ 0xfffff1b0);
      chars7[3] = (char)(chars7[2] ^ 108);
      chars7[1] = (char)(chars7[3] ^ 101);
      chars7[4] = (char)(chars7[2] ^ 112);
      chars7[0] = (char)(chars7[4] ^ 98);
      name = (new String(chars7)).intern();
      blockSizes.put(name, IntBits.of(64));
      char[] chars8 = new char[7];
      chars8[4] = (char)(0xffffc7a6 ^ 0xffffc794);
      chars8[6] = (char)(chars8[4] ^ 6);
      chars8[2] = (char)(chars8[4] ^ 115);
      chars8[5] = (char)(chars8[6] ^ 6);
      chars8[1] = (char)(chars8[5] ^ 122);
      chars8[3] = (char)(chars8[4] ^ 31);
      chars8[0] = (char)(chars8[5] ^ 97);
      name = (new String(chars8)).intern();
      blockSizes.put(name, IntBits.of(64));
      char[] chars9 = new char[7];
      chars9[0] = (char)(0xffff8a9d ^ 0xffff8ace);
      chars9[5] = (char)(chars9[0] ^ 102);
      chars9[2] = (char)(chars9[0] ^ 18);
      chars9[1] = (char)(chars9[2] ^ 9);
      chars9[3] = (char)(chars9[0] ^ 126);
      chars9[6] = (char)(chars9[2] ^ 119);
      chars9[4] = (char)(chars9[3] ^ 31);
      name = (new String(chars9)).intern();
      blockSizes.put(name, IntBits.of(64));
      size = IntBits.of(128);
      char[] chars10 = new char[7];
      chars10[4] = (char)(0xffffb1b5 ^ 0xffffb186);
      chars10[6] = (char)(chars10[4] ^ 7);
      chars10[3] = (char)(chars10[6] ^ 25);
      chars10[5] = (char)(chars10[6] ^ 12);
      chars10[2] = (char)(chars10[3] ^ 108);
      chars10[0] = (char)(chars10[4] ^ 96);
      chars10[1] = (char)(chars10[3] ^ 101);
      name = (new String(chars10)).intern();
      blockSizes.put(name, size);
      char[] chars11 = new char[7];
      chars11[3] = (char)(0xffffe391 ^ 0xffffe3bc);
      chars11[4] = (char)(chars11[3] ^ 24);
      chars11[1] = (char)(chars11[4] ^ 125);
      chars11[5] = (char)(chars11[1] ^ 121);
      chars11[2] = (char)(chars11[5] ^ 112);
      chars11[6] = (char)(chars11[4] ^ 7);
      chars11[0] = (char)(chars11[6] ^ 97);
      name = (new String(chars11)).intern();
      blockSizes.put(name, IntBits.of(128));
      char[] chars12 = new char[5];
      chars12[3] = (char)(0x6ab1 ^ 0x6ad4);
      chars12[4] = (char)(chars12[3] ^ 23);
      chars12[0] = (char)(chars12[3] ^ 49);
      chars12[2] = (char)(chars12[4] ^ 21);
      chars12[1] = (char)(chars12[3] ^ 12);
      name = (new String(chars12)).intern();
      blockSizes.put(name, IntBits.of(64));
      char[] chars13 = new char[9];
      chars13[2] = (char)(0xffffd68f ^ 0xffffd6e6);
      chars13[0] = (char)(chars13[2] ^ 62);
      chars13[7] = (char)(chars13[2] ^ 6);
      chars13[3] = (char)(chars13[7] ^ 29);
      chars13[5] = (char)(chars13[3] ^ 2);
      chars13[6] = (char)(chars13[2] ^ 6);
      chars13[8] = (char)(chars13[6] ^ 3);
      chars13[4] = (char)(chars13[3] ^ 30);
      chars13[1] = (char)(chars13[5] ^ 24);
      name = (new String(chars13)).intern();
      blockSizes.put(name, IntBits.of(64));
   }
}
