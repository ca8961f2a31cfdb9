package solretia;

/**
 * A stage that is both a {@link Subscriber} of T and a {@link Publisher} of R (a reactive-streams
 * processor). FlowProcessorAdapter exposes one as a java.util.concurrent.Flow.Processor.
 */
public interface Mapping<T, R> extends Subscriber<T>, Publisher<R> {
}
