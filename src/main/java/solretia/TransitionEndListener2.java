/*
 * When a transition ends, removes it from the list stored in the map under the owner's key, then
 * unregisters itself from that transition.
 */
package solretia;

import java.util.ArrayList;

public class TransitionEndListener2 extends TransitionListenerBase
{
	final TransitionAttachListener owner;

	final ArrayMap2 transitions;

	TransitionEndListener2(TransitionAttachListener transitionAttachListener, ArrayMap2 arrayMap)
	{
		this.owner = transitionAttachListener;
		this.transitions = arrayMap;
	}

	@Override
	public void onTransitionEnd(TransitionItem transition)
	{
		((ArrayList)this.transitions.get(this.owner.key)).remove(transition);
		transition.removeListener(this);
	}
}
