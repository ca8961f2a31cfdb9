/*
 * Decodes a PublicKeyInfo into an EncodedPublicKey from its key bytes and the algorithm found by
 * parsing its OID; decode ignores its second argument, and the context constructor ignores its
 * context.
 */
package solretia;

import java.io.IOException;

public class StreamDecoderFactory extends AbstractKeyConverter {

    private StreamDecoderFactory() {
        super(null);
    }

    public StreamDecoderFactory(ConversionContext context){
    	this();
    }
    
    @Override
    public Descriptor7 decode(PublicKeyInfo publicKeyInfo, Object xx) throws IOException {
        return new EncodedPublicKey(publicKeyInfo.getKeyData().getBytes(),
                AlgorithmIdentifiers.fromOid(OidParser.parse(publicKeyInfo.getAlgorithm().getId())));
    }
}
