package solretia

import bank.telvoro.mobilepay.network.model.AccountType
import bank.telvoro.mobilepay.network.model.CardBalance
import java.math.BigDecimal
import java.math.BigInteger
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Rules of choosing the balance a card shows, and of the SRP numbers' byte form. */
class CardBalancesRulesTest {

    private val eur = CardBalance(BigDecimal.ONE, "EUR", AccountType.PRIMARY)
    private val usd = CardBalance(BigDecimal.TEN, "USD")
    private val czk = CardBalance(BigDecimal.ZERO, "CZK")

    @Test
    fun balanceFallsBackFromCurrencyToPrimaryToFirst() {
        assertSame(usd, CardBalances.findBalanceOrFirst(listOf(eur, usd), "USD"))
        assertSame(eur, CardBalances.findBalanceOrFirst(listOf(usd, eur), "HUF"))
        assertSame(usd, CardBalances.findBalanceOrFirst(listOf(usd, czk), "HUF"))
    }

    @Test
    fun chosenBalanceGoesFirstAndTheRestKeepTheirOrder() {
        assertEquals(listOf(eur, usd, czk), CardBalances.orderByCurrency(listOf(usd, czk, eur), "HUF"))
        assertEquals(listOf(czk, usd, eur), CardBalances.orderByCurrency(listOf(usd, czk, eur), "CZK"))
    }

    @Test
    fun numbersAreWrittenAsUnsignedBytesPaddedOnTheLeft() {
        assertArrayEquals(byteArrayOf(0xFF.toByte()), CardBalances.toUnsignedBytes(BigInteger.valueOf(255)))
        assertArrayEquals(byteArrayOf(0, 0, 0, 0xFF.toByte()), CardBalances.toFixedLengthBytes(BigInteger.valueOf(255), 4))
    }
}
