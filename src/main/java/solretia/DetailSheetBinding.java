/*
 * Data-binding class that links 19 views from a result sheet layout to a `ResultFragment` view
 * model. `mapBindings` fills an array in which slot 0 is the root `RelativeLayout` and slots 1–4
 * are buttons; `viewIndexes` assigns slots 5–18 by view id. `dirtyFlags` tracks pending work: bit
 * 1 means the view model changed and bit 2 means everything was invalidated. Only bit 2 makes
 * `executeBindings` attach the four click listeners. Clicks reach `onItemClick` with ids 1–4,
 * which call methods on whatever view model is set at that moment.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class DetailSheetBinding extends DecodeContext implements ViewCallback {
    /**
     * `null` is passed to `mapBindings` as the includes table.
     */
    private static final SegmentTable sIncludes = null;
    /**
     * Holds only slots 5–18. The root and the four buttons in slots 0–4 are not looked up here;
     * their tags are cleared in the constructor instead.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts with every bit set, so `hasPendingBindings` reports true even before the
     * constructor's `invalidateAll` narrows the value to 2.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback4;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;

    static {
        viewIndexes.put(ViewIds.headerImage, 5);
        viewIndexes.put(ViewIds.headerLayout, 6);
        viewIndexes.put(ViewIds.titleText, 7);
        viewIndexes.put(ViewIds.subtitleText, 8);
        viewIndexes.put(ViewIds.contentLayout, 9);
        viewIndexes.put(ViewIds.messageText, 10);
        viewIndexes.put(ViewIds.detailText, 11);
        viewIndexes.put(ViewIds.infoText, 12);
        viewIndexes.put(ViewIds.webCard, 13);
        viewIndexes.put(ViewIds.webView, 14);
        viewIndexes.put(ViewIds.progressIndicator, 15);
        viewIndexes.put(ViewIds.footerLayout, 16);
        viewIndexes.put(ViewIds.footerTitleText, 17);
        viewIndexes.put(ViewIds.footerMessageText, 18);
    }

    public DetailSheetBinding(DataBindingComponent bindingComponent, View view) {
        // 19 is the array size, one slot for each index 0–18 used by the private constructor's
        // casts.
        this(bindingComponent, view, DecodeContext.mapBindings(bindingComponent, view, 19, sIncludes, viewIndexes));
    }

    private DetailSheetBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, 
            (MaterialButton) objArr[3],
            (MaterialButton) objArr[2],
            (MaterialButton) objArr[1],
            (MaterialButton) objArr[4],
            (ImageView) objArr[5],
            (LinearLayout) objArr[6],
            (LinearLayout) objArr[9],
            (LinearLayout) objArr[16],
            (TextView) objArr[17],
            (TextView) objArr[18],
            (TextView) objArr[11],
            (TextView) objArr[12],
            (TextView) objArr[10],
            (TextView) objArr[8],
            (TextView) objArr[7],
            (CardView) objArr[13],
            (CircularProgressIndicator) objArr[15],
            (WebView) objArr[14]);
        
        // Tags on the views in slots 0–4 are cleared after mapping, together with the root tag set
        // just below.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        
        setRootTag(view);
        // Each listener is made with an id that matches a case in `onItemClick`: 3 goes to the
        // primary button, 2 to the secondary, 1 to the tertiary and 4 to the close button.
        this.callback3 = new ClickListener2(this, 3);
        this.callback4 = new ClickListener2(this, 4);
        this.callback1 = new ClickListener2(this, 1);
        this.callback2 = new ClickListener2(this, 2);
        // Called last, after the listeners exist, so the first `executeBindings` sees bit 2 and
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing into them, so a pending bit 1 is replaced
            // by bit 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 1 is the view model. Any other id returns false to report that it was not
        // handled.
        if (1 == i) {
            setViewModel((ResultFragment) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ResultFragment resultFragment) {
        this.viewModel = resultFragment;
        synchronized (this) {
            // Sets bit 1 under the same lock that `executeBindings` uses to read and clear the
            // flags.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing in one locked step means a change arriving during binding sets
            // fresh bits for another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ResultFragment viewModel = this.viewModel;
        // Listeners are attached only when bit 2 is set. Setting the view model alone does not
        // reattach them, and that is not needed because `onItemClick` reads `this.viewModel` at
        // click time.
        if ((j & 2L) != 0) {
            this.primaryButton.setOnClickListener(callback3);
            this.secondaryButton.setOnClickListener(callback2);
            this.tertiaryButton.setOnClickListener(callback1);
            this.closeButton.setOnClickListener(callback4);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Each case checks for a null view model first, so a click before `setViewModel` does
        // nothing. Unknown ids fall to the default case and are ignored.
        switch (i) {
            case 3:
                ResultFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openHelpLine();
                    return;
                }
                return;
            case 4:
                ResultFragment viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.handleResultAction();
                    return;
                }
                return;
            case 1:
                ResultFragment viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.handleClose();
                    return;
                }
                return;
            case 2:
                ResultFragment viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.showResultDialog();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field change, so no observed field ever triggers a rebind.
        return false;
    }
}
