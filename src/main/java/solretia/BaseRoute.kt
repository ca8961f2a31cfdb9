package solretia

/**
 * Kind of a serial descriptor; its subclasses name the primitive and structured kinds.
 */
public sealed class BaseRoute {
    override fun toString(): String = this::class.simpleName!!

    override fun hashCode(): Int = toString().hashCode()
}
