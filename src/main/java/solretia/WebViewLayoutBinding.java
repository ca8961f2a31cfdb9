/*
 * Binds a view tree whose root is a RelativeLayout holding a TextView, a WebView and an included
 * LoadingLayout. It forwards invalidation, lifecycle and pending-binding checks to that included
 * binding. A static table fixes the slot of each view: 0 for the root, 1 for the include, 2 for
 * textView and 3 for webView. mDirtyFlags records pending work under the instance lock, and
 * invalidateAll, a change reported by the included layout and executeBindings each set or clear
 * it.
 */
package solretia;

import android.util.SparseIntArray;
import android.view.View;

public class WebViewLayoutBinding extends TermsAndConditionsBinding {

    private static final cXx sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change in field 0 of the included layout and bit 0x2 a full invalidation.
     * The constructor's invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;

    static {
        sIncludes = new cXx(4);
        String[] layouts = new String[1];
        // the included layout name is assembled one character at a time
        char[] chars = new char[12];
        chars[4] = (char) (0x670b ^ 0x6754);
        chars[0] = (char) (chars[4] ^ 0x29);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[9] = (char) (chars[4] ^ 0x36);
        chars[11] = (char) (chars[9] ^ 0xe);
        chars[6] = (char) (chars[11] ^ 8);
        chars[5] = (char) (chars[2] ^ 9);
        chars[10] = (char) (chars[5] ^ 2);
        chars[8] = (char) (chars[0] ^ 0x12);
        chars[7] = (char) (chars[10] ^ 0xf);
        chars[3] = (char) (chars[10] ^ 0x19);
        chars[1] = (char) (chars[2] ^ 0xc);
        layouts[0] = new String(chars).intern();
        // Slot 1 of the view array receives the included layout, which the constructor casts to
        // LoadingLayout.
        sIncludes.a(0, layouts, new int[]{1}, new int[]{LayoutIds.loadingLayout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.textView, 2);
        sViewsWithIds.put(ViewIds.webView, 3);
    }

    public WebViewLayoutBinding(
        eRA bindingComponent,
        View root
    ) {
        this(bindingComponent, root, a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * bindings must have at least four entries, indexed as in the static table. A view of another
     * type in any slot throws ClassCastException.
     */
    private WebViewLayoutBinding(eRA bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.webkit.WebView) bindings[3]
                , (LoadingLayout) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        d(this.loadingLayout);
        a(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any earlier 0x1 bit is dropped.
            mDirtyFlags = 0x2L;
        }
        loadingLayout.invalidateAll();
        j();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void a(eEN lifecycleOwner) {
        super.a(lifecycleOwner);
        loadingLayout.a(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included layout, is watched. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingLayout((LoadingLayout) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingLayout(LoadingLayout ViewLoadingLayout,
                                          int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        c(loadingLayout);
    }

    @Override
    public boolean setVariable(
        int variableId,
        Object variable
    ) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
