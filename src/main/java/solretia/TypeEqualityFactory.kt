package solretia

import coil.transition.Transition
import coil.transition.TransitionTarget

public class TypeEqualityFactory : Transition.Factory {
    override fun create(target: TransitionTarget, spec: DrawableSpec): Transition = Transition.Factory.NONE.create(target, spec)

    /**
     * All instances are equal and share one hash, as the class holds no state.
     */
    override fun equals(other: Any?): Boolean = other is TypeEqualityFactory

    override fun hashCode(): Int = javaClass.hashCode()
}
