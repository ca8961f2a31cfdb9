/*
 * Value type for a request's SDK name and observation flag; equality, hashing and text all use
 * both fields.
 */
package solretia

/**
 * Both fields have defaults, so GetTopicsRequest2() has an empty name and a false flag.
 */
public class GetTopicsRequest2(
    val adsSdkName: String = "",
    val shouldRecordObservation: Boolean = false
) {
    public override fun toString(): String = "GetTopicsRequest: adsSdkName=${adsSdkName}," +
            " shouldRecordObservation=${shouldRecordObservation}"

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetTopicsRequest2) {
            return false
        }
        return adsSdkName == other.adsSdkName && shouldRecordObservation == other.shouldRecordObservation
    }

    /**
     * Combines the name hash times 31 with the flag hash, so requests equal under equals hash
     * alike.
     */
    public override fun hashCode(): Int = adsSdkName.hashCode() * 31 + shouldRecordObservation.hashCode()
}
