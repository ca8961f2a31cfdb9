package solretia;

/**
 * A subscription where both methods do nothing, so any request is ignored.
 */
public final class EmptySubscription2 implements ReactiveSubscription {

    EmptySubscription2() {

    }

    @Override
    public void request(long n) {

    }

    @Override
    public void cancel() {

    }

}
