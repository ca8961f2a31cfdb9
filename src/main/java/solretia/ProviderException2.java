package solretia;

/**
 * Thrown when a value cannot be read from its source.
 */
public class ProviderException2 extends Exception {
    public ProviderException2(String message) {
        super(message);
    }
}
