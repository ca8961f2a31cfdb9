/*
 * Data-binding class for a number-pad layout that has no bindable variables. The public
 * constructor maps the view tree into a six-slot array, and the private one passes those slots to
 * the superclass and clears the view tags. One dirty bit tracks pending work: it is set at
 * construction and by invalidateAll, which also requests a rebind, and it is cleared only by
 * executeBindings. hasPendingBindings therefore reports true until a binding pass has run.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bank.telvoro.mobilepay.widget.NumPadView;

public class NumPadBinding extends ViewDataBinding2 {

  private static final SegmentTable sIncludes = null;

  /**
   * Maps view ids to their index in the bindings array; indexes 0 and 1 are not listed here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_pin, 2);
    sViewsWithIds.put(R.id.pin_label, 3);
    sViewsWithIds.put(R.id.pin_indicator, 4);
    sViewsWithIds.put(R.id.pinpad, 5);
  }

  // views
  private final ConstraintLayout mRootLayout;

  public NumPadBinding(DataBindingComponent bindingComponent, View root) {
    // The 6 is the array size, one slot for each index from 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private NumPadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the view type the superclass expects at that position, so the order
    // here must match the indexes registered in sIncludes-free sViewsWithIds.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[1]
        , (NumPadView) bindings[5]
        , (TextView) bindings[3]
        );
    this.numPadContainer.setTag(null);
    mRootLayout = (ConstraintLayout) bindings[0];
    mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
