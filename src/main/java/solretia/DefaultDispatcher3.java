package solretia;

public class DefaultDispatcher3 extends DispatcherBase {
    public DefaultDispatcher3() {
        // The entropy source is built from Entropy.current() once, at construction.
        super(new EntropySource(Entropy.current()));
    }
}
