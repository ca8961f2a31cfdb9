package solretia;

public class DefaultDispatcher3 extends DispatcherBase {
    public DefaultDispatcher3() {
        // The entropy source is built from Entropy.newInstance() once, at construction.
        super(new EntropySource(Entropy.newInstance()));
    }
}
