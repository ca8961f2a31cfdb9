package solretia

import java.io.Serializable

public object SerialSingleton : Serializable {
    private const val serialVersionUID: Long = 0L

    /**
     * Deserializing returns EmptyHolder3.EMPTY, not a new SerialSingleton instance.
     */
    private fun readResolve(): Any = EmptyHolder3.EMPTY
}
