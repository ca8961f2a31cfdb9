/*
 * Connects a four-button panel layout to an OpenIdScreen. The constructor takes the views from the
 * inflated layout, creates one click callback per button under ids 1 to 4 and forces a first
 * binding pass. setData stores the screen and marks it dirty, and executeBindings consumes the
 * dirty flags under the instance lock to attach the listeners. Clicks return through onItemClick,
 * which maps the callback id to one screen method and reads the current data at click time, so a
 * screen set after the listeners were attached is still used.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Binds four buttons to OpenIdScreen actions. Listeners are attached only when bit 2 is
 * dirty, which invalidateAll sets.
 */
public class ButtonPanelBinding extends PairingActivationExtendedBinding implements ViewCallback {
    private static final IncludedLayouts includedLayouts = null;
    
    /**
     * Maps five layout ids to slots 5 to 9 of the array that mapBindings fills; these views are
     * only handed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.resume_button, 5);
        sViewsWithIds.put(R.id.button4, 6);
        sViewsWithIds.put(R.id.subscribe_button, 7);
        sViewsWithIds.put(R.id.button_container, 8);
        sViewsWithIds.put(R.id.hanover, 9);
    }
    
    
    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll sees
     * pending work.
     */
    private long mDirtyFlags = -1L;
    
    private final LinearLayout getView;
    
    private final View.OnClickListener mCallback3;
    
    private final View.OnClickListener mCallback4;
    
    private final View.OnClickListener mCallback1;
    
    private final View.OnClickListener mCallback2;
    
    
    public ButtonPanelBinding(DataBindingComponent bindingComponent,View root) {
        // Ten slots: index 0 holds the root LinearLayout, 1 to 4 the remaining bound views, and 5
        // to 9 the entries of sViewsWithIds.
        this(bindingComponent,root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }
    
    private ButtonPanelBinding(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        super(bindingComponent,root, 0
            , (MaterialButton) bindings[4]
            , (TextView) bindings[9]
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[8]
            , (ScrollView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
        );
        this.getView = (LinearLayout) bindings[0];
        this.getView.setTag(null);
        this.actionButton.setTag(null);
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId that onItemClick later receives, so callback 3 runs
        // showRegistration, 4 runs subscribeCompletion, 1 runs showLogin and 2 runs
        // onResumeScreen.
        this.mCallback3 = new ClickListener2(this, 3);
        this.mCallback4 = new ClickListener2(this, 4);
        this.mCallback1 = new ClickListener2(this, 1);
        this.mCallback2 = new ClickListener2(this, 2);
        // Sets bit 2 and asks for a rebind, so the first executeBindings attaches all four
        // listeners.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 1 from setData is dropped;
                // executeBindings acts only on bit 2, so its work is unchanged.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 1 from setData, even though that bit triggers no
            // view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, and a value of another type fails the cast with
        // ClassCastException; every other id returns false.
        if (1 == variableId) {
            setData((OpenIdScreen) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setData(OpenIdScreen data) {
        this.data = data;
        synchronized(this) {
            // Bit 1 records the data change under the same lock that executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets in one locked step, so flags another thread sets after this
            // point wait for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpenIdScreen data = this.data;
        // Only bit 2 leads to view work; a data change alone needs none, because onItemClick reads
        // the screen at click time.
        if ((dirtyFlags & 2L ) != 0) {
                    this.actionButton.setOnClickListener(mCallback4);
                    this.backButton.setOnClickListener(mCallback1);
                    this.closeButton.setOnClickListener(mCallback2);
                    this.secondaryButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each ClickListener2 in the constructor; an id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                OpenIdScreen data = this.data;
                
                
                // Each case copies this.data into a local first, so the null check and the call
                // use the same reference even if setData runs meanwhile; with no screen set, the
                // click is ignored.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    
                    
                    data.showLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                OpenIdScreen data = this.data;
                
                
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    
                    
                    data.onResumeScreen();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                OpenIdScreen data = this.data;
                
                
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    
                    
                    data.showRegistration();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                OpenIdScreen data = this.data;
                
                
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    
                    
                    data.subscribeCompletion();
                }
                break;
            }
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field change of this binding triggers a rebind.
        return false;
    }
	}
