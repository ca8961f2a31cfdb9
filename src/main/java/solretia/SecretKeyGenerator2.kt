package solretia

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * Final step of KeyGenerators.generateSecretKey: makes the key with the configured generator.
 */
object SecretKeyGenerator2 : (KeyGenerator) -> SecretKey {
    override fun invoke(generator: KeyGenerator): SecretKey = generator.generateKey()
}
