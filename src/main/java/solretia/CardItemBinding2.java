/*
 * Binds a card item layout that has no data variables. A static table maps four view IDs to slots
 * 1 to 4 of a five-slot array, and the constructor hands those views to the base class. A
 * pending-flag word records whether a rebind is still due.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public class CardItemBinding2 extends CardAddBinding {
   private static final SegmentTable  sIncludedBindings;
   private static final SparseIntArray sViewsWithIds;
   private long                       pendingFlags;

   static {
      sIncludedBindings = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ResourceIds117.itemCard, 1);
      sViewsWithIds.put(ResourceIds117.itemContent, 2);
      sViewsWithIds.put(ResourceIds117.itemImage, 3);
      sViewsWithIds.put(ResourceIds117.itemLabel, 4);
   }

   public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
      // Slot 0 holds the root layout, which is cast to LinearLayout below. The array size of 5
      // covers the root plus the four mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedBindings, sViewsWithIds));
   }

   private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (MaterialCardView)bindings[1], (ConstraintLayout)bindings[2], (TextView)bindings[4], (ImageView)bindings[3], (LinearLayout)bindings[0]);
      this.pendingFlags = -1L;
      this.cardLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Any nonzero value marks work as pending. executeBindings clears it, so
         // hasPendingBindings turns false after one pass.
         this.pendingFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.pendingFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // There are no variables, so every ID is reported as accepted and the value is dropped.
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.pendingFlags = 0L;
      }

   }
}
