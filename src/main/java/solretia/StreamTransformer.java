/*
 * Turns an upstream Observable7 into a downstream ObservableSource3, possibly of another type.
 */
package solretia;

public interface StreamTransformer<Upstream, Downstream> {
    ObservableSource3<Downstream> transform(Observable7<Upstream> upstream);
}
