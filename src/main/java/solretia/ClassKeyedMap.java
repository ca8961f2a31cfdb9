package solretia;

import java.io.Serializable;
import java.util.Map;

/**
 * Serializable holder of instances keyed by their class.
 */
public final class ClassKeyedMap<B> implements Serializable {
    /**
     * Fixed at 0 for this class.
     */
    private static final long serialVersionUID = 0;

    /**
     * The instances keyed by class.
     */
    private final Map<Class<? extends B>, B> instances;

    /**
     * Creates the holder for the specified instances.
     *
     * @param instances map with the instances of different classes
     */
    ClassKeyedMap(Map<Class<? extends B>, B> instances) {
        // The map is kept as given, not copied; later changes to it show up in resolveInstance.
        this.instances = instances;
    }

    /**
     * Passes the stored instances to {@link ClassInstanceMap#create}.
     *
     * @return the created object
     */
    Object resolveInstance() {
        // Builds the result from the stored map on every call.
        return com.google.common.collect.MutableClassToInstanceMap.create(instances);
    }
}
