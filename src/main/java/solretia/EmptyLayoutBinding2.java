/*
 * Binding for a layout whose RelativeLayout root holds an included binding, emptyLayout, and a
 * FrameLayout. The constructor takes the three views from the array that a(...) returns, and it
 * ends with invalidateAll, which marks bit 0x2 dirty and invalidates the child. Changes to the
 * child's field 0 set bit 0x1. executeBindings clears every bit and then hands emptyLayout to
 * c(...).
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class EmptyLayoutBinding2 extends BaseBinding {

  private final RelativeLayout rootLayout;

  public EmptyLayoutBinding2(
      DataBindingComponent bindingComponent, View root) {
    // The count 3 matches the bindings array indexes 0 to 2 and the size of bindingCache.
    this(bindingComponent, root, a(bindingComponent, root, 3, bindingCache, viewIdToIndex));
  }
  private EmptyLayoutBinding2(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ActivityEvent) bindings[1]
        , (FrameLayout) bindings[2]
    );
    this.d(this.emptyLayout);
    // Index 0 is the root; indexes 1 and 2 were already passed to the super constructor.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    a(root);
    invalidateAll();
  }
    private static final SegmentTable bindingCache;
  private static final SparseIntArray viewIdToIndex;
  static {
    bindingCache =  new SegmentTable(3);
    String[] layouts = new String[1];
    // Each entry is an XOR of an entry filled earlier, starting from two constants at index 14, so
    // these assignments give the intended text only in this order.
    char[] chars = new char[25];
    chars[14] = (char) (0x338 ^ 0x35d);
    chars[8] = (char) (chars[14] ^ 0x3a);
    chars[17] = (char) (chars[8] ^ 0x31);
    chars[18] = (char) (chars[14] ^ 0);
    chars[0] = (char) (chars[17] ^ 0xf);
    chars[24] = (char) (chars[18] ^ 0x1c);
    chars[16] = (char) (chars[8] ^ 0x3e);
    chars[9] = (char) (chars[24] ^ 0xa);
    chars[4] = (char) (chars[16] ^ 0x17);
    chars[7] = (char) (chars[17] ^ 0x17);
    chars[13] = (char) (chars[0] ^ 0xd);
    chars[15] = (char) (chars[4] ^ 6);
    chars[5] = (char) (chars[18] ^ 0xc);
    chars[20] = (char) (chars[4] ^ 0x13);
    chars[22] = (char) (chars[24] ^ 9);
    chars[2] = (char) (chars[17] ^ 0x1a);
    chars[12] = (char) (chars[7] ^ 0x1e);
    chars[21] = (char) (chars[2] ^ 0x19);
    chars[23] = (char) (chars[5] ^ 0x1d);
    chars[10] = (char) (chars[7] ^ 0x10);
    chars[19] = (char) (chars[13] ^ 0x33);
    chars[6] = (char) (chars[17] ^ 0x1a);
    chars[1] = (char) (chars[14] ^ 6);
    chars[3] = (char) (chars[12] ^ 0xe);
    chars[11] = (char) (chars[3] ^ 7);
    layouts[0] = new String(chars).intern();
    bindingCache.setRow(0, layouts, new int[]{}, new int[]{});
    viewIdToIndex =  new SparseIntArray();
    // Maps the content frame's view id to index 2, the slot cast to FrameLayout in the
    // constructor.
    viewIdToIndex.put(BindingIds.contentFrame, 2);
  }

  @Override
  public void executeBindings() {
    synchronized (EmptyLayoutBinding2.this) {
      // The flags are cleared under the lock before the child runs, so a change reported meanwhile
      // sets a fresh bit that is not lost.
      dirtyFlags = 0;
    }
    c(emptyLayout);
  }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 2.
     */
    private long dirtyFlags = -1;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
 
    emptyLayout.invalidateAll();
    j();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    if (emptyLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are stored; every id is accepted.
    return true;
  }
  @Override
  public void a(eEN lifecycleOwner) {
    super.a(lifecycleOwner);
    emptyLayout.a(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included emptyLayout, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onEmptyLayoutChanged((ActivityEvent) object, fieldId);
    }
    return false;
  }
  private boolean onEmptyLayoutChanged(ActivityEvent EmptyLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
