/*
 * Activity base class that owns a PresenterDelegate and forwards lifecycle events and saved state
 * to it. In onCreate it picks the presenter class, either from getComponentClass or from the
 * class's own type argument for BasePresenter, and attaches a presenter using the saved state and
 * the launching intent's extras. Views bind data through attachView, and getComponent returns the
 * attached presenter.
 */
package solretia;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseActivity<T extends Releasable, R extends BasePresenter<T>> extends BaseActivity2
        implements Releasable {

    private final PresenterDelegate<T, R> presenter = new PresenterDelegate<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that overrides getComponentClass skips the reflective lookup below.
        Class presenterClass = getComponentClass();
        if (presenterClass == null) {
            // For a subclass declared as extending BaseActivity<V, P>, this looks up the type
            // argument that satisfies BasePresenter, which here is P.
            presenterClass = ProxyFactory.findSuperTypeArgument(getClass(),
                    BasePresenter.class);
        }
        // getIntent().getExtras() is null when the intent carries no extras, so the delegate can
        // receive null here.
        this.presenter.attachPresenter(this, savedInstanceState,
                presenterClass, getIntent().getExtras());
    }

    public void attachView(T t) {
        this.presenter.bindData(t);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.presenter.pausePresenter();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.presenter.resumePresenter();
    }

    @Override
    public void onDestroy() {
        // The delegate is told about destruction before the platform tears the activity down.
        this.presenter.onActivityDestroy(this);
        super.onDestroy();
    }

    public R getComponent() {
        return presenter.getPresenter();
    }

    @Override
    public void release() {
        this.presenter.detachPresenter((Activity) this);
    }

    @Override
    public BindingConfig getState() {
        // Returns no binding configuration.
        return null;
    }


    public Class<R> getComponentClass() {
        return null;
    }
}
