/*
 * Builds a CardOnFileFragment whose arguments hold the given id, payment area id and the COF
 * connection type; the private constructor leaves newInstance as the only entry.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardConnection

class CardSheetFactory private constructor() {
    companion object {
        @JvmStatic
        fun newInstance(id: String, paymentAreaId: String): CardOnFileFragment =
            CardOnFileFragment().apply {
                arguments = CardConnectionArguments.create(id, paymentAreaId, CardConnection.Type.COF)
            }
    }
}
