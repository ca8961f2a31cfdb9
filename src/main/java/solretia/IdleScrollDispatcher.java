/*
 * Calls the listener once whenever a RecyclerView settles after actually moving; scrolls with no
 * nonzero offset trigger nothing.
 */
package solretia;

import androidx.recyclerview.widget.RecyclerView;

public class IdleScrollDispatcher extends ScrollListener2 {
   boolean scrolled = false;

   final ScrollIdleListener listener;

   IdleScrollDispatcher(final ScrollIdleListener listener) {
      this.listener = listener;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // State 0 is idle; the flag is cleared first, so another callback needs fresh movement.
      if (newState == 0 && this.scrolled) {
         this.scrolled = false;
         this.listener.onScrollIdle();
      }

   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      if (dx != 0 || dy != 0) {
         this.scrolled = true;
      }

   }
}
