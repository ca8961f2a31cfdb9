package solretia

import android.security.keystore.KeyGenParameterSpec
import javax.crypto.KeyGenerator

/**
 * Initializes a secret key generator with the built Keystore spec (KeyGenBuilder2's configurer
 * for secret keys).
 */
object KeyGenInitializer2 : (KeyGenParameterSpec.Builder, KeyGenerator) -> Unit {
    override fun invoke(builder: KeyGenParameterSpec.Builder, generator: KeyGenerator) {
        generator.init(builder.build())
    }
}
