/*
 * Animates each item of one batch through its owner, then empties the batch and takes it out of
 * the owner's `pendingLists`.
 */
package solretia;

import java.util.ArrayList;
import java.util.Iterator;

public class RemoveItemsTask implements Runnable {
    final AnimationTracker owner;
    final ArrayList items;

    RemoveItemsTask(AnimationTracker owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            this.owner.animateItem((ItemHolder2) it.next());
        }
        // The list is emptied and removed only after the loop, so it stays in `pendingLists` while
        // its items are animated.
        this.items.clear();
        this.owner.pendingLists.remove(this.items);
    }
}
