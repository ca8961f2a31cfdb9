package solretia;

/**
 * A subscription where both methods do nothing, so any request is ignored.
 */
public final class EmptySubscription2 implements cnL {

    EmptySubscription2() {

    }

    @Override
    public void c(long n) {

    }

    @Override
    public void h() {

    }

}
