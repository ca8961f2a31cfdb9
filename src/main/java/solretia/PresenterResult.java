package solretia;

/**
 * A presenter taken from a ModelStore, and whether the store had to create it.
 */
public final class PresenterResult<T extends Releasable> {
    private final BasePresenter<T> presenter;
    private final boolean created;

    PresenterResult(BasePresenter<T> presenter, boolean created) {
        this.presenter = presenter;
        this.created = created;
    }

    public BasePresenter<T> getPresenter() {
        return presenter;
    }

    public boolean isCreated() {
        return created;
    }
}
