/*
 * Data-binding base class for the app_update_debug layout. It holds the view references that a
 * subclass constructor passes in, plus a bindable AppUpdateTermsFragment view model. Its static
 * inflate and bind factories all funnel into ViewDataBinding3 with LayoutIds.app_update_debug and
 * cast the result to this type. The overloads without a component argument fill it in from
 * ComponentProvider.getDefaultComponent().
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.Bindable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class AppUpdateDebugBinding extends ViewDataBinding3 {

    public final Spinner backendProfileSpinner;

    public final MaterialButton debugButton;

    public final MaterialCardView debugContainer;

    public final Spinner networkBankIdSpinner;

    public final LinearLayout updateCheckContainer;

    public final TextView updateDescription;

    public final TextView updateDescriptionNet;

    public final TextView updateDescriptionTc;

    public final MaterialButton updateFinish;

    public final LinearLayout updateFinishLayout;

    public final ImageView updateLogo;

    public final TextView updateTitle;

    public final CheckBox updateTocCheckbox;

    public final TextView updateTocDescription;

    /**
     * Stays null until a subclass's setViewModel stores a value, so getViewModel can return null.
     */
    @Bindable
    protected AppUpdateTermsFragment viewModel;

    public final TextView debugDelimiter;

    public final TextView debugTitle;

    /**
     * This class looks up no views itself; every view arrives as an argument and is assigned to
     * the matching field in parameter order, so the caller must pass them in exactly this
     * sequence.
     */
    protected AppUpdateDebugBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Spinner activationDebugBackendProfileSpinner, MaterialButton activationDebugButton,
        MaterialCardView activationDebugContainer, Spinner activationDebugNetworkBankIdSpinner,
        LinearLayout appUpdateCheckContainer, TextView appUpdateDescription,
        TextView appUpdateDescriptionNet, TextView appUpdateDescriptionTc,
        MaterialButton appUpdateFinish, LinearLayout appUpdateFinishLayout,
        ImageView appUpdateLogo, TextView appUpdateTitle,
        CheckBox appUpdateTocCheckbox, TextView appUpdateTocDescription,
        TextView debugDelimiter, TextView debugTitle
    ) {
        // The binding component, the root view and the count of locally observed fields go to the
        // superclass before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.backendProfileSpinner = activationDebugBackendProfileSpinner;
        this.debugButton = activationDebugButton;
        this.debugContainer = activationDebugContainer;
        this.networkBankIdSpinner = activationDebugNetworkBankIdSpinner;
        this.updateCheckContainer = appUpdateCheckContainer;
        this.updateDescription = appUpdateDescription;
        this.updateDescriptionNet = appUpdateDescriptionNet;
        this.updateDescriptionTc = appUpdateDescriptionTc;
        this.updateFinish = appUpdateFinish;
        this.updateFinishLayout = appUpdateFinishLayout;
        this.updateLogo = appUpdateLogo;
        this.updateTitle = appUpdateTitle;
        this.updateTocCheckbox = appUpdateTocCheckbox;
        this.updateTocDescription = appUpdateTocDescription;
        this.debugDelimiter = debugDelimiter;
        this.debugTitle = debugTitle;
    }

    /**
     * Subclasses decide how storing a new view model updates the bound views.
     */
    public abstract void setViewModel(AppUpdateTermsFragment viewModel);

    public AppUpdateTermsFragment getViewModel() {
        return viewModel;
    }

    /**
     * The caller's root and attachToRoot choice are kept, and only the default component is filled
     * in.
     */
    public static AppUpdateDebugBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static AppUpdateDebugBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if inflateInternal builds a binding for app_update_debug. When
        // attachToRoot is false, root is used only for layout parameters and the view is not added
        // to it.
        return (AppUpdateDebugBinding) ViewDataBinding3.inflateInternal(inflater, LayoutIds.app_update_debug, root, attachToRoot, component);
    }

    public static AppUpdateDebugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static AppUpdateDebugBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the inflated view stays detached and the caller must
        // add it somewhere.
        return (AppUpdateDebugBinding) ViewDataBinding3.inflateInternal(inflater, LayoutIds.app_update_debug, null, false, component);
    }

    public static AppUpdateDebugBinding bind(View view) {
        return bind(view, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static AppUpdateDebugBinding bind(View view, Object component) {
        // Binds an already inflated view instead of inflating a new one, using the same layout id,
        // so the view must come from that layout.
        return (AppUpdateDebugBinding) bindInternal(component, view, LayoutIds.app_update_debug);
    }
}
