/*
 * Replays each queued move through owner.dispatchMove in list order, then empties the list and
 * removes it from the owner's pendingTasks.
 */
package solretia;

import java.util.ArrayList;
import java.util.Iterator;

public class PendingFlushTask implements Runnable{
	final AnimationTracker owner;
	final ArrayList pending;
	PendingFlushTask(AnimationTracker owner,ArrayList pending){
		this.owner= owner;
		this.pending= pending;
	}

	@Override
	public void run(){
		Iterator iterator= pending.iterator();
		while(iterator.hasNext()){
			PendingEntry pending= (PendingEntry) iterator.next();
			owner.dispatchMove(pending.holder, pending.fromX, pending.fromY, pending.toX, pending.toY);
		}
		pending.clear();
		// Here pending is the field again, because the loop variable's scope has ended.
		owner.pendingTasks.remove(pending);
	}
}
