package solretia;

/**
 * Like a function whose apply may block, with interruption reaching the caller as
 * InterruptedException.
 */
public interface InterruptibleFunction<I, O> {
    O apply(I t) throws InterruptedException;
}
