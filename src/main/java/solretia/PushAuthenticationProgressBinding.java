/*
 * A data-binding class for the push-authentication progress layout, which exposes its layout and
 * two text views as fields. Each static inflate or bind entry point either passes a given binding
 * component or fetches the default one from ComponentProvider. All of them then call the shared
 * ViewDataBinding3 helpers with the same layout resource and cast the result to this type.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PushAuthenticationProgressBinding extends ViewDataBinding3 {

    public final LinearLayout progressLayout;

    public final TextView progressDescription;

    public final TextView progressTitle;

    /**
     * Subclasses supply views already found in the inflated layout. The fields are final and set
     * only here.
     */
    protected PushAuthenticationProgressBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout progressLayout, TextView progressDescription, TextView progressTitle) {
        super(bindingComponent, root, localFieldCount);
        this.progressLayout = progressLayout;
        this.progressDescription = progressDescription;
        this.progressTitle = progressTitle;
    }

    public static PushAuthenticationProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
    ) {
        // Uses the default component, so callers without one of their own can inflate.
        return inflateWithComponent(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent()
        );
    }

    @Deprecated
    public static PushAuthenticationProgressBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root
    ,          boolean attachToRoot
    ,          Object build
    ) {
        // The cast succeeds only if the layout resource creates a binding of this type.
        return (PushAuthenticationProgressBinding)ViewDataBinding3.inflateInternal(inflater, ResourceIds46.pushAuthenticationProgressLayout, root, attachToRoot, build);
    }

    public static PushAuthenticationProgressBinding inflateDefault(LayoutInflater inflater
    ) {
        return inflateDefaultWithComponent(inflater, ComponentProvider.getDefaultComponent()
        );
    }

    @Deprecated
    public static PushAuthenticationProgressBinding inflateDefaultWithComponent(LayoutInflater inflater
    ,          Object build
    ) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (PushAuthenticationProgressBinding)ViewDataBinding3.inflateInternal(inflater, ResourceIds46.pushAuthenticationProgressLayout, null, false, build);
    }

    public static PushAuthenticationProgressBinding bind(View view) {
        return bindWithComponent(view, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static PushAuthenticationProgressBinding bindWithComponent(View view, Object binding
    ) {
        // The component is passed before the view here, the reverse of this method's parameter
        // order.
        return (PushAuthenticationProgressBinding)bindInternal(binding, view, ResourceIds46.pushAuthenticationProgressLayout);
    }
}
