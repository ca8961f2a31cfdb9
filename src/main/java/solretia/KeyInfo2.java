/*
 * Holds a versioned key record made of a key, an IV and an optional ByteArrayPair of parameters,
 * and converts it to and from an ASN.1 structure. Records are either built directly from their
 * parts or parsed from an ElementSequence through getInstance. Parsing accepts only version 0. The
 * key and IV are copied when read and again when handed out by the getters, so callers of the
 * getters get their own arrays. toPrimitive writes the fields back in the same order they are
 * parsed: version, key, IV, then params if present.
 */
package solretia;

public class KeyInfo2 extends AbstractWrapper {
   private byte[] key;
   private byte[] iv;
   private ByteArrayPair params;
   private int version;

   public KeyInfo2(int version, byte[] key, byte[] iv) {
      this(version, key, iv, null);
   }

   /**
    * Stores the given arrays as they are, with no copy, so a caller changing them afterwards
    * changes this record; params may be null.
    */
   public KeyInfo2(int version, byte[] key, byte[] iv, ByteArrayPair elementPair) {
      this.version = version;
      this.key = key;
      this.iv = iv;
      this.params = elementPair;
   }

   /**
    * Element 0 is the version; elements 1 and 2 are read as octet strings for key and IV, and
    * element 3 is taken as params only when the sequence has exactly four elements.
    */
   public KeyInfo2(ElementSequence elementSequence) {
      this.version = ASN1Integer.getInstance(elementSequence.elementAt(0)).intValue();
      if (this.version == 0) {
         this.key = ByteArrays3.copy(OctetString.getInstance(elementSequence.elementAt(1)).getOctets());
         this.iv = ByteArrays3.copy(OctetString.getInstance(elementSequence.elementAt(2)).getOctets());
         if (elementSequence.size() == 4) {
            this.params = ByteArrayPair.fromObject(elementSequence.elementAt(3));
            return;
         }
         return;
      }
      // Reached for any version other than 0; the exception message is built one character at a
      // time before being thrown.
      char[] messageChars = new char[20];
      messageChars[3] = (char) (0xffff85f7 ^ 0xffff8592);
      messageChars[1] = (char) (messageChars[3] ^ 0xb);
      messageChars[2] = (char) (messageChars[3] ^ 0x17);
      messageChars[15] = (char) (messageChars[2] ^ 0);
      messageChars[8] = (char) (messageChars[2] ^ 0x1b);
      messageChars[4] = (char) (messageChars[8] ^ 0xa);
      messageChars[19] = (char) (messageChars[15] ^ 0x1c);
      messageChars[6] = (char) (messageChars[3] ^ 2);
      messageChars[14] = (char) (messageChars[8] ^ 0xc);
      messageChars[9] = (char) (messageChars[19] ^ 0x14);
      messageChars[18] = (char) (messageChars[3] ^ 0xa);
      messageChars[16] = (char) (messageChars[18] ^ 0x1c);
      messageChars[17] = (char) (messageChars[8] ^ 0);
      messageChars[12] = (char) (messageChars[3] ^ 0x45);
      messageChars[13] = (char) (messageChars[8] ^ 0x1f);
      messageChars[10] = (char) (messageChars[19] ^ 0xb);
      messageChars[0] = (char) (messageChars[4] ^ 0x16);
      messageChars[5] = (char) (messageChars[14] ^ 0xa);
      messageChars[11] = (char) (messageChars[15] ^ 0x16);
      messageChars[7] = (char) (messageChars[10] ^ 0xb);
      String message = new String(messageChars).intern();
      throw new IllegalArgumentException(message);
   }

   /**
    * Returns an existing KeyInfo2 unchanged, parses anything else non-null as a sequence, and
    * returns null for null input.
    */
   public static KeyInfo2 getInstance(Object obj) {
      if (obj instanceof KeyInfo2) {
         return (KeyInfo2) obj;
      }
      if (obj != null) {
         return new KeyInfo2(ElementSequence.fromObject(obj));
      }
      return null;
   }

   public int getVersion() {
      return this.version;
   }

   public ByteArrayPair getParams() {
      return this.params;
   }

   public byte[] getKeyBytes() {
      return ByteArrays3.copy(this.key);
   }

   public byte[] getIvBytes() {
      return ByteArrays3.copy(this.iv);
   }

   /**
    * Produces a collection of three or four elements, adding the params pair only when it is
    * non-null, so a record built with the three-argument constructor encodes without it.
    */
   @Override
   public ValueNode toPrimitive() {
      ElementList elements = new ElementList();
      elements.add(new ASN1Integer(this.version));
      elements.add(new AsnEncodable(this.key));
      elements.add(new AsnEncodable(this.iv));
      if (this.params != null) {
         elements.add(new ByteArrayPair(this.params.getFirst(), this.params.getSecond()));
      }
      return new CachedDERSet(elements);
   }
}
