/*
 * ORMLite entity for the Currencies table that Gson can also fill from JSON. It pairs a string key
 * with an amount that a custom persister stores.
 */
package at.calnoren.bssbase.data.entities

import at.calnoren.bssbase.data.ormlite.persister.BssMonetaryAmountPersister

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "Currencies")
class BssCurrencyInfoModel {

    /**
     * Primary key of the table, so each contributionKey stores at most one row.
     */
    @DatabaseField(columnName = "contributionKey", id = true)
    var contributionKey: String? = null

    @DatabaseField(columnName = "amount", persisterClass = BssMonetaryAmountPersister::class)
    @SerializedName("amount")
    var amount: BssMonetaryAmount? = null
}
