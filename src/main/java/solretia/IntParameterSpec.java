/*
 * Wraps one int as an AlgorithmParameterSpec; no setter exists, so the value stays as constructed.
 */
package solretia;

import java.security.spec.AlgorithmParameterSpec;

public class IntParameterSpec implements AlgorithmParameterSpec {
    private int value;

    public IntParameterSpec(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }
}
