/*
 * Holds typed references to the views of the activation_welcome layout, plus a bindable
 * CardEnrollmentFragment view model, on top of the ViewDataBinding3 base. Instances come from the
 * static inflate and bind factories, and every one of them passes ResourceIds46.activation_welcome
 * to the base class. The overloads without a component argument fetch
 * ComponentProvider.getDefaultComponent() and delegate to the matching component overload. The
 * constructor only stores the views it is handed. setViewModel is left abstract for a concrete
 * subclass, while getViewModel reads the protected field.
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
import android.widget.VideoView;

import androidx.databinding.Bindable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivationWelcomeBinding extends ViewDataBinding3 {

    public final Spinner activationBackendProfileSpinner;

    public final MaterialCardView activationContainer;

    public final Spinner activationNetworkBankIdSpinner;

    public final TextView debugDelimiter;

    public final TextView debugDelimiterHorizontal;

    public final TextView debugTitle;

    public final Spinner pairingModeSpinner;

    public final ImageView welcomeBackground;

    public final VideoView welcomeBackgroundVideo;

    public final MaterialButton welcomeFinishButton;

    public final ImageView welcomeLogo;

    public final TextView welcomeTitle;

    public final CheckBox welcomeTocCheckbox;

    public final LinearLayout welcomeTocContainer;

    public final TextView welcomeTocDescription;

    @Bindable
    protected CardEnrollmentFragment viewModel;

    /**
     * Views are matched to fields purely by position, so callers must pass them in this order.
     * Several parameter names carry a debug prefix that the fields drop (activationDebugContainer
     * is stored as activationContainer), and welcomeFinish is stored as welcomeFinishButton.
     */
    protected ActivationWelcomeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Spinner activationDebugBackendProfileSpinner,
            MaterialCardView activationDebugContainer,
            Spinner activationDebugNetworkBankIdSpinner,
            TextView debugDelimiter,
            TextView debugDelimiterHorizontal,
            TextView debugTitle,
            Spinner pairingModeSpinner,
            ImageView welcomeBackground,
            VideoView welcomeBackgroundVideo,
            MaterialButton welcomeFinish,
            ImageView welcomeLogo,
            TextView welcomeTitle,
            CheckBox welcomeTocCheckbox,
            LinearLayout welcomeTocContainer,
            TextView welcomeTocDescription
    ) {
        // The base class receives the binding component, root view and local field count before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.activationBackendProfileSpinner = activationDebugBackendProfileSpinner;
        this.activationContainer = activationDebugContainer;
        this.activationNetworkBankIdSpinner = activationDebugNetworkBankIdSpinner;
        this.debugDelimiter = debugDelimiter;
        this.debugDelimiterHorizontal = debugDelimiterHorizontal;
        this.debugTitle = debugTitle;
        this.pairingModeSpinner = pairingModeSpinner;
        this.welcomeBackground = welcomeBackground;
        this.welcomeBackgroundVideo = welcomeBackgroundVideo;
        this.welcomeFinishButton = welcomeFinish;
        this.welcomeLogo = welcomeLogo;
        this.welcomeTitle = welcomeTitle;
        this.welcomeTocCheckbox = welcomeTocCheckbox;
        this.welcomeTocContainer = welcomeTocContainer;
        this.welcomeTocDescription = welcomeTocDescription;
    }

    public abstract void setViewModel(CardEnrollmentFragment viewModel);

    public CardEnrollmentFragment getViewModel() {
        return viewModel;
    }

    /**
     * Same as the four-argument overload, with the default component filled in. Whether the
     * inflated root is added to root follows attachToRoot.
     */
    public static ActivationWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static ActivationWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal creates the view tree from the activation_welcome layout id, and the
        // result is cast to this binding type.
        return (ActivationWelcomeBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.activation_welcome, root, attachToRoot, component);
    }

    /**
     * Convenience overload that inflates without a parent, using the default component.
     */
    public static ActivationWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static ActivationWelcomeBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false are passed, so placing the returned root view in a hierarchy is
        // left to the caller.
        return (ActivationWelcomeBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.activation_welcome, null, false, component);
    }

    /**
     * Binds to a view that already exists instead of inflating a new one, using the default
     * component.
     */
    public static ActivationWelcomeBinding bind(View view) {
        return bind(view, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static ActivationWelcomeBinding bind(View view, Object component) {
        // Calls the base bind with the component first and the layout id last, then casts the
        // result to this binding type.
        return (ActivationWelcomeBinding) bind(component, view, ResourceIds46.activation_welcome);
    }
}
