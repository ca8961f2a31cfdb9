/*
 * Pairs a string key with a BigInteger value; both fields are final, set once by the constructor
 * and read through getters.
 */
package solretia;

import java.math.BigInteger;

public class ParamPair {
    private final String key;
    private final BigInteger value;

    public ParamPair(String key, BigInteger value) {
        this.key = key;
        this.value = value;
    }

    public BigInteger getValue() {
        return this.value;
    }

    public String getKey() {
        return this.key;
    }
}
