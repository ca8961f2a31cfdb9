package solretia

import android.security.keystore.KeyGenParameterSpec
import java.security.KeyPairGenerator

/**
 * Initializes a key pair generator with the built Keystore spec (KeyGenBuilder2's configurer for
 * key pairs).
 */
object KeyGenInitializer : (KeyGenParameterSpec.Builder, KeyPairGenerator) -> Unit {
    override fun invoke(builder: KeyGenParameterSpec.Builder, generator: KeyPairGenerator) {
        generator.initialize(builder.build())
    }
}
