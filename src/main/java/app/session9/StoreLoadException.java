package app.session9;

// Failure to load a value from the SDK's store, written from its callers (error.BaseTransaction, registry.*).
public class StoreLoadException extends Exception {
    public StoreLoadException(String message) {
        super(message);
    }
}
