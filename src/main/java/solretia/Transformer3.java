package solretia;

/**
 * A functional interface (callback) that transforms one flow into another flow
 * on which operators can be chained.
 * @param <Upstream> the source value type
 * @param <Downstream> the output value type
 */
public interface Transformer3<Upstream, Downstream> {

    /**
     * Receives the upstream flow, and later operators chain onto the returned source.
     */
    ObservableSource<Downstream> transform(BaseObservable<Upstream> f);
}
