/*
 * Maps a CipherAlias to a javax.crypto KeyGenerator for the alias's algorithm, from the provider
 * named by StringTable entry 1891.
 */
package solretia

import bank.telvoro.mobilepay.network.cipher.CipherAlias

import javax.crypto.KeyGenerator

object KeyGeneratorFactory : (CipherAlias) -> KeyGenerator {
    override fun invoke(alias: CipherAlias): KeyGenerator {
        return KeyGenerator.getInstance(alias.algorithm, StringTable.get(1891))
    }
}
