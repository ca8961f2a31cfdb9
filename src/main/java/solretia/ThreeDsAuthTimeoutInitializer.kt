package solretia

/**
 * Computes a ThreeDsAuthRecord's timeout: the moment (epoch milliseconds) until which the
 * authentication can be confirmed; one without an expiry never times out.
 */
class ThreeDsAuthTimeoutInitializer(private val record: ThreeDsAuthRecord) : () -> Long {
    override fun invoke(): Long = record.authRequest.expirationTimestamp ?: Long.MAX_VALUE
}
