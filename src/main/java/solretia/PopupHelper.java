/*
 * Forwards to PopupWindow.showAsDropDown, passing the anchor, both offsets and gravity through
 * unchanged.
 */
package solretia;

import android.view.View;
import android.widget.PopupWindow;

public class PopupHelper {
    private PopupHelper() {
    }
    
    static void showPopup(final PopupWindow popupWindow, final View anchor, final int xOff, final int yOff, final int gravity) {
        popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
    }
}
