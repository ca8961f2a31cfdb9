package solretia;

import android.app.Activity;
import android.os.Bundle;

/**
 * Keeps an activity's presenter in the activity's ModelStore (see BaseActivity2) under a key that
 * survives in the saved state, so a recreated activity gets the same presenter back. It attaches
 * the view, forwards start/stop/save, and drops the presenter when the activity finishes.
 */
public class PresenterDelegate<T extends Releasable, R extends BasePresenter<T>> {
    private static final String KEY_PRESENTER = "PresenterDelegate.KEY_PRESENTER";

    private R presenter;
    private String presenterKey;
    private ModelStore store;

    @SuppressWarnings("unchecked")
    public void attachPresenter(Activity activity, Bundle savedInstanceState, Class presenterClass,
            Bundle extras) {
        if (presenterClass == null) {
            return;
        }
        presenterKey = savedInstanceState != null ? savedInstanceState.getString(KEY_PRESENTER) : null;
        if (presenterKey == null) {
            presenterKey = presenterClass.getName() + "@" + System.identityHashCode(activity);
        }
        store = ((HelperHost) activity).getLifecycleHelper();
        PresenterResult<T> result = store.getOrCreateModel(presenterKey,
                (Class<? extends BasePresenter<T>>) presenterClass);
        presenter = (R) result.getPresenter();
        if (result.isCreated()) {
            presenter.initialize(extras, savedInstanceState);
        }
    }

    public void bindData(T view) {
        if (presenter != null) {
            presenter.setView(view);
        }
    }

    public void saveState(Bundle outState) {
        if (presenter != null) {
            outState.putString(KEY_PRESENTER, presenterKey);
            presenter.onSaveState(outState);
        }
    }

    /** Called from the activity's onStart. */
    public void pausePresenter() {
        if (presenter != null) {
            presenter.onStart2();
        }
    }

    /** Called from the activity's onStop. */
    public void resumePresenter() {
        if (presenter != null) {
            presenter.onStop();
        }
    }

    public void onActivityDestroy(Activity activity) {
        if (presenter == null) {
            return;
        }
        presenter.clearView();
        if (activity.isFinishing() && store != null) {
            store.remove(presenterKey);
        }
    }

    public R getPresenter() {
        return presenter;
    }

    public void detachPresenter(Activity activity) {
        if (presenter != null) {
            presenter.clearView();
        }
    }
}
