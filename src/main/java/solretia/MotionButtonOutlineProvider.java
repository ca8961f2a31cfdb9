/*
 * Gives the view a rounded-rectangle outline that covers the button's full width and height, with
 * mRound as the corner radius.
 */
package solretia;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionButton;

public class MotionButtonOutlineProvider extends ViewOutlineProvider {

    final MotionButton button;

    public MotionButtonOutlineProvider(final MotionButton button) {
        super();
        this.button = button;
    }

    @Override
    public void getOutline(View view, Outline outline) {
            // Sizes come from the stored button, not from the view argument.
            outline.setRoundRect(0, 0, button.getWidth(), button.getHeight(), button.mRound);
    }

}
