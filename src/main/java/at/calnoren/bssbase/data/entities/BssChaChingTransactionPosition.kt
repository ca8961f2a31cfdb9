/*
 * Holds one transaction position for Gson mapping: its amount, an optional posted amount, its type
 * and the owning transaction, which is read from the JSON key "transaction".
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BssChaChingTransactionPosition (
    @SerializedName("amount")
    var amount: BssMonetaryAmount,

    @SerializedName("postedAmount")
    var postedAmount: BssMonetaryAmount? = null,

    @SerializedName("type")
    var type: BssChaChingTransactionType,

    @SerializedName("transaction")
    var chaChingTransaction: BssChaChingTransaction
) : BssJsonEntity(), Serializable {

    companion object {
        /**
         * Fixed so Java serialization stays compatible while this class's shape is unchanged.
         */
        const val serialVersionUID = -7370013965559014029L
    }
}
