/*
 * Converter for a fixed ASN.1 class and tag. Its rejectSource wraps the source's raw contents in a
 * primitive node built by EncodedBase.
 */
package solretia;

public final class ClassMapperFactory extends BaseConverter {

  public ClassMapperFactory(Class asn1Class, int asn1Tag) {
    super(asn1Class, asn1Tag);
  }

  @Override
  public ValueNode rejectSource(AsnEncodable source) {
    ValueNode result = EncodedBase.createPrimitive(source.getContents());
    return result;
  }
}
