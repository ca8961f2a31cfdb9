package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Base of the lite messages: protobuf-lite's GeneratedMessageLite, with dynamicMethod taken as a KeyRole.
 */
public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B extends AbstractBuilder<M, B>>
        extends GeneratedMessageLite<M, B> {

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(KeyRole.values()[method.ordinal()], arg0, arg1);
    }

    public Object dynamicMethod(KeyRole method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }

    protected static void checkUtf8(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
    }
}
