/*
 * Data binding for a screen with a scroll view, a constraint layout, an image view, a text input
 * with an edit text, a button and an included loading layout. State changes set bits in
 * mDirtyFlags under the object's lock. executeBindings copies and clears those bits, attaches the
 * click listener to the image view on a full invalidation, and binds the included layout on every
 * pass. A click reaches onItemClick, which calls onConfirm on the view model when one is set.
 */
package solretia;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bank.telvoro.mobilepay.widget.SubmittingEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

public class SubmittingLayoutBinding extends BindingBase implements ViewCallback {
   /**
    * Describes the single included layout; its entry is filled in the static block below, and
    * mapBindings reads it when building the bindings array.
    */
   private static final SegmentTable sIncludes = new SegmentTable(7);
   /**
    * Maps view ids to slots in the bindings array: ra to 4, qm to 5 and kc to 6, which the private
    * constructor casts to the image view, the text input layout and the edit text.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final ScrollView scrollView;
   private final ConstraintLayout constraintLayout;
   private final View.OnClickListener clickListener;
   /**
    * Pending-change bits: 1 for a change reported by the included loading layout, 2 for a new view
    * model, and 4 for a full invalidation.
    */
   private long mDirtyFlags;

   static {
      String[] includeNames = new String[1];
      char[] chars = new char[12];
      chars[2] = (char)(30247 ^ 30274);
      chars[6] = (char) (chars[2] ^ 10);
      chars[9] = (char) (chars[2] ^ 12);
      chars[11] = (char) (chars[2] ^ 2);
      chars[4] = (char) (chars[2] ^ 58);
      chars[1] = (char) (chars[2] ^ 12);
      chars[5] = (char) (chars[9] ^ 5);
      chars[7] = (char) (chars[1] ^ 8);
      chars[8] = (char) (chars[7] ^ 5);
      chars[3] = (char) (chars[9] ^ 30);
      chars[10] = (char) (chars[6] ^ 1);
      chars[0] = (char) (chars[2] ^ 19);
      includeNames[0] = (new String(chars)).intern();
      sIncludes.setRow(1, includeNames, new int[]{}, new int[]{});
      sViewsWithIds.put(ResourceIds117.ra, 4);
      sViewsWithIds.put(ResourceIds117.qm, 5);
      sViewsWithIds.put(ResourceIds117.kc, 6);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Id 1 is the view model; any other id returns false, which tells the caller the variable
      // was not handled.
      if (1 == variableId) {
          setViewModel((BaseCardFragment)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(BaseCardFragment viewModel) {
      this.viewModel = viewModel;
      // Set under the same lock that executeBindings uses to read and clear the flags.
      synchronized(this) {
          mDirtyFlags |= 2L;
      }

      super.notifyPropertyChanged(1);
      super.requestRebind();
   }

   public SubmittingLayoutBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings is asked for 7 slots, matching the indices 0 to 6 that the private constructor
      // reads.
      this(bindingComponent, root, BindingBase.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private SubmittingLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (ShapeableImageView)bindings[4], (SubmittingEditText)bindings[6], (TextInputLayout)bindings[5], (MaterialButton)bindings[2], (LoadingLayout)bindings[3]);
      // The value -1 marks every bit dirty, but invalidateAll at the end of the constructor
      // replaces it with 4.
      this.mDirtyFlags = -1L;
      this.scrollView = (ScrollView)bindings[0];
      this.scrollView.setTag(null);
      this.constraintLayout = (ConstraintLayout)bindings[1];
      this.constraintLayout.setTag(null);
      this.imageView.setTag(null);
      this.setContainedBinding(this.includedLayout);
      this.setRootTag(root);
      // Created once here and attached to the image view by executeBindings.
      this.clickListener = new ClickListener2(this, 1);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Sets the flags to exactly 4, the bit executeBindings checks before attaching the click
         // listener.
         this.mDirtyFlags = 4L;
      }

      this.includedLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // This binding's own flags are checked first; only when they are clear does the answer
         // depend on the included layout.
         if (this.mDirtyFlags != 0) {
            return true;
         }
      }

      return this.includedLayout.hasPendingBindings();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.includedLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      // Field 0 is the included loading layout; changes to any other field are ignored.
      case 0:
         return this.onChangeLoading((LoadingLayout)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeLoading(LoadingLayout loadingLayout, int fieldId) {
      // Only property id 0 marks the binding dirty; any other id reports no change.
      if (fieldId == 0) {
         synchronized(this) {
             mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are copied and cleared under the lock, so bits set while binding runs stay
         // pending for the next pass.
         dirtyFlags = this.mDirtyFlags;
         mDirtyFlags = 0L;
      }

      BaseCardFragment viewModel = this.viewModel;
      // Only a full invalidation leads to a view update here; bits 1 and 2 by themselves cause no
      // change in this method.
      if ((dirtyFlags & 4L) != 0L) {
         this.imageView.setOnClickListener(this.clickListener);
      }

      // executeIncluded runs on every pass, whatever flags were set.
      BindingBase.executeIncluded(this.includedLayout);
   }

   public final void onItemClick(int sourceId, View view) {
      BaseCardFragment viewModel = this.viewModel;
      boolean hasViewModel = viewModel != null;
      // Clicks that arrive before a view model is set do nothing.
      if (hasViewModel) {
         viewModel.onConfirm();
      }
   }
}
