/*
 * Walks the leaves of a binary tree of ByteString2 nodes from left to right, yielding each leaf as
 * an Element2. A stack holds parent nodes whose right subtree is still unvisited. next returns the
 * leaf found ahead of time, then advance finds the following one. For P(A, Q(B, C)) the
 * constructor pushes P and holds A; next then pushes Q and holds B, then C, then the stack is
 * empty.
 */
package solretia;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TreeIterator2 implements Iterator<Element2> {
	private Element2 next;
	private final ArrayDeque<ParentNode> stack;
	
	private Element2 advance() {
		// Empty leaves found here are skipped, and a null stack means the root was a single leaf,
		// so nothing follows it.
		while (this.stack != null && !this.stack.isEmpty()) {
			final Element2 pushLeftmost = this.pushLeftmost(this.stack.pop().right);
			if (!pushLeftmost.isEmpty()) {
				return pushLeftmost;
			}
		}
		return null;
	}
	
	private Element2 pushLeftmost(ByteString2 node) {
		while (node instanceof ParentNode) {
			final ParentNode node2 = (ParentNode) node;
			this.stack.push(node2);
			node = node2.left;
		}
		return (Element2) node;
	}
	
	@Override
	public boolean hasNext() {
		return this.next != null;
	}
	
	@Override
	public Element2 next() {
		final Element2 next = this.next;
		if (next == null) {
			throw new NoSuchElementException();
		}
		this.next = this.advance();
		return next;
	}
	
	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}
	
	TreeIterator2(ByteString2 node) {
		if (node instanceof ParentNode) {
			final ParentNode stk= (ParentNode) node;
			// Sized to the tree depth, since at most one parent per level is held at a time.
			this.stack = new ArrayDeque<ParentNode>(stk.getTreeDepth());
			this.stack.push(stk);
			this.next = this.pushLeftmost(stk.left);
		} else {
			this.stack = null;
			this.next = (Element2) node;
		}
	}
}
