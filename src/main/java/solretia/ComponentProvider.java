package solretia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/**
 * The project's name for the data-binding entry point (androidx.databinding.DataBindingUtil): the
 * default binding component and layout inflation into a binding.
 */
public final class ComponentProvider {
    private ComponentProvider() {
    }

    /** No default binding component is set in this app, so bindings get none. */
    public static Object getDefaultComponent() {
        return null;
    }

    public static Object getComponent() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding3> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
