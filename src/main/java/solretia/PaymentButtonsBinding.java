/*
 * Data binding for a layout with positive and negative MaterialButtons, an image, two text views
 * and an included LoadingLayout. The static block registers the included layout (Layouts.loading)
 * at binding slot 3 and maps three view ids to slots 4 to 6. The constructor passes the resolved
 * views to the base class and creates two listeners that report back to onItemClick with ids 1 and
 * 2. Pending work is kept in dirtyFlags under a lock: 0x4 means everything, 0x2 a new view model
 * and 0x1 a change in the loading layout. Clicks are forwarded to the view model when one is set.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public class PaymentButtonsBinding extends PaymentButtonsBindingBase implements ClickCallback {

  private static final cXx bindingsMap =
          new cXx(7);
  private static final SparseIntArray viewIdToIndex;

  static {
    char[] cs = new char[12];
    cs[11] = (char) (0x1656 ^ 0x1631);
    cs[7] = (char) (cs[11] ^ 6);
    cs[2] = (char) (cs[7] ^ 4);
    cs[1] = (char) (cs[7] ^ 8);
    cs[5] = (char) (cs[2] ^ 9);
    cs[9] = (char) (cs[2] ^ 0xc);
    cs[4] = (char) (cs[7] ^ 0x3e);
    cs[8] = (char) (cs[1] ^ 0xd);
    cs[6] = (char) (cs[9] ^ 6);
    cs[10] = (char) (cs[7] ^ 0xf);
    cs[0] = (char) (cs[9] ^ 0x1f);
    cs[3] = (char) (cs[11] ^ 0x10);
    bindingsMap.a(
            0,
            new String[] {
              new String(cs).intern()
            },
            new int[] {3},
            new int[] {Layouts.loading});
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(ViewIds.image, 4);
    viewIdToIndex.put(ViewIds.text, 5);
    viewIdToIndex.put(ViewIds.secondaryText, 6);
  }

  /**
   * Starts at -1 with every bit set, until invalidateAll replaces it with 4.
   */
  private long dirtyFlags = -1;
  private final View.OnClickListener negativeClickListener;
  private final View.OnClickListener positiveClickListener;
  private final RelativeLayout rootLayout;

  public PaymentButtonsBinding(DataBindingComponent bindingComponent, View root) {
    // The slot count 7 matches indices 0 to 6, which the private constructor reads.
    this(bindingComponent, root, a(bindingComponent, root, 7, bindingsMap, viewIdToIndex));
  }

  private PaymentButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (MaterialButton) bindings[2], (MaterialButton) bindings[1],
            (TextView) bindings[6], (ImageView) bindings[4], (TextView) bindings[5], (LoadingLayout) bindings[3]);
    this.negativeButton.setTag(null);
    this.positiveButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    d(this.loadingLayout);
    a(root);
    // The ids given here are the sourceId values that onItemClick switches on: 2 for negative, 1
    // for positive.
    this.negativeClickListener = new ClickListener2(this, 2);
    this.positiveClickListener = new ClickListener2(this, 1);
    // Sets the 0x4 bit, so the first executeBindings attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment clears the other bits, because 0x4 alone already makes executeBindings do
      // its full work.
      this.dirtyFlags = 4;
    }
    loadingLayout.invalidateAll();
    j();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Own flags are read under the lock, while the included layout is asked outside it.
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (this.loadingLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is accepted; any other id returns false and changes nothing.
    if (1 == variableId) {
      setViewModel((PairingFragment2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PairingFragment2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // executeBindings acts only on 0x4, so this bit alone attaches nothing; the listeners read
      // viewModel when clicked.
      this.dirtyFlags |= 0x2L;
    }
    c(1);
    super.j();
  }

  @Override
  public void a(eEN lifecycleOwner) {
    super.a(lifecycleOwner);
    this.loadingLayout.a(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onLoadingChanged((LoadingLayout) object, fieldId);
    }
    return false;
  }

  private boolean onLoadingChanged(LoadingLayout Loading, int fieldId) {
    // Only fieldId 0 marks the included layout dirty; any other field reports no change.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a change that arrives during binding sets fresh
      // bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PairingFragment2 pairingDataViewModel = this.viewModel;

    if ((dirtyFlags & 0x4L) != 0) {
      this.negativeButton.setOnClickListener(this.negativeClickListener);
      this.positiveButton.setOnClickListener(this.positiveClickListener);
    }
    c(this.loadingLayout);
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    PairingFragment2 pairingDataViewModel;
    switch (sourceId) {
      case 1:
        {
          // The view model is read at click time, so a click before setViewModel, or after it was
          // set to null, does nothing.
          pairingDataViewModel = this.viewModel;
          boolean pairingDataViewModelNonNull = pairingDataViewModel != null;
          if (pairingDataViewModelNonNull) {
            pairingDataViewModel.onPositiveClick();
          }
          break;
        }
      case 2:
        {
          pairingDataViewModel = this.viewModel;
          boolean pairingDataViewModelNonNull = pairingDataViewModel != null;
          if (pairingDataViewModelNonNull) {
            pairingDataViewModel.onNegativeClick();
          }
          break;
        }
    }
  }
}
