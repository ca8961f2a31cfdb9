package solretia;

/** Lite message base under another name: the same as GeneratedMessage. */
public abstract class GeneratedMessageM1<M extends GeneratedMessageM1<M, B>, B extends AbstractBuilder<M, B>> extends GeneratedMessage<M, B> {
}
