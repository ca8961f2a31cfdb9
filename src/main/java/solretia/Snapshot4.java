/*
 * Read-only access to a ready flag, a SerializableMessage state and a ProtoSyntax owner; Error
 * Prone flags calls whose results are ignored.
 */
package solretia;

import com.google.errorprone.annotations.CheckReturnValue;
import com.google.protobuf.ProtoSyntax;

@CheckReturnValue
public interface Snapshot4 {
    public boolean isReady();
    public SerializableMessage getState();
    public ProtoSyntax getOwner();
}
