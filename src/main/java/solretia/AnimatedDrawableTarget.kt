package solretia

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import coil.target.ViewTarget
import coil.transition.TransitionTarget

/** Base view target that starts or stops [Animatable] drawables with its lifecycle owner. */
abstract class AnimatedDrawableTarget<T : View> : ViewTarget<T>, OwnerLifecycleObserver, TransitionTarget {

    /**
     * Tracks whether the owner is started. A drawable only animates while this is true.
     */
    private var running: Boolean = false

    /** Sets the drawable on the underlying view. */
    abstract fun applyDrawable(drawable: Drawable?)

    /** The drawable currently attached to the view. */
    abstract override val drawable: Drawable?

    override fun onStart(drawable: Drawable?) = updateDrawable(drawable)
    override fun onError(drawable: Drawable?) = updateDrawable(drawable)
    override fun onSuccess(drawable: Drawable) = updateDrawable(drawable)

    override fun onStart(owner: LifecycleOwner) {
        running = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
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
