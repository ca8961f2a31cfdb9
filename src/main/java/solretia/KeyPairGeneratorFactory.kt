/*
 * Maps a CipherAlias to a new KeyPairGenerator for that alias's algorithm, requested from the
 * provider named by StringTable entry 1232.
 */
package solretia

import bank.telvoro.mobilepay.network.cipher.CipherAlias
import java.security.KeyPairGenerator

object KeyPairGeneratorFactory : LambdaBase<KeyPairGenerator>(1), (CipherAlias) -> KeyPairGenerator {
    override fun invoke(alias: CipherAlias): KeyPairGenerator {
        val instance = KeyPairGenerator.getInstance(alias.algorithm, StringTable.lookup(1232))
        return instance
    }
}
