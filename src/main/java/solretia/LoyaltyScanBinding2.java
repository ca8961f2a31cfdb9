/*
 * Data-binding class for the loyalty scan layout: it holds the layout's two buttons, code scanner
 * view and instruction image, plus a bindable fragment variable. Every factory resolves to
 * ResourceIds46.loyaltyScanLayout. The non-deprecated inflate and bind overloads pass
 * ComponentProvider.getDefaultComponent() to the deprecated ones that take a component, which call
 * ViewDataBinding3 and cast the result. Subclasses supply setFragment.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;

import bank.telvoro.mobilepay.loyalty.presentation.newcard.view.LoyaltyScanFragment;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.button.MaterialButton;

public abstract class LoyaltyScanBinding2 extends ViewDataBinding3 {

    /**
     * View references are assigned once in the constructor and are final afterwards.
     */
    public final MaterialButton loyaltyScanCloseButton;
    public final CodeScannerView loyaltyScanCodeScanner;
    public final ImageView loyaltyScanInstruction;
    public final MaterialButton loyaltyScanManualButton;

    /**
     * Holds null until a subclass's setFragment stores a fragment, so getFragment may return null.
     */
    @Bindable
    protected LoyaltyScanFragment mFragment;

    /**
     * Arguments are passed to ViewDataBinding3 before the four view fields are set.
     */
    protected LoyaltyScanBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               MaterialButton loyaltyScanCloseButton, CodeScannerView loyaltyScanCodeScanner,
                               ImageView loyaltyScanInstruction, MaterialButton loyaltyScanManualButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loyaltyScanCloseButton = loyaltyScanCloseButton;
        this.loyaltyScanCodeScanner = loyaltyScanCodeScanner;
        this.loyaltyScanInstruction = loyaltyScanInstruction;
        this.loyaltyScanManualButton = loyaltyScanManualButton;
    }

    public LoyaltyScanFragment getFragment() {
        return mFragment;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root; the default component is
     * filled in.
     */
    public static LoyaltyScanBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
    }

    /**
     * The cast to LoyaltyScanBinding2 throws ClassCastException if inflateInternal returns a
     * different binding type.
     */
    @Deprecated
    public static LoyaltyScanBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                             boolean attachToRoot, Object component) {
        return (LoyaltyScanBinding2) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.loyaltyScanLayout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view is left for the caller to
     * attach.
     */
    public static LoyaltyScanBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltyScanBinding2 inflate(LayoutInflater inflater, Object component) {
        return (LoyaltyScanBinding2) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.loyaltyScanLayout, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static LoyaltyScanBinding2 bind(View view) {
        return bind(view, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltyScanBinding2 bind(View view, Object component) {
        // Calls the inherited three-argument bind with the component first and casts the result; a
        // binding of another type would throw ClassCastException.
        return (LoyaltyScanBinding2)bind(component, view, ResourceIds46.loyaltyScanLayout);
    }

    /**
     * Implemented by a subclass, which is expected to store the fragment in mFragment.
     */
    public abstract void setFragment(LoyaltyScanFragment fragment);

}
