package solretia;

import com.google.errorprone.annotations.CheckReturnValue;

/**
 * Callers are expected to use the return value of every method here.
 */
@CheckReturnValue
public interface Snapshot4 {
    public boolean isReady();
    public SerializableMessage getState();
    public Owner4 getOwner();
}
