/*
 * Static helpers that turn key material into an encoded byte array and return null instead of
 * throwing when building or encoding fails. The algorithm-identifier overloads wrap their input in
 * PublicKeyInfo or PrivateKeyInfo3. They then delegate to the overloads that call encode with a
 * short format name. The Descriptor7 overloads first convert or encode the entries and pass the
 * result on to another readBytes overload. An entries object whose isNull() is true is rejected
 * with IllegalArgumentException rather than a null result.
 */
package solretia;

public class ByteReader {
   /**
    * Any exception from building the PublicKeyInfo or from encoding it becomes a null result, so
    * callers must check for null.
    */
   public static byte[] readBytes(AlgorithmIdentifier algID, AsnValue tagged) {
      try {
         return readBytes(new PublicKeyInfo(algID, tagged));
      } catch (Exception e) {
         return null;
      }
   }

   public static byte[] readBytes(AlgorithmIdentifier algID, byte[] key) {
      try {
         return readBytes(new PublicKeyInfo(algID, key));
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Encodes the key info under a three-character format name assembled into cs; any failure gives
    * null.
    */
   public static byte[] readBytes(PrivateKeyInfo3 keyInfo) {
      try {
         char[] cs = new char[3];
         cs[1] = (char) (0xffffe38b ^ 0xffffe3ce);
         cs[2] = (char) (cs[1] ^ 0x17);
         cs[0] = (char) (cs[1] ^ 1);
         return keyInfo.encode(new String(cs).intern());
      } catch (Exception e) {
         return null;
      }
   }

   public static byte[] readBytes(PublicKeyInfo keyInfo) {
      try {
         char[] cs = new char[3];
         cs[1] = (char) (0xffffbce8 ^ 0xffffbcad);
         cs[0] = (char) (cs[1] ^ 1);
         cs[2] = (char) (cs[1] ^ 0x17);
         return keyInfo.encode(new String(cs).intern());
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Non-null entries go through DescriptorConverter and then through another readBytes overload;
    * an error in conversion or encoding yields null.
    */
   public static byte[] readBytes(Descriptor7 entries) {
      if (!entries.isNull()) {
         try {
            return readBytes(DescriptorConverter.convert(entries));
         } catch (Exception e) {
            return null;
         }
      } else {
         // This throw sits outside the try, so the caller sees the IllegalArgumentException rather
         // than null.
         char[] cs = new char[17];
         cs[13] = (char) (0x1536 ^ 0x1559);
         cs[15] = (char) (cs[13] ^ 1);
         cs[12] = (char) (cs[13] ^ 9);
         cs[6] = (char) (cs[12] ^ 3);
         cs[3] = (char) (cs[13] ^ 0x19);
         cs[9] = (char) (cs[6] ^ 0);
         cs[1] = (char) (cs[3] ^ 4);
         cs[8] = (char) (cs[6] ^ 0xe);
         cs[5] = (char) (cs[8] ^ 0x1f);
         cs[0] = (char) (cs[13] ^ 0x1f);
         cs[11] = (char) (cs[6] ^ 0x45);
         cs[10] = (char) (cs[5] ^ 0xd);
         cs[4] = (char) (cs[15] ^ 0xf);
         cs[14] = (char) (cs[8] ^ 0x1e);
         cs[7] = (char) (cs[4] ^ 0x41);
         cs[2] = (char) (cs[14] ^ 0x1c);
         cs[16] = (char) (cs[0] ^ 0x14);
         throw new IllegalArgumentException(new String(cs).intern());
      }
   }

   public static byte[] readBytes(Descriptor7 entries, AbstractAsnSet attributes) {
      // Encoding runs only when entries.isNull() is false. Otherwise this method throws
      // IllegalArgumentException.
      if (entries.isNull()) {
         char[] cs = new char[16];
         cs[13] = (char) (0xffff9d26 ^ 0xffff9d53);
         cs[6] = (char) (cs[13] ^ 0x55);
         cs[2] = (char) (cs[6] ^ 0x42);
         cs[11] = (char) (cs[2] ^ 4);
         cs[1] = (char) (cs[13] ^ 0);
         cs[14] = (char) (cs[11] ^ 8);
         cs[7] = (char) (cs[11] ^ 0xd);
         cs[10] = (char) (cs[7] ^ 0x4b);
         cs[5] = (char) (cs[2] ^ 1);
         cs[15] = (char) (cs[11] ^ 2);
         cs[3] = (char) (cs[15] ^ 8);
         cs[12] = (char) (cs[5] ^ 0xc);
         cs[4] = (char) (cs[6] ^ 0x49);
         cs[8] = (char) (cs[6] ^ 0x45);
         cs[9] = (char) (cs[3] ^ 0x15);
         cs[0] = (char) (cs[7] ^ 0x1b);
         throw new IllegalArgumentException(new String(cs).intern());
      } else {
         try {
            // KeyEncoder combines the entries with the attribute set before encoding; a failure in
            // either step yields null.
            return readBytes(KeyEncoder.encode(entries, attributes));
         } catch (Exception e) {
            return null;
         }
      }
   }

   /**
    * Wraps the private key's node form and the algorithm identifier in a PrivateKeyInfo3 and
    * encodes it; failures, including in asNode, give null.
    */
   public static byte[] readFully(AlgorithmIdentifier algID, AsnValue privateKey) {
      try {
         PrivateKeyInfo3 keyInfo = new PrivateKeyInfo3(algID, privateKey.asNode());
         return readBytes(keyInfo);
      } catch (Exception e) {
         return null;
      }
   }
}
