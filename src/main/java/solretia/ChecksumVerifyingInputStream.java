/*
 * Wraps an InputStream so that at most a set number of bytes is read from it. Each counted byte is
 * fed into a Checksum, and an IOException is thrown when the count runs out and the checksum value
 * differs from the expected one. remaining is shared by every read method and only goes down.
 * read() and read(byte[], int, int) each update the checksum and run the check, while read(byte[])
 * and skip go through them. close closes the wrapped stream.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Checksum;

public class ChecksumVerifyingInputStream extends InputStream {
   private final Checksum checksum;
   private final InputStream source;
   private final long expectedChecksum;
   /**
    * Bytes still to be counted. Once it reaches zero, no further bytes are taken from source.
    */
   private long remaining;

   /**
    * The checksum is not reset here, so any value it already holds is part of the final
    * comparison.
    */
   public ChecksumVerifyingInputStream(Checksum checksum, InputStream source, long remaining, long expectedChecksum) {
      this.checksum = checksum;
      this.source = source;
      this.expectedChecksum = expectedChecksum;
      this.remaining = remaining;
   }

   @Override
   public int read() throws IOException {
      // An exhausted budget reports end of stream without reading source or rechecking the
      // checksum.
      if (this.remaining <= 0L) {
         return -1;
      } else {
         int temp = this.source.read();
         // A -1 from source leaves remaining unchanged, so a stream that ends early returns -1
         // without any checksum comparison.
         if (temp >= 0) {
            this.checksum.update(temp);
            --this.remaining;
         }

         // The comparison runs only on the call that consumes the last counted byte. For example,
         // with remaining 3 the third byte triggers it, and a mismatch throws instead of returning
         // that byte.
         if (this.remaining == 0L && this.expectedChecksum != this.checksum.getValue()) {
            // The message is assembled by chained XORs, with each element derived from one set
            // earlier.
            char[] chars = new char[28];
            chars[27] = (char) (0xffff8f49 ^ 0xffff8f2d);
            chars[22] = (char) (chars[27] ^ 2);
            chars[21] = (char) (chars[27] ^ 0x44);
            chars[18] = (char) (chars[22] ^ 0xf);
            chars[2] = (char) (chars[27] ^ 1);
            chars[6] = (char) (chars[22] ^ 0x13);
            chars[23] = (char) (chars[18] ^ 8);
            chars[10] = (char) (chars[2] ^ 0);
            chars[24] = (char) (chars[21] ^ 0x49);
            chars[0] = (char) (chars[6] ^ 0x36);
            chars[12] = (char) (chars[21] ^ 0x49);
            chars[7] = (char) (chars[22] ^ 0xb);
            chars[3] = (char) (chars[10] ^ 6);
            chars[4] = (char) (chars[23] ^ 0xa);
            chars[11] = (char) (chars[0] ^ 0x31);
            chars[17] = (char) (chars[4] ^ 0x1f);
            chars[19] = (char) (chars[24] ^ 6);
            chars[15] = (char) (chars[22] ^ 5);
            chars[20] = (char) (chars[23] ^ 0xf);
            chars[25] = (char) (chars[15] ^ 0xf);
            chars[16] = (char) (chars[20] ^ 0xf);
            chars[1] = (char) (chars[19] ^ 7);
            chars[14] = (char) (chars[20] ^ 7);
            chars[13] = (char) (chars[20] ^ 8);
            chars[26] = (char) (chars[25] ^ 9);
            chars[5] = (char) (chars[11] ^ 1);
            chars[9] = (char) (chars[13] ^ 0x10);
            chars[8] = (char) (chars[27] ^ 0x44);
            String message = new String(chars).intern();
            throw new IOException(message);
         } else {
            return temp;
         }
      }
   }

   @Override
   public int read(byte[] b) throws IOException {
      // Delegates so that the budget and checksum logic live in one place.
      return this.read(b, 0, b.length);
   }

   @Override
   public int read(byte[] b, int off, int len) throws IOException {
      // A zero-length request returns 0 with no read and no checksum check, even when the budget
      // is already spent.
      if (len == 0) {
         return 0;
      } else {
         // len is limited to remaining so only counted bytes are checksummed. Once the budget is
         // spent, end of stream is reported and the source is not read again, as in read().
         int temp = this.remaining <= 0L ? -1 : this.source.read(b, off, (int) Math.min((long) len, this.remaining));
         // Only the bytes actually returned are checksummed and deducted. For example, len 100
         // with 40 remaining asks source for 40.
         if (temp >= 0) {
            this.checksum.update(b, off, temp);
            this.remaining -= (long)temp;
         }

         // This tests remaining <= 0 on every call, so after the budget is spent each further call
         // compares again and then either throws or returns -1.
         if (this.remaining <= 0L && this.expectedChecksum != this.checksum.getValue()) {
            char[] chars = new char[28];
            chars[22] = (char) (0x6f83 ^ 0x6fe5);
            chars[0] = (char) (chars[22] ^ 0x25);
            chars[8] = (char) (chars[22] ^ 0x46);
            chars[3] = (char) (chars[8] ^ 0x43);
            chars[2] = (char) (chars[22] ^ 3);
            chars[7] = (char) (chars[8] ^ 0x4d);
            chars[20] = (char) (chars[2] ^ 0xb);
            chars[5] = (char) (chars[0] ^ 0x30);
            chars[4] = (char) (chars[20] ^ 5);
            chars[25] = (char) (chars[8] ^ 0x4c);
            chars[16] = (char) (chars[7] ^ 0xc);
            chars[1] = (char) (chars[20] ^ 6);
            chars[24] = (char) (chars[20] ^ 7);
            chars[21] = (char) (chars[24] ^ 0x49);
            chars[26] = (char) (chars[24] ^ 0xc);
            chars[13] = (char) (chars[26] ^ 3);
            chars[9] = (char) (chars[8] ^ 0x56);
            chars[14] = (char) (chars[7] ^ 4);
            chars[12] = (char) (chars[4] ^ 2);
            chars[27] = (char) (chars[14] ^ 0xd);
            chars[23] = (char) (chars[27] ^ 5);
            chars[11] = (char) (chars[4] ^ 0x19);
            chars[19] = (char) (chars[26] ^ 0xa);
            chars[18] = (char) (chars[4] ^ 2);
            chars[15] = (char) (chars[19] ^ 0xc);
            chars[6] = (char) (chars[16] ^ 0x14);
            chars[17] = (char) (chars[25] ^ 0x18);
            chars[10] = (char) (chars[15] ^ 6);
            String message = new String(chars).intern();
            throw new IOException(message);
         } else {
            return temp;
         }
      }
   }

   @Override
   public long skip(long n) throws IOException {
      // At most one byte is skipped whatever n is. That byte passes through read(), so it is
      // counted and checksummed like any other, and callers must loop to skip more.
      int b = this.read();
      return b >= 0 ? 1L : 0L;
   }

   @Override
   public void close() throws IOException {
      this.source.close();
   }

   /**
    * The number of bytes still expected.
    */
   public long getRemaining() {
      return this.remaining;
   }
}
