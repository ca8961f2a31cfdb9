/*
 * Converts loyalty cards and merchants between response DTOs and domain models in both directions,
 * and builds a card DTO from barcode input. The DTO-to-domain card path fills null fields with
 * defaults and looks up each card's position in the ordering DAO. That DAO is obtained from the
 * ServiceLocator, so DatabaseService must be registered before the first card is mapped this way.
 * The domain-to-DTO path drops position, and merchants are converted to DTOs when they are nested
 * in a card DTO.
 */
package bank.raiffeisen.mobilepay.loyalty.data.main

import bank.telvoro.mobilepay.core.database.DatabaseService
import bank.raiffeisen.mobilepay.loyalty.data.addcard.model.LoyaltyMerchantResponse
import bank.raiffeisen.mobilepay.loyalty.data.main.model.BarcodeType
import bank.raiffeisen.mobilepay.loyalty.data.main.model.LoyaltyCardResponse
import bank.raiffeisen.mobilepay.loyalty.data.rearrange.LoyaltyCardOrderingDao
import bank.raiffeisen.mobilepay.loyalty.domain.addcard.LoyaltyMerchant
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard
import bank.raiffeisen.mobilepay.loyalty.presentation.newcard.model.LoyaltyBarcode
import solretia.ServiceLocator

/**
 * Mapper for converting between DTO and Domain models in the Loyalty feature.
 */
object LoyaltyDataMapper {

    /**
     * Resolved only on first access and then reused, so merely touching this object does not
     * require DatabaseService.
     */
    private val orderingDao: LoyaltyCardOrderingDao by lazy {
        ServiceLocator.get(DatabaseService::class.java).databaseConfig.loyaltyCardOrderingDao
    }

    // --- Loyalty Cards ---

    /**
     * Convert list of DTOs to Domain models.
     */
    fun mapLoyaltyCards(response: List<LoyaltyCardResponse>): List<LoyaltyCard> {
        // Runs one ordering query per element; an empty list returns empty without touching the
        // DAO.
        return response.map { it.mapLoyaltyCard() }
    }

    /**
     * Convert DTO to Domain model.
     */
    fun LoyaltyCardResponse.mapLoyaltyCard(): LoyaltyCard {
        // Null number and nickname become empty strings, and null barcodeScanned becomes false. A
        // card with no ordering row gets position 0, so several such cards can share it.
        return LoyaltyCard(
            id = loyaltyCardId,
            barcodeNumber = barcodeNumber.orEmpty(),
            barcodeScanned = barcodeScanned ?: false,
            barcodeType = getSafeBarcodeType(),
            merchant = merchant,
            nickname = nickname.orEmpty(),
            position = orderingDao.queryById(loyaltyCardId)?.position ?: 0
        )
    }

    /**
     * Convert Domain model to DTO.
     */
    fun LoyaltyCard.mapLoyaltyCard(): LoyaltyCardResponse {
        // Position is not carried over; mapping back to a domain card reads it from the DAO again.
        return LoyaltyCardResponse(
            loyaltyCardId = id,
            barcodeNumber = barcodeNumber,
            barcodeScanned = barcodeScanned,
            barcodeType = barcodeType.name,
            merchant = merchant,
            nickname = nickname
        )
    }

    /**
     * Safe conversion for barcode type enum.
     */
    private fun LoyaltyCardResponse.getSafeBarcodeType(): BarcodeType {
        // A null value or any string that is not exactly a constant name yields TEXT_ONLY, because
        // runCatching swallows the IllegalArgumentException from valueOf.
        return this.barcodeType?.let { type ->
            runCatching { BarcodeType.valueOf(type) }
                .getOrDefault(BarcodeType.TEXT_ONLY)
        } ?: BarcodeType.TEXT_ONLY
    }


    // --- Merchants ---

    /**
     * Convert Domain model to DTO.
     */
    fun LoyaltyMerchant.mapMerchant(): LoyaltyMerchantResponse {
        // Overloaded by receiver type with the DTO-to-domain mapMerchant below; this one is used
        // when a merchant is nested in a card DTO.
        return LoyaltyMerchantResponse(
            loyaltyMerchantId = id,
            name = name,
            logoUrl = logoUrl
        )
    }

    /**
     * Convert DTO to Domain model.
     */
    fun LoyaltyMerchantResponse.mapMerchant(): LoyaltyMerchant {
        return LoyaltyMerchant(
            id = loyaltyMerchantId,
            name = name,
            logoUrl = logoUrl
        )
    }

    /**
     * Convert list of DTOs to Domain models.
     */
    fun mapMerchants(response: List<LoyaltyMerchantResponse>): List<LoyaltyMerchant> {
        return response.map { it.mapMerchant() }
    }

    /**
     * Maps UI barcode data to a DTO.
     */
    fun mapToLoyaltyCardResponse(
        id: Long,
        barcode: LoyaltyBarcode,
        nickname: String?,
        merchant: LoyaltyMerchant?
    ): LoyaltyCardResponse {
        // The format's name is stored as the barcode type string, the same form getSafeBarcodeType
        // parses. A null merchant stays null.
        return LoyaltyCardResponse(
            loyaltyCardId = id,
            barcodeNumber = barcode.code,
            barcodeScanned = barcode.scanned,
            barcodeType = barcode.format.name,
            nickname = nickname,
            merchant = merchant?.mapMerchant()
        )
    }
}
