/*
 * Callback for a loaded list of Tokenization values, which may be null.
 */
package solretia

import bank.telvoro.mobilepay.network.model.Tokenization

interface TokenizationListener2 {
    fun onTokenizationsLoaded(tokenizations: List<Tokenization>?)
}
