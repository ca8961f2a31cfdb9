/*
 * Creates a KeyGenBuilder2 for the given type parameters with the cipher alias already set, and
 * returns it to the caller.
 */
package solretia

import bank.telvoro.mobilepay.network.cipher.CipherAlias

class CipherRequestFactory {

    companion object {
        fun <T, R> create(alias: CipherAlias): KeyGenBuilder2<T, R> {
            val builder = KeyGenBuilder2<T, R>()
            builder.setAlias(alias)
            return builder
        }
    }
}
