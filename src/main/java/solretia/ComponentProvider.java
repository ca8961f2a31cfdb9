package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * The project's data-binding entry point (in the library, androidx.databinding.DataBindingUtil):
 * the default binding component and layout inflation into a binding. DataBindingUtil gives the
 * binding class of the layouts the app's mapper (androidx.databinding.DataBinderMapperImpl) knows;
 * any other layout is handed out as a binding of its root view that binds no variables
 * (LayoutRootBinding).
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

    public static Object get() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding3> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
        if (binding != null) {
            return (T) binding;
        }
        // The mapper has no binding class for this layout. Attached, the inflated view is the
        // parent's last child; otherwise it was dropped and is inflated again.
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1)
                : inflater.inflate(layoutId, parent, false);
        return (T) new LayoutRootBinding(root);
    }

    /** As inflate, with a binding component (none is set in this app, so it is not used). */
    public static <T extends ViewDataBinding3> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object component) {
        return inflate(inflater, layoutId, parent, attachToParent);
    }
}
