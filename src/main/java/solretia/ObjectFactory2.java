package solretia;

public class ObjectFactory2 implements InstanceFactory {
    /**
     * Package-private, so only code in solretia can create this factory.
     */
    ObjectFactory2() {
    }

    @Override
    public Object create() {
        // Each call returns a new container; instances are never shared.
        return new DefaultContainer();
    }
}
