/*
 * Extends a receipt with payment, product, header and footer details and stores it in the
 * ReceiptDetails table. The product and footer lists go through custom ORMLite persisters into
 * single columns, and the columns inherited from BssReceipt share the same table.
 */
package at.calnoren.bssbase.data.entities.receipt

import at.calnoren.bssbase.data.ormlite.persister.BssReceiptFooterContentPersister
import at.calnoren.bssbase.data.ormlite.persister.BssReceiptProductPersister
import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "ReceiptDetails")
class BssReceiptDetail : BssReceipt(), Serializable, Comparable<BssReceiptDetail> {

    /** Natural order is by creation date; a receipt without a date sorts first. */
    override fun compareTo(other: BssReceiptDetail): Int = compareValues(creationDate, other.creationDate)


    @SerializedName("meansOfPayment")
    @DatabaseField(columnName = "meansOfPayment")
    var meansOfPayment: String? = null

    @SerializedName("hasWarrantyProducts")
    @DatabaseField(columnName = "hasWarrantyProducts")
    var hasWarrantyProducts: Boolean? = null

    /**
     * The JSON key and the database column differ here: the value is parsed as "receiptNumber" but
     * stored in the column "receiptNumberString".
     */
    @SerializedName("receiptNumber")
    @DatabaseField(columnName = "receiptNumberString")
    var receiptNumber: String? = null

    /**
     * Written by BssReceiptProductPersister into this one column rather than into a separate
     * table.
     */
    @SerializedName("products")
    @DatabaseField(columnName = "products", persisterClass = BssReceiptProductPersister::class)
    var products: List<BssReceiptProduct>? = null

    @SerializedName("header")
    @DatabaseField(columnName = "header")
    var header: String? = null

    @SerializedName("footerContent")
    @DatabaseField(columnName = "footerContent", persisterClass = BssReceiptFooterContentPersister::class)
    var footerContent: List<BssReceiptFooterContent>? = null

    @SerializedName("footerEnding")
    @DatabaseField(columnName = "footerEnding")
    var footerEnding: String? = null

    /**
     * As a const in the companion object, this becomes a static field of the class, which is where
     * Java serialization looks for the version number.
     */
    companion object {
        const val serialVersionUID = -7607026943161880943L
    }

}
