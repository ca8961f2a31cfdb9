package solretia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The project's name for the data-binding base class (androidx.databinding.ViewDataBinding). The
 * generated bindings extend it and reach the library's inflateInternal and bind through it.
 */
public abstract class ViewDataBinding3 extends ViewDataBinding implements RootViewHolder {
    protected ViewDataBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
