package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bank.telvoro.mobilepay.widget.NumPadView;

/**
 * Abstract data binding for the PIN entry layout.
 */
public abstract class PinEnterBinding extends ViewDataBinding3 {

    /**
     * Held as a plain View and taken from the partPinCharactersLayout argument.
     */
    public final View pinCharactersLayout;

    public final TextView pinEnterDisclaimer;

    public final LinearLayout pinEnterIndicatorContainer;

    public final NumPadView pinEnterNumpad;

    public final TextView pinEnterTitle;

    protected PinEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                    View partPinCharactersLayout, TextView pinEnterDisclaimer,
                    LinearLayout pinEnterIndicatorContainer, NumPadView pinEnterNumpad,
                    TextView pinEnterTitle) {
        // The superclass is initialised first, then each view is stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.pinCharactersLayout = partPinCharactersLayout;
        this.pinEnterDisclaimer = pinEnterDisclaimer;
        this.pinEnterIndicatorContainer = pinEnterIndicatorContainer;
        this.pinEnterNumpad = pinEnterNumpad;
        this.pinEnterTitle = pinEnterTitle;
    }

    public static PinEnterBinding inflate(LayoutInflater inflater, ViewGroup root,
                    boolean attachToRoot) {
        // Overloads without a component use ComponentProvider.getDefaultComponent() and delegate to the
        // component-taking variant.
        return inflate(inflater,root,attachToRoot, ComponentProvider.getDefaultComponent());
    }

    /**
     * Inflate and return an instance of the pin enter binding.
     *
     * @param inflater the layout inflater used to inflate the binding.
     * @param root the intended root view for the result.
     * @param attachToRoot the flag for whether the root is attached.
     * @param component the binding component provider.
     * @return the binding instance.
     */
    @Deprecated
    public static PinEnterBinding inflate(LayoutInflater inflater, ViewGroup root,
                    boolean attachToRoot, Object component) {
        // The cast assumes inflateInternal returns a PinEnterBinding for pinEnterLayout. Any other
        // binding type throws ClassCastException.
        return (PinEnterBinding) ViewDataBinding3.inflateInternal(inflater,ResourceIds46.pinEnterLayout,root,attachToRoot,component);
    }

    public static PinEnterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater ,ComponentProvider.getDefaultComponent());
    }

    /**
     * Inflate and return an instance of the pin enter binding.
     *
     * @param inflater the layout inflater used to inflate the binding.
     * @param component the binding component provider.
     * @return the binding instance.
     */
    @Deprecated
    public static PinEnterBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null root and attachToRoot false. The result has no parent and gets no
        // layout params from one, so the caller must attach it.
        return (PinEnterBinding) ViewDataBinding3.inflateInternal(inflater,ResourceIds46.pinEnterLayout,null,false,component);
    }

    /**
     * Create an instance and bind to the layout view.
     *
     * @param view the view for creating binding instance.
     * @return the binding instance.
     */
    public static PinEnterBinding bind(View view) {
        // Binds an existing view using the component currently held by ComponentHolder.
        return bindWith(view,ComponentProvider.getDefaultComponent());
    }


    /**
     * Create an instance and bind to the layout view.
     *
     * @param view the view for creating binding instance.
     * @param component the binding component provider.
     * @return the binding instance.
     */
    @Deprecated
    public static PinEnterBinding bindWith(View view, Object component) {
        // The view must come from pinEnterLayout, or the cast of the returned binding fails.
        return (PinEnterBinding) bindInternal(component, view, ResourceIds46.pinEnterLayout);
    }
}
