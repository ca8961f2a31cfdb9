/*
 * Key-spec wrapper that hands a DHValueSpec to KeySpecWrapper and keeps a BigInteger beside it,
 * readable through getValue and never reassigned after construction.
 */
package solretia;

import java.math.BigInteger;

public class BigIntegerHolder extends KeySpecWrapper {
    private BigInteger value;

    public BigIntegerHolder(BigInteger bigInteger, DHValueSpec dHValueSpec) {
        super(dHValueSpec);
        this.value = bigInteger;
    }

    public BigInteger getValue() {
        return this.value;
    }
}
