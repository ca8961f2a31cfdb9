/*
 * Typed binding for an item layout holding a RelativeLayout container, a ShapeableImageView and a
 * TextView, on top of ViewDataBinding3. Every inflate and bind overload uses layout id
 * ResourceIds46.bu. The overloads without a component fetch ComponentProvider.getComponent() and
 * delegate to the deprecated versions that take one, which call ViewDataBinding3's inflateInternal
 * or bindInternal and cast the result to this type.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class TokenRequestorItemBinding extends ViewDataBinding3 {

    public final RelativeLayout container;

    public final ShapeableImageView image;

    public final TextView name;

    /**
     * Stores the three views supplied by the concrete subclass in public final fields that callers
     * read directly after inflating or binding.
     */
    protected TokenRequestorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout itemTokenRequestorContainer, ShapeableImageView itemTokenRequestorImage,
        TextView itemTokenRequestorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = itemTokenRequestorContainer;
        this.image = itemTokenRequestorImage;
        this.name = itemTokenRequestorName;
    }

    public static TokenRequestorItemBinding inflate(LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, ComponentProvider.getComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     */
    @Deprecated
    public static TokenRequestorItemBinding inflate(LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object bindingComponent) {
        return (TokenRequestorItemBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.bu, root, attachToRoot, bindingComponent);
    }

    public static TokenRequestorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getComponent());
    }

    /**
     * Inflates the layout without a parent using the given binding component.
     */
    @Deprecated
    public static TokenRequestorItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Same as the four-argument form with root null and attachToRoot false.
        return (TokenRequestorItemBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.bu, null, false, bindingComponent);
    }

    public static TokenRequestorItemBinding bind(View view) {
        return bind(view, ComponentProvider.getComponent());
    }

    /**
     * Binds an existing view using the given binding component.
     */
    @Deprecated
    public static TokenRequestorItemBinding bind(View view, Object bindingComponent) {
        // The cast assumes the binding returned for ResourceIds46.bu is a
        // TokenRequestorItemBinding; otherwise it throws ClassCastException.
        return (TokenRequestorItemBinding)bindInternal(bindingComponent, view, ResourceIds46.bu);
    }
}
