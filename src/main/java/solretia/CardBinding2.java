/*
 * Binds an inflated card layout to its three views: one constraint container and two image views,
 * held as public final fields. Each static factory either inflates the card layout or binds an
 * existing view. The overloads that take no component pass ComponentProvider's default component
 * to the deprecated overloads that take one.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CardBinding2 extends ViewDataBinding3 {
    public final ConstraintLayout cardHolder;
    public final ImageView ottCardOverlay;
    public final ImageView ottCardParentImage;

    /**
     * The base binding receives the component, the root view and the local field count; the three
     * child views are stored as given and never reassigned.
     */
    protected CardBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cardHolder, ImageView ottCardOverlay, ImageView ottCardParentImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHolder = cardHolder;
        this.ottCardOverlay = ottCardOverlay;
        this.ottCardParentImage = ottCardParentImage;
    }

    public static CardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static CardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The base result is cast to CardBinding2, so the card layout id must produce a binding of
        // this type, otherwise a ClassCastException is thrown.
        return (CardBinding2) ViewDataBinding3.inflateInternal(inflater, LayoutIds.OTT_CARD, root, attachToRoot, component);
    }

    public static CardBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static CardBinding2 inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and false for attaching, so the caller decides where the inflated root
        // ends up.
        return (CardBinding2) ViewDataBinding3.inflateInternal(inflater, LayoutIds.OTT_CARD, null, false, component);
    }

    public static CardBinding2 bind(View view) {
        return bind(view, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static CardBinding2 bind(View view, Object component) {
        // The layout id is passed so the base binder knows which layout the given view is expected
        // to come from.
        return (CardBinding2) bindInternal(component, view, LayoutIds.OTT_CARD);
    }
}
