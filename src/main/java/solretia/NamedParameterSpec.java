package solretia;

import java.security.spec.AlgorithmParameterSpec;

/**
 * Algorithm parameter spec that carries a name.
 */
public class NamedParameterSpec implements AlgorithmParameterSpec {
    /**
     * name is not checked and may be null; getName returns it as given.
     */
    private String name;

    public NamedParameterSpec(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
