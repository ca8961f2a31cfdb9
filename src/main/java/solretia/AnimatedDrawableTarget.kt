package solretia

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View

/** Base view target that starts or stops [Animatable] drawables with its lifecycle owner. */
abstract class AnimatedDrawableTarget<T : View> : ViewImageTarget<T>, OwnerLifecycleObserver, DrawableProvider {

    /**
     * Tracks whether the owner is started. A drawable only animates while this is true.
     */
    private var running: Boolean = false

    /** Sets the drawable on the underlying view. */
    abstract fun applyDrawable(drawable: Drawable?)

    /** The drawable currently attached to the view. */
    abstract override val drawable: Drawable?

    override fun onPlaceholder(drawable: Drawable?) = updateDrawable(drawable)
    override fun onFailure(drawable: Drawable?) = updateDrawable(drawable)
    override fun onResult(drawable: Drawable?) = updateDrawable(drawable)

    override fun onStart(owner: LifecycleHolder) {
        running = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleHolder) {
        running = false
        updateAnimation()
    }

    protected fun updateDrawable(drawable: Drawable?) {
        (this.drawable as? Animatable)?.stop()
        applyDrawable(drawable)
        updateAnimation()
    }

    protected fun updateAnimation() {
        // Drawables that are not Animatable are left untouched.
        val animatable = drawable as? Animatable ?: return
        if (running) animatable.start() else animatable.stop()
    }
}
