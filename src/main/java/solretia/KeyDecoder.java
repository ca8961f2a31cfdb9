/*
 * Decodes a public key by reading the raw octets of the parsed key and choosing a parser from
 * their shape.
 */
package solretia;

import java.io.IOException;

public class KeyDecoder extends AbstractKeyConverter {

  private KeyDecoder() {
    super(null);
  }

  public KeyDecoder(ConversionContext context) {
    // The context argument is ignored; construction goes through the private constructor with a
    // null base argument.
    this();
  }

  @Override
  public Descriptor7 decode(PublicKeyInfo publicKeyInfo,
                                Object publicKey) throws IOException {
    byte[] keyBytes = OctetString.getInstance((Object) publicKeyInfo.parsePublicKey()).getOctets();
    int marker = Pack.readInt(keyBytes, 0);
    // A leading int of 1 selects the envelope parser, and the four marker bytes are dropped first.
    if (marker == 1) {
      return EncryptedEnvelope.parse((Object) ByteArrays3.copyOfRange(keyBytes, 4, keyBytes.length));
    }
    // A 64-byte key also loses its first four bytes, so the chain parser gets 60 bytes; any other
    // length is parsed whole.
    if (keyBytes.length == 64) {
      return CertificateChain.parse(ByteArrays3.copyOfRange(keyBytes, 4, keyBytes.length));
    }
    return CertificateChain.parse(keyBytes);
  }
}
