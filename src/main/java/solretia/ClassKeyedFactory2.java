/*
 * Converter whose rejectSource wraps the source's bytes in an octet-string node, whatever the
 * source type.
 */
package solretia;

public final class ClassKeyedFactory2 extends BaseConverter {

   public ClassKeyedFactory2(Class type, int id) {
      super(type, id);
   }

   @Override
   public ValueNode rejectSource(AsnEncodable source) {
      return Asn1OctetString.fromBytes(source.getBytes());
   }
}
