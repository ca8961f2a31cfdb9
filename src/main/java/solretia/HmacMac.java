/*
 * Computes an HMAC over a ByteStream digest with a 64-byte block. init turns the key into padded
 * inner and outer keys and writes the inner one into the digest, and update and updateByte feed
 * message bytes. doFinal hashes the outer key with the inner result, then reset writes the inner
 * key again so the same key can serve the next message.
 */
package solretia;

public class HmacMac implements Digest2 {
   private static final byte ipadByte = 54;
   private static final byte opadByte = 92;
   private static final int blockLength = 64;
   private ByteStream digest;
   private int digestSize;
   private byte[] inputPad = new byte[64];
   private byte[] outputPad = new byte[64];

   public HmacMac(ByteStream digest) {
      this.digest = digest;
      this.digestSize = digest.size();
   }

   public ByteStream getUnderlyingDigest() {
      return this.digest;
   }

   @Override
   public void init(CipherParameters2 parameters) {
      this.digest.flush();
      // parameters must be a KeyParameter; any other type throws ClassCastException.
      byte[] key = ((KeyParameter) parameters).getKey();
      int index;
      // Keys longer than the 64-byte block are hashed first, only the digest's output is kept and
      // the rest of the pad is zeroed; this assumes digestSize is at most 64. Shorter keys are
      // copied and zero-padded, e.g. a 20-byte key fills bytes 0 to 19 and bytes 20 to 63 become
      // 0.
      if (key.length > 64) {
         this.digest.write(key, 0, key.length);
         this.digest.read(this.inputPad, 0);
         index = this.digestSize;

         while(index < this.inputPad.length) {
            this.inputPad[index] = (byte)0;
            ++index;
         }
      } else {
         System.arraycopy(key, 0, this.inputPad, 0, key.length);
         index = key.length;

         while(index < this.inputPad.length) {
            this.inputPad[index] = (byte)0;
            ++index;
         }
      }

      this.outputPad = new byte[this.inputPad.length];
      System.arraycopy(this.inputPad, 0, this.outputPad, 0, this.inputPad.length);

      // XOR with 0x36 and 0x5C gives the standard HMAC inner and outer pads; a zero pad byte
      // becomes 0x36 in inputPad and 0x5C in outputPad.
      for(index = 0; index < this.inputPad.length; ++index) {
         byte[] pad = this.inputPad;
         pad[index] = (byte)(pad[index] ^ 54);
      }

      for(index = 0; index < this.outputPad.length; ++index) {
         key = this.outputPad;
         key[index] = (byte)(key[index] ^ 92);
      }

      this.digest.write(this.inputPad, 0, this.inputPad.length);
   }

   @Override
   public void update(byte[] input, int offset, int length) {
      this.digest.write(input, offset, length);
   }

   /**
    * The first read takes the hash of the inner pad plus the message. The outer pass then hashes
    * the outer pad followed by that inner hash into output at offset, and reset leaves the digest
    * primed with the inner pad for the next message.
    */
   @Override
   public int doFinal(byte[] output, int offset) {
      byte[] innerHash = new byte[this.digestSize];
      this.digest.read(innerHash, 0);
      this.digest.write(this.outputPad, 0, this.outputPad.length);
      this.digest.write(innerHash, 0, innerHash.length);
      int length = this.digest.read(output, offset);
      this.reset();
      return length;
   }

   @Override
   public String getAlgorithmName() {
      String digestName = this.digest.describe();
      char[] chars = new char[5];
      chars[3] = (char)(0xffffbfe7 ^ 0xffffbfa6);
      chars[0] = (char)(chars[3] ^ 110);
      chars[2] = (char)(chars[0] ^ 98);
      chars[4] = (char)(chars[0] ^ 108);
      chars[1] = (char)(chars[3] ^ 9);
      return digestName + (new String(chars)).intern();
   }

   @Override
   public void updateByte(byte input) {
      this.digest.writeByte(input);
   }

   @Override
   public void reset() {
      this.digest.flush();
      this.digest.write(this.inputPad, 0, this.inputPad.length);
   }

   @Override
   public int getDigestSize() {
      return this.digestSize;
   }
}
