/*
 * Binds a layout of sixteen views. Most of them are handed to PaymentBinding, three containers are
 * kept here, and one included EmptySavedRecipientsBinding is tracked as a child. Changes set bits
 * in dirtyFlags, and executeBindings consumes those bits: a full invalidate installs three click
 * listeners, while the included binding is rebound on every pass. Clicks come back through
 * onItemClick with the listener's id and are forwarded to the P2pPaymentFragment view model when
 * one is set.
 */
package solretia;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;
import bank.telvoro.mobilepay.widget.SubmittingEditText;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

public class RecipientsListBinding
  extends PaymentBinding
  implements ViewCallback
{
  /**
   * Include table sized for the 16 binding slots; the static block fills row 4.
   */
  private static final SegmentTable includedLayouts = new SegmentTable(16);
  /**
   * Maps each view's resource id to its slot, 6 through 15, in the bindings array.
   */
  private static final SparseIntArray viewsWithIds;
  /**
   * Pending bits: 0x1 means the included binding changed, 0x2 means a view model was set, and 0x4
   * means a full invalidate. After construction they are read and written only inside synchronized
   * (this).
   */
  private long dirtyFlags;
  private final LinearLayout layoutContainer;
  private final LinearLayout contentLayout;
  private final FrameLayout frameContainer;
  /**
   * The three listeners carry source ids 3, 1 and 2, which onItemClick switches on.
   */
  private final View.OnClickListener callback3;
  private final View.OnClickListener callback1;
  private final View.OnClickListener callback2;

  static {
    // Fills a 38-character array from one seed through a chain of XORs, then interns it as the
    // single string for the include row.
    String[] strings = new String[1];
    char[] chars = new char[38];
    chars[16] = (char) (0xffffa325 ^ 0xffffa37a);
    chars[23] = (char)(chars[16] ^ 0x3A);
    chars[14] = (char)(chars[23] ^ 0x0);
    chars[21] = (char)(chars[23] ^ 0x15);
    chars[1] = (char)(chars[23] ^ 0xC);
    chars[22] = (char)(chars[1] ^ 0x0);
    chars[2] = (char)(chars[1] ^ 0xC);
    chars[11] = (char)(chars[22] ^ 0x1A);
    chars[20] = (char)(chars[2] ^ 0xC);
    chars[0] = (char)(chars[1] ^ 0x1F);
    chars[27] = (char)(chars[14] ^ 0x3A);
    chars[10] = (char)(chars[11] ^ 0x2C);
    chars[17] = (char)(chars[1] ^ 0x1B);
    chars[37] = (char)(chars[1] ^ 0x1D);
    chars[3] = (char)(chars[23] ^ 0x12);
    chars[30] = (char)(chars[2] ^ 0x0);
    chars[7] = (char)(chars[27] ^ 0x2F);
    chars[32] = (char)(chars[17] ^ 0xB);
    chars[34] = (char)(chars[32] ^ 0x15);
    chars[13] = (char)(chars[14] ^ 0x13);
    chars[31] = (char)(chars[34] ^ 0x1E);
    chars[18] = (char)(chars[37] ^ 0x11);
    chars[33] = (char)(chars[3] ^ 0x28);
    chars[19] = (char)(chars[7] ^ 0x13);
    chars[29] = (char)(chars[30] ^ 0x10);
    chars[15] = (char)(chars[21] ^ 0x14);
    chars[35] = (char)(chars[29] ^ 0x1C);
    chars[28] = (char)(chars[10] ^ 0x2E);
    chars[9] = (char)(chars[34] ^ 0x15);
    chars[12] = (char)(chars[14] ^ 0x4);
    chars[26] = (char)(chars[27] ^ 0x2C);
    chars[36] = (char)(chars[9] ^ 0xA);
    chars[8] = (char)(chars[0] ^ 0x2);
    chars[25] = (char)(chars[17] ^ 0x6);
    chars[6] = (char)(chars[26] ^ 0x1E);
    chars[24] = (char)(chars[15] ^ 0xA);
    chars[5] = (char)(chars[21] ^ 0x15);
    chars[4] = (char)(chars[11] ^ 0x2C);
    strings[0] = (new String(chars)).intern();
    // Row 4 puts an included layout in binding slot 5, the slot the constructor later casts to
    // EmptySavedRecipientsBinding.
    int[] includeIndexes = { 5 };
    int[] includeLayoutIds = { ResourceIds46.emptySavedRecipientsQueryList };
    includedLayouts.setRow(4, strings, includeIndexes, includeLayoutIds);
    // Slots 0 to 5 are not listed here; the constructor reads them from the bindings array by
    // position.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ResourceIds117.toolbar, 6);
    viewsWithIds.put(ResourceIds117.contentContainer, 7);
    viewsWithIds.put(ResourceIds117.headerImage, 8);
    viewsWithIds.put(ResourceIds117.titleText, 9);
    viewsWithIds.put(ResourceIds117.subtitleText, 10);
    viewsWithIds.put(ResourceIds117.descriptionText, 11);
    viewsWithIds.put(ResourceIds117.queryInputLayout, 12);
    viewsWithIds.put(ResourceIds117.queryEditText, 13);
    viewsWithIds.put(ResourceIds117.recipientsList, 14);
    viewsWithIds.put(ResourceIds117.progressIndicator, 15);
  }

  public RecipientsListBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root and fills a 16-element array by slot, which the private constructor
    // then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
  }

  private RecipientsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match its cast type; for example, slot 6 is the toolbar, 14 the RecyclerView
    // and 5 the included binding.
    super(bindingComponent, root, 1, (RpcDefaultToolbar)bindings[6], (ImageView)bindings[8], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[11], (CircularProgressIndicator)bindings[15], (ImageView)bindings[3], (TextView)bindings[2], (RecyclerView)bindings[14], (TextInputLayout)bindings[12], (SubmittingEditText)bindings[13], (ConstraintLayout)bindings[7], (EmptySavedRecipientsBinding)bindings[5]);
    // All bits are set while fields are wired, and the invalidateAll call at the end then narrows
    // them to 0x4.
    this.dirtyFlags = -1L;
    this.layoutContainer = (LinearLayout)bindings[0];
    this.layoutContainer.setTag(null);
    this.contentLayout = (LinearLayout)bindings[1];
    this.contentLayout.setTag(null);
    this.frameContainer = (FrameLayout)bindings[4];
    this.frameContainer.setTag(null);
    this.primaryAction.setTag(null);
    this.secondaryAction.setTag(null);
    setContainedBinding(this.emptyRecipientsLayout);
    setRootTag(root);
    this.callback3 = new ClickListener2(this, 3);
    this.callback1 = new ClickListener2(this, 1);
    this.callback2 = new ClickListener2(this, 2);
    // Schedules the first binding pass, which is the one that installs the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops any other pending bit, and the included binding is
      // invalidated right after so that both rebind together.
      this.dirtyFlags = 4L;
    }
    this.emptyRecipientsLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding has any dirty bit, or if the included binding has its
   * own.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.emptyRecipientsLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Only variable id 1 is recognised, and its value must be a P2pPaymentFragment or the cast
   * throws ClassCastException. Any other id leaves the state untouched and returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((P2pPaymentFragment)variable);
    } else {

      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the view model and marks bit 0x2, then notifies property 1 and asks for a rebind.
   */
  @Override
  public void setViewModel(P2pPaymentFragment View) {
    this.viewModel = View;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included binding observes the same lifecycle.
    this.emptyRecipientsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding; changes reported for any other local field are
    // ignored.
    switch (localFieldId) {
      case 0:
        return onChangeListState((EmptySavedRecipientsBinding)object, fieldId);
    }  return false;
  }

  private boolean onChangeListState(EmptySavedRecipientsBinding ViewEmptySavedRecipientsQueryListLayout, int fieldId) {
    // Only property id 0 of the included binding marks this binding dirty, through bit 0x1.
    switch (fieldId) {
      case 0:
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so bits set during the pass are kept for the
    // next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    P2pPaymentFragment viewModel = this.viewModel;
    // Listeners are installed only on a full invalidate, such as the one from the constructor; a
    // later view model change (0x2) does not reinstall them.
    if ((dirtyFlags & 0x4L) != 0L)
    {

      this.contentLayout.setOnClickListener(this.callback1);
      this.primaryAction.setOnClickListener(this.callback3);
      this.secondaryAction.setOnClickListener(this.callback2);
    }
    // The included binding is rebound on every pass, whatever bits were set.
    executeBindingsOn(this.emptyRecipientsLayout);
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // Id 1 comes from contentLayout and calls onConfirmClicked. Ids 2 (secondaryAction) and 3
    // (primaryAction) both call submitPayment. With no view model set, the click is dropped.
    switch (sourceId) {
      case 1: {
        P2pPaymentFragment viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onConfirmClicked();
        }
        break;
      }
      case 2: {
        P2pPaymentFragment viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.submitPayment();
        }
        break;
      }
      case 3: {
        P2pPaymentFragment viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.submitPayment();
        }
        break;
      }
    }
  }
}
