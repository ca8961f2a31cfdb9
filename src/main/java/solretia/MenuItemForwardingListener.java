/*
 * ForwardingListener for an ActionMenuItemView: it takes its popup from the view's popup callback
 * and, when forwarding starts, invokes the view's menu item.
 */
package solretia;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ForwardingListener;

public class MenuItemForwardingListener extends ForwardingListener {
   final ActionMenuItemView view;

   public MenuItemForwardingListener(ActionMenuItemView view) {
      super(view);
      this.view = view;
   }

   @Override
   public ShowablePopup getPopup() {
      // Returns null when the view has no popup callback.
      return this.view.mPopupCallback != null ? this.view.mPopupCallback.getPopup() : null;
   }

   @Override
   public boolean onForwardingStarted() {
      ItemInvoker invoker = this.view.mItemInvoker;
      // Reports true only if the item was invoked successfully and a popup now exists and is
      // showing.
      if (invoker != null && this.view.mItemInvoker.invokeItem(this.view.mItemData)) {
         ShowablePopup popup = this.getPopup();
         return popup != null && popup.isShowing();
      } else {
         return false;
      }
   }
}
