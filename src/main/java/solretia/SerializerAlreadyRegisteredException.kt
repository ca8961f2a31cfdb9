package solretia

import kotlin.reflect.KClass

/**
 * Raised when a serializer for a class is already registered in the scope of a base class.
 */
class SerializerAlreadyRegisteredException : IllegalArgumentException {
    /**
     * Constructs the exception with the message of [msg].
     */
    constructor(msg: String) : super(msg) {
    }

    /**
     * Construct the exception with [baseClass] and [concreteClass] classes.
     */
    constructor(baseClass: KClass<*>, concreteClass: KClass<*>) : this("Serializer for $concreteClass already registered in the scope of $baseClass")

}
