/*
 * Callback that ignores the delivered resource and always forwards its fixed float to the target's
 * applyValue.
 */
package solretia;

public class FloatTargetListener
        implements Callback6 {

    final RenderContext target;
    final float value;

    FloatTargetListener(RenderContext target, float value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void onResult(CachedResource resource) {
        this.target.applyValue(this.value);
    }
}
