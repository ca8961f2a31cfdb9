package solretia;

/** Lite message base under another name: the same as GeneratedMessage. */
public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B extends AbstractBuilder<M, B>> extends GeneratedMessage<M, B> {
}
