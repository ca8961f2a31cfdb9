/*
 * Maps each kind of signal from a source (value, error or completion) to a new source of results,
 * through its own mapper or supplier. The three functions are kept as given. For each subscriber
 * they are passed to a fresh FlatMapNotificationObserver2 that subscribes to the upstream source,
 * so the mapping itself happens in that observer.
 */
package solretia;

import solretia.functions.Function4;

public final class ObservableFlatMapNotification<T, R> extends AbstractObservable2<T, R> {

  final Function4<? super T, ? extends SourceAcceptor<? extends R>> onSuccessMapper;
  final Function4<? super Throwable, ? extends SourceAcceptor<? extends R>> onErrorMapper;
  final ThrowingSupplier<? extends SourceAcceptor<? extends R>> onCompleteSupplier;

  public ObservableFlatMapNotification(SourceAcceptor<T> source,
                                       Function4<? super T, ? extends SourceAcceptor<? extends R>> onSuccessMapper,
                                       Function4<? super Throwable, ? extends SourceAcceptor<? extends R>> onErrorMapper,
                                       ThrowingSupplier<? extends SourceAcceptor<? extends R>> onCompleteSupplier) {
    super(source);
    this.onSuccessMapper = onSuccessMapper;
    this.onErrorMapper = onErrorMapper;
    this.onCompleteSupplier = onCompleteSupplier;
  }

  @Override
  public void subscribeActual(ReactiveObserver<? super R> t) {
    source.accept(new FlatMapNotificationObserver2<T, R>(t,
                                                      onSuccessMapper, onErrorMapper, onCompleteSupplier
    ));
  }
}
