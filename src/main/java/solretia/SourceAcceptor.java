/*
 * Single-method callback that receives a ReactiveObserver to which a source can emit values of
 * type T.
 */
package solretia;

@FunctionalInterface
public interface SourceAcceptor<T> {
    void accept(ReactiveObserver<? super T> emitter);
}
