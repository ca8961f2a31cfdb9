/*
 * Maps the characters of a fixed alphabet to their positions and back, implementing Bouncy
 * Castle's AlphabetMapper so that ciphers can work on byte indexes. The constructor fills two
 * mirror maps from the alphabet and rejects a repeated character, and getRadix reports the
 * alphabet size. Both conversions pick their byte width from that size: up to 256 symbols use one
 * byte per character, and larger alphabets use two big-endian bytes. Encoding and decoding must
 * therefore use the same alphabet.
 */
package solretia;

import java.util.HashMap;
import org.bouncycastle.crypto.AlphabetMapper;
import java.util.Map;

public class CharIndexCodec implements AlphabetMapper {
   /**
    * Character to position; its size is the radix, since duplicates are rejected before insertion.
    */
   private Map<Character, Integer> charToIndex = new HashMap();
   /**
    * Inverse of charToIndex, always holding the same number of entries, which keeps the width
    * decisions of both conversion methods in agreement.
    */
   private Map<Integer, Character> indexToChar = new HashMap();

   public CharIndexCodec(String alphabet) {
      this(alphabet.toCharArray());
   }

   public CharIndexCodec(char[] alphabet) {
      // Positions follow alphabet order, so for the alphabet "0123456789" the character '7' maps
      // to index 7.
      for(int i = 0; i != alphabet.length; ++i) {
         // A duplicate would make that character's index ambiguous, so construction stops with the
         // offending character appended to the message.
         if(this.charToIndex.containsKey(Character.valueOf(alphabet[i]))) {
            // assembles the exception message at runtime
            char[] message = new char[36];
            message[27] = (char) (0xffffd806 ^ 0xffffd86a);
            message[11] = (char) (message[27] ^ 9);
            message[25] = (char) (message[27] ^ 0x4c);
            message[9] = (char) (message[25] ^ 0);
            message[16] = (char) (message[9] ^ 0x54);
            message[12] = (char) (message[11] ^ 0x1c);
            message[0] = (char) (message[12] ^ 0x1d);
            message[6] = (char) (message[25] ^ 0x41);
            message[14] = (char) (message[6] ^ 5);
            message[32] = (char) (message[9] ^ 0x45);
            message[29] = (char) (message[14] ^ 0xc);
            message[33] = (char) (message[14] ^ 0x10);
            message[24] = (char) (message[9] ^ 0x4e);
            message[28] = (char) (message[32] ^ 0x15);
            message[1] = (char) (message[28] ^ 5);
            message[10] = (char) (message[14] ^ 0xf);
            message[13] = (char) (message[27] ^ 0x4c);
            message[2] = (char) (message[11] ^ 0x15);
            message[34] = (char) (message[25] ^ 0x1a);
            message[8] = (char) (message[34] ^ 0x5f);
            message[4] = (char) (message[1] ^ 0x1c);
            message[35] = (char) (message[34] ^ 0x1a);
            message[3] = (char) (message[0] ^ 8);
            message[30] = (char) (message[35] ^ 0x41);
            message[19] = (char) (message[30] ^ 0x15);
            message[7] = (char) (message[29] ^ 0x1c);
            message[23] = (char) (message[0] ^ 0xd);
            message[15] = (char) (message[3] ^ 9);
            message[18] = (char) (message[19] ^ 0x17);
            message[31] = (char) (message[12] ^ 0x1b);
            message[22] = (char) (message[18] ^ 0x43);
            message[20] = (char) (message[7] ^ 0x11);
            message[21] = (char) (message[11] ^ 1);
            message[26] = (char) (message[12] ^ 0x18);
            message[17] = (char) (message[27] ^ 9);
            message[5] = (char) (message[32] ^ 6);
            throw new IllegalArgumentException((new StringBuilder(new String(message).intern())).append(alphabet[i]).toString());
         }

         this.charToIndex.put(Character.valueOf(alphabet[i]), Integer.valueOf(i));
         this.indexToChar.put(Integer.valueOf(i), Character.valueOf(alphabet[i]));
      }

   }

   @Override
   public int getRadix() {
      // A ten-digit alphabet gives radix 10; an empty alphabet gives 0.
      return this.charToIndex.size();
   }

   @Override
   public byte[] convertToIndexes(char[] chars) {
      byte[] indexes;
      // At 256 symbols or fewer every index 0..255 fits in one byte, though values above 127 are
      // stored as negative bytes.
      if(this.charToIndex.size() <= 256) {
         indexes = new byte[chars.length];

         for(int i = 0; i != chars.length; ++i) {
            // A character outside the alphabet makes get return null, and unboxing it throws
            // NullPointerException.
            indexes[i] = (byte)this.charToIndex.get(Character.valueOf(chars[i])).intValue();
         }
      } else {
         // Above 256 symbols each index takes two bytes, so the output is twice the input length.
         indexes = new byte[chars.length * 2];

         for(int i = 0; i != chars.length; ++i) {
            int index = this.charToIndex.get(Character.valueOf(chars[i])).intValue();

            // Big-endian split: index 300 becomes high byte 1 and low byte 44.
            indexes[i * 2] = (byte)(index >> 8 & 255);
            indexes[i * 2 + 1] = (byte)(index & 255);
         }
      }

      return indexes;
   }

   @Override
   public char[] convertToChars(byte[] indexes) {
      char[] chars;
      // Uses the same 256 threshold as convertToIndexes, so both directions agree on the width.
      if(this.indexToChar.size() <= 256) {
         chars = new char[indexes.length];

         for(int i = 0; i != indexes.length; ++i) {
            // Masking with 255 undoes the sign of bytes above 127, so byte -1 looks up index 255;
            // a byte with no mapped index yields null and a NullPointerException.
            chars[i] = this.indexToChar.get(Integer.valueOf(indexes[i] & 255)).charValue();
         }
      } else {
         // Two bytes per character means an odd length cannot be split into whole pairs, so it is
         // rejected before decoding.
         if((indexes.length & 1) != 0) {
            // assembles the exception message at runtime
            char[] message = new char[42];
            message[32] = (char) (0xffffb993 ^ 0xffffb9fc);
            message[10] = (char) (message[32] ^ 0xe);
            message[19] = (char) (message[10] ^ 8);
            message[15] = (char) (message[32] ^ 0xe);
            message[16] = (char) (message[32] ^ 1);
            message[37] = (char) (message[15] ^ 4);
            message[23] = (char) (message[19] ^ 0x1d);
            message[12] = (char) (message[19] ^ 0);
            message[5] = (char) (message[19] ^ 0x10);
            message[28] = (char) (message[5] ^ 0x10);
            message[17] = (char) (message[23] ^ 0x10);
            message[3] = (char) (message[23] ^ 0x54);
            message[11] = (char) (message[17] ^ 0);
            message[24] = (char) (message[3] ^ 0);
            message[36] = (char) (message[10] ^ 0xd);
            message[33] = (char) (message[28] ^ 0xd);
            message[0] = (char) (message[36] ^ 0x18);
            message[20] = (char) (message[3] ^ 0x4e);
            message[26] = (char) (message[19] ^ 0x1d);
            message[30] = (char) (message[11] ^ 3);
            message[35] = (char) (message[37] ^ 0x45);
            message[7] = (char) (message[23] ^ 0x11);
            message[21] = (char) (message[20] ^ 0x1e);
            message[34] = (char) (message[21] ^ 0x14);
            message[4] = (char) (message[21] ^ 0x12);
            message[1] = (char) (message[32] ^ 0x18);
            message[18] = (char) (message[11] ^ 0x44);
            message[38] = (char) (message[17] ^ 0xa);
            message[25] = (char) (message[17] ^ 0x17);
            message[8] = (char) (message[36] ^ 0x4c);
            message[2] = (char) (message[19] ^ 6);
            message[6] = (char) (message[20] ^ 0x1a);
            message[39] = (char) (message[36] ^ 0xb);
            message[9] = (char) (message[21] ^ 2);
            message[29] = (char) (message[39] ^ 9);
            message[22] = (char) (message[1] ^ 2);
            message[31] = (char) (message[25] ^ 0x53);
            message[13] = (char) (message[1] ^ 0xf);
            message[27] = (char) (message[31] ^ 0x52);
            message[40] = (char) (message[17] ^ 0x10);
            message[41] = (char) (message[26] ^ 0x1c);
            message[14] = (char) (message[22] ^ 0x55);
            throw new IllegalArgumentException(new String(message).intern());
         }

         chars = new char[indexes.length / 2];

         for(int i = 0; i != indexes.length; i += 2) {
            // Recombines the big-endian pair: bytes 1 and 44 give (1 << 8) | 44 = 300, and the
            // masks clear sign extension from both bytes.
            chars[i / 2] = this.indexToChar.get(Integer.valueOf(indexes[i] << 8 & '\uff00' | indexes[i + 1] & 255)).charValue();
         }
      }

      return chars;
   }
}
