/*
 * Binds a screen built from a RelativeLayout that holds an AppBarLayout, a TextView, two
 * RecyclerViews, a horizontal scroll row with two ChipViews, a plain View and three included
 * sub-layouts (empty, loading, loading list). Two static tables tell collectBindings where each
 * view lands in a 13-slot array, and the private constructor hands those slots to the superclass.
 * Change callbacks from the included bindings set bits in mDirtyFlags. invalidateAll,
 * hasPendingBindings, attachLifecycle and executeBindings each forward to all three included
 * bindings, which keeps them in step with this one.
 */
package solretia;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.view.ChipView;

import com.google.android.material.appbar.AppBarLayout;

public class ChipListLayoutBinding extends TransactionHistoryBinding {

  /**
   * Sized 13 to match the count passed to collectBindings, so array slots run from 0 to 12.
   */
  private static final IncludeTable sIncludes = new IncludeTable(13);

  /**
   * Maps each view id to its slot in the bindings array, and these slots run from 5 to 12.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Names of the included layouts are rebuilt from obfuscated characters at class load.
    String[] layouts = new String[3];
    char[] secondChars = new char[12];
    secondChars[8] = (char) (0xffffed76 ^ 0xffffed12);
    secondChars[9] = (char) (secondChars[8] ^ 0xd);
    secondChars[0] = (char) (secondChars[8] ^ 0x12);
    secondChars[6] = (char) (secondChars[9] ^ 6);
    secondChars[11] = (char) (secondChars[6] ^ 8);
    secondChars[4] = (char) (secondChars[11] ^ 0x38);
    secondChars[3] = (char) (secondChars[4] ^ 0x28);
    secondChars[2] = (char) (secondChars[4] ^ 0x3a);
    secondChars[7] = (char) (secondChars[4] ^ 0x3e);
    secondChars[5] = (char) (secondChars[0] ^ 0x1a);
    secondChars[1] = (char) (secondChars[0] ^ 0x1f);
    secondChars[10] = (char) (secondChars[3] ^ 0x19);
    String secondLayout = new String(secondChars).intern();
    char[] thirdChars = new char[30];
    thirdChars[21] = (char) (0xffffb085 ^ 0xffffb0eb);
    thirdChars[25] = (char) (thirdChars[21] ^ 0x1d);
    thirdChars[3] = (char) (thirdChars[25] ^ 4);
    thirdChars[29] = (char) (thirdChars[21] ^ 0x17);
    thirdChars[13] = (char) (thirdChars[21] ^ 0xf);
    thirdChars[18] = (char) (thirdChars[25] ^ 7);
    thirdChars[16] = (char) (thirdChars[21] ^ 0xf);
    thirdChars[0] = (char) (thirdChars[13] ^ 0x17);
    thirdChars[4] = (char) (thirdChars[21] ^ 0x31);
    thirdChars[1] = (char) (thirdChars[21] ^ 7);
    thirdChars[15] = (char) (thirdChars[1] ^ 0x1a);
    thirdChars[26] = (char) (thirdChars[29] ^ 0xd);
    thirdChars[19] = (char) (thirdChars[15] ^ 0x1a);
    thirdChars[10] = (char) (thirdChars[0] ^ 0x29);
    thirdChars[11] = (char) (thirdChars[15] ^ 7);
    thirdChars[22] = (char) (thirdChars[11] ^ 0x2b);
    thirdChars[9] = (char) (thirdChars[21] ^ 0x17);
    thirdChars[27] = (char) (thirdChars[1] ^ 6);
    thirdChars[23] = (char) (thirdChars[11] ^ 0x1c);
    thirdChars[12] = (char) (thirdChars[19] ^ 0x1b);
    thirdChars[7] = (char) (thirdChars[1] ^ 0x19);
    thirdChars[8] = (char) (thirdChars[19] ^ 0x1d);
    thirdChars[20] = (char) (thirdChars[7] ^ 0x1f);
    thirdChars[6] = (char) (thirdChars[23] ^ 5);
    thirdChars[24] = (char) (thirdChars[12] ^ 0x1b);
    thirdChars[5] = (char) (thirdChars[1] ^ 0xc);
    thirdChars[2] = (char) (thirdChars[8] ^ 0x11);
    thirdChars[14] = (char) (thirdChars[8] ^ 0x1a);
    thirdChars[17] = (char) (thirdChars[12] ^ 0x11);
    thirdChars[28] = (char) (thirdChars[27] ^ 0x1d);
    String thirdLayout = new String(thirdChars).intern();
    char[] firstChars = new char[17];
    firstChars[13] = (char) (0x3770 ^ 0x371c);
    firstChars[10] = (char) (firstChars[13] ^ 2);
    firstChars[9] = (char) (firstChars[13] ^ 5);
    firstChars[2] = (char) (firstChars[9] ^ 0xc);
    firstChars[0] = (char) (firstChars[13] ^ 0x1a);
    firstChars[1] = (char) (firstChars[0] ^ 0x1f);
    firstChars[6] = (char) (firstChars[1] ^ 6);
    firstChars[16] = (char) (firstChars[2] ^ 0x11);
    firstChars[11] = (char) (firstChars[13] ^ 0xb);
    firstChars[14] = (char) (firstChars[11] ^ 0xe);
    firstChars[4] = (char) (firstChars[2] ^ 0x3a);
    firstChars[3] = (char) (firstChars[0] ^ 1);
    firstChars[12] = (char) (firstChars[2] ^ 0x3a);
    firstChars[5] = (char) (firstChars[9] ^ 5);
    firstChars[8] = (char) (firstChars[5] ^ 8);
    firstChars[7] = (char) (firstChars[4] ^ 0x3e);
    firstChars[15] = (char) (firstChars[4] ^ 0x2c);
    layouts[0] = new String(firstChars).intern();
    layouts[1] = secondLayout;
    layouts[2] = thirdLayout;
    // Registers the three layout names against slot 1, which the constructor casts to the inner
    // RelativeLayout; their bindings come back in slots 2 to 4.
    sIncludes.addIncludes(1, layouts, new int[]{}, new int[]{});
    sViewsWithIds.put(ViewIds.textView, 5);
    sViewsWithIds.put(ViewIds.appBarLayout, 6);
    sViewsWithIds.put(ViewIds.firstList, 7);
    sViewsWithIds.put(ViewIds.chipScrollView, 8);
    sViewsWithIds.put(ViewIds.firstChip, 9);
    sViewsWithIds.put(ViewIds.secondChip, 10);
    sViewsWithIds.put(ViewIds.secondList, 11);
    sViewsWithIds.put(ViewIds.plainView, 12);
  }
  private final android.widget.RelativeLayout mboundView0;

  public ChipListLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // collectBindings walks the view tree with both tables and fills a 13-element array, which the
    // private constructor then unpacks.
    this(bindingComponent, root, collectBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ChipListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot map: 0 is the root RelativeLayout, 1 hosts the includes, 2 to 4 are the included
    // bindings and 5 to 12 are the views with ids. The 3 matches the three local field ids handled
    // in onFieldChange.
    super(bindingComponent, root, 3
      , (android.view.View) bindings[12]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (com.google.android.material.appbar.AppBarLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (bank.telvoro.mobilepay.view.ChipView) bindings[9]
      , (android.widget.HorizontalScrollView) bindings[8]
      , (bank.telvoro.mobilepay.view.ChipView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (ViewEmptyTransactionHistoryLayoutBinding) bindings[4]
      , (ViewLoadingLayoutBinding) bindings[3]
      , (ViewLoadingListLayoutBinding) bindings[2]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.root.setTag(null);
    attachIncludedBinding(empty);
    attachIncludedBinding(loading);
    attachIncludedBinding(loadingList);
    tagRootView(root);
    // Sets flag 0x8 and schedules the first bind. This runs after the mDirtyFlags initializer, so
    // it replaces the all-ones start value with 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 marks a full invalidation, while bits 0x1, 0x2 and 0x4 belong to the empty,
        // loading-list and loading includes.
        mDirtyFlags = 0x8L;
    }
    loadingList.invalidateAll();
    loading.invalidateAll();
    empty.invalidateAll();
    scheduleRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags under the lock, then each include in turn, and the first pending one
    // returns true. For example, flags 0 with only the loading include pending still gives true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadingList.hasPendingBindings()) {
        return true;
    }
    if (loading.hasPendingBindings()) {
        return true;
    }
    if (empty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void attachLifecycle(LifecycleOwner lifecycleOwner) {
    super.attachLifecycle(lifecycleOwner);
    loadingList.attachLifecycle(lifecycleOwner);
    loading.attachLifecycle(lifecycleOwner);
    empty.attachLifecycle(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the empty include, 1 the loading list and 2 the loading view. Any other id
    // returns false and leaves the flags untouched.
    switch (localFieldId) {
        case 0 :
            return onEmptyLayoutChange((ViewEmptyTransactionHistoryLayoutBinding) object, fieldId);
        case 1 :
            return onLoadingListLayoutChange((ViewLoadingListLayoutBinding) object, fieldId);
        case 2 :
            return onLoadingLayoutChange((ViewLoadingLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onEmptyLayoutChange(ViewEmptyTransactionHistoryLayoutBinding viewEmptyTransactionHistoryLayout, int fieldId) {
    // Only field id 0 marks this binding dirty and returns true; any other field id of the include
    // is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingListLayoutChange(ViewLoadingListLayoutBinding viewLoadingListLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingLayoutChange(ViewLoadingLayoutBinding viewLoadingLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the includes run, so a change reported during
        // the run sets a new bit that stays set.
        mDirtyFlags = 0;
    }
    runIncludedBindings(loadingList);
    runIncludedBindings(loading);
    runIncludedBindings(empty);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ignores the value and reports every variable id as handled.
    return true;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
