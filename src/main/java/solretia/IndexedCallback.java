/*
 * Callback that ignores the result and tells its render context to select the index it was built
 * with.
 */
package solretia;

public class IndexedCallback implements Callback6 {
	final RenderContext target;
	final int index;

	IndexedCallback(RenderContext target, int index) {
		this.target = target;
		this.index = index;
	}

	@Override
	public void onResult(CachedResource result) {
		target.select(index);
	}
}
