/*
 * Transition factory that always delegates to the NONE factory; any two instances are equal and
 * share a hash code, so they are treated as the same factory.
 */
package solretia

import coil.request.ImageResult
import coil.transition.Transition
import coil.transition.TransitionTarget

public class TypeEqualityFactory : Transition.Factory {
    override fun create(target: TransitionTarget, spec: ImageResult): Transition = Transition.Factory.NONE.create(target, spec)

    override fun equals(other: Any?): Boolean = other is TypeEqualityFactory

    override fun hashCode(): Int = javaClass.hashCode()
}
