package solretia;

import org.bouncycastle.crypto.params.ElGamalParameters;

/**
 * Base of the ElGamal key halves in the tree's key-parameter family (BouncyCastle's
 * ElGamalKeyParameters over Descriptor7): whether the key is private, and its group parameters.
 * Two keys are equal here when their group parameters are.
 */
public class ElGamalKeyParams extends Descriptor7 {
    private final ElGamalParameters params;

    protected ElGamalKeyParams(boolean isPrivate, ElGamalParameters params) {
        super(isPrivate);
        this.params = params;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ElGamalKeyParams)) {
            return false;
        }
        ElGamalParameters other = ((ElGamalKeyParams) obj).params;
        return params == null ? other == null : params.equals(other);
    }

    @Override
    public int hashCode() {
        return params != null ? params.hashCode() : 0;
    }
}
