/*
 * Keeps payment templates in a mutable map keyed by template id, seeded once from
 * loadPaymentTemplates when the repository is built. Reads hand out copies, while create, update
 * and delete change the map in place. No method here writes changes anywhere else, and none of
 * them locks the map.
 */
package solretia

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplateCreateRequest
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplateUpdateRequest

class PaymentTemplateRepository {

    /**
     * When loaded templates share an id, associateBy keeps the last one.
     */
    private val templates: MutableMap<Long, P2PPaymentTemplate> = loadPaymentTemplates().associateBy { p -> p.paymentTemplateId }.toMutableMap()

    fun getTemplates(): List<P2PPaymentTemplate> {
        // Returns a new list, so callers can't change the map through it; order follows insertion
        // into the map.
        return ArrayList(templates.values)
    }

    fun deleteTemplate(id: Long) {
        // Removing an unknown id does nothing.
        templates.remove(id)
    }

    fun createTemplate(body: P2PPaymentTemplateCreateRequest): P2PPaymentTemplate {
        val candidateId = randomOneTo(1000).toLong()
        // A clashing random id falls back to one past the largest key. With keys {5, 12}, a
        // candidate of 5 becomes 13, while a candidate of 7 is used as is.
        val paymentTemplateId = if (templates.containsKey(candidateId)) (templates.keys.maxOrNull() ?: 0L) + 1 else candidateId
        val versionNumber = randomOneTo(9000)
        // Prefix and suffix are assembled from encoded characters
        val prefixChars = CharArray(12)
        prefixChars[10] = (0x2e56 xor 0x2e7c).toChar()
        prefixChars[8] = (prefixChars[10].code xor 0).toChar()
        prefixChars[2] = (prefixChars[8].code xor 0x19).toChar()
        prefixChars[11] = (prefixChars[2].code xor 0x19).toChar()
        prefixChars[4] = (prefixChars[2].code xor 0x19).toChar()
        prefixChars[3] = (prefixChars[8].code xor 0x1e).toChar()
        prefixChars[9] = (prefixChars[3].code xor 0x1e).toChar()
        prefixChars[6] = (prefixChars[4].code xor 0).toChar()
        prefixChars[7] = (prefixChars[9].code xor 0).toChar()
        prefixChars[0] = (prefixChars[6].code xor 0x1b).toChar()
        prefixChars[1] = (prefixChars[7].code xor 0x18).toChar()
        prefixChars[5] = (prefixChars[10].code xor 0).toChar()
        // Each index is filled from one set earlier, so the assignment order matters; both strings
        // are rebuilt on every call.
        val prefix = String(prefixChars).intern()
        val suffixChars = CharArray(4)
        suffixChars[1] = (0xffffe20c xor 0xffffe23c).toInt().toChar()
        suffixChars[0] = (suffixChars[1].code xor 1).toChar()
        suffixChars[3] = (suffixChars[1].code xor 0).toChar()
        suffixChars[2] = (suffixChars[1].code xor 0).toChar()
        val suffix = String(suffixChars).intern()
        // The masked number is the prefix, then the random number's decimal digits, then the
        // suffix.
        val paymentTemplate = P2PPaymentTemplate(
            paymentTemplateId = paymentTemplateId,
            maskedPan = prefix + versionNumber + suffix,
            receiverName = body.receiverName
        )
        // The id is free at this point, so this adds an entry and never overwrites one.
        templates[paymentTemplate.paymentTemplateId] = paymentTemplate
        return paymentTemplate
    }

    fun updateTemplate(id: Long, body: P2PPaymentTemplateUpdateRequest): P2PPaymentTemplate {
        // An unknown id gets an empty masked number, and the update inserts a new entry instead of
        // failing.
        val maskedPan = templates[id]?.maskedPan ?: ""

        val template = P2PPaymentTemplate(
            paymentTemplateId = id,
            maskedPan = maskedPan,
            receiverName = body.receiverName
        )

        // The whole entry is replaced, so only receiverName comes from the request.
        templates[id] = template
        return template
    }
}
