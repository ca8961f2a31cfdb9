/*
 * Transaction record that Gson maps from JSON and Java serialization can store; equality and
 * hashing both use all five fields, so equal objects always hash alike.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Every field is var, so changing one while the object is a hash key alters its hash.
 */
data class BssChaChingTransaction(

        @SerializedName("reference")
        var reference: String,

        @SerializedName("description")
        var description: String,

        @SerializedName("createdDate")
        var createdDate: Date,

        @SerializedName("reversalStatus")
        var reversalStatus: String,

        @SerializedName("amount")
        var amount: BssMonetaryAmount? = null

) : BssJsonEntity(), Serializable {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BssChaChingTransaction) return false

		if (reference != other.reference) return false
		if (description != other.description) return false
		if (createdDate != other.createdDate) return false
		if (reversalStatus != other.reversalStatus) return false
		if (amount != other.amount) return false

		return true
	}

	override fun hashCode(): Int {
		var result = reference.hashCode()
		result = 31 * result + description.hashCode()
		result = 31 * result + createdDate.hashCode()
		result = 31 * result + reversalStatus.hashCode()
		// A null amount adds 0, so absent amounts hash the same.
		result = 31 * result + (amount?.hashCode() ?: 0)
		return result
	}

	companion object {
		/**
		 * Serialized streams must carry this identifier to deserialize.
		 */
		const val serialVersionUID = -7370013965559014028L
	}
}
