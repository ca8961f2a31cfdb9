/*
 * Data-binding class for a layout that binds no expressions, holding only its root view and one
 * stored boolean variable. The constructor maps the root, tags it with a string built at run time
 * and marks the binding dirty. The inflate overloads either inflate through ComponentProvider or
 * inflate directly and hand the view to bind. bind checks the root's tag before constructing.
 * invalidateAll sets dirtyFlags, hasPendingBindings reads it and executeBindings clears it, all
 * under the same lock.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ContentBinding extends ViewDataBinding3 {

    /**
     * Both tables stay null and are passed to mapBindings as the include table and the id table.
     */
    private static final SegmentTable sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private boolean viewModel;
    /**
     * Starts with every bit set, so the binding reads as pending even before invalidateAll narrows
     * it to 0x2.
     */
    private long dirtyFlags = -1L;
    // views
    private final View rootView;

    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks mapBindings for one slot, and slot 0 holds the root view read on the next line.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootView = (View) bindings[0];
        // Builds the four-character tag by XOR chains from one constant, then sets it on the root
        // before setRootTag runs.
        char[] cs = new char[4];
        cs[3] = (char)(0xffff9b47 ^ 0xffff9b22);
        cs[1] = (char)(cs[3] ^ 4);
        cs[2] = (char)(cs[3] ^ 14);
        cs[0] = (char)(cs[2] ^ 13);
        this.rootView.setTag(new String(cs).intern());
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which hasPendingBindings and executeBindings also touch.
        // requestRebind is called after the lock is released.
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. The (boolean) cast unboxes, so a null argument throws
        // NullPointerException and a non-Boolean throws ClassCastException. Any other id returns
        // false to signal the id is unknown.
        if (3 == variableId) {
            setViewModel((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: dirtyFlags is not changed and no rebind is requested.
     */
    public void setViewModel(boolean viewModel) {
        this.viewModel = viewModel;
    }

    public boolean getViewModel() {
        return viewModel;
    }

    @Override
    public void executeBindings() {
        // Clears every dirty bit without touching any view, since the layout has no bound
        // expressions.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from ComponentProvider and passes the other arguments
        // through.
        return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates LayoutResources.content through ComponentProvider and casts the result to this
        // class.
        return (ContentBinding) ComponentProvider.inflate(inflater, LayoutResources.content, root, attachToRoot, bindingComponent);
    }

    public static ContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }

    public static ContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(LayoutResources.content, null, false), bindingComponent);
    }

    public static ContentBinding bind(View view) {
        return bind(view, ComponentProvider.getDefaultComponent());
    }

    /**
     * Rebuilds the expected 37-character tag by XOR chains and compares it with the view's tag.
     * String.equals returns false for a null tag, so an untagged view also fails the check.
     */
    public static ContentBinding bind(View view, DataBindingComponent bindingComponent) {
        char[] cs = new char[37];
        cs[18] = (char)(0xffffcadb ^ 0xffffcab2);
        cs[21] = (char)(cs[18] ^ 5);
        cs[15] = (char)(cs[18] ^ 31);
        cs[22] = (char)(cs[15] ^ 19);
        cs[19] = (char)(cs[22] ^ 4);
        cs[6] = (char)(cs[15] ^ 89);
        cs[5] = (char)(cs[15] ^ 2);
        cs[35] = (char)(cs[22] ^ 58);
        cs[26] = (char)(cs[22] ^ 4);
        cs[28] = (char)(cs[18] ^ 12);
        cs[27] = (char)(cs[21] ^ 15);
        cs[10] = (char)(cs[15] ^ 18);
        cs[0] = (char)(cs[27] ^ 15);
        cs[11] = (char)(cs[6] ^ 70);
        cs[14] = (char)(cs[0] ^ 51);
        cs[4] = (char)(cs[18] ^ 28);
        cs[7] = (char)(cs[15] ^ 20);
        cs[23] = (char)(cs[11] ^ 54);
        cs[34] = (char)(cs[0] ^ 30);
        cs[2] = (char)(cs[15] ^ 15);
        cs[31] = (char)(cs[34] ^ 30);
        cs[12] = (char)(cs[28] ^ 11);
        cs[1] = (char)(cs[35] ^ 62);
        cs[13] = (char)(cs[35] ^ 56);
        cs[9] = (char)(cs[7] ^ 12);
        cs[8] = (char)(cs[34] ^ 27);
        cs[36] = (char)(cs[27] ^ 83);
        cs[3] = (char)(cs[8] ^ 6);
        cs[30] = (char)(cs[9] ^ 1);
        cs[24] = (char)(cs[0] ^ 28);
        cs[17] = (char)(cs[22] ^ 23);
        cs[25] = (char)(cs[35] ^ 51);
        cs[29] = (char)(cs[13] ^ 15);
        cs[20] = (char)(cs[18] ^ 11);
        cs[16] = (char)(cs[0] ^ 13);
        cs[33] = (char)(cs[3] ^ 10);
        cs[32] = (char)(cs[31] ^ 8);
        if (!new String(cs).intern().equals(view.getTag())) {
            // Builds the message prefix the same way and appends the view's actual tag before
            // throwing.
            char[] cs2 = new char[31];
            cs2[10] = (char)(0x5f91 ^ 0x5fe2);
            cs2[25] = (char)(cs2[10] ^ 83);
            cs2[29] = (char)(cs2[25] ^ 87);
            cs2[14] = (char)(cs2[10] ^ 83);
            cs2[30] = (char)(cs2[14] ^ 26);
            cs2[5] = (char)(cs2[29] ^ 3);
            cs2[13] = (char)(cs2[25] ^ 84);
            cs2[19] = (char)(cs2[25] ^ 69);
            cs2[0] = (char)(cs2[10] ^ 5);
            cs2[1] = (char)(cs2[25] ^ 73);
            cs2[24] = (char)(cs2[19] ^ 11);
            cs2[8] = (char)(cs2[0] ^ 86);
            cs2[28] = (char)(cs2[29] ^ 18);
            cs2[7] = (char)(cs2[28] ^ 2);
            cs2[21] = (char)(cs2[10] ^ 7);
            cs2[6] = (char)(cs2[8] ^ 65);
            cs2[18] = (char)(cs2[8] ^ 82);
            cs2[23] = (char)(cs2[10] ^ 28);
            cs2[20] = (char)(cs2[25] ^ 67);
            cs2[4] = (char)(cs2[1] ^ 73);
            cs2[2] = (char)(cs2[14] ^ 69);
            cs2[17] = (char)(cs2[10] ^ 1);
            cs2[3] = (char)(cs2[17] ^ 5);
            cs2[15] = (char)(cs2[23] ^ 12);
            cs2[16] = (char)(cs2[13] ^ 27);
            cs2[11] = (char)(cs2[19] ^ 11);
            cs2[27] = (char)(cs2[23] ^ 6);
            cs2[26] = (char)(cs2[1] ^ 31);
            cs2[12] = (char)(cs2[16] ^ 72);
            cs2[9] = (char)(cs2[11] ^ 7);
            cs2[22] = (char)(cs2[16] ^ 79);
            throw new RuntimeException(new StringBuilder(new String(cs2).intern()).append(view.getTag()).toString());
        }
        return new ContentBinding(bindingComponent, view);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
