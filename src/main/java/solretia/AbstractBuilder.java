package solretia;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Base of the lite message builders: protobuf-lite's GeneratedMessageLite.Builder.
 */
public abstract class AbstractBuilder<M extends GeneratedMessageLite<M, B>, B extends AbstractBuilder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {

    protected AbstractBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    protected final void ensureMutable() {
        copyOnWrite();
    }

    protected final void ensureWritable() {
        copyOnWrite();
    }
}
