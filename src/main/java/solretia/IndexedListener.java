/*
 * Callback that ignores the delivered resource and always forwards its fixed index to the target's
 * applyIndex.
 */
package solretia;

public class IndexedListener
        implements Callback6 {

    final RenderContext target;
    final int index;

    IndexedListener(RenderContext target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onResult(CachedResource resource) {
        this.target.applyIndex(index);
    }
}
