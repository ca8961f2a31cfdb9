/*
 * Turns a PublicKeyInfo into an EcKeyData. It parses the key into a KeyInfo4, then copies the
 * curve, public key and order, and parses the algorithm parameters. Both constructors end up
 * passing null to the superclass, and the public one ignores its context argument.
 */
package solretia;

import java.io.IOException;

/**
 * Converts public key records to key descriptors.
 */
public class RecordSerializer extends AbstractKeyConverter {

    private RecordSerializer() {
        super(null);
    }

    public RecordSerializer(ConversionContext context) {
        this();
    }

    @Override
    public Descriptor7 convert(PublicKeyInfo publicKeyInfo, Object extra) throws IOException {
        // An IOException from parsing the key propagates to the caller without being wrapped.
        KeyInfo4 keyInfo = KeyInfo4.from(publicKeyInfo.parseKey());
        return new EcKeyData(
            keyInfo.getCurve(),
            keyInfo.getPublicKey(),
            keyInfo.getOrder(),
            AlgorithmIdentifiers.parse(keyInfo.getAlgorithm().getParameters())
        );
    }
}
