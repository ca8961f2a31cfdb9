/*
 * Typed view holder for the loyalty message layout, exposing six views. The static factories that
 * take no component fetch ComponentProvider's default component and delegate to the deprecated
 * overloads. Those overloads run the shared inflate or bindInternal with
 * ResourceIds46.loyaltyMessageLayout and cast the result to this type.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding for the loyalty message layout.
 */
public abstract class LoyaltyMessageBinding extends ViewDataBinding3 {

    public final MaterialButton actionButton;

    public final MaterialButton closeButton;

    public final TextView descriptionText;

    public final ConstraintLayout emptyView;

    public final ImageView messageImage;

    public final TextView titleText;

    /**
     * Parameter names differ from field names: loyaltyEmptyView becomes emptyView,
     * loyaltyMessageActionBtn becomes actionButton, and so on; only the three leading arguments
     * reach the base class.
     */
    protected LoyaltyMessageBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout loyaltyEmptyView,
            MaterialButton loyaltyMessageActionBtn,
            MaterialButton loyaltyMessageClose,
            TextView loyaltyMessageDesc,
            ImageView loyaltyMessageImg,
            TextView loyaltyMessageTitle) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = loyaltyEmptyView;
        this.actionButton = loyaltyMessageActionBtn;
        this.closeButton = loyaltyMessageClose;
        this.descriptionText = loyaltyMessageDesc;
        this.messageImage = loyaltyMessageImg;
        this.titleText = loyaltyMessageTitle;
    }

    public static LoyaltyMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, so the result is the same as calling the four-argument
        // overload with ComponentProvider's component.
        return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltyMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the shared inflate returns a binding of another
        // type.
        return (LoyaltyMessageBinding)ViewDataBinding3.inflate(inflater, ResourceIds46.loyaltyMessageLayout, root, attachToRoot, component);
    }

    public static LoyaltyMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltyMessageBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return (LoyaltyMessageBinding)ViewDataBinding3.inflate(inflater, ResourceIds46.loyaltyMessageLayout, null, false, component);
    }

    public static LoyaltyMessageBinding bind(View view) {
        return bind(view, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltyMessageBinding bind(View view, Object component) {
        // Binds to an already inflated view rather than creating one; the same layout id selects
        // the binding.
        return (LoyaltyMessageBinding)bindInternal(component, view, ResourceIds46.loyaltyMessageLayout);
    }
}
