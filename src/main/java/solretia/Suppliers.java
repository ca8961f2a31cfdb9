package solretia;

import java.util.concurrent.Callable;

/** Suppliers the operators use as defaults. */
final class Suppliers {
    private Suppliers() {
    }

    /** Supplies a new, empty ArrayList on every call (the list supplier {@link EmptyListSupplier}). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <U> ThrowingSupplier<U> arrayList() {
        final Callable lists = EmptyListSupplier.asCallable();
        return new ThrowingSupplier<U>() {
            @Override
            public U get() throws Throwable {
                return (U) lists.call();
            }
        };
    }
}
