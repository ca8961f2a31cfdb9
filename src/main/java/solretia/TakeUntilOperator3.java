/*
 * Take-until operator: each subscription wraps the child in a SerializedObserver and passes a
 * TakeUntilObserver over it and the other source to b.d.
 */
package solretia;

public final class TakeUntilOperator3<T> extends SourceObservable4<T, T> {
  final ObservableSource3<?> other;

  public TakeUntilOperator3(ObservableSource3<T> source, ObservableSource3<?> other) {
    super(source);
    this.other = other;
  }

  @Override
  public void subscribeActual(Observer<? super T> child) {
    SerializedObserver<T> serial = new SerializedObserver(child);
    this.b.d(new TakeUntilObserver(serial, this.other));
  }
}
