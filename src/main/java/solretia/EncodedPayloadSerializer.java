/*
 * Converts a PublicKeyInfo into a ByteKeyPayload by reading its public key data as an octet string
 * and pairing those bytes with parameters looked up from the algorithm identifier; the format
 * argument is ignored.
 */
package solretia;

import java.io.IOException;

public class EncodedPayloadSerializer extends AbstractKeyConverter {

  private EncodedPayloadSerializer() {
    super(null);
  }

  /**
   * The context is dropped and the base class always receives null.
   */
  public EncodedPayloadSerializer(ConversionContext context) {
    this();
  }

  @Override
  public KeyPayload convert(PublicKeyInfo publicKeyInfo, Object format)
      throws IOException {
    final OctetString publicKeyData =
        OctetString.getInstance((Object) publicKeyInfo.getPublicKeyData());
    byte[] publicKeyBytes = publicKeyData.getOctets();
    SymmetricKeyParams parameters =
        AlgorithmIdentifiers
            .getParameters(publicKeyInfo.getAlgorithm().getAlgorithm());

    return new ByteKeyPayload(parameters, publicKeyBytes);
  }

}
