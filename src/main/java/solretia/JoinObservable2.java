/*
 * Combines items from source (the left side) and other (the right side) into results of type R by
 * handing both streams to one JoinCoordinator. The coordinator also gets the leftEnd and rightEnd
 * functions, which give a Publisher for each item, and resultSelector, which builds an R from one
 * left and one right item.
 */
package solretia;

import java.util.function.BiFunction;
import solretia.functions.Function4;

public final class JoinObservable2<TLeft, TRight, TLeftEnd, TRightEnd, R> extends Observable4<TLeft, R> {
    final Publisher<? extends TRight> other;

    final Function4<? super TLeft, ? extends Publisher<TLeftEnd>> leftEnd;

    final Function4<? super TRight, ? extends Publisher<TRightEnd>> rightEnd;

    final BiFunction<? super TLeft, ? super TRight, ? extends R> resultSelector;

    public JoinObservable2(Observable2<TLeft> source, Publisher<? extends TRight> other,
                           Function4<? super TLeft, ? extends Publisher<TLeftEnd>> leftEnd,
                           Function4<? super TRight, ? extends Publisher<TRightEnd>> rightEnd,
                           BiFunction<? super TLeft, ? super TRight, ? extends R> resultSelector) {
        super(source);
        this.other = other;
        this.leftEnd = leftEnd;
        this.rightEnd = rightEnd;
        this.resultSelector = resultSelector;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> s) {
        JoinCoordinator parent = new JoinCoordinator<TLeft, TRight,
                TLeftEnd, TRightEnd, R>(s, leftEnd, rightEnd, resultSelector);

        // The subscriber receives the coordinator before either side is subscribed, so it holds
        // that handle before any signal from these subscriptions can arrive.
        s.onSubscribe(parent);

        // The left subscriber is built with true and the right one with false; both report to the
        // same coordinator.
        SideSubscriber left = new SideSubscriber(parent, true);
        // Each side subscriber is added to the coordinator's disposables before its own subscribe
        // call below.
        parent.disposables.add(left);
        SideSubscriber right = new SideSubscriber(parent, false);
        parent.disposables.add(right);

        // source is subscribed before other, so the left subscription is set up first.
        source.subscribe(left);
        other.subscribe(right);
    }

}
