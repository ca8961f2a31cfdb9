package solretia

public class TypeEqualityFactory : ItemRenderer2 {
    override fun render(target: ImageTarget, spec: DrawableSpec): VoidAction = EventDispatcher3(target, spec)

    /**
     * All instances are equal and share one hash, as the class holds no state.
     */
    override fun equals(other: Any?): Boolean = other is TypeEqualityFactory

    override fun hashCode(): Int = javaClass.hashCode()
}
