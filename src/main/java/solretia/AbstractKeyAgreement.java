package solretia;

import java.io.IOException;

/**
 * Base of the converters that read a public key info into the tree's key parameters, one
 * converter per key algorithm (BouncyCastle's PublicKeyFactory.SubjectPublicKeyInfoConverter,
 * private there). Subclasses pass null for the marker, as the nested original did.
 */
public abstract class AbstractKeyAgreement {
    protected AbstractKeyAgreement(ConverterConfig marker) {
    }

    /**
     * Reads the key; defaultParams stands in for parameters that the key info leaves out. The name is
     * the one built subclass's; the left-out siblings call it deriveSecret, convert or create, and no
     * caller settles which the original had.
     */
    public abstract Descriptor7 read(PublicKeyInfo keyInfo, Object defaultParams) throws IOException;
}
