/*
 * Join operator whose subscribeActual creates one GroupJoinCoordinator around the downstream
 * observer and the three functions, then attaches a left and a right JoinSideObserver to it and
 * subscribes them to the two sources.
 */
package solretia;

import solretia.functions.Function2;

public final class JoinOperator<TLeft, TRight, TLeftEnd, TRightEnd, R> extends SourceObservable4<TLeft, R> {
  final ObservableSource3<? extends TRight> rightSource;
  final Function2<? super TLeft, ? extends ObservableSource3<TLeftEnd>> leftEnd;
  final Function2<? super TRight, ? extends ObservableSource3<TRightEnd>> rightEnd;
  final BiFunction3<? super TLeft, ? super Observable7<TRight>, ? extends R> resultSelector;

  public JoinOperator(ObservableSource3<TLeft> leftSource, ObservableSource3<? extends TRight> rightSource,
      Function2<? super TLeft, ? extends ObservableSource3<TLeftEnd>> leftEnd,
      Function2<? super TRight, ? extends ObservableSource3<TRightEnd>> rightEnd,
      BiFunction3<? super TLeft, ? super Observable7<TRight>, ? extends R> resultSelector) {
    super(leftSource);
    this.rightSource = rightSource;
    this.leftEnd = leftEnd;
    this.rightEnd = rightEnd;
    this.resultSelector = resultSelector;
  }

  @Override
  public void subscribeActual(Observer<? super R> child) {
    GroupJoinCoordinator<TLeft, TRight, TLeftEnd, TRightEnd, R> parent = new GroupJoinCoordinator(child, this.leftEnd, this.rightEnd, this.resultSelector);
    // The child gets its subscription before either source is subscribed, so it holds it before
    // any side can emit.
    child.onSubscribe(parent);
    JoinSideObserver left = new JoinSideObserver(parent, true);
    // Each side observer joins the coordinator's disposables before its source is subscribed; true
    // marks the left side, false the right.
    parent.disposables.add(left);
    JoinSideObserver right = new JoinSideObserver(parent, false);
    parent.disposables.add(right);
    this.source.subscribe(left);
    this.rightSource.subscribe(right);
  }
}
