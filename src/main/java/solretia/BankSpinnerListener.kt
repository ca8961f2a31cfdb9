/*
 * Reads a numeric bank id from the start of the selected spinner item's text and saves the
 * matching NetworkBank in the host fragment's preferences.
 */
package solretia

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import bank.telvoro.mobilepay.network.model.NetworkBank

class BankSpinnerListener internal constructor(
        private val adapter: ArrayAdapter<String>,
        private val host: CardEnrollmentFragment
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            adapter.getItem(position)?.let { selected ->
                val separator = String(charArrayOf((0x11d7 xor 0x11f7).toChar())).intern()
                // The first token of the item text is the bank's app id
                val bankId = selected.split(Regex(separator)).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()
                // An id that valueOfAppId does not recognise is saved as RBRS, so a bank is always
                // stored after a selection.
                CardEnrollmentFragment.prefsOf(host).setBankAppId(NetworkBank.valueOfAppId(bankId) ?: NetworkBank.RBRS)
            }
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
