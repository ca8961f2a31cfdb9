/*
 * Value type that pairs a Buyer with a name. Equality, the hash (31 times the buyer hash plus the
 * name hash) and the text form all use both fields.
 */
package solretia

class LeaveAudienceRequest(
    val buyer: Buyer,
    val name: String
) {
    override fun toString() = "LeaveCustomAudience: buyer=$buyer, name=$name"

    override fun hashCode() = 31 * buyer.hashCode() + name.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaveAudienceRequest) return false
        return buyer == other.buyer && name == other.name
    }
}
