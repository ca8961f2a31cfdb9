/*
 * Converts between plain text and Base64 form. doEncoding and doDecoding pass byte arrays straight
 * to Base64Utils. The String overloads delegate to the inherited encodeText and decodeText and
 * rewrap UnsupportedEncodingException as EncodingException or DecodingException, keeping its
 * message and cause. The Object overloads accept only Strings and throw for any other type. The
 * charset is fixed at construction; null input returns null at every entry point.
 */
package solretia;

import java.io.UnsupportedEncodingException;

public class Base64Codec4 extends TextCodec implements StringEncoder, StringDecoder {
   /**
    * Set once by a constructor and never changed. The one-argument encode reads it through
    * getDefaultCharset.
    */
   private final String charset;

   public Base64Codec4() {
      // Delegates to the String constructor, so a default-built codec differs only in the charset
      // name computed below.
      this(defaultCharsetName());
   }

   // Charset name is assembled from XOR-masked characters
   private static String defaultCharsetName() {
      // Slots are filled out of index order, and each assignment after the first reads a slot set
      // earlier, so reordering these lines changes the result. intern makes every call return the
      // same canonical String instance.
      char[] chars = new char[5];
      chars[2] = (char)(8375 ^ 8433);
      chars[3] = (char)(chars[2] ^ 107);
      chars[0] = (char)(chars[3] ^ 120);
      chars[1] = (char)(chars[0] ^ 1);
      chars[4] = (char)(chars[2] ^ 126);
      return (new String(chars)).intern();
   }

   /**
    * Stores the name exactly as given, with no check and no substitution for null. A name the
    * platform does not support only fails later, when a String is encoded.
    */
   public Base64Codec4(String charset) {
      this.charset = charset;
   }

   public byte[] doEncoding(byte[] bytes) {
      // A null array passes through as null instead of reaching Base64Utils.
      return bytes == null ? null : Base64Utils.encodeBase64(bytes);
   }

   public byte[] doDecoding(byte[] bytes) {
      // Mirrors doEncoding: null in gives null out, and anything else goes to
      // Base64Utils.decodeBase64.
      return bytes == null ? null : Base64Utils.decodeBase64(bytes);
   }

   /**
    * The explicit charset argument takes precedence over the stored one. A checked
    * UnsupportedEncodingException from encodeText becomes the codec's own EncodingException with
    * the same message, with the original kept as the cause.
    */
   public String encode(String source, String charset) throws EncodingException {
      if (source == null) {
         return null;
      } else {
         try {
            return this.encodeText(source, charset);
         } catch (UnsupportedEncodingException e) {
            throw new EncodingException(e.getMessage(), e);
         }
      }
   }

   public String encode(String source) throws EncodingException {
      if (source == null) {
         return null;
      } else {
         // Fetches the charset through getDefaultCharset rather than reading the field, so a
         // subclass that overrides that method also changes what this overload uses.
         return this.encode(source, this.getDefaultCharset());
      }
   }

   public String decode(String source) throws DecodingException {
      if (source == null) {
         return null;
      } else {
         try {
            // decodeText receives no charset argument, unlike the encoding path, which passes one
            // explicitly.
            return this.decodeText(source);
         } catch (UnsupportedEncodingException e) {
            throw new DecodingException(e.getMessage(), e);
         }
      }
   }

   /**
    * Dispatches on the runtime type. Strings go to encode(String) and null returns null. Any other
    * object is rejected with an exception instead of being converted.
    */
   public Object encode(Object source) throws EncodingException {
      if (source == null) {
         return null;
      } else if (source instanceof String) {
         return this.encode((String)source);
      } else {
         // Builds the fixed message prefix. The slots depend on one another in this exact order,
         // as with the other masked arrays in this class.
         char[] prefixChars = new char[16];
         prefixChars[3] = (char)(-97 ^ -6);
         prefixChars[15] = (char)(prefixChars[3] ^ 69);
         prefixChars[5] = (char)(prefixChars[3] ^ 17);
         prefixChars[11] = (char)(prefixChars[15] ^ 84);
         prefixChars[6] = (char)(prefixChars[3] ^ 22);
         prefixChars[13] = (char)(prefixChars[5] ^ 4);
         prefixChars[9] = (char)(prefixChars[6] ^ 21);
         prefixChars[2] = (char)(prefixChars[13] ^ 26);
         prefixChars[10] = (char)(prefixChars[13] ^ 80);
         prefixChars[4] = (char)(prefixChars[6] ^ 16);
         prefixChars[12] = (char)(prefixChars[6] ^ 10);
         prefixChars[0] = (char)(prefixChars[6] ^ 60);
         prefixChars[1] = (char)(prefixChars[5] ^ 22);
         prefixChars[7] = (char)(prefixChars[4] ^ 67);
         prefixChars[8] = (char)(prefixChars[7] ^ 79);
         prefixChars[14] = (char)(prefixChars[9] ^ 3);
         String prefix = (new String(prefixChars)).intern();
         // The rejected object's class name sits between the fixed prefix and suffix. For example,
         // passing an Integer puts "java.lang.Integer" in the middle of the message.
         StringBuffer buffer = (new StringBuffer(prefix)).append(source.getClass().getName());
         char[] suffixChars = new char[31];
         suffixChars[22] = (char)(14227 ^ 14333);
         suffixChars[28] = (char)(suffixChars[22] ^ 10);
         suffixChars[20] = (char)(suffixChars[22] ^ 29);
         suffixChars[10] = (char)(suffixChars[22] ^ 78);
         suffixChars[8] = (char)(suffixChars[28] ^ 6);
         suffixChars[4] = (char)(suffixChars[10] ^ 78);
         suffixChars[17] = (char)(suffixChars[22] ^ 10);
         suffixChars[19] = (char)(suffixChars[10] ^ 85);
         suffixChars[6] = (char)(suffixChars[10] ^ 84);
         suffixChars[0] = (char)(suffixChars[8] ^ 66);
         suffixChars[23] = (char)(suffixChars[4] ^ 9);
         suffixChars[24] = (char)(suffixChars[4] ^ 78);
         suffixChars[30] = (char)(suffixChars[24] ^ 67);
         suffixChars[1] = (char)(suffixChars[19] ^ 22);
         suffixChars[26] = (char)(suffixChars[10] ^ 99);
         suffixChars[7] = (char)(suffixChars[17] ^ 68);
         suffixChars[14] = (char)(suffixChars[19] ^ 26);
         suffixChars[9] = (char)(suffixChars[20] ^ 22);
         suffixChars[3] = (char)(suffixChars[24] ^ 78);
         suffixChars[11] = (char)(suffixChars[23] ^ 2);
         suffixChars[25] = (char)(suffixChars[17] ^ 38);
         suffixChars[27] = (char)(suffixChars[26] ^ 44);
         suffixChars[5] = (char)(suffixChars[26] ^ 44);
         suffixChars[12] = (char)(suffixChars[6] ^ 26);
         suffixChars[2] = (char)(suffixChars[25] ^ 35);
         suffixChars[29] = (char)(suffixChars[2] ^ 4);
         suffixChars[16] = (char)(suffixChars[17] ^ 1);
         suffixChars[13] = (char)(suffixChars[17] ^ 7);
         suffixChars[18] = (char)(suffixChars[13] ^ 67);
         suffixChars[21] = (char)(suffixChars[23] ^ 14);
         suffixChars[15] = (char)(suffixChars[30] ^ 7);
         String suffix = (new String(suffixChars)).intern();
         // Always throws on this branch, so callers never receive a value for a non-String object.
         throw new EncodingException(buffer.append(suffix).toString());
      }
   }

   /**
    * Mirrors encode(Object): null returns null, Strings go to decode(String), and every other type
    * raises DecodingException.
    */
   public Object decode(Object source) throws DecodingException {
      if (source == null) {
         return null;
      } else if (source instanceof String) {
         return this.decode((String)source);
      } else {
         char[] prefixChars = new char[16];
         prefixChars[2] = (char)(3328 ^ 3434);
         prefixChars[6] = (char)(prefixChars[2] ^ 25);
         prefixChars[5] = (char)(prefixChars[2] ^ 30);
         prefixChars[11] = (char)(prefixChars[6] ^ 7);
         prefixChars[15] = (char)(prefixChars[6] ^ 83);
         prefixChars[8] = (char)(prefixChars[5] ^ 27);
         prefixChars[12] = (char)(prefixChars[5] ^ 13);
         prefixChars[14] = (char)(prefixChars[2] ^ 15);
         prefixChars[1] = (char)(prefixChars[14] ^ 7);
         prefixChars[10] = (char)(prefixChars[1] ^ 66);
         prefixChars[7] = (char)(prefixChars[6] ^ 83);
         prefixChars[3] = (char)(prefixChars[7] ^ 69);
         prefixChars[13] = (char)(prefixChars[11] ^ 4);
         prefixChars[0] = (char)(prefixChars[14] ^ 42);
         prefixChars[9] = (char)(prefixChars[6] ^ 21);
         prefixChars[4] = (char)(prefixChars[10] ^ 67);
         String prefix = (new String(prefixChars)).intern();
         // As in encode(Object), the offending class name is placed between a fixed prefix and a
         // fixed suffix.
         StringBuffer buffer = (new StringBuffer(prefix)).append(source.getClass().getName());
         char[] suffixChars = new char[31];
         suffixChars[0] = (char)(21216 ^ 21184);
         suffixChars[16] = (char)(suffixChars[0] ^ 69);
         suffixChars[5] = (char)(suffixChars[16] ^ 10);
         suffixChars[27] = (char)(suffixChars[16] ^ 10);
         suffixChars[28] = (char)(suffixChars[27] ^ 11);
         suffixChars[19] = (char)(suffixChars[5] ^ 26);
         suffixChars[20] = (char)(suffixChars[16] ^ 22);
         suffixChars[21] = (char)(suffixChars[20] ^ 26);
         suffixChars[18] = (char)(suffixChars[16] ^ 69);
         suffixChars[13] = (char)(suffixChars[21] ^ 10);
         suffixChars[30] = (char)(suffixChars[13] ^ 0);
         suffixChars[9] = (char)(suffixChars[28] ^ 1);
         suffixChars[15] = (char)(suffixChars[21] ^ 13);
         suffixChars[3] = (char)(suffixChars[21] ^ 7);
         suffixChars[4] = (char)(suffixChars[19] ^ 27);
         suffixChars[26] = (char)(suffixChars[30] ^ 32);
         suffixChars[1] = (char)(suffixChars[30] ^ 0);
         suffixChars[10] = (char)(suffixChars[21] ^ 73);
         suffixChars[12] = (char)(suffixChars[16] ^ 0);
         suffixChars[23] = (char)(suffixChars[16] ^ 2);
         suffixChars[7] = (char)(suffixChars[16] ^ 69);
         suffixChars[14] = (char)(suffixChars[13] ^ 12);
         suffixChars[8] = (char)(suffixChars[14] ^ 13);
         suffixChars[6] = (char)(suffixChars[8] ^ 22);
         suffixChars[24] = (char)(suffixChars[0] ^ 0);
         suffixChars[2] = (char)(suffixChars[9] ^ 4);
         suffixChars[29] = (char)(suffixChars[1] ^ 6);
         suffixChars[11] = (char)(suffixChars[18] ^ 68);
         suffixChars[17] = (char)(suffixChars[3] ^ 10);
         suffixChars[22] = (char)(suffixChars[28] ^ 10);
         suffixChars[25] = (char)(suffixChars[21] ^ 43);
         String suffix = (new String(suffixChars)).intern();
         // Always throws on this branch.
         throw new DecodingException(buffer.append(suffix).toString());
      }
   }

   public String getDefaultCharset() {
      // Returns the name supplied at construction, which may be null if that constructor was given
      // null.
      return this.charset;
   }

   public String getEncoding() {
      // The one-element array is computed once per call; intern returns the canonical instance
      // each time.
      char[] chars = new char[]{(char)(22968 ^ 23034)};
      return (new String(chars)).intern();
   }
}
