/*
 * Wraps a non-null PointData as a value node encoded under tag 7, and shares the TaggedCodec built
 * for this class and that tag. Instances come from the constructor, from fromBytes, from tagged
 * objects through fromTagged, or from mixed inputs through getInstance. getInstance accepts an
 * existing instance, an AsnValue whose node is one, or raw bytes, and rejects anything else.
 * Encoding, length, equality and hashing all go through the wrapped value. unwrap and unwrapAll
 * rewrap the result only when the inner value actually changes.
 */
package solretia;

import java.io.IOException;

public final class EncodedPoint extends ValueNode {
   /**
    * Shared codec bound to this class and tag 7; fromTagged and the byte-array branch of
    * getInstance both decode through it.
    */
   static final BaseConverter TAG_CODEC = new TaggedCodec(EncodedPoint.class, 7);
   private final PointData value;

   public EncodedPoint(PointData value) {
      // A null value is refused here, so every method below can dereference value without checks.
      if(value == null) {
         // Builds the NullPointerException message from a char array before throwing.
         char[] chars = new char[34];
         chars[12] = (char)(0xffffb423 ^ 0xffffb470);
         chars[21] = (char)(chars[12] ^ 50);
         chars[26] = (char)(chars[12] ^ 115);
         chars[27] = (char)(chars[26] ^ 66);
         chars[2] = (char)(chars[12] ^ 50);
         chars[5] = (char)(chars[2] ^ 38);
         chars[17] = (char)(chars[26] ^ 71);
         chars[6] = (char)(chars[26] ^ 82);
         chars[24] = (char)(chars[26] ^ 79);
         chars[30] = (char)(chars[26] ^ 78);
         chars[19] = (char)(chars[24] ^ 79);
         chars[11] = (char)(chars[19] ^ 67);
         chars[13] = (char)(chars[30] ^ 26);
         chars[14] = (char)(chars[24] ^ 29);
         chars[7] = (char)(chars[30] ^ 15);
         chars[16] = (char)(chars[11] ^ 13);
         chars[22] = (char)(chars[14] ^ 28);
         chars[29] = (char)(chars[12] ^ 115);
         chars[23] = (char)(chars[14] ^ 28);
         chars[4] = (char)(chars[16] ^ 11);
         chars[25] = (char)(chars[30] ^ 26);
         chars[3] = (char)(chars[21] ^ 18);
         chars[0] = (char)(chars[21] ^ 70);
         chars[8] = (char)(chars[7] ^ 17);
         chars[15] = (char)(chars[17] ^ 14);
         chars[10] = (char)(chars[17] ^ 14);
         chars[31] = (char)(chars[25] ^ 1);
         chars[1] = (char)(chars[27] ^ 0);
         chars[9] = (char)(chars[27] ^ 10);
         chars[33] = (char)(chars[5] ^ 43);
         chars[28] = (char)(chars[17] ^ 2);
         chars[18] = (char)(chars[27] ^ 69);
         chars[20] = (char)(chars[10] ^ 10);
         chars[32] = (char)(chars[14] ^ 30);
         String message = (new String(chars)).intern();
         throw new NullPointerException(message);
      } else {
         this.value = value;
      }
   }

   public static EncodedPoint fromTagged(ASN1Tagged tagged, boolean explicit) {
      // Codec result is cast straight to this class; explicit is passed through unchanged and
      // decides how the tag is read.
      return (EncodedPoint)TAG_CODEC.fromTaggedObject(tagged, explicit);
   }

   public static EncodedPoint getInstance(Object obj) {
      // Null and existing instances skip this block and reach the final cast, so getInstance(null)
      // returns null.
      if(obj != null && !(obj instanceof EncodedPoint)) {
         if(obj instanceof AsnValue) {
            // An AsnValue is accepted only if its node is already an EncodedPoint; any other node
            // type falls through to the rejection at the end.
            ValueNode node = ((AsnValue)obj).toValueNode();
            if(node instanceof EncodedPoint) {
               return (EncodedPoint)node;
            }
         } else if(obj instanceof byte[]) {
            try {
               // Raw bytes are parsed by the shared codec; parse failures are turned into
               // IllegalArgumentException below.
               return (EncodedPoint)TAG_CODEC.fromByteArray((byte[])obj);
            } catch (IOException e) {
               // Builds the error prefix from a char array; the IOException message is then
               // appended to it.
               char[] chars = new char[51];
               chars[32] = (char)(0xffff814c ^ 0xffff8125);
               chars[20] = (char)(chars[32] ^ 6);
               chars[38] = (char)(chars[32] ^ 15);
               chars[41] = (char)(chars[38] ^ 11);
               chars[6] = (char)(chars[41] ^ 77);
               chars[31] = (char)(chars[20] ^ 29);
               chars[28] = (char)(chars[20] ^ 10);
               chars[25] = (char)(chars[31] ^ 6);
               chars[42] = (char)(chars[31] ^ 82);
               chars[27] = (char)(chars[41] ^ 9);
               chars[30] = (char)(chars[42] ^ 67);
               chars[11] = (char)(chars[31] ^ 29);
               chars[14] = (char)(chars[20] ^ 27);
               chars[4] = (char)(chars[20] ^ 10);
               chars[21] = (char)(chars[11] ^ 13);
               chars[2] = (char)(chars[30] ^ 10);
               chars[23] = (char)(chars[11] ^ 10);
               chars[17] = (char)(chars[42] ^ 67);
               chars[43] = (char)(chars[28] ^ 7);
               chars[10] = (char)(chars[2] ^ 10);
               chars[5] = (char)(chars[32] ^ 13);
               chars[47] = (char)(chars[38] ^ 61);
               chars[1] = (char)(chars[21] ^ 3);
               chars[15] = (char)(chars[14] ^ 6);
               chars[9] = (char)(chars[41] ^ 77);
               chars[3] = (char)(chars[42] ^ 76);
               chars[34] = (char)(chars[11] ^ 27);
               chars[49] = (char)(chars[21] ^ 88);
               chars[19] = (char)(chars[20] ^ 79);
               chars[40] = (char)(chars[28] ^ 10);
               chars[50] = (char)(chars[38] ^ 70);
               chars[39] = (char)(chars[50] ^ 82);
               chars[13] = (char)(chars[34] ^ 7);
               chars[33] = (char)(chars[42] ^ 80);
               chars[37] = (char)(chars[5] ^ 68);
               chars[18] = (char)(chars[43] ^ 22);
               chars[35] = (char)(chars[20] ^ 0);
               chars[48] = (char)(chars[41] ^ 48);
               chars[46] = (char)(chars[11] ^ 10);
               chars[12] = (char)(chars[25] ^ 26);
               chars[24] = (char)(chars[33] ^ 19);
               chars[0] = (char)(chars[21] ^ 4);
               chars[44] = (char)(chars[9] ^ 89);
               chars[8] = (char)(chars[42] ^ 79);
               chars[16] = (char)(chars[35] ^ 26);
               chars[36] = (char)(chars[41] ^ 31);
               chars[26] = (char)(chars[11] ^ 79);
               chars[7] = (char)(chars[40] ^ 27);
               chars[45] = (char)(chars[47] ^ 47);
               chars[22] = (char)(chars[26] ^ 74);
               chars[29] = (char)(chars[14] ^ 7);
               String message = (new String(chars)).intern();
               message = (new StringBuilder(message)).append(e.getMessage()).toString();
               throw new IllegalArgumentException(message);
            }
         }

         // Reached for any other type, and for an AsnValue whose node did not match; the message
         // built here gets the offending class name appended.
         char[] chars = new char[31];
         chars[7] = (char)(0xffffc326 ^ 0xffffc306);
         chars[20] = (char)(chars[7] ^ 84);
         chars[18] = (char)(chars[20] ^ 19);
         chars[23] = (char)(chars[18] ^ 20);
         chars[12] = (char)(chars[7] ^ 67);
         chars[8] = (char)(chars[23] ^ 28);
         chars[5] = (char)(chars[12] ^ 2);
         chars[11] = (char)(chars[20] ^ 17);
         chars[26] = (char)(chars[11] ^ 11);
         chars[4] = (char)(chars[20] ^ 19);
         chars[29] = (char)(chars[18] ^ 93);
         chars[22] = (char)(chars[8] ^ 1);
         chars[21] = (char)(chars[5] ^ 40);
         chars[10] = (char)(chars[29] ^ 80);
         chars[3] = (char)(chars[21] ^ 44);
         chars[13] = (char)(chars[11] ^ 17);
         chars[16] = (char)(chars[3] ^ 11);
         chars[9] = (char)(chars[5] ^ 3);
         chars[1] = (char)(chars[16] ^ 2);
         chars[14] = (char)(chars[10] ^ 74);
         chars[0] = (char)(chars[22] ^ 7);
         chars[19] = (char)(chars[4] ^ 2);
         chars[2] = (char)(chars[8] ^ 3);
         chars[28] = (char)(chars[10] ^ 15);
         chars[17] = (char)(chars[10] ^ 74);
         chars[24] = (char)(chars[14] ^ 84);
         chars[30] = (char)(chars[5] ^ 65);
         chars[15] = (char)(chars[22] ^ 7);
         chars[25] = (char)(chars[13] ^ 21);
         chars[6] = (char)(chars[8] ^ 3);
         chars[27] = (char)(chars[6] ^ 15);
         String message = (new String(chars)).intern();
         message = (new StringBuilder(message)).append(obj.getClass().getName()).toString();
         throw new IllegalArgumentException(message);
      }

      return (EncodedPoint)obj;
   }

   /**
    * Package-private factory that decodes the bytes through PointData before wrapping them; a null
    * decode result would fail in the constructor.
    */
   static EncodedPoint fromBytes(byte[] bytes) {
      return new EncodedPoint(PointData.fromBytes(bytes));
   }

   public PointData getValue() {
      return this.value;
   }

   /**
    * Writes the identifier with tag 7, then the contents of the wrapped value.
    */
   @Override
   public void writeContents(AsnOutput out, boolean withTag) throws IOException {
      out.writeTag(withTag, 7);
      this.value.writeContents(out, false);
   }

   /**
    * Returns the encoded length of the wrapped value.
    */
   @Override
   public int encodedLength(boolean withTag) {
      return this.value.encodedLength(withTag);
   }

   @Override
   public boolean isEqualTo(ValueNode other) {
      // Only another EncodedPoint can be equal, and then only when the wrapped values are equal by
      // isEqualTo.
      if(!(other instanceof EncodedPoint)) {
         return false;
      } else {
         EncodedPoint point = (EncodedPoint)other;
         return this.value.isEqualTo(point.value);
      }
   }

   @Override
   public int hashCode() {
      // Bitwise complement of the inner hash, so wrapper and value hash differently: an inner hash
      // of 5 gives -6.
      return ~this.value.hashCode();
   }

   @Override
   public boolean isNull() {
      // Never null, since the constructor rejects a missing value.
      return false;
   }

   @Override
   public ValueNode unwrap() {
      // The cast requires value.unwrap() to return a PointData; otherwise this throws
      // ClassCastException.
      PointData unwrapped = (PointData)this.value.unwrap();
      // Identity check avoids a new wrapper when unwrapping changed nothing, so repeated unwraps
      // can return the same object.
      return unwrapped == this.value?this:new EncodedPoint(unwrapped);
   }

   @Override
   public ValueNode unwrapAll() {
      PointData unwrapped = (PointData)this.value.unwrapAll();
      // Same rule as unwrap, applied to the fully unwrapped value.
      return unwrapped == this.value?this:new EncodedPoint(unwrapped);
   }

}
