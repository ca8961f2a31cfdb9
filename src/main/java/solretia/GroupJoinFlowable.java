/*
 * Sets up a group join of a left and a right source. A single GroupJoinSubscriber takes the
 * downstream observer, both end-window functions and the result selector. Two JoinSideObservers,
 * flagged true for the left side and false for the right, feed that parent. Both side observers
 * are added to the parent's disposables before either source is subscribed, so disposing the
 * parent reaches them even if a source emits during subscribe.
 */
package solretia;

import solretia.functions.Function2;

// Both sides subscribe through one shared parent that tracks their subscriptions.
public final class GroupJoinFlowable<TLeft, TRight, TLeftEnd, TRightEnd, R>
extends SourceObservable4<TLeft, R>
{
    final ObservableSource3<? extends TRight> rightSource;

    final Function2<? super TLeft, ? extends ObservableSource3<TLeftEnd>> leftEnd;

    final Function2<? super TRight, ? extends ObservableSource3<TRightEnd>> rightEnd;

    final BiFunction3<? super TLeft, ? super TRight, ? extends R> resultSelector;

    public GroupJoinFlowable(ObservableSource3<TLeft> leftSource,
                             ObservableSource3<? extends TRight> rightSource,
                             Function2<? super TLeft, ? extends ObservableSource3<TLeftEnd>> leftEnd,
                             Function2<? super TRight, ? extends ObservableSource3<TRightEnd>> rightEnd,
                             BiFunction3<? super TLeft, ? super TRight, ? extends R> resultSelector)
    {
        super(leftSource);
        this.rightSource = rightSource;
        this.leftEnd = leftEnd;
        this.rightEnd = rightEnd;
        this.resultSelector = resultSelector;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer)
    {
        GroupJoinSubscriber parent = new GroupJoinSubscriber<>(
                observer, this.leftEnd, this.rightEnd, this.resultSelector);

        // The observer holds the parent before any source is subscribed, so it has a handle before
        // the first item arrives.
        observer.onSubscribe(parent);

        JoinSideObserver left = new JoinSideObserver(parent, true);

        parent.disposables.add(left);

        JoinSideObserver right = new JoinSideObserver(parent, false);

        parent.disposables.add(right);

        // The left source is subscribed before the right one.
        source.subscribe(left);
        this.rightSource.subscribe(right);
    }
}
