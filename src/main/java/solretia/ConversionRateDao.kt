package solretia

import bank.telvoro.mobilepay.core.database.entity.ConversionRate

/**
 * Access to the stored currency conversion rates (DatabaseConfig.conversionRateDao).
 */
interface ConversionRateDao {
    /** Number of stored rates; 0 when none have been loaded yet. */
    fun getCount(): Int

    /** Null when no rate is stored for the code. */
    fun findByCurrencyCode(currencyCode: String?): ConversionRate?

    fun insertAll(rates: List<ConversionRate>)
}
