/*
 * Data-binding implementation for a loyalty card layout. It maps eight view slots into the base
 * binding, where slot 2 is an included loading layout, and tracks pending work in a dirty-flag
 * bitmask consumed by executeBindings. Setting the LoyaltyScreen model sets bit 2. A change in the
 * loading layout sets bit 1. invalidateAll sets bit 4, the only bit that attaches the button's
 * click listener. onItemClick sends loyalty analytics through the current screen model when one is
 * set.
 */
package solretia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

public class GenerateCardBindingImpl extends LoyaltyBinding2 implements ViewCallback {
	
	private static final IncludedLayouts INCLUDED_LAYOUTS;
	private static final SparseIntArray VIEWS_WITH_IDS;
	private final RelativeLayout rootLayout;
	private final View.OnClickListener clickCallback;
	/**
	 * Starts with every bit set. The constructor's invalidateAll then replaces it with 4.
	 */
	private long dirtyFlags = -1L;
	
	public GenerateCardBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Collects the 8 view slots from the root, using the include and view-id tables built in
		// the static block.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS,
				VIEWS_WITH_IDS));
	}
	
	private GenerateCardBindingImpl(DataBindingComponent bindingComponent, View root,
									Object[] bindings) {
		super(bindingComponent, root, 1, (MaterialButton) bindings[1],
				(FrameLayout) bindings[7], (TextView) bindings[6], (ImageView) bindings[4],
				(LinearLayout) bindings[3], (TextView) bindings[5],
				(LoadingLayout) bindings[2]);
		this.actionButton.setTag(null);
		this.rootLayout = ((RelativeLayout) bindings[0]);
		this.rootLayout.setTag(null);
		// The included loading layout becomes a contained binding. executeBindings,
		// hasPendingBindings, invalidateAll and setLifecycleOwner all pass through to it as well.
		setContainedBinding(this.viewLoad);
		setRootTag(root);
		this.clickCallback = new ClickListener2(this, 1);
		// Marks the binding dirty with bit 4, so the first executeBindings attaches the click
		// listener.
		invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		long flags;
		synchronized (this) {
			// The flags are read and cleared under the lock. Changes that arrive while binding
			// runs are kept for the next pass.
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		LoyaltyScreen currentView = this.view;
		// Only bit 4 attaches the listener. A model change alone, bit 2, does not reattach it.
		if ((flags & 0x4) != 0L) {
			this.actionButton.setOnClickListener(this.clickCallback);
		}
		
		// The included layout runs its own bindings after this binding's work.
		this.executeBindingsOn(this.viewLoad);
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in the included loading layout counts even when this binding's own flags
		// are clear.
		if (this.viewLoad.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so bits 1 and 2 set earlier are dropped. The included
			// layout is invalidated too before a rebind is requested.
			this.dirtyFlags = 4L;
		}
		this.viewLoad.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0 is observed, the loading layout, since the super call passes a field
		// count of 1. Any other id reports no change.
		if (localFieldId != 0) {
			return false;
		}
		return onChangeViewLoad((LoadingLayout) object, fieldId);
	}
	
	@Override
	public final void onItemClick(int sourceId, View callbackArg_0) {
		LoyaltyScreen screen = this.view;
		boolean hasScreen;
		if (screen != null) {
			hasScreen = true;
		} else {
			hasScreen = false;
		}
		// A click while no screen model is set does nothing.
		if (hasScreen) {
			screen.sendLoyaltyAnalytics();
		}
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean handled = true;
		// Variable id 1 is the view model. Any other id returns false, telling the caller it was
		// not handled.
		if (1 == variableId) {
			setViewModel((LoyaltyScreen) variable);
		} else {
			handled = false;
		}
		return handled;
	}
	
	@Override
	public void setViewModel(LoyaltyScreen view) {
		this.view = view;
		synchronized (this) {
			// Bit 2 records the model change under the lock. A property-change notice for id 1 and
			// a rebind request follow.
			this.dirtyFlags |= 2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.viewLoad.setLifecycleOwner(lifecycleOwner);
	}
	
	private boolean onChangeViewLoad(LoadingLayout viewLoad, int fieldId) {
		// Only field id 0 of the loading layout sets bit 1 and counts as handled. Other field ids
		// return false.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
				return true;
			}
		}
		return false;
	}
	
	static {
		// Assembles a 12-character include tag at runtime. It registers slot 2, inside root slot
		// 0, as an include of the loading layout, and maps five view ids to slots 3 through 7.
		String[] strings = new String[1];
		char[] chars = new char[12];
		chars[7] = (char) (0xFFFF80ED ^ 0xFFFF808C);
		chars[5] = (char) (chars[7] ^ 0xD);
		chars[2] = (char) (chars[7] ^ 0x4);
		chars[6] = (char) (chars[5] ^ 0x3);
		chars[4] = (char) (chars[7] ^ 0x3E);
		chars[3] = (char) (chars[6] ^ 0x18);
		chars[10] = (char) (chars[4] ^ 0x31);
		chars[8] = (char) (chars[3] ^ 0x13);
		chars[0] = (char) (chars[8] ^ 0x12);
		chars[11] = (char) (chars[10] ^ 0x9);
		chars[1] = (char) (chars[4] ^ 0x36);
		chars[9] = (char) (chars[5] ^ 0x5);
		strings[0] = new String(chars).intern();
		INCLUDED_LAYOUTS = new IncludedLayouts(8);
		INCLUDED_LAYOUTS.setIncludes(0, strings, new int[]{2}, new int[]{ResourceIds46.viewLoadLayout});
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(ResourceIds117.linearLayout, 3);
		VIEWS_WITH_IDS.put(ResourceIds117.imageView, 4);
		VIEWS_WITH_IDS.put(ResourceIds117.firstTextView, 5);
		VIEWS_WITH_IDS.put(ResourceIds117.secondTextView, 6);
		VIEWS_WITH_IDS.put(ResourceIds117.frameLayout, 7);
	}
}
