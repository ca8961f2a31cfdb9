/*
 * Binds the generate-card-token button layout to a GenerateSecureVirtualCardTokenButtonView and
 * sends taps on the button to that view's onGenerateClicked. The constructor maps the inflated
 * views by slot, hands them to the parent binding and marks a full rebind. setVariable and
 * setButtonView set bit 1 of dirtyFlags, and invalidateAll resets the flags to bit 2.
 * executeBindings takes and clears the flags under one lock, and it installs the click listener
 * only when bit 2 is set.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bank.telvoro.mobilepay.widget.GenerateSecureVirtualCardTokenButtonView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Data binding for the generate card token button layout.
 */
public class GenerateCardTokenBinding extends GenerateCardTokenButtonBinding implements ViewCallback {

    private static final SegmentTable includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array: 2 for progress, 3 for animation and 4 for
     * text. Slots 0 and 1 (root layout and button) are not entered here.
     */
    private static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(BindingIds.progressId, 2);
        viewIdIndices.put(BindingIds.animationId, 3);
        viewIdIndices.put(BindingIds.textId, 4);
    }

    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;

    /**
     * Bit 1 marks a new button view and bit 2 marks a full rebind. The value -1 sets every bit
     * until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public GenerateCardTokenBinding(DataBindingComponent component, View root) {
        // Five slots, matching indices 0 to 4 cast in the private constructor.
        this(component, root, mapBindings(component, root, 5, includedLayouts, viewIdIndices));
    }

    private GenerateCardTokenBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[4], (MaterialButton) bindings[1],
                (CircularProgressIndicator) bindings[2], (LottieAnimationView) bindings[3]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        generateButton.setTag(null);
        setRootTag(root);
        clickListener = new ClickListener2(this, 1);
        // Runs last, so the first executeBindings sees bit 2 and installs clickListener on the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 1 is the only variable accepted; any other id returns false so the caller knows it
        // was not handled.
        if (1 == variableId) {
            setButtonView((GenerateSecureVirtualCardTokenButtonView) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setButtonView(GenerateSecureVirtualCardTokenButtonView view) {
        buttonView = view;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Uses the same id 1 that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing inside the lock means bits set during this pass survive for the
            // next one.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        GenerateSecureVirtualCardTokenButtonView view = buttonView;
        // A setButtonView alone sets only bit 1 and does not reinstall the listener; onItemClick
        // reads buttonView at click time instead.
        if ((flags & 2) != 0) {
            generateButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View source) {
        GenerateSecureVirtualCardTokenButtonView view = buttonView;
        // A tap before any view is set does nothing.
        boolean hasHandler = view != null;
        if (hasHandler) {
            view.onGenerateClicked();
        }
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        // No observable fields are bound here, so no field change ever asks for a rebind.
        return false;
    }
}
