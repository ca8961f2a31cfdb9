package solretia;

/**
 * Transformer interface to allow plugging in operators based on {@link ItemStream}.
 *
 * @param <Upstream> the upstream's value type
 * @param <Downstream> the downstream's value type
 */
public interface Transformer5<Upstream, Downstream> {

    /**
     * Applies a function to the upstream {@link ItemStream} and returns a {@link Subscribable} with
     * optionally different element type.
     * @param upstream the upstream {@code ItemStream} instance
     * @return the transformed {@code Subscribable} sequence instance
     */
    Subscribable<Downstream> transform(Observable<Upstream> upstream);

}
