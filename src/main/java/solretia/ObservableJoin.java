/*
 * Operator that routes two upstream sources into one shared coordinator, JoinObserver2, which also
 * receives the leftEnd and rightEnd selectors and the resultSelector that combines a left item
 * with an observable of right items. Each subscription creates a fresh coordinator and hands it
 * downstream first. Two side observers are then registered with the coordinator, and only after
 * that are the two sources subscribed.
 */
package solretia;

import java.util.function.BiFunction;
import solretia.functions.Function4;

public final class ObservableJoin<TLeft, TRight, TLeftEnd, TRightEnd, R> extends Observable8<TLeft, R> {

    final Subscriber2<? extends TRight> other;
    final Function4<? super TLeft, ? extends Subscriber2<TLeftEnd>> leftEnd;
    final Function4<? super TRight, ? extends Subscriber2<TRightEnd>> rightEnd;
    final BiFunction<? super TLeft, ? super Observable3<TRight>, ? extends R> resultSelector;

    public ObservableJoin(
            Subscriber2<TLeft> source, Subscriber2<? extends TRight> other,
            Function4<? super TLeft, ? extends Subscriber2<TLeftEnd>> leftEnd,
            Function4<? super TRight, ? extends Subscriber2<TRightEnd>> rightEnd,
            BiFunction<? super TLeft, ? super Observable3<TRight>, ? extends R> resultSelector) {
        super(source);
        this.other = other;
        this.leftEnd = leftEnd;
        this.rightEnd = rightEnd;
        this.resultSelector = resultSelector;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super R> s) {
        JoinObserver2<TLeft, TRight, TLeftEnd, TRightEnd, R> parent = new JoinObserver2<>(s, leftEnd, rightEnd, resultSelector);

        // Downstream receives the coordinator before either source is subscribed, so it already
        // holds the object it can cancel through when items start to arrive.
        s.onSubscribe(parent);

        // The boolean marks which side an observer feeds: true for source, false for other.
        LeftRightObserver left = new LeftRightObserver(parent, true);
        parent.disposables.add(left);
        LeftRightObserver right = new LeftRightObserver(parent, false);
        parent.disposables.add(right);

        source.subscribe(left);
        other.subscribe(right);
    }
}
