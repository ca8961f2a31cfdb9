/*
 * Data binding for a card balance layout with a shimmer placeholder, handing nine child views to
 * the base class. It binds no variables: setVariable accepts any id, onFieldChange ignores
 * changes, and executeBindings only clears the pending flag. invalidateAll sets the flag and
 * requests a rebind, and hasPendingBindings reports true until executeBindings runs.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerCardBalanceBinding extends PaymentResultBinding {

	private static final SegmentTable emptyComponent = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root layout, which
   * with slots 1 to 9 gives the ten slots requested.
   */
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  private long pendingFlags = -1L;
  private final LinearLayout rootLayout;

  static {
    viewIdToIndex.put(ViewIds.cardIcon, 1);
    viewIdToIndex.put(ViewIds.cardTitle, 2);
    viewIdToIndex.put(ViewIds.cardSubtitle, 3);
    viewIdToIndex.put(ViewIds.balanceShimmer, 4);
    viewIdToIndex.put(ViewIds.balanceAmount, 5);
    viewIdToIndex.put(ViewIds.balanceLabel, 6);
    viewIdToIndex.put(ViewIds.statusIcon, 7);
    viewIdToIndex.put(ViewIds.footerTitle, 8);
    viewIdToIndex.put(ViewIds.footerSubtitle, 9);
  }

  public ShimmerCardBalanceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, emptyComponent, viewIdToIndex));
  }

  private ShimmerCardBalanceBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] variables) {
    // The arguments follow the base class's parameter order, not slot order. For example, slot 8
    // (footerTitle) is passed first and slot 1 (cardIcon) sixth.
    super(bindingComponent, root, 0, (TextView) variables[8], (TextView) variables[9], (TextView) variables[3], (TextView) variables[6],
        (TextView) variables[5], (ImageView) variables[1], (TextView) variables[2], (ShimmerFrameLayout) variables[4], (ImageView) variables[7]
		);
    rootLayout = (LinearLayout) variables[0];
    rootLayout.setTag((null));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting the flag under the lock pairs with the locked reset in executeBindings and the
      // locked read in hasPendingBindings.
      pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning true for every id reports each variable as handled, although none is stored.
    return true;
  }

  @Override
  public void executeBindings() {
        synchronized (this) {
          pendingFlags = 0;
        }
	}
}
