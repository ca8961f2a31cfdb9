/*
 * Holds one currency's ordinary and risky conversion rates, keyed by numeric code and currency
 * code. toString interleaves the four values with label text looked up from StringTable.
 */
package bank.telvoro.mobilepay.core.database.entity

import solretia.StringTable

data class ConversionRate (
    val currencyNumber: Int,
    val currencyCode: String?,
    val conversionRate: Double,
    val riskyConversionRate: Double
) {

    override fun toString(): String {
        return "${StringTable.lookup(1330)}$currencyNumber${StringTable.lookup(1331)}$currencyCode${StringTable.lookup(1332)}$conversionRate${StringTable.lookup(1333)}$riskyConversionRate${StringTable.lookup(1334)}"
    }
}
