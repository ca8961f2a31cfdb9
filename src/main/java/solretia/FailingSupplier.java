package solretia;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;

public class FailingSupplier implements Instantiator {
    final ConstructorConstructor owner;
    final String message;

    FailingSupplier(ConstructorConstructor owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public Object create() {
        // Never returns. Every call throws JsonIOException carrying the stored
        // message.
        throw new JsonIOException(message);
    }
}
