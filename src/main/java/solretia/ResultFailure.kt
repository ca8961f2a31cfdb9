/*
 * Serializable carrier of a thrown exception whose equality, hash code and text all come from that
 * exception.
 */
package solretia

import java.io.Serializable

class ResultFailure(@JvmField val exception: Throwable) : Serializable {
    override fun equals(other: Any?): Boolean = other is ResultFailure && exception == other.exception
    override fun hashCode(): Int = exception.hashCode()
    override fun toString(): String = "Failure($exception)"
}
