package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * The project's name for the data-binding base class (androidx.databinding.ViewDataBinding). The
 * generated bindings extend it and reach the library's inflateInternal and bind through it.
 */
public abstract class ViewDataBinding3 extends ViewDataBinding implements RootViewHolder {
    protected ViewDataBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Inflates a layout into its binding (ViewDataBinding.inflateInternal). */
    protected static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** Binds an inflated layout's root view to its binding (ViewDataBinding.bind). */
    protected static ViewDataBinding bindInternal(Object bindingComponent, View view, int layoutId) {
        return bind(bindingComponent, view, layoutId);
    }
}
