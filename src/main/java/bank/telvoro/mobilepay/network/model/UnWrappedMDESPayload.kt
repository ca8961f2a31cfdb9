package bank.telvoro.mobilepay.network.model

/**
 * The Mastercard (MDES) issuer-initiated digitization data unwrapped: HceCardHelper passes its base64 funding account
 * info on to the card's enrollment. The data is encrypted to the TSP's specification, which this app does not hold,
 * so parse unwraps nothing and answers null (enrollment then goes on without funding account info).
 */
class UnWrappedMDESPayload(val base64FundingAccountInfo: String?) {
    companion object {
        @JvmStatic
        fun parse(data: String?): UnWrappedMDESPayload? = null
    }
}
