/*
 * Exposes KeyPairGenerator.generateKeyPair as a one-argument function object.
 */
package solretia

import java.security.KeyPair
import java.security.KeyPairGenerator

object KeyPairGeneratorLambda : LambdaBase<KeyPair>(
    arityValue = 1
), (KeyPairGenerator) -> KeyPair {
    override fun invoke(generator: KeyPairGenerator): KeyPair {
        return generator.generateKeyPair()
    }
}
