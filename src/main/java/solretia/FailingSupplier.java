/*
 * Instantiator whose get never returns a value: each call throws FailedInstantiationException
 * carrying the message given at construction.
 */
package solretia;

public class FailingSupplier implements Instantiator {
    final ValueConverter owner;
    final String message;

    FailingSupplier(ValueConverter owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public Object get() {
        throw new FailedInstantiationException(message);
    }
}
