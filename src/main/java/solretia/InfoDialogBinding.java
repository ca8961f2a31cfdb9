/*
 * Abstract view binding for the info dialog layout. Its buttons container, message text, and
 * confirm, dismiss and description views are public final fields, set once by the constructor. The
 * static inflate and bind helpers come in pairs: the versions without a component fetch
 * ComponentProvider's default and delegate to the deprecated component-taking versions. Those pass
 * ResourceIds46.infoDialog to the ViewDataBinding3 machinery and cast the result.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class InfoDialogBinding extends ViewDataBinding3 {

    public final LinearLayout buttonsContainer;
    public final TextView easterMessage;
    public final MaterialButton xiaomiConfirmButton;
    public final TextView xiaomiDescriptions;
    public final MaterialButton xiaomiDismissButton;
    public final TextView xiaomiProblemDescription;

    /**
     * Parameters are named differently from the fields they fill, for example
     * xiaomiPermissionsConfirm goes to xiaomiConfirmButton, so the argument order alone decides
     * which view lands in which field.
     */
    protected InfoDialogBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                final LinearLayout buttonsContainer, final TextView easterMessage,
                                final MaterialButton xiaomiPermissionsConfirm, final TextView xiaomiPermissionsDescriptions,
                                final MaterialButton xiaomiPermissionsDismiss, final TextView xiaomiPermissionsProblemDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.easterMessage = easterMessage;
        this.xiaomiConfirmButton = xiaomiPermissionsConfirm;
        this.xiaomiDescriptions = xiaomiPermissionsDescriptions;
        this.xiaomiDismissButton = xiaomiPermissionsDismiss;
        this.xiaomiProblemDescription = xiaomiPermissionsProblemDescription;
    }

    public static InfoDialogBinding inflate(final LayoutInflater inflater,
                                            final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static InfoDialogBinding inflate(final LayoutInflater inflater,
                                            final ViewGroup root, final boolean attachToRoot, final Object component) {
        // The cast throws ClassCastException if the binding produced for this layout is not an
        // InfoDialogBinding.
        return (InfoDialogBinding) ViewDataBinding3.inflate(inflater, ResourceIds46.infoDialog,
                root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller has to place the inflated
     * view itself.
     */
    public static InfoDialogBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static InfoDialogBinding inflate(final LayoutInflater inflater, final Object component) {
        return (InfoDialogBinding) ViewDataBinding3.inflate(inflater, ResourceIds46.infoDialog,
                null, false, component);
    }

    public static InfoDialogBinding bind(final View view) {
        return bind(view, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static InfoDialogBinding bind(final View view, final Object component) {
        // Passes the existing view and the infoDialog layout id to the inherited three-argument
        // bind instead of inflating.
        return (InfoDialogBinding) bind(component, view, ResourceIds46.infoDialog);
    }
}
