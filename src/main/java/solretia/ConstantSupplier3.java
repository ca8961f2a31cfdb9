/*
 * Supplier that returns the shared DefaultsHolder2.DEFAULT_INSTANCE on each call and creates
 * nothing.
 */
package solretia;

public final class ConstantSupplier3 implements ThrowingSupplier<Scheduler7> {

    ConstantSupplier3() {
    }

    @Override
    public Scheduler7 get() {
        return DefaultsHolder2.DEFAULT_INSTANCE;
    }
}
