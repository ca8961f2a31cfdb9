/*
 * Wraps one of two values, an octet string or an AsnObject, so callers can read whichever form is
 * present and encode it again as a tagged primitive. getInstance builds a wrapper from an existing
 * wrapper, an encodable, a tagged object or anything AsnObject.getInstance accepts. getTagged
 * accepts only explicit tagging. getOctets and getAsnObject each return null when the other form
 * is held. toASN1Primitive picks tag 2 for an octet string and tag 1 otherwise, the same tag 1
 * that getInstance reads as an AsnObject.
 */
package solretia;

public class Asn1OctetWrapper extends AbstractWrapper implements Marker26 {
   /**
    * Holds either an OctetString or an AsnObject. The instanceof checks in the accessors and in
    * toASN1Primitive are the only way the held form is told apart.
    */
   private AsnValue value;

   /**
    * With explicit tagging, the inner object is unwrapped and handed to getInstance, so it follows
    * the same resolution order. With implicit tagging, the method always throws
    * IllegalArgumentException and never returns.
    */
   public static Asn1OctetWrapper getTagged(TaggedObject obj, boolean explicit) {
      if (explicit) {
         return getInstance(obj.getObject());
      } else {
         // The exception message is put together from chained XOR steps, one character at a time,
         // and interned before it is thrown.
         char[] messageChars = new char[37];
         messageChars[34] = (char) (0x1308 ^ 0x136f);
         messageChars[19] = (char) (messageChars[34] ^ 0x47);
         messageChars[12] = (char) (messageChars[34] ^ 0xa);
         messageChars[24] = (char) (messageChars[34] ^ 0xe);
         messageChars[9] = (char) (messageChars[34] ^ 2);
         messageChars[31] = (char) (messageChars[9] ^ 0x11);
         messageChars[1] = (char) (messageChars[9] ^ 0xd);
         messageChars[6] = (char) (messageChars[1] ^ 0x48);
         messageChars[20] = (char) (messageChars[6] ^ 0x45);
         messageChars[30] = (char) (messageChars[9] ^ 0x45);
         messageChars[0] = (char) (messageChars[6] ^ 0x43);
         messageChars[7] = (char) (messageChars[9] ^ 0xc);
         messageChars[11] = (char) (messageChars[24] ^ 0x49);
         messageChars[10] = (char) (messageChars[34] ^ 0xa);
         messageChars[23] = (char) (messageChars[7] ^ 5);
         messageChars[25] = (char) (messageChars[6] ^ 0x43);
         messageChars[35] = (char) (messageChars[11] ^ 0x45);
         messageChars[32] = (char) (messageChars[20] ^ 4);
         messageChars[4] = (char) (messageChars[35] ^ 6);
         messageChars[18] = (char) (messageChars[0] ^ 6);
         messageChars[29] = (char) (messageChars[20] ^ 0x1c);
         messageChars[14] = (char) (messageChars[0] ^ 0x10);
         messageChars[15] = (char) (messageChars[34] ^ 0x13);
         messageChars[33] = (char) (messageChars[0] ^ 4);
         messageChars[16] = (char) (messageChars[20] ^ 0x45);
         messageChars[22] = (char) (messageChars[23] ^ 0x1c);
         messageChars[17] = (char) (messageChars[6] ^ 0x42);
         messageChars[36] = (char) (messageChars[34] ^ 3);
         messageChars[8] = (char) (messageChars[16] ^ 0x54);
         messageChars[2] = (char) (messageChars[1] ^ 7);
         messageChars[5] = (char) (messageChars[23] ^ 9);
         messageChars[13] = (char) (messageChars[30] ^ 0x55);
         messageChars[21] = (char) (messageChars[8] ^ 0xc);
         messageChars[27] = (char) (messageChars[29] ^ 0xd);
         messageChars[3] = (char) (messageChars[4] ^ 0xa);
         messageChars[28] = (char) (messageChars[24] ^ 5);
         messageChars[26] = (char) (messageChars[31] ^ 0x1d);
         throw new IllegalArgumentException(new String(messageChars).intern());
      }
   }

   /**
    * The checks run in a fixed order. An existing wrapper is returned as the same instance, not
    * wrapped again. Encodables and tagged objects are handled next, and everything else falls
    * through to AsnObject.getInstance.
    */
   public static Asn1OctetWrapper getInstance(Object obj) {
      if (obj instanceof Asn1OctetWrapper) {
         return (Asn1OctetWrapper)obj;
      } else if (obj instanceof AsnEncodable) {
         return new Asn1OctetWrapper((AsnEncodable)obj);
      } else if (obj instanceof TaggedObject) {
         TaggedObject o = (TaggedObject)obj;
         // tag 1 carries an AsnObject, any other tag an octet string
         return o.getTagNo() == 1 ? new Asn1OctetWrapper(AsnObject.getInstance(o, true)) : new Asn1OctetWrapper(OctetString.getInstance(o, true));
      } else {
         return new Asn1OctetWrapper(AsnObject.getInstance(obj));
      }
   }

   public Asn1OctetWrapper(OctetString string) {
      this.value = string;
   }

   public Asn1OctetWrapper(AsnObject obj) {
      this.value = obj;
   }

   public byte[] getOctets() {
      // Returns null whenever an AsnObject is held, so callers must check for null before using
      // the bytes.
      return this.value instanceof OctetString ? ((OctetString)this.value).getOctets() : null;
   }

   public AsnObject getAsnObject() {
      // Returns null for the octet-string form. Otherwise the held value is passed through
      // AsnObject.getInstance rather than cast.
      return this.value instanceof OctetString ? null : AsnObject.getInstance(this.value);
   }

   @Override
   public AsnPrimitive toASN1Primitive() {
      // Both branches pass true as the first argument. Only the tag number differs: 2 when an
      // octet string is held, 1 otherwise.
      return this.value instanceof OctetString ? new RepeatedField(true, 2, this.value) : new RepeatedField(true, 1, this.value);
   }
}
