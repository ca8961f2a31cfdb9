package solretia;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * MVP base of the screens: a pane fragment that owns one presenter of type P. The presenter class
 * is the BasePresenter type argument of its nearest parameterized superclass, created with the fragment; the fragment
 * itself is the presenter's view (attachView) from view creation until the view is destroyed,
 * and forwards start, stop, state saving and restoring to it.
 */
public abstract class BaseFragment2<M extends Releasable, P extends BasePresenter<M>> extends PaneFragment {
    private P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter();
    }

    /**
     * Creates the presenter on first use, from the subclass's type argument.
     */
    @SuppressWarnings("unchecked")
    public P getPresenter() {
        if (presenter == null) {
            Class<?> presenterClass = null;
            for (Class<?> type = getClass(); presenterClass == null && type != null; type = type.getSuperclass()) {
                presenterClass = ProxyFactory.findSuperTypeArgument(type, BasePresenter.class);
            }
            if (presenterClass == null) {
                throw new IllegalStateException(getClass().getName());
            }
            try {
                presenter = (P) presenterClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(presenterClass.getName(), e);
            }
            presenter.setTag(getClass().getName());
        }
        return presenter;
    }

    /** The component behind this screen: its presenter. */
    public Object screenComponent() {
        return getPresenter();
    }

    public void attachView(M view) {
        getPresenter().setView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        getPresenter().logUnattachedView();
        getPresenter().onStart2();
    }

    @Override
    public void onStop() {
        getPresenter().onStop();
        super.onStop();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        getPresenter().onViewStateRestored(getArguments(), savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getPresenter().onSaveState(outState);
    }

    @Override
    public void onDestroyView() {
        getPresenter().clearView();
        super.onDestroyView();
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public Context requireHostContext() {
        return requireContext();
    }

    public Context getViewContext() {
        return getContext();
    }
}
