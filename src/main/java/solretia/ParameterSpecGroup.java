/*
 * Immutable algorithm parameter spec that holds the names and specs collected by a SpecBuilder as
 * two read-only lists.
 */
package solretia;

import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParameterSpecGroup implements AlgorithmParameterSpec {
    private final List<String> names;
    private final List<AlgorithmParameterSpec> specs;

    public ParameterSpecGroup(SpecBuilder builder) {
        super();
        // Copying before wrapping means later changes to the builder's lists do not reach this
        // group, and callers of the getters cannot modify the returned lists.
        this.names = Collections.unmodifiableList(new ArrayList<>(builder.names));
        this.specs = Collections.unmodifiableList(new ArrayList<>(builder.specs));
    }

    public List<AlgorithmParameterSpec> getSpecs() {
        return this.specs;
    }

    public List<String> getNames() {
        return this.names;
    }
}
