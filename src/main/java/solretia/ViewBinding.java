/*
 * Binds a layout of 22 views to a TokenListFragment2 view model. The static table maps view ids to
 * slots of the array from mapBindings, and the constructor passes those slots to the superclass.
 * dirtyFlags records pending work: value 1 marks a new view model and value 2 a full rebind, and
 * only a full rebind makes executeBindings attach the four click listeners. Each ClickListener2 is
 * built with this binding and an id from 1 to 4, the same ids that onItemClick switches on; a
 * click goes to the current view model if one is set.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.google.android.material.button.MaterialButton;

public class ViewBinding extends TokenRequestorsBinding implements ViewCallback {
  private static final SegmentTable sIncludes = null;
  /**
   * Maps each view id to its index in the bindings array; indices 5 to 21 appear here, while 0 to
   * 4 do not.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds117.headerImage, 5);
    sViewsWithIds.put(ResourceIds117.divider, 6);
    sViewsWithIds.put(ResourceIds117.toolbar, 7);
    sViewsWithIds.put(ResourceIds117.searchView, 8);
    sViewsWithIds.put(ResourceIds117.searchContainer, 9);
    sViewsWithIds.put(ResourceIds117.listScroll, 10);
    sViewsWithIds.put(ResourceIds117.emptyImage, 11);
    sViewsWithIds.put(ResourceIds117.emptyContainer, 12);
    sViewsWithIds.put(ResourceIds117.emptyTitle, 13);
    sViewsWithIds.put(ResourceIds117.emptyMessage, 14);
    sViewsWithIds.put(ResourceIds117.activeCard, 15);
    sViewsWithIds.put(ResourceIds117.activeTitle, 16);
    sViewsWithIds.put(ResourceIds117.activeList, 17);
    sViewsWithIds.put(ResourceIds117.inactiveCard, 18);
    sViewsWithIds.put(ResourceIds117.inactiveTitle, 19);
    sViewsWithIds.put(ResourceIds117.inactiveList, 20);
    sViewsWithIds.put(ResourceIds117.aboutScroll, 21);
  }

  private final ConstraintLayout rootLayout;
  private final View.OnClickListener clickListener4;
  private final View.OnClickListener clickListener3;
  private final View.OnClickListener clickListener1;
  private final View.OnClickListener clickListener2;
  private long dirtyFlags;

  public ViewBinding(DataBindingComponent bindingComponent, View root) {
    // 22 is the size of the bindings array, one slot for each index from 0 to 21 used by the other
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RpcDefaultToolbar)bindings[7],
        (ScrollView)bindings[10], (LinearLayout)bindings[9], (TextView)bindings[1],
        (SearchView)bindings[8], (com.google.android.material.button.MaterialButton)bindings[3]
        , (RelativeLayout)bindings[2], (ImageView)bindings[11], (ScrollView)bindings[21]
        , (LinearLayout)bindings[20], (androidx.cardview.widget.CardView)bindings[18],
        (TextView)bindings[19], (LinearLayout)bindings[17], (TextView)bindings[16],
        (androidx.cardview.widget.CardView)bindings[15], (com.google.android.material.button.MaterialButton)bindings[4]
        , (ImageView)bindings[5], (View)bindings[6], (LinearLayout)bindings[12],
        (TextView)bindings[14], (TextView)bindings[13]);
    // -1 sets every bit so the binding starts fully dirty, and invalidateAll below then replaces
    // this with 2.
    this.dirtyFlags = -1;
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.filterText.setTag(null);
    this.aboutCloseButton.setTag(null);
    this.aboutContainer.setTag(null);
    this.readMoreButton.setTag(null);
    setRootTag(root);
    // The listener ids match the cases in onItemClick: 1 toggles token status, 2 and 4 show the
    // marketing popover, and 3 dismisses the banner.
    this.clickListener4 = new ClickListener2(this, 4);
    this.clickListener3 = new ClickListener2(this, 3);
    this.clickListener1 = new ClickListener2(this, 1);
    this.clickListener2 = new ClickListener2(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets exactly the full-rebind value 2, which is the only bit executeBindings tests, so the
      // listeners are attached on the next pass.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the view-model bit 1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is accepted; any other id returns false to tell the caller it was not
    // handled.
    if (1 == variableId) {
      setViewModel((TokenListFragment2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(TokenListFragment2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Marks bit 1 and notifies property 1 before asking for a rebind, and executeBindings does
      // no work for bit 1 alone.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are read and cleared under the lock, so a change made during binding sets them again
      // for the next pass and is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TokenListFragment2 viewModel = this.viewModel;
    // Listeners are attached only when bit 2 is set. For example, flags 3 attaches them, but flags
    // 1 from setViewModel alone gives 1 & 2 = 0 and changes no view.
    if ((dirtyFlags & 0x2L) != 0) {
      this.filterText.setOnClickListener(clickListener1);
      this.aboutCloseButton.setOnClickListener(clickListener3);
      this.aboutContainer.setOnClickListener(clickListener2);
      this.readMoreButton.setOnClickListener(clickListener4);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // Each case reads viewModel at click time, so a model set after binding is used, and a null
    // model makes the click do nothing.
    switch (sourceId) {
      case 1: {
        TokenListFragment2 viewModel = this.viewModel;
        boolean viewModelNotNull = false;
        if (viewModel != null) {
          viewModelNotNull = true;
        }
        if (viewModelNotNull) {
          viewModel.toggleTokenStatus();
        }
        break;
      }
      case 2: {
        TokenListFragment2 viewModel = this.viewModel;
        boolean viewModelNotNull = false;
        if (viewModel != null) {
          viewModelNotNull = true;
        }
        if (viewModelNotNull) {
          viewModel.showMarketingPopover();
        }
        break;
      }
      case 3: {
        TokenListFragment2 viewModel = this.viewModel;
        boolean viewModelNotNull = false;
        if (viewModel != null) {
          viewModelNotNull = true;
        }
        if (viewModelNotNull) {
          viewModel.dismissBanner();
        }
        break;
      }
      // Ids 2 and 4 both show the marketing popover: id 2 comes from aboutContainer and id 4 from
      // readMoreButton.
      case 4: {
        TokenListFragment2 viewModel = this.viewModel;
        boolean viewModelNotNull = false;
        if (viewModel != null) {
          viewModelNotNull = true;
        }
        if (viewModelNotNull) {
          viewModel.showMarketingPopover();
        }
        break;
      }
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change, so no field change marks the binding dirty.
    return false;
  }
}
