/*
 * Callback that receives an iterator over a list of content items.
 */
package solretia;

import com.airbnb.lottie.animation.content.Content;

import java.util.ListIterator;

public interface ListIteratorVisitor {

	void visit(ListIterator<Content> fragmentIterator);

}
