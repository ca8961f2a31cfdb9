/*
 * Holds a list of CardPaymentLimit values with value semantics: equality and hashing depend only
 * on that list, withLimits returns a new holder, and toString wraps the list between a computed
 * prefix and suffix.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardPaymentLimit

/**
 * Immutable wrapper for a list of [CardPaymentLimit] entities.
 */
class CardPaymentLimits(
    val limits: List<CardPaymentLimit>,
) : AbstractHolder2() {

    val limitsView: List<CardPaymentLimit>
        get() = limits

    fun withLimits(
        limits: List<CardPaymentLimit> = this.limits,
    ): CardPaymentLimits = CardPaymentLimits(limits)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardPaymentLimits) return false

        // List equality is element by element in order, so distinct holders with equal limits
        // compare equal.
        if (limits != other.limits) return false
        return true
    }

    override fun hashCode(): Int {
        var result = limits.hashCode()
        return result
    }


    override fun toString(): String {
        val limits = this.limits
        val cs = CharArray(14)
        // Only this slot comes from constants; every later slot XORs a slot already set, so the
        // assignment order must stay as written.
        cs[8] = (0x37ab xor 0x37c2).toChar()
        cs[2] = (cs[8].code xor 0x1a).toChar()
        cs[6] = (cs[2].code xor 0x5b).toChar()
        cs[5] = (cs[8].code xor 0x1d).toChar()
        cs[4] = (cs[8].code xor 5).toChar()
        cs[11] = (cs[2].code xor 7).toChar()
        cs[9] = (cs[8].code xor 4).toChar()
        cs[12] = (cs[6].code xor 0x5b).toChar()
        cs[3] = (cs[4].code xor 0x19).toChar()
        cs[13] = (cs[12].code xor 0x4e).toChar()
        cs[7] = (cs[4].code xor 0).toChar()
        cs[1] = (cs[11].code xor 0x11).toChar()
        cs[10] = (cs[8].code xor 0).toChar()
        cs[0] = (cs[10].code xor 0x3b).toChar()
        val prefix = String(cs).intern()
        val builder = StringBuilder(prefix).append(limits)
        // The suffix is a single character computed the same way.
        val cs1 = charArrayOf((0xfffff850.toInt() xor 0xfffff879.toInt()).toChar())
        return builder.append(String(cs1).intern()).toString()
    }
}
