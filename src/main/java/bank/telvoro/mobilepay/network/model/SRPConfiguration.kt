package bank.telvoro.mobilepay.network.model

import java.math.BigInteger

/**
 * The SRP group the bank uses: the prime N and the generator g.
 */
data class SRPConfiguration(
    val n: BigInteger,
    val g: BigInteger,
)
