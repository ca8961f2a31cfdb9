/*
 * Turns a PublicKeyInfo into a Descriptor7 through SignerBuilder, and the path depends on whether
 * KeyAlgorithm.parse recognizes the key's algorithm OID. A recognized algorithm decodes the key
 * into X and Y values paired with its parameters, and any other key is parsed to bytes that feed
 * the builder together with the parameters unpacked from them.
 */
package solretia;

import java.io.IOException;

public class SigningSerializer extends AbstractKeyConverter {
  private SigningSerializer() {
    super(null);
  }
  
  /**
   * The context argument is not used, and construction goes through super(null).
   */
  public SigningSerializer(ConversionContext context) {
    this();
  }

  @Override
  public Descriptor7 serialize(PublicKeyInfo keyInfo, Object object) throws IOException {
    KeyAlgorithm oid = KeyAlgorithm.parse(keyInfo.getAlgorithm().getOid());
    SignerBuilder result;
    
    if (oid != null) {
      ObjectIdentifier algOid = oid.getIdentifier().getOid();
      ParamsDecoder params = ParamsDecoder.decode(keyInfo.getPublicKey());
    
      result = new SignerBuilder(new KeyParams4(oid.getParams(), 
          AlgorithmIdentifiers.of(algOid)))
          .withFirst(params.getX())
          .withSecond(params.getY());
    } else {
      byte[] bytes = Asn1Parser.parse((Object) keyInfo.getPublicKey()).toBytes();
      result = new SignerBuilder(KeyParams4.of(Pack.unpack(bytes, 0))).withEncoded(bytes);
    }
    
    return result.build();
  }
}
