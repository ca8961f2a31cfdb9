package solretia;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import bank.telvoro.mobilepay.widget.NumPadView;

/**
 * Data binding for a layout whose root RelativeLayout includes two sub-bindings: a PinEnterBinding
 * at binding index 1 and a LoadingLayout at index 2. dirtyFlags records pending work: bit 1 marks
 * a change in pinEnter, bit 2 a change in loadingLayout, and 8 is set by a full invalidation.
 * Invalidation, pending checks, lifecycle owner and executeBindings are all forwarded to both
 * children, so the pair always rebinds together with this one.
 */
public class LoginNumpadBinding extends BindingBase3 {
    /**
     * Maps the included layouts to binding slots. viewIdMap is null, so no other views are
     * collected by id.
     */
    private static final SegmentTable bindingMapper;
    private static final SparseIntArray viewIdMap = null;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // Sized 3 to match the 3 passed to mapBindings: slot 0 holds the root layout and slots 1
        // and 2 hold the includes.
        bindingMapper = new SegmentTable(3);
        // Both include names are assembled character by character at run time and interned before
        // being placed in row 0.
        char[] charArray = new char[19];
        charArray[18] = (char) (0xfffffe38 ^ 0xfffffe5c);
        charArray[7] = (char) (charArray[18] ^ 3);
        charArray[0] = (char) (charArray[7] ^ 17);
        charArray[4] = (char) (charArray[7] ^ 56);
        charArray[2] = (char) (charArray[18] ^ 1);
        charArray[5] = (char) (charArray[18] ^ 8);
        charArray[13] = (char) (charArray[4] ^ 49);
        charArray[15] = (char) (charArray[18] ^ 9);
        charArray[12] = (char) (charArray[7] ^ 56);
        charArray[9] = (char) (charArray[0] ^ 24);
        charArray[17] = (char) (charArray[18] ^ 5);
        charArray[1] = (char) (charArray[5] ^ 5);
        charArray[6] = (char) (charArray[15] ^ 2);
        charArray[10] = (char) (charArray[5] ^ 51);
        charArray[14] = (char) (charArray[0] ^ 3);
        charArray[16] = (char) (charArray[10] ^ 47);
        charArray[8] = (char) (charArray[9] ^ 7);
        charArray[11] = (char) (charArray[16] ^ 7);
        charArray[3] = (char) (charArray[18] ^ 19);
        String str = new String(charArray).intern();

        char[] secondChars = new char[12];
        secondChars[11] = (char) (0xffff8115 ^ 0xffff8172);
        secondChars[0] = (char) (secondChars[11] ^ 0x11);
        secondChars[2] = (char) (secondChars[0] ^ 0x13);
        secondChars[1] = (char) (secondChars[0] ^ 0x1f);
        secondChars[8] = (char) (secondChars[2] ^ 1);
        secondChars[10] = (char) (secondChars[0] ^ 0x18);
        secondChars[9] = (char) (secondChars[10] ^ 7);
        secondChars[6] = (char) (secondChars[11] ^ 8);
        secondChars[3] = (char) (secondChars[1] ^ 0x1e);
        secondChars[4] = (char) (secondChars[3] ^ 0x28);
        secondChars[5] = (char) (secondChars[0] ^ 0x1a);
        secondChars[7] = (char) (secondChars[11] ^ 6);

        // included layouts of the root view, at binding indices 1 and 2
        bindingMapper.setRow(0, new String[]{str, new String(secondChars).intern()}, new int[]{1, 2},
                new int[]{LayoutIds.viewLoginWNumpad, LayoutIds.viewLoadingLayout});
    }

    public LoginNumpadBinding(DataBindingComponent component, View root) {
        // mapBindings walks the root view with bindingMapper and returns the 3-slot array that the
        // private constructor unpacks.
        this(component, root, mapBindings(component, root, 3, bindingMapper, viewIdMap));
    }

    private LoginNumpadBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The base constructor receives the loading layout from slot 2 before the pin binding from
        // slot 1, so the slot order here must stay in step with the mapper row.
        super(bindingComponent, root, 2, (LoadingLayout) objects[2], (PinEnterBinding) objects[1]);
        // Setting dirtyFlags to all bits is immediately replaced by 8 in invalidateAll below.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objects[0];
        // Clears the tag on the root layout once mapping is done.
        this.rootLayout.setTag(null);
        setContainedBinding(this.loadingLayout);
        setContainedBinding(this.pinEnter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the flag write is locked; the children are invalidated and the rebind is
            // requested outside the lock.
            this.dirtyFlags = 8;
        }
        this.pinEnter.invalidateAll();
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as one source has pending work: first this binding's own flags,
        // then pinEnter, then loadingLayout.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.pinEnter.hasPendingBindings()) {
            return true;
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 1 is accepted. setVariable(1, listener) stores the listener and returns
        // true, while any other id returns false without touching obj. A value of the wrong type
        // throws ClassCastException at the cast.
        if (1 != variableId) {
            return false;
        }
        setNumKeyListener((NumPadView.OnNumKeyListener) obj);
        return true;
    }

    @Override
    public void setNumKeyListener(NumPadView.OnNumKeyListener numKeyListener) {
        // Only stores the listener; it sets no dirty bit and requests no rebind.
        this.numKeyListener = numKeyListener;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pinEnter.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the pin binding and field 1 is the loading layout. Each handler reacts
        // only to fieldId 0: it sets its own dirty bit and returns true, and any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onLoginViewChanged((PinEnterBinding) object, fieldId);
            case 1:
                return onLoadingViewChanged((LoadingLayout) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLoginViewChanged(PinEnterBinding pinEnterBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onLoadingViewChanged(LoadingLayout loadingLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // All flags are cleared first, and then both children execute their bindings
            // regardless of which bit was set.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.pinEnter);
        executeBindingsOn(this.loadingLayout);
    }
}
