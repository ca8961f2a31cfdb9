package solretia

/**
 * Base of the hand-written function references (`receiver::member`, `Type::member`): the arity, the
 * bound receiver (if any), the declaring class, the member's name and JVM signature. Two references
 * are equal when they name the same member of the same class on the same receiver.
 */
abstract class FunctionReferenceBase(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
) {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
        this(arity, null, owner, name, signature, flags)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FunctionReferenceBase) return false
        return owner == other.owner && name == other.name && signature == other.signature &&
            flags == other.flags && receiver == other.receiver
    }

    override fun hashCode(): Int = (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode()

    override fun toString(): String = "function $name"
}
