package solretia;

import java.security.spec.KeySpec;

/**
 * Base of the EC key specs: the domain parameters (curve, base point, order, cofactor) a key
 * value belongs to.
 */
public class KeyHolder3 implements KeySpec {
    private final CurveParameterSpec params;

    protected KeyHolder3(CurveParameterSpec params) {
        this.params = params;
    }

    public CurveParameterSpec getParams() {
        return params;
    }
}
