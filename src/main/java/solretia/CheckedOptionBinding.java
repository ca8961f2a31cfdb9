/*
 * Data-binding holder for a checked-option layout. It keeps typed references to six child views
 * and offers static factories that either inflate the layout or bind an existing view. Every
 * factory ends in ViewDataBinding3 with the layout id ResourceIds46.checked_option. The overloads
 * without a component fetch one from ComponentProvider.getComponent() and pass it to the overloads
 * that take it explicitly. The class is abstract, so callers receive whatever CheckedOptionBinding
 * instance the ViewDataBinding3 helpers return.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CheckedOptionBinding extends ViewDataBinding3 {

    @NonNull
    public final TextView disclaimerText;

    @NonNull
    public final ConstraintLayout optionGroup;

    @NonNull
    public final ImageView optionIcon;

    @NonNull
    public final ImageView optionMark;

    @NonNull
    public final TextView optionText;

    @NonNull
    public final Barrier startBarrier;

    /**
     * Hands the component, root view and local field count to ViewDataBinding3, then stores each
     * child view in a final field. Arguments map by position (checkedOptionDisclaimer to
     * disclaimerText, checkedOptionGroup to optionGroup, and so on), so callers must pass the
     * views in exactly this order.
     */
    protected CheckedOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView checkedOptionDisclaimer, ConstraintLayout checkedOptionGroup,
            ImageView checkedOptionIcon, ImageView checkedOptionMark, TextView checkedOptionText,
            Barrier startBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disclaimerText = checkedOptionDisclaimer;
        this.optionGroup = checkedOptionGroup;
        this.optionIcon = checkedOptionIcon;
        this.optionMark = checkedOptionMark;
        this.optionText = checkedOptionText;
        this.startBarrier = startBarrier;
    }

    @NonNull
    public static CheckedOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, ComponentProvider.getComponent());
    }

    @Deprecated
    @NonNull
    public static CheckedOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // The explicit type witness fixes the generic result to CheckedOptionBinding, so no cast
        // is needed here, unlike bind3.
        return ViewDataBinding3.<CheckedOptionBinding>inflate(inflater, ResourceIds46.checked_option, root, attachToRoot, component);
    }

    @NonNull
    public static CheckedOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getComponent());
    }

    @Deprecated
    @NonNull
    public static CheckedOptionBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Passes a null root and attachToRoot false, so the inflated view is returned without
        // being added to any parent.
        return ViewDataBinding3.<CheckedOptionBinding>inflate(inflater, ResourceIds46.checked_option, null, false, component);
    }

    public static CheckedOptionBinding bind(@NonNull View view) {
        return bind3(view, ComponentProvider.getComponent());
    }

    @Deprecated
    public static CheckedOptionBinding bind3(@NonNull View view, Object component) {
        // The cast throws ClassCastException if the object bound to this view for checked_option
        // is not a CheckedOptionBinding.
        return (CheckedOptionBinding)bind(component, view, ResourceIds46.checked_option);
    }
}
