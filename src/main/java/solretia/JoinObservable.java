package solretia;

import solretia.functions.Function2;

/**
 * Correlates the values of two sequences while their durations overlap and combines them into results.
 *
 * @param <TLeft>     the value type of the left Observable
 * @param <TRight>    the value type of the right Observable
 * @param <TLeftEnd>  the element type of the left duration Observables
 * @param <TRightEnd> the element type of the right duration Observables
 * @param <R>         the result type
 */
public final class JoinObservable<TLeft, TRight, TLeftEnd, TRightEnd, R> extends AbstractObservable<TLeft,
        R> {

    /**
     * The right observable.
     */
    final Publisher<? extends TRight> right;
    /**
     * The function called when subscribing to the left observable which
     * should return an observable which indicates the duration of the left value.
     */
    final Function2<? super TLeft, ? extends Publisher<TLeftEnd>> leftEnd;
    /**
     * The function called when subscribing to the right observable which
     * should return an observable which indicates the duration of the right value.
     */
    final Function2<? super TRight, ? extends Publisher<TRightEnd>> rightEnd;
    /**
     * The function that combines values from the left and right observables
     * when they overlap.
     */
    final BiFunction3<? super TLeft, ? super TRight, ? extends R> resultSelector;

    /**
     * Constructs a JoinObservable.
     *
     * @param left          the left observable
     * @param right         the right observable
     * @param leftEnd       the function called when subscribing to the left observable which
     *                      should return an observable which indicates the duration of the left value.
     * @param rightEnd      the function called when subscribing to the right observable which
     *                      should return an observable which indicates the duration of the right value.
     * @param resultSelector the function that combines values from the left and right observables
     *                       when they overlap.
     */
    public JoinObservable(
            Publisher<TLeft> left,
            Publisher<? extends TRight> right,
            Function2<? super TLeft, ? extends Publisher<TLeftEnd>> leftEnd,
            Function2<? super TRight, ? extends Publisher<TRightEnd>> rightEnd,
            BiFunction3<? super TLeft, ? super TRight, ? extends R> resultSelector) {
        // The left source becomes the superclass source; the right one is kept here, and both are
        // subscribed only in subscribeActual.
        super(left);
        this.right = right;
        this.leftEnd = leftEnd;
        this.rightEnd = rightEnd;
        this.resultSelector = resultSelector;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> s) {
        // One parent coordinates both sides, so the left and right observers share its state and
        // its disposables.
        JoinSubscription parent =
                new JoinSubscription<>(s, leftEnd, rightEnd, resultSelector);

        // The subscriber gets the parent before either source is subscribed, so it can request or
        // cancel before any value arrives.
        s.onSubscribe(parent);

        ForwardingObserver4 left =
                new ForwardingObserver4(parent, true);
        // Each observer is registered with the parent before its source is subscribed, so the
        // parent already holds it when the first signal comes.
        parent.disposables.add(left);
        ForwardingObserver4 right =
                new ForwardingObserver4(parent, false);
        parent.disposables.add(right);

        // Left is subscribed before right.
        source.subscribe(left);
        this.right.subscribe(right);
    }

}
