/*
 * Supplies a view outline shaped as a rounded rectangle that covers an ImageFilterView's full
 * bounds.
 */
package solretia;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public class RoundRectOutlineProvider extends ViewOutlineProvider {
    final ImageFilterView view;
    
    public RoundRectOutlineProvider(ImageFilterView view) {
        this.view = view;
    }
    
    @Override
    public void getOutline(View view, Outline outline) {
        // Sizes the outline from the stored ImageFilterView and its mRound radius rather than from
        // the view argument.
        outline.setRoundRect(0, 0, this.view.getWidth(), this.view.getHeight(), this.view.mRound);
    }
    
}
