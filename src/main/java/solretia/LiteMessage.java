package solretia;

/** Lite message base under another name: the same as GeneratedMessage. */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends AbstractBuilder<M, B>> extends GeneratedMessage<M, B> {
}
