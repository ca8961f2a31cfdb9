/*
 * Binds a layout with a toolbar, an image, text views and two clickable views to an
 * HceExitFragment. The public constructor has mapBindings collect seven views into an array, and
 * the private constructor hands them to the base class by index. A long bit mask, guarded by the
 * object's lock, records pending work: 0x2 means the click listeners still need attaching, and 0x1
 * means the fragment changed. executeBindings takes and clears the mask. Each listener later
 * reports back through onItemClick with its command index, which forwards to whichever fragment is
 * set at click time.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.google.android.material.button.MaterialButton;

public class ActionBarBinding
	extends BaseActionBarBinding 
	implements ViewCallback{
  
    @Nullable
    private static final SegmentTable includedLayouts = null;
    @Nullable
    private static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        // Only these four views are found by id, and the private constructor reads the same slots:
        // 3 for the toolbar, 4 for the image, and 5 and 6 for the two text views.
        idToIndex.put(ResourceIds117.primaryText, 5);
        idToIndex.put(ResourceIds117.secondaryText, 6);
        idToIndex.put(ResourceIds117.toolbar, 3);
        idToIndex.put(ResourceIds117.image, 4);
    }
    // dirty flags
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    public ActionBarBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root)
		{
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts,
				                                           idToIndex));
		}
		
    private ActionBarBinding(DataBindingComponent bindingComponent, View root, Object[] groups)
		{
        super(bindingComponent, root, 0
            , (RpcDefaultToolbar) groups[3]
            , (MaterialButton) groups[2]
            , (TextView) groups[1]
            , (ImageView) groups[4]
            , (TextView) groups[6]
            , (TextView) groups[5]
            );
        this.rootLayout = (ConstraintLayout) groups[0];
        this.rootLayout.setTag(null);
        this.secondButton.setTag(null);
        this.firstButton.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new ClickListener2(this, 1);
        this.secondClickListener = new ClickListener2(this, 2);
        // Sets 0x2 and schedules the first executeBindings, which attaches the listeners.
        invalidateAll();
		}

    @Override
    public void invalidateAll()
		{
      synchronized(this)
			  {
        this.dirtyFlags = 0x2L;
			  }
      requestRebind();
		}
    
    @Override
    public boolean hasPendingBindings()
		{
      synchronized(this)
				{
        if (dirtyFlags != 0)
					return true;
				}
      return false;
		}

    @Override
    public boolean setVariable(int variableId, @Nullable Object x)
		{
      boolean variableSet = true;
      // Variable id 1 is the only one accepted, and any other id returns false so the caller knows
      // it was not handled; a value that is not an HceExitFragment fails the cast.
      if (1 == variableId)
				{
          setFragment((HceExitFragment) x);
				}
			else
				{
          variableSet = false;
				  }
        return variableSet;
		  }

    @Override
    public void setFragment(@Nullable HceExitFragment fragment)
		{
        this.fragment = fragment;
        synchronized(this)
					{
            // executeBindings acts only on 0x2, so a new fragment takes effect because the click
            // handlers read this.fragment each time they fire, not because listeners are
            // reattached.
            dirtyFlags |= 0x1L;
					}
        notifyPropertyChanged(1);
        super.requestRebind();
		}

    @Override
    public boolean onFieldChange(int localFieldId,
			Object object, int fieldId)
		{
      // No observable fields are tracked, so this never asks for a rebind.
      return false;
		}

    @Override
    public void executeBindings()
		{
      long dirtyFlags = 0;
      synchronized(this)
				{
         // Copying and clearing under the lock means a flag set while binding runs is kept for the
         // next pass instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
				}
        HceExitFragment fragment = this.fragment;
        if ((dirtyFlags & 0x2L) != 0)
					{
            // Listeners are attached only after a full invalidation, and later fragment changes
            // leave them in place.
            this.secondButton.setOnClickListener(this.secondClickListener);
            this.firstButton.setOnClickListener(this.firstClickListener);
					}
		}

    // callback impls
    @Override
    public final void onItemClick(int commandIndex,
			android.view.View view)
		{
      switch (commandIndex)
				{
        case 1:
				    // localize instance field member variable to method local variable
				    HceExitFragment fragmentInstanceCommandfragmentonClickForwardAndFinishB =
				                                                          this.fragment;
				    // localize instance field member variable to method local variable
				    boolean hasFragmentCommandfragmentonClickForwardAndFinishBCommandfragmentnull =
				                                         (fragmentInstanceCommandfragmentonClickForwardAndFinishB) != (null);
				    // The fragment is read once into a local, so a click that comes before
				    // setFragment, or after the fragment is set to null, does nothing.
				    if (hasFragmentCommandfragmentonClickForwardAndFinishBCommandfragmentnull)
						    {
		
		                fragmentInstanceCommandfragmentonClickForwardAndFinishB.reportSuspendAndNavigate();
		    		        }
            break;
        case 2:
			      // localize instance field member variable to method local variable
				    HceExitFragment fragmentInstanceCommandfragmentonClickBackAndFinishB
				                    = this.fragment;
				    // localize instance field member variable to method local variable
				    boolean hasFragmentCommandfragmentonClickBackAndFinishBCommandfragmentnull
				                       = (fragmentInstanceCommandfragmentonClickBackAndFinishB) 
						                                         != (null);
				    if (hasFragmentCommandfragmentonClickBackAndFinishBCommandfragmentnull)
						    {
		
		                fragmentInstanceCommandfragmentonClickBackAndFinishB.reportExitAndFinish();
		    		        }
            break;
        default:
        }
		}
}
