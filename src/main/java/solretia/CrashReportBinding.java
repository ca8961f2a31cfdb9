/*
 * Binds the views of the layout LayoutIds.crashReporting to typed fields: a toolbar, an erase-all
 * button and a report list. Each short inflate or bind overload fetches
 * ComponentProvider.getDefaultComponent() and forwards to its deprecated overload that takes a
 * component. That overload passes the layout id to ViewDataBinding3.inflateInternal or to bind and
 * casts the result.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.google.android.material.button.MaterialButton;

public abstract class CrashReportBinding extends ViewDataBinding3 {
   public final RpcDefaultToolbar toolbar;
   public final MaterialButton eraseAllButton;
   public final RecyclerView reportList;

   /**
    * The three view arguments are stored as given in toolbar, eraseAllButton and reportList, and
    * the remaining arguments go to ViewDataBinding3.
    */
   protected CrashReportBinding(Object _bindingComponent, View _root, int _localFieldCount, RpcDefaultToolbar activityToolbarFrame, MaterialButton crashReportingEraseAll, RecyclerView crashReportingList) {
      super(_bindingComponent, _root, _localFieldCount);
      this.toolbar = activityToolbarFrame;
      this.eraseAllButton = crashReportingEraseAll;
      this.reportList = crashReportingList;
   }

   public static CrashReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
   }

   @Deprecated
   public static CrashReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (CrashReportBinding)ViewDataBinding3.inflateInternal(inflater, LayoutIds.crashReporting, root, attachToRoot, component);
   }

   /**
    * Inflates without a parent, because the deprecated overload passes a null root and
    * attachToRoot false.
    */
   public static CrashReportBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, ComponentProvider.getDefaultComponent());
   }

   @Deprecated
   public static CrashReportBinding inflate(LayoutInflater inflater, Object component) {
      return (CrashReportBinding)ViewDataBinding3.inflateInternal(inflater, LayoutIds.crashReporting, null, false, component);
   }

   /**
    * Binds an existing view rather than inflating one, using the same layout id and the default
    * component.
    */
   public static CrashReportBinding bind(View view) {
      return bind(view, ComponentProvider.getDefaultComponent());
   }

   @Deprecated
   public static CrashReportBinding bind(View view, Object component) {
      return (CrashReportBinding)bind(component, view, LayoutIds.crashReporting);
   }
}
