/*
 * Data binding for a RelativeLayout root holding an image view, two nested relative layouts, four
 * LottieAnimationView instances and a text view, all located by id. It declares no variables or
 * observed fields, so its state is one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is set.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public class LottieLayoutBinding extends ContactlessBinding {
   private static final SegmentTable includeLayouts;
   private static final SparseIntArray idIndexMap;
   private long dirtyFlags;
   private final RelativeLayout rootLayout;

   static {
      includeLayouts = null;
      // Maps view ids to slots in the bindings array; slot 0, the root, has no entry here.
      idIndexMap = new SparseIntArray();
      idIndexMap.put(ResourceIds117.imageView, 1);
      idIndexMap.put(ResourceIds117.relativeLayout, 2);
      idIndexMap.put(ResourceIds117.lottieView, 3);
      idIndexMap.put(ResourceIds117.lottieView2, 4);
      idIndexMap.put(ResourceIds117.relativeLayout2, 5);
      idIndexMap.put(ResourceIds117.lottieView3, 6);
      idIndexMap.put(ResourceIds117.lottieView4, 7);
      idIndexMap.put(ResourceIds117.textView, 8);
   }

   public LottieLayoutBinding(DataBindingComponent bindingComponent, View root) {
      // Nine slots: the root plus the eight views mapped by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includeLayouts, idIndexMap));
   }

   private LottieLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // These indices must match idIndexMap; for example, slot 8 is textView and slot 1 is
      // imageView.
      super(bindingComponent, root, 0, (TextView)bindings[8], (ImageView)bindings[1], (RelativeLayout)bindings[5], (RelativeLayout)bindings[2], (LottieAnimationView)bindings[7], (LottieAnimationView)bindings[4], (LottieAnimationView)bindings[6], (LottieAnimationView)bindings[3]);
      this.dirtyFlags = -1L;
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observed fields, so a field change never marks this binding dirty.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Accepts any variable id and ignores the value, always returning true.
      return true;
   }
}
