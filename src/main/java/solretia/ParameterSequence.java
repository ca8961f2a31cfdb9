/*
 * Holds three ASN.1-style values: an EC point wrapper, an algorithm identifier and a primitive
 * value. They are read from or written as a three-element structure. getInstance parses any other
 * non-null object through ElementSequence.fromObject, and toPrimitive writes the values back in
 * the same order.
 */
package solretia;

public class ParameterSequence extends AbstractWrapper {
   private final ECPointWrapper first;
   private final AlgorithmIdentifier second;
   private final PrimitiveValue third;

   private ParameterSequence(ElementSequence sequence) {
      // Exactly three elements are required, and their position decides which parser each one goes
      // through.
      if(sequence.size() == 3) {
         this.first = ECPointWrapper.getInstance(sequence.elementAt(0));
         this.second = AlgorithmIdentifier.getInstance(sequence.elementAt(1));
         this.third = PrimitiveValue.fromValue(sequence.elementAt(2));
      } else {
         // Any other element count builds a message and throws IllegalArgumentException.
         char[] cs = new char[16];
         cs[3] = (char) (0xffffbdf7 ^ 0xffffbd99);
         cs[15] = (char) (cs[3] ^ 0xb);
         cs[2] = (char) (cs[15] ^ 0xe);
         cs[14] = (char) (cs[3] ^ 0xd);
         cs[4] = (char) (cs[14] ^ 0xc);
         cs[0] = (char) (cs[14] ^ 0x16);
         cs[8] = (char) (cs[3] ^ 0x1d);
         cs[9] = (char) (cs[8] ^ 0x16);
         cs[13] = (char) (cs[15] ^ 0xb);
         cs[5] = (char) (cs[9] ^ 0x12);
         cs[7] = (char) (cs[15] ^ 0x45);
         cs[11] = (char) (cs[7] ^ 0x55);
         cs[12] = (char) (cs[5] ^ 0x12);
         cs[6] = (char) (cs[0] ^ 0x1b);
         cs[10] = (char) (cs[6] ^ 0x1f);
         cs[1] = (char) (cs[0] ^ 0x1b);
         String message = new String(cs).intern();
         throw new IllegalArgumentException(message);
      }
   }

   public ParameterSequence(ECPointWrapper first, AlgorithmIdentifier second, byte[] data) {
      this.first = first;
      this.second = second;
      // The raw bytes become the third value by being wrapped in an ASN1Converter.
      this.third = new ASN1Converter(data);
   }

   public static ParameterSequence getInstance(Object obj) {
      // An existing instance is returned as is and null yields null, so only other objects are
      // parsed.
      if(obj instanceof ParameterSequence) {
         return (ParameterSequence)obj;
      } else {
         return obj != null?new ParameterSequence(ElementSequence.fromObject(obj)):null;
      }
   }

   public ECPointWrapper getFirst() {
      return this.first;
   }

   public PrimitiveValue getThird() {
      return this.third;
   }

   public AlgorithmIdentifier getSecond() {
      return this.second;
   }

   @Override
   public ValueNode toPrimitive() {
      // The order must match the parsing constructor: point, then identifier, then value.
      EncodableVector vector = new EncodableVector();
      vector.add(this.first);
      vector.add(this.second);
      vector.add(this.third);
      return new CachedDERSet(vector);
   }
}
