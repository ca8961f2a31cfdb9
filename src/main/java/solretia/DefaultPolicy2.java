package solretia;

import org.bouncycastle.crypto.signers.DSAEncoding;
import org.bouncycastle.crypto.signers.StandardDSAEncoding;

/**
 * The standard encoding of a DSA/ECDSA signature (a DER SEQUENCE of the INTEGERs r and s), under
 * both names its callers use.
 */
public final class DefaultPolicy2 {

    public static final DSAEncoding INSTANCE = StandardDSAEncoding.INSTANCE;

    public static final DSAEncoding DEFAULT = StandardDSAEncoding.INSTANCE;

    private DefaultPolicy2() {
    }
}
