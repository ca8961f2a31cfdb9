package solretia

import java.io.Serializable

public object SerialSingleton : Serializable {
    private const val serialVersionUID: Long = 0L

    /**
     * Deserializing returns kotlin.random.Random.Default, not a new SerialSingleton instance.
     */
    private fun readResolve(): Any = kotlin.random.Random.Default
}
