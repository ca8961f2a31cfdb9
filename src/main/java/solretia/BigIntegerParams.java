/*
 * Holds one BigInteger together with ElGamal domain parameters, passing true to the superclass
 * constructor. Equality requires the same subclass, an equal value and superclass equality, while
 * the hash uses only the value.
 */
package solretia;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ElGamalParameters;

public class BigIntegerParams extends ElGamalKeyParams {
    private BigInteger value;

    public BigIntegerParams(BigInteger value, ElGamalParameters dhParams) {
        super(true, dhParams);
        this.value = value;
    }

    public BigInteger getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BigIntegerParams)) {
            return false;
        }
        if (!((BigIntegerParams) o).getValue().equals(this.value)) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return this.getValue().hashCode();
    }
}
