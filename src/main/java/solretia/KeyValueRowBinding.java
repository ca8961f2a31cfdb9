/*
 * Typed binding for a key/value row layout. It keeps a hairline view plus key and value TextViews.
 * Its static factories either inflate ResourceIds46.view_key_value or bind an existing view, and
 * each casts the ViewDataBinding3 result to this type.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The keyValueRow binding.
 */
public abstract class KeyValueRowBinding extends ViewDataBinding3 {

    /**
     * The hairline.
     */
    public final View hairline;

    /**
     * The Key view.
     */
    public final TextView keyView;

    /**
     * The Value view.
     */
    public final TextView valueView;

    /**
     * Receives child views that have already been located, and passes the component, root and
     * local field count on to the superclass.
     */
    protected KeyValueRowBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                final View viewKeyValueHairline, final TextView viewKeyValueKey, final TextView viewKeyValueValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hairline = viewKeyValueHairline;
        this.keyView = viewKeyValueKey;
        this.valueView = viewKeyValueValue;
    }

    /**
     * The non-deprecated overloads supply ComponentProvider.getDefaultComponent() and forward to
     * the deprecated overloads, which take an explicit component.
     */
    public static KeyValueRowBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static KeyValueRowBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot,
                final Object component) {
        // The cast assumes that the binding built for this layout is a KeyValueRowBinding; any
        // other type fails here with a ClassCastException.
        return ((KeyValueRowBinding) (ViewDataBinding3.inflate(inflater, ResourceIds46.view_key_value,
                    root, attachToRoot, component)));
    }

    public static KeyValueRowBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static KeyValueRowBinding inflate(final LayoutInflater inflater, final Object component) {
        // With a null root and attachToRoot false, the caller has to add the returned root view to
        // a hierarchy itself.
        return ((KeyValueRowBinding) (ViewDataBinding3.inflate(inflater, ResourceIds46.view_key_value, null, false,
                    component)));
    }

    public static KeyValueRowBinding bind(final View view) {
        return bindWith(view, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static KeyValueRowBinding bindWith(final View view, final Object component) {
        // Binds to a view that is already inflated instead of inflating one, using the same layout
        // id as the inflate paths.
        return ((KeyValueRowBinding) (bindInternal(component, view, ResourceIds46.view_key_value)));
    }
}
