/*
 * Abstract binding for one layout resource, with static factories: the inflate variants inflate
 * that layout, bind wraps an existing view, and each overload without a component supplies the
 * default one before delegating.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutDataBinding2 extends ViewDataBinding3 {
   
   /**
    * localFieldCount passes unchanged to the base class as the number of observed fields a
    * subclass tracks.
    */
   public LayoutDataBinding2(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public static LayoutDataBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
   }

   @Deprecated
   public static LayoutDataBinding2 inflate(LayoutInflater layoutInflater,ViewGroup viewGroup,boolean attachToRoot,Object bindingComponent){
      // The cast requires inflateInternal to return a LayoutDataBinding2 for this layout id,
      // otherwise ClassCastException is thrown.
      return (LayoutDataBinding2)ViewDataBinding3.inflateInternal(layoutInflater,ResourceIds46.layoutDataBinding2,viewGroup,attachToRoot,bindingComponent);
   }

   public static LayoutDataBinding2 inflate(LayoutInflater inflater) {
      return inflate(inflater, ComponentProvider.getDefaultComponent());
   }

   @Deprecated
   public static LayoutDataBinding2 inflate(LayoutInflater layoutInflater,Object bindingComponent){
      // Null parent and attachToRoot false, so the view is inflated detached from any container.
      return (LayoutDataBinding2)ViewDataBinding3.inflateInternal(layoutInflater,ResourceIds46.layoutDataBinding2,null,false,bindingComponent);
   }

   public static LayoutDataBinding2 bind(View view) {
      return bind(view, ComponentProvider.getDefaultComponent());
   }

   @Deprecated
   public static LayoutDataBinding2 bind(View view,Object bindingComponent){
      // Resolves to the inherited three-argument bind, keyed by this layout's id.
      return (LayoutDataBinding2)bind(bindingComponent,view,ResourceIds46.layoutDataBinding2);
   }
}
