/*
 * Callback that, whenever a result arrives, ignores the data and calls handle on the stored render
 * context with the two integers fixed at construction.
 */
package solretia;

public class DeferredCallback implements Callback6 {
    final RenderContext target;

    final int firstArg;

    final int secondArg;

    DeferredCallback(RenderContext target, int firstArg, int secondArg) {
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void onResult(CachedResource data) {
        target.handle(firstArg, secondArg);
    }
}
