/*
 * On each global layout pass, keeps a showing menu popup's item popups in step with its anchor.
 * While the anchor is non-null and shown, it calls show() on every item popup; otherwise it
 * dismisses the menu popup.
 */
package solretia;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.List;

public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MenuPopup popup;

    PopupLayoutListener(MenuPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        if (!popup.isShowing()) {
            return;
        }

        final List<MenuPopupItem> items = popup.items;
        // With no items, or a modal first item popup, the listener does nothing.
        if (items.size() <= 0 || items.get(0).popup.isModal()) {
            return;
        }

        final View anchor = popup.anchor;
        if (anchor != null && anchor.isShown()) {
            for (final MenuPopupItem popupItem : items) {
                popupItem.popup.show();
            }
        } else {
            popup.dismiss();
        }
    }
}
