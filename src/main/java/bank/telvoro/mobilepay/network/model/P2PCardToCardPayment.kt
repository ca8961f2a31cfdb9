/*
 * Holds one card-to-card payment's amounts, currency, sender and receiver cards, fast-funding flag
 * and optional note as an immutable, Java-serializable value, with hand-written equality and
 * hashing over all nine properties.
 */
package bank.telvoro.mobilepay.network.model

import java.io.Serializable
import java.math.BigDecimal

data class P2PCardToCardPayment(
   val paymentId: String,
   val amount: BigDecimal,
   val feeAmount: BigDecimal?,
   val totalAmount: BigDecimal,
   val currencyCode: String,
   val receiverCardInfo: P2PCardInfo,
   val senderCardInfo: P2PCardInfo,
   val fastFundFlag: Boolean = false,
   val note: String?,
) : Serializable {

   /**
    * Compares every property; BigDecimal equality includes scale, so amounts of 10.0 and 10.00
    * make two payments unequal.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is P2PCardToCardPayment) return false

      if (paymentId != other.paymentId) return false
      if (amount != other.amount) return false
      if (feeAmount != other.feeAmount) return false
      if (totalAmount != other.totalAmount) return false
      if (currencyCode != other.currencyCode) return false
      if (receiverCardInfo != other.receiverCardInfo) return false
      if (senderCardInfo != other.senderCardInfo) return false
      if (fastFundFlag != other.fastFundFlag) return false
      if (note != other.note) return false

      return true
   }

   /**
    * Folds each property in declaration order with multiplier 31, counting a null fee or note as
    * 0, so payments that are equal under equals get the same hash.
    */
   override fun hashCode(): Int {
      var result = paymentId.hashCode()
      result = 31 * result + amount.hashCode()
      result = 31 * result + (feeAmount?.hashCode() ?: 0)
      result = 31 * result + totalAmount.hashCode()
      result = 31 * result + currencyCode.hashCode()
      result = 31 * result + receiverCardInfo.hashCode()
      result = 31 * result + senderCardInfo.hashCode()
      result = 31 * result + fastFundFlag.hashCode()
      result = 31 * result + (note?.hashCode() ?: 0)
      return result
   }
}
