package solretia;

/**
 * Base of the screens whose layout is a data-bound B: getBinding gives the binding while the view
 * exists (null before and after), requireBinding throws then.
 */
public abstract class NfcWalletFragment<M extends Releasable, P extends BasePresenter<M>, B extends ViewDataBinding3>
        extends BaseMvpFragment<M, P, B> {

    public B getBinding() {
        return create2();
    }

    public B requireBinding() {
        return build();
    }
}
