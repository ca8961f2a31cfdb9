/*
 * Abstract data binding for the toolbar layout that holds its toolbar view and a ToolbarState,
 * with static inflate and bind factories. Overloads without a component fetch ComponentProvider's
 * default component and delegate to the deprecated overloads that take one. Each of those resolves
 * LayoutIds.toolbar and casts the result to this type.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

public abstract class ToolbarBinding2 extends ViewDataBinding3 {
	public final RpcDefaultToolbar toolbar;
	public final ToolbarState suppressed;
	protected ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount, RpcDefaultToolbar toolbar,
	                          ToolbarState suppressed) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.suppressed = suppressed;
	}
	public static ToolbarBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
	}
	@Deprecated
	public static ToolbarBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// The cast throws ClassCastException if the binding produced for the layout is not a
		// ToolbarBinding2.
		return (ToolbarBinding2) ViewDataBinding3.inflateInternal(inflater, LayoutIds.toolbar, root, attachToRoot, component);
	}
	public static ToolbarBinding2 inflate(LayoutInflater inflater) {
		return inflate(inflater, ComponentProvider.getDefaultComponent());
	}
	@Deprecated
	public static ToolbarBinding2 inflate(LayoutInflater inflater, Object component) {
		// With no parent and attachToRoot false, the view is inflated detached.
		return (ToolbarBinding2) ViewDataBinding3.inflateInternal(inflater, LayoutIds.toolbar, null, false, component);
	}
	public static ToolbarBinding2 bind(View view) {
		return bind(view, ComponentProvider.getDefaultComponent());
	}
	@Deprecated
	public static ToolbarBinding2 bind(View view, Object component) {
		// Calls the inherited three-argument bind, with component first and the view second.
		return (ToolbarBinding2) bind(component, view, LayoutIds.toolbar);
	}
}
