/*
 * Wraps the nullable "transactionPositions" JSON array so Gson can map a list of positions.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

data class BssChaChingTransactionPositionContainer (
    @SerializedName("transactionPositions")
    val transactionPositions: List<BssChaChingTransactionPosition>? = null
)
