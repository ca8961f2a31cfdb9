/*
 * Converts bytes to text and back using a 64-character alphabet with an optional padding
 * character. encodeBlock turns each full 3-byte group into four characters and passes any 1- or
 * 2-byte tail to the inherited b method. decodeTo first runs the input through d, rejects lengths
 * that b.a refuses, then rebuilds up to three bytes from each group of up to four characters.
 * newInstance lets the parent build another instance over a different alphabet or padding.
 */
package solretia;

import java.io.IOException;

import javax.annotation.CheckForNull;

/**
 * Base64 encoding over a 64-character alphabet.
 */
public final class Base64Encoding extends Scheduler {
   public Base64Encoding(String name, String alphabetChars, @CheckForNull Character paddingChar) {
      this(new Alphabet(name, alphabetChars.toCharArray()), paddingChar);
   }

   private Base64Encoding(Alphabet alphabet, @CheckForNull Character paddingChar) {
      super(alphabet, paddingChar);
      // Each character encodes six bits, so the alphabet must hold exactly 64 entries.
      Preconditions5.b(alphabet.c.length == 64);
   }

   @Override
   public void encodeBlock(Appendable target, byte[] bytes, int offset, int length) throws IOException {
      Preconditions5.a(target);
      // end is one past the last byte to encode and is checked against the array bounds before any
      // output is written.
      int end = offset + length;
      Preconditions5.b(offset, end, bytes.length);

      int chunk;
      // Each pass packs three bytes into a 24-bit chunk and appends four 6-bit indexes. For
      // example, bytes 77, 97, 110 give chunk 5071214, which splits into indexes 19, 22, 5, 46.
      // Because next is incremented twice, offset moves forward by three on each pass.
      for(int remaining = length; remaining >= 3; remaining -= 3) {
         int next = offset + 1;
         chunk = (bytes[offset] & 255) << 16 | (bytes[next++] & 255) << 8 | bytes[next++] & 255;
         // The chunk holds only 24 bits, so the top index needs no mask.
         target.append(b.b(chunk >>> 18));
         target.append(b.b(chunk >>> 12 & 63));
         target.append(b.b(chunk >>> 6 & 63));
         target.append(b.b(chunk & 63));
         offset = next;
      }

      // A tail of one or two bytes is left to the inherited b method.
      if (offset < end) {
         b(target, bytes, offset, end - offset);
      }

   }

   @Override
   public int decodeTo(byte[] target, CharSequence input) throws ConfigIOException {
      Preconditions5.a(target);
      CharSequence chars = d(input);
      // A length that b.a rejects fails with ConfigIOException before anything is written to
      // target.
      if (!b.a(chars.length())) {
         int length = chars.length();
         StringBuilder message = new StringBuilder(32);
         message.append("Invalid input length ");
         message.append(length);
         throw new ConfigIOException(message.toString());
      } else {
         int written = 0;
         int index = 0;
         // Each group of up to four characters yields up to three bytes.
         while (index < chars.length()) {
            // The first two characters form the first byte. For example, indexes 19 and 22 give
            // chunk 5070848, and 5070848 >>> 16 is 77. A third character adds the second byte and
            // a fourth adds the third, so target must already have room for every decoded byte.
            int chunk = this.b.b(chars.charAt(index++)) << 18;
            chunk |= this.b.b(chars.charAt(index++)) << 12;
            target[written++] = (byte)(chunk >>> 16);
            if (index < chars.length()) {
               chunk |= this.b.b(chars.charAt(index++)) << 6;
               target[written++] = (byte)(chunk >>> 8 & 255);
               if (index < chars.length()) {
                  chunk |= this.b.b(chars.charAt(index++));
                  target[written++] = (byte)(chunk & 255);
               }
            }
         }

         return written;
      }
   }

   @Override
   public dSu newInstance(Alphabet alphabet, @CheckForNull Character paddingChar) {
      return new Base64Encoding(alphabet, paddingChar);
   }
}
