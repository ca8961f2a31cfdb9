/*
 * Data binding for the crash item layout: it keeps final references to the row's icon, check mark,
 * date and stack text views, its layout and its barrier. Static factories either inflate
 * LayoutIds.crash_item_layout or bind an already-inflated view, and every route ends in
 * ViewDataBinding3 with a component object, by default the one from
 * ComponentProvider.getDefaultComponent(). The class is abstract, so a concrete subclass supplies
 * the binding behavior.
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

public abstract class CrashItemBinding extends ViewDataBinding3 {
    public final ImageView checkedOptionIcon;

    public final ImageView checkedOptionMark;

    public final TextView crashItemDate;

    public final ConstraintLayout crashItemLayout;

    public final TextView crashItemStack;

    public final Barrier startBarrier;

    /**
     * The superclass gets the component, the root and the local field count before the view
     * references are set, and each view is assigned once.
     */
    protected CrashItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView checkedOptionIcon, ImageView checkedOptionMark, TextView crashItemDate,
            ConstraintLayout crashItemLayout, TextView crashItemStack, Barrier startBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedOptionIcon = checkedOptionIcon;
        this.checkedOptionMark = checkedOptionMark;
        this.crashItemDate = crashItemDate;
        this.crashItemLayout = crashItemLayout;
        this.crashItemStack = crashItemStack;
        this.startBarrier = startBarrier;
    }

    /**
     * This is the same as calling the four-argument inflate with
     * ComponentProvider.getDefaultComponent().
     */
    @NonNull
    public static CrashItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrashItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on ViewDataBinding3.inflate producing a CrashItemBinding for this layout
        // id.
        return (CrashItemBinding) ViewDataBinding3.inflate(inflater, LayoutIds.crash_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CrashItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant with no parent that uses the default component.
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrashItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with attachToRoot false leaves the inflated root unattached, so
        // the caller must add it to a hierarchy.
        return (CrashItemBinding) ViewDataBinding3.inflate(inflater, LayoutIds.crash_item_layout, null, false, component);
    }

    public static CrashItemBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from the crash item layout, using the default
        // component.
        return bind(view, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static CrashItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the three-argument bind with the component, the view and this layout id, and casts
        // the result the same way as inflate.
        return (CrashItemBinding)bind(component, view, LayoutIds.crash_item_layout);
    }
}
