/*
 * Data binding for a RelativeLayout root holding a TextInputLayout and a MaterialButton, tied to a
 * ChatViewModel. mDirtyFlags records pending work: bit 1 for a new view model and bit 2 for a full
 * invalidation. executeBindings consumes the flags and, when bit 2 is set, attaches mCallback to
 * the button. Button clicks then return through onItemClick to the view model's onButtonClicked.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputButtonBinding extends TextInputButtonBindingBase implements ClickCallback {

    private static final SegmentTable sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the text_input_layout view at slot 2 of the array filled by mapBindings. The
        // constructor reads slots 0 and 1 as the root and the button.
        sViewsWithIds.put(R.id.text_input_layout, 2);
    }

    // views
    private final RelativeLayout mRoot;

    // control flags
    private long mDirtyFlags = -1L;

    public TextInputButtonBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the bindings array size, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextInputButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[2]
                , (MaterialButton) bindings[1]
        );
        button.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 alone. executeBindings tests only 0x2, so this value
            // is enough to get the listener attached.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs in bit 1 without clearing other bits. For example, flags of 2 become 3, and
            // flags of 0 become 1.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so flags set during this pass wait for the
        // next one. For example, 3 attaches the listener, while 1 alone does nothing here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback;

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        final ChatViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call. A click with no view model is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onButtonClicked();
        }
    }

}
