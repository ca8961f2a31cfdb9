package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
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

    /**
     * Maps a layout's tagged and id-carrying views into an array of numBindings slots
     * (ViewDataBinding.mapBindings), taking the included layouts as the project's SegmentTable.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, SegmentTable includes, SparseIntArray viewsWithIds) {
        IncludedLayouts layouts = null;
        if (includes != null) {
            layouts = new IncludedLayouts(includes.texts.length);
            for (int i = 0; i < includes.texts.length; i++) {
                if (includes.texts[i] != null) {
                    layouts.setIncludes(i, includes.texts[i], includes.firstInts[i], includes.secondInts[i]);
                }
            }
        }
        return mapBindings(bindingComponent, root, numBindings, layouts, viewsWithIds);
    }
}
