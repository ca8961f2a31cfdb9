/*
 * Data binding for a click-to-pay layout. mapBindings fills seven slots: slots 2 through 6 go to
 * the superclass, while the root and the button are kept here. Dirty bits record pending work: 0x1
 * is set by setViewModel and 0x2 by invalidateAll. executeBindings takes the bits and clears them
 * under the lock. Button clicks end in onItemClick, which starts the unlock flow on the view
 * model.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public class ShapeableCardBinding extends ClickToPayBoxNotEnrolledLayout implements ViewCallback {

	private static final IncludedLayoutInfo includes = null;
	/**
	 * Maps each view id to the slot in the bindings array that the private constructor reads back.
	 */
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ResourceIds117.click_to_pay_card, 2);
		viewsWithIds.put(ResourceIds117.click_to_pay_first_text, 3);
		viewsWithIds.put(ResourceIds117.click_to_pay_image, 4);
		viewsWithIds.put(ResourceIds117.click_to_pay_second_text, 5);
		viewsWithIds.put(ResourceIds117.click_to_pay_barrier, 6);
	}
	private final MaterialButton actionButton;
	private final RelativeLayout mboundView0;
	private final View.OnClickListener clickCallback;
	/**
	 * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2.
	 */
	private long dirtyFlags = -1;

	public ShapeableCardBinding(DataBindingComponent component, View root) {
		// 7 is the length of the bindings array, covering slots 0 through 6.
		this(component, root, mapBindings(component, root, 7, includes, viewsWithIds));
	}

	private ShapeableCardBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 0, (Barrier) bindings[6], (ShapeableImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (CardView) bindings[2]);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag((Object) null);
		this.actionButton = (MaterialButton) bindings[1];
		this.actionButton.setTag((Object) null);
		this.setRootTag(root);
		this.clickCallback = new ClickListener2(this, 1);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2.
			this.dirtyFlags = 0x2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 1 is accepted; any other id returns false and leaves the binding
		// unchanged.
		if (1 == variableId) {
			this.setViewModel((CardDetailFragment2) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	/**
	 * Sets the view model {@link CardDetailFragment2}
	 *
	 * @param viewModel the viewModel
	 */
	@Override
	public void setViewModel(CardDetailFragment2 viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// ORing keeps any bits that are already pending.
			this.dirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// Reading and clearing under the same lock means that a setViewModel arriving
			// afterwards marks new work instead of being lost.
			this.dirtyFlags = 0L;
		}
		CardDetailFragment2 viewModel = this.viewModel;
		// Only bit 0x2 acts here. After construction the flags are 0x2, so the listener is
		// attached; a later setViewModel alone sets 0x1 and updates no views in this method.
		if ((dirtyFlags & 0x2L) != 0L) {
			this.actionButton.setOnClickListener(this.clickCallback);
		}
	}

	@Override
	public final void onItemClick(int sourceId, View view) {
		CardDetailFragment2 viewModel = this.viewModel;
		// A click made while no view model is set does nothing.
		boolean viewModelJavaLangObjectNull = (viewModel != null ? true : false);
		if ((viewModelJavaLangObjectNull)) {
			viewModel.startUnlockFlow();
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields exist, so a change never requests a rebind.
		return false;
	}

}
