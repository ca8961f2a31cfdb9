/*
 * Holds one fixed value plus an atomically swappable link to the next node, forming a singly
 * linked chain.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ChainNode extends AtomicReference<ChainNode> { // cons-like
	private static final long serialTag = 245354315435971818L;
	final Object value;

	ChainNode(Object value){
		this.value = value;
	}
}
