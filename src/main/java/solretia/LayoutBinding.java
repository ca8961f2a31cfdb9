/*
 * Data-binding class for a LinearLayout root that holds one included layout and has no variables
 * of its own. The constructor maps the views into two slots, binds the included view if it exists,
 * tags the root and calls invalidateAll. After that, dirtyFlags records under the object's lock
 * whether a rebind is pending.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class LayoutBinding extends OnboardingBinding2
{
	private static final SegmentTable sIncludes = null;

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	static
	{
		// Maps the included layout's id to slot 1; slot 0 holds the root LinearLayout.
		sViewsWithIds.put(R.id.included_layout, 1);
	}

	public LayoutBinding(DataBindingComponent component, View rootView)
	{
		this(component, rootView,
				mapBindings(component, rootView, 2, sIncludes, sViewsWithIds));
	}

	private LayoutBinding(DataBindingComponent component, View rootView, Object[] children)
	{
		super(component, rootView, 0,
				children[1] != null ? DataBinder.bind((View) children[1])
						: null);

		this.rootLayout = (LinearLayout) children[0];
		this.rootLayout.setTag(null);
		setRootTag(rootView);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			this.dirtyFlags = 1L;
		}
		
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.dirtyFlags != 0L)
				return true;
			else
				return false;
		}
	}

	@Override
	public void executeBindings()
	{
		synchronized (this)
		{
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object value)
	{
		// Returns true for every id and value without storing anything.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}
}
