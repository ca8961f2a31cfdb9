/*
 * Registry that registers an object adapter factory and then a string adapter factory from its
 * instance initializer.
 */
package solretia;

public class DefaultTypeAdapters extends BaseAdapterRegistry {

    {
        register(new ObjectAdapterFactory());
        register(new StringAdapterFactory());

    }
}
