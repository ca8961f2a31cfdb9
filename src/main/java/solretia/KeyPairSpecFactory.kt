package solretia

import android.security.keystore.KeyGenParameterSpec
import bank.telvoro.mobilepay.network.cipher.CipherAlias

/**
 * Spec factory of KeyGenerators.generateKeyPair: the Keystore spec for the alias, built by
 * KeyGenerators from the alias's algorithm mode.
 */
class KeyPairSpecFactory(private val generators: KeyGenerators) : (CipherAlias) -> KeyGenParameterSpec.Builder {
    override fun invoke(alias: CipherAlias): KeyGenParameterSpec.Builder = generators.createSpecBuilder(alias)
}
